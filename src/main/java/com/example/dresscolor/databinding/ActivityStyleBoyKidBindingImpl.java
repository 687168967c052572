/*
 * Connects the views of the style boy kid screen to a StyleBoyKidActivity.StyleBoyKidClickListener
 * so that taps reach the listener. The public constructor has mapBindings fill a 32-slot array
 * from the inflated root. The private constructor passes those slots to the superclass view
 * fields, clears the bound views' tags and calls invalidateAll to schedule the first pass.
 * setClick stores the listener and marks bit 0x1 dirty. executeBindings takes and clears
 * mDirtyFlags under the lock, wraps the listener in one reusable stub per action, and sets those
 * stubs (or null) on nine views; each stub forwards onClick to one listener method.
 */
package com.example.dresscolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.dresscolor.R;
import com.example.dresscolor.style.StyleBoyKidActivity;

/**
 * The layout has no observable fields, so mDirtyFlags only ever uses two bits: 0x1 for a new click
 * listener and 0x2 for a full rebind.
 */
public class ActivityStyleBoyKidBindingImpl extends ActivityStyleBoyKidBinding  {

    /**
     * No included layouts are declared, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, for views that are found only by id
        // (slots 10 to 31). Slots 0 to 9 are the root and the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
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
        // Slot 31 is the highest index, which is why the constructor asks mapBindings for 32
        // slots; a new entry past 31 needs that count raised.
        sViewsWithIds.put(R.id.adView, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The ImageView in slot 2 has no field in the superclass, so it is held here to receive the
     * back listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private OnClickListenerImpl mClickClickHelpAndroidViewViewOnClickListener;

    /**
     * Each stub field starts null, is created on the first pass that sees a non-null listener, and
     * is reused on later passes with only its value replaced.
     */
    private OnClickListenerImpl1 mClickClickEraserAndroidViewViewOnClickListener;

    private OnClickListenerImpl2 mClickClickOpacityAndroidViewViewOnClickListener;

    private OnClickListenerImpl3 mClickClickLiquifyAndroidViewViewOnClickListener;

    private OnClickListenerImpl4 mClickClickZoomAndroidViewViewOnClickListener;

    /**
     * This one stub is set on two views, mboundView2 and viewPause, so both of them call
     * clickBack.
     */
    private OnClickListenerImpl5 mClickClickBackAndroidViewViewOnClickListener;

    private OnClickListenerImpl6 mClickClickUndoAndroidViewViewOnClickListener;

