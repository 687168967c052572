package com.example.dresscolor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for adapter_color, one swatch of the colour list: the tinted swatch, the palette icon
 * shown instead of it, and the selection mark. It has no variables.
 */
public abstract class AdapterColorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final ImageView imagePalette;

  @NonNull
  public final ImageView imageSelector;

  protected AdapterColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageItem, ImageView imagePalette, ImageView imageSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItem = imageItem;
    this.imagePalette = imagePalette;
    this.imageSelector = imageSelector;
  }
}
