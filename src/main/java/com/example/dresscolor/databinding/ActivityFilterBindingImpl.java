/*
 * Looks up the three ids of the filter screen under the root and hands the views to the abstract
 * binding. setCallback and invalidateAll only set dirty bits and request a rebind. executeBindings
 * just clears those bits, so the stored callback can be read through getCallback but changes no
 * view.
 */
package com.example.dresscolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dresscolor.R;
import com.example.dresscolor.oldcolor.FilterActivity;
import com.google.android.gms.ads.AdView;

/**
 * Finds the views of activity_filter by id. The callback has no actions, so binding it sets no
 * listener.
 */
public class ActivityFilterBindingImpl extends ActivityFilterBinding {

    /**
     * Maps the ids to slots 1 to 3 of the array from mapBindings; the private constructor casts
     * those slots, in this order, to AdView, RecyclerView and ImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView, 1);
        sViewsWithIds.put(R.id.filterList, 2);
        sViewsWithIds.put(R.id.previewImage, 3);
    }

    public ActivityFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4: the root slot plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AdView) bindings[1]
            , (RecyclerView) bindings[2]
            , (ImageView) bindings[3]
            );
        setRootTag(root);
        // Schedules the first executeBindings; until it runs, the flags stay at 0x2 and
        // hasPendingBindings reports true.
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

    // No BR ids are generated here; the callback is set through setCallback.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setCallback(@Nullable FilterActivity.BindingCallback callback) {
        // Stores the callback, sets bit 0x1 and requests a rebind, even though that rebind touches
        // no view.
        this.mCallback = callback;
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
            // Clearing the flags is the whole bind; after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
