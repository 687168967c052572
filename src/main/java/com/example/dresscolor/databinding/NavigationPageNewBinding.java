/*
 * Declares the data-binding holder for navigation_page_new, a DrawerLayout containing a
 * NavigationView and an included home layout bound as NewHomepageLayoutBinding. Every static
 * factory routes to ViewDataBinding: inflateInternal for new trees and bind for existing ones,
 * each with a binding component. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent. NavigationPageNewBindingImpl fills the three fields through
 * the protected constructor.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.example.dresscolor.R;
import com.google.android.material.navigation.NavigationView;

public abstract class NavigationPageNewBinding extends ViewDataBinding {
  @NonNull
  public final NewHomepageLayoutBinding homeLayout;

  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final NavigationView viewNav;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * NavigationPageNewBindingImpl passes 0.
   */
  protected NavigationPageNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewHomepageLayoutBinding homeLayout, DrawerLayout layoutDrawer, NavigationView viewNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeLayout = homeLayout;
    this.layoutDrawer = layoutDrawer;
    this.viewNav = viewNav;
  }

  @NonNull
  public static NavigationPageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationPageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationPageNewBinding>inflateInternal(inflater, R.layout.navigation_page_new, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationPageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationPageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a detached tree with no parent-supplied layout
    // parameters.
    return ViewDataBinding.<NavigationPageNewBinding>inflateInternal(inflater, R.layout.navigation_page_new, null, false, component);
  }

  @NonNull
  public static NavigationPageNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationPageNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // narrows its ViewDataBinding result to this type.
    return (NavigationPageNewBinding)bind(component, view, R.layout.navigation_page_new);
  }
}
