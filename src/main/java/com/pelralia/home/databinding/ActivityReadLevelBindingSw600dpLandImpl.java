/*
 * Passes construction straight to ActivityReadLevelBindingImpl, adding nothing, so mapping and
 * rebinding behave identically.
 */
package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityReadLevelBindingSw600dpLandImpl extends ActivityReadLevelBindingImpl {
    public ActivityReadLevelBindingSw600dpLandImpl(DataBindingComponent c, View root) { super(c, root); }
}
