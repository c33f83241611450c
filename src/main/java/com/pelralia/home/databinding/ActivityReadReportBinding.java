/*
 * Exposes typed, final references to eleven views of R.layout.activity_read_report, plus static
 * factories that create the binding. The inflate overloads either attach the new view tree to a
 * parent or inflate it parentless. The bind overloads wrap a view that already exists. The
 * overloads without a component argument forward the default component from DataBindingUtil. The
 * overloads that take one go to ViewDataBinding, which picks the concrete binding for the layout.
 * Subclasses fill the fields through the protected constructor.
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

import com.pelralia.home.R;

public abstract class ActivityReadReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHorn;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvReadTime;

  @NonNull
  public final TextView tvReadWord;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its table of observed fields; each view
   * argument is stored once and never reassigned.
   */
  protected ActivityReadReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCover, ImageView ivFinish, ImageView ivHeader,
      ImageView ivHorn, ImageView ivPlay, ImageView ivShare, TextView tvContentTitle,
      TextView tvQuestionTitle, TextView tvReadTime, TextView tvReadWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivFinish = ivFinish;
    this.ivHeader = ivHeader;
    this.ivHorn = ivHorn;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.tvContentTitle = tvContentTitle;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvReadTime = tvReadTime;
    this.tvReadWord = tvReadWord;
  }

  @NonNull
  public static ActivityReadReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent; that may be
    // null, which the @Nullable parameter below accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for it, which
    // is why the result is typed to this abstract class.
    return ViewDataBinding.<ActivityReadReportBinding>inflateInternal(inflater, R.layout.activity_read_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means no layout params from a container are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // null parent with attachToRoot false: the tree is returned detached for the caller to add.
    return ViewDataBinding.<ActivityReadReportBinding>inflateInternal(inflater, R.layout.activity_read_report, null, false, component);
  }

  public static ActivityReadReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from activity_read_report and
    // casts it to this type.
    return (ActivityReadReportBinding)bind(component, view, R.layout.activity_read_report);
  }
}
