/*
 * Declares the binding for the activity_boy_kid layout as one public final field per exposed view,
 * plus a bindable click-listener variable whose setter a concrete subclass supplies. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activity_boy_kid layout id. The overloads that take no component pass DataBindingUtil's default
 * component. The view fields are fixed once the constructor runs; only mClick changes afterwards,
 * through setClick.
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

import com.example.dresscolor.BoyKidActivity;
import com.example.dresscolor.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityBoyKidBinding extends ViewDataBinding {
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

  /**
   * In the implementation this view shares the back click wrapper with the image at slot 1, so
   * tapping it also calls clickBack.
   */
  @NonNull
  public final View viewPause;

  /**
   * Holds the listener that the views' click handlers forward to; it is null until setClick runs,
   * and the subclass's setClick writes it.
   */
  @Bindable
  protected BoyKidActivity.BoyKidClickListener mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass has already found and cast
   * each view, and passes them in the same order as the fields.
   */
  protected ActivityBoyKidBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The implementation stores the listener and schedules a rebind, so the views' click handlers
   * pick it up on the next pass; null leaves those views with no click handler.
   */
  public abstract void setClick(@Nullable BoyKidActivity.BoyKidClickListener Click);

  @Nullable
  public BoyKidActivity.BoyKidClickListener getClick() {
    // Returns whatever was last passed to setClick, or null if it has never been called.
    return mClick;
  }

  @NonNull
  public static ActivityBoyKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoyKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_boy_kid and builds the binding class registered for that
    // layout id, which is why the result can be typed as ActivityBoyKidBinding.
    return ViewDataBinding.<ActivityBoyKidBinding>inflateInternal(inflater, R.layout.activity_boy_kid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoyKidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoyKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and the caller
    // must add it, for example with setContentView.
    return ViewDataBinding.<ActivityBoyKidBinding>inflateInternal(inflater, R.layout.activity_boy_kid, null, false, component);
  }

  @NonNull
  public static ActivityBoyKidBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoyKidBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by layout id, so the cast holds only when view is the
    // root of an activity_boy_kid inflation.
    return (ActivityBoyKidBinding)bind(component, view, R.layout.activity_boy_kid);
  }
}
