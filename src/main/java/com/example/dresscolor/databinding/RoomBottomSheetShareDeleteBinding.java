/*
 * Binds the room_bottom_sheet_share_delete layout, whose root and two child entries, delete and
 * share, are all LinearLayouts. inflate builds the tree and bind looks up delete and then share,
 * making the binding only when both are found. A caller reaches the two entries through the public
 * final fields, for example to attach click handling.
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

@SuppressWarnings("unused")
public final class RoomBottomSheetShareDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout share;

  private RoomBottomSheetShareDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout delete, @NonNull LinearLayout share) {
    this.rootView = rootView;
    this.delete = delete;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBottomSheetShareDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomBottomSheetShareDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params, and attaching happens below only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.room_bottom_sheet_share_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomBottomSheetShareDeleteBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.delete;
      LinearLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      // id is overwritten here before the search, so if share is absent after delete was found,
      // the exit path reports share and not delete.
      id = R.id.share;
      LinearLayout share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's top view
      // is another type.
      return new RoomBottomSheetShareDeleteBinding((LinearLayout) rootView, delete, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
