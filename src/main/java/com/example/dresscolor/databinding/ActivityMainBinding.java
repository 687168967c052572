/*
 * Declares typed references to the views of the activity_main layout and a bindable click
 * listener. It also offers static inflate and bind factories that all resolve to that layout. Each
 * factory goes through ViewDataBinding with either the given component or DataBindingUtil's
 * default one. A concrete subclass supplies the views through the constructor and must implement
 * setClick.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dresscolor.MainActivity;
import com.example.dresscolor.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdView;

/**
 * Each view field is assigned once in the constructor and never changes, so the constructor's
 * parameter list and these fields must match one to one.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final TextView creativityText;

  @NonNull
  public final ImageView demoAds;

  @NonNull
  public final ImageView icHome;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final ImageView iconColor;

  @NonNull
  public final ImageView iconDress;

  @NonNull
  public final ImageView iconStyle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView options;

  @NonNull
  public final RecyclerView rvMyFolder;

  @NonNull
  public final SpinKitView spnkitView;

  @NonNull
  public final TextView txtNoImage;

  @NonNull
  public final View yourIncludedLayout;

  /**
   * Read by getClick; it stays null until assigned, and in this class only a subclass can assign
   * it, because setClick is abstract.
   */
  @Bindable
  protected MainActivity.MainClickListener mClick;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ConstraintLayout clFooter, ConstraintLayout clHeader,
      TextView creativityText, ImageView demoAds, ImageView icHome, ImageView iconBackground,
      ImageView iconColor, ImageView iconDress, ImageView iconStyle, ImageView imageView,
      RecyclerView options, RecyclerView rvMyFolder, SpinKitView spnkitView, TextView txtNoImage,
      View yourIncludedLayout) {
    // The base class receives the component, root view and observable field count before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.clFooter = clFooter;
    this.clHeader = clHeader;
    this.creativityText = creativityText;
    this.demoAds = demoAds;
    this.icHome = icHome;
    this.iconBackground = iconBackground;
    this.iconColor = iconColor;
    this.iconDress = iconDress;
    this.iconStyle = iconStyle;
    this.imageView = imageView;
    this.options = options;
    this.rvMyFolder = rvMyFolder;
    this.spnkitView = spnkitView;
    this.txtNoImage = txtNoImage;
    this.yourIncludedLayout = yourIncludedLayout;
  }

  /**
   * A null listener is allowed.
   */
  public abstract void setClick(@Nullable MainActivity.MainClickListener click);

  @Nullable
  public MainActivity.MainClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, following the standard
    // LayoutInflater contract.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view has no parent and the
    // caller must place it, for example with setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
