/*
 * Holds typed references to the views of the activity_edit layout, so callers can reach them
 * without findViewById. Each view arrives through the protected constructor and is stored in a
 * public final field that is never reassigned. Instances come from the static inflate overloads,
 * which inflate R.layout.activity_edit through ViewDataBinding.inflateInternal, or from bind,
 * which wraps an already inflated view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class itself sets no listeners, text or images on any
 * view.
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

import com.example.dresscolor.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdView;

/**
 * Abstract: inflateInternal and bind return an instance of a subclass, and that subclass fills
 * these fields through the protected constructor.
 */
public abstract class ActivityEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout abjustment;

  @NonNull
  public final LinearLayout abjustmentCL;

  /**
   * AdView from Google Mobile Ads; this class only keeps the reference and makes no ad request.
   */
  @NonNull
  public final AdView adView;

  /**
   * alphalabel and alphalabels, like ivAlphaReset and ivAlphaResets below, are separate views
   * whose names differ by one letter, so swapping one for the other compiles without error.
   */
  @NonNull
  public final TextView alphalabel;

  @NonNull
  public final TextView alphalabels;

  @NonNull
  public final ConstraintLayout blend;

  @NonNull
  public final LinearLayout blendConstraintlayout;

  @NonNull
  public final ConstraintLayout bottomoption;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * color, colorBlendCL and colorConstraintlayout are three different ConstraintLayout fields;
   * check which one a change targets.
   */
  @NonNull
  public final ConstraintLayout color;

  @NonNull
  public final ConstraintLayout colorBlendCL;

  @NonNull
  public final ConstraintLayout colorConstraintlayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout darkenBlendCL;

  @NonNull
  public final ConstraintLayout dfx;

  @NonNull
  public final TextView enhlabel;

  @NonNull
  public final TextView featherlabel;

  @NonNull
  public final ConstraintLayout filterConstraintlayout;

  @NonNull
  public final LinearLayout hsvBottom;

  @NonNull
  public final ConstraintLayout hue;

  @NonNull
  public final TextView huelabel;

  @NonNull
  public final ImageView iconApply;

  @NonNull
  public final ImageView ivAb;

  @NonNull
  public final ImageView ivAbjustment;

  @NonNull
  public final ImageView ivAlphaReset;

  @NonNull
  public final ImageView ivAlphaResets;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlend;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivColorBlend;

  /**
   * ivCurrentBkp and ivCurrentFront are distinct ImageViews; nothing in this class sets what
   * either one shows.
   */
  @NonNull
  public final ImageView ivCurrentBkp;

  @NonNull
  public final ImageView ivCurrentFront;

  @NonNull
  public final ImageView ivDarkenBlend;

  @NonNull
  public final ImageView ivDfx;

  @NonNull
  public final ImageView ivEnhanceReset;

  @NonNull
  public final ImageView ivFist;

  @NonNull
  public final ImageView ivHue;

  @NonNull
  public final ImageView ivHueReset;

  /**
   * ivLightnBlend and ivNoBlen drop a letter that lightenBlendCL, tvLightenBlend, noBlendCL and
   * tvNoBlend keep, so a text search on one spelling misses the others.
   */
  @NonNull
  public final ImageView ivLightnBlend;

  @NonNull
  public final ImageView ivMultiplyBlend;

  @NonNull
  public final ImageView ivNoBlen;

  @NonNull
  public final ImageView ivOrignalBg;

  @NonNull
  public final ImageView ivOverlayBlend;

  @NonNull
  public final ImageView ivRefineReset;

  @NonNull
  public final ImageView ivSaturationReset;

  @NonNull
  public final ImageView ivSharpnessReset;

  @NonNull
  public final ImageView ivShineReset;

  @NonNull
  public final ConstraintLayout lightenBlendCL;

  /**
   * Declared as ConstraintLayout despite its name, so casting it to LinearLayout would fail.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ConstraintLayout multiplyBlendCL;

  @NonNull
  public final ConstraintLayout noBlendCL;

  @NonNull
  public final ConstraintLayout overlayBlendCL;

  @NonNull
  public final ImageView pureWhiteOpac;

  @NonNull
  public final ConstraintLayout refine;

  @NonNull
  public final ConstraintLayout refineSeekbarConstraintlayout;

  /**
   * This is the first of eight SeekBar fields: refineseekbar, saturationseekbar, seekbarEnhance,
   * seekbaralpha, seekbaralphafilter, seekbarhue, sharpnessseekbar and shineseekbar. This class
   * sets no range, progress or listener on any of them.
   */
  @NonNull
  public final SeekBar refineseekbar;

  @NonNull
  public final RelativeLayout rlManual;

  /**
   * rvColor and rvfilterlist are exposed as they are; this class sets neither an adapter nor a
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvfilterlist;

  @NonNull
  public final TextView saturationlabel;

  @NonNull
  public final RelativeLayout saturationlayout;

  @NonNull
  public final SeekBar saturationseekbar;

  @NonNull
  public final SeekBar seekbarEnhance;

  @NonNull
  public final RelativeLayout seekbarEnhancelayout;

  @NonNull
  public final RelativeLayout seekbarHuelayout;

  @NonNull
  public final SeekBar seekbaralpha;

  @NonNull
  public final SeekBar seekbaralphafilter;

  @NonNull
  public final RelativeLayout seekbaralphalayout;

  @NonNull
  public final RelativeLayout seekbarfilterlayout;

  @NonNull
  public final SeekBar seekbarhue;

  @NonNull
  public final TextView sharpnesslabel;

  @NonNull
  public final RelativeLayout sharpnesslayout;

  @NonNull
  public final SeekBar sharpnessseekbar;

  @NonNull
  public final TextView shinelabel;

  @NonNull
  public final RelativeLayout shinelayout;

  @NonNull
  public final SeekBar shineseekbar;

  /**
   * SpinKitView from the SpinKit library; only the reference is stored here, and this class
   * neither shows nor hides it.
   */
  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAbjustment;

  @NonNull
  public final TextView tvBlend;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvDarkenBlend;

  @NonNull
  public final TextView tvDfx;

  @NonNull
  public final TextView tvFist;

  @NonNull
  public final TextView tvHue;

  @NonNull
  public final TextView tvLightenBlend;

  @NonNull
  public final TextView tvMultiplyBlend;

  @NonNull
  public final TextView tvNoBlend;

  @NonNull
  public final TextView tvOverlayBlend;

  /**
   * view and view2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Parameters follow the order of the field declarations, and many share a type. A subclass that
   * passes two ConstraintLayouts, TextViews or SeekBars in swapped positions would still compile
   * but wire the wrong views. Adding a field means adding a parameter at the matching position and
   * an assignment below.
   */
  protected ActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout abjustment, LinearLayout abjustmentCL, AdView adView, TextView alphalabel,
      TextView alphalabels, ConstraintLayout blend, LinearLayout blendConstraintlayout,
      ConstraintLayout bottomoption, ConstraintLayout clHeader, ConstraintLayout color,
      ConstraintLayout colorBlendCL, ConstraintLayout colorConstraintlayout,
      ConstraintLayout container, ConstraintLayout darkenBlendCL, ConstraintLayout dfx,
      TextView enhlabel, TextView featherlabel, ConstraintLayout filterConstraintlayout,
      LinearLayout hsvBottom, ConstraintLayout hue, TextView huelabel, ImageView iconApply,
      ImageView ivAb, ImageView ivAbjustment, ImageView ivAlphaReset, ImageView ivAlphaResets,
      ImageView ivBack, ImageView ivBlend, ImageView ivColor, ImageView ivColorBlend,
      ImageView ivCurrentBkp, ImageView ivCurrentFront, ImageView ivDarkenBlend, ImageView ivDfx,
      ImageView ivEnhanceReset, ImageView ivFist, ImageView ivHue, ImageView ivHueReset,
      ImageView ivLightnBlend, ImageView ivMultiplyBlend, ImageView ivNoBlen, ImageView ivOrignalBg,
      ImageView ivOverlayBlend, ImageView ivRefineReset, ImageView ivSaturationReset,
      ImageView ivSharpnessReset, ImageView ivShineReset, ConstraintLayout lightenBlendCL,
      ConstraintLayout linearLayout, ConstraintLayout multiplyBlendCL, ConstraintLayout noBlendCL,
      ConstraintLayout overlayBlendCL, ImageView pureWhiteOpac, ConstraintLayout refine,
      ConstraintLayout refineSeekbarConstraintlayout, SeekBar refineseekbar,
      RelativeLayout rlManual, RecyclerView rvColor, RecyclerView rvfilterlist,
      TextView saturationlabel, RelativeLayout saturationlayout, SeekBar saturationseekbar,
      SeekBar seekbarEnhance, RelativeLayout seekbarEnhancelayout,
      RelativeLayout seekbarHuelayout, SeekBar seekbaralpha, SeekBar seekbaralphafilter,
      RelativeLayout seekbaralphalayout, RelativeLayout seekbarfilterlayout, SeekBar seekbarhue,
      TextView sharpnesslabel, RelativeLayout sharpnesslayout, SeekBar sharpnessseekbar,
      TextView shinelabel, RelativeLayout shinelayout, SeekBar shineseekbar, SpinKitView spinKit,
      TextView textView, TextView tvAbjustment, TextView tvBlend, TextView tvColor,
      TextView tvDarkenBlend, TextView tvDfx, TextView tvFist, TextView tvHue,
      TextView tvLightenBlend, TextView tvMultiplyBlend, TextView tvNoBlend,
      TextView tvOverlayBlend, View view, View view2) {
    // ViewDataBinding keeps _root as the view returned by getRoot() and uses _localFieldCount for
    // its observed local fields; Java requires this super call to come before the assignments.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference assignments: no view is copied, checked or configured.
    this.abjustment = abjustment;
    this.abjustmentCL = abjustmentCL;
    this.adView = adView;
    this.alphalabel = alphalabel;
    this.alphalabels = alphalabels;
    this.blend = blend;
    this.blendConstraintlayout = blendConstraintlayout;
    this.bottomoption = bottomoption;
    this.clHeader = clHeader;
    this.color = color;
    this.colorBlendCL = colorBlendCL;
    this.colorConstraintlayout = colorConstraintlayout;
    this.container = container;
    this.darkenBlendCL = darkenBlendCL;
    this.dfx = dfx;
    this.enhlabel = enhlabel;
    this.featherlabel = featherlabel;
    this.filterConstraintlayout = filterConstraintlayout;
    this.hsvBottom = hsvBottom;
    this.hue = hue;
    this.huelabel = huelabel;
    this.iconApply = iconApply;
    this.ivAb = ivAb;
    this.ivAbjustment = ivAbjustment;
    this.ivAlphaReset = ivAlphaReset;
    this.ivAlphaResets = ivAlphaResets;
    this.ivBack = ivBack;
    this.ivBlend = ivBlend;
    this.ivColor = ivColor;
    this.ivColorBlend = ivColorBlend;
    this.ivCurrentBkp = ivCurrentBkp;
    this.ivCurrentFront = ivCurrentFront;
    this.ivDarkenBlend = ivDarkenBlend;
    this.ivDfx = ivDfx;
    this.ivEnhanceReset = ivEnhanceReset;
    this.ivFist = ivFist;
    this.ivHue = ivHue;
    this.ivHueReset = ivHueReset;
    this.ivLightnBlend = ivLightnBlend;
    this.ivMultiplyBlend = ivMultiplyBlend;
    this.ivNoBlen = ivNoBlen;
    this.ivOrignalBg = ivOrignalBg;
    this.ivOverlayBlend = ivOverlayBlend;
    this.ivRefineReset = ivRefineReset;
    this.ivSaturationReset = ivSaturationReset;
    this.ivSharpnessReset = ivSharpnessReset;
    this.ivShineReset = ivShineReset;
    this.lightenBlendCL = lightenBlendCL;
    this.linearLayout = linearLayout;
    this.multiplyBlendCL = multiplyBlendCL;
    this.noBlendCL = noBlendCL;
    this.overlayBlendCL = overlayBlendCL;
    this.pureWhiteOpac = pureWhiteOpac;
    this.refine = refine;
    this.refineSeekbarConstraintlayout = refineSeekbarConstraintlayout;
    this.refineseekbar = refineseekbar;
    this.rlManual = rlManual;
    this.rvColor = rvColor;
    this.rvfilterlist = rvfilterlist;
    this.saturationlabel = saturationlabel;
    this.saturationlayout = saturationlayout;
    this.saturationseekbar = saturationseekbar;
    this.seekbarEnhance = seekbarEnhance;
    this.seekbarEnhancelayout = seekbarEnhancelayout;
    this.seekbarHuelayout = seekbarHuelayout;
    this.seekbaralpha = seekbaralpha;
    this.seekbaralphafilter = seekbaralphafilter;
    this.seekbaralphalayout = seekbaralphalayout;
    this.seekbarfilterlayout = seekbarfilterlayout;
    this.seekbarhue = seekbarhue;
    this.sharpnesslabel = sharpnesslabel;
    this.sharpnesslayout = sharpnesslayout;
    this.sharpnessseekbar = sharpnessseekbar;
    this.shinelabel = shinelabel;
    this.shinelayout = shinelayout;
    this.shineseekbar = shineseekbar;
    this.spinKit = spinKit;
    this.textView = textView;
    this.tvAbjustment = tvAbjustment;
    this.tvBlend = tvBlend;
    this.tvColor = tvColor;
    this.tvDarkenBlend = tvDarkenBlend;
    this.tvDfx = tvDfx;
    this.tvFist = tvFist;
    this.tvHue = tvHue;
    this.tvLightenBlend = tvLightenBlend;
    this.tvMultiplyBlend = tvMultiplyBlend;
    this.tvNoBlend = tvNoBlend;
    this.tvOverlayBlend = tvOverlayBlend;
    this.view = view;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root, and the binding covers those
    // added views rather than root itself; with false, root only supplies layout params for the
    // top view.
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout_ attributes on the top view of activity_edit are ignored
    // and the returned tree is attached nowhere until a caller adds it.
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, null, false, component);
  }

  public static ActivityEditBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_edit view rather than inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves the binding for R.layout.activity_edit and returns
    // ViewDataBinding, hence the cast to this type.
    return (ActivityEditBinding)bind(component, view, R.layout.activity_edit);
  }
}
