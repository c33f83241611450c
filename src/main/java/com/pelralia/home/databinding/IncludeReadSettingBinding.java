/*
 * Declares the binding for the include_read_setting layout, exposing three LinearLayouts as final
 * fields that the protected constructor assigns. The static inflate methods build the layout from
 * R.layout.include_read_setting with ViewDataBinding.inflateInternal, and bind wraps a view that
 * was inflated elsewhere. Public overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(), so the deprecated component-taking overloads are the ones
 * that call into ViewDataBinding.
 */
package com.pelralia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.R;

public abstract class IncludeReadSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMainSetting;

  @NonNull
  public final LinearLayout llPageMode;

  @NonNull
  public final LinearLayout llSizeMode;

  /**
   * Stores the three containers in the order passed and forwards the component, root and field
   * count to ViewDataBinding.
   */
  protected IncludeReadSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMainSetting, LinearLayout llPageMode, LinearLayout llSizeMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMainSetting = llMainSetting;
    this.llPageMode = llPageMode;
    this.llSizeMode = llSizeMode;
  }

  @NonNull
  public static IncludeReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and leaves parent and attach behaviour to the overload it
    // calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated views become children of root; otherwise root only
    // acts as the parent.
    return ViewDataBinding.<IncludeReadSettingBinding>inflateInternal(inflater, R.layout.include_read_setting, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the result detached from any view hierarchy.
    return ViewDataBinding.<IncludeReadSettingBinding>inflateInternal(inflater, R.layout.include_read_setting, null, false, component);
  }

  public static IncludeReadSettingBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated bind overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeReadSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by the include_read_setting layout ID, and this
    // method casts the result to the concrete type.
    return (IncludeReadSettingBinding)bind(component, view, R.layout.include_read_setting);
  }
}
