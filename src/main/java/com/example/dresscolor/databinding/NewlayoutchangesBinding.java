/*
 * Declares the typed view fields for the newlayoutchanges layout and the static entry points that
 * create a binding for it. Every `inflate` and `bind` overload funnels into the ViewDataBinding
 * base, passing R.layout.newlayoutchanges plus a binding component. The shorter overloads supply
 * DataBindingUtil's default component. The constructor is protected and only copies the views it
 * is given, so a subclass such as NewlayoutchangesBindingImpl must locate them, which it does by
 * pulling each one out of a slot array.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.CustomRecyclerView;
import com.example.dresscolor.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdView;

/**
 * Abstract, so instances come from a subclass; each of the 72 view fields is final and assigned
 * exactly once in the constructor.
 */
public abstract class NewlayoutchangesBinding extends ViewDataBinding {
  /**
   * Filled from slot 72, the last entry in the subclass's id table, yet it is the first view
   * argument, because the constructor parameters run alphabetically by field name rather than by
   * slot.
   */
  @NonNull
  public final AdView adView;

  /**
   * Slot 36. The views `seekbaralphalayout`, `alphalabel`, `seekbaralpha` and `ivAlphaReset` hold
   * consecutive slots 35 to 38.
   */
  @NonNull
  public final TextView alphalabel;

  @NonNull
  public final ConstraintLayout applyPremium;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView arrowDownEraser;

  @NonNull
  public final ImageView auto;

  @NonNull
  public final LinearLayout autoLayout;

  @NonNull
  public final ImageView autoSelect;

  @NonNull
  public final LinearLayout blendLayout;

  @NonNull
  public final ConstraintLayout bottomoption;

  @NonNull
  public final ConstraintLayout bottomoptionEraser;

  /**
   * Typed as a plain RecyclerView (slot 52); only `mainDataRecycler` uses the CustomRecyclerView
   * type.
   */
  @NonNull
  public final RecyclerView categoryName;

  /**
   * Slot 1, the first slot after the root's slot 0.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clickNone;

  @NonNull
  public final TextView colorBlend;

  @NonNull
  public final RecyclerView colorRecycler;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView darkenBlend;

  @NonNull
  public final TextView defaultDress;

  @NonNull
  public final ImageView draw;

  @NonNull
  public final LinearLayout drawLayout;

  @NonNull
  public final LinearLayout earserLayout;

  @NonNull
  public final ImageView eraser;

  @NonNull
  public final ConstraintLayout eraserMainLayout;

  @NonNull
  public final LinearLayout eraserOption;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView helpIcon1;

  @NonNull
  public final LinearLayout hsvBottom;

  /**
   * Slot 28. The group `seekbarHuelayout`, `huelabel`, `seekbarhue` and `ivHueReset` runs through
   * slots 27 to 30.
   */
  @NonNull
  public final TextView huelabel;

  @NonNull
  public final ImageView iconApply;

  @NonNull
  public final ImageView iconDone;

  @NonNull
  public final ImageView invert;

  @NonNull
  public final ImageView invertImage;

  @NonNull
  public final LinearLayout invertLayout;

  @NonNull
  public final RelativeLayout invertLayoutHolder;

  /**
   * Declared as a TextView despite its prefix; slot 38.
   */
  @NonNull
  public final TextView ivAlphaReset;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivCurrentBkp;

  @NonNull
  public final ImageView ivCurrentFront;

  /**
   * Also a TextView, filled from slot 30.
   */
  @NonNull
  public final TextView ivHueReset;

  @NonNull
  public final ImageView ivOrignalBg;

  @NonNull
  public final ImageView ivUserImage;

  /**
   * Declared as a ConstraintLayout regardless of its name; slot 25.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * The subclass casts slot 50 to CustomRecyclerView, so the layout must use that class for this
   * id, or construction fails with ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView mainDataRecycler;

  @NonNull
  public final LinearLayout mainLayoutHolder;

  @NonNull
  public final TextView multiplyBlend;

  @NonNull
  public final ImageView openEraser;

  @NonNull
  public final ImageView originalImage;

  @NonNull
  public final ImageView originalUser;

  @NonNull
  public final TextView overlayBlend;

  @NonNull
  public final RelativeLayout rlManual;

  @NonNull
  public final RelativeLayout rlManualLayout;

  /**
   * Slot 57, next to `tvSaturation` at 56 and `tvSizeVal` at 58.
   */
  @NonNull
  public final SeekBar seekTwo;

