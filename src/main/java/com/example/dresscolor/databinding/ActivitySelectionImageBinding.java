/*
 * Holds typed references to the nine views of the image selection screen, passed in already cast
 * by ActivitySelectionImageBindingImpl. It also holds one variable, the TabActions that receives
 * tab clicks. The view fields are set once; only mTabActions changes, through the subclass's
 * setTabActions.
 */
package com.example.dresscolor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dresscolor.ImageSelectionActivity;
import com.example.dresscolor.oldcolor.custom.DressColorView;
import com.example.dresscolor.oldcolor.custom.MaskView;
import com.example.dresscolor.oldcolor.custom.OriginalView;
import com.google.android.gms.ads.AdView;

/**
 * Binding of activity_selection_image (ImageSelectionActivity): the two tabs, the image layers in
 * imageContainer, the palette, the brush size bar and the banner, and the variable tabActions.
 */
public abstract class ActivitySelectionImageBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final SeekBar circleSizeSeekBar;
    @NonNull
    public final RecyclerView colorPalette;
    /**
     * dressColorView, maskView and userImageView are the app's own view classes; this binding
     * keeps references to them and sets nothing on them.
     */
    @NonNull
    public final DressColorView dressColorView;
    @NonNull
    public final TextView firstTab;
    @NonNull
    public final RelativeLayout imageContainer;
    @NonNull
    public final MaskView maskView;
    @NonNull
    public final TextView secondTab;
    @NonNull
    public final OriginalView userImageView;

    /**
     * Null until setTabActions runs; it is read by getTabActions and by the subclass when it
     * rebinds.
     */
    @Bindable
    protected ImageSelectionActivity.TabActions mTabActions;

    /**
     * The parameters come in alphabetical order of field name, which is also the slot order 1 to 9
     * used by the subclass.
     */
    protected ActivitySelectionImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AdView adView, SeekBar circleSizeSeekBar, RecyclerView colorPalette, DressColorView dressColorView,
        TextView firstTab, RelativeLayout imageContainer, MaskView maskView, TextView secondTab,
        OriginalView userImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.circleSizeSeekBar = circleSizeSeekBar;
        this.colorPalette = colorPalette;
        this.dressColorView = dressColorView;
        this.firstTab = firstTab;
        this.imageContainer = imageContainer;
        this.maskView = maskView;
        this.secondTab = secondTab;
        this.userImageView = userImageView;
    }

    /**
     * Implementations store the value and schedule a rebind; the tab listeners change only when
     * executeBindings runs.
     */
    public abstract void setTabActions(@Nullable ImageSelectionActivity.TabActions tabActions);

    @Nullable
    public ImageSelectionActivity.TabActions getTabActions() {
        return mTabActions;
    }
}
