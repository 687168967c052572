/*
 * Binds the girl-kid screen layout to a single GirlKidActivity.GirlKidClickListener. The static
 * table maps view ids to slots in the bindings array that mapBindings fills, and the constructor
 * hands those views to the superclass. setClick stores the listener and sets a dirty bit, and
 * invalidateAll sets a second bit. executeBindings takes and clears those bits under the instance
 * lock, then attaches one small OnClickListener adapter per action to eight views. Each adapter
 * forwards the click to the matching method of the stored listener.
 */
package com.example.dresscolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.dresscolor.R;

public class ActivityGirlKidBindingImpl extends ActivityGirlKidBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; for example R.id.tabs maps to 33, so
     * the constructor casts bindings[33] to TabLayout. Slots 0 to 8 have no entry here, and the
     * constructor clears the tags on those views after lookup.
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
        sViewsWithIds.put(R.id.iv_opacity, 29);
        sViewsWithIds.put(R.id.iconEraser, 30);
        sViewsWithIds.put(R.id.iconLiquify, 31);
        sViewsWithIds.put(R.id.viewPager, 32);
        sViewsWithIds.put(R.id.tabs, 33);
        sViewsWithIds.put(R.id.adView, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 1 of the bindings array; it gets the same back listener as viewPause.
     */
    @NonNull
    private final android.widget.ImageView backView;
    // variables
    @Nullable
    private com.example.dresscolor.databinding.ActivityGirlKidBindingImpl.OnClickListenerImpl helpListener;
    /**
     * Each listener field below is created on the first bind with a non-null click listener, then
     * reused on later binds with only its target replaced.
     */
    @Nullable
    private com.example.dresscolor.databinding.ActivityGirlKidBindingImpl.OnClickListenerImpl1 eraserListener;
    @Nullable
    private com.example.dresscolor.databinding.ActivityGirlKidBindingImpl.OnClickListenerImpl2 opacityListener;
    @Nullable
    private com.example.dresscolor.databinding.ActivityGirlKidBindingImpl.OnClickListenerImpl3 liquifyListener;
    @Nullable
    private com.example.dresscolor.databinding.ActivityGirlKidBindingImpl.OnClickListenerImpl4 backListener;
    @Nullable
    private com.example.dresscolor.databinding.ActivityGirlKidBindingImpl.OnClickListenerImpl5 undoListener;
    @Nullable
    private com.example.dresscolor.databinding.ActivityGirlKidBindingImpl.OnClickListenerImpl6 applyListener;

    /**
     * Allocates 35 slots, indices 0 to 34, which matches the highest slot (34, adView) in
     * sViewsWithIds.
     */
    public ActivityGirlKidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order in the super call must match the superclass constructor exactly, since
     * each slot is cast to the type expected at that position. The 0 is the number of observed
     * local fields, which is why onFieldChange has nothing to track.
     */
    private ActivityGirlKidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags on views that were located without an id, so they no longer look like
        // binding markers.
        this.clAlphaOpacity.setTag(null);
        this.clEraser.setTag(null);
        this.clLiquify.setTag(null);
        this.iconApply.setTag(null);
        this.iconHelp.setTag(null);
        this.iconUndo.setTag(null);
        // The root and back views are kept in this class rather than the superclass, so they are
        // read from slots 0 and 1 here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backView = (android.widget.ImageView) bindings[1];
        this.backView.setTag(null);
        this.viewPause.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it, so any bit set before this call is replaced by this one.
     * Either bit falls inside the 0x3 mask in executeBindings, so all listeners are rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is still set, that is, after a setter or
     * invalidateAll and before executeBindings has cleared them.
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
     * Only variable id 1 is handled, the same id passed to notifyPropertyChanged in setClick. Any
     * other id leaves the binding unchanged and returns false so the caller knows it was not
     * accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.example.dresscolor.GirlKidActivity.GirlKidClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken, and the dirty bit is set under the lock so
     * that executeBindings, which reads and clears the bits under the same lock, sees the change.
     * A null listener is accepted and later clears all click handlers.
     */
    @Override
    public void setClick(@Nullable com.example.dresscolor.GirlKidActivity.GirlKidClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields are registered with this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs after requestRebind schedules it. Copying and zeroing mDirtyFlags inside the lock means
     * a setClick that arrives during binding sets a fresh bit and triggers another pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once into a local, so the whole pass uses one consistent value even
        // if setClick runs at the same time.
        com.example.dresscolor.GirlKidActivity.GirlKidClickListener Click = mClick;
        com.example.dresscolor.databinding.ActivityGirlKidBindingImpl.OnClickListenerImpl1 clickEraserAndroidViewViewOnClickListener = null;
        com.example.dresscolor.databinding.ActivityGirlKidBindingImpl.OnClickListenerImpl clickHelpAndroidViewViewOnClickListener = null;
        com.example.dresscolor.databinding.ActivityGirlKidBindingImpl.OnClickListenerImpl3 clickLiquifyAndroidViewViewOnClickListener = null;
        com.example.dresscolor.databinding.ActivityGirlKidBindingImpl.OnClickListenerImpl4 clickBackAndroidViewViewOnClickListener = null;
        com.example.dresscolor.databinding.ActivityGirlKidBindingImpl.OnClickListenerImpl6 clickApplyAndroidViewViewOnClickListener = null;
        com.example.dresscolor.databinding.ActivityGirlKidBindingImpl.OnClickListenerImpl5 clickUndoAndroidViewViewOnClickListener = null;
        com.example.dresscolor.databinding.ActivityGirlKidBindingImpl.OnClickListenerImpl2 clickOpacityAndroidViewViewOnClickListener = null;

        // 0x3 covers bit 0 (click set) and bit 1 (invalidateAll), so either one rebuilds the
        // listeners. When Click is null every local below stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each adapter's setValue returns the adapter itself for a non-null target and
                // null otherwise, so the locals become either a working listener or null.
                if (Click != null) {
                    // read click::clickHelp
                    clickHelpAndroidViewViewOnClickListener = (((helpListener == null) ? (helpListener = new com.example.dresscolor.databinding.ActivityGirlKidBindingImpl.OnClickListenerImpl()) : helpListener).setValue(Click));
                    // read click::clickEraser
                    clickEraserAndroidViewViewOnClickListener = (((eraserListener == null) ? (eraserListener = new com.example.dresscolor.databinding.ActivityGirlKidBindingImpl.OnClickListenerImpl1()) : eraserListener).setValue(Click));
                    // read click::clickOpacity
                    clickOpacityAndroidViewViewOnClickListener = (((opacityListener == null) ? (opacityListener = new com.example.dresscolor.databinding.ActivityGirlKidBindingImpl.OnClickListenerImpl2()) : opacityListener).setValue(Click));
                    // read click::clickLiquify
                    clickLiquifyAndroidViewViewOnClickListener = (((liquifyListener == null) ? (liquifyListener = new com.example.dresscolor.databinding.ActivityGirlKidBindingImpl.OnClickListenerImpl3()) : liquifyListener).setValue(Click));
                    // read click::clickBack
                    clickBackAndroidViewViewOnClickListener = (((backListener == null) ? (backListener = new com.example.dresscolor.databinding.ActivityGirlKidBindingImpl.OnClickListenerImpl4()) : backListener).setValue(Click));
                    // read click::clickUndo
                    clickUndoAndroidViewViewOnClickListener = (((undoListener == null) ? (undoListener = new com.example.dresscolor.databinding.ActivityGirlKidBindingImpl.OnClickListenerImpl5()) : undoListener).setValue(Click));
                    // read click::clickApply
                    clickApplyAndroidViewViewOnClickListener = (((applyListener == null) ? (applyListener = new com.example.dresscolor.databinding.ActivityGirlKidBindingImpl.OnClickListenerImpl6()) : applyListener).setValue(Click));
                }
        }
        // Passing null here removes any listener attached by an earlier bind, which happens when
        // the click listener was set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clAlphaOpacity.setOnClickListener(clickOpacityAndroidViewViewOnClickListener);
            this.clEraser.setOnClickListener(clickEraserAndroidViewViewOnClickListener);
            this.clLiquify.setOnClickListener(clickLiquifyAndroidViewViewOnClickListener);
            this.iconApply.setOnClickListener(clickApplyAndroidViewViewOnClickListener);
            this.iconHelp.setOnClickListener(clickHelpAndroidViewViewOnClickListener);
            this.iconUndo.setOnClickListener(clickUndoAndroidViewViewOnClickListener);
            this.backView.setOnClickListener(clickBackAndroidViewViewOnClickListener);
            // viewPause and backView share the same adapter instance, so both call clickBack.
            this.viewPause.setOnClickListener(clickBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.example.dresscolor.GirlKidActivity.GirlKidClickListener value;
        /**
         * Returning null for a null target makes the caller attach no listener. That way onClick
         * is only reachable while value was non-null when the adapter was attached.
         */
        public OnClickListenerImpl setValue(com.example.dresscolor.GirlKidActivity.GirlKidClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickHelp(arg0); 
        }
    }
    /**
     * Forwards clicks to clickEraser; attached to clEraser.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.example.dresscolor.GirlKidActivity.GirlKidClickListener value;
        public OnClickListenerImpl1 setValue(com.example.dresscolor.GirlKidActivity.GirlKidClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickEraser(arg0); 
        }
    }
    /**
     * Forwards clicks to clickOpacity; attached to clAlphaOpacity.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.example.dresscolor.GirlKidActivity.GirlKidClickListener value;
        public OnClickListenerImpl2 setValue(com.example.dresscolor.GirlKidActivity.GirlKidClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickOpacity(arg0); 
        }
    }
    /**
     * Forwards clicks to clickLiquify; attached to clLiquify.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.example.dresscolor.GirlKidActivity.GirlKidClickListener value;
        public OnClickListenerImpl3 setValue(com.example.dresscolor.GirlKidActivity.GirlKidClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickLiquify(arg0); 
        }
    }
    /**
     * Forwards clicks to clickBack; attached to both backView and viewPause.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.example.dresscolor.GirlKidActivity.GirlKidClickListener value;
        public OnClickListenerImpl4 setValue(com.example.dresscolor.GirlKidActivity.GirlKidClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickBack(arg0); 
        }
    }
    /**
     * Forwards clicks to clickUndo; attached to iconUndo.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.example.dresscolor.GirlKidActivity.GirlKidClickListener value;
        public OnClickListenerImpl5 setValue(com.example.dresscolor.GirlKidActivity.GirlKidClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickUndo(arg0); 
        }
    }
    /**
     * Forwards clicks to clickApply; attached to iconApply.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.example.dresscolor.GirlKidActivity.GirlKidClickListener value;
        public OnClickListenerImpl6 setValue(com.example.dresscolor.GirlKidActivity.GirlKidClickListener value) {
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
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
