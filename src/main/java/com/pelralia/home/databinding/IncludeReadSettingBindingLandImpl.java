/*
 * Adds nothing; its constructor passes both arguments to IncludeReadSettingBindingImpl, which does
 * the binding.
 */
package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class IncludeReadSettingBindingLandImpl extends IncludeReadSettingBindingImpl {
    public IncludeReadSettingBindingLandImpl(DataBindingComponent c, View root) { super(c, root); }
}
