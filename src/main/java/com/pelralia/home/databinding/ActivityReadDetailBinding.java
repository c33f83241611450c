/*
 * Declares the typed handles for activity_read_detail: an included settings layout's nested
 * binding, a back image, a ReadSettingView widget and a ViewPager2. It also declares the static
 * ways to build the binding. Overloads without a component use DataBindingUtil's default component
 * and delegate to the deprecated overloads, which call inflateInternal or bind with
 * R.layout.activity_read_detail. The protected constructor fills every final field once.
 */
package com.pelralia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelralia.home.R;
import com.pelralia.home.widget.ReadSettingView;

public abstract class ActivityReadDetailBinding extends ViewDataBinding {
  /**
   * A nested binding for the included settings layout, not a view. The included layout's own views
   * are reached through it.
   */
  @NonNull
  public final IncludeReadSettingBinding includeReadSetting;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ReadSettingView readSettingView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount sizes ViewDataBinding's observed-field table. A subclass passes one per field
   * it observes.
   */
  protected ActivityReadDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeReadSettingBinding includeReadSetting, ImageView ivBack,
      ReadSettingView readSettingView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeReadSetting = includeReadSetting;
    this.ivBack = ivBack;
    this.readSettingView = readSettingView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityReadDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReadDetailBinding>inflateInternal(inflater, R.layout.activity_read_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root unattached until the caller adds it.
    return ViewDataBinding.<ActivityReadDetailBinding>inflateInternal(inflater, R.layout.activity_read_detail, null, false, component);
  }

  public static ActivityReadDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_read_detail.
    return (ActivityReadDetailBinding)bind(component, view, R.layout.activity_read_detail);
  }
}
