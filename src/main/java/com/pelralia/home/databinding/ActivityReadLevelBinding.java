/*
 * Declares the typed handles for activity_read_level (back and cover images, a list, and five text
 * views) and the static ways to create the binding. Overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * inflateInternal with R.layout.activity_read_level, or bind a view already inflated from it. The
 * protected constructor stores each handle once, and a concrete subclass supplies the views it has
 * already looked up.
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

public abstract class ActivityReadLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvContentDuration;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvReadPeople;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordNum;

  /**
   * _localFieldCount is passed on to ViewDataBinding to size its observed-field table. The eight
   * views arrive in a fixed order that the fields mirror.
   */
  protected ActivityReadLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCover, RecyclerView rvList, TextView tvContentDuration,
      TextView tvInfoTitle, TextView tvReadPeople, TextView tvTitle, TextView tvWordNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.rvList = rvList;
    this.tvContentDuration = tvContentDuration;
    this.tvInfoTitle = tvInfoTitle;
    this.tvReadPeople = tvReadPeople;
    this.tvTitle = tvTitle;
    this.tvWordNum = tvWordNum;
  }

  @NonNull
  public static ActivityReadLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root immediately. With false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityReadLevelBinding>inflateInternal(inflater, R.layout.activity_read_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places getRoot() itself.
    return ViewDataBinding.<ActivityReadLevelBinding>inflateInternal(inflater, R.layout.activity_read_level, null, false, component);
  }

  public static ActivityReadLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_read_level.
    return (ActivityReadLevelBinding)bind(component, view, R.layout.activity_read_level);
  }
}
