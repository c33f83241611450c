/*
 * Hands construction to ActivityRegisterBindingImpl with no changes, so views map and rebind the
 * same way.
 */
package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityRegisterBindingLandImpl extends ActivityRegisterBindingImpl {
    public ActivityRegisterBindingLandImpl(DataBindingComponent c, View root) { super(c, root); }
}
