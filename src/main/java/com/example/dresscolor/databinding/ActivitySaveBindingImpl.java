/*
 * Binds the save screen's layout to a SaveActivity.ClickHandler. The constructor maps 27 views
 * from the root into an array, hands most of them to ActivitySaveBinding and keeps the root layout
 * and one image view here. setClick stores the handler and sets dirty bit 0x1, invalidateAll sets
 * bit 0x2, and both ask for a rebind. executeBindings then takes and clears the bits under the
 * lock and, when either bit is set, wires eight views to five cached listener objects that forward
 * clicks to the handler. mDirtyFlags is the state every method shares, and it is guarded by
 * synchronized(this).
 */
package com.example.dresscolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.dresscolor.R;

public class ActivitySaveBindingImpl extends ActivitySaveBinding  {

    /**
     * Null, so no included layouts are mapped; sViewsWithIds maps each view id to its slot in the
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.clHeader goes to slot 9, so the constructor reads the header as bindings[9]; slots
        // run from 9 up to 26, which is why the array has 27 entries.
        sViewsWithIds.put(R.id.clHeader, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.rlParent, 11);
        sViewsWithIds.put(R.id.clRatio, 12);
        sViewsWithIds.put(R.id.ivUser, 13);
        sViewsWithIds.put(R.id.ivUserBlur, 14);
        sViewsWithIds.put(R.id.ivUserBorder, 15);
        sViewsWithIds.put(R.id.clFitOption, 16);
        sViewsWithIds.put(R.id.seekBarBlur, 17);
        sViewsWithIds.put(R.id.imageItem, 18);
        sViewsWithIds.put(R.id.textItem, 19);
        sViewsWithIds.put(R.id.rvFit, 20);
        sViewsWithIds.put(R.id.clFilterOption, 21);
        sViewsWithIds.put(R.id.arrow_down, 22);
        sViewsWithIds.put(R.id.seekBarFilter, 23);
        sViewsWithIds.put(R.id.rvFilter, 24);
        sViewsWithIds.put(R.id.clFooter, 25);
        sViewsWithIds.put(R.id.adView, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private com.example.dresscolor.databinding.ActivitySaveBindingImpl.OnClickListenerImpl3 mClickClickBackAndroidViewViewOnClickListener;
    private com.example.dresscolor.databinding.ActivitySaveBindingImpl.OnClickListenerImpl4 mClickClickFilterAndroidViewViewOnClickListener;
    private com.example.dresscolor.databinding.ActivitySaveBindingImpl.OnClickListenerImpl1 mClickClickHomeAndroidViewViewOnClickListener;
    private com.example.dresscolor.databinding.ActivitySaveBindingImpl.OnClickListenerImpl mClickClickSaveAndroidViewViewOnClickListener;
    private com.example.dresscolor.databinding.ActivitySaveBindingImpl.OnClickListenerImpl2 mClickClickShareAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and fills a 27-slot array; the ids in sViewsWithIds land at their
     * listed slots, and slots 0 to 8 hold the views this table doesn't name.
     */
    public ActivitySaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The casts in the super call must follow ActivitySaveBinding's parameter order slot by slot;
     * the 0 means no observable fields are watched, which matches onFieldChange always returning
     * false.
     */
    private ActivitySaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.example.NewSaveView.BorderMoveView) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.SeekBar) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // These are the views from slots 0 to 8; their tags are set to null once the array has
        // been built.
        this.apply.setTag(null);
        this.clFilterIcon.setTag(null);
        this.iconCross.setTag(null);
        this.iconSave.setTag(null);
        // The root layout at slot 0 and the image at slot 1 are kept here; mboundView1 later gets
        // the back listener.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvApply.setTag(null);
        this.tvSave.setTag(null);
        this.tvShare.setTag(null);
        // setRootTag attaches this binding to the root, and invalidateAll makes sure the first
        // executeBindings pass runs even before any handler is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing, which drops a pending 0x1; no rebind is lost
     * because executeBindings tests both bits with the mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; mDirtyFlags starts as all ones, so this holds even before
     * the constructor's invalidateAll.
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
     * Only id 1, the click variable, is accepted and cast to ClickHandler, so a value of another
     * type throws ClassCastException; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.example.newsave.SaveActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null handler is allowed: the next pass then sets every wired view's listener to null.
     * notifyPropertyChanged(1) informs observers of the click property, and requestRebind
     * schedules executeBindings.
     */
    public void setClick(@Nullable com.example.newsave.SaveActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * There are no observed fields, so no change can trigger a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen in one locked step, so a setClick that arrives during this
        // pass sets its bit again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mClick is read once, so all five listeners in this pass point at the same handler.
        com.example.newsave.SaveActivity.ClickHandler click = mClick;
        android.view.View.OnClickListener clickClickSaveAndroidViewViewOnClickListener = null;
        com.example.dresscolor.databinding.ActivitySaveBindingImpl.OnClickListenerImpl1 clickClickHomeAndroidViewViewOnClickListener = null;
        com.example.dresscolor.databinding.ActivitySaveBindingImpl.OnClickListenerImpl2 clickClickShareAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickClickFilterAndroidViewViewOnClickListener = null;
        com.example.dresscolor.databinding.ActivitySaveBindingImpl.OnClickListenerImpl3 clickClickBackAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2 is nonzero, so
        // this branch runs; with click still null every local stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each cached listener is created the first time a handler is present and is
                // re-pointed through setValue on later passes.
                if (click != null) {
                    // read click::clickSave
                    clickClickSaveAndroidViewViewOnClickListener = (((mClickClickSaveAndroidViewViewOnClickListener == null) ? (mClickClickSaveAndroidViewViewOnClickListener = new com.example.dresscolor.databinding.ActivitySaveBindingImpl.OnClickListenerImpl()) : mClickClickSaveAndroidViewViewOnClickListener).setValue(click));
                    // read click::clickHome
                    clickClickHomeAndroidViewViewOnClickListener = (((mClickClickHomeAndroidViewViewOnClickListener == null) ? (mClickClickHomeAndroidViewViewOnClickListener = new com.example.dresscolor.databinding.ActivitySaveBindingImpl.OnClickListenerImpl1()) : mClickClickHomeAndroidViewViewOnClickListener).setValue(click));
                    // read click::clickShare
                    clickClickShareAndroidViewViewOnClickListener = (((mClickClickShareAndroidViewViewOnClickListener == null) ? (mClickClickShareAndroidViewViewOnClickListener = new com.example.dresscolor.databinding.ActivitySaveBindingImpl.OnClickListenerImpl2()) : mClickClickShareAndroidViewViewOnClickListener).setValue(click));
                    // read click::clickBack
                    clickClickBackAndroidViewViewOnClickListener = (((mClickClickBackAndroidViewViewOnClickListener == null) ? (mClickClickBackAndroidViewViewOnClickListener = new com.example.dresscolor.databinding.ActivitySaveBindingImpl.OnClickListenerImpl3()) : mClickClickBackAndroidViewViewOnClickListener).setValue(click));
                    // read click::clickFilter
                    clickClickFilterAndroidViewViewOnClickListener = (((mClickClickFilterAndroidViewViewOnClickListener == null) ? (mClickClickFilterAndroidViewViewOnClickListener = new com.example.dresscolor.databinding.ActivitySaveBindingImpl.OnClickListenerImpl4()) : mClickClickFilterAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // Runs with the same mask even when click is null, so setOnClickListener(null) removes
        // earlier listeners. The back listener is shared by apply, iconCross, mboundView1 and
        // tvApply.
        if ((dirtyFlags & 0x3L) != 0) {

            this.apply.setOnClickListener(clickClickBackAndroidViewViewOnClickListener);
            this.clFilterIcon.setOnClickListener(clickClickFilterAndroidViewViewOnClickListener);
            this.iconCross.setOnClickListener(clickClickBackAndroidViewViewOnClickListener);
            this.iconSave.setOnClickListener(clickClickHomeAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(clickClickBackAndroidViewViewOnClickListener);
            this.tvApply.setOnClickListener(clickClickBackAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(clickClickSaveAndroidViewViewOnClickListener);
            this.tvShare.setOnClickListener(clickClickShareAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.example.newsave.SaveActivity.ClickHandler value;
        /**
         * Returns this only for a non-null handler and null otherwise, which keeps
         * executeBindings' locals null; all five listener classes follow this pattern.
         */
        public OnClickListenerImpl setValue(com.example.newsave.SaveActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view on to the handler's clickSave; only tvSave uses this listener.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickSave(arg0); 
        }
    }
    /**
     * Forwards clicks to clickHome; executeBindings sets it on iconSave only.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.example.newsave.SaveActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.example.newsave.SaveActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickHome(arg0); 
        }
    }
    /**
     * Forwards clicks to clickShare; executeBindings sets it on tvShare only.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.example.newsave.SaveActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.example.newsave.SaveActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickShare(arg0); 
        }
    }
    /**
     * Forwards clicks to clickBack; four views share this one instance.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.example.newsave.SaveActivity.ClickHandler value;
        public OnClickListenerImpl3 setValue(com.example.newsave.SaveActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickBack(arg0); 
        }
    }
    /**
     * Forwards clicks to clickFilter; executeBindings sets it on clFilterIcon only.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.example.newsave.SaveActivity.ClickHandler value;
        public OnClickListenerImpl4 setValue(com.example.newsave.SaveActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickFilter(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
        flag mapping end*/
}
