/*
 * Declares typed references for the activity_cusomer_server layout: a card view, two image views
 * and a title text view. It also offers static factories that inflate that layout or bind an
 * existing view. All factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_cusomer_server. The component-less overloads use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelralia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.R;

public abstract class ActivityCusomerServerBinding extends ViewDataBinding {
  @Nullable
  public final CardView cv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already resolved from a subclass; the local field count is passed to
   * ViewDataBinding unchanged.
   */
  protected ActivityCusomerServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, ImageView ivBack, ImageView ivImg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCusomerServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCusomerServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag come from the caller; only the component is added by the shorter
    // overload above.
    return ViewDataBinding.<ActivityCusomerServerBinding>inflateInternal(inflater, R.layout.activity_cusomer_server, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCusomerServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCusomerServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not yet in any
    // hierarchy.
    return ViewDataBinding.<ActivityCusomerServerBinding>inflateInternal(inflater, R.layout.activity_cusomer_server, null, false, component);
  }

  public static ActivityCusomerServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCusomerServerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of activity_cusomer_server.
    return (ActivityCusomerServerBinding)bind(component, view, R.layout.activity_cusomer_server);
  }
}
