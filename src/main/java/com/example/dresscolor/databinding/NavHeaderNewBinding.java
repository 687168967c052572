/*
 * Wraps the nav_header_new layout, whose LinearLayout root has no referenced child views, so the
 * holder exposes only getRoot. Inflation works as in the other holders, but bind has no id
 * lookups.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dresscolor.R;

public final class NavHeaderNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NavHeaderNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderNewBinding bind(@NonNull View rootView) {
    // With no lookups there is no id to report, so a null root is rejected explicitly, by
    // parameter name, instead of through a missing-view message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NavHeaderNewBinding((LinearLayout) rootView);
  }
}
