/*
 * Typed handle for the activity_user_edit layout. It holds eight direct view references and
 * baseTitleBar, which is a nested BaseTitleBarBinding for an included title bar rather than a
 * view. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_user_edit, using DataBindingUtil.getDefaultComponent() when no component is
 * given. The bind overloads wrap an existing root the same way. All fields are final and set once
 * by the constructor a subclass calls.
 */
package com.pelralia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.R;

public abstract class ActivityUserEditBinding extends ViewDataBinding {
  /**
   * This is a binding object, not a view: the title bar's views are reached through its own
   * fields. The subclass forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final BaseTitleBarBinding baseTitleBar;

  @NonNull
  public final EditText etBabyName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEditBack;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvBabySex;

  @NonNull
  public final TextView tvBabyTime;

  /**
   * Receives the resolved views in field declaration order. The subclass passes 1 as
   * _localFieldCount, so the base class reserves one listener slot for baseTitleBar.
   */
  protected ActivityUserEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBarBinding baseTitleBar, EditText etBabyName, ImageView ivAvatar,
      ImageView ivEditBack, ImageView ivSave, LinearLayout llSex, LinearLayout llTime,
      TextView tvBabySex, TextView tvBabyTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitleBar = baseTitleBar;
    this.etBabyName = etBabyName;
    this.ivAvatar = ivAvatar;
    this.ivEditBack = ivEditBack;
    this.ivSave = ivSave;
    this.llSex = llSex;
    this.llTime = llTime;
    this.tvBabySex = tvBabySex;
    this.tvBabyTime = tvBabyTime;
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates, so the resulting binding is the same as with
    // an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends layout params to the top view and only receives that view when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityUserEditBinding>inflateInternal(inflater, R.layout.activity_user_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ActivityUserEditBinding>inflateInternal(inflater, R.layout.activity_user_edit, null, false, component);
  }

  public static ActivityUserEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserEditBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_user_edit layout; the cast only narrows the
    // type of the lookup made by layout id.
    return (ActivityUserEditBinding)bind(component, view, R.layout.activity_user_edit);
  }
}
