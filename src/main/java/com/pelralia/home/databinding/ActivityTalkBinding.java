/*
 * Declares the typed handle for the activity_talk layout: eleven final view references plus static
 * factories that either inflate the layout or attach to a view that is already inflated. Every
 * overload that takes no component fills in DataBindingUtil.getDefaultComponent(). Inflating goes
 * through ViewDataBinding.inflateInternal with R.layout.activity_talk, and binding goes through
 * ViewDataBinding.bind with the same id. Because the class is abstract, the object returned is
 * always a concrete subclass, which supplies the views. The fields are set once in the constructor
 * and never reassigned, so callers can read them directly once they hold the binding.
 */
package com.pelralia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.R;

public abstract class ActivityTalkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRecord;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHorn;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRecordGif;

  @NonNull
  public final TextView tvMyOpusTitle;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvRecordTime;

  /**
   * Views arrive in the same order as the fields are declared. This is not the order of their
   * slots in the subclass's id table. _localFieldCount tells the base class how many observable
   * local fields to reserve listeners for.
   */
  protected ActivityTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRecord, ImageView ivBack, ImageView ivComplete, ImageView ivCover,
      ImageView ivHorn, ImageView ivPlay, ImageView ivRecord, ImageView ivRecordGif,
      TextView tvMyOpusTitle, TextView tvQuestionTitle, TextView tvRecordTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecord = clRecord;
    this.ivBack = ivBack;
    this.ivComplete = ivComplete;
    this.ivCover = ivCover;
    this.ivHorn = ivHorn;
    this.ivPlay = ivPlay;
    this.ivRecord = ivRecord;
    this.ivRecordGif = ivRecordGif;
    this.tvMyOpusTitle = tvMyOpusTitle;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvRecordTime = tvRecordTime;
  }

  @NonNull
  public static ActivityTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root follows LayoutInflater rules: it lends layout params to the top view and only receives
    // that view when attachToRoot is true.
    return ViewDataBinding.<ActivityTalkBinding>inflateInternal(inflater, R.layout.activity_talk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The top view gets no parent layout
    // params and is left for the caller to place.
    return ViewDataBinding.<ActivityTalkBinding>inflateInternal(inflater, R.layout.activity_talk, null, false, component);
  }

  public static ActivityTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTalkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_talk layout. The lookup is keyed by that
    // layout id, and the cast only narrows the returned type.
    return (ActivityTalkBinding)bind(component, view, R.layout.activity_talk);
  }
}