    private OnClickListenerImpl7 mClickClickApplyAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view tree and places each bound view into the slot given by its
     * tag or by sViewsWithIds.
     */
    public ActivityStyleBoyKidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts must match the superclass constructor's parameter order; each slot
     * index has to match the type it is cast to, or construction throws ClassCastException.
     */
    private ActivityStyleBoyKidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (com.example.dresscolor.style.HairMoveView) bindings[11]
            );
        // Clears the layout tags that mapBindings used to place these views in their slots; views
        // found by id are left untouched.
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
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs last, after every field is set, so the first binding pass sees all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0x2 alone makes executeBindings update every
                // listener; the field starts as all ones, so the first pass runs either way.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    /**
     * Stays true from a setClick or invalidateAll until the next executeBindings clears the flags;
     * there are no nested bindings to ask.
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
     * Id 1 is the only variable this layout has. For example, setVariable(1, listener) calls
     * setClick and returns true, while setVariable(2, x) changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // A value of another type throws ClassCastException here.
            setClick((StyleBoyKidActivity.StyleBoyKidClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable StyleBoyKidActivity.StyleBoyKidClickListener Click) {
        // Null is accepted; the next pass then sets null listeners on all nine views, so taps on
        // them do nothing.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that the click property (id 1) changed, then asks
        // for a rebind to apply it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * There are no observed fields, so no change from outside can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock that setClick and invalidateAll use. A
        // setClick that arrives during the pass sets a fresh bit and causes another pass, so the
        // update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListener1 = null;
        android.view.View.OnClickListener androidViewViewOnClickListener2 = null;
        android.view.View.OnClickListener androidViewViewOnClickListener3 = null;
        android.view.View.OnClickListener androidViewViewOnClickListener4 = null;
        android.view.View.OnClickListener clLiquifyandroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clEraserandroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListener5 = null;
        android.view.View.OnClickListener androidViewViewOnClickListener6 = null;

        // Reads the listener once so that every view in this pass gets stubs built from the same
        // value.
        StyleBoyKidActivity.StyleBoyKidClickListener mClick = this.mClick;

        // Mask 0x3 covers both the click bit and the full-rebind bit. For example, after only
        // setClick the flags are 0x1, and 0x1 & 0x3 = 1, so the stubs are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {


                // With no listener, every local stays null, and the block below clears the views'
                // listeners.
                if (mClick != null) {
                    // read Click::clickHelp(view)
                    androidViewViewOnClickListener1 = (((mClickClickHelpAndroidViewViewOnClickListener == null) ? (mClickClickHelpAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickHelpAndroidViewViewOnClickListener).setValue(mClick));
                    // read Click::clickEraser(view)
                    clEraserandroidViewViewOnClickListener = (((mClickClickEraserAndroidViewViewOnClickListener == null) ? (mClickClickEraserAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickClickEraserAndroidViewViewOnClickListener).setValue(mClick));
                    // read Click::clickOpacity(view)
                    androidViewViewOnClickListener2 = (((mClickClickOpacityAndroidViewViewOnClickListener == null) ? (mClickClickOpacityAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickClickOpacityAndroidViewViewOnClickListener).setValue(mClick));
                    // read Click::clickLiquify(view)
                    clLiquifyandroidViewViewOnClickListener = (((mClickClickLiquifyAndroidViewViewOnClickListener == null) ? (mClickClickLiquifyAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickClickLiquifyAndroidViewViewOnClickListener).setValue(mClick));
                    // read Click::clickZoom(view)
                    androidViewViewOnClickListener3 = (((mClickClickZoomAndroidViewViewOnClickListener == null) ? (mClickClickZoomAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickClickZoomAndroidViewViewOnClickListener).setValue(mClick));
                    // read Click::clickBack(view)
                    androidViewViewOnClickListener6 = (((mClickClickBackAndroidViewViewOnClickListener == null) ? (mClickClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickClickBackAndroidViewViewOnClickListener).setValue(mClick));
                    // read Click::clickUndo(view)
                    androidViewViewOnClickListener4 = (((mClickClickUndoAndroidViewViewOnClickListener == null) ? (mClickClickUndoAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mClickClickUndoAndroidViewViewOnClickListener).setValue(mClick));
                    // read Click::clickApply(view)
                    androidViewViewOnClickListener5 = (((mClickClickApplyAndroidViewViewOnClickListener == null) ? (mClickClickApplyAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mClickClickApplyAndroidViewViewOnClickListener).setValue(mClick));
                }
        }
        // Sets all nine listeners whenever either bit is set, including the null case, so clicks
        // always match the current mClick.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clAlphaOpacity.setOnClickListener(androidViewViewOnClickListener2);
            this.clEraser.setOnClickListener(clEraserandroidViewViewOnClickListener);
            this.clLiquify.setOnClickListener(clLiquifyandroidViewViewOnClickListener);
            this.iconApply.setOnClickListener(androidViewViewOnClickListener5);
            this.iconHelp.setOnClickListener(androidViewViewOnClickListener1);
            this.iconUndo.setOnClickListener(androidViewViewOnClickListener4);
            this.iconZoom.setOnClickListener(androidViewViewOnClickListener3);
            // mboundView2 and viewPause share the back stub.
            this.mboundView2.setOnClickListener(androidViewViewOnClickListener6);
            this.viewPause.setOnClickListener(androidViewViewOnClickListener6);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener this stub forwards to; it is replaced on each pass that has a non-null
         * listener.
         */
        private StyleBoyKidActivity.StyleBoyKidClickListener value;
        /**
         * Returns null for a null listener so the caller sets no listener on the view, and
         * otherwise returns this stub for reuse.
         */
        public OnClickListenerImpl setValue(StyleBoyKidActivity.StyleBoyKidClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This stub is only handed to a view after setValue was given a non-null listener, so
            // value is set when a click arrives.
            value.clickHelp(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl; set on clEraser and forwards to clickEraser.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private StyleBoyKidActivity.StyleBoyKidClickListener value;
        public OnClickListenerImpl1 setValue(StyleBoyKidActivity.StyleBoyKidClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.clickEraser(view); 
        }
    }
    /**
     * Same pattern; set on clAlphaOpacity and forwards to clickOpacity.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private StyleBoyKidActivity.StyleBoyKidClickListener value;
        public OnClickListenerImpl2 setValue(StyleBoyKidActivity.StyleBoyKidClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.clickOpacity(view); 
        }
    }
    /**
     * Same pattern; set on clLiquify and forwards to clickLiquify.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private StyleBoyKidActivity.StyleBoyKidClickListener value;
        public OnClickListenerImpl3 setValue(StyleBoyKidActivity.StyleBoyKidClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.clickLiquify(view); 
        }
    }
    /**
     * Same pattern; set on iconZoom and forwards to clickZoom.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private StyleBoyKidActivity.StyleBoyKidClickListener value;
        public OnClickListenerImpl4 setValue(StyleBoyKidActivity.StyleBoyKidClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.clickZoom(view); 
        }
    }
    /**
     * Same pattern; shared by mboundView2 and viewPause and forwards to clickBack.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private StyleBoyKidActivity.StyleBoyKidClickListener value;
        public OnClickListenerImpl5 setValue(StyleBoyKidActivity.StyleBoyKidClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.clickBack(view); 
        }
    }
    /**
     * Same pattern; set on iconUndo and forwards to clickUndo.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private StyleBoyKidActivity.StyleBoyKidClickListener value;
        public OnClickListenerImpl6 setValue(StyleBoyKidActivity.StyleBoyKidClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.clickUndo(view); 
        }
    }
    /**
     * Same pattern; set on iconApply and forwards to clickApply.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private StyleBoyKidActivity.StyleBoyKidClickListener value;
        public OnClickListenerImpl7 setValue(StyleBoyKidActivity.StyleBoyKidClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.clickApply(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
