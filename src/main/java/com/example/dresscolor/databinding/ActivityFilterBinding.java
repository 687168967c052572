/*
 * Holds the filter screen's banner, filter list and preview image, which are set once through the
 * constructor. It also holds one variable, a FilterActivity.BindingCallback, which only the
 * subclass assigns, through setCallback.
 */
package com.example.dresscolor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dresscolor.oldcolor.FilterActivity;
import com.google.android.gms.ads.AdView;

/**
 * Binding of activity_filter (FilterActivity): the filter list, the preview and the banner, and
 * the variable callback.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final RecyclerView filterList;
    @NonNull
    public final ImageView previewImage;

    /**
     * Null until setCallback is called; getCallback returns this same reference.
     */
    @Bindable
    protected FilterActivity.BindingCallback mCallback;

    /**
     * The three views arrive already cast from the subclass, which reads them from slots 1 to 3.
     */
    protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AdView adView, RecyclerView filterList, ImageView previewImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.filterList = filterList;
        this.previewImage = previewImage;
    }

    public abstract void setCallback(@Nullable FilterActivity.BindingCallback callback);

    @Nullable
    public FilterActivity.BindingCallback getCallback() {
        return mCallback;
    }
}
