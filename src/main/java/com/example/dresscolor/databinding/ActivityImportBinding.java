/*
 * Declares the typed view references and the bindable click-listener property for the
 * activity_import layout, together with static factories that inflate or bind that layout. Each
 * inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its deprecated counterpart. That counterpart asks ViewDataBinding to
 * build the binding for R.layout.activity_import. The view fields are set once in the constructor,
 * while mClick is read back through getClick.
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

import com.example.dresscolor.ImportActivity;
import com.example.dresscolor.R;

public abstract class ActivityImportBinding extends ViewDataBinding {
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
  public final RecyclerView rvDressRecent;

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

  @Bindable
  protected ImportActivity.ImportClickListener mClick;

  /**
   * _localFieldCount tells the superclass how many observable fields to track. The views arrive
   * already located and are each stored unchanged in a final field.
   */
  protected ActivityImportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxAgeGroup1, CheckBox checkBoxAgeGroup2, CheckBox checkBoxAgeGroup7,
      CheckBox checkBoxCasual, CheckBox checkBoxFormal, CheckBox checkBoxMale,
      CheckBox checkBoxPartyWear, CheckBox checkBoxWoman, ConstraintLayout clChooseAge,
      ConstraintLayout clChooseGender, ConstraintLayout clChooseStyle, ConstraintLayout clHeader,
      ConstraintLayout clImport, ConstraintLayout clRecent, ImageView imageView,
      LinearLayout llCustomLayoutAge, RecyclerView rvDressRecent, TextView textChooseAge,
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
    this.rvDressRecent = rvDressRecent;
    this.textChooseAge = textChooseAge;
    this.textChooseGender = textChooseGender;
    this.textChooseStyle = textChooseStyle;
    this.textRecent = textRecent;
    this.textView = textView;
    this.txtNoImage = txtNoImage;
  }

  /**
   * Abstract: the concrete binding decides how a new listener, or null, reaches the layout's
   * views.
   */
  public abstract void setClick(@Nullable ImportActivity.ImportClickListener Click);

  @Nullable
  public ImportActivity.ImportClickListener getClick() {
    // May return null when no listener has been stored yet.
    return mClick;
  }

  @NonNull
  public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers of this overload never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_import under the optional root and returns its binding,
    // typed through the explicit type argument.
    return ViewDataBinding.<ActivityImportBinding>inflateInternal(inflater, R.layout.activity_import, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater) {
    // Worked chain: inflate(inflater) fetches the default component, and the overload below then
    // calls inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImportBinding>inflateInternal(inflater, R.layout.activity_import, null, false, component);
  }

  public static ActivityImportBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the activity_import layout on this view and casts it to this type.
    return (ActivityImportBinding)bind(component, view, R.layout.activity_import);
  }
}
