/*
 * Member-free subclass; the constructor just hands both arguments to IncludeReadSettingBindingImpl
 * for binding.
 */
package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class IncludeReadSettingBindingSw600dpLandImpl extends IncludeReadSettingBindingImpl {
    public IncludeReadSettingBindingSw600dpLandImpl(DataBindingComponent c, View root) { super(c, root); }
}
