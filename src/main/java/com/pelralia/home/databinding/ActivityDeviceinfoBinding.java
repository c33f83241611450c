/*
 * Declares typed references for the activity_deviceinfo layout: an included title-bar binding
 * named baseTopBar and five text views, which appear to hold value or key labels. Static factories
 * inflate that layout or bind an existing view, all through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_deviceinfo. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Subclasses must pass the views in the constructor's
 * parameter order.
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

public abstract class ActivityDeviceinfoBinding extends ViewDataBinding {
  /**
   * Unlike the other layouts here, the included title bar is exposed as baseTopBar.
   */
  @NonNull
  public final BaseTitleBarBinding baseTopBar;

  @NonNull
  public final TextView tvDevicesTypeValue;

  @NonNull
  public final TextView tvNetworkKey;

  @NonNull
  public final TextView tvNetworkValue;

  @NonNull
  public final TextView tvSysVersionValue;

  @NonNull
  public final TextView tvVersionValue;

  /**
   * Parameter order is alphabetical by field, not slot order, so subclasses must match each view
   * to the right argument.
   */
  protected ActivityDeviceinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBarBinding baseTopBar, TextView tvDevicesTypeValue, TextView tvNetworkKey,
      TextView tvNetworkValue, TextView tvSysVersionValue, TextView tvVersionValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTopBar = baseTopBar;
    this.tvDevicesTypeValue = tvDevicesTypeValue;
    this.tvNetworkKey = tvNetworkKey;
    this.tvNetworkValue = tvNetworkValue;
    this.tvSysVersionValue = tvSysVersionValue;
    this.tvVersionValue = tvVersionValue;
  }

  @NonNull
  public static ActivityDeviceinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only the default component; the parent and attach flag are the caller's.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceinfoBinding>inflateInternal(inflater, R.layout.activity_deviceinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached (null parent, attachToRoot false); the caller adds the root to a
    // hierarchy.
    return ViewDataBinding.<ActivityDeviceinfoBinding>inflateInternal(inflater, R.layout.activity_deviceinfo, null, false, component);
  }

  public static ActivityDeviceinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of activity_deviceinfo.
    return (ActivityDeviceinfoBinding)bind(component, view, R.layout.activity_deviceinfo);
  }
}
