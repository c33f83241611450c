/*
 * Typed handle for the fragment_read_detail layout, exposing nine final references: a FrameLayout,
 * three ImageViews, two LinearLayouts, a RecyclerView, a ProgressBar and a TextView. The inflate
 * overloads build it from R.layout.fragment_read_detail through ViewDataBinding.inflateInternal.
 * The bind overloads wrap an already inflated root. Both kinds of overload fill in
 * DataBindingUtil.getDefaultComponent() when no component is passed. The class is abstract, so a
 * concrete subclass resolves the views and sets every field once in the constructor.
 */
package com.pelralia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralia.home.R;

public abstract class FragmentReadDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTouch;

  @NonNull
  public final LinearLayout llFlippingPage;

  @NonNull
  public final LinearLayout llTopProgress;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  /**
   * Receives the views in field declaration order, which is not their slot order; _localFieldCount
   * sizes the base class's table of observed local fields.
   */
  protected FragmentReadDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageView ivCover, ImageView ivPlay, ImageView ivTouch,
      LinearLayout llFlippingPage, LinearLayout llTopProgress, RecyclerView mRv,
      ProgressBar progressBar, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.ivTouch = ivTouch;
    this.llFlippingPage = llFlippingPage;
    this.llTopProgress = llTopProgress;
    this.mRv = mRv;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static FragmentReadDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates, so the result matches the explicit-component
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends layout params to the top view and only receives it when attachToRoot is true.
    return ViewDataBinding.<FragmentReadDetailBinding>inflateInternal(inflater, R.layout.fragment_read_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and without attaching, leaving the view for the caller to place.
    return ViewDataBinding.<FragmentReadDetailBinding>inflateInternal(inflater, R.layout.fragment_read_detail, null, false, component);
  }

  public static FragmentReadDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_read_detail layout; the cast narrows the
    // binding found by layout id.
    return (FragmentReadDetailBinding)bind(component, view, R.layout.fragment_read_detail);
  }
}
