/*
 * Declares typed references for the activity_home layout: two included bindings (includeBottomTab,
 * includeMineInfo), a text view and two RecyclerViews. Static factories inflate that layout or
 * bind an existing view, each through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_home. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * The constructor stores whatever views a subclass resolved.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelralia.home.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final IncludeBottomTabBinding includeBottomTab;

  @NonNull
  public final IncludeMineInfoBinding includeMineInfo;

  /**
   * Though named like an image view, this reference is typed TextView and must match that type in
   * the layout.
   */
  @NonNull
  public final TextView ivAddTeacher;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  /**
   * The included bindings come first, bottom tab before mine info, then the three views;
   * subclasses must keep this order.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeBottomTabBinding includeBottomTab, IncludeMineInfoBinding includeMineInfo,
      TextView ivAddTeacher, RecyclerView rvLeft, RecyclerView rvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBottomTab = includeBottomTab;
    this.includeMineInfo = includeMineInfo;
    this.ivAddTeacher = ivAddTeacher;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only the default component is added; parent and attach flag stay as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the root unattached.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view is the root of activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
