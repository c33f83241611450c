/*
 * Subclass that only forwards its arguments to the parent binding.
 */
package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityReadDetailBindingLandImpl extends ActivityReadDetailBindingImpl {
    public ActivityReadDetailBindingLandImpl(DataBindingComponent c, View root) { super(c, root); }
}
