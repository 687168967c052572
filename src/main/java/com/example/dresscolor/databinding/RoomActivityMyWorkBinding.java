/*
 * Binds the room_activity_my_work layout: a ConstraintLayout root holding a Google Mobile Ads
 * AdView, a header layout, a RecyclerView and a title TextView. inflate builds the views and bind
 * looks up all four by ID in a fixed order, building the binding only when none is missing. A
 * caller sets the content to getRoot and then works through the public final fields.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.dresscolor.R;
import com.google.android.gms.ads.AdView;

@SuppressWarnings("unused")
public final class RoomActivityMyWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RecyclerView rvMyWork;

  @NonNull
  public final TextView tvTitle;

  private RoomActivityMyWorkBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ConstraintLayout clHeader, @NonNull RecyclerView rvMyWork,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.clHeader = clHeader;
    this.rvMyWork = rvMyWork;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's layout params apply, while
    // adding the view waits for the attachToParent check. That check needs a non-null parent when
    // the flag is true.
    View root = inflater.inflate(R.layout.room_activity_my_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomActivityMyWorkBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // The ID is recorded before each lookup so that, when a lookup returns null, the exit path
      // still knows which one failed. For example, a layout lacking rvMyWork leaves id set to
      // R.id.rvMyWork.
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.rvMyWork;
      RecyclerView rvMyWork = rootView.findViewById(id);
      if (rvMyWork == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new RoomActivityMyWorkBinding((ConstraintLayout) rootView, adView, clHeader, rvMyWork,
          tvTitle);
    }
    // Reached only on a break. The resource name of the missing ID is added to the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
