/*
 * Implements the activity_boy_kid binding: it locates every view once through mapBindings, hands
 * them to the parent constructor and routes clicks to seven methods of the BoyKidClickListener
 * held in mClick. setClick and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * The later executeBindings call takes and clears those bits under the object's lock. It then
 * wraps the listener in reusable OnClickListener objects and assigns them to eight views. Each
 * wrapper class forwards onClick to one listener method, and a null listener leaves those views
 * with null click listeners.
 */
package com.example.dresscolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.dresscolor.R;

public class ActivityBoyKidBindingImpl extends ActivityBoyKidBinding {

    /**
     * Null because no included layouts are bound, so mapBindings has none to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 9 to 34; slots 0 to 8 hold views that mapBindings
     * finds by their binding tags instead, which is why exactly those views get their tags cleared
     * in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.clParent, 11);
        sViewsWithIds.put(R.id.imgBg, 12);
        sViewsWithIds.put(R.id.skinParent, 13);
        sViewsWithIds.put(R.id.backSkin, 14);
        sViewsWithIds.put(R.id.frontSkin, 15);
        sViewsWithIds.put(R.id.dress, 16);
        sViewsWithIds.put(R.id.faceParent, 17);
        sViewsWithIds.put(R.id.rlEraser, 18);
        sViewsWithIds.put(R.id.rlLiquify, 19);
        sViewsWithIds.put(R.id.clAlphaSeekBar, 20);
        sViewsWithIds.put(R.id.tvOpacity, 21);
        sViewsWithIds.put(R.id.alphaSeekBar, 22);
        sViewsWithIds.put(R.id.clSeekEraser, 23);
        sViewsWithIds.put(R.id.tvSize, 24);
        sViewsWithIds.put(R.id.seekEraser, 25);
        sViewsWithIds.put(R.id.clToolOption, 26);
        sViewsWithIds.put(R.id.clEraseSize, 27);
        sViewsWithIds.put(R.id.iv_size, 28);
        sViewsWithIds.put(R.id.iconEraser, 29);
        sViewsWithIds.put(R.id.iv_opacity, 30);
        sViewsWithIds.put(R.id.iconLiquify, 31);
        sViewsWithIds.put(R.id.viewPager, 32);
        sViewsWithIds.put(R.id.tabs, 33);
        sViewsWithIds.put(R.id.adView, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The image at slot 1 has no public field here and receives the back click wrapper.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickClickHelpAndroidViewViewOnClickListener;
    /**
     * These cached wrappers, one per listener method, are created on the first bind that has a
     * non-null listener and then reused, with only their target listener replaced.
     */
    @Nullable
    private OnClickListenerImpl1 mClickClickEraserAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mClickClickOpacityAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mClickClickLiquifyAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mClickClickBackAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mClickClickUndoAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mClickClickApplyAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 35 is the size of the bindings array, one slot for each index 0 to 34 used below;
     * mDirtyFlags starts with every bit set, so the binding reports pending work before its first
     * executeBindings.
     */
    public ActivityBoyKidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityBoyKidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange returning false; each slot index here must agree with sViewsWithIds and
        // the layout's tags, and each cast with the view type in the layout.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[34]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.SeekBar) bindings[25]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[32]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings read to find these views, slots 0 to
        // 8.
        this.clAlphaOpacity.setTag(null);
        this.clEraser.setTag(null);
        this.clLiquify.setTag(null);
        this.iconApply.setTag(null);
        this.iconHelp.setTag(null);
        this.iconUndo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.viewPause.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on the same root can
        // return this binding.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the listener setters run on the first
        // pass even if setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs; bit 0x2 alone is enough because executeBindings tests 0x1 and
        // 0x2 together.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one handled here. The cast throws ClassCastException for a
        // value of another type, and any other id returns false without changing anything.
        if (1 == variableId) {
            setClick((com.example.dresscolor.BoyKidActivity.BoyKidClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.example.dresscolor.BoyKidActivity.BoyKidClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the click variable as changed; the lock keeps this write from
            // interleaving with executeBindings reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1 changed; requestRebind then schedules
        // executeBindings rather than running it now.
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
        // Snapshot and reset under the lock: a setClick arriving during the rest of this method
        // sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mClick once, so every view gets wrappers for the same listener in this pass.
        com.example.dresscolor.BoyKidActivity.BoyKidClickListener Click = mClick;
        OnClickListenerImpl mClickClickHelpAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl1 mClickClickEraserAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl2 mClickClickOpacityAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl3 mClickClickLiquifyAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl4 mClickClickBackAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl5 mClickClickUndoAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl6 mClickClickApplyAndroidViewViewOnClickListener1 = null;

        // Either a new listener (0x1) or a full invalidate (0x2) rebuilds the wrappers; after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // When Click is null the locals stay null, so the block below gives every one of
                // these views a null click listener.
                if (Click != null) {
                    // read Click::clickHelp(android.view.View)
                    mClickClickHelpAndroidViewViewOnClickListener1 = (((mClickClickHelpAndroidViewViewOnClickListener == null) ? (mClickClickHelpAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickHelpAndroidViewViewOnClickListener).setValue(Click));
                    // read Click::clickEraser(android.view.View)
                    mClickClickEraserAndroidViewViewOnClickListener1 = (((mClickClickEraserAndroidViewViewOnClickListener == null) ? (mClickClickEraserAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickClickEraserAndroidViewViewOnClickListener).setValue(Click));
                    // read Click::clickOpacity(android.view.View)
                    mClickClickOpacityAndroidViewViewOnClickListener1 = (((mClickClickOpacityAndroidViewViewOnClickListener == null) ? (mClickClickOpacityAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickClickOpacityAndroidViewViewOnClickListener).setValue(Click));
                    // read Click::clickLiquify(android.view.View)
                    mClickClickLiquifyAndroidViewViewOnClickListener1 = (((mClickClickLiquifyAndroidViewViewOnClickListener == null) ? (mClickClickLiquifyAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickClickLiquifyAndroidViewViewOnClickListener).setValue(Click));
                    // read Click::clickBack(android.view.View)
                    mClickClickBackAndroidViewViewOnClickListener1 = (((mClickClickBackAndroidViewViewOnClickListener == null) ? (mClickClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickClickBackAndroidViewViewOnClickListener).setValue(Click));
                    // read Click::clickUndo(android.view.View)
                    mClickClickUndoAndroidViewViewOnClickListener1 = (((mClickClickUndoAndroidViewViewOnClickListener == null) ? (mClickClickUndoAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickClickUndoAndroidViewViewOnClickListener).setValue(Click));
                    // read Click::clickApply(android.view.View)
                    mClickClickApplyAndroidViewViewOnClickListener1 = (((mClickClickApplyAndroidViewViewOnClickListener == null) ? (mClickClickApplyAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mClickClickApplyAndroidViewViewOnClickListener).setValue(Click));
                }
        }
        // Uses the same mask as above, so both branches run together and the locals filled in the
        // first branch feed the setters here.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clAlphaOpacity.setOnClickListener(mClickClickOpacityAndroidViewViewOnClickListener1);
            this.clEraser.setOnClickListener(mClickClickEraserAndroidViewViewOnClickListener1);
            this.clLiquify.setOnClickListener(mClickClickLiquifyAndroidViewViewOnClickListener1);
            this.iconApply.setOnClickListener(mClickClickApplyAndroidViewViewOnClickListener1);
            this.iconHelp.setOnClickListener(mClickClickHelpAndroidViewViewOnClickListener1);
            this.iconUndo.setOnClickListener(mClickClickUndoAndroidViewViewOnClickListener1);
            // The image at slot 1 and viewPause share one back wrapper, so both call clickBack.
            this.mboundView1.setOnClickListener(mClickClickBackAndroidViewViewOnClickListener1);
            this.viewPause.setOnClickListener(mClickClickBackAndroidViewViewOnClickListener1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target for clickHelp; it is replaced on each rebind that has a non-null listener.
         */
        private com.example.dresscolor.BoyKidActivity.BoyKidClickListener value;
        /**
         * Returns this for a non-null listener and null otherwise, so executeBindings can pass the
         * result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.example.dresscolor.BoyKidActivity.BoyKidClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            this.value.clickHelp(arg0); 
        }
    }
    /**
     * Follows the same pattern as the class above but forwards to clickEraser; the classes
     * numbered 2 to 6 do the same for opacity, liquify, back, undo and apply.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.example.dresscolor.BoyKidActivity.BoyKidClickListener value;
        public OnClickListenerImpl1 setValue(com.example.dresscolor.BoyKidActivity.BoyKidClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only from clicks on clEraser.
            this.value.clickEraser(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.example.dresscolor.BoyKidActivity.BoyKidClickListener value;
        public OnClickListenerImpl2 setValue(com.example.dresscolor.BoyKidActivity.BoyKidClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only from clicks on clAlphaOpacity.
            this.value.clickOpacity(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.example.dresscolor.BoyKidActivity.BoyKidClickListener value;
        public OnClickListenerImpl3 setValue(com.example.dresscolor.BoyKidActivity.BoyKidClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only from clicks on clLiquify.
            this.value.clickLiquify(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.example.dresscolor.BoyKidActivity.BoyKidClickListener value;
        public OnClickListenerImpl4 setValue(com.example.dresscolor.BoyKidActivity.BoyKidClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from both the slot-1 image and viewPause, so arg0 tells which one was
            // tapped.
            this.value.clickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.example.dresscolor.BoyKidActivity.BoyKidClickListener value;
        public OnClickListenerImpl5 setValue(com.example.dresscolor.BoyKidActivity.BoyKidClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only from clicks on iconUndo.
            this.value.clickUndo(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.example.dresscolor.BoyKidActivity.BoyKidClickListener value;
        public OnClickListenerImpl6 setValue(com.example.dresscolor.BoyKidActivity.BoyKidClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only from clicks on iconApply.
            this.value.clickApply(arg0); 
        }
    }
}
