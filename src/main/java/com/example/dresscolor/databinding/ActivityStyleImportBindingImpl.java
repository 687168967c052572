/*
 * Maps 25 slots under the root and passes 23 of them to the abstract binding's constructor. Slots
 * 0 to 11 are the views whose tags the constructor clears; slots 12 to 24 come from the ids in
 * sViewsWithIds. One StyleImportClickListener, set through setClick or through setVariable with id
 * 1, is wrapped by six small listener classes, each forwarding a click to one method.
 * executeBindings runs when either dirty bit is set, reuses the wrapper objects across rebinds and
 * sets every listener in one pass; a null Click leaves them all null.
 */
package com.example.dresscolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.dresscolor.R;

/**
 * Binds one StyleImportActivity.StyleImportClickListener to the click listeners of eight
 * checkboxes, the import container, the back image and the help image, as ActivityImportBindingImpl
 * does for the dress import screen.
 */
public class ActivityStyleImportBindingImpl extends ActivityStyleImportBinding  {

    /**
     * There are no included layouts, so sIncludes stays null and is passed to mapBindings as null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists only the id-found views in slots 12 to 24; the clickable views in slots 0 to 11 are
     * not looked up by id here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
        sViewsWithIds.put(R.id.rvStyleRecent, 23);
        sViewsWithIds.put(R.id.textRecent, 24);
    }
    /**
     * The root and the help image in slot 2 have no field in the abstract binding, so they are
     * kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Each wrapper is created on the first rebind with a non-null Click and reused afterwards,
     * with setValue swapping the listener it forwards to.
     */
    private OnClickListenerImpl mClickClickHelpAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickClickGenderAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickClickStyleAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickClickAgeAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mClickClickImportAndroidViewViewOnClickListener;

