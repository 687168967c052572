/*
 * Inflates the dialog_gif layout and keeps typed references to its ConstraintLayout root and its
 * children: three VideoViews, two TextViews, an ImageView and a ConstraintLayout toolbar. bind
 * looks up the seven children in field order and stops at the first one missing. The field
 * tutorialLinearLayoutRootView is not looked up by id; it is the root cast again, so it and
 * getRoot() return the same object.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.dresscolor.R;

public final class DialogGifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoView gif1;

  @NonNull
  public final VideoView gif2;

  @NonNull
  public final TextView iconApply;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView text;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final VideoView topGif;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout tutorialLinearLayoutRootView;

  private DialogGifBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView gif1,
      @NonNull VideoView gif2, @NonNull TextView iconApply, @NonNull ImageView ivBack,
      @NonNull TextView text, @NonNull ConstraintLayout toolbar, @NonNull VideoView topGif,
      @NonNull ConstraintLayout tutorialLinearLayoutRootView) {
    this.rootView = rootView;
    this.gif1 = gif1;
    this.gif2 = gif2;
    this.iconApply = iconApply;
    this.ivBack = ivBack;
    this.text = text;
    this.toolbar = toolbar;
    this.topGif = topGif;
    this.tutorialLinearLayoutRootView = tutorialLinearLayoutRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the binding wraps the inflated root; attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGifBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.gif1;
      VideoView gif1 = rootView.findViewById(id);
      if (gif1 == null) {
        break missingId;
      }

      id = R.id.gif2;
      VideoView gif2 = rootView.findViewById(id);
      if (gif2 == null) {
        break missingId;
      }

      id = R.id.iconApply;
      TextView iconApply = rootView.findViewById(id);
      if (iconApply == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is typed as ConstraintLayout, so a view with that id of any other type throws
      // ClassCastException on this assignment.
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_gif;
      VideoView topGif = rootView.findViewById(id);
      if (topGif == null) {
        break missingId;
      }

      // No findViewById call and no null check here: the root itself fills this field, and the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout tutorialLinearLayoutRootView = (ConstraintLayout) rootView;

      return new DialogGifBinding((ConstraintLayout) rootView, gif1, gif2, iconApply, ivBack, text,
          toolbar, topGif, tutorialLinearLayoutRootView);
    }
    // id names the first failed lookup; with gif1 and gif2 present and iconApply absent, the
    // message names iconApply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
