/*
 * Holds direct references to the eleven named views of the activity_cloth_segmentation layout and
 * its ConstraintLayout root, with no variables and no rebinding. inflate creates the layout and
 * hands the new view to bind. bind looks up each view by id under that root and builds the holder
 * only when all of them are found; otherwise it throws with the missing id's resource name.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.dresscolor.R;

public final class ActivityClothSegmentationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ImageView btnDoneScale;

  @NonNull
  public final ImageView btnFix;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivBackbutton;

  @NonNull
  public final ImageView ivHomeMenu;

  @NonNull
  public final LottieAnimationView ltAnim;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ActivityClothSegmentationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDone, @NonNull ImageView btnDoneScale, @NonNull ImageView btnFix,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull ImageView ivBackbutton, @NonNull ImageView ivHomeMenu,
      @NonNull LottieAnimationView ltAnim, @NonNull ProgressBar pBar, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnDoneScale = btnDoneScale;
    this.btnFix = btnFix;
    this.constraintLayout2 = constraintLayout2;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.ivBackbutton = ivBackbutton;
    this.ivHomeMenu = ivHomeMenu;
    this.ltAnim = ltAnim;
    this.pBar = pBar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The inflated layout's root, the view to hand to setContentView or add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityClothSegmentationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClothSegmentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which bind needs; parent still supplies the layout params. The view is attached below only
    // when requested.
    View root = inflater.inflate(R.layout.activity_cloth_segmentation, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClothSegmentationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The labeled block works as a jump: each break skips the return and reaches the error path
    // with id still holding the failed lookup.
    missingId: {
      id = R.id.btnDone;
      // findViewById searches rootView and its descendants; a view with this id but another type
      // would throw ClassCastException at this assignment.
      ImageView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnDoneScale;
      ImageView btnDoneScale = rootView.findViewById(id);
      if (btnDoneScale == null) {
        break missingId;
      }

      id = R.id.btnFix;
      ImageView btnFix = rootView.findViewById(id);
      if (btnFix == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.iv_backbutton;
      ImageView ivBackbutton = rootView.findViewById(id);
      if (ivBackbutton == null) {
        break missingId;
      }

      id = R.id.iv_homeMenu;
      ImageView ivHomeMenu = rootView.findViewById(id);
      if (ivHomeMenu == null) {
        break missingId;
      }

      id = R.id.ltAnim;
      LottieAnimationView ltAnim = rootView.findViewById(id);
      if (ltAnim == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = rootView.findViewById(id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout, so binding any other
      // view throws ClassCastException here.
      return new ActivityClothSegmentationBinding((ConstraintLayout) rootView, btnDone,
          btnDoneScale, btnFix, constraintLayout2, imageView7, imageView8, ivBackbutton, ivHomeMenu,
          ltAnim, pBar, txtTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