  @NonNull
  public final RelativeLayout seekbarHuelayout;

  /**
   * Slot 33. The `seekbarShinelayout`, `shineLabel`, `seekbarShine` and `tvShineValue` group
   * occupies slots 31 to 34.
   */
  @NonNull
  public final SeekBar seekbarShine;

  @NonNull
  public final RelativeLayout seekbarShinelayout;

  @NonNull
  public final SeekBar seekbaralpha;

  @NonNull
  public final RelativeLayout seekbaralphalayout;

  @NonNull
  public final SeekBar seekbarhue;

  @NonNull
  public final ImageView selectedDraw;

  @NonNull
  public final ImageView selectedEraser;

  @NonNull
  public final ImageView selectedInvert;

  @NonNull
  public final TextView shineLabel;

  /**
   * Slot 18, typed as the SpinKit library's SpinKitView.
   */
  @NonNull
  public final SpinKitView spinKit;

  /**
   * Declared as an ImageView despite its name; slot 5.
   */
  @NonNull
  public final ImageView textView;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final LinearLayout toolItem;

  @NonNull
  public final TextView tvSaturation;

  @NonNull
  public final TextView tvShineValue;

  @NonNull
  public final TextView tvSizeVal;

  /**
   * A plain View from slot 45, so no widget-specific methods are available on it.
   */
  @NonNull
  public final View view2;

