/*
 * Connects the import screen's layout views to an ImportActivity.ImportClickListener, so that
 * checkboxes, two images and the import container pass their clicks to it. The constructor fills
 * 25 view slots from the root, clears their tags and schedules a first bind. setClick stores the
 * handler and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * those bits under the object lock, then wires the listeners. Six small listener classes each hold
 * the handler and call one of its methods; each is created on first use and reused on later
 * rebinds.
 */
package com.example.dresscolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.dresscolor.R;

public class ActivityImportBindingImpl extends ActivityImportBinding  {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings gets nothing to
     * expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of the plain views to slots 12 through 24 of the bindings array.
        // Slot 0 is the root, and the views that receive listeners sit in slots 1 to 11, which the
        // constructor reads directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 12);
        sViewsWithIds.put(R.id.textView, 13);
        sViewsWithIds.put(R.id.clChooseGender, 14);
        sViewsWithIds.put(R.id.textChooseGender, 15);
        sViewsWithIds.put(R.id.clChooseStyle, 16);
        sViewsWithIds.put(R.id.textChooseStyle, 17);
        sViewsWithIds.put(R.id.clChooseAge, 18);
        sViewsWithIds.put(R.id.llCustomLayoutAge, 19);
        sViewsWithIds.put(R.id.textChooseAge, 20);
        sViewsWithIds.put(R.id.clRecent, 21);
        sViewsWithIds.put(R.id.txtNoImage, 22);
        sViewsWithIds.put(R.id.rvDressRecent, 23);
        sViewsWithIds.put(R.id.textRecent, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 of the bindings array; it is kept here rather than in the superclass, and it receives
     * the clickHelp listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private OnClickListenerImpl mClickClickHelpAndroidViewViewOnClickListener;
    /**
     * Like the other listener fields, stays null until the first executeBindings pass with a
     * non-null handler, then is reused on every later pass.
     */
    private OnClickListenerImpl1 mClickClickGenderAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickClickStyleAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickClickAgeAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mClickClickImportAndroidViewViewOnClickListener;

    public ActivityImportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the length of the bindings array that mapBindings fills, covering slots 0 through
        // 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityImportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then casts each slot to the type the superclass
        // constructor expects. The order of the casts must match that constructor's parameter
        // order, or a ClassCastException is thrown when the layout is bound.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            );
        // The tags are reset only after super has assigned the fields, because these checkBox and
        // layout fields are first readable here.
        this.checkBoxAgeGroup1.setTag(null);
        this.checkBoxAgeGroup2.setTag(null);
        this.checkBoxAgeGroup7.setTag(null);
        this.checkBoxCasual.setTag(null);
        this.checkBoxFormal.setTag(null);
        this.checkBoxMale.setTag(null);
        this.checkBoxPartyWear.setTag(null);
        this.checkBoxWoman.setTag(null);
        this.clImport.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Called last so the first rebind runs only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the bits. A pending 0x1 from setClick is dropped, but
                // 0x2 alone still passes the 0x3 mask in executeBindings, so the listeners are
                // rebuilt anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so any bit set before this call is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. Any other id returns false and changes nothing.
        // A non-null value of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setClick((com.example.dresscolor.ImportActivity.ImportClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.example.dresscolor.ImportActivity.ImportClickListener Click) {
        // The mClick field is inherited from ActivityImportBinding. It is assigned before the
        // dirty bit is set, so the pass that the bit triggers reads the new handler.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 1, the same id setVariable accepts, and then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (the local field count is 0), so no field change can ever
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them in one locked step. A setClick arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.dresscolor.ImportActivity.ImportClickListener Click = mClick;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickStyle = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickHelp = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickGender = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickImport = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickBack = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickAge = null;

        // The mask 0x3 covers both bits. For example, after setClick alone the flags are 0x1, and
        // 0x1 & 0x3 = 0x1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // When the handler is null, all six locals stay null, so the block below removes the
            // click listener from every wired view.
            if (Click != null) {
                // read (Click::clickHelp)
                androidViewViewOnClickListenerClickHelp = (((mClickClickHelpAndroidViewViewOnClickListener == null) ? (mClickClickHelpAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickHelpAndroidViewViewOnClickListener).setValue(Click));
                // read (Click::clickGender)
                androidViewViewOnClickListenerClickGender = (((mClickClickGenderAndroidViewViewOnClickListener == null) ? (mClickClickGenderAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickClickGenderAndroidViewViewOnClickListener).setValue(Click));
                // read (Click::clickBack)
                androidViewViewOnClickListenerClickBack = (((mClickClickBackAndroidViewViewOnClickListener == null) ? (mClickClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickClickBackAndroidViewViewOnClickListener).setValue(Click));
                // read (Click::clickStyle)
                androidViewViewOnClickListenerClickStyle = (((mClickClickStyleAndroidViewViewOnClickListener == null) ? (mClickClickStyleAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickClickStyleAndroidViewViewOnClickListener).setValue(Click));
                // read (Click::clickAge)
                androidViewViewOnClickListenerClickAge = (((mClickClickAgeAndroidViewViewOnClickListener == null) ? (mClickClickAgeAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickClickAgeAndroidViewViewOnClickListener).setValue(Click));
                // read (Click::clickImport)
                androidViewViewOnClickListenerClickImport = (((mClickClickImportAndroidViewViewOnClickListener == null) ? (mClickClickImportAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickClickImportAndroidViewViewOnClickListener).setValue(Click));
            }
        }
        // One listener object is shared per group: three age checkboxes use clickAge, three style
        // checkboxes use clickStyle, and two gender checkboxes use clickGender.
        if ((dirtyFlags & 0x3L) != 0) {

            this.checkBoxAgeGroup1.setOnClickListener(androidViewViewOnClickListenerClickAge);
            this.checkBoxAgeGroup2.setOnClickListener(androidViewViewOnClickListenerClickAge);
            this.checkBoxAgeGroup7.setOnClickListener(androidViewViewOnClickListenerClickAge);
            this.checkBoxCasual.setOnClickListener(androidViewViewOnClickListenerClickStyle);
            this.checkBoxFormal.setOnClickListener(androidViewViewOnClickListenerClickStyle);
            this.checkBoxMale.setOnClickListener(androidViewViewOnClickListenerClickGender);
            this.checkBoxPartyWear.setOnClickListener(androidViewViewOnClickListenerClickStyle);
            this.checkBoxWoman.setOnClickListener(androidViewViewOnClickListenerClickGender);
            this.clImport.setOnClickListener(androidViewViewOnClickListenerClickImport);
            this.imageView.setOnClickListener(androidViewViewOnClickListenerClickBack);
            this.mboundView2.setOnClickListener(androidViewViewOnClickListenerClickHelp);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.example.dresscolor.ImportActivity.ImportClickListener value;
        /**
         * Returns null for a null handler, so executeBindings installs no listener instead of one
         * that would dereference null. Otherwise it returns this.
         */
        public OnClickListenerImpl setValue(com.example.dresscolor.ImportActivity.ImportClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here, because this object is installed only when setValue returned
            // it.
            this.value.clickHelp(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl; this class and the four that follow differ only in
     * which handler method they call: clickGender, clickBack, clickStyle, clickAge and
     * clickImport.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.example.dresscolor.ImportActivity.ImportClickListener value;
        public OnClickListenerImpl1 setValue(com.example.dresscolor.ImportActivity.ImportClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickGender(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.example.dresscolor.ImportActivity.ImportClickListener value;
        public OnClickListenerImpl2 setValue(com.example.dresscolor.ImportActivity.ImportClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickBack(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.example.dresscolor.ImportActivity.ImportClickListener value;
        public OnClickListenerImpl3 setValue(com.example.dresscolor.ImportActivity.ImportClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickStyle(view); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.example.dresscolor.ImportActivity.ImportClickListener value;
        public OnClickListenerImpl4 setValue(com.example.dresscolor.ImportActivity.ImportClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickAge(view); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.example.dresscolor.ImportActivity.ImportClickListener value;
        public OnClickListenerImpl5 setValue(com.example.dresscolor.ImportActivity.ImportClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickImport(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
