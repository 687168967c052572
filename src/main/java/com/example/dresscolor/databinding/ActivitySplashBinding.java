/*
 * Holds the splash layout's root RelativeLayout and its VideoView: inflate builds the layout and
 * hands it to bind, which looks up the video view by id and throws when it is absent.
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

public final class ActivitySplashBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoView splashVideoView;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoView splashVideoView) {
    this.rootView = rootView;
    this.splashVideoView = splashVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the view is added through addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block to the throw below, and rootView must be a
    // RelativeLayout for the cast.
    missingId: {
      id = R.id.splash_video_view;
      VideoView splashVideoView = rootView.findViewById(id);
      if (splashVideoView == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, splashVideoView);
    }
    // The message carries the full resource name of the id that wasn't found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
