/*
 * Binds the onboarding_screen3 layout by inflating it and checking, in order, six child IDs from
 * bottom_option through title beneath a ConstraintLayout root. Each found view goes into a public
 * final field through the private constructor, so a binding exists only when all six were found. A
 * missing ID stops the search at once and throws with that ID's resource name, and IDs checked
 * after it are never tried.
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
public final class OnboardingScreen3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomOption;

  @NonNull
  public final TextView details3;

  @NonNull
  public final ImageView dottedImage3;

  @NonNull
  public final AppCompatButton nextButton3;

  @NonNull
  public final VideoView onboardVidview3;

  @NonNull
  public final TextView title;

  /**
   * Reachable only from bind, once all six views are non-null, so the NonNull fields hold for
   * every instance.
   */
  private OnboardingScreen3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomOption, @NonNull TextView details3,
      @NonNull ImageView dottedImage3, @NonNull AppCompatButton nextButton3,
      @NonNull VideoView onboardVidview3, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomOption = bottomOption;
    this.details3 = details3;
    this.dottedImage3 = dottedImage3;
    this.nextButton3 = nextButton3;
    this.onboardVidview3 = onboardVidview3;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingScreen3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingScreen3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. The root
    // joins the parent below only when attachToParent is true, and then the parent must not be
    // null.
    View root = inflater.inflate(R.layout.onboarding_screen3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingScreen3Binding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottom_option;
      ConstraintLayout bottomOption = rootView.findViewById(id);
      if (bottomOption == null) {
        break missingId;
      }

      // Each step writes its ID before searching, so the label break leaves id set to the view
      // that was not found. For example, a layout without details3 exits here with id equal to
      // R.id.details3.
      id = R.id.details3;
      TextView details3 = rootView.findViewById(id);
      if (details3 == null) {
        break missingId;
      }

      id = R.id.dotted_image3;
      ImageView dottedImage3 = rootView.findViewById(id);
      if (dottedImage3 == null) {
        break missingId;
      }

      id = R.id.nextButton3;
      AppCompatButton nextButton3 = rootView.findViewById(id);
      if (nextButton3 == null) {
        break missingId;
      }

      id = R.id.onboard_vidview3;
      VideoView onboardVidview3 = rootView.findViewById(id);
      if (onboardVidview3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new OnboardingScreen3Binding((ConstraintLayout) rootView, bottomOption, details3,
          dottedImage3, nextButton3, onboardVidview3, title);
    }
    // Runs only after a break. The name of the failed ID, in package:type/entry form, becomes part
    // of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
