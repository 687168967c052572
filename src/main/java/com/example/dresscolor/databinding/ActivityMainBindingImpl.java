/*
 * Connects the main screen's header icons and text items to a MainActivity.MainClickListener, so
 * that each tap calls one of its six methods. The constructor gets the inflated views from
 * mapBindings as an array indexed by slot and hands most of them to ActivityMainBinding. setClick
 * stores the listener and sets a dirty bit. executeBindings later takes and clears the dirty bits
 * under a lock. It then wraps the listener in six reusable OnClickListenerImpl objects and
 * attaches them to eleven views, so several views share one callback. A null listener attaches
 * null to all eleven views.
 */
package com.example.dresscolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.dresscolor.MainActivity;
import com.example.dresscolor.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Passed to mapBindings as null, so no include tag gets its own nested binding;
     * yourIncludedLayout is only reached through slot 12 as a plain View.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 21 of the bindings array; slots 0 to 11 are not in this table
     * and are the views the constructor casts and then clears the tags of.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id yourIncludedLayout lands in bindings[12], which the
        // constructor passes as the last View argument to the superclass.
        sViewsWithIds.put(R.id.yourIncludedLayout, 12);
        sViewsWithIds.put(R.id.clHeader, 13);
        sViewsWithIds.put(R.id.creativityText, 14);
        sViewsWithIds.put(R.id.demoAds, 15);
        sViewsWithIds.put(R.id.adView, 16);
        sViewsWithIds.put(R.id.txtNoImage, 17);
        sViewsWithIds.put(R.id.rvMyFolder, 18);
        sViewsWithIds.put(R.id.options, 19);
        sViewsWithIds.put(R.id.spnkitView, 20);
        sViewsWithIds.put(R.id.clFooter, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text views that are held here rather than in ActivityMainBinding; executeBindings gives each
     * one a click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl4 mClickMyHomeClickListenerImplClickMyHomeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mClickClickBackgroundListenerImplClickBackgroundAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mClickRateusClickListenerImplRateusAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mClickMyWorkClickListenerImplMyWorkAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mClickPrivacyPolicyClickListenerImplPrivacyPolicyAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mClickClickMenuListenerImplClickMenuAndroidViewViewOnClickListener;

    /**
     * 22 is the array length mapBindings fills, covering slots 0 to 21; every slot index used in
     * this file must stay below it.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass parameter order exactly, because views of the same type
     * (eleven ImageView/TextView arguments) would compile in any order but wire the wrong view.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[12]
            );
        // Tags on bound views are cleared once mapBindings has used them to find the views, so app
        // code can use setTag freely afterwards.
        this.icHome.setTag(null);
        this.iconBackground.setTag(null);
        this.iconColor.setTag(null);
        this.iconDress.setTag(null);
        this.iconStyle.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding, which lets a later bind on the same root find this
        // object.
        setRootTag(root);
        // Sets the 0x2 bit so the first executeBindings pass runs even if setClick is never
        // called.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in; a pending 0x1 is dropped, but the 0x3 mask in
     * executeBindings still matches, so the listeners are rewired from the current mClick either
     * way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads only this binding's own bits; there are no included bindings to check, so it is true
     * from any setClick or invalidateAll until the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 (click) is recognised; any other id returns false so the caller knows the
     * variable was not applied. A non-MainClickListener value for id 1 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((MainActivity.MainClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mClick is written before the bit is set, so a pass that sees bit 0x1 also sees the new
     * listener. notifyPropertyChanged(1) informs observers of property 1, and requestRebind
     * schedules executeBindings.
     */
    @Override
    public void setClick(@Nullable MainActivity.MainClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The layout observes no fields, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking the flags and zeroing them inside the lock means a setClick arriving mid-pass sets a
     * fresh bit for the next pass instead of being cleared by this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainActivity.MainClickListener click = mClick;
        OnClickListenerImpl clickRateusClickListenerImplRateusAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 clickMyHomeClickListenerImplClickMyHomeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 clickClickBackgroundListenerImplClickBackgroundAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickPrivacyPolicyClickListenerImplPrivacyPolicyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 clickClickMenuListenerImplClickMenuAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickMyWorkClickListenerImplMyWorkAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits, so a pass caused by setClick (0x1) or by invalidateAll (0x2)
        // rebuilds the listeners; after construction the flags are 0x2, and 0x2 & 0x3 = 2 passes
        // the test.
        if ((dirtyFlags & 0x3L) != 0) {

                // With click null, all six locals stay null, so the block below sets null
                // listeners and tapping does nothing; the cached wrappers are left as they are.
                if (click != null) {
                    // read Click::rateus
                    clickRateusClickListenerImplRateusAndroidViewViewOnClickListener = (((mClickRateusClickListenerImplRateusAndroidViewViewOnClickListener == null) ? (mClickRateusClickListenerImplRateusAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickRateusClickListenerImplRateusAndroidViewViewOnClickListener).setValue(click));
                    // read Click::privacyPolicy
                    clickPrivacyPolicyClickListenerImplPrivacyPolicyAndroidViewViewOnClickListener = (((mClickPrivacyPolicyClickListenerImplPrivacyPolicyAndroidViewViewOnClickListener == null) ? (mClickPrivacyPolicyClickListenerImplPrivacyPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickPrivacyPolicyClickListenerImplPrivacyPolicyAndroidViewViewOnClickListener).setValue(click));
                    // read Click::myWork
                    clickMyWorkClickListenerImplMyWorkAndroidViewViewOnClickListener = (((mClickMyWorkClickListenerImplMyWorkAndroidViewViewOnClickListener == null) ? (mClickMyWorkClickListenerImplMyWorkAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickMyWorkClickListenerImplMyWorkAndroidViewViewOnClickListener).setValue(click));
                    // read Click::clickBackground
                    clickClickBackgroundListenerImplClickBackgroundAndroidViewViewOnClickListener = (((mClickClickBackgroundListenerImplClickBackgroundAndroidViewViewOnClickListener == null) ? (mClickClickBackgroundListenerImplClickBackgroundAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickClickBackgroundListenerImplClickBackgroundAndroidViewViewOnClickListener).setValue(click));
                    // read Click::myHome
                    clickMyHomeClickListenerImplClickMyHomeAndroidViewViewOnClickListener = (((mClickMyHomeClickListenerImplClickMyHomeAndroidViewViewOnClickListener == null) ? (mClickMyHomeClickListenerImplClickMyHomeAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickMyHomeClickListenerImplClickMyHomeAndroidViewViewOnClickListener).setValue(click));
                    // read Click::clickMenu
                    clickClickMenuListenerImplClickMenuAndroidViewViewOnClickListener = (((mClickClickMenuListenerImplClickMenuAndroidViewViewOnClickListener == null) ? (mClickClickMenuListenerImplClickMenuAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickClickMenuListenerImplClickMenuAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // Six listeners cover eleven views. For example, the privacyPolicy wrapper goes to both
        // iconStyle and mboundView10, and rateus goes to iconColor and mboundView8.
        if ((dirtyFlags & 0x3L) != 0) {

            this.icHome.setOnClickListener(clickMyHomeClickListenerImplClickMyHomeAndroidViewViewOnClickListener);
            this.iconBackground.setOnClickListener(clickClickBackgroundListenerImplClickBackgroundAndroidViewViewOnClickListener);
            this.iconColor.setOnClickListener(clickRateusClickListenerImplRateusAndroidViewViewOnClickListener);
            this.iconDress.setOnClickListener(clickMyWorkClickListenerImplMyWorkAndroidViewViewOnClickListener);
            this.iconStyle.setOnClickListener(clickPrivacyPolicyClickListenerImplPrivacyPolicyAndroidViewViewOnClickListener);
            this.imageView.setOnClickListener(clickClickMenuListenerImplClickMenuAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(clickPrivacyPolicyClickListenerImplPrivacyPolicyAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(clickClickBackgroundListenerImplClickBackgroundAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(clickMyHomeClickListenerImplClickMyHomeAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(clickRateusClickListenerImplRateusAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(clickMyWorkClickListenerImplMyWorkAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MainActivity.MainClickListener value;
        /**
         * Returns null for a null value so the caller attaches no listener, rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(MainActivity.MainClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to rateus; attached to iconColor and mboundView8.
            this.value.rateus(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MainActivity.MainClickListener value;
        public OnClickListenerImpl1 setValue(MainActivity.MainClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from iconStyle and mboundView10.
            this.value.privacyPolicy(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MainActivity.MainClickListener value;
        public OnClickListenerImpl2 setValue(MainActivity.MainClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from iconDress and mboundView9.
            this.value.myWork(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private MainActivity.MainClickListener value;
        public OnClickListenerImpl4 setValue(MainActivity.MainClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from icHome and mboundView7.
            this.value.myHome(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MainActivity.MainClickListener value;
        public OnClickListenerImpl3 setValue(MainActivity.MainClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from iconBackground and mboundView11.
            this.value.clickBackground(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private MainActivity.MainClickListener value;
        public OnClickListenerImpl5 setValue(MainActivity.MainClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only from imageView.
            this.value.clickMenu(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
