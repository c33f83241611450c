/*
 * Subclass with no behaviour of its own, forwarding construction to its parent.
 */
package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityReadDetailBindingSw600dpLandImpl extends ActivityReadDetailBindingImpl {
    public ActivityReadDetailBindingSw600dpLandImpl(DataBindingComponent c, View root) { super(c, root); }
}
