/*
 * Declares the typed binding for the activity_style_boy_teenage layout: one public final field per
 * view, the bindable mClick listener, and static factories for creating the binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_style_boy_teenage. bind
 * casts the result of ViewDataBinding.bind for that same layout. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). A subclass fills the view fields through the
 * protected constructor and decides, in setClick, how a new listener reaches the views.
 */
package com.example.dresscolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.dresscolor.R;
import com.example.dresscolor.style.StyleBoyTeenageActivity;

/**
 * Callers get instances only from the static factories; the concrete subclass is chosen for this
 * layout by the data binding library.
 */
public abstract class ActivityStyleBoyTeenageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final android.widget.SeekBar alphaSeekBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAlphaOpacity;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAlphaSeekBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEraseSize;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEraser;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLiquify;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSeekEraser;
    @NonNull
    public final android.widget.LinearLayout clToolOption;
    @NonNull
    public final android.widget.RelativeLayout faceParent;
    @NonNull
    public final android.widget.ImageView iconApply;
    @NonNull
    public final android.widget.ImageView iconEraser;
    @NonNull
    public final android.widget.ImageView iconHelp;
    @NonNull
    public final android.widget.ImageView iconLiquify;
    @NonNull
    public final android.widget.ImageView iconUndo;
    @NonNull
    public final android.widget.ImageView iconZoom;
    @NonNull
    public final android.widget.ImageView ivOpacity;
    @NonNull
    public final android.widget.ImageView ivSize;
    @NonNull
    public final android.widget.RelativeLayout rlEraser;
    @NonNull
    public final android.widget.RelativeLayout rlLiquify;
    @NonNull
    public final android.widget.SeekBar seekEraser;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final android.widget.TextView tvOpacity;
    @NonNull
    public final android.widget.TextView tvSize;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * A plain View, so only View methods such as setOnClickListener are available on it.
     */
    @NonNull
    public final android.view.View viewPause;
    /**
     * Typed as the app's own HairMoveView, so callers can use its methods without a cast.
     */
    @NonNull
    public final com.example.dresscolor.style.HairMoveView zoomView;
    // variables
    @Bindable
    protected StyleBoyTeenageActivity.StyleBoyTeenageClickListener mClick;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields. Each view
     * argument is stored in the field of the same name, and the parameter order must match what
     * the subclass passes.
     */
    protected ActivityStyleBoyTeenageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.AdView adView
        , android.widget.SeekBar alphaSeekBar
        , androidx.constraintlayout.widget.ConstraintLayout clAlphaOpacity
        , androidx.constraintlayout.widget.ConstraintLayout clAlphaSeekBar
        , androidx.constraintlayout.widget.ConstraintLayout clEraseSize
        , androidx.constraintlayout.widget.ConstraintLayout clEraser
        , androidx.constraintlayout.widget.ConstraintLayout clHeader
        , androidx.constraintlayout.widget.ConstraintLayout clLiquify
        , androidx.constraintlayout.widget.ConstraintLayout clParent
        , androidx.constraintlayout.widget.ConstraintLayout clSeekEraser
        , android.widget.LinearLayout clToolOption
        , android.widget.RelativeLayout faceParent
        , android.widget.ImageView iconApply
        , android.widget.ImageView iconEraser
        , android.widget.ImageView iconHelp
        , android.widget.ImageView iconLiquify
        , android.widget.ImageView iconUndo
        , android.widget.ImageView iconZoom
        , android.widget.ImageView ivOpacity
        , android.widget.ImageView ivSize
        , android.widget.RelativeLayout rlEraser
        , android.widget.RelativeLayout rlLiquify
        , android.widget.SeekBar seekEraser
        , com.google.android.material.tabs.TabLayout tabs
        , android.widget.TextView tvOpacity
        , android.widget.TextView tvSize
        , android.widget.TextView tvTitle
        , androidx.viewpager.widget.ViewPager viewPager
        , android.view.View viewPause
        , com.example.dresscolor.style.HairMoveView zoomView
    ) {
        // The superclass must be set up before any field is assigned; the finals can only be set
        // here, once.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.alphaSeekBar = alphaSeekBar;
        this.clAlphaOpacity = clAlphaOpacity;
        this.clAlphaSeekBar = clAlphaSeekBar;
        this.clEraseSize = clEraseSize;
        this.clEraser = clEraser;
        this.clHeader = clHeader;
        this.clLiquify = clLiquify;
        this.clParent = clParent;
        this.clSeekEraser = clSeekEraser;
        this.clToolOption = clToolOption;
        this.faceParent = faceParent;
        this.iconApply = iconApply;
        this.iconEraser = iconEraser;
        this.iconHelp = iconHelp;
        this.iconLiquify = iconLiquify;
        this.iconUndo = iconUndo;
        this.iconZoom = iconZoom;
        this.ivOpacity = ivOpacity;
        this.ivSize = ivSize;
        this.rlEraser = rlEraser;
        this.rlLiquify = rlLiquify;
        this.seekEraser = seekEraser;
        this.tabs = tabs;
        this.tvOpacity = tvOpacity;
        this.tvSize = tvSize;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
        this.viewPause = viewPause;
        this.zoomView = zoomView;
    }
    /**
     * Subclasses store the listener and decide when the views are rebound.
     */
    public abstract void setClick(@Nullable StyleBoyTeenageActivity.StyleBoyTeenageClickListener Click);
    @Nullable
    public StyleBoyTeenageActivity.StyleBoyTeenageClickListener getClick() {
        return mClick;
    }
    @NonNull
    public static ActivityStyleBoyTeenageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStyleBoyTeenageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStyleBoyTeenageBinding>inflateInternal(inflater, R.layout.activity_style_boy_teenage, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStyleBoyTeenageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStyleBoyTeenageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<ActivityStyleBoyTeenageBinding>inflateInternal(inflater, R.layout.activity_style_boy_teenage, null, false, component);
    }
    @NonNull
    public static ActivityStyleBoyTeenageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStyleBoyTeenageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id is passed along with the view, and the result is cast to this type.
        return (ActivityStyleBoyTeenageBinding)bind(component, view, R.layout.activity_style_boy_teenage);
    }
}
