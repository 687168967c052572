/*
 * Binds the tutorial_dialog_two_in_one_video layout, a LinearLayout root with two VideoViews under
 * tutorial_video_1 and tutorial_video_2. inflate builds the tree and bind finds both videos in
 * that order. The root is exposed twice: by getRoot and by the public tutorialLinearLayoutRootView
 * field, which hold the same object. The binding is built only when both videos are found;
 * otherwise the first missing ID is reported.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dresscolor.R;

@SuppressWarnings("unused")
public final class TutorialDialogTwoInOneVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tutorialLinearLayoutRootView;

  @NonNull
  public final VideoView tutorialVideo1;

  @NonNull
  public final VideoView tutorialVideo2;

  private TutorialDialogTwoInOneVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tutorialLinearLayoutRootView, @NonNull VideoView tutorialVideo1,
      @NonNull VideoView tutorialVideo2) {
    this.rootView = rootView;
    this.tutorialLinearLayoutRootView = tutorialLinearLayoutRootView;
    this.tutorialVideo1 = tutorialVideo1;
    this.tutorialVideo2 = tutorialVideo2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialDialogTwoInOneVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialDialogTwoInOneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while false defers attaching to the flag check below. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.tutorial_dialog_two_in_one_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialDialogTwoInOneVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // The root itself fills this field, so it needs no lookup and cannot cause a break. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout tutorialLinearLayoutRootView = (LinearLayout) rootView;

      // Setting id before each search means a break leaves it naming the video that was not found.
      // For example, if only tutorial_video_2 is missing, id is R.id.tutorial_video_2 when the
      // block exits.
      id = R.id.tutorial_video_1;
      VideoView tutorialVideo1 = rootView.findViewById(id);
      if (tutorialVideo1 == null) {
        break missingId;
      }

      id = R.id.tutorial_video_2;
      VideoView tutorialVideo2 = rootView.findViewById(id);
      if (tutorialVideo2 == null) {
        break missingId;
      }

      return new TutorialDialogTwoInOneVideoBinding((LinearLayout) rootView,
          tutorialLinearLayoutRootView, tutorialVideo1, tutorialVideo2);
    }
    // Only a failed video lookup reaches here. Its ID's resource name is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
