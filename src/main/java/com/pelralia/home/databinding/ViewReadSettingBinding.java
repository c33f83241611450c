/*
 * Declares the binding for the view_read_setting layout, giving typed access to an ImageView, a
 * RecyclerView and a TextView through final fields filled by the protected constructor. The static
 * inflate overloads create the layout from R.layout.view_read_setting with
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. Calls without a
 * component use DataBindingUtil.getDefaultComponent() and route through the deprecated overloads,
 * which pass the layout resource ID.
 */
package com.pelralia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralia.home.R;

public abstract class ViewReadSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSettingSpeed;

  @NonNull
  public final RecyclerView rvSetting;

  @NonNull
  public final TextView tvSettingTitle;

  /**
   * Records the three views in the given order after ViewDataBinding has been set up with the root
   * view and the field count.
   */
  protected ViewReadSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSettingSpeed, RecyclerView rvSetting, TextView tvSettingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSettingSpeed = ivSettingSpeed;
    this.rvSetting = rvSetting;
    this.tvSettingTitle = tvSettingTitle;
  }

  @NonNull
  public static ViewReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root is the parent, and the inflated views are attached to it
    // only when attachToRoot is true.
    return ViewDataBinding.<ViewReadSettingBinding>inflateInternal(inflater, R.layout.view_read_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached layout with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a binding whose root view belongs to no parent yet.
    return ViewDataBinding.<ViewReadSettingBinding>inflateInternal(inflater, R.layout.view_read_setting, null, false, component);
  }

  public static ViewReadSettingBinding bind(@NonNull View view) {
    // Binds with the default component, delegating to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReadSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view_read_setting layout ID through ViewDataBinding.bind and
    // casts it to ViewReadSettingBinding.
    return (ViewReadSettingBinding)bind(component, view, R.layout.view_read_setting);
  }
}
