/*
 * Binds the usenavigation layout and passes its one variable, the click listener, down to the
 * included activity_main binding. mapBindings fills three slots: the root drawer, the included
 * binding and the navigation view. The constructor hands these slots to the base class and then
 * queues a first pass. Changes are tracked in mDirtyFlags under a lock on this: setClick sets 0x1,
 * and invalidateAll sets 0x2 and invalidates the included binding too. executeBindings takes and
 * clears the flags, pushes the listener down when either flag is set, and then runs the included
 * binding's pending work.
 */
package com.example.dresscolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.dresscolor.MainActivity;
import com.example.dresscolor.R;

/**
 * Binding for usenavigation: the drawer, the included activity_main with its own binding, and the
 * navigation view. The click variable is handed on to the included binding, whose views carry all
 * the click handlers.
 */
public class UsenavigationBindingImpl extends UsenavigationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // activity_main is included directly under the root (slot 0); its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"activity_main"},
            new int[] {1},
            new int[] {R.layout.activity_main});
        // navView takes slot 2, after the included binding in slot 1, which gives the three slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navView, 2);
    }

    public UsenavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UsenavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (ActivityMainBinding) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included views are rebound as well, so a full rebind reaches every view under the
        // drawer.
        layoutHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding's own flags are set or the included binding has work of
        // its own.
        return layoutHome.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding takes, the same id that setClick reports. Any
        // other id returns false.
        if (1 == variableId) {
            setClick((MainActivity.MainClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable MainActivity.MainClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setClick made during the pass
            // sets a fresh flag for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainActivity.MainClickListener click = mClick;
        // Mask 0x3 covers a click change and a full rebind. After invalidateAll the flags are 0x2,
        // and 0x2 & 0x3 = 2, so the listener, even a null one, is pushed down again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutHome.setClick(click);
        }
        // This runs on every pass, so changes queued only in the included binding are applied here
        // too.
        layoutHome.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
