/*
 * Declares the data-binding type for the activity_style_boy_kid layout. Public final fields hold
 * the layout's views, mClick holds a StyleBoyKidActivity.StyleBoyKidClickListener as a bindable
 * property, and setClick is left to a concrete subclass. Every inflate and bind factory resolves
 * to ViewDataBinding.inflateInternal or bind with R.layout.activity_style_boy_kid, and
 * DataBindingUtil's default component is passed when none is given. The constructor only stores
 * views that the subclass has already looked up.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.dresscolor.R;
import com.example.dresscolor.style.HairMoveView;
import com.example.dresscolor.style.StyleBoyKidActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityStyleBoyKidBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final SeekBar alphaSeekBar;

  @NonNull
  public final ConstraintLayout clAlphaOpacity;

  @NonNull
  public final ConstraintLayout clAlphaSeekBar;

  @NonNull
  public final ConstraintLayout clEraseSize;

  @NonNull
  public final ConstraintLayout clEraser;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clLiquify;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clSeekEraser;

  @NonNull
  public final LinearLayout clToolOption;

  @NonNull
  public final RelativeLayout faceParent;

  @NonNull
  public final ImageView iconApply;

  @NonNull
  public final ImageView iconEraser;

  @NonNull
  public final ImageView iconHelp;

  @NonNull
  public final ImageView iconLiquify;

  @NonNull
  public final ImageView iconUndo;

  @NonNull
  public final ImageView iconZoom;

  @NonNull
  public final ImageView ivOpacity;

  @NonNull
  public final ImageView ivSize;

  @NonNull
  public final RelativeLayout rlEraser;

  @NonNull
  public final RelativeLayout rlLiquify;

  @NonNull
  public final SeekBar seekEraser;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvOpacity;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewPause;

  @NonNull
  public final HairMoveView zoomView;

  /**
   * Bindable and protected so that the subclass's setClick can write it; it stays null until a
   * listener is set.
   */
  @Bindable
  protected StyleBoyKidActivity.StyleBoyKidClickListener mClick;

  /**
   * Views arrive in the same order as the fields and are stored as given; _localFieldCount tells
   * ViewDataBinding how many observable local fields the subclass watches.
   */
  protected ActivityStyleBoyKidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, SeekBar alphaSeekBar, ConstraintLayout clAlphaOpacity,
      ConstraintLayout clAlphaSeekBar, ConstraintLayout clEraseSize, ConstraintLayout clEraser,
      ConstraintLayout clHeader, ConstraintLayout clLiquify, ConstraintLayout clParent,
      ConstraintLayout clSeekEraser, LinearLayout clToolOption, RelativeLayout faceParent,
      ImageView iconApply, ImageView iconEraser, ImageView iconHelp, ImageView iconLiquify,
      ImageView iconUndo, ImageView iconZoom, ImageView ivOpacity, ImageView ivSize,
      RelativeLayout rlEraser, RelativeLayout rlLiquify, SeekBar seekEraser, TabLayout tabs,
      TextView tvOpacity, TextView tvSize, TextView tvTitle, ViewPager viewPager, View viewPause,
      HairMoveView zoomView) {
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
   * Returns the last value passed to setClick, or null before any call.
   */
  @Nullable
  public StyleBoyKidActivity.StyleBoyKidClickListener getClick() {
    return mClick;
  }

  /**
   * The concrete subclass stores the listener in mClick and schedules a rebind so that views pick
   * it up.
   */
  public abstract void setClick(@Nullable StyleBoyKidActivity.StyleBoyKidClickListener click);

  /**
   * When attachToRoot is true the inflated view is added to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityStyleBoyKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityStyleBoyKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStyleBoyKidBinding>inflateInternal(inflater, R.layout.activity_style_boy_kid, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityStyleBoyKidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStyleBoyKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStyleBoyKidBinding>inflateInternal(inflater, R.layout.activity_style_boy_kid, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  @NonNull
  public static ActivityStyleBoyKidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id, so the view must come from
   * activity_style_boy_kid.
   */
  @NonNull
  @Deprecated
  public static ActivityStyleBoyKidBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStyleBoyKidBinding)bind(component, view, R.layout.activity_style_boy_kid);
  }
}
