/*
 * Binds the girl-teenager screen's layout to a single click-handler variable. Construction maps
 * the inflated views into a 16-slot array, hands the id-mapped ones and the zoom icon to the
 * superclass, keeps the root and two image views as private fields, then marks everything dirty.
 * setClick and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and, if any are set, attaches three reusable listener stubs to
 * the zoom, back and apply image views. Each stub forwards its click to the matching method of the
 * current handler.
 */
package com.example.dresscolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.dresscolor.R;

public class ActivityGirlTeenagerBindingImpl extends ActivityGirlTeenagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings is given null for them.
        sIncludes = null;
        // Slots 4 to 15 of the bindings array are found through this id table. Slots 0 to 3 are
        // left for views that mapBindings locates by their binding tags, which is why the array
        // size passed below is 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.clParent, 6);
        sViewsWithIds.put(R.id.imgBg, 7);
        sViewsWithIds.put(R.id.skinParent, 8);
        sViewsWithIds.put(R.id.backSkin, 9);
        sViewsWithIds.put(R.id.frontSkin, 10);
        sViewsWithIds.put(R.id.dress, 11);
        sViewsWithIds.put(R.id.faceParent, 12);
        sViewsWithIds.put(R.id.tabs, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
        sViewsWithIds.put(R.id.adView, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // cached listener stubs
    private OnClickListenerImpl2 mClickClickApplyAndroidViewViewOnClickListener;
    private OnClickListenerImpl mClickClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickClickZoomAndroidViewViewOnClickListener;

    /**
     * Starts with all bits set so hasPendingBindings reports true even before the constructor's
     * invalidateAll. Bit 0x1 marks a changed click handler and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityGirlTeenagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 16-element array indexed by the
        // slot numbers used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityGirlTeenagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false. Each cast must match the real view type in that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        // Clears the binding tag that mapBindings used to find this view, so the view's tag is
        // free again; the same is done for the three views below.
        this.iconZoom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so it can be found again from the root view.
        setRootTag(root);
        // Schedules the first bind, so the three click listeners are set or cleared even if
        // setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Since 0x2 lies inside the 0x3 mask that executeBindings
                // tests, the next pass rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click variable, the same id passed to notifyPropertyChanged in setClick. Any
        // other id returns false, so callers can tell that this layout has no such variable.
        if (1 == variableId) {
            setClick((com.example.dresscolor.GirlTeenagerActivity.GirlTeenagerClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.example.dresscolor.GirlTeenagerActivity.GirlTeenagerClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // ORs so that a pending invalidation bit survives; for example, after invalidateAll
            // the flags go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock. A setClick that arrives during
        // binding then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.dresscolor.GirlTeenagerActivity.GirlTeenagerClickListener Click = mClick;
        OnClickListenerImpl2 clickClickApplyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl clickClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickClickZoomAndroidViewViewOnClickListener = null;

        // Worked example: flags 0x1 give 0x1 & 0x3 = 0x1, which is non-zero, so the stubs are
        // refreshed; flags 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                // When the handler is null, all three locals stay null, so the setOnClickListener
                // calls below remove any listeners attached earlier.
                if (Click != null) {
                    // read Click::clickApply
                    if (mClickClickApplyAndroidViewViewOnClickListener == null) {
                        mClickClickApplyAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    // setValue returns the stub itself here because Click is non-null.
                    clickClickApplyAndroidViewViewOnClickListener = mClickClickApplyAndroidViewViewOnClickListener.setValue(Click);
                    // read Click::clickBack
                    if (mClickClickBackAndroidViewViewOnClickListener == null) {
                        mClickClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    clickClickBackAndroidViewViewOnClickListener = mClickClickBackAndroidViewViewOnClickListener.setValue(Click);
                    // read Click::clickZoom
                    if (mClickClickZoomAndroidViewViewOnClickListener == null) {
                        mClickClickZoomAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    clickClickZoomAndroidViewViewOnClickListener = mClickClickZoomAndroidViewViewOnClickListener.setValue(Click);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view receives either its stub or null; the zoom view gets the clickZoom stub,
            // mboundView1 the clickBack stub and mboundView2 the clickApply stub.
            this.iconZoom.setOnClickListener(clickClickZoomAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(clickClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickClickApplyAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Overwritten on every bind, so a reused stub always forwards to the latest handler passed
         * to setValue.
         */
        private com.example.dresscolor.GirlTeenagerActivity.GirlTeenagerClickListener value;
        public OnClickListenerImpl1 setValue(com.example.dresscolor.GirlTeenagerActivity.GirlTeenagerClickListener value) {
            this.value = value;
            // Returning null for a null handler lets the caller assign the result straight to a
            // listener slot, which removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only attached after setValue received a non-null handler, so value is set whenever
            // this view is clicked.
            this.value.clickZoom(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.example.dresscolor.GirlTeenagerActivity.GirlTeenagerClickListener value;
        public OnClickListenerImpl setValue(com.example.dresscolor.GirlTeenagerActivity.GirlTeenagerClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards back-button clicks in the same way that OnClickListenerImpl1 forwards zoom
            // clicks.
            this.value.clickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.example.dresscolor.GirlTeenagerActivity.GirlTeenagerClickListener value;
        public OnClickListenerImpl2 setValue(com.example.dresscolor.GirlTeenagerActivity.GirlTeenagerClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards apply-button clicks to the handler held by the most recent setValue.
            this.value.clickApply(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
