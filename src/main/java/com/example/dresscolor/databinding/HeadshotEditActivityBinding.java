/*
 * Holds typed references to the views of the headshot_edit_activity layout: ten child views,
 * including a ZoomView, plus the ConstraintLayout root. Either inflate overload produces a view
 * tree and hands it to bind. bind resolves all ten children by id in a fixed order and passes
 * them, with the root, to the private constructor. The result is immutable, and every field refers
 * into the one tree that getRoot returns.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.Working.ZoomView;
import com.example.dresscolor.R;

public final class HeadshotEditActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView afterButton;

  @NonNull
  public final ConstraintLayout applyPremium;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout beforeAfterView;

  @NonNull
  public final TextView beforeButton;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final ZoomView userImage;

  private HeadshotEditActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView afterButton, @NonNull ConstraintLayout applyPremium,
      @NonNull ImageView backButton, @NonNull LinearLayout beforeAfterView,
      @NonNull TextView beforeButton, @NonNull ConstraintLayout header,
      @NonNull ImageView nextButton, @NonNull TextView textView18, @NonNull TextView tvHello,
      @NonNull ZoomView userImage) {
    this.rootView = rootView;
    this.afterButton = afterButton;
    this.applyPremium = applyPremium;
    this.backButton = backButton;
    this.beforeAfterView = beforeAfterView;
    this.beforeButton = beforeButton;
    this.header = header;
    this.nextButton = nextButton;
    this.textView18 = textView18;
    this.tvHello = tvHello;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadshotEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent-supplied layout parameters; the caller decides where
    // the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadshotEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent false, the root gets layout parameters derived
    // from the parent but stays detached. With attachToParent true, it is then added as the
    // parent's last child, and bind still receives the root rather than the parent.
    View root = inflater.inflate(R.layout.headshot_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadshotEditActivityBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Lookups run in this order, so if both backButton and nextButton were absent, the exception
    // would name backButton's id, the first one tried.
    missingId: {
      id = R.id.after_button;
      TextView afterButton = rootView.findViewById(id);
      if (afterButton == null) {
        break missingId;
      }

      id = R.id.applyPremium;
      ConstraintLayout applyPremium = rootView.findViewById(id);
      if (applyPremium == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.before_after_view;
      LinearLayout beforeAfterView = rootView.findViewById(id);
      if (beforeAfterView == null) {
        break missingId;
      }

      id = R.id.before_button;
      TextView beforeButton = rootView.findViewById(id);
      if (beforeButton == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageView nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tvHello;
      TextView tvHello = rootView.findViewById(id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.userImage;
      // The generic findViewById result is cast on assignment, so a view with this id but of
      // another class raises a ClassCastException here rather than a missing-view error.
      ZoomView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // ConstraintLayout fails only after all ten lookups succeed.
      return new HeadshotEditActivityBinding((ConstraintLayout) rootView, afterButton,
          applyPremium, backButton, beforeAfterView, beforeButton, header, nextButton, textView18,
          tvHello, userImage);
    }
    // This point is reached only through a break, so id always holds the lookup that returned
    // null, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
