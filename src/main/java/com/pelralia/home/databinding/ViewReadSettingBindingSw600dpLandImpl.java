/*
 * Member-free subclass whose constructor hands both arguments to ViewReadSettingBindingImpl for
 * all of the binding.
 */
package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewReadSettingBindingSw600dpLandImpl extends ViewReadSettingBindingImpl {
    public ViewReadSettingBindingSw600dpLandImpl(DataBindingComponent c, View root) { super(c, root); }
}
