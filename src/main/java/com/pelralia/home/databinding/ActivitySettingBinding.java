/*
 * Exposes the views of R.layout.activity_setting. This includes baseTitleBar, a nested binding for
 * an included layout, with its own views. It also has a ConstraintLayout, an ImageView, three
 * TextViews and a plain View. Static inflate and bind overloads create the binding. Those without
 * a component forward DataBindingUtil's default component, and ViewDataBinding resolves the
 * concrete subclass from the layout id.
 */
package com.pelralia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * A binding, not a view; its views are reached through it.
   */
  @NonNull
  public final BaseTitleBarBinding baseTitleBar;

  @NonNull
  public final ConstraintLayout clVersionUpdate;

  @NonNull
  public final ImageView ivDeviceBack;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDevices;

  @NonNull
  public final TextView tvVersionTip;

  @NonNull
  public final View viewRedPoint;

  /**
   * Each argument is stored once; the subclass passes 1 as _localFieldCount so the nested binding
   * can be observed.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBarBinding baseTitleBar, ConstraintLayout clVersionUpdate, ImageView ivDeviceBack,
      TextView tvAccount, TextView tvDevices, TextView tvVersionTip, View viewRedPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitleBar = baseTitleBar;
    this.clVersionUpdate = clVersionUpdate;
    this.ivDeviceBack = ivDeviceBack;
    this.tvAccount = tvAccount;
    this.tvDevices = tvDevices;
    this.tvVersionTip = tvVersionTip;
    this.viewRedPoint = viewRedPoint;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the activity_setting layout id so ViewDataBinding builds the matching concrete class.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation; the caller attaches the returned root.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view inflated from activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
