/*
 * Binds the new_dialog_gif layout: a RelativeLayout root, also exposed as
 * tutorialLinearLayoutRootView, containing one VideoView field named help2WebView. The inflate
 * overloads hand the created tree to bind. bind resolves the VideoView by id and builds the
 * holder, or throws a NullPointerException naming the id when it is absent.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dresscolor.R;

public final class NewDialogGifBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoView help2WebView;

  @NonNull
  public final RelativeLayout tutorialLinearLayoutRootView;

  private NewDialogGifBinding(@NonNull RelativeLayout rootView, @NonNull VideoView help2WebView,
      @NonNull RelativeLayout tutorialLinearLayoutRootView) {
    this.rootView = rootView;
    this.help2WebView = help2WebView;
    this.tutorialLinearLayoutRootView = tutorialLinearLayoutRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDialogGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDialogGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the root itself. Attachment, if requested, is a
    // separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.new_dialog_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDialogGifBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.help2_webView;
      VideoView help2WebView = rootView.findViewById(id);
      if (help2WebView == null) {
        break missingId;
      }

      // This is the root RelativeLayout, the same object getRoot returns. A root of another class
      // fails here with a ClassCastException.
      RelativeLayout tutorialLinearLayoutRootView = (RelativeLayout) rootView;

      return new NewDialogGifBinding((RelativeLayout) rootView, help2WebView,
          tutorialLinearLayoutRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
