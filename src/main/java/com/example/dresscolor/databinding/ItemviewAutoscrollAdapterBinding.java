/*
 * Provides a ViewBinding for itemview_autoscroll_adapter, a ConstraintLayout root holding one
 * VideoView. inflate builds the tree, optionally attaches it, and then bind looks up the VideoView
 * by id. bind returns a holder whose two fields both point into that tree, and a missing VideoView
 * raises a NullPointerException naming its resource.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.dresscolor.R;

public final class ItemviewAutoscrollAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoView videoview;

  private ItemviewAutoscrollAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView videoview) {
    this.rootView = rootView;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewAutoscrollAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewAutoscrollAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always receives the inflated root rather than
    // the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.itemview_autoscroll_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewAutoscrollAdapterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.videoview;
      VideoView videoview = rootView.findViewById(id);
      if (videoview == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of a different class fails with a
      // ClassCastException.
      return new ItemviewAutoscrollAdapterBinding((ConstraintLayout) rootView, videoview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
