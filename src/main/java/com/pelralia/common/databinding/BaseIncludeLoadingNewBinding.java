/*
 * Gives typed access to the progress bar of the shared loading layout, and creates that binding
 * either by inflating the layout or by attaching to a view already inflated from it. Every factory
 * ends in the library's inflateInternal or bind with the base_include_loading_new layout id, so
 * that layout and the loadingImage field must stay in step. The overloads that take no component
 * pass DataBindingUtil's default component.
 */
package com.pelralia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelralia.common.R;

public abstract class BaseIncludeLoadingNewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingImage;

  protected BaseIncludeLoadingNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingImage = loadingImage;
  }

  @NonNull
  public static BaseIncludeLoadingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseIncludeLoadingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent; with attachToRoot false the parent only supplies layout
    // parameters and the caller adds the view itself.
    return ViewDataBinding.<BaseIncludeLoadingNewBinding>inflateInternal(inflater, R.layout.base_include_loading_new, root, attachToRoot, component);
  }

  @NonNull
  public static BaseIncludeLoadingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseIncludeLoadingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<BaseIncludeLoadingNewBinding>inflateInternal(inflater, R.layout.base_include_loading_new, null, false, component);
  }

  public static BaseIncludeLoadingNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseIncludeLoadingNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseIncludeLoadingNewBinding)bind(component, view, R.layout.base_include_loading_new);
  }
}
