/*
 * Declares the typed view references and the click-listener variable for the girl-teenager screen
 * layout, and leaves setClick to a concrete subclass. The static inflate and bind methods all
 * resolve to R.layout.activity_girl_teenager. They delegate to ViewDataBinding, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.dresscolor.GirlTeenagerActivity;
import com.example.dresscolor.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

/**
 * Each public view field is assigned once in the constructor from the views the subclass resolves,
 * in the order of the constructor parameters.
 */
public abstract class ActivityGirlTeenagerBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView backSkin;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView dress;

  @NonNull
  public final RelativeLayout faceParent;

  @NonNull
  public final ImageView frontSkin;

  @NonNull
  public final ImageView iconZoom;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RelativeLayout skinParent;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected GirlTeenagerActivity.GirlTeenagerClickListener mClick;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Views are stored
   * exactly as passed, so a subclass must supply them in this parameter order.
   */
  protected ActivityGirlTeenagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView, ImageView backSkin, ConstraintLayout clHeader,
      ConstraintLayout clParent, ImageView dress, RelativeLayout faceParent, ImageView frontSkin,
      ImageView iconZoom, ImageView imgBg, RelativeLayout skinParent, TabLayout tabs,
      TextView textView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.backSkin = backSkin;
    this.clHeader = clHeader;
    this.clParent = clParent;
    this.dress = dress;
    this.faceParent = faceParent;
    this.frontSkin = frontSkin;
    this.iconZoom = iconZoom;
    this.imgBg = imgBg;
    this.skinParent = skinParent;
    this.tabs = tabs;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the listener in mClick and schedule a rebind; null is permitted by the
   * annotation.
   */
  public abstract void setClick(@Nullable GirlTeenagerActivity.GirlTeenagerClickListener click);

  /**
   * Returns the stored listener, which is null until setClick has been called.
   */
  @Nullable
  public GirlTeenagerActivity.GirlTeenagerClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToParent true, the inflated root is added to parent; the binding is returned in
   * either case.
   */
  @NonNull
  public static ActivityGirlTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGirlTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityGirlTeenagerBinding>inflateInternal(inflater, R.layout.activity_girl_teenager, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters come from no
   * container.
   */
  @NonNull
  public static ActivityGirlTeenagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGirlTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGirlTeenagerBinding>inflateInternal(inflater, R.layout.activity_girl_teenager, null, false, component);
  }

  /**
   * Binds an already inflated view, which must come from activity_girl_teenager for the cast to
   * this type to succeed.
   */
  @NonNull
  public static ActivityGirlTeenagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGirlTeenagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGirlTeenagerBinding)bind(component, view, R.layout.activity_girl_teenager);
  }
}
