/*
 * Concrete binding for new_edit_layout. The static id table gives each named view a slot from 1 to
 * 47, mapBindings collects the inflated views into a 48-slot array, and the private constructor
 * casts each slot and passes it to NewEditLayoutBinding in that class's parameter order. The root
 * sits in slot 0 and is kept in a private field instead of being passed up. Rebinding state is a
 * lock-guarded long of dirty flags: invalidateAll sets one bit and schedules a rebind,
 * hasPendingBindings tests it, and executeBindings clears it without updating any view.
 */
package com.example.dresscolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.dresscolor.R;

public class NewEditLayoutBindingImpl extends NewEditLayoutBinding  {

    /**
     * No include table, so no slot is filled from an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 47 with no gaps, and slot 0 is reserved for the root, hence the
     * 48 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.iconApply, 3);
        sViewsWithIds.put(R.id.image_holder, 4);
        sViewsWithIds.put(R.id.filter_image, 5);
        sViewsWithIds.put(R.id.main_viewHolder, 6);
        sViewsWithIds.put(R.id.back_image, 7);
        sViewsWithIds.put(R.id.final_image, 8);
        sViewsWithIds.put(R.id.dress_viewHolder, 9);
        sViewsWithIds.put(R.id.user_skin, 10);
        sViewsWithIds.put(R.id.user_skinTwo, 11);
        sViewsWithIds.put(R.id.user_dress, 12);
        // user_face gets slot 13. The constructor casts bindings[13] to ZoomableDrawImageView and
        // passes it as the userFace argument, third from the end.
        sViewsWithIds.put(R.id.user_face, 13);
        sViewsWithIds.put(R.id.frame_image, 14);
        sViewsWithIds.put(R.id.edit_click, 15);
        sViewsWithIds.put(R.id.refine, 16);
        sViewsWithIds.put(R.id.bottom_option, 17);
        sViewsWithIds.put(R.id.seek_holder, 18);
        sViewsWithIds.put(R.id.sb_size_layout, 19);
        sViewsWithIds.put(R.id.size_label, 20);
        sViewsWithIds.put(R.id.sb_size, 21);
        sViewsWithIds.put(R.id.iv_sizeReset, 22);
        sViewsWithIds.put(R.id.sb_alpha_layout, 23);
        sViewsWithIds.put(R.id.alpha_label, 24);
        sViewsWithIds.put(R.id.sb_blur, 25);
        sViewsWithIds.put(R.id.iv_blurReset, 26);
        sViewsWithIds.put(R.id.sb_hue_lay, 27);
        sViewsWithIds.put(R.id.hardness_label, 28);
        sViewsWithIds.put(R.id.sb_hue, 29);
        sViewsWithIds.put(R.id.iv_hueReset, 30);
        sViewsWithIds.put(R.id.recycler_holder, 31);
        sViewsWithIds.put(R.id.spin_dialog, 32);
        sViewsWithIds.put(R.id.main_recycler, 33);
        sViewsWithIds.put(R.id.tool_option, 34);
        sViewsWithIds.put(R.id.bg_layout, 35);
        sViewsWithIds.put(R.id.bg, 36);
        sViewsWithIds.put(R.id.bg_select, 37);
        sViewsWithIds.put(R.id.dress_layout, 38);
        sViewsWithIds.put(R.id.dress, 39);
        sViewsWithIds.put(R.id.selected_dress, 40);
        sViewsWithIds.put(R.id.filter_layout, 41);
        sViewsWithIds.put(R.id.filter, 42);
        sViewsWithIds.put(R.id.selected_filter, 43);
        sViewsWithIds.put(R.id.border_layout, 44);
        sViewsWithIds.put(R.id.border, 45);
        sViewsWithIds.put(R.id.border_select, 46);
        // adView's slot, 47, is the first view argument, so list order here is not argument order.
        sViewsWithIds.put(R.id.adView, 47);
    }
    // root view of the layout
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewEditLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views array is built inside this(...) because Java runs no statements before the
        // superclass constructor, and that constructor needs the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private NewEditLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the declared type of its parameter, or construction throws
        // ClassCastException. A swap between two slots of the same type would bind the wrong view
        // with no error.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[47]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.SeekBar) bindings[25]
            , (android.widget.SeekBar) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.SeekBar) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[20]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[12]
            , (com.example.ZoomableDrawImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so later lookups from the view return this instance.
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones, replacing that value with
        // the single invalidate bit and scheduling a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled, not immediate; executeBindings runs later and clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writes, so a read from any thread sees the latest flag value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and keeps neither; the result is true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields given at construction, no field change is handled here, and false
        // means no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to apply to views, the only effect is ending the pending state that
        // invalidateAll started.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
