/*
 * Declares the typed view handles for the permission screen's layout, plus static factories that
 * create a binding or attach one. Each handle is final and set once by the constructor from views
 * found in the layout. The inflate and bind overloads without a component use DataBindingUtil's
 * default component and delegate to the overloads that take one. Those inflate
 * R.layout.activity_permission through ViewDataBinding.inflateInternal, or bind to an existing
 * view.
 */
package com.example.dresscolor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.dresscolor.R;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout backBtn;
    @NonNull
    public final Button btn;
    @NonNull
    public final TextView counter;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView title;
    /**
     * _localFieldCount is passed on to ViewDataBinding, which sizes its observed-field tracking
     * from it. The seven views are stored exactly as given, in parameter order.
     */
    protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout backBtn, Button btn,
        TextView counter, RelativeLayout header,
        ImageView image, TextView message,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.btn = btn;
        this.counter = counter;
        this.header = header;
        this.image = image;
        this.message = message;
        this.title = title;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_permission, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityPermissionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component));
    }
    /**
     * Inflates with no parent and without attaching, so the root view's layout parameters are not
     * resolved against a container.
     */
    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_permission, null, false, component)
     */
    @Deprecated
    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ActivityPermissionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission, null, false, component));
    }
    /**
     * The view must be the root of an inflated activity_permission layout.
     */
    public static ActivityPermissionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityPermissionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
    }
}
