/*
 * Wraps the onboarding_activity layout so a caller gets its ConstraintLayout root and the
 * ViewPager with ID view_pager as typed fields. Either inflate overload builds the view tree and
 * hands it to bind, which finds the pager before the binding is made. getRoot then returns the
 * view that a screen or parent container should show.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.dresscolor.R;

@SuppressWarnings("unused")
public final class OnboardingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  private OnboardingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it without
    // attaching the view. Attaching is left to the flag below, and a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.onboarding_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new OnboardingActivityBinding((ConstraintLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
