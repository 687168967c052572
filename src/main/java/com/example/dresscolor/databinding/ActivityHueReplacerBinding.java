/*
 * Holds direct references to the views of the activity_hue_replacer layout, so callers reach them
 * without repeated lookups. inflate builds the view tree and hands it to bind. bind finds each
 * required view by id under the root, stopping at the first absent one and throwing a
 * NullPointerException that names it. Otherwise every reference goes to the private constructor,
 * so a returned binding has no null view field. The layout root must be a ConstraintLayout,
 * because bind casts it to one.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.dresscolor.R;

public final class ActivityHueReplacerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView abCompare;

  @NonNull
  public final ImageView applyAndSaveBtn;

  @NonNull
  public final ConstraintLayout applyHueButton;

  @NonNull
  public final ImageView backActivityButton;

  @NonNull
  public final ImageView cancelErase;

  @NonNull
  public final ImageView cancelHueReplacing;

  @NonNull
  public final FrameLayout centerPointer;

  @NonNull
  public final SeekBar destColorHueSeekbar;

  @NonNull
  public final ConstraintLayout done;

  @NonNull
  public final ImageView eraser;

  @NonNull
  public final SeekBar eraserSize;

  @NonNull
  public final LinearLayout eraserSizeLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout hueSeekbarLayout;

  @NonNull
  public final ImageView initialImage;

  @NonNull
  public final LinearLayout linearLayoutHeader;

  @NonNull
  public final ImageView redo;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final SeekBar thresholdLower;

  @NonNull
  public final SeekBar thresholdUpper;

  @NonNull
  public final ImageView undo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the assignments below store each reference unchanged.
   */
  private ActivityHueReplacerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView abCompare,
      @NonNull ImageView applyAndSaveBtn, @NonNull ConstraintLayout applyHueButton,
      @NonNull ImageView backActivityButton, @NonNull ImageView cancelErase,
      @NonNull ImageView cancelHueReplacing, @NonNull FrameLayout centerPointer,
      @NonNull SeekBar destColorHueSeekbar, @NonNull ConstraintLayout done,
      @NonNull ImageView eraser, @NonNull SeekBar eraserSize, @NonNull LinearLayout eraserSizeLayout,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout hueSeekbarLayout,
      @NonNull ImageView initialImage, @NonNull LinearLayout linearLayoutHeader,
      @NonNull ImageView redo, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull SeekBar thresholdLower, @NonNull SeekBar thresholdUpper, @NonNull ImageView undo) {
    this.rootView = rootView;
    this.abCompare = abCompare;
    this.applyAndSaveBtn = applyAndSaveBtn;
    this.applyHueButton = applyHueButton;
    this.backActivityButton = backActivityButton;
    this.cancelErase = cancelErase;
    this.cancelHueReplacing = cancelHueReplacing;
    this.centerPointer = centerPointer;
    this.destColorHueSeekbar = destColorHueSeekbar;
    this.done = done;
    this.eraser = eraser;
    this.eraserSize = eraserSize;
    this.eraserSizeLayout = eraserSizeLayout;
    this.frameLayout = frameLayout;
    this.hueSeekbarLayout = hueSeekbarLayout;
    this.initialImage = initialImage;
    this.linearLayoutHeader = linearLayoutHeader;
    this.redo = redo;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.thresholdLower = thresholdLower;
    this.thresholdUpper = thresholdUpper;
    this.undo = undo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers can pass the root to
    // setContentView or use layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityHueReplacerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned tree is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHueReplacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which is what bind needs. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_hue_replacer, parent, false);
    // Attaching by hand keeps the returned view the inflated root. It requires a non-null parent
    // whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHueReplacerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A labeled block: each break jumps past the return to the error code below, with id still
    // holding the id that was just tried. For example, if ab_compare is found but
    // apply_and_save_btn is not, id equals R.id.apply_and_save_btn when the block exits.
    missingId: {
      id = R.id.ab_compare;
      // findViewById searches the root and all its descendants. Its result is cast to the declared
      // type, so a view that exists under this id but has a different type throws
      // ClassCastException rather than NullPointerException.
      ImageView abCompare = rootView.findViewById(id);
      if (abCompare == null) {
        break missingId;
      }

      id = R.id.apply_and_save_btn;
      ImageView applyAndSaveBtn = rootView.findViewById(id);
      if (applyAndSaveBtn == null) {
        break missingId;
      }

      id = R.id.apply_hue_button;
      ConstraintLayout applyHueButton = rootView.findViewById(id);
      if (applyHueButton == null) {
        break missingId;
      }

      id = R.id.back_activity_button;
      ImageView backActivityButton = rootView.findViewById(id);
      if (backActivityButton == null) {
        break missingId;
      }

      id = R.id.cancel_erase;
      ImageView cancelErase = rootView.findViewById(id);
      if (cancelErase == null) {
        break missingId;
      }

      id = R.id.cancel_hue_replacing;
      ImageView cancelHueReplacing = rootView.findViewById(id);
      if (cancelHueReplacing == null) {
        break missingId;
      }

      id = R.id.center_pointer;
      FrameLayout centerPointer = rootView.findViewById(id);
      if (centerPointer == null) {
        break missingId;
      }

      id = R.id.dest_color_hue_seekbar;
      SeekBar destColorHueSeekbar = rootView.findViewById(id);
      if (destColorHueSeekbar == null) {
        break missingId;
      }

      id = R.id.done;
      ConstraintLayout done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.eraser;
      ImageView eraser = rootView.findViewById(id);
      if (eraser == null) {
        break missingId;
      }

      id = R.id.eraser_size;
      SeekBar eraserSize = rootView.findViewById(id);
      if (eraserSize == null) {
        break missingId;
      }

      id = R.id.eraser_size_layout;
      LinearLayout eraserSizeLayout = rootView.findViewById(id);
      if (eraserSizeLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.hue_seekbar_layout;
      LinearLayout hueSeekbarLayout = rootView.findViewById(id);
      if (hueSeekbarLayout == null) {
        break missingId;
      }

      id = R.id.initial_image;
      ImageView initialImage = rootView.findViewById(id);
      if (initialImage == null) {
        break missingId;
      }

      id = R.id.linear_layout_header;
      LinearLayout linearLayoutHeader = rootView.findViewById(id);
      if (linearLayoutHeader == null) {
        break missingId;
      }

      id = R.id.redo;
      ImageView redo = rootView.findViewById(id);
      if (redo == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.threshold_lower;
      SeekBar thresholdLower = rootView.findViewById(id);
      if (thresholdLower == null) {
        break missingId;
      }

      id = R.id.threshold_upper;
      SeekBar thresholdUpper = rootView.findViewById(id);
      if (thresholdUpper == null) {
        break missingId;
      }

      id = R.id.undo;
      ImageView undo = rootView.findViewById(id);
      if (undo == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast of rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityHueReplacerBinding((ConstraintLayout) rootView, abCompare, applyAndSaveBtn,
          applyHueButton, backActivityButton, cancelErase, cancelHueReplacing, centerPointer,
          destColorHueSeekbar, done, eraser, eraserSize, eraserSizeLayout, frameLayout,
          hueSeekbarLayout, initialImage, linearLayoutHeader, redo, textView18, textView19,
          thresholdLower, thresholdUpper, undo);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form such as
    // com.example.dresscolor:id/undo, for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
