/*
 * Declares the binding for the include_bottom_tab layout and exposes its three TextViews as final
 * fields, which a concrete subclass fills through the protected constructor. The inflate overloads
 * create the views from R.layout.include_bottom_tab through ViewDataBinding.inflateInternal and
 * return the typed binding. bind attaches a binding to a view that already exists. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take an explicit component.
 */
package com.pelralia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.R;

public abstract class IncludeBottomTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvRecord;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the view arguments are stored in the
   * same order as they are declared.
   */
  protected IncludeBottomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHome, TextView tvMine, TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.tvRecord = tvRecord;
  }

  @NonNull
  public static IncludeBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, using the default component in place of an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null only when
    // it is not needed as a parent.
    return ViewDataBinding.<IncludeBottomTabBinding>inflateInternal(inflater, R.layout.include_bottom_tab, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root view is not
    // attached to any hierarchy.
    return ViewDataBinding.<IncludeBottomTabBinding>inflateInternal(inflater, R.layout.include_bottom_tab, null, false, component);
  }

  public static IncludeBottomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBottomTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the include_bottom_tab layout ID through ViewDataBinding.bind and
    // casts the result to this type.
    return (IncludeBottomTabBinding)bind(component, view, R.layout.include_bottom_tab);
  }
}
