/*
 * Binds the erase screen's layout to an EraseActivity.ClickHandler. The constructor looks up 18
 * views through mapBindings, hands most of them to the ActivityEraseBinding superclass and keeps
 * the image at slot 5 itself. setClick stores the handler, raises dirty bit 0x1 and asks for a
 * rebind, while invalidateAll raises bit 0x2. executeBindings later takes and clears the dirty
 * bits under the lock, wraps the handler in one cached listener object per action, and assigns
 * those listeners to nine views. Each of the eight nested listener classes forwards a click to one
 * ClickHandler method.
 */
package com.example.dresscolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.dresscolor.EraseActivity;
import com.example.dresscolor.R;

public class ActivityEraseBindingImpl extends ActivityEraseBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag take slots 10 to 17 of the bindings array.
        // For example, R.id.adView lands in slot 17, which the private constructor casts to
        // AdView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 10);
        sViewsWithIds.put(R.id.ivUserImage, 11);
        sViewsWithIds.put(R.id.rlManual, 12);
        sViewsWithIds.put(R.id.clManualOption, 13);
        sViewsWithIds.put(R.id.seekBarSize, 14);
        sViewsWithIds.put(R.id.clDrawEraser, 15);
        sViewsWithIds.put(R.id.clFooter, 16);
        sViewsWithIds.put(R.id.adView, 17);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView5;
    // cached click listeners
    private OnClickListenerImpl mClickClickHelpAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickClickAutoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickClickManualAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickClickDoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mClickClickNextAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mClickClickEraseAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mClickClickDrawAndroidViewViewOnClickListener;

    /**
     * 18 is the size of the bindings array, one slot for each index 0 through 17 used below.
     */
    public ActivityEraseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityEraseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the ActivityEraseBinding constructor, not the slot order. Slot
        // 5 is not passed on here. The 0 is the count of observed local fields, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.SeekBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view,
        // leaving the tag free for app code.
        this.iconCross.setTag(null);
        this.iconDone.setTag(null);
        this.ivBack.setTag(null);
        // Slot 5 goes to no superclass field, so this private field is its only reference;
        // executeBindings gives it the help listener.
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.topParent.setTag(null);
        this.tvAutoErase.setTag(null);
        this.tvDraw.setTag(null);
        this.tvEraser.setTag(null);
        this.tvManualErase.setTag(null);
        this.tvNext.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings wires every listener, even if
        // setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here: bit 0x2 alone already passes the 0x3
                // check in executeBindings, so a pending 0x1 bit would add nothing.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 1 is the id of the "click" variable
        if (1 == variableId) {
            setClick((com.example.dresscolor.EraseActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.example.dresscolor.EraseActivity.ClickHandler Click) {
        // Stored before the flag is raised. executeBindings reads mClick only after taking the
        // flags, so it sees this handler.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setClick that runs meanwhile
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy keeps all eight listeners on the same handler, even if mClick changes
        // during this pass.
        com.example.dresscolor.EraseActivity.ClickHandler click = mClick;
        OnClickListenerImpl clickHelpListener = null;
        OnClickListenerImpl1 clickAutoListener = null;
        OnClickListenerImpl2 clickManualListener = null;
        OnClickListenerImpl3 clickDoneListener = null;
        OnClickListenerImpl4 clickBackListener = null;
        OnClickListenerImpl5 clickNextListener = null;
        OnClickListenerImpl6 clickEraseListener = null;
        OnClickListenerImpl7 clickDrawListener = null;

        // Bit 0x1 (handler set) or bit 0x2 (full refresh) triggers the work; the mask 0x3 covers
        // both.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler the locals stay null, so the assignments below remove the
                // listener from every one of the nine views.
                if (click != null) {
                    // Each listener object is made once and then reused; setValue only swaps the
                    // handler inside it.
                    if (mClickClickHelpAndroidViewViewOnClickListener == null) {
                        mClickClickHelpAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    clickHelpListener = mClickClickHelpAndroidViewViewOnClickListener.setValue(click);
                    if (mClickClickAutoAndroidViewViewOnClickListener == null) {
                        mClickClickAutoAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    clickAutoListener = mClickClickAutoAndroidViewViewOnClickListener.setValue(click);
                    if (mClickClickManualAndroidViewViewOnClickListener == null) {
                        mClickClickManualAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    clickManualListener = mClickClickManualAndroidViewViewOnClickListener.setValue(click);
                    if (mClickClickDoneAndroidViewViewOnClickListener == null) {
                        mClickClickDoneAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    clickDoneListener = mClickClickDoneAndroidViewViewOnClickListener.setValue(click);
                    if (mClickClickBackAndroidViewViewOnClickListener == null) {
                        mClickClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    clickBackListener = mClickClickBackAndroidViewViewOnClickListener.setValue(click);
                    if (mClickClickNextAndroidViewViewOnClickListener == null) {
                        mClickClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    clickNextListener = mClickClickNextAndroidViewViewOnClickListener.setValue(click);
                    if (mClickClickEraseAndroidViewViewOnClickListener == null) {
                        mClickClickEraseAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    clickEraseListener = mClickClickEraseAndroidViewViewOnClickListener.setValue(click);
                    if (mClickClickDrawAndroidViewViewOnClickListener == null) {
                        mClickClickDrawAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    }
                    clickDrawListener = mClickClickDrawAndroidViewViewOnClickListener.setValue(click);
                }
        }
        // Same mask as above, so listeners are assigned exactly when they were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // iconCross and ivBack share one listener, so both views run clickBack.
            this.iconCross.setOnClickListener(clickBackListener);
            this.iconDone.setOnClickListener(clickDoneListener);
            this.ivBack.setOnClickListener(clickBackListener);
            this.mboundView5.setOnClickListener(clickHelpListener);
            this.tvAutoErase.setOnClickListener(clickAutoListener);
            this.tvDraw.setOnClickListener(clickDrawListener);
            this.tvEraser.setOnClickListener(clickEraseListener);
            this.tvManualErase.setOnClickListener(clickManualListener);
            this.tvNext.setOnClickListener(clickNextListener);
        }
    }

    // Each setValue returns null when no handler is set, so the view gets no listener.
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The handler that the next click is forwarded to; it is replaced on every rebind with a
         * non-null handler.
         */
        private EraseActivity.ClickHandler value;

        public OnClickListenerImpl setValue(EraseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Fires for mboundView5, the view at slot 5.
            this.value.clickHelp(view);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private EraseActivity.ClickHandler value;

        public OnClickListenerImpl1 setValue(EraseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Fires for tvAutoErase.
            this.value.clickAuto(view);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private EraseActivity.ClickHandler value;

        public OnClickListenerImpl2 setValue(EraseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Fires for tvManualErase.
            this.value.clickManual(view);
        }
    }

    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private EraseActivity.ClickHandler value;

        public OnClickListenerImpl3 setValue(EraseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Fires for iconDone.
            this.value.clickDone(view);
        }
    }

    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private EraseActivity.ClickHandler value;

        public OnClickListenerImpl4 setValue(EraseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Fires for both iconCross and ivBack.
            this.value.clickBack(view);
        }
    }

    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private EraseActivity.ClickHandler value;

        public OnClickListenerImpl5 setValue(EraseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Fires for tvNext.
            this.value.clickNext(view);
        }
    }

    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private EraseActivity.ClickHandler value;

        public OnClickListenerImpl6 setValue(EraseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Fires for tvEraser.
            this.value.clickErase(view);
        }
    }

    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private EraseActivity.ClickHandler value;

        public OnClickListenerImpl7 setValue(EraseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Fires for tvDraw.
            this.value.clickDraw(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
