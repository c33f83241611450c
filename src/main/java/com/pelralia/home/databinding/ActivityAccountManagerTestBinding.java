/*
 * Exposes the views of the activity_account_manager_test layout as typed fields: two text views
 * and the binding of an included title bar, which is itself a binding rather than a plain view.
 * Callers get instances through the static inflate and bind factories, which all resolve to that
 * layout; the overloads without a component use DataBindingUtil's default one. A concrete subclass
 * fills the fields from its mapped view array through the protected constructor.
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

public abstract class ActivityAccountManagerTestBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBarBinding baseTitleBar;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPhone;

  protected ActivityAccountManagerTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitleBarBinding baseTitleBar, TextView tvLogout, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitleBar = baseTitleBar;
    this.tvLogout = tvLogout;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityAccountManagerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountManagerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountManagerTestBinding>inflateInternal(inflater, R.layout.activity_account_manager_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountManagerTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountManagerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityAccountManagerTestBinding>inflateInternal(inflater, R.layout.activity_account_manager_test, null, false, component);
  }

  public static ActivityAccountManagerTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountManagerTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return (ActivityAccountManagerTestBinding)bind(component, view, R.layout.activity_account_manager_test);
  }
}
