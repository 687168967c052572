package com.example.dresscolor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for adapter_my, one saved image of the My Work grid. It has no variables.
 */
public abstract class AdapterMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView item;

  protected AdapterMyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }
}
