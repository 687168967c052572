/*
 * Holds typed references to every view of the activity_erase layout, from header and footer
 * containers to the seek bar and text labels, plus one bindable EraseActivity.ClickHandler. Static
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_erase. A subclass supplies the views through the constructor and implements
 * setClick, whose stored value getClick returns from mClick.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.dresscolor.EraseActivity;
import com.example.dresscolor.R;
import com.google.android.gms.ads.AdView;

/**
 * Abstract because setClick and the rebinding logic come from a subclass; each view field is final
 * and assigned once in the constructor.
 */
public abstract class ActivityEraseBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout clDrawEraser;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clManualOption;

  @NonNull
  public final ImageView iconCross;

  @NonNull
  public final TextView iconDone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final RelativeLayout rlManual;

  /**
   * Kept as a plain reference here; whatever listener or range the seek bar needs is set up
   * outside this binding.
   */
  @NonNull
  public final SeekBar seekBarSize;

  @NonNull
  public final ConstraintLayout topParent;

  @NonNull
  public final TextView tvAutoErase;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvEraser;

  @NonNull
  public final TextView tvManualErase;

  @NonNull
  public final TextView tvNext;

  @Bindable
  protected EraseActivity.ClickHandler mClick;

  /**
   * The seventeen view arguments are matched to fields purely by position, so a subclass must pass
   * them in this order; swapping two of the same type would compile but bind the wrong views.
   */
  protected ActivityEraseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ConstraintLayout clDrawEraser, ConstraintLayout clFooter,
      ConstraintLayout clHeader, ConstraintLayout clManualOption, ImageView iconCross,
      TextView iconDone, ImageView ivBack, ImageView ivUserImage, RelativeLayout rlManual,
      SeekBar seekBarSize, ConstraintLayout topParent, TextView tvAutoErase, TextView tvDraw,
      TextView tvEraser, TextView tvManualErase, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.clDrawEraser = clDrawEraser;
    this.clFooter = clFooter;
    this.clHeader = clHeader;
    this.clManualOption = clManualOption;
    this.iconCross = iconCross;
    this.iconDone = iconDone;
    this.ivBack = ivBack;
    this.ivUserImage = ivUserImage;
    this.rlManual = rlManual;
    this.seekBarSize = seekBarSize;
    this.topParent = topParent;
    this.tvAutoErase = tvAutoErase;
    this.tvDraw = tvDraw;
    this.tvEraser = tvEraser;
    this.tvManualErase = tvManualErase;
    this.tvNext = tvNext;
  }

  /**
   * Null is accepted; an implementation is expected to store the value in mClick so getClick
   * returns it.
   */
  public abstract void setClick(@Nullable EraseActivity.ClickHandler click);

  @Nullable
  public EraseActivity.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityEraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so custom binding adapters from another DataBindingComponent
    // apply only through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_erase, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null; attachToRoot decides whether LayoutInflater adds the new view to root or
    // leaves that to the caller.
    return ViewDataBinding.<ActivityEraseBinding>inflateInternal(inflater, R.layout.activity_erase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_erase, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither parent nor attaching, so the caller must put the returned binding's root view into a
    // hierarchy itself.
    return ViewDataBinding.<ActivityEraseBinding>inflateInternal(inflater, R.layout.activity_erase, null, false, component);
  }

  public static ActivityEraseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEraseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_erase layout, since the lookup is
    // keyed by that layout id.
    return (ActivityEraseBinding)bind(component, view, R.layout.activity_erase);
  }
}
