/*
 * Binds the new_inapp_activity layout to typed fields by looking up thirteen child views by id
 * under its root. `inflate` builds the view tree and hands its root to `bind`. `bind` finds each
 * view in a fixed order, and the private constructor stores them for direct access. A binding is
 * produced only when every lookup succeeds; the first missing id aborts with a
 * NullPointerException that names that id's resource.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.dresscolor.R;

/**
 * Every field is final and set once, so a binding reflects the tree found at bind time; inflating
 * the layout again needs a new binding.
 */
public final class NewInappActivityBinding implements ViewBinding {
  /**
   * Exposed through `getRoot`; `bind` casts the root to ConstraintLayout, so a root of any other
   * type fails with ClassCastException before this is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allOptions;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final ConstraintLayout crossBtnEnh;

  @NonNull
  public final ImageView dotImage;

  @NonNull
  public final VideoView inappVideo;

  @NonNull
  public final TextView onetimeText;

  @NonNull
  public final TextView premiumAccessTextview;

  @NonNull
  public final ConstraintLayout priceHolder;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView restorePurchase;

  /**
   * Declared as a plain View, so any view type carrying the `seprator` id satisfies the lookup.
   */
  @NonNull
  public final View seprator;

  @NonNull
  public final TextView textviewUnlock;

  /**
   * Reached only from `bind`, which has already rejected a null for every view argument.
   */
  private NewInappActivityBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout allOptions,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatButton continueButton,
      @NonNull ConstraintLayout crossBtnEnh, @NonNull ImageView dotImage,
      @NonNull VideoView inappVideo, @NonNull TextView onetimeText,
      @NonNull TextView premiumAccessTextview, @NonNull ConstraintLayout priceHolder,
      @NonNull TextView priceText, @NonNull TextView restorePurchase, @NonNull View seprator,
      @NonNull TextView textviewUnlock) {
    this.rootView = rootView;
    this.allOptions = allOptions;
    this.bottomLayout = bottomLayout;
    this.continueButton = continueButton;
    this.crossBtnEnh = crossBtnEnh;
    this.dotImage = dotImage;
    this.inappVideo = inappVideo;
    this.onetimeText = onetimeText;
    this.premiumAccessTextview = premiumAccessTextview;
    this.priceHolder = priceHolder;
    this.priceText = priceText;
    this.restorePurchase = restorePurchase;
    this.seprator = seprator;
    this.textviewUnlock = textviewUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params of the XML root are not resolved against a container, and the
   * returned root stays detached.
   */
  @NonNull
  public static NewInappActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewInappActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because inflating with true would return the
    // parent instead of the layout's own root, and `bind` needs that root.
    View root = inflater.inflate(R.layout.new_inapp_activity, parent, false);
    // When `attachToParent` is true, `parent` must be non-null, or `addView` throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewInappActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // The labeled block acts as an early exit: any null lookup jumps past the constructor call to
    // the error path below.
    missingId: {
      id = R.id.all_options;
      LinearLayout allOptions = rootView.findViewById(id);
      if (allOptions == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.cross_btn_enh;
      ConstraintLayout crossBtnEnh = rootView.findViewById(id);
      if (crossBtnEnh == null) {
        break missingId;
      }

      id = R.id.dot_image;
      ImageView dotImage = rootView.findViewById(id);
      if (dotImage == null) {
        break missingId;
      }

      id = R.id.inapp_video;
      VideoView inappVideo = rootView.findViewById(id);
      if (inappVideo == null) {
        break missingId;
      }

      id = R.id.onetime_text;
      TextView onetimeText = rootView.findViewById(id);
      if (onetimeText == null) {
        break missingId;
      }

      id = R.id.premium_access_textview;
      TextView premiumAccessTextview = rootView.findViewById(id);
      if (premiumAccessTextview == null) {
        break missingId;
      }

      id = R.id.price_holder;
      ConstraintLayout priceHolder = rootView.findViewById(id);
      if (priceHolder == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.restore_purchase;
      TextView restorePurchase = rootView.findViewById(id);
      if (restorePurchase == null) {
        break missingId;
      }

      id = R.id.seprator;
      View seprator = rootView.findViewById(id);
      if (seprator == null) {
        break missingId;
      }

      id = R.id.textview_unlock;
      TextView textviewUnlock = rootView.findViewById(id);
      if (textviewUnlock == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view, so every constructor argument is
      // non-null.
      return new NewInappActivityBinding((ConstraintLayout) rootView, allOptions, bottomLayout,
          continueButton, crossBtnEnh, dotImage, inappVideo, onetimeText, premiumAccessTextview,
          priceHolder, priceText, restorePurchase, seprator, textviewUnlock);
    }
    // Turns the failing id into a readable name of the form package:id/entry. For example, a
    // layout without dot_image stops at that check with `id` = R.id.dot_image, so the message ends
    // in id/dot_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
