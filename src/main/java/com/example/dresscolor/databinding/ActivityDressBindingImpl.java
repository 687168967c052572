/*
 * Concrete activity_dress binding: it maps view ids to slots of a bindings array, casts the slots
 * into the view fields, and wires three click listeners that forward to the DressClickListener
 * given to setClick. setClick and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later copies and clears those bits and, when either bit is
 * set, attaches or removes the listeners on iconZoom, mboundView1 and mboundView2. Each listener
 * wrapper is created once, then reused with a new target on every pass.
 */
package com.example.dresscolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.dresscolor.R;

public class ActivityDressBindingImpl extends ActivityDressBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots of the array that mapBindings fills; slots 0 to 3 are not
        // listed because the constructor takes them for the root, mboundView1, mboundView2 and
        // iconZoom.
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
    /**
     * Receives the clickBack listener in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Receives the clickApply listener in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mClickClickBackAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mClickClickZoomAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mClickClickApplyAndroidViewViewOnClickListener;

    public ActivityDressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, covering slots 0 through 15 used by sViewsWithIds and the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot, e.g. adView from 15 and iconZoom from 3; 0 local
        // fields matches onFieldChange never reacting to observables.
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
        // Clears the tags on the views taken from slots 0 to 3 before setRootTag tags the root
        // with this binding.
        this.iconZoom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the listeners are set
        // up (as null) even if setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 falls inside the 0x3 mask in executeBindings,
                // so the next pass rebinds all listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setClick or invalidateAll has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setClick also reports is accepted; any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            // A non-null variable of another type throws ClassCastException here; null passes and
            // clears the listeners on the next pass.
            setClick((com.example.dresscolor.DressActivity.DressClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.example.dresscolor.DressActivity.DressClickListener Click) {
        // Written before the flag is set, so the pass that sees the flag also sees the new
        // listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it now, so several setClick calls before
        // the pass collapse into one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setClick arriving during this pass sets its
            // bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.dresscolor.DressActivity.DressClickListener click = mClick;
        OnClickListenerImpl2 clickClickApplyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl clickClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickClickZoomAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits: after setClick alone dirtyFlags is 0x1, 0x1 & 0x3 = 1, so the
        // listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null click the three locals stay null, so the calls below remove any
                // listeners installed earlier.
                if (click != null) {
                    // read Click::clickBack
                    if (mClickClickBackAndroidViewViewOnClickListener == null) {
                        mClickClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue retargets the cached wrapper and returns it, or null when click is
                    // null.
                    clickClickBackAndroidViewViewOnClickListener = mClickClickBackAndroidViewViewOnClickListener.setValue(click);
                    // read Click::clickZoom
                    if (mClickClickZoomAndroidViewViewOnClickListener == null) {
                        mClickClickZoomAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    clickClickZoomAndroidViewViewOnClickListener = mClickClickZoomAndroidViewViewOnClickListener.setValue(click);
                    // read Click::clickApply
                    if (mClickClickApplyAndroidViewViewOnClickListener == null) {
                        mClickClickApplyAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    clickClickApplyAndroidViewViewOnClickListener = mClickClickApplyAndroidViewViewOnClickListener.setValue(click);
                }
        }
        // Same mask as above; runs whenever the listeners were recomputed, including when they are
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconZoom.setOnClickListener(clickClickZoomAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(clickClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickClickApplyAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.example.dresscolor.DressActivity.DressClickListener value;
        public OnClickListenerImpl setValue(com.example.dresscolor.DressActivity.DressClickListener value) {
            this.value = value;
            // Returning null for a null target makes the view get no listener instead of one whose
            // onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to clickBack; value is non-null whenever this wrapper was
            // installed through setValue.
            value.clickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.example.dresscolor.DressActivity.DressClickListener value;
        public OnClickListenerImpl1 setValue(com.example.dresscolor.DressActivity.DressClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to clickZoom of the current target.
            value.clickZoom(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.example.dresscolor.DressActivity.DressClickListener value;
        public OnClickListenerImpl2 setValue(com.example.dresscolor.DressActivity.DressClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to clickApply of the current target.
            value.clickApply(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
