/*
 * Declares the view references and the click-listener slot for the activity_girl_kid layout,
 * leaving setClick to a concrete subclass. A subclass passes the views it has already found to the
 * protected constructor, which copies each one into a public final field. Activity code can then
 * reach the seek bars, tabs, pager and image layers directly. The static inflate methods build the
 * binding from the layout resource through ViewDataBinding.inflateInternal, while the bind methods
 * attach a binding to a view that already holds that layout. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.dresscolor.GirlKidActivity;
import com.example.dresscolor.R;

public abstract class ActivityGirlKidBinding extends ViewDataBinding {

    @Bindable
    protected GirlKidActivity.GirlKidClickListener mClick;
    /**
     * Each view field is final and set once by the constructor, so a reference stays tied to the
     * view found at binding time.
     */
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final android.widget.SeekBar alphaSeekBar;
    @NonNull
    public final android.widget.ImageView backSkin;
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
    public final LinearLayout clToolOption;
    @NonNull
    public final android.widget.ImageView dress;
    @NonNull
    public final android.widget.RelativeLayout faceParent;
    @NonNull
    public final android.widget.ImageView frontSkin;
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
    public final android.widget.ImageView imgBg;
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
    public final android.widget.RelativeLayout skinParent;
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
    @NonNull
    public final android.view.View viewPause;

  /**
   * _localFieldCount sizes the superclass's table of observed fields. The view arguments must
   * arrive in the same order as the fields they fill, because each one is copied by position into
   * its field.
   */
  protected ActivityGirlKidBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.AdView adView
        , android.widget.SeekBar alphaSeekBar
        , android.widget.ImageView backSkin
        , androidx.constraintlayout.widget.ConstraintLayout clAlphaOpacity
        , androidx.constraintlayout.widget.ConstraintLayout clAlphaSeekBar
        , androidx.constraintlayout.widget.ConstraintLayout clEraseSize
        , androidx.constraintlayout.widget.ConstraintLayout clEraser
        , androidx.constraintlayout.widget.ConstraintLayout clHeader
        , androidx.constraintlayout.widget.ConstraintLayout clLiquify
        , androidx.constraintlayout.widget.ConstraintLayout clParent
        , androidx.constraintlayout.widget.ConstraintLayout clSeekEraser
        , LinearLayout clToolOption
        , android.widget.ImageView dress
        , android.widget.RelativeLayout faceParent
        , android.widget.ImageView frontSkin
        , android.widget.ImageView iconApply
        , android.widget.ImageView iconEraser
        , android.widget.ImageView iconHelp
        , android.widget.ImageView iconLiquify
        , android.widget.ImageView iconUndo
        , android.widget.ImageView imgBg
        , android.widget.ImageView ivOpacity
        , android.widget.ImageView ivSize
        , android.widget.RelativeLayout rlEraser
        , android.widget.RelativeLayout rlLiquify
        , android.widget.SeekBar seekEraser
        , android.widget.RelativeLayout skinParent
        , com.google.android.material.tabs.TabLayout tabs
        , android.widget.TextView tvOpacity
        , android.widget.TextView tvSize
        , android.widget.TextView tvTitle
        , androidx.viewpager.widget.ViewPager viewPager
        , android.view.View viewPause
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.alphaSeekBar = alphaSeekBar;
        this.backSkin = backSkin;
        this.clAlphaOpacity = clAlphaOpacity;
        this.clAlphaSeekBar = clAlphaSeekBar;
        this.clEraseSize = clEraseSize;
        this.clEraser = clEraser;
        this.clHeader = clHeader;
        this.clLiquify = clLiquify;
        this.clParent = clParent;
        this.clSeekEraser = clSeekEraser;
        this.clToolOption = clToolOption;
        this.dress = dress;
        this.faceParent = faceParent;
        this.frontSkin = frontSkin;
        this.iconApply = iconApply;
        this.iconEraser = iconEraser;
        this.iconHelp = iconHelp;
        this.iconLiquify = iconLiquify;
        this.iconUndo = iconUndo;
        this.imgBg = imgBg;
        this.ivOpacity = ivOpacity;
        this.ivSize = ivSize;
        this.rlEraser = rlEraser;
        this.rlLiquify = rlLiquify;
        this.seekEraser = seekEraser;
        this.skinParent = skinParent;
        this.tabs = tabs;
        this.tvOpacity = tvOpacity;
        this.tvSize = tvSize;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
        this.viewPause = viewPause;
    }
    /**
     * Declared here so callers can set the listener through this type; the concrete binding
     * supplies the body.
     */
    public abstract void setClick(@Nullable com.example.dresscolor.GirlKidActivity.GirlKidClickListener Click);
    @Nullable
    public com.example.dresscolor.GirlKidActivity.GirlKidClickListener getClick() {
        return mClick;
    }
    /**
     * With attachToRoot set to true, the inflated layout is added to root; with false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityGirlKidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * An explicit component selects which DataBindingComponent the binding uses; the other
     * overloads pass the default one.
     */
    @NonNull
    @Deprecated
    public static ActivityGirlKidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityGirlKidBinding>inflateInternal(inflater, R.layout.activity_girl_kid, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, nothing is attached, and the layout's own root layout parameters are not
     * applied at inflation.
     */
    @NonNull
    public static ActivityGirlKidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGirlKidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false flag here give the unattached result described for the
        // overload above.
        return ViewDataBinding.<ActivityGirlKidBinding>inflateInternal(inflater, R.layout.activity_girl_kid, null, false, bindingComponent);
    }
    /**
     * The view must be the root of a layout inflated from activity_girl_kid, since that is the
     * layout id passed on.
     */
    public static ActivityGirlKidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGirlKidBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on bind returning the binding type that belongs to
        // R.layout.activity_girl_kid.
        return (ActivityGirlKidBinding)bind(bindingComponent, view, R.layout.activity_girl_kid);
    }
}
