/*
 * Adds no members; the constructor forwards both arguments to ViewReadSettingBindingImpl, which
 * does the binding.
 */
package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewReadSettingBindingLandImpl extends ViewReadSettingBindingImpl {
    public ViewReadSettingBindingLandImpl(DataBindingComponent c, View root) { super(c, root); }
}
