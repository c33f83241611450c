/*
 * Creates the binding for base_include_loading_new after checking the layout tag on the root view,
 * and maps that tag back to the layout id. Only single-root inflation is handled, and any other
 * layout id gets null so a merged mapper can try the next one.
 */
package com.pelralia.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelralia.common.databinding.BaseIncludeLoadingNewBindingImpl;

/**
 * Maps this module's one bound layout, base_include_loading_new, to its binding class and back.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_BASEINCLUDELOADINGNEW = "layout/base_include_loading_new_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.base_include_loading_new) {
      return null;
    }
    final Object tag = view.getTag();
    // A root without a tag was not inflated as a bound layout, so it cannot be matched.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (TAG_BASEINCLUDELOADINGNEW.equals(tag)) {
      return new BaseIncludeLoadingNewBindingImpl(component, view);
    }
    // A tagged root whose tag is not this layout's tag is an error, not a miss.
    throw new IllegalArgumentException("The tag for base_include_loading_new is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The layout has a single root, so multi-root binding never applies.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown tags give 0, which stands for no layout.
    return TAG_BASEINCLUDELOADINGNEW.equals(tag) ? R.layout.base_include_loading_new : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is the _all id; any other id gives null.
    return localId == 0 ? "_all" : null;
  }
}
