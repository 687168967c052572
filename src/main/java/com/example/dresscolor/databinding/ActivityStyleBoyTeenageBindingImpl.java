/*
 * Connects the views of a style-editing layout to a click-listener object. The constructor lets
 * mapBindings collect the inflated views into a 32-slot array, passes the slots to the superclass,
 * then marks everything dirty. setClick stores the listener, sets a dirty bit and asks for a
 * rebind. executeBindings later reads and clears the dirty bits. If the listener bit or the
 * full-refresh bit is set, it attaches to each clickable view a small reusable adapter that
 * forwards the click to one method of the listener. The setter and the binding pass share the
 * dirty bits, so both touch them only inside blocks synchronized on this object.
 */
package com.example.dresscolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.dresscolor.R;
import com.example.dresscolor.style.HairMoveView;

/**
 * Concrete binding that adds the dirty-flag bookkeeping, the listener adapters, and two views that
 * have no public field (slots 0 and 2).
 */
public class ActivityStyleBoyTeenageBindingImpl extends ActivityStyleBoyTeenageBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to the slot in the bindings array where mapBindings stores that view.
     * Slots 10 to 31 are listed here; slots 0 to 9 are not, and those are the views whose tags the
     * constructor resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clParent, 10);
        sViewsWithIds.put(R.id.zoomView, 11);
        sViewsWithIds.put(R.id.faceParent, 12);
        sViewsWithIds.put(R.id.rlEraser, 13);
        sViewsWithIds.put(R.id.rlLiquify, 14);
        sViewsWithIds.put(R.id.clHeader, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.tabs, 17);
        sViewsWithIds.put(R.id.viewPager, 18);
        sViewsWithIds.put(R.id.clAlphaSeekBar, 19);
        sViewsWithIds.put(R.id.tvOpacity, 20);
        sViewsWithIds.put(R.id.alphaSeekBar, 21);
        sViewsWithIds.put(R.id.clSeekEraser, 22);
        sViewsWithIds.put(R.id.tvSize, 23);
        sViewsWithIds.put(R.id.seekEraser, 24);
        sViewsWithIds.put(R.id.clToolOption, 25);
        sViewsWithIds.put(R.id.clEraseSize, 26);
        sViewsWithIds.put(R.id.iv_size, 27);
        sViewsWithIds.put(R.id.iv_opacity, 28);
        sViewsWithIds.put(R.id.iconEraser, 29);
        sViewsWithIds.put(R.id.iconLiquify, 30);
        sViewsWithIds.put(R.id.adView, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 view, kept privately because it has no public field; executeBindings gives it the
     * same back adapter as viewPause.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl1 mClickClickEraserAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mClickClickOpacityAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mClickClickLiquifyAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mClickClickZoomAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mClickClickBackAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mClickClickUndoAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl7 mClickClickApplyAndroidViewViewOnClickListener;
    /**
     * The adapter for clickHelp uses the class without a numeric suffix, OnClickListenerImpl.
     */
    @Nullable
    private OnClickListenerImpl mClickClickHelpAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills an array of 32 elements, enough for slot indices up to 31.
     * It uses sIncludes and sViewsWithIds, and the private constructor then pulls each view out by
     * index.
     */
    public ActivityStyleBoyTeenageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityStyleBoyTeenageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since no observable objects are tracked, and casts each slot to
        // its view type. For example, adView comes from slot 31 and zoomView from slot 11,
        // matching the entries in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[31]
            , (android.widget.SeekBar) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.SeekBar) bindings[24]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            , (android.view.View) bindings[9]
            , (HairMoveView) bindings[11]
            );
        // Resets the tags of the views in slots 0 to 9, the ones not listed in sViewsWithIds. This
        // includes mboundView0 and mboundView2 below.
        this.clAlphaOpacity.setTag(null);
        this.clEraser.setTag(null);
        this.clLiquify.setTag(null);
        this.iconApply.setTag(null);
        this.iconHelp.setTag(null);
        this.iconUndo.setTag(null);
        this.iconZoom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewPause.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Must run last, after every field is assigned. It overwrites the all-ones initial flag
        // value with the full-refresh bit and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x2, the full-refresh bit, instead of OR-ing it in. Because
     * executeBindings tests the mask 0x3, this forces the listeners to be rebuilt from the current
     * mClick, even when mClick is null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a setter or invalidateAll and the
     * next executeBindings, which clears the flags.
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
     * Generic setter keyed by variable id. Id 1 routes to setClick through an unchecked cast, so a
     * value of another type throws ClassCastException. Any other id leaves state untouched and
     * returns false, telling the caller the variable was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.example.dresscolor.style.StyleBoyTeenageActivity.StyleBoyTeenageClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, sets bit 0x1 under the lock, notifies observers of property 1 and
     * schedules a rebind. The field is written before the flag, so the pass that the flag triggers
     * reads the new value.
     */
    public void setClick(@Nullable com.example.dresscolor.style.StyleBoyTeenageActivity.StyleBoyTeenageClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, because the local field count is 0, so a field change
     * never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags as one step under the lock. A setClick that arrives during
        // the rest of this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mClick once, so every adapter built in this pass targets the same listener object.
        com.example.dresscolor.style.StyleBoyTeenageActivity.StyleBoyTeenageClickListener click = mClick;
        OnClickListenerImpl1 clickClickEraserAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickClickOpacityAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 clickClickLiquifyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 clickClickZoomAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 clickClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 clickClickUndoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 clickClickApplyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl clickClickHelpAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both the Click bit and the full-refresh bit. For example, after only
        // setClick the flags are 0x1, and 0x1 & 0x3 = 1, so the adapters are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listener the local adapters stay null, so the block below removes
                // the click listener from every bound view.
                if (click != null) {
                    // read Click::clickEraser
                    clickClickEraserAndroidViewViewOnClickListener = (mClickClickEraserAndroidViewViewOnClickListener == null) ? (mClickClickEraserAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickClickEraserAndroidViewViewOnClickListener;
                    // Reuses the cached adapter. setValue swaps in the current listener and
                    // returns the adapter itself, because click is non-null at this point.
                    clickClickEraserAndroidViewViewOnClickListener = clickClickEraserAndroidViewViewOnClickListener.setValue(click);
                    // read Click::clickOpacity
                    clickClickOpacityAndroidViewViewOnClickListener = (mClickClickOpacityAndroidViewViewOnClickListener == null) ? (mClickClickOpacityAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickClickOpacityAndroidViewViewOnClickListener;
                    clickClickOpacityAndroidViewViewOnClickListener = clickClickOpacityAndroidViewViewOnClickListener.setValue(click);
                    // read Click::clickLiquify
                    clickClickLiquifyAndroidViewViewOnClickListener = (mClickClickLiquifyAndroidViewViewOnClickListener == null) ? (mClickClickLiquifyAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickClickLiquifyAndroidViewViewOnClickListener;
                    clickClickLiquifyAndroidViewViewOnClickListener = clickClickLiquifyAndroidViewViewOnClickListener.setValue(click);
                    // read Click::clickZoom
                    clickClickZoomAndroidViewViewOnClickListener = (mClickClickZoomAndroidViewViewOnClickListener == null) ? (mClickClickZoomAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickClickZoomAndroidViewViewOnClickListener;
                    clickClickZoomAndroidViewViewOnClickListener = clickClickZoomAndroidViewViewOnClickListener.setValue(click);
                    // read Click::clickBack
                    clickClickBackAndroidViewViewOnClickListener = (mClickClickBackAndroidViewViewOnClickListener == null) ? (mClickClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickClickBackAndroidViewViewOnClickListener;
                    clickClickBackAndroidViewViewOnClickListener = clickClickBackAndroidViewViewOnClickListener.setValue(click);
                    // read Click::clickUndo
                    clickClickUndoAndroidViewViewOnClickListener = (mClickClickUndoAndroidViewViewOnClickListener == null) ? (mClickClickUndoAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mClickClickUndoAndroidViewViewOnClickListener;
                    clickClickUndoAndroidViewViewOnClickListener = clickClickUndoAndroidViewViewOnClickListener.setValue(click);
                    // read Click::clickApply
                    clickClickApplyAndroidViewViewOnClickListener = (mClickClickApplyAndroidViewViewOnClickListener == null) ? (mClickClickApplyAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mClickClickApplyAndroidViewViewOnClickListener;
                    clickClickApplyAndroidViewViewOnClickListener = clickClickApplyAndroidViewViewOnClickListener.setValue(click);
                    // read Click::clickHelp
                    clickClickHelpAndroidViewViewOnClickListener = (mClickClickHelpAndroidViewViewOnClickListener == null) ? (mClickClickHelpAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickHelpAndroidViewViewOnClickListener;
                    clickClickHelpAndroidViewViewOnClickListener = clickClickHelpAndroidViewViewOnClickListener.setValue(click);
                }
        }
        // Tests the same mask again. The listeners are set on the views on every qualifying pass,
        // even when the adapters are unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clAlphaOpacity.setOnClickListener(clickClickOpacityAndroidViewViewOnClickListener);
            this.clEraser.setOnClickListener(clickClickEraserAndroidViewViewOnClickListener);
            this.clLiquify.setOnClickListener(clickClickLiquifyAndroidViewViewOnClickListener);
            this.iconApply.setOnClickListener(clickClickApplyAndroidViewViewOnClickListener);
            this.iconHelp.setOnClickListener(clickClickHelpAndroidViewViewOnClickListener);
            this.iconUndo.setOnClickListener(clickClickUndoAndroidViewViewOnClickListener);
            this.iconZoom.setOnClickListener(clickClickZoomAndroidViewViewOnClickListener);
            // mboundView2 and viewPause share one adapter, so a click on either calls clickBack.
            this.mboundView2.setOnClickListener(clickClickBackAndroidViewViewOnClickListener);
            this.viewPause.setOnClickListener(clickClickBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener this adapter forwards to; it is replaced on each binding pass that runs
         * with a non-null listener.
         */
        private com.example.dresscolor.style.StyleBoyTeenageActivity.StyleBoyTeenageClickListener value;
        /**
         * Returns null for a null listener, so the caller attaches no adapter; otherwise it
         * returns this adapter.
         */
        public OnClickListenerImpl setValue(com.example.dresscolor.style.StyleBoyTeenageActivity.StyleBoyTeenageClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to clickHelp.
            this.value.clickHelp(arg0); 
        }
    }
    /**
     * Each numbered stub below follows the same pattern, differing only in the method it calls:
     * Impl1 calls clickEraser, Impl2 clickOpacity, Impl3 clickLiquify, Impl4 clickZoom, Impl5
     * clickBack, Impl6 clickUndo and Impl7 clickApply.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.example.dresscolor.style.StyleBoyTeenageActivity.StyleBoyTeenageClickListener value;
        public OnClickListenerImpl1 setValue(com.example.dresscolor.style.StyleBoyTeenageActivity.StyleBoyTeenageClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged to clickEraser.
            this.value.clickEraser(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.example.dresscolor.style.StyleBoyTeenageActivity.StyleBoyTeenageClickListener value;
        public OnClickListenerImpl2 setValue(com.example.dresscolor.style.StyleBoyTeenageActivity.StyleBoyTeenageClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickOpacity(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.example.dresscolor.style.StyleBoyTeenageActivity.StyleBoyTeenageClickListener value;
        public OnClickListenerImpl3 setValue(com.example.dresscolor.style.StyleBoyTeenageActivity.StyleBoyTeenageClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickLiquify(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.example.dresscolor.style.StyleBoyTeenageActivity.StyleBoyTeenageClickListener value;
        public OnClickListenerImpl4 setValue(com.example.dresscolor.style.StyleBoyTeenageActivity.StyleBoyTeenageClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickZoom(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.example.dresscolor.style.StyleBoyTeenageActivity.StyleBoyTeenageClickListener value;
        public OnClickListenerImpl5 setValue(com.example.dresscolor.style.StyleBoyTeenageActivity.StyleBoyTeenageClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Used for both back targets, mboundView2 and viewPause.
            this.value.clickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.example.dresscolor.style.StyleBoyTeenageActivity.StyleBoyTeenageClickListener value;
        public OnClickListenerImpl6 setValue(com.example.dresscolor.style.StyleBoyTeenageActivity.StyleBoyTeenageClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickUndo(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.example.dresscolor.style.StyleBoyTeenageActivity.StyleBoyTeenageClickListener value;
        public OnClickListenerImpl7 setValue(com.example.dresscolor.style.StyleBoyTeenageActivity.StyleBoyTeenageClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickApply(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
