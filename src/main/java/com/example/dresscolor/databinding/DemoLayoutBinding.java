/*
 * Holds typed references to the views of R.layout.demo_layout and offers the ways to create or
 * attach such a binding. The class is abstract, so its instances come from a subclass that passes
 * every view into the protected constructor. Each field is set once there and never changes. The
 * inflate overloads inflate the layout through ViewDataBinding.inflateInternal, while the bind
 * overloads wrap a view that was already inflated. The one- and three-argument forms fill in
 * DataBindingUtil's default component.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ZoomableDrawImageView;
import com.example.dresscolor.R;
import com.google.android.gms.ads.AdView;

/**
 * Exposes only views; it declares no layout variables, so callers reach the screen through these
 * fields alone.
 */
public abstract class DemoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final TextView alphaLabel;
    @NonNull
    public final ImageView arrowDown;
    @NonNull
    public final ImageView auto;
    @NonNull
    public final RelativeLayout autoFaceHolder;
    @NonNull
    public final LinearLayout autoLayout;
    @NonNull
    public final ImageView autoSelect;
    @NonNull
    public final ConstraintLayout bottomOption;
    @NonNull
    public final ImageView chooseImage;
    @NonNull
    public final LinearLayout chooseLayout;
    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final ImageView draw;
    @NonNull
    public final LinearLayout drawLayout;
    @NonNull
    public final ImageView eraseDress;
    @NonNull
    public final ImageView eraseFace;
    @NonNull
    public final LinearLayout eraseSkinLayout;
    @NonNull
    public final ImageView eraseSkinOne;
    @NonNull
    public final ImageView eraseSkinTwo;
    @NonNull
    public final ImageView eraser;
    @NonNull
    public final LinearLayout eraserLayout;
    @NonNull
    public final LinearLayout eraserOption;
    @NonNull
    public final ZoomableDrawImageView faceAuto;
    @NonNull
    public final RelativeLayout faceAutoLayout;
    @NonNull
    public final ImageView flipImage;
    @NonNull
    public final TextView hardnessLabel;
    @NonNull
    public final ImageView helpIcon;
    @NonNull
    public final TextView iconApply;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView ivHardnessReset;
    @NonNull
    public final ImageView ivRedo;
    @NonNull
    public final TextView ivSizeReset;
    @NonNull
    public final ImageView ivUndo;
    @NonNull
    public final ImageView layer1;
    @NonNull
    public final ImageView layer2;
    @NonNull
    public final ImageView layer3;
    @NonNull
    public final ConstraintLayout linearLayout;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final SwitchCompat opacitySwitch;
    @NonNull
    public final ConstraintLayout paintviewHolder;
    @NonNull
    public final SeekBar sbAlpha;
    @NonNull
    public final LinearLayout sbAlphaLayout;
    @NonNull
    public final SeekBar sbHardness;
    @NonNull
    public final LinearLayout sbHardnessLay;
    @NonNull
    public final SeekBar sbSize;
    @NonNull
    public final LinearLayout seekbarSizelayout;
    @NonNull
    public final ImageView selectedDraw;
    @NonNull
    public final ImageView selectedEraser;
    @NonNull
    public final TextView sizeLabel;
    @NonNull
    public final ConstraintLayout switchFlipLayout;
    @NonNull
    public final ConstraintLayout topParent;
    @NonNull
    public final TextView tvAlphaValue;
    /**
     * Parameters follow the alphabetical order of the fields. Many share a type, such as the three
     * SeekBars (sbAlpha, sbHardness, sbSize) and the ConstraintLayouts, so a caller that swaps two
     * of them compiles but binds the wrong view. _localFieldCount tells ViewDataBinding how many
     * observable fields the subclass tracks.
     */
    protected DemoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AdView adView, TextView alphaLabel, ImageView arrowDown, ImageView auto,
        RelativeLayout autoFaceHolder, LinearLayout autoLayout, ImageView autoSelect,
        ConstraintLayout bottomOption, ImageView chooseImage, LinearLayout chooseLayout,
        ConstraintLayout clHeader, ImageView draw, LinearLayout drawLayout, ImageView eraseDress,
        ImageView eraseFace, LinearLayout eraseSkinLayout, ImageView eraseSkinOne,
        ImageView eraseSkinTwo, ImageView eraser, LinearLayout eraserLayout,
        LinearLayout eraserOption, ZoomableDrawImageView faceAuto, RelativeLayout faceAutoLayout,
        ImageView flipImage, TextView hardnessLabel, ImageView helpIcon, TextView iconApply,
        ImageView ivBack, TextView ivHardnessReset, ImageView ivRedo, TextView ivSizeReset,
        ImageView ivUndo, ImageView layer1, ImageView layer2, ImageView layer3,
        ConstraintLayout linearLayout, ConstraintLayout mainLayout, SwitchCompat opacitySwitch,
        ConstraintLayout paintviewHolder, SeekBar sbAlpha, LinearLayout sbAlphaLayout,
        SeekBar sbHardness, LinearLayout sbHardnessLay, SeekBar sbSize,
        LinearLayout seekbarSizelayout, ImageView selectedDraw, ImageView selectedEraser,
        TextView sizeLabel, ConstraintLayout switchFlipLayout, ConstraintLayout topParent,
        TextView tvAlphaValue) {
        // The superclass must be built before any field is assigned, as Java requires; the fields
        // that follow are final and so can be set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.alphaLabel = alphaLabel;
        this.arrowDown = arrowDown;
        this.auto = auto;
        this.autoFaceHolder = autoFaceHolder;
        this.autoLayout = autoLayout;
        this.autoSelect = autoSelect;
        this.bottomOption = bottomOption;
        this.chooseImage = chooseImage;
        this.chooseLayout = chooseLayout;
        this.clHeader = clHeader;
        this.draw = draw;
        this.drawLayout = drawLayout;
        this.eraseDress = eraseDress;
        this.eraseFace = eraseFace;
        this.eraseSkinLayout = eraseSkinLayout;
        this.eraseSkinOne = eraseSkinOne;
        this.eraseSkinTwo = eraseSkinTwo;
        this.eraser = eraser;
        this.eraserLayout = eraserLayout;
        this.eraserOption = eraserOption;
        this.faceAuto = faceAuto;
        this.faceAutoLayout = faceAutoLayout;
        this.flipImage = flipImage;
        this.hardnessLabel = hardnessLabel;
        this.helpIcon = helpIcon;
        this.iconApply = iconApply;
        this.ivBack = ivBack;
        this.ivHardnessReset = ivHardnessReset;
        this.ivRedo = ivRedo;
        this.ivSizeReset = ivSizeReset;
        this.ivUndo = ivUndo;
        this.layer1 = layer1;
        this.layer2 = layer2;
        this.layer3 = layer3;
        this.linearLayout = linearLayout;
        this.mainLayout = mainLayout;
        this.opacitySwitch = opacitySwitch;
        this.paintviewHolder = paintviewHolder;
        this.sbAlpha = sbAlpha;
        this.sbAlphaLayout = sbAlphaLayout;
        this.sbHardness = sbHardness;
        this.sbHardnessLay = sbHardnessLay;
        this.sbSize = sbSize;
        this.seekbarSizelayout = seekbarSizelayout;
        this.selectedDraw = selectedDraw;
        this.selectedEraser = selectedEraser;
        this.sizeLabel = sizeLabel;
        this.switchFlipLayout = switchFlipLayout;
        this.topParent = topParent;
        this.tvAlphaValue = tvAlphaValue;
    }

    /**
     * The common entry point: inflates under root, attaching when attachToRoot is true, using the
     * process-wide default component.
     */
    @NonNull
    public static DemoLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does the actual inflation by layout id; the generic argument only types the result, so the
     * layout passed here must be the one this class describes.
     */
    @NonNull
    @Deprecated
    public static DemoLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DemoLayoutBinding>inflateInternal(inflater, R.layout.demo_layout, root, attachToRoot, component);
    }

    /**
     * For a binding with no parent view; it delegates to the deprecated overload with the default
     * component.
     */
    @NonNull
    public static DemoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DemoLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and false, so the new view is not attached anywhere and takes no
        // layout parameters from a parent.
        return ViewDataBinding.<DemoLayoutBinding>inflateInternal(inflater, R.layout.demo_layout, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from demo_layout instead of inflating a new one.
     */
    public static DemoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DemoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for R.layout.demo_layout is this type; a view from
        // another layout should not be passed here.
        return (DemoLayoutBinding)bind(component, view, R.layout.demo_layout);
    }
}
