/*
 * Binds the tablayout_icon layout, whose root is itself an ImageView. bind does no ID lookup: the
 * root is stored both as the root and as the icon field, so both refer to the same view.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dresscolor.R;

@SuppressWarnings("unused")
public final class TablayoutIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView icon;

  private TablayoutIconBinding(@NonNull ImageView rootView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tablayout_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutIconBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail with a NullPointerException labelled rootView
    // before the casts below run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The icon is the root cast to ImageView, so any other type of root view throws
    // ClassCastException here.
    ImageView icon = (ImageView) rootView;
    return new TablayoutIconBinding((ImageView) rootView, icon);
  }
}
