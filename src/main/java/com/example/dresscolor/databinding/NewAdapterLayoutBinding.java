/*
 * Wraps new_adapter_layout as a ViewBinding with two image views, a text view and the
 * ConstraintLayout root, which also appears as itemBack. inflate creates the tree and defers to
 * bind. bind looks up the three children by id in order, throws on the first absent one, and
 * otherwise builds the immutable holder.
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

public final class NewAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final ImageView imageSelector;

  @NonNull
  public final ConstraintLayout itemBack;

  @NonNull
  public final TextView name;

  private NewAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryImage, @NonNull ImageView imageSelector,
      @NonNull ConstraintLayout itemBack, @NonNull TextView name) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.imageSelector = imageSelector;
    this.itemBack = itemBack;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached with the parent's layout parameters, then added to the
    // parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Order matters for errors: if category_image and name are both absent, only category_image is
    // reported.
    missingId: {
      id = R.id.category_image;
      ImageView categoryImage = rootView.findViewById(id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.imageSelector;
      ImageView imageSelector = rootView.findViewById(id);
      if (imageSelector == null) {
        break missingId;
      }

      // itemBack is the root itself and is set between lookups without touching id, so a later
      // missing name is still reported under its own id.
      ConstraintLayout itemBack = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // itemBack and getRoot return the same instance.
      return new NewAdapterLayoutBinding((ConstraintLayout) rootView, categoryImage, imageSelector,
          itemBack, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
