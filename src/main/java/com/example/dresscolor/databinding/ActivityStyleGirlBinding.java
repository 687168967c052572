/*
 * Declares the public view fields and the click-listener variable for the activity_style_girl
 * layout, plus the static factories that obtain a binding for it. The inflate overloads go through
 * ViewDataBinding.inflateInternal, while bind attaches to a view that was already inflated. Both
 * paths use R.layout.activity_style_girl and cast the result to this type. The views are fixed at
 * construction; the click listener is supplied afterwards through the abstract setClick.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.dresscolor.R;
import com.example.dresscolor.style.HairMoveView;
import com.example.dresscolor.style.StyleGirlActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

/**
* Databinding for the activity_style_girl layout.
*/
public abstract class ActivityStyleGirlBinding extends ViewDataBinding {
    // variables (no include binding)
    @Bindable
    protected StyleGirlActivity.StyleGirlClickListener mClick;

    // views (with ids)
    public final AdView adView;
    /**
     * Each view field is final and assigned exactly once by the constructor from the views the
     * subclass passes in.
     */
    public final SeekBar alphaSeekBar;
    public final ConstraintLayout clAlphaOpacity;
    public final ConstraintLayout clAlphaSeekBar;
    public final ConstraintLayout clEraseSize;
    public final ConstraintLayout clEraser;
    public final ConstraintLayout clHeader;
    public final ConstraintLayout clLiquify;
    public final ConstraintLayout clParent;
    public final ConstraintLayout clSeekEraser;
    public final LinearLayout clToolOption;
    public final RelativeLayout faceParent;
    public final ImageView iconApply;
    public final ImageView iconEraser;
    public final ImageView iconHelp;
    public final ImageView iconLiquify;
    public final ImageView iconUndo;
    public final ImageView iconZoom;
    public final ImageView ivOpacity;
    public final ImageView ivSize;
    public final RelativeLayout rlEraser;
    public final RelativeLayout rlLiquify;
    public final SeekBar seekEraser;
    public final TabLayout tabs;
    public final TextView tvOpacity;
    public final TextView tvSize;
    public final TextView tvTitle;
    public final ViewPager viewPager;
    /**
     * Typed as a plain View, so only the base View API is available on it without a cast.
     */
    public final View viewPause;
    public final HairMoveView zoomView;

    /**
     * Called by a concrete subclass with views already pulled from the mapped array.
     * localFieldCount is forwarded to ViewDataBinding and sets how many observable fields the
     * binding can track.
     */
    protected ActivityStyleGirlBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.google.android.gms.ads.AdView adView
        , SeekBar alphaSeekBar, ConstraintLayout clAlphaOpacity, ConstraintLayout clAlphaSeekBar
        , ConstraintLayout clEraseSize, ConstraintLayout clEraser, ConstraintLayout clHeader, ConstraintLayout clLiquify
        , ConstraintLayout clParent, ConstraintLayout clSeekEraser, LinearLayout clToolOption, RelativeLayout faceParent
        , ImageView iconApply, ImageView iconEraser, ImageView iconHelp
        , ImageView iconLiquify, ImageView iconUndo, ImageView iconZoom, ImageView ivOpacity, ImageView ivSize
        , RelativeLayout rlEraser, RelativeLayout rlLiquify, SeekBar seekEraser, TabLayout tabs
        , TextView tvOpacity, TextView tvSize, TextView tvTitle, ViewPager viewPager
        , View viewPause, HairMoveView zoomView
    ) {
        super(bindingComponent, root, localFieldCount);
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
     * Abstract: the concrete subclass decides how a new listener is stored and how it reaches the
     * views.
     */
    public abstract void setClick(@Nullable StyleGirlActivity.StyleGirlClickListener Click);
    /**
     * Returns whatever was last stored in mClick, which is null until a listener is set.
     */
    @Nullable
    public StyleGirlActivity.StyleGirlClickListener getClick() {
        return mClick;
    }

    /**
     * Uses the default binding component from DataBindingUtil. When attachToRoot is true, the
     * inflated layout is added to root.
     */
    @NonNull
    public static ActivityStyleGirlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that lets the caller pass the binding component directly instead of
     * using the default one.
     */
    @NonNull
    @Deprecated
    public static ActivityStyleGirlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityStyleGirlBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_style_girl, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the caller must add the returned root view to a view hierarchy
     * itself.
     */
    @NonNull
    public static ActivityStyleGirlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStyleGirlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and attachToRoot false to inflateInternal, so the new view is not
        // attached anywhere.
        return (ActivityStyleGirlBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_style_girl, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from this layout, using the default binding component.
     */
    @NonNull
    public static ActivityStyleGirlBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to ViewDataBinding.bind with this layout's id and casts the returned binding to
     * this type.
     */
    @NonNull
    @Deprecated
    public static ActivityStyleGirlBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityStyleGirlBinding)bind(bindingComponent, view, R.layout.activity_style_girl);
    }
}
