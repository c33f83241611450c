/*
 * Declares the typed handles for the activity_mine layout, two of which are nested bindings of
 * included layouts, plus the static factories that produce a binding. The inflate overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those call inflateInternal with R.layout.activity_mine. The bind pair works the same
 * way for an already inflated view. The protected constructor sets every final field once, from
 * views a subclass has already looked up.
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

public abstract class ActivityMineBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, not a view. The included layout's own views are
   * reached through it.
   */
  @NonNull
  public final IncludeBottomTabBinding includeBottomTab;

  @NonNull
  public final IncludeMineInfoBinding includeMineInfo;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields. A subclass
   * passes the number of fields it watches.
   */
  protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeBottomTabBinding includeBottomTab, IncludeMineInfoBinding includeMineInfo, TextView tvFeedback, TextView tvOrder, TextView tvService, TextView tvSetting, TextView tvUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBottomTab = includeBottomTab;
    this.includeMineInfo = includeMineInfo;
    this.tvFeedback = tvFeedback;
    this.tvOrder = tvOrder;
    this.tvService = tvService;
    this.tvSetting = tvSetting;
    this.tvUserInfo = tvUserInfo;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached, so the caller
    // must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, null, false, component);
  }

  public static ActivityMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_mine.
    return (ActivityMineBinding)bind(component, view, R.layout.activity_mine);
  }
}
