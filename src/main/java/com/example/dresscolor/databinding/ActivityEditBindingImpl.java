/*
 * Binds the edit screen's layout to its view fields without any data variables. A static table
 * gives each view id an index, the library's mapBindings collects the views into an array of that
 * size, and the private constructor casts each slot into the matching field of the parent binding.
 * The only state is mDirtyFlags, which is read and written under this instance's lock. The
 * constructor marks it dirty and requests a rebind, and executeBindings only clears it. With no
 * variables or observed fields, setVariable and onFieldChange do no work.
 */
package com.example.dresscolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.dresscolor.R;

/**
 * Every view reference comes from the bindings array built in the public constructor, so the id
 * table and the constructor's index list must stay in step.
 */
public class ActivityEditBindingImpl extends ActivityEditBinding {

    /**
     * A null value tells mapBindings the layout has no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices in the bindings array. Indices run from 1
        // through 91 without gaps, and slot 0 is left for the root view, which is why mapBindings
        // is asked for 92 slots. For example, R.id.ivBack maps to 2, so that view lands in
        // bindings[2] and is passed to the parent constructor as an ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.iconApply, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.rlManual, 6);
        sViewsWithIds.put(R.id.iv_current_bkp, 7);
        sViewsWithIds.put(R.id.iv_orignal_bg, 8);
        sViewsWithIds.put(R.id.iv_current_front, 9);
        sViewsWithIds.put(R.id.spin_kit, 10);
        sViewsWithIds.put(R.id.iv_ab, 11);
        sViewsWithIds.put(R.id.bottomoption, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.refineSeekbar_constraintlayout, 14);
        sViewsWithIds.put(R.id.featherlabel, 15);
        sViewsWithIds.put(R.id.refineseekbar, 16);
        sViewsWithIds.put(R.id.iv_refineReset, 17);
        sViewsWithIds.put(R.id.pureWhiteOpac, 18);
        sViewsWithIds.put(R.id.linearLayout, 19);
        sViewsWithIds.put(R.id.seekbaralphalayout, 20);
        sViewsWithIds.put(R.id.alphalabel, 21);
        sViewsWithIds.put(R.id.seekbaralpha, 22);
        sViewsWithIds.put(R.id.iv_alphaReset, 23);
        sViewsWithIds.put(R.id.seekbarHuelayout, 24);
        sViewsWithIds.put(R.id.huelabel, 25);
        sViewsWithIds.put(R.id.seekbarhue, 26);
        sViewsWithIds.put(R.id.iv_hueReset, 27);
        sViewsWithIds.put(R.id.seekbarEnhancelayout, 28);
        sViewsWithIds.put(R.id.enhlabel, 29);
        sViewsWithIds.put(R.id.seekbarEnhance, 30);
        sViewsWithIds.put(R.id.iv_enhanceReset, 31);
        sViewsWithIds.put(R.id.color_constraintlayout, 32);
        sViewsWithIds.put(R.id.rvColor, 33);
        sViewsWithIds.put(R.id.blend_constraintlayout, 34);
        sViewsWithIds.put(R.id.noBlend_CL, 35);
        sViewsWithIds.put(R.id.iv_noBlen, 36);
        sViewsWithIds.put(R.id.overlayBlend_CL, 37);
        sViewsWithIds.put(R.id.iv_overlayBlend, 38);
        sViewsWithIds.put(R.id.tv_overlayBlend, 39);
        sViewsWithIds.put(R.id.multiplyBlend_CL, 40);
        sViewsWithIds.put(R.id.iv_multiplyBlend, 41);
        sViewsWithIds.put(R.id.tv_multiplyBlend, 42);
        sViewsWithIds.put(R.id.darkenBlend_CL, 43);
        sViewsWithIds.put(R.id.iv_darkenBlend, 44);
        sViewsWithIds.put(R.id.tv_darkenBlend, 45);
        sViewsWithIds.put(R.id.lightenBlend_CL, 46);
        sViewsWithIds.put(R.id.iv_lightnBlend, 47);
        sViewsWithIds.put(R.id.tv_lightenBlend, 48);
        sViewsWithIds.put(R.id.colorBlend_CL, 49);
        sViewsWithIds.put(R.id.iv_colorBlend, 50);
        sViewsWithIds.put(R.id.tv_noBlend, 51);
        sViewsWithIds.put(R.id.filter_constraintlayout, 52);
        sViewsWithIds.put(R.id.seekbarfilterlayout, 53);
        sViewsWithIds.put(R.id.alphalabels, 54);
        sViewsWithIds.put(R.id.seekbaralphafilter, 55);
        sViewsWithIds.put(R.id.iv_alphaResets, 56);
        sViewsWithIds.put(R.id.rvfilterlist, 57);
        sViewsWithIds.put(R.id.abjustment_CL, 58);
        sViewsWithIds.put(R.id.shinelayout, 59);
        sViewsWithIds.put(R.id.shinelabel, 60);
        sViewsWithIds.put(R.id.shineseekbar, 61);
        sViewsWithIds.put(R.id.iv_shineReset, 62);
        sViewsWithIds.put(R.id.saturationlayout, 63);
        sViewsWithIds.put(R.id.saturationlabel, 64);
        sViewsWithIds.put(R.id.saturationseekbar, 65);
        sViewsWithIds.put(R.id.iv_saturationReset, 66);
        sViewsWithIds.put(R.id.sharpnesslayout, 67);
        sViewsWithIds.put(R.id.sharpnesslabel, 68);
        sViewsWithIds.put(R.id.sharpnessseekbar, 69);
        sViewsWithIds.put(R.id.iv_sharpnessReset, 70);
        sViewsWithIds.put(R.id.view2, 71);
        sViewsWithIds.put(R.id.hsv_bottom, 72);
        sViewsWithIds.put(R.id.refine, 73);
        sViewsWithIds.put(R.id.iv_fist, 74);
        sViewsWithIds.put(R.id.tv_fist, 75);
        sViewsWithIds.put(R.id.hue, 76);
        sViewsWithIds.put(R.id.iv_hue, 77);
        sViewsWithIds.put(R.id.tv_hue, 78);
        sViewsWithIds.put(R.id.color, 79);
        sViewsWithIds.put(R.id.iv_color, 80);
        sViewsWithIds.put(R.id.tv_color, 81);
        sViewsWithIds.put(R.id.blend, 82);
        sViewsWithIds.put(R.id.iv_blend, 83);
        sViewsWithIds.put(R.id.tv_blend, 84);
        sViewsWithIds.put(R.id.dfx, 85);
        sViewsWithIds.put(R.id.iv_dfx, 86);
        sViewsWithIds.put(R.id.tv_dfx, 87);
        sViewsWithIds.put(R.id.abjustment, 88);
        sViewsWithIds.put(R.id.iv_abjustment, 89);
        sViewsWithIds.put(R.id.tv_abjustment, 90);
        // adView holds the highest index, 91; another view here would need index 92 and a larger
        // array size in the public constructor.
        sViewsWithIds.put(R.id.adView, 91);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an array of 92 slots from the root view using sViewsWithIds, and the
     * private constructor then reads it; the binding component may be null.
     */
    public ActivityEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 92, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are tracked, then hands each
     * slot to the parent constructor in that constructor's parameter order. Each cast must match
     * the view's real type or a ClassCastException is thrown here; for example, bindings[91] must
     * be an AdView.
     */
    private ActivityEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[58]
            , (com.google.android.gms.ads.AdView) bindings[91]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (android.widget.TextView) bindings[64]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.SeekBar) bindings[65]
            , (android.widget.SeekBar) bindings[30]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.SeekBar) bindings[55]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.SeekBar) bindings[26]
            , (android.widget.TextView) bindings[68]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.SeekBar) bindings[69]
            , (android.widget.TextView) bindings[60]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.SeekBar) bindings[61]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[71]
            );
        // Slot 0 holds the root ConstraintLayout, which has no entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag then associates this binding with the root view.
        setRootTag(root);
        // Runs last so that every view field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched while holding this instance's lock, the same lock
        // hasPendingBindings and executeBindings use.
        synchronized(this) {
                // The single flag 1 replaces the all-ones initial value and marks the whole
                // binding as needing a pass.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class arranges a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction mDirtyFlags is 1, so this reports pending work until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing, so callers see success with no state
        // change.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 there is no observed field whose change
        // could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; no view property is assigned in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
