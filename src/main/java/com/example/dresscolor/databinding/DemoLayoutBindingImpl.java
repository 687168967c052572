/*
 * Binds the views of one layout to typed fields. A static table maps each view id to a slot in an
 * object array, mapBindings fills that array from the inflated tree, and the private constructor
 * passes each slot, cast to its widget type, to the DemoLayoutBinding superclass. Binding state is
 * a single long of dirty flags guarded by the object's lock. invalidateAll marks it and asks for a
 * rebind, hasPendingBindings reports whether it is non-zero, and executeBindings clears it without
 * touching any view. No variables or observed fields are handled, so after construction the object
 * mainly holds view references.
 */
package com.example.dresscolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.dresscolor.R;

public class DemoLayoutBindingImpl extends DemoLayoutBinding  {

    /**
     * Passed to mapBindings as the include table; null means no slot is filled from an included
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array. Indices run from 1 to 50 with no gaps,
     * and slot 0 is left for the one view not listed here, so mapBindings is asked for 51 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id clHeader lands in bindings[1], which the constructor casts
        // to ConstraintLayout and passes as the eleventh view argument.
        sViewsWithIds.put(R.id.clHeader, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.iv_undo, 3);
        sViewsWithIds.put(R.id.iv_redo, 4);
        sViewsWithIds.put(R.id.iconApply, 5);
        sViewsWithIds.put(R.id.helpIcon, 6);
        sViewsWithIds.put(R.id.main_layout, 7);
        sViewsWithIds.put(R.id.paintview_holder, 8);
        sViewsWithIds.put(R.id.face_auto_layout, 9);
        sViewsWithIds.put(R.id.auto_face_holder, 10);
        sViewsWithIds.put(R.id.layer1, 11);
        sViewsWithIds.put(R.id.layer3, 12);
        sViewsWithIds.put(R.id.face_auto, 13);
        sViewsWithIds.put(R.id.layer2, 14);
        sViewsWithIds.put(R.id.switch_flip_layout, 15);
        sViewsWithIds.put(R.id.opacity_switch, 16);
        sViewsWithIds.put(R.id.flip_image, 17);
        sViewsWithIds.put(R.id.bottom_option, 18);
        sViewsWithIds.put(R.id.linearLayout, 19);
        sViewsWithIds.put(R.id.arrow_down, 20);
        sViewsWithIds.put(R.id.seekbarSizelayout, 21);
        sViewsWithIds.put(R.id.size_label, 22);
        sViewsWithIds.put(R.id.sb_size, 23);
        sViewsWithIds.put(R.id.iv_sizeReset, 24);
        sViewsWithIds.put(R.id.sb_alpha_layout, 25);
        sViewsWithIds.put(R.id.alpha_label, 26);
        sViewsWithIds.put(R.id.sb_alpha, 27);
        sViewsWithIds.put(R.id.tv_alpha_value, 28);
        sViewsWithIds.put(R.id.sb_hardness_lay, 29);
        sViewsWithIds.put(R.id.hardness_label, 30);
        sViewsWithIds.put(R.id.sb_hardness, 31);
        sViewsWithIds.put(R.id.iv_hardnessReset, 32);
        sViewsWithIds.put(R.id.eraser_option, 33);
        sViewsWithIds.put(R.id.auto_layout, 34);
        sViewsWithIds.put(R.id.auto, 35);
        sViewsWithIds.put(R.id.auto_select, 36);
        sViewsWithIds.put(R.id.draw_layout, 37);
        sViewsWithIds.put(R.id.draw, 38);
        sViewsWithIds.put(R.id.selected_draw, 39);
        sViewsWithIds.put(R.id.eraser_layout, 40);
        sViewsWithIds.put(R.id.eraser, 41);
        sViewsWithIds.put(R.id.selected_eraser, 42);
        sViewsWithIds.put(R.id.choose_image, 43);
        sViewsWithIds.put(R.id.choose_layout, 44);
        sViewsWithIds.put(R.id.erase_face, 45);
        sViewsWithIds.put(R.id.erase_skinLayout, 46);
        sViewsWithIds.put(R.id.erase_skinOne, 47);
        sViewsWithIds.put(R.id.erase_skinTwo, 48);
        sViewsWithIds.put(R.id.erase_dress, 49);
        // adView takes the last slot, 50, yet it is the first view argument in the constructor.
        // Table order and argument order are unrelated; only the index links them.
        sViewsWithIds.put(R.id.adView, 50);
    }

    public DemoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) call because Java allows no statements before the
        // superclass constructor, and that constructor needs the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private DemoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every argument is positional. A slot passed in the wrong place either throws
        // ClassCastException on its cast or quietly binds the wrong view of the same type. The
        // leading 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[50]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[33]
            , (com.example.ZoomableDrawImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.SeekBar) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.SeekBar) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.SeekBar) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[28]
            );
        this.topParent.setTag(null);
        // setRootTag records this binding on the root view, so later lookups from that view return
        // this object instead of building a new one.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point; this call
        // replaces that value with the single invalidate bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used: with no variables, one bit stands for invalidate everything.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it now, so
        // hasPendingBindings stays true until that run clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock as the writes in invalidateAll and executeBindings,
        // so callers on different threads see a consistent value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value without storing either.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed field count given at construction is 0, so no field change is ever handled
        // here, and false reports that nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags: no view property is set, so a rebind changes nothing on screen
        // and only ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
