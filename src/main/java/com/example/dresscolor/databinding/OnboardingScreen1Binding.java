/*
 * Binds the onboarding_screen1 layout: inflate builds the view tree, and bind finds six child
 * views by ID and keeps the root as a ConstraintLayout. Callers reach the widgets through public
 * final fields, set once in the private constructor and fixed for the life of the binding. bind
 * checks the IDs in a fixed order and stops at the first one that is absent, so a layout missing
 * several of them reports only the earliest in that order.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.dresscolor.R;

@SuppressWarnings("unused")
public final class OnboardingScreen1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomOption;

  @NonNull
  public final TextView details1;

  @NonNull
  public final ImageView dottedImage1;

  @NonNull
  public final AppCompatButton nextButton1;

  @NonNull
  public final VideoView onboardVidview1;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so an instance comes only from bind after every view has been
   * found, which is what backs the NonNull marks on the fields.
   */
  private OnboardingScreen1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomOption, @NonNull TextView details1,
      @NonNull ImageView dottedImage1, @NonNull AppCompatButton nextButton1,
      @NonNull VideoView onboardVidview1, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomOption = bottomOption;
    this.details1 = details1;
    this.dottedImage1 = dottedImage1;
    this.nextButton1 = nextButton1;
    this.onboardVidview1 = onboardVidview1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingScreen1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent but not attached, so its layout params come from the
    // parent while adding it to the parent stays under the attachToParent flag.
    View root = inflater.inflate(R.layout.onboarding_screen1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingScreen1Binding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottom_option;
      ConstraintLayout bottomOption = rootView.findViewById(id);
      if (bottomOption == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that, after a break, it still holds the ID that
      // failed. For example, if bottom_option is found and details1 is absent, the message names
      // details1.
      id = R.id.details1;
      TextView details1 = rootView.findViewById(id);
      if (details1 == null) {
        break missingId;
      }

      id = R.id.dotted_image1;
      ImageView dottedImage1 = rootView.findViewById(id);
      if (dottedImage1 == null) {
        break missingId;
      }

      id = R.id.nextButton1;
      AppCompatButton nextButton1 = rootView.findViewById(id);
      if (nextButton1 == null) {
        break missingId;
      }

      id = R.id.onboard_vidview1;
      VideoView onboardVidview1 = rootView.findViewById(id);
      if (onboardVidview1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new OnboardingScreen1Binding((ConstraintLayout) rootView, bottomOption, details1,
          dottedImage1, nextButton1, onboardVidview1, title);
    }
    // getResourceName turns the failed ID into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
