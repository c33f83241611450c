/*
 * Declares typed fields for the views of the activity_achievement layout: a LineChart, a
 * SmartRefreshLayout around a RecyclerView with a custom footer, several text views and two
 * included layouts held as nested bindings. Concrete subclasses supply the views through the
 * protected constructor. Callers get an instance from the static inflate overloads or by binding
 * an existing view; all of them use the activity_achievement layout and, when no component is
 * given, DataBindingUtil's default component.
 */
package com.pelralia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelralia.common.widget.rlv.smartrefresh.internal.RecyclerFooterView;
import com.pelralia.home.R;

public abstract class ActivityAchievementBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final LinearLayout clInfo;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final RecyclerFooterView footerView;

  @NonNull
  public final Guideline guideline;

  /**
   * Nested binding for the included include_bottom_tab layout; its own views are reached through
   * it.
   */
  @NonNull
  public final IncludeBottomTabBinding includeBottomTab;

  /**
   * Nested binding for the included include_mine_info layout.
   */
  @NonNull
  public final IncludeMineInfoBinding includeMineInfo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAchievement;

  @NonNull
  public final TextView tvReadBook;

  @NonNull
  public final TextView tvReadWord;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Subclasses pass views by position, so reordering these parameters would silently swap
   * same-typed views such as the four TextViews.
   */
  protected ActivityAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart, LinearLayout clInfo, ConstraintLayout clLeft, RecyclerFooterView footerView,
      Guideline guideline, IncludeBottomTabBinding includeBottomTab,
      IncludeMineInfoBinding includeMineInfo, SmartRefreshLayout refreshLayout,
      RecyclerView rvAchievement, TextView tvReadBook, TextView tvReadWord, TextView tvTotal,
      TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.clInfo = clInfo;
    this.clLeft = clLeft;
    this.footerView = footerView;
    this.guideline = guideline;
    this.includeBottomTab = includeBottomTab;
    this.includeMineInfo = includeMineInfo;
    this.refreshLayout = refreshLayout;
    this.rvAchievement = rvAchievement;
    this.tvReadBook = tvReadBook;
    this.tvReadWord = tvReadWord;
    this.tvTotal = tvTotal;
    this.tvTotalTime = tvTotalTime;
  }

  @NonNull
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent; with attachToRoot false the parent only lends layout
    // parameters and the caller adds the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_achievement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is returned detached and without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_achievement, null, false, component);
  }

  public static ActivityAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAchievementBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from this layout rather than inflating a new tree.
    return (ActivityAchievementBinding)bind(component, view, R.layout.activity_achievement);
  }
}
