/*
 * Binds the onboarding_screen2 layout: inflate builds the views, and bind checks six IDs in turn
 * and wraps them together with the ConstraintLayout root. The checks go from bottom_option to
 * title, and the first ID not found ends the search, so only that ID is reported even if later
 * ones are missing too. The public final fields are filled once by the private constructor, which
 * bind reaches only after all six lookups succeed.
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
public final class OnboardingScreen2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomOption;

  @NonNull
  public final TextView details2;

  @NonNull
  public final ImageView dottedImage;

  @NonNull
  public final AppCompatButton nextButton2;

  @NonNull
  public final VideoView onboardVidview2;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private so that no instance can exist with a null widget; bind calls it
   * only after every lookup succeeds.
   */
  private OnboardingScreen2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomOption, @NonNull TextView details2,
      @NonNull ImageView dottedImage, @NonNull AppCompatButton nextButton2,
      @NonNull VideoView onboardVidview2, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomOption = bottomOption;
    this.details2 = details2;
    this.dottedImage = dottedImage;
    this.nextButton2 = nextButton2;
    this.onboardVidview2 = onboardVidview2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater derive layout params, and false defers attaching to the flag
    // check below. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.onboarding_screen2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingScreen2Binding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottom_option;
      ConstraintLayout bottomOption = rootView.findViewById(id);
      if (bottomOption == null) {
        break missingId;
      }

      // The ID is stored in id before each lookup, so a failed lookup leaves it naming that view.
      // For example, if details2 is absent, id stays R.id.details2 and the lookups after it are
      // skipped.
      id = R.id.details2;
      TextView details2 = rootView.findViewById(id);
      if (details2 == null) {
        break missingId;
      }

      id = R.id.dotted_image;
      ImageView dottedImage = rootView.findViewById(id);
      if (dottedImage == null) {
        break missingId;
      }

      id = R.id.nextButton2;
      AppCompatButton nextButton2 = rootView.findViewById(id);
      if (nextButton2 == null) {
        break missingId;
      }

      id = R.id.onboard_vidview2;
      VideoView onboardVidview2 = rootView.findViewById(id);
      if (onboardVidview2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new OnboardingScreen2Binding((ConstraintLayout) rootView, bottomOption, details2,
          dottedImage, nextButton2, onboardVidview2, title);
    }
    // Reached only through a break. The resource name of the last ID tried, in package:type/entry
    // form, is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
