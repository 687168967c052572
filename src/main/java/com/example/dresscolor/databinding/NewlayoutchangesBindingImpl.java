/*
 * Concrete binding for the newlayoutchanges layout. A static table assigns each view that has an
 * id a slot from 1 to 72. `mapBindings` fills a 73-slot array from the inflated tree, with slot 0
 * for the root, and the constructor passes the slots to the parent class's typed fields. The
 * layout has no variables and no observed fields, so its binding state is one dirty-flag word:
 * construction marks it dirty and requests a rebind, and `executeBindings` only clears it.
 */
package com.example.dresscolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.dresscolor.R;

/**
 * Adds no view fields of its own apart from the root; all the typed views live in the parent
 * class.
 */
public class NewlayoutchangesBindingImpl extends NewlayoutchangesBinding {

    /**
     * Null because the layout includes no other layouts, so `mapBindings` reserves no slots for
     * included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array; views whose ids are absent from this
     * table get no slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so numbering starts at 1. Each of the 72 ids gets a
        // distinct slot up to 72, which is why 73 is passed as the array size.
        sViewsWithIds.put(R.id.clHeader, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivCross, 3);
        sViewsWithIds.put(R.id.tool_item, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.open_eraser, 6);
        sViewsWithIds.put(R.id.helpIcon, 7);
        sViewsWithIds.put(R.id.helpIcon1, 8);
        sViewsWithIds.put(R.id.iconApply, 9);
        sViewsWithIds.put(R.id.iconDone, 10);
        sViewsWithIds.put(R.id.applyPremium, 11);
        sViewsWithIds.put(R.id.textView18, 12);
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.rlManual, 14);
        sViewsWithIds.put(R.id.iv_current_bkp, 15);
        sViewsWithIds.put(R.id.iv_orignal_bg, 16);
        sViewsWithIds.put(R.id.iv_current_front, 17);
        sViewsWithIds.put(R.id.spin_kit, 18);
        sViewsWithIds.put(R.id.rlManual_layout, 19);
        sViewsWithIds.put(R.id.original_user, 20);
        sViewsWithIds.put(R.id.invert_layout_holder, 21);
        sViewsWithIds.put(R.id.original_image, 22);
        sViewsWithIds.put(R.id.invert_image, 23);
        sViewsWithIds.put(R.id.bottomoption, 24);
        sViewsWithIds.put(R.id.linearLayout, 25);
        sViewsWithIds.put(R.id.arrow_down, 26);
        sViewsWithIds.put(R.id.seekbarHuelayout, 27);
        sViewsWithIds.put(R.id.huelabel, 28);
        sViewsWithIds.put(R.id.seekbarhue, 29);
        sViewsWithIds.put(R.id.iv_hueReset, 30);
        sViewsWithIds.put(R.id.seekbarShinelayout, 31);
        sViewsWithIds.put(R.id.shine_label, 32);
        sViewsWithIds.put(R.id.seekbarShine, 33);
        sViewsWithIds.put(R.id.tv_shine_value, 34);
        sViewsWithIds.put(R.id.seekbaralphalayout, 35);
        sViewsWithIds.put(R.id.alphalabel, 36);
        sViewsWithIds.put(R.id.seekbaralpha, 37);
        sViewsWithIds.put(R.id.iv_alphaReset, 38);
        sViewsWithIds.put(R.id.blend_layout, 39);
        sViewsWithIds.put(R.id.default_dress, 40);
        sViewsWithIds.put(R.id.color_blend, 41);
        sViewsWithIds.put(R.id.overlay_blend, 42);
        sViewsWithIds.put(R.id.multiply_blend, 43);
        sViewsWithIds.put(R.id.darken_blend, 44);
        sViewsWithIds.put(R.id.view2, 45);
        sViewsWithIds.put(R.id.hsv_bottom, 46);
        sViewsWithIds.put(R.id.main_layout_holder, 47);
        sViewsWithIds.put(R.id.click_none, 48);
        sViewsWithIds.put(R.id.iv_user_image, 49);
        sViewsWithIds.put(R.id.main_data_recycler, 50);
        sViewsWithIds.put(R.id.color_recycler, 51);
        sViewsWithIds.put(R.id.category_name, 52);
        sViewsWithIds.put(R.id.bottomoption_eraser, 53);
        sViewsWithIds.put(R.id.eraser_main_layout, 54);
        sViewsWithIds.put(R.id.arrow_down_eraser, 55);
        sViewsWithIds.put(R.id.tv_saturation, 56);
        sViewsWithIds.put(R.id.seek_two, 57);
        sViewsWithIds.put(R.id.tv_size_val, 58);
        sViewsWithIds.put(R.id.eraser_option, 59);
        sViewsWithIds.put(R.id.auto_layout, 60);
        sViewsWithIds.put(R.id.auto, 61);
        sViewsWithIds.put(R.id.auto_select, 62);
        sViewsWithIds.put(R.id.draw_layout, 63);
        sViewsWithIds.put(R.id.draw, 64);
        sViewsWithIds.put(R.id.selected_draw, 65);
        sViewsWithIds.put(R.id.earser_layout, 66);
        sViewsWithIds.put(R.id.eraser, 67);
        sViewsWithIds.put(R.id.selected_eraser, 68);
        sViewsWithIds.put(R.id.invert_layout, 69);
        sViewsWithIds.put(R.id.invert, 70);
        sViewsWithIds.put(R.id.selected_invert, 71);
        // The highest slot; adding an id means giving it slot 73 and raising the size passed to
        // `mapBindings` to 74.
        sViewsWithIds.put(R.id.adView, 72);
    }
    /**
     * The layout's root, taken from slot 0 and cast to ConstraintLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewlayoutchangesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks `root` once and places each id'd view at its table slot. For example, the view
        // with id seek_two lands in bindings[57] and is later passed on as `seekTwo`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    private NewlayoutchangesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. The view arguments follow the parent's alphabetical field
        // order, not slot order: the first is bindings[72] for `adView`, and the second is
        // bindings[36] for `alphalabel`.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[72]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.TextView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.ImageView) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.example.CustomRecyclerView) bindings[50]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[42]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.SeekBar) bindings[57]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.SeekBar) bindings[33]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.SeekBar) bindings[37]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.SeekBar) bindings[29]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.TextView) bindings[32]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[58]
            , (android.view.View) bindings[45]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, and `setRootTag` then links this binding to the root so
        // that it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs `executeBindings`.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // `mDirtyFlags` is read and written only under the instance lock, here and in
        // `hasPendingBindings` and `executeBindings`.
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately; 1
                // means a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock, so scheduling the rebind does not hold it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending; once `executeBindings` resets the flags
            // to 0, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and the result is true for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, there is no observed object whose changes could require
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole rebind and
            // no view is touched.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after the base constructor returns but before the constructor body, and
     * `invalidateAll` then overwrites it with 1. Either value is nonzero, so `hasPendingBindings`
     * reports true until the first `executeBindings`.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
