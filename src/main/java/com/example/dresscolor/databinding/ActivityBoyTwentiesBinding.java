/*
 * Declares the typed holder for the views of the activity_boy_twenties layout and for the
 * click-handler variable bound to that layout. Every static inflate and bind entry point ends in
 * the data-binding library's inflateInternal or bind with that layout id, so the library creates
 * the concrete subclass. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The subclass constructor passes each view reference here
 * once, and each is kept in a public final field. setClick is left abstract for the subclass,
 * which stores mClick and schedules a rebind, while getClick only reads that stored field.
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

import com.example.dresscolor.BoyTwentiesActivity;
import com.example.dresscolor.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

/**
 * The constructor is protected, so callers get instances from the static inflate and bind methods
 * below rather than by construction.
 */
public abstract class ActivityBoyTwentiesBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final SeekBar alphaSeekBar;

  @NonNull
  public final ImageView backSkin;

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
  public final ImageView dress;

  @NonNull
  public final RelativeLayout faceParent;

  @NonNull
  public final ImageView frontSkin;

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
  public final ImageView imgBg;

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
  public final RelativeLayout skinParent;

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

  @Bindable
  protected BoyTwentiesActivity.BoyTwentiesClickListener mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored as given, so
   * the argument order must match the field order exactly. Several arguments share a type, such as
   * the two SeekBars and the many ImageViews, so swapping them would still compile but would bind
   * the wrong view.
   */
  protected ActivityBoyTwentiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, SeekBar alphaSeekBar, ImageView backSkin, ConstraintLayout clAlphaOpacity,
      ConstraintLayout clAlphaSeekBar, ConstraintLayout clEraseSize, ConstraintLayout clEraser,
      ConstraintLayout clHeader, ConstraintLayout clLiquify, ConstraintLayout clParent,
      ConstraintLayout clSeekEraser, LinearLayout clToolOption, ImageView dress,
      RelativeLayout faceParent, ImageView frontSkin, ImageView iconApply, ImageView iconEraser,
      ImageView iconHelp, ImageView iconLiquify, ImageView iconUndo, ImageView imgBg,
      ImageView ivOpacity, ImageView ivSize, RelativeLayout rlEraser, RelativeLayout rlLiquify,
      SeekBar seekEraser, RelativeLayout skinParent, TabLayout tabs, TextView tvOpacity,
      TextView tvSize, TextView tvTitle, ViewPager viewPager, View viewPause) {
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
   * Implementations store the listener in mClick and request a rebind, so the listener reaches the
   * views only when bindings next execute, not during this call.
   */
  public abstract void setClick(
      @Nullable BoyTwentiesActivity.BoyTwentiesClickListener click);

  @Nullable
  public BoyTwentiesActivity.BoyTwentiesClickListener getClick() {
    // Returns the stored field without triggering a rebind, so it can be read at any time.
    return mClick;
  }

  /**
   * Uses the process-wide default component, so binding adapters set through
   * DataBindingUtil.setDefaultComponent apply here too.
   */
  @NonNull
  public static ActivityBoyTwentiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object.
   * The default one is {@link androidx.databinding.DataBindingUtil#getDefaultComponent}
   */
  @Deprecated
  @NonNull
  public static ActivityBoyTwentiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_boy_twenties into root as attachToRoot directs
    // and returns the binding the library creates for that layout id.
    return ViewDataBinding.<ActivityBoyTwentiesBinding>inflateInternal(inflater, R.layout.activity_boy_twenties, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoyTwentiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place getRoot() into a hierarchy, for example
    // with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object.
   * The default one is {@link androidx.databinding.DataBindingUtil#getDefaultComponent}
   */
  @Deprecated
  @NonNull
  public static ActivityBoyTwentiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the inflated tree stays detached until the caller
    // adds it.
    return ViewDataBinding.<ActivityBoyTwentiesBinding>inflateInternal(inflater, R.layout.activity_boy_twenties, null, false, component);
  }

  @NonNull
  public static ActivityBoyTwentiesBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object.
   * The default one is {@link androidx.databinding.DataBindingUtil#getDefaultComponent}
   */
  @Deprecated
  @NonNull
  public static ActivityBoyTwentiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_boy_twenties layout; the cast relies on the library
    // returning the binding class registered for that layout id.
    return (ActivityBoyTwentiesBinding)bind(component, view, R.layout.activity_boy_twenties);
  }
}
