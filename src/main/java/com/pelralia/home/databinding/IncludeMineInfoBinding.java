/*
 * Declares the binding for the include_mine_info layout, holding a CardView, a ShapeableImageView
 * and a TextView as non-null final fields set by the protected constructor. Callers get an
 * instance either by inflating R.layout.include_mine_info through the static inflate overloads or
 * by binding an existing view with bind. Every public overload without a component argument
 * resolves DataBindingUtil.getDefaultComponent() and passes it on to a deprecated overload that
 * does the work.
 */
package com.pelralia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelralia.home.R;

public abstract class IncludeMineInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final TextView tvNickName;

  /**
   * Subclasses supply the views already located in the layout; this constructor only records them
   * and passes the field count up.
   */
  protected IncludeMineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ShapeableImageView ivHeader, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivHeader = ivHeader;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static IncludeMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one, and otherwise behaves like the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent handling follows LayoutInflater: root serves as the parent, and the views are
    // attached to it only if attachToRoot is true.
    return ViewDataBinding.<IncludeMineInfoBinding>inflateInternal(inflater, R.layout.include_mine_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<IncludeMineInfoBinding>inflateInternal(inflater, R.layout.include_mine_info, null, false, component);
  }

  public static IncludeMineInfoBinding bind(@NonNull View view) {
    // Resolves the default component before delegating, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMineInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding mapped to include_mine_info for the given view and narrows it to
    // IncludeMineInfoBinding.
    return (IncludeMineInfoBinding)bind(component, view, R.layout.include_mine_info);
  }
}
