/*
 * Holds the views of the usenavigation layout: a drawer layout, a navigation view and the nested
 * binding of an included layout, plus one bindable click listener. Instances come from the inflate
 * overloads or from bind on an existing tree, each routed through the layout id. A subclass
 * implements setClick, while getClick reads the shared mClick field.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.example.dresscolor.MainActivity;
import com.example.dresscolor.R;
import com.google.android.material.navigation.NavigationView;

public abstract class UsenavigationBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A binding object, not a view: the included layout's own views are reached through its fields.
   */
  @NonNull
  public final ActivityMainBinding layoutHome;

  @NonNull
  public final NavigationView navView;

  /**
   * Bindable property behind getClick; it stays null until a subclass stores a listener.
   */
  @Bindable
  protected MainActivity.MainClickListener mClick;

  protected UsenavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, ActivityMainBinding layoutHome, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.layoutHome = layoutHome;
    this.navView = navView;
  }

  /**
   * Abstract: the concrete subclass decides how the listener is stored and applied.
   */
  public abstract void setClick(@Nullable MainActivity.MainClickListener click);

  @Nullable
  public MainActivity.MainClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static UsenavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsenavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsenavigationBinding>inflateInternal(inflater, R.layout.usenavigation, root, attachToRoot, component);
  }

  @NonNull
  public static UsenavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsenavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<UsenavigationBinding>inflateInternal(inflater, R.layout.usenavigation, null, false, component);
  }

  public static UsenavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsenavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the layout id and narrows the result to this type.
    return (UsenavigationBinding)bind(component, view, R.layout.usenavigation);
  }
}
