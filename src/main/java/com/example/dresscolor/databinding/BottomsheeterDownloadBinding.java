/*
 * Inflates the bottomsheeter_download layout and keeps typed references to its root LinearLayout
 * and seven children: five LinearLayouts, the recent_text TextView and the social_items
 * RecyclerView. bind finds the children one by one in the order of the fields and builds the
 * instance through the private constructor only after all seven were found, so every public field
 * is non-null. The inflate overloads differ only in whether a parent is given, and both end in
 * bind.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.dresscolor.R;

public final class BottomsheeterDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llSaveJpg;

  @NonNull
  public final LinearLayout llSavePng;

  @NonNull
  public final TextView recentText;

  @NonNull
  public final LinearLayout shareLinearLayout;

  @NonNull
  public final RecyclerView socialItems;

  private BottomsheeterDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout download, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llSaveJpg, @NonNull LinearLayout llSavePng,
      @NonNull TextView recentText, @NonNull LinearLayout shareLinearLayout,
      @NonNull RecyclerView socialItems) {
    this.rootView = rootView;
    this.download = download;
    this.llClose = llClose;
    this.llSaveJpg = llSaveJpg;
    this.llSavePng = llSavePng;
    this.recentText = recentText;
    this.shareLinearLayout = shareLinearLayout;
    this.socialItems = socialItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheeterDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheeterDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching is done by addView below, so the
    // method returns the inflated root and not the parent, and a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.bottomsheeter_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheeterDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.download;
      LinearLayout download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_save_jpg;
      LinearLayout llSaveJpg = rootView.findViewById(id);
      if (llSaveJpg == null) {
        break missingId;
      }

      id = R.id.ll_save_png;
      LinearLayout llSavePng = rootView.findViewById(id);
      if (llSavePng == null) {
        break missingId;
      }

      id = R.id.recent_text;
      TextView recentText = rootView.findViewById(id);
      if (recentText == null) {
        break missingId;
      }

      id = R.id.shareLinearLayout;
      LinearLayout shareLinearLayout = rootView.findViewById(id);
      if (shareLinearLayout == null) {
        break missingId;
      }

      id = R.id.social_items;
      // findViewById searches the whole subtree of rootView, so social_items may sit at any depth;
      // a view with that id that is not a RecyclerView throws ClassCastException on this
      // assignment.
      RecyclerView socialItems = rootView.findViewById(id);
      if (socialItems == null) {
        break missingId;
      }

      return new BottomsheeterDownloadBinding((LinearLayout) rootView, download, llClose, llSaveJpg,
          llSavePng, recentText, shareLinearLayout, socialItems);
    }
    // Reached only by a break; the full resource name of the failed id, for instance ll_save_png
    // when the first four lookups succeeded, goes into the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
