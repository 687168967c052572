/*
 * Declares the typed view handles for the save screen's layout, a bindable
 * SaveActivity.ClickHandler, and static factories that inflate R.layout.activity_save or attach to
 * an existing view. The constructor only stores the 25 views it receives. The handler is written
 * through the abstract setClick and read back with getClick. The factory overloads without a
 * component use DataBindingUtil's default component and then delegate to the overloads that take
 * one.
 */
package com.example.dresscolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.dresscolor.R;

public abstract class ActivitySaveBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final android.widget.ImageView apply;
    @NonNull
    public final android.widget.ImageView arrowDown;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFilterIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFilterOption;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFitOption;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFooter;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;
    @NonNull
    public final android.widget.RelativeLayout clRatio;
    @NonNull
    public final android.widget.ImageView iconCross;
    @NonNull
    public final android.widget.ImageView iconSave;
    @NonNull
    public final android.widget.ImageView imageItem;
    @NonNull
    public final android.widget.ImageView ivUser;
    @NonNull
    public final android.widget.ImageView ivUserBlur;
    /**
     * Typed as BorderMoveView, so a layout using any other class at this position fails the cast
     * when the binding is built.
     */
    @NonNull
    public final com.example.NewSaveView.BorderMoveView ivUserBorder;
    @NonNull
    public final android.widget.RelativeLayout rlParent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFilter;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFit;
    @NonNull
    public final android.widget.SeekBar seekBarBlur;
    @NonNull
    public final android.widget.SeekBar seekBarFilter;
    @NonNull
    public final android.widget.TextView textItem;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView tvApply;
    @NonNull
    public final android.widget.TextView tvSave;
    @NonNull
    public final android.widget.TextView tvShare;
    @Bindable
    protected com.example.newsave.SaveActivity.ClickHandler mClick;
    /**
     * Takes 25 views in a fixed order that the concrete binding must match when it casts its
     * slots.
     */
    protected ActivitySaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.AdView adView, android.widget.ImageView apply, android.widget.ImageView arrowDown
        , androidx.constraintlayout.widget.ConstraintLayout clFilterIcon, androidx.constraintlayout.widget.ConstraintLayout clFilterOption
        , androidx.constraintlayout.widget.ConstraintLayout clFitOption, androidx.constraintlayout.widget.ConstraintLayout clFooter
        , androidx.constraintlayout.widget.ConstraintLayout clHeader, android.widget.RelativeLayout clRatio
        , android.widget.ImageView iconCross, android.widget.ImageView iconSave, android.widget.ImageView imageItem
        , android.widget.ImageView ivUser, android.widget.ImageView ivUserBlur, com.example.NewSaveView.BorderMoveView ivUserBorder
        , android.widget.RelativeLayout rlParent, androidx.recyclerview.widget.RecyclerView rvFilter
        , androidx.recyclerview.widget.RecyclerView rvFit, android.widget.SeekBar seekBarBlur, android.widget.SeekBar seekBarFilter
        , android.widget.TextView textItem, android.widget.TextView textView, android.widget.TextView tvApply
        , android.widget.TextView tvSave, android.widget.TextView tvShare) {
        // _localFieldCount lets ViewDataBinding size its tracking of observed fields before any
        // view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.apply = apply;
        this.arrowDown = arrowDown;
        this.clFilterIcon = clFilterIcon;
        this.clFilterOption = clFilterOption;
        this.clFitOption = clFitOption;
        this.clFooter = clFooter;
        this.clHeader = clHeader;
        this.clRatio = clRatio;
        this.iconCross = iconCross;
        this.iconSave = iconSave;
        this.imageItem = imageItem;
        this.ivUser = ivUser;
        this.ivUserBlur = ivUserBlur;
        this.ivUserBorder = ivUserBorder;
        this.rlParent = rlParent;
        this.rvFilter = rvFilter;
        this.rvFit = rvFit;
        this.seekBarBlur = seekBarBlur;
        this.seekBarFilter = seekBarFilter;
        this.textItem = textItem;
        this.textView = textView;
        this.tvApply = tvApply;
        this.tvSave = tvSave;
        this.tvShare = tvShare;
    }
    /**
     * Subclasses implement the storing and any rebind. getClick returns only what has been written
     * to mClick.
     */
    public abstract void setClick(@Nullable com.example.newsave.SaveActivity.ClickHandler Click);
    @Nullable
    public com.example.newsave.SaveActivity.ClickHandler getClick() {
        return mClick;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ActivitySaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_save, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static ActivitySaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivitySaveBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_save, root, attachToRoot, component));
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static ActivitySaveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_save, null, false, component)
     */
    @Deprecated
    @NonNull
    public static ActivitySaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ActivitySaveBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_save, null, false, component));
    }
    /**
     * The view must be the root of an inflated activity_save layout.
     */
    public static ActivitySaveBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivitySaveBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the result of the base bind for layout R.layout.activity_save to this binding
        // type.
        return (ActivitySaveBinding)bind(component, view, R.layout.activity_save);
    }
}
