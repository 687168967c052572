/*
 * Wraps an inflated gradient_item layout as a ViewBinding holding typed references to its three
 * image views and its root. Callers either inflate the layout through an inflate overload or pass
 * an existing view to bind. Both routes end in bind, which looks up each child by id and builds
 * the immutable holder through the private constructor. The root ConstraintLayout is exposed
 * twice, through getRoot and through rlDrawColor, as one and the same object.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.dresscolor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GradientItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivDrawColor;

  @NonNull
  public final CircleImageView ivDrawColorDefalut;

  @NonNull
  public final ImageView ivDrawColorSelected;

  @NonNull
  public final ConstraintLayout rlDrawColor;

  private GradientItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivDrawColor, @NonNull CircleImageView ivDrawColorDefalut,
      @NonNull ImageView ivDrawColorSelected, @NonNull ConstraintLayout rlDrawColor) {
    this.rootView = rootView;
    this.ivDrawColor = ivDrawColor;
    this.ivDrawColorDefalut = ivDrawColorDefalut;
    this.ivDrawColorSelected = ivDrawColorSelected;
    this.rlDrawColor = rlDrawColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradientItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters from, and the
    // returned tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only supplies layout parameters and
    // attachment happens separately through addView. Passing true for attachToParent with a null
    // parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.gradient_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradientItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // A break leaves the labelled block at the first missing view. It skips the constructor and
    // falls through to the exception with id still holding that view's id.
    missingId: {
      id = R.id.iv_draw_color;
      CircleImageView ivDrawColor = rootView.findViewById(id);
      if (ivDrawColor == null) {
        break missingId;
      }

      id = R.id.iv_draw_color_defalut;
      CircleImageView ivDrawColorDefalut = rootView.findViewById(id);
      if (ivDrawColorDefalut == null) {
        break missingId;
      }

      id = R.id.iv_draw_color_selected;
      ImageView ivDrawColorSelected = rootView.findViewById(id);
      if (ivDrawColorSelected == null) {
        break missingId;
      }

      // rlDrawColor is the root itself rather than a child lookup, so it is the same object
      // getRoot returns. A root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout rlDrawColor = (ConstraintLayout) rootView;

      return new GradientItemBinding((ConstraintLayout) rootView, ivDrawColor, ivDrawColorDefalut,
          ivDrawColorSelected, rlDrawColor);
    }
    // getResourceName turns the failed id back into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
