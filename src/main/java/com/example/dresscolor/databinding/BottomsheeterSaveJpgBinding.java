/*
 * Inflates the bottomsheeter_save_jpg layout and keeps typed references to its root LinearLayout
 * and eleven children: two EditTexts for height and width, an ImageView, a SeekBar, four TextViews
 * and three LinearLayouts. bind searches for the children in a fixed order and returns an instance
 * only after every one was found, so each public field is non-null. The fields are final, so a
 * binding stays tied to the views it was built with, and inflating again yields a new instance
 * with new views.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dresscolor.R;

public final class BottomsheeterSaveJpgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final ImageView jpgBack;

  @NonNull
  public final LinearLayout llQuality;

  @NonNull
  public final LinearLayout llSaveButton;

  @NonNull
  public final TextView recentText;

  @NonNull
  public final SeekBar sbQuality;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvSeekbarValue;

  private BottomsheeterSaveJpgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout download, @NonNull EditText etHeight, @NonNull EditText etWidth,
      @NonNull ImageView jpgBack, @NonNull LinearLayout llQuality,
      @NonNull LinearLayout llSaveButton, @NonNull TextView recentText,
      @NonNull SeekBar sbQuality, @NonNull TextView tvFileSize, @NonNull TextView tvQuality,
      @NonNull TextView tvSeekbarValue) {
    this.rootView = rootView;
    this.download = download;
    this.etHeight = etHeight;
    this.etWidth = etWidth;
    this.jpgBack = jpgBack;
    this.llQuality = llQuality;
    this.llSaveButton = llSaveButton;
    this.recentText = recentText;
    this.sbQuality = sbQuality;
    this.tvFileSize = tvFileSize;
    this.tvQuality = tvQuality;
    this.tvSeekbarValue = tvSeekbarValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheeterSaveJpgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root takes no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheeterSaveJpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the returned binding wraps the
    // inflated root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bottomsheeter_save_jpg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheeterSaveJpgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.download;
      LinearLayout download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      // The lookup order decides which id is reported: if both et_height and sb_quality are
      // absent, the search stops here and only et_height is named.
      id = R.id.et_height;
      EditText etHeight = rootView.findViewById(id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_width;
      EditText etWidth = rootView.findViewById(id);
      if (etWidth == null) {
        break missingId;
      }

      id = R.id.jpg_back;
      ImageView jpgBack = rootView.findViewById(id);
      if (jpgBack == null) {
        break missingId;
      }

      id = R.id.ll_quality;
      LinearLayout llQuality = rootView.findViewById(id);
      if (llQuality == null) {
        break missingId;
      }

      id = R.id.ll_saveButton;
      LinearLayout llSaveButton = rootView.findViewById(id);
      if (llSaveButton == null) {
        break missingId;
      }

      id = R.id.recent_text;
      TextView recentText = rootView.findViewById(id);
      if (recentText == null) {
        break missingId;
      }

      id = R.id.sb_quality;
      // The generic findViewById casts to the declared type on assignment, so a sb_quality view
      // that is not a SeekBar throws ClassCastException rather than the missing-view exception.
      SeekBar sbQuality = rootView.findViewById(id);
      if (sbQuality == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = rootView.findViewById(id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_seekbar_value;
      TextView tvSeekbarValue = rootView.findViewById(id);
      if (tvSeekbarValue == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the root of the layout must be one.
      return new BottomsheeterSaveJpgBinding((LinearLayout) rootView, download, etHeight, etWidth,
          jpgBack, llQuality, llSaveButton, recentText, sbQuality, tvFileSize, tvQuality,
          tvSeekbarValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
