/*
 * Declares the typed view references for the new_edit_layout tree and the static ways to obtain
 * them. The inflate overloads build the view tree and its binding in one step through
 * inflateInternal with that layout id, while the bind overloads wrap a tree that already exists.
 * Each overload without a component argument forwards the library's default component to its
 * deprecated twin. The fields are final and are filled once by the protected constructor, which a
 * concrete subclass calls with views it has already located, so they never change for the life of
 * the binding.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ZoomableDrawImageView;
import com.example.dresscolor.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdView;

/**
 * Abstract, so callers work with this type while a subclass supplies the view lookup. The
 * constructor is protected, so instances come from inflate or bind.
 */
public abstract class NewEditLayoutBinding extends ViewDataBinding {
  /**
   * Every field is final and NonNull: it is set once in the constructor and read directly by
   * callers, who need no lookup by id.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView alphaLabel;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final ImageView bgSelect;

  @NonNull
  public final ImageView border;

  @NonNull
  public final LinearLayout borderLayout;

  @NonNull
  public final ImageView borderSelect;

  @NonNull
  public final ConstraintLayout bottomOption;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView dress;

  @NonNull
  public final LinearLayout dressLayout;

  @NonNull
  public final ConstraintLayout dressViewHolder;

  @NonNull
  public final ConstraintLayout editClick;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ImageView finalImage;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final TextView hardnessLabel;

  @NonNull
  public final ImageView iconApply;

  @NonNull
  public final ConstraintLayout imageHolder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlurReset;

  @NonNull
  public final ImageView ivHueReset;

  @NonNull
  public final ImageView ivSizeReset;

  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final ConstraintLayout mainViewHolder;

  @NonNull
  public final ConstraintLayout recyclerHolder;

  @NonNull
  public final ImageView refine;

  @NonNull
  public final ConstraintLayout sbAlphaLayout;

  @NonNull
  public final SeekBar sbBlur;

  @NonNull
  public final SeekBar sbHue;

  @NonNull
  public final ConstraintLayout sbHueLay;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final ConstraintLayout sbSizeLayout;

  @NonNull
  public final ConstraintLayout seekHolder;

  @NonNull
  public final ImageView selectedDress;

  @NonNull
  public final ImageView selectedFilter;

  @NonNull
  public final TextView sizeLabel;

  /**
   * An animated progress view from the SpinKit library.
   */
  @NonNull
  public final SpinKitView spinDialog;

  @NonNull
  public final LinearLayout toolOption;

  @NonNull
  public final ImageView userDress;

  /**
   * This is the one field of a project-specific view type; the subclass's cast to
   * ZoomableDrawImageView fails if a different class sits in that slot.
   */
  @NonNull
  public final ZoomableDrawImageView userFace;

  @NonNull
  public final ImageView userSkin;

  @NonNull
  public final ImageView userSkinTwo;

  /**
   * Arguments are matched by position, so a subclass must pass them in exactly this order. For
   * example, backImage is third, and NewEditLayoutBindingImpl fills it from bindings[7], the slot
   * of back_image.
   */
  protected NewEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, TextView alphaLabel, ImageView backImage, ImageView bg, LinearLayout bgLayout,
      ImageView bgSelect, ImageView border, LinearLayout borderLayout, ImageView borderSelect,
      ConstraintLayout bottomOption, ConstraintLayout clHeader, ImageView dress,
      LinearLayout dressLayout, ConstraintLayout dressViewHolder, ConstraintLayout editClick,
      ImageView filter, ImageView filterImage, LinearLayout filterLayout, ImageView finalImage,
      ImageView frameImage, TextView hardnessLabel, ImageView iconApply,
      ConstraintLayout imageHolder, ImageView ivBack, ImageView ivBlurReset, ImageView ivHueReset,
      ImageView ivSizeReset, RecyclerView mainRecycler, ConstraintLayout mainViewHolder,
      ConstraintLayout recyclerHolder, ImageView refine, ConstraintLayout sbAlphaLayout,
      SeekBar sbBlur, SeekBar sbHue, ConstraintLayout sbHueLay, SeekBar sbSize,
      ConstraintLayout sbSizeLayout, ConstraintLayout seekHolder, ImageView selectedDress,
      ImageView selectedFilter, TextView sizeLabel, SpinKitView spinDialog,
      LinearLayout toolOption, ImageView userDress, ZoomableDrawImageView userFace,
      ImageView userSkin, ImageView userSkinTwo) {
    // _localFieldCount tells the base class how many observable fields to track;
    // NewEditLayoutBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.alphaLabel = alphaLabel;
    this.backImage = backImage;
    this.bg = bg;
    this.bgLayout = bgLayout;
    this.bgSelect = bgSelect;
    this.border = border;
    this.borderLayout = borderLayout;
    this.borderSelect = borderSelect;
    this.bottomOption = bottomOption;
    this.clHeader = clHeader;
    this.dress = dress;
    this.dressLayout = dressLayout;
    this.dressViewHolder = dressViewHolder;
    this.editClick = editClick;
    this.filter = filter;
    this.filterImage = filterImage;
    this.filterLayout = filterLayout;
    this.finalImage = finalImage;
    this.frameImage = frameImage;
    this.hardnessLabel = hardnessLabel;
    this.iconApply = iconApply;
    this.imageHolder = imageHolder;
    this.ivBack = ivBack;
    this.ivBlurReset = ivBlurReset;
    this.ivHueReset = ivHueReset;
    this.ivSizeReset = ivSizeReset;
    this.mainRecycler = mainRecycler;
    this.mainViewHolder = mainViewHolder;
    this.recyclerHolder = recyclerHolder;
    this.refine = refine;
    this.sbAlphaLayout = sbAlphaLayout;
    this.sbBlur = sbBlur;
    this.sbHue = sbHue;
    this.sbHueLay = sbHueLay;
    this.sbSize = sbSize;
    this.sbSizeLayout = sbSizeLayout;
    this.seekHolder = seekHolder;
    this.selectedDress = selectedDress;
    this.selectedFilter = selectedFilter;
    this.sizeLabel = sizeLabel;
    this.spinDialog = spinDialog;
    this.toolOption = toolOption;
    this.userDress = userDress;
    this.userFace = userFace;
    this.userSkin = userSkin;
    this.userSkinTwo = userSkinTwo;
  }

  /**
   * Supplies DataBindingUtil's default component, which is null unless one was set globally.
   */
  @NonNull
  public static NewEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root, if given, only
   * supplies layout params. In both cases the returned binding refers to the inflated layout's own
   * views.
   */
  @NonNull
  @Deprecated
  public static NewEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the result, and the layout id fixes which view tree is
    // built.
    return ViewDataBinding.<NewEditLayoutBinding>inflateInternal(inflater, R.layout.new_edit_layout, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root view's layout_ attributes produce no LayoutParams, so the caller
   * must add the view to a parent later.
   */
  @NonNull
  public static NewEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form called with a null root and attachToRoot set to false.
    return ViewDataBinding.<NewEditLayoutBinding>inflateInternal(inflater, R.layout.new_edit_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from new_edit_layout, using the default component.
   */
  public static NewEditLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewEditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is resolved through this layout id, and the cast narrows the general
    // result to this type.
    return (NewEditLayoutBinding)bind(component, view, R.layout.new_edit_layout);
  }
}
