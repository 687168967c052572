/*
 * Holds typed references to the views of the dress color editor screen, plus one variable, an
 * EditorActions handler, whose methods receive their clicks. ActivityChangeColorBindingImpl builds
 * the views array with mapBindings and passes it to the constructor here, which casts each slot
 * into its field. The subclass also implements setHandler and decides when the handler is applied
 * to the views. Every view field is final and set once, so only the handler can change over the
 * binding's life.
 */
package com.example.dresscolor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dresscolor.oldcolor.ChangeColorActivity;
import com.example.dresscolor.oldcolor.custom.DressColorView;
import com.example.dresscolor.oldcolor.custom.MaskView;
import com.google.android.gms.ads.AdView;

/**
 * Binding of activity_change_color (ChangeColorActivity): the views the screen reaches through
 * it, and the variable handler, whose EditorActions the tool icons call.
 */
public abstract class ActivityChangeColorBinding extends ViewDataBinding {
    /**
     * adView takes slot 1, the first slot after the root.
     */
    @NonNull
    public final AdView adView;
    /**
     * The nine tool icons from colorToolIcon to effectToolIcon fill slots 2 to 10, in the order
     * they are declared.
     */
    @NonNull
    public final ImageView colorToolIcon;
    @NonNull
    public final ImageView eraserToolIcon;
    @NonNull
    public final ImageView brushToolIcon;
    @NonNull
    public final ImageView blendToolIcon;
    @NonNull
    public final ImageView maskToolIcon;
    @NonNull
    public final ImageView shapeToolIcon;
    @NonNull
    public final ImageView textureToolIcon;
    @NonNull
    public final ImageView adjustToolIcon;
    @NonNull
    public final ImageView effectToolIcon;
    /**
     * undoButton is slot 11; the subclass sends its click to undoMask.
     */
    @NonNull
    public final ImageView undoButton;
    /**
     * dressColorView and maskView, slots 12 and 13, are the app's own view classes; this binding
     * only holds them.
     */
    @NonNull
    public final DressColorView dressColorView;
    @NonNull
    public final MaskView maskView;
    /**
     * The six SeekBars take slots 14 to 19, and the four TextViews below take slots 22 to 25; the
     * binding sets no listener or value on any of them.
     */
    @NonNull
    public final SeekBar seekBarSelection;
    @NonNull
    public final SeekBar seekBarOpacity;
    @NonNull
    public final SeekBar seekBarShine;
    @NonNull
    public final SeekBar seekBarSharpness;
    @NonNull
    public final SeekBar seekBarSaturation;
    @NonNull
    public final SeekBar seekBarHue;
    /**
     * colorRecyclerView is slot 20 and compareButton is slot 21.
     */
    @NonNull
    public final RecyclerView colorRecyclerView;
    @NonNull
    public final ImageView compareButton;
    @NonNull
    public final TextView opacityText;
    @NonNull
    public final TextView saturationText;
    @NonNull
    public final TextView sharpnessText;
    @NonNull
    public final TextView shineText;
    /**
     * captureLayout is slot 26, and the nine LinearLayouts after it fill slots 27 to 35.
     */
    @NonNull
    public final RelativeLayout captureLayout;
    @NonNull
    public final LinearLayout brushLayout;
    @NonNull
    public final LinearLayout blendLayout;
    @NonNull
    public final LinearLayout eraserLayout;
    @NonNull
    public final LinearLayout maskLayout;
    @NonNull
    public final LinearLayout shapeLayout;
    @NonNull
    public final LinearLayout textureLayout;
    @NonNull
    public final LinearLayout colorLayout;
    @NonNull
    public final LinearLayout effectLayout;
    @NonNull
    public final LinearLayout adjustLayout;
    /**
     * The five mode icons, in slots 36 to 40, map in declared order to the blend indexes 0 to 4
     * passed to applyBlendMode, so darkenModeIcon sends 4.
     */
    @NonNull
    public final ImageView normalModeIcon;
    @NonNull
    public final ImageView lightenModeIcon;
    @NonNull
    public final ImageView overlayModeIcon;
    @NonNull
    public final ImageView multiplyModeIcon;
    @NonNull
    public final ImageView darkenModeIcon;
    /**
     * toolTitleText is slot 41, the last slot that has a public field.
     */
    @NonNull
    public final TextView toolTitleText;

    @Bindable
    protected ChangeColorActivity.EditorActions mHandler;

    /**
     * views holds the bound views in slot order: slot 0 is the root, then the fields in the order
     * they are declared above.
     */
    protected ActivityChangeColorBinding(Object _bindingComponent, View _root, int _localFieldCount, Object[] views) {
        // The local field count goes unchanged to ViewDataBinding; the subclass passes 0 because
        // it watches no observable objects.
        super(_bindingComponent, _root, _localFieldCount);
        // Each cast must match the view class in the layout, or a ClassCastException is thrown
        // here during construction. For example, views[12] must be a DressColorView, because the
        // subclass maps R.id.dressColorView to slot 12.
        this.adView = (AdView) views[1];
        this.colorToolIcon = (ImageView) views[2];
        this.eraserToolIcon = (ImageView) views[3];
        this.brushToolIcon = (ImageView) views[4];
        this.blendToolIcon = (ImageView) views[5];
        this.maskToolIcon = (ImageView) views[6];
        this.shapeToolIcon = (ImageView) views[7];
        this.textureToolIcon = (ImageView) views[8];
        this.adjustToolIcon = (ImageView) views[9];
        this.effectToolIcon = (ImageView) views[10];
        this.undoButton = (ImageView) views[11];
        this.dressColorView = (DressColorView) views[12];
        this.maskView = (MaskView) views[13];
        this.seekBarSelection = (SeekBar) views[14];
        this.seekBarOpacity = (SeekBar) views[15];
        this.seekBarShine = (SeekBar) views[16];
        this.seekBarSharpness = (SeekBar) views[17];
        this.seekBarSaturation = (SeekBar) views[18];
        this.seekBarHue = (SeekBar) views[19];
        this.colorRecyclerView = (RecyclerView) views[20];
        this.compareButton = (ImageView) views[21];
        this.opacityText = (TextView) views[22];
        this.saturationText = (TextView) views[23];
        this.sharpnessText = (TextView) views[24];
        this.shineText = (TextView) views[25];
        this.captureLayout = (RelativeLayout) views[26];
        this.brushLayout = (LinearLayout) views[27];
        this.blendLayout = (LinearLayout) views[28];
        this.eraserLayout = (LinearLayout) views[29];
        this.maskLayout = (LinearLayout) views[30];
        this.shapeLayout = (LinearLayout) views[31];
        this.textureLayout = (LinearLayout) views[32];
        this.colorLayout = (LinearLayout) views[33];
        this.effectLayout = (LinearLayout) views[34];
        this.adjustLayout = (LinearLayout) views[35];
        this.normalModeIcon = (ImageView) views[36];
        this.lightenModeIcon = (ImageView) views[37];
        this.overlayModeIcon = (ImageView) views[38];
        this.multiplyModeIcon = (ImageView) views[39];
        this.darkenModeIcon = (ImageView) views[40];
        this.toolTitleText = (TextView) views[41];
    }

    /**
     * Implementations store the handler and schedule a rebind; the listeners change only when
     * executeBindings runs, not during this call.
     */
    public abstract void setHandler(@Nullable ChangeColorActivity.EditorActions handler);

    @Nullable
    public ChangeColorActivity.EditorActions getHandler() {
        return mHandler;
    }
}
