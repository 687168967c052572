/*
 * Connects the style-girl screen's views to a StyleGirlActivity.StyleGirlClickListener held in
 * mClick. The constructor maps the inflated view tree into a 32-slot array, passes the named views
 * to the superclass, keeps two unnamed ones and marks the binding dirty. setClick stores the
 * listener, sets a dirty bit and requests a rebind. executeBindings later reads and clears the
 * bits under the object lock, then attaches or clears one reusable listener per action. Each
 * nested listener class forwards onClick to a single method of the stored click listener.
 */
package com.example.dresscolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.dresscolor.R;

public class ActivityStyleGirlBindingImpl extends ActivityStyleGirlBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that have no binding expression to their slot in the bindings array, which
        // fills slots 10 to 31. Slots 0 to 9 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clParent, 10);
        sViewsWithIds.put(R.id.zoomView, 11);
        sViewsWithIds.put(R.id.faceParent, 12);
        sViewsWithIds.put(R.id.rlEraser, 13);
        sViewsWithIds.put(R.id.rlLiquify, 14);
        sViewsWithIds.put(R.id.clHeader, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.clAlphaSeekBar, 17);
        sViewsWithIds.put(R.id.tvOpacity, 18);
        sViewsWithIds.put(R.id.alphaSeekBar, 19);
        sViewsWithIds.put(R.id.clSeekEraser, 20);
        sViewsWithIds.put(R.id.tvSize, 21);
        sViewsWithIds.put(R.id.seekEraser, 22);
        sViewsWithIds.put(R.id.clToolOption, 23);
        sViewsWithIds.put(R.id.clEraseSize, 24);
        sViewsWithIds.put(R.id.iv_size, 25);
        sViewsWithIds.put(R.id.iv_opacity, 26);
        sViewsWithIds.put(R.id.iconEraser, 27);
        sViewsWithIds.put(R.id.iconLiquify, 28);
        sViewsWithIds.put(R.id.viewPager, 29);
        sViewsWithIds.put(R.id.tabs, 30);
        sViewsWithIds.put(R.id.adView, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed image view from slot 2, kept here only so it can receive the back click.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private OnClickListenerImpl mClickClickHelpAndroidViewViewOnClickListener;
    /**
     * Together with the help listener above, there is one cached listener per action. Each is
     * created on first use in executeBindings and reused on later rebinds instead of being
     * allocated again.
     */
    private OnClickListenerImpl1 mClickClickEraserAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickClickOpacityAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickClickLiquifyAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickClickZoomAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mClickClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mClickClickUndoAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mClickClickApplyAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills an array of 32 slots, using sViewsWithIds to place views by
     * id. The private constructor then unpacks the array.
     */
    public ActivityStyleGirlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the exact order the superclass constructor expects. The
     * 0 is the number of observed local fields, which matches onFieldChange always returning
     * false.
     */
    private ActivityStyleGirlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[31]
            , (android.widget.SeekBar) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.SeekBar) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[29]
            , (android.view.View) bindings[9]
            , (com.example.dresscolor.style.HairMoveView) bindings[11]
            );
        // Clears the tags on every view in slots 0 to 9, including the two unnamed ones below,
        // once mapping has finished with them.
        this.clAlphaOpacity.setTag(null);
        this.clEraser.setTag(null);
        this.clLiquify.setTag(null);
        this.iconApply.setTag(null);
        this.iconHelp.setTag(null);
        this.iconUndo.setTag(null);
        this.iconZoom.setTag(null);
        // The root layout in slot 0 is kept locally. It never gets a listener.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewPause.setTag(null);
        // Ties this binding to the root view.
        setRootTag(root);
        // Guarantees the first executeBindings pass runs even if setClick is never called. In that
        // case mClick is null, so all listeners are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, so the field's all-ones starting
                // value becomes 0x2 during construction. A pending 0x1 would also be dropped, but
                // 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by setClick, means listeners are still waiting to
            // be applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; setClick notifies observers with the same
        // id. Any other id returns false and changes nothing. A value of the wrong type fails the
        // cast with ClassCastException.
        if (1 == variableId) {
            setClick((com.example.dresscolor.style.StyleGirlActivity.StyleGirlClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.example.dresscolor.style.StyleGirlActivity.StyleGirlClickListener Click) {
        // The field is written outside the lock. executeBindings reads mClick only after taking
        // the flags, so a pass that runs after this call sees the new value.
        this.mClick = Click;
        synchronized(this) {
            // ORing keeps any invalidate bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setClick that runs after
        // this point sets a fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.dresscolor.style.StyleGirlActivity.StyleGirlClickListener click = mClick;
        android.view.View.OnClickListener clickClickApplyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickClickHelpAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickClickEraserAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickClickOpacityAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickClickLiquifyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickClickZoomAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickClickUndoAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both setClick (0x1) and invalidateAll (0x2). For example, right
        // after construction the flags are 0x2; 0x2 & 0x3 = 2, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // listeners are reused and only bound while a click handler is set
                if (click != null) {
                    // Each ternary creates its listener once and then reuses it. setValue returns
                    // the listener itself here because click is known to be non-null.
                    clickClickHelpAndroidViewViewOnClickListener = ((mClickClickHelpAndroidViewViewOnClickListener == null) ? (mClickClickHelpAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickHelpAndroidViewViewOnClickListener).setValue(click);
                    clickClickEraserAndroidViewViewOnClickListener = ((mClickClickEraserAndroidViewViewOnClickListener == null) ? (mClickClickEraserAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickClickEraserAndroidViewViewOnClickListener).setValue(click);
                    clickClickOpacityAndroidViewViewOnClickListener = ((mClickClickOpacityAndroidViewViewOnClickListener == null) ? (mClickClickOpacityAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickClickOpacityAndroidViewViewOnClickListener).setValue(click);
                    clickClickLiquifyAndroidViewViewOnClickListener = ((mClickClickLiquifyAndroidViewViewOnClickListener == null) ? (mClickClickLiquifyAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickClickLiquifyAndroidViewViewOnClickListener).setValue(click);
                    clickClickZoomAndroidViewViewOnClickListener = ((mClickClickZoomAndroidViewViewOnClickListener == null) ? (mClickClickZoomAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickClickZoomAndroidViewViewOnClickListener).setValue(click);
                    clickClickBackAndroidViewViewOnClickListener = ((mClickClickBackAndroidViewViewOnClickListener == null) ? (mClickClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickClickBackAndroidViewViewOnClickListener).setValue(click);
                    clickClickUndoAndroidViewViewOnClickListener = ((mClickClickUndoAndroidViewViewOnClickListener == null) ? (mClickClickUndoAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mClickClickUndoAndroidViewViewOnClickListener).setValue(click);
                    clickClickApplyAndroidViewViewOnClickListener = ((mClickClickApplyAndroidViewViewOnClickListener == null) ? (mClickClickApplyAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mClickClickApplyAndroidViewViewOnClickListener).setValue(click);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // When click is null, every local stays null, so these calls remove any earlier
            // listeners from the views.
            this.clAlphaOpacity.setOnClickListener(clickClickOpacityAndroidViewViewOnClickListener);
            this.clEraser.setOnClickListener(clickClickEraserAndroidViewViewOnClickListener);
            this.clLiquify.setOnClickListener(clickClickLiquifyAndroidViewViewOnClickListener);
            this.iconApply.setOnClickListener(clickClickApplyAndroidViewViewOnClickListener);
            this.iconHelp.setOnClickListener(clickClickHelpAndroidViewViewOnClickListener);
            this.iconUndo.setOnClickListener(clickClickUndoAndroidViewViewOnClickListener);
            this.iconZoom.setOnClickListener(clickClickZoomAndroidViewViewOnClickListener);
            // The slot-2 image and viewPause both route to clickBack and share one listener
            // instance.
            this.mboundView2.setOnClickListener(clickClickBackAndroidViewViewOnClickListener);
            this.viewPause.setOnClickListener(clickClickBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The click listener to forward to. It is overwritten on every rebind that has a non-null
         * click.
         */
        private com.example.dresscolor.style.StyleGirlActivity.StyleGirlClickListener value;
        public OnClickListenerImpl setValue(com.example.dresscolor.style.StyleGirlActivity.StyleGirlClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener, which then clears the view's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to clickHelp.
            this.value.clickHelp(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to clickEraser.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.example.dresscolor.style.StyleGirlActivity.StyleGirlClickListener value;
        public OnClickListenerImpl1 setValue(com.example.dresscolor.style.StyleGirlActivity.StyleGirlClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickEraser(view); 
        }
    }
    /**
     * Forwards to clickOpacity; used by clAlphaOpacity.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.example.dresscolor.style.StyleGirlActivity.StyleGirlClickListener value;
        public OnClickListenerImpl2 setValue(com.example.dresscolor.style.StyleGirlActivity.StyleGirlClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickOpacity(view); 
        }
    }
    /**
     * Forwards to clickLiquify; used by clLiquify.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.example.dresscolor.style.StyleGirlActivity.StyleGirlClickListener value;
        public OnClickListenerImpl3 setValue(com.example.dresscolor.style.StyleGirlActivity.StyleGirlClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickLiquify(view); 
        }
    }
    /**
     * Forwards to clickZoom; used by iconZoom.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.example.dresscolor.style.StyleGirlActivity.StyleGirlClickListener value;
        public OnClickListenerImpl4 setValue(com.example.dresscolor.style.StyleGirlActivity.StyleGirlClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickZoom(view); 
        }
    }
    /**
     * Forwards to clickBack; shared by the slot-2 image and viewPause.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.example.dresscolor.style.StyleGirlActivity.StyleGirlClickListener value;
        public OnClickListenerImpl5 setValue(com.example.dresscolor.style.StyleGirlActivity.StyleGirlClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickBack(view); 
        }
    }
    /**
     * Forwards to clickUndo; used by iconUndo.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.example.dresscolor.style.StyleGirlActivity.StyleGirlClickListener value;
        public OnClickListenerImpl6 setValue(com.example.dresscolor.style.StyleGirlActivity.StyleGirlClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickUndo(view); 
        }
    }
    /**
     * Forwards to clickApply; used by iconApply.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.example.dresscolor.style.StyleGirlActivity.StyleGirlClickListener value;
        public OnClickListenerImpl7 setValue(com.example.dresscolor.style.StyleGirlActivity.StyleGirlClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickApply(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
