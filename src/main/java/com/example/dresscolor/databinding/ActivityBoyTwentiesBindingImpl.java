/*
 * Concrete binding for activity_boy_twenties: it locates every view once, keeps one reusable click
 * listener per handler method, and reattaches them whenever the click variable changes. The
 * constructor calls mapBindings to fill a 35-slot array and passes the slots to the parent
 * constructor. Slot 0 is the root, slots 1 to 8 are the eight views that take click listeners, and
 * slots 9 to 34 come from the sViewsWithIds table. setClick and invalidateAll record changes as
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock and, if any are set, wires or clears the listeners. Each nested listener
 * class only forwards onClick to one method of the stored BoyTwentiesClickListener.
 */
package com.example.dresscolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.dresscolor.R;

public class ActivityBoyTwentiesBindingImpl extends ActivityBoyTwentiesBinding {

    /**
     * Null, so mapBindings gets no table of included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps a view id to its slot in the array mapBindings fills. For example R.id.adView goes
        // to slot 34, which the constructor casts to AdView. Every slot here must stay below the
        // 35 passed to mapBindings and must match the index the constructor reads.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.iv_opacity, 29);
        sViewsWithIds.put(R.id.iconEraser, 30);
        sViewsWithIds.put(R.id.iconLiquify, 31);
        sViewsWithIds.put(R.id.viewPager, 32);
        sViewsWithIds.put(R.id.tabs, 33);
        sViewsWithIds.put(R.id.adView, 34);
    }
    /**
     * Slot 0, the layout root, kept here because the parent class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 1, which has no public field in the parent; executeBindings gives it the same back
     * listener as viewPause.
     */
    @NonNull
    private final android.widget.ImageView boundImage;
    /**
     * Each of these listener fields is created on the first bind with a non-null click handler and
     * reused afterwards; a rebind only swaps the handler it forwards to.
     */
    @Nullable
    private OnClickListenerImpl2 mClickClickOpacityAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mClickClickEraserAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mClickClickLiquifyAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mClickClickApplyAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mClickClickHelpAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mClickClickUndoAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mClickClickBackAndroidViewViewOnClickListener;