  /**
   * `_localFieldCount` tells the base class how many observable fields to track; the shown
   * subclass passes 0. Each view argument is copied into its field without being checked.
   */
  protected NewlayoutchangesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, TextView alphalabel, ConstraintLayout applyPremium, ImageView arrowDown,
      ImageView arrowDownEraser, ImageView auto, LinearLayout autoLayout, ImageView autoSelect,
      LinearLayout blendLayout, ConstraintLayout bottomoption, ConstraintLayout bottomoptionEraser,
      RecyclerView categoryName, ConstraintLayout clHeader, ConstraintLayout clickNone,
      TextView colorBlend, RecyclerView colorRecycler, ConstraintLayout container,
      TextView darkenBlend, TextView defaultDress, ImageView draw, LinearLayout drawLayout,
      LinearLayout earserLayout, ImageView eraser, ConstraintLayout eraserMainLayout,
      LinearLayout eraserOption, ImageView helpIcon, ImageView helpIcon1, LinearLayout hsvBottom,
      TextView huelabel, ImageView iconApply, ImageView iconDone, ImageView invert,
      ImageView invertImage, LinearLayout invertLayout, RelativeLayout invertLayoutHolder,
      TextView ivAlphaReset, ImageView ivBack, ImageView ivCross, ImageView ivCurrentBkp,
      ImageView ivCurrentFront, TextView ivHueReset, ImageView ivOrignalBg, ImageView ivUserImage,
      ConstraintLayout linearLayout, CustomRecyclerView mainDataRecycler,
      LinearLayout mainLayoutHolder, TextView multiplyBlend, ImageView openEraser,
      ImageView originalImage, ImageView originalUser, TextView overlayBlend,
      RelativeLayout rlManual, RelativeLayout rlManualLayout, SeekBar seekTwo,
      RelativeLayout seekbarHuelayout, SeekBar seekbarShine, RelativeLayout seekbarShinelayout,
      SeekBar seekbaralpha, RelativeLayout seekbaralphalayout, SeekBar seekbarhue,
      ImageView selectedDraw, ImageView selectedEraser, ImageView selectedInvert,
      TextView shineLabel, SpinKitView spinKit, ImageView textView, TextView textView18,
      LinearLayout toolItem, TextView tvSaturation, TextView tvShineValue, TextView tvSizeVal,
      View view2) {
    // Java requires the base constructor to run first; it receives the component, root and field
    // count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.alphalabel = alphalabel;
    this.applyPremium = applyPremium;
    this.arrowDown = arrowDown;
    this.arrowDownEraser = arrowDownEraser;
    this.auto = auto;
    this.autoLayout = autoLayout;
    this.autoSelect = autoSelect;
    this.blendLayout = blendLayout;
    this.bottomoption = bottomoption;
    this.bottomoptionEraser = bottomoptionEraser;
    this.categoryName = categoryName;
    this.clHeader = clHeader;
    this.clickNone = clickNone;
    this.colorBlend = colorBlend;
    this.colorRecycler = colorRecycler;
    this.container = container;
    this.darkenBlend = darkenBlend;
    this.defaultDress = defaultDress;
    this.draw = draw;
    this.drawLayout = drawLayout;
    this.earserLayout = earserLayout;
    this.eraser = eraser;
    this.eraserMainLayout = eraserMainLayout;
    this.eraserOption = eraserOption;
    this.helpIcon = helpIcon;
    this.helpIcon1 = helpIcon1;
    this.hsvBottom = hsvBottom;
    this.huelabel = huelabel;
    this.iconApply = iconApply;
    this.iconDone = iconDone;
    this.invert = invert;
    this.invertImage = invertImage;
    this.invertLayout = invertLayout;
    this.invertLayoutHolder = invertLayoutHolder;
    this.ivAlphaReset = ivAlphaReset;
    this.ivBack = ivBack;
    this.ivCross = ivCross;
    this.ivCurrentBkp = ivCurrentBkp;
    this.ivCurrentFront = ivCurrentFront;
    this.ivHueReset = ivHueReset;
    this.ivOrignalBg = ivOrignalBg;
    this.ivUserImage = ivUserImage;
    this.linearLayout = linearLayout;
    this.mainDataRecycler = mainDataRecycler;
    this.mainLayoutHolder = mainLayoutHolder;
    this.multiplyBlend = multiplyBlend;
    this.openEraser = openEraser;
    this.originalImage = originalImage;
    this.originalUser = originalUser;
    this.overlayBlend = overlayBlend;
    this.rlManual = rlManual;
    this.rlManualLayout = rlManualLayout;
    this.seekTwo = seekTwo;
    this.seekbarHuelayout = seekbarHuelayout;
    this.seekbarShine = seekbarShine;
    this.seekbarShinelayout = seekbarShinelayout;
    this.seekbaralpha = seekbaralpha;
    this.seekbaralphalayout = seekbaralphalayout;
    this.seekbarhue = seekbarhue;
    this.selectedDraw = selectedDraw;
    this.selectedEraser = selectedEraser;
    this.selectedInvert = selectedInvert;
    this.shineLabel = shineLabel;
    this.spinKit = spinKit;
    this.textView = textView;
    this.textView18 = textView18;
    this.toolItem = toolItem;
    this.tvSaturation = tvSaturation;
    this.tvShineValue = tvShineValue;
    this.tvSizeVal = tvSizeVal;
    this.view2 = view2;
  }

  /**
   * Equivalent to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static NewlayoutchangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so callers choose only the parent, attach flag and component.
   */
  @Deprecated
  @NonNull
  public static NewlayoutchangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // `inflateInternal` inflates R.layout.newlayoutchanges under `parent` and returns the binding
    // typed as this class; with `attachToParent` true, the new view is added to `parent`.
    return ViewDataBinding.<NewlayoutchangesBinding>inflateInternal(inflater, R.layout.newlayoutchanges, parent, attachToParent, component);
  }

  @NonNull
  public static NewlayoutchangesBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload below, which inflates with a null parent and attach set
    // to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewlayoutchangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated tree stays detached, and the caller must add
    // `getRoot()` to a container.
    return ViewDataBinding.<NewlayoutchangesBinding>inflateInternal(inflater, R.layout.newlayoutchanges, null, false, component);
  }

  @NonNull
  public static NewlayoutchangesBinding bind(@NonNull View view) {
    // Supplies the default component so that `bind` and `inflate` pick components the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewlayoutchangesBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding `bind` with this layout's id and casts the generic result
    // back to this type.
    return (NewlayoutchangesBinding)bind(component, view, R.layout.newlayoutchanges);
  }
}
