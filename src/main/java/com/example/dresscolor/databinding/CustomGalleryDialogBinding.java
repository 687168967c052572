/*
 * Inflates the custom_gallery_dialog layout and keeps typed references to its ConstraintLayout
 * root and to the camera and gallery LinearLayouts. bind must find camera, then gallery, before it
 * builds the instance; the first one that is absent ends the search with an exception naming it.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.dresscolor.R;

public final class CustomGalleryDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout camera;

  @NonNull
  public final LinearLayout gallery;

  private CustomGalleryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout camera, @NonNull LinearLayout gallery) {
    this.rootView = rootView;
    this.camera = camera;
    this.gallery = gallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGalleryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the caller must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGalleryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView after inflation keeps the returned binding rooted at the inflated view; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.custom_gallery_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGalleryDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.camera;
      LinearLayout camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.gallery;
      LinearLayout gallery = rootView.findViewById(id);
      if (gallery == null) {
        break missingId;
      }

      // The cast of the root needs a ConstraintLayout root.
      return new CustomGalleryDialogBinding((ConstraintLayout) rootView, camera, gallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
