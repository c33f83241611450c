/*
 * Holds typed references to six views of R.layout.activity_register: an EditText, an ImageView and
 * four TextViews. It also offers static factories that inflate or bind that layout. The
 * parameterless-component overloads forward DataBindingUtil's default component to the
 * component-taking overloads. Those delegate to ViewDataBinding, which resolves the concrete
 * subclass for the layout id.
 */
package com.pelralia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText editNickName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvParent;

  @NonNull
  public final TextView tvSex;

  /**
   * Stores each view once; _localFieldCount goes to ViewDataBinding to size its observed-field
   * table.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editNickName, ImageView ivAvatar, TextView tvBirthday, TextView tvCommit,
      TextView tvParent, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNickName = editNickName;
    this.ivAvatar = ivAvatar;
    this.tvBirthday = tvBirthday;
    this.tvCommit = tvCommit;
    this.tvParent = tvParent;
    this.tvSex = tvSex;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation: the root gets no layout params from a container.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_register, cast to this type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
