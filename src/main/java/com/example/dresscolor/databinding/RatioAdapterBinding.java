/*
 * Binds the ratio_adapter layout, a ConstraintLayout holding three ImageViews and a TextView under
 * the iv_crop_* and tv_crop_name IDs. inflate builds the view tree and passes its root to bind,
 * which finds the four views in a fixed order before calling the private constructor. If any view
 * is not found, bind throws with the first missing ID, so a returned binding always has all four
 * fields filled.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.dresscolor.R;

@SuppressWarnings("unused")
public final class RatioAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCropInvert;

  @NonNull
  public final ImageView ivCropInvertSele;

  @NonNull
  public final ImageView ivCropRatio;

  @NonNull
  public final TextView tvCropName;

  private RatioAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCropInvert, @NonNull ImageView ivCropInvertSele,
      @NonNull ImageView ivCropRatio, @NonNull TextView tvCropName) {
    this.rootView = rootView;
    this.ivCropInvert = ivCropInvert;
    this.ivCropInvertSele = ivCropInvertSele;
    this.ivCropRatio = ivCropRatio;
    this.tvCropName = tvCropName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatioAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the inflater from attaching the view.
    // The attachToParent check below does the adding, and a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.ratio_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // id is set before each search so that, if a break happens, the code after the label reports
      // this exact ID. For example, if only iv_crop_ratio is missing, the first two lookups pass
      // and id is R.id.iv_crop_ratio when the block is left.
      id = R.id.iv_crop_invert;
      ImageView ivCropInvert = rootView.findViewById(id);
      if (ivCropInvert == null) {
        break missingId;
      }

      id = R.id.iv_crop_invert_sele;
      ImageView ivCropInvertSele = rootView.findViewById(id);
      if (ivCropInvertSele == null) {
        break missingId;
      }

      id = R.id.iv_crop_ratio;
      ImageView ivCropRatio = rootView.findViewById(id);
      if (ivCropRatio == null) {
        break missingId;
      }

      id = R.id.tv_crop_name;
      TextView tvCropName = rootView.findViewById(id);
      if (tvCropName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException for
      // any other view.
      return new RatioAdapterBinding((ConstraintLayout) rootView, ivCropInvert, ivCropInvertSele,
          ivCropRatio, tvCropName);
    }
    // The numeric ID left in id is turned into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
