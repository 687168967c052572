/*
 * Binds the inapp_toast_new layout, whose FrameLayout root also serves as overlayLayout. It holds
 * typed references to an unlock ConstraintLayout, a close icon, an inner ConstraintLayout and a
 * text view. Both inflate overloads end in bind, which runs four id lookups in order and throws on
 * the first view that is absent.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.dresscolor.R;

public final class InappToastNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout btnUnlock;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout csMainL;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final TextView textView;

  private InappToastNewBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout btnUnlock,
      @NonNull ImageView closeIcon, @NonNull ConstraintLayout csMainL,
      @NonNull FrameLayout overlayLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnUnlock = btnUnlock;
    this.closeIcon = closeIcon;
    this.csMainL = csMainL;
    this.overlayLayout = overlayLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InappToastNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InappToastNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the root itself. Attaching, when
    // requested, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.inapp_toast_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InappToastNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // A break skips the constructor, so the code after this block runs only when a view is
    // missing.
    missingId: {
      id = R.id.btnUnlock;
      ConstraintLayout btnUnlock = rootView.findViewById(id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.csMainL;
      ConstraintLayout csMainL = rootView.findViewById(id);
      if (csMainL == null) {
        break missingId;
      }

      // overlayLayout is taken from the root, so it never triggers the exception and leaves id
      // unchanged. If textView is then missing, the message names textView, not the overlay.
      FrameLayout overlayLayout = (FrameLayout) rootView;

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // rootView and overlayLayout are the same FrameLayout instance.
      return new InappToastNewBinding((FrameLayout) rootView, btnUnlock, closeIcon, csMainL,
          overlayLayout, textView);
    }
    // The message names the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
