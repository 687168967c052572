/*
 * Finds the nine views of the selection screen under the root by id, passes them to the abstract
 * binding, and ties the two tabs to a TabActions value. setTabActions and invalidateAll set dirty
 * bits and request a rebind. executeBindings then clears the bits and sets or removes both tab
 * listeners using the current value. The other seven views get nothing from this binding.
 */
package com.example.dresscolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dresscolor.ImageSelectionActivity;
import com.example.dresscolor.R;
import com.example.dresscolor.oldcolor.custom.DressColorView;
import com.example.dresscolor.oldcolor.custom.MaskView;
import com.example.dresscolor.oldcolor.custom.OriginalView;
import com.google.android.gms.ads.AdView;

/**
 * Finds the views of activity_selection_image by id and, once tabActions is set, sends the clicks
 * of the two tabs to it.
 */
public class ActivitySelectionImageBindingImpl extends ActivitySelectionImageBinding {

    /**
     * Maps ids to slots 1 to 9; the private constructor's casts read these same slots, so changing
     * one side needs a matching change on the other.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView, 1);
        sViewsWithIds.put(R.id.circleSizeSeekBar, 2);
        sViewsWithIds.put(R.id.colorPalette, 3);
        sViewsWithIds.put(R.id.dressColorView, 4);
        sViewsWithIds.put(R.id.firstTab, 5);
        sViewsWithIds.put(R.id.imageContainer, 6);
        sViewsWithIds.put(R.id.maskView, 7);
        sViewsWithIds.put(R.id.secondTab, 8);
        sViewsWithIds.put(R.id.userImageView, 9);
    }

    public ActivitySelectionImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 10: slot 0 plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivitySelectionImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AdView) bindings[1]
            , (SeekBar) bindings[2]
            , (RecyclerView) bindings[3]
            , (DressColorView) bindings[4]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (MaskView) bindings[7]
            , (TextView) bindings[8]
            , (OriginalView) bindings[9]
            );
        setRootTag(root);
        // Runs before any setTabActions, so the first rebind sets both tab listeners to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // No BR ids are generated here; tabActions is set through setTabActions.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setTabActions(@Nullable ImageSelectionActivity.TabActions tabActions) {
        // Each call sets bit 0x1 and requests a rebind, even when the same value is passed again.
        this.mTabActions = tabActions;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the listeners are set, so a setTabActions during this
            // method keeps its bit and triggers one more rebind.
            mDirtyFlags = 0;
        }
        // Captured as a final local, so each lambda calls the TabActions current at this rebind,
        // not one set later.
        final ImageSelectionActivity.TabActions tabActions = mTabActions;
        // A null tabActions leaves the tabs without listeners.
        firstTab.setOnClickListener(tabActions == null ? null : v -> tabActions.selectFirstTab());
        // secondTab follows the same rule as firstTab: it calls selectSecondTab and ignores the
        // clicked view.
        secondTab.setOnClickListener(tabActions == null ? null : v -> tabActions.selectSecondTab());
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabActions
        flag 1 (0x2L): null
    flag mapping end*/
}
