/*
 * Declares the binding for the item_achievement_num layout, exposing a ConstraintLayout and three
 * TextViews as final fields set by the protected constructor. Instances come from the static
 * inflate overloads, which call ViewDataBinding.inflateInternal with
 * R.layout.item_achievement_num, or from bind on an existing view. Each overload without a
 * component fetches DataBindingUtil.getDefaultComponent() and calls the deprecated overload that
 * takes one, so all paths end in inflateInternal or ViewDataBinding.bind.
 */
package com.pelralia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.R;

public abstract class ItemAchievementNumBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Passes the component, root view and field count to ViewDataBinding, then keeps references to
   * the container and the three text views.
   */
  protected ItemAchievementNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, TextView tvTime, TextView tvTitle, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ItemAchievementNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards parent and attach choices unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument gives the inflated views a parent, and attachToRoot decides whether they
    // are added to it immediately.
    return ViewDataBinding.<ItemAchievementNumBinding>inflateInternal(inflater, R.layout.item_achievement_num, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAchievementNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached instance using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ItemAchievementNumBinding>inflateInternal(inflater, R.layout.item_achievement_num, null, false, component);
  }

  public static ItemAchievementNumBinding bind(@NonNull View view) {
    // Uses the default component so that callers can bind with just the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAchievementNumBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the item_achievement_num layout ID on the given view and casts it
    // to ItemAchievementNumBinding.
    return (ItemAchievementNumBinding)bind(component, view, R.layout.item_achievement_num);
  }
}
