/*
 * Inflates the fragment_dress layout and keeps typed references to its RelativeLayout root and the
 * gridViewCategory RecyclerView. Both inflate overloads end in bind, which finds that RecyclerView
 * before the private constructor runs, so the field is never null.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.dresscolor.R;

public final class FragmentDressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView gridViewCategory;

  private FragmentDressBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView gridViewCategory) {
    this.rootView = rootView;
    this.gridViewCategory = gridViewCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the binding holds the inflated root; a non-null parent
    // still supplies layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_dress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.gridViewCategory;
      RecyclerView gridViewCategory = rootView.findViewById(id);
      if (gridViewCategory == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; gridViewCategory may be any descendant of it, since
      // findViewById searches the whole subtree.
      return new FragmentDressBinding((RelativeLayout) rootView, gridViewCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