    public ActivityStyleImportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 25 covers slots 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityStyleImportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the abstract constructor's parameter order, not slot order, so the
        // index on each cast, not its position in the list, decides which view is passed.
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
        // Each view in slots 0 to 11 has its tag reset to null once it is mapped; the id-found
        // views keep their tags.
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
        // setRootTag stores this binding on the root view. invalidateAll then schedules a first
        // bind, which sets every listener to null because Click is still null at that point.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone stands for a full rebind; through the 0x3 mask, executeBindings
                // treats it the same as 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; any other id returns false and stores
        // nothing. The cast throws ClassCastException if variable has another type, while null
        // passes through as a null Click.
        if (1 == variableId) {
            setClick((com.example.dresscolor.style.StyleImportActivity.StyleImportClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.example.dresscolor.style.StyleImportActivity.StyleImportClickListener Click) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's observers that property 1, the same id setVariable accepts, has
        // changed, before the rebind is queued.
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
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a setClick during this
            // bind sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all six wrappers get the same Click even if setClick runs
        // during the bind.
        com.example.dresscolor.style.StyleImportActivity.StyleImportClickListener Click = mClick;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickStyle = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickHelp = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickGender = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickImport = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickBack = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickAge = null;

        // Both bits select the same work, so this test passes on every rebind after setClick or
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // When Click is null, the six locals stay null and the views below lose their
            // listeners.
            if (Click != null) {
                // Each line creates its wrapper on first use and otherwise reuses it, then takes
                // the return of setValue, which is the wrapper itself when Click is not null.
                androidViewViewOnClickListenerClickHelp = (((mClickClickHelpAndroidViewViewOnClickListener == null) ? (mClickClickHelpAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickClickHelpAndroidViewViewOnClickListener).setValue(Click));
                androidViewViewOnClickListenerClickGender = (((mClickClickGenderAndroidViewViewOnClickListener == null) ? (mClickClickGenderAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickClickGenderAndroidViewViewOnClickListener).setValue(Click));
                androidViewViewOnClickListenerClickBack = (((mClickClickBackAndroidViewViewOnClickListener == null) ? (mClickClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickClickBackAndroidViewViewOnClickListener).setValue(Click));
                androidViewViewOnClickListenerClickStyle = (((mClickClickStyleAndroidViewViewOnClickListener == null) ? (mClickClickStyleAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickClickStyleAndroidViewViewOnClickListener).setValue(Click));
                androidViewViewOnClickListenerClickAge = (((mClickClickAgeAndroidViewViewOnClickListener == null) ? (mClickClickAgeAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickClickAgeAndroidViewViewOnClickListener).setValue(Click));
                androidViewViewOnClickListenerClickImport = (((mClickClickImportAndroidViewViewOnClickListener == null) ? (mClickClickImportAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickClickImportAndroidViewViewOnClickListener).setValue(Click));
            }
        }
        // Repeats the mask test; a null Click also reaches this block and clears the listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            // The three age checkboxes share one wrapper, so clickAge can tell them apart only by
            // the view it receives.
            this.checkBoxAgeGroup1.setOnClickListener(androidViewViewOnClickListenerClickAge);
            this.checkBoxAgeGroup2.setOnClickListener(androidViewViewOnClickListenerClickAge);
            this.checkBoxAgeGroup7.setOnClickListener(androidViewViewOnClickListenerClickAge);
            // Casual, formal and party wear share the clickStyle wrapper, and male and woman share
            // the clickGender wrapper.
            this.checkBoxCasual.setOnClickListener(androidViewViewOnClickListenerClickStyle);
            this.checkBoxFormal.setOnClickListener(androidViewViewOnClickListenerClickStyle);
            this.checkBoxMale.setOnClickListener(androidViewViewOnClickListenerClickGender);
            this.checkBoxPartyWear.setOnClickListener(androidViewViewOnClickListenerClickStyle);
            this.checkBoxWoman.setOnClickListener(androidViewViewOnClickListenerClickGender);
            // clImport, imageView and the help image in slot 2 each get their own method:
            // clickImport, clickBack and clickHelp.
            this.clImport.setOnClickListener(androidViewViewOnClickListenerClickImport);
            this.imageView.setOnClickListener(androidViewViewOnClickListenerClickBack);
            this.mboundView2.setOnClickListener(androidViewViewOnClickListenerClickHelp);
        }
    }
    /**
     * Forwards each click, with the clicked view, to clickHelp.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.example.dresscolor.style.StyleImportActivity.StyleImportClickListener value;
        public OnClickListenerImpl setValue(com.example.dresscolor.style.StyleImportActivity.StyleImportClickListener value) {
            this.value = value;
            // Returning null for a null listener gives the view a null OnClickListener instead of
            // a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickHelp(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards the clicked view to clickGender.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.example.dresscolor.style.StyleImportActivity.StyleImportClickListener value;
        public OnClickListenerImpl1 setValue(com.example.dresscolor.style.StyleImportActivity.StyleImportClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickGender(view); 
        }
    }
    /**
     * Same pattern, forwarding the clicked view to clickBack.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.example.dresscolor.style.StyleImportActivity.StyleImportClickListener value;
        public OnClickListenerImpl2 setValue(com.example.dresscolor.style.StyleImportActivity.StyleImportClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickBack(view); 
        }
    }
    /**
     * Same pattern, forwarding the clicked view to clickStyle.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.example.dresscolor.style.StyleImportActivity.StyleImportClickListener value;
        public OnClickListenerImpl3 setValue(com.example.dresscolor.style.StyleImportActivity.StyleImportClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickStyle(view); 
        }
    }
    /**
     * Same pattern, forwarding the clicked view to clickAge.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.example.dresscolor.style.StyleImportActivity.StyleImportClickListener value;
        public OnClickListenerImpl4 setValue(com.example.dresscolor.style.StyleImportActivity.StyleImportClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickAge(view); 
        }
    }
    /**
     * Same pattern, forwarding the clicked view to clickImport.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.example.dresscolor.style.StyleImportActivity.StyleImportClickListener value;
        public OnClickListenerImpl5 setValue(com.example.dresscolor.style.StyleImportActivity.StyleImportClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickImport(view); 
        }
    }
    /**
     * Every bit is set at construction, so the binding reports pending bindings until the
     * constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
