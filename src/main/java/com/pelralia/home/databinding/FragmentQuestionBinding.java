/*
 * Typed handle for the fragment_question layout, exposing seven final references: a FrameLayout,
 * two ImageViews, a RecyclerView, a ProgressBar and two TextViews. The static inflate overloads
 * create it from R.layout.fragment_question through ViewDataBinding.inflateInternal. The bind
 * overloads attach it to an existing root. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Being abstract, it is always returned as a concrete
 * subclass that resolves the views.
 */
package com.pelralia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralia.home.R;

public abstract class FragmentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBlockClick;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHorn;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvQuestionTitle;

  /**
   * Views arrive in field declaration order; the subclass resolves them from its own slot numbers
   * before calling here.
   */
  protected FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBlockClick, ImageView ivCover, ImageView ivHorn, RecyclerView mRv,
      ProgressBar progressBar, TextView tvProgress, TextView tvQuestionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBlockClick = flBlockClick;
    this.ivCover = ivCover;
    this.ivHorn = ivHorn;
    this.mRv = mRv;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends layout params to the top view and only receives it when attachToRoot is true.
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller decides where the view goes.
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, null, false, component);
  }

  public static FragmentQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_question layout; the cast narrows the binding
    // found for that layout id.
    return (FragmentQuestionBinding)bind(component, view, R.layout.fragment_question);
  }
}
