/*
 * Declares the binding for the style-import layout. It exposes public final fields for the
 * layout's check boxes, containers, recycler view and text views, plus a bindable mClick listener.
 * The static inflate overloads inflate R.layout.activity_style_import through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that already exists.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). setClick is
 * abstract, so a subclass stores the listener and handles the rebind, while getClick reads the
 * field back.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dresscolor.R;
import com.example.dresscolor.style.StyleImportActivity;

public abstract class ActivityStyleImportBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxAgeGroup1;

  @NonNull
  public final CheckBox checkBoxAgeGroup2;

  @NonNull
  public final CheckBox checkBoxAgeGroup7;

  @NonNull
  public final CheckBox checkBoxCasual;

  @NonNull
  public final CheckBox checkBoxFormal;

  @NonNull
  public final CheckBox checkBoxMale;

  @NonNull
  public final CheckBox checkBoxPartyWear;

  @NonNull
  public final CheckBox checkBoxWoman;

  @NonNull
  public final ConstraintLayout clChooseAge;

  @NonNull
  public final ConstraintLayout clChooseGender;

  @NonNull
  public final ConstraintLayout clChooseStyle;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clImport;

  @NonNull
  public final ConstraintLayout clRecent;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llCustomLayoutAge;

  @NonNull
  public final RecyclerView rvStyleRecent;

  @NonNull
  public final TextView textChooseAge;

  @NonNull
  public final TextView textChooseGender;

  @NonNull
  public final TextView textChooseStyle;

  @NonNull
  public final TextView textRecent;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtNoImage;

  /**
   * Stays null until setClick runs, so getClick can return null.
   */
  @Bindable
  protected StyleImportActivity.StyleImportClickListener mClick;

  /**
   * Receives views already resolved by a subclass, in a fixed parameter order. Several parameters
   * share a type, so swapping two of them would compile but assign the wrong view.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityStyleImportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxAgeGroup1, CheckBox checkBoxAgeGroup2, CheckBox checkBoxAgeGroup7,
      CheckBox checkBoxCasual, CheckBox checkBoxFormal, CheckBox checkBoxMale,
      CheckBox checkBoxPartyWear, CheckBox checkBoxWoman, ConstraintLayout clChooseAge,
      ConstraintLayout clChooseGender, ConstraintLayout clChooseStyle, ConstraintLayout clHeader,
      ConstraintLayout clImport, ConstraintLayout clRecent, ImageView imageView,
      LinearLayout llCustomLayoutAge, RecyclerView rvStyleRecent, TextView textChooseAge,
      TextView textChooseGender, TextView textChooseStyle, TextView textRecent, TextView textView,
      TextView txtNoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxAgeGroup1 = checkBoxAgeGroup1;
    this.checkBoxAgeGroup2 = checkBoxAgeGroup2;
    this.checkBoxAgeGroup7 = checkBoxAgeGroup7;
    this.checkBoxCasual = checkBoxCasual;
    this.checkBoxFormal = checkBoxFormal;
    this.checkBoxMale = checkBoxMale;
    this.checkBoxPartyWear = checkBoxPartyWear;
    this.checkBoxWoman = checkBoxWoman;
    this.clChooseAge = clChooseAge;
    this.clChooseGender = clChooseGender;
    this.clChooseStyle = clChooseStyle;
    this.clHeader = clHeader;
    this.clImport = clImport;
    this.clRecent = clRecent;
    this.imageView = imageView;
    this.llCustomLayoutAge = llCustomLayoutAge;
    this.rvStyleRecent = rvStyleRecent;
    this.textChooseAge = textChooseAge;
    this.textChooseGender = textChooseGender;
    this.textChooseStyle = textChooseStyle;
    this.textRecent = textRecent;
    this.textView = textView;
    this.txtNoImage = txtNoImage;
  }

  /**
   * The subclass implementation is expected to store the listener in mClick and schedule a rebind.
   */
  public abstract void setClick(@Nullable StyleImportActivity.StyleImportClickListener Click);

  @Nullable
  public StyleImportActivity.StyleImportClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityStyleImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use the other version {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * in Application code.
   *
   * @deprecated This method is deprecated. Use
   * {@link #inflate(LayoutInflater, 
   *   ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull

  public static ActivityStyleImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true. The result is
    // cast to this binding type.
    return ViewDataBinding.<ActivityStyleImportBinding>inflateInternal(inflater, R.layout.activity_style_import, root, attachToRoot, component);
  }

  @NonNull

  public static ActivityStyleImportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation as the three-argument inflate, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use the other version {@link #inflate(LayoutInflater, 
   *   ViewGroup, boolean)}
   * in Application code.
   *
   * @deprecated This method is deprecated. Use
   * {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull

  public static ActivityStyleImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is not
    // attached to anything.
    return ViewDataBinding.<ActivityStyleImportBinding>inflateInternal(inflater, R.layout.activity_style_import, null, false, component);
  }

  @NonNull
  public static ActivityStyleImportBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use the other version {@link #bind(View)}
   * in Application code.
   *
   * @deprecated This method is deprecated. Use
   * {@link #bind(View)}
   */
  @Deprecated
  @NonNull

  public static ActivityStyleImportBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the superclass can bind the view as this layout. The result is
    // cast to this abstract type.
    return (ActivityStyleImportBinding)bind(component, view, R.layout.activity_style_import);
  }
}
