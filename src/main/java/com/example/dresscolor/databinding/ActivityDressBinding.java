/*
 * Holds typed references to every view of the activity_dress layout and one bindable
 * DressActivity.DressClickListener, and offers static factories that inflate or bind that layout.
 * Each inflate and bind overload without a component passes DataBindingUtil.getDefaultComponent()
 * to the matching overload that takes one, which calls ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_dress. A subclass supplies the views through the constructor and
 * implements setClick, whose stored value getClick returns from mClick.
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

import com.example.dresscolor.DressActivity;
import com.example.dresscolor.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract because setClick and the rebinding logic come from a subclass; the view fields are
 * final and assigned exactly once in the constructor.
 */
public abstract class ActivityDressBinding extends ViewDataBinding {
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
  protected DressActivity.DressClickListener mClick;

  /**
   * The view arguments are assigned by position to the fields of the same name, so a caller must
   * pass them in this declared order; the first three go unchanged to ViewDataBinding.
   */
  protected ActivityDressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ImageView backSkin, ConstraintLayout clHeader, ConstraintLayout clParent,
      ImageView dress, RelativeLayout faceParent, ImageView frontSkin, ImageView iconZoom,
      ImageView imgBg, RelativeLayout skinParent, TabLayout tabs, TextView textView,
      ViewPager viewPager) {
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
   * Null is accepted; an implementation is expected to store the value in mClick so getClick
   * returns it.
   */
  public abstract void setClick(@Nullable DressActivity.DressClickListener click);

  @Nullable
  public DressActivity.DressClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is used here, so binding adapters that come from a custom
    // DataBindingComponent apply only through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_dress, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null; attachToRoot decides whether LayoutInflater adds the inflated view to root
    // or leaves adding it to the caller.
    return ViewDataBinding.<ActivityDressBinding>inflateInternal(inflater, R.layout.activity_dress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_dress, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned binding's root view into a
    // hierarchy itself.
    return ViewDataBinding.<ActivityDressBinding>inflateInternal(inflater, R.layout.activity_dress, null, false, component);
  }

  public static ActivityDressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated activity_dress layout, since the
    // lookup is keyed by that layout id.
    return (ActivityDressBinding)bind(component, view, R.layout.activity_dress);
  }
}
