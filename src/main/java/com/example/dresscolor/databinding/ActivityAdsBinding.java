/*
 * Binds the activity_ads layout, whose root ConstraintLayout is the only view it keeps; both
 * inflate paths end in bind, which casts the view and wraps it.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.dresscolor.R;

public final class ActivityAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAdsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attaching is done by hand below, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdsBinding bind(@NonNull View rootView) {
    // A null argument is turned into a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a ConstraintLayout; any other view type throws
    // ClassCastException.
    return new ActivityAdsBinding((ConstraintLayout) rootView);
  }
}