    /**
     * Passing 35 makes mapBindings allocate one slot for each index from 0 to 34.
     */
    public ActivityBoyTwentiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 means no observable fields are tracked. Each slot index must agree with sViewsWithIds:
     * for example slot 22 becomes alphaSeekBar and slot 25 becomes seekEraser, both SeekBars, so a
     * swapped index would still compile.
     */
    private ActivityBoyTwentiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.gms.ads.AdView) bindings[34]
                , (android.widget.SeekBar) bindings[22]
                , (android.widget.ImageView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[29]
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
        // Slots 0 to 8 were found through their tags, which are reset to null here; views found
        // through sViewsWithIds are left as they are.
        this.clAlphaOpacity.setTag(null);
        this.clEraser.setTag(null);
        this.clLiquify.setTag(null);
        this.iconApply.setTag(null);
        this.iconHelp.setTag(null);
        this.iconUndo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.boundImage = (android.widget.ImageView) bindings[1];
        this.boundImage.setTag(null);
        this.viewPause.setTag(null);
        // Stores this binding on the root view, so the library can later find the binding from
        // that view.
        setRootTag(root);
        // Schedules the first executeBindings, so the listeners are applied, or cleared, even if
        // setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation. Assigning rather than OR-ing drops any pending
            // 0x1, which changes nothing, because executeBindings reacts to either bit the same
            // way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 1, so the caller can tell the variable does not
        // belong to this layout. A value of the wrong type for id 1 throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        // variable id 1 is the "click" variable
        if (1 == variableId) {
            setClick((com.example.dresscolor.BoyTwentiesActivity.BoyTwentiesClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.example.dresscolor.BoyTwentiesActivity.BoyTwentiesClickListener Click) {
        // The field is written before the bit is set under the lock, so an executeBindings that
        // takes this bit, under the same lock, also sees the new listener.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, then only schedules executeBindings rather than
        // running it in this call.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a setClick arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all eight views get listeners for the same handler even if
        // mClick changes during the pass.
        com.example.dresscolor.BoyTwentiesActivity.BoyTwentiesClickListener Click = mClick;
        OnClickListenerImpl helpListener = null;
        OnClickListenerImpl1 eraserListener = null;
        OnClickListenerImpl2 opacityListener = null;
        OnClickListenerImpl3 liquifyListener = null;
        OnClickListenerImpl4 backListener = null;
        OnClickListenerImpl5 undoListener = null;
        OnClickListenerImpl6 applyListener = null;

        // 0x3 covers both the click bit and the full-invalidation bit; when neither is set, the
        // views keep the listeners they already have.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null handler every local listener stays null, so the setOnClickListener calls
            // below remove the click listeners from all eight views.
            if (Click != null) {
                if (mClickClickHelpAndroidViewViewOnClickListener == null) {
                    mClickClickHelpAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same cached instance for a non-null handler, so changing
                // the handler updates it in place and no new object is created.
                helpListener = mClickClickHelpAndroidViewViewOnClickListener.setValue(Click);
                if (mClickClickEraserAndroidViewViewOnClickListener == null) {
                    mClickClickEraserAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                eraserListener = mClickClickEraserAndroidViewViewOnClickListener.setValue(Click);
                if (mClickClickOpacityAndroidViewViewOnClickListener == null) {
                    mClickClickOpacityAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                opacityListener = mClickClickOpacityAndroidViewViewOnClickListener.setValue(Click);
                if (mClickClickLiquifyAndroidViewViewOnClickListener == null) {
                    mClickClickLiquifyAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                liquifyListener = mClickClickLiquifyAndroidViewViewOnClickListener.setValue(Click);
                if (mClickClickBackAndroidViewViewOnClickListener == null) {
                    mClickClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                backListener = mClickClickBackAndroidViewViewOnClickListener.setValue(Click);
                if (mClickClickUndoAndroidViewViewOnClickListener == null) {
                    mClickClickUndoAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                undoListener = mClickClickUndoAndroidViewViewOnClickListener.setValue(Click);
                if (mClickClickApplyAndroidViewViewOnClickListener == null) {
                    mClickClickApplyAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                }
                applyListener = mClickClickApplyAndroidViewViewOnClickListener.setValue(Click);
            }

            this.clAlphaOpacity.setOnClickListener(opacityListener);
            this.clEraser.setOnClickListener(eraserListener);
            this.clLiquify.setOnClickListener(liquifyListener);
            this.iconApply.setOnClickListener(applyListener);
            this.iconHelp.setOnClickListener(helpListener);
            this.iconUndo.setOnClickListener(undoListener);
            // The image in slot 1 and viewPause both lead to clickBack through one shared listener
            // instance.
            this.boundImage.setOnClickListener(backListener);
            this.viewPause.setOnClickListener(backListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable field is ever registered, so no field change
        // needs handling.
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to, replaced on each rebind through setValue.
         */
        private com.example.dresscolor.BoyTwentiesActivity.BoyTwentiesClickListener value;
        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener and
         * clear the listener there.
         */
        public OnClickListenerImpl setValue(com.example.dresscolor.BoyTwentiesActivity.BoyTwentiesClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to clickHelp.
            this.value.clickHelp(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to clickEraser.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.example.dresscolor.BoyTwentiesActivity.BoyTwentiesClickListener value;
        public OnClickListenerImpl1 setValue(com.example.dresscolor.BoyTwentiesActivity.BoyTwentiesClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickEraser(arg0); 
        }
    }
    /**
     * Forwards to clickOpacity; attached to clAlphaOpacity.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.example.dresscolor.BoyTwentiesActivity.BoyTwentiesClickListener value;
        public OnClickListenerImpl2 setValue(com.example.dresscolor.BoyTwentiesActivity.BoyTwentiesClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickOpacity(arg0); 
        }
    }
    /**
     * Forwards to clickLiquify; attached to clLiquify.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.example.dresscolor.BoyTwentiesActivity.BoyTwentiesClickListener value;
        public OnClickListenerImpl3 setValue(com.example.dresscolor.BoyTwentiesActivity.BoyTwentiesClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickLiquify(arg0); 
        }
    }
    /**
     * Forwards to clickBack; the one instance is attached to two views.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.example.dresscolor.BoyTwentiesActivity.BoyTwentiesClickListener value;
        public OnClickListenerImpl4 setValue(com.example.dresscolor.BoyTwentiesActivity.BoyTwentiesClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickBack(arg0); 
        }
    }
    /**
     * Forwards to clickUndo; attached to iconUndo.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.example.dresscolor.BoyTwentiesActivity.BoyTwentiesClickListener value;
        public OnClickListenerImpl5 setValue(com.example.dresscolor.BoyTwentiesActivity.BoyTwentiesClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickUndo(arg0); 
        }
    }
    /**
     * Forwards to clickApply; attached to iconApply.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.example.dresscolor.BoyTwentiesActivity.BoyTwentiesClickListener value;
        public OnClickListenerImpl6 setValue(com.example.dresscolor.BoyTwentiesActivity.BoyTwentiesClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickApply(arg0); 
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2, and each
     * executeBindings resets it to 0 until setClick or invalidateAll sets a bit again.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
