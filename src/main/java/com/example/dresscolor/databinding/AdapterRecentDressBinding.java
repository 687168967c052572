package com.example.dresscolor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for adapter_recent_dress, one saved photo of the recent lists. It has no variables.
 */
public abstract class AdapterRecentDressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView item;

  protected AdapterRecentDressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }
}
