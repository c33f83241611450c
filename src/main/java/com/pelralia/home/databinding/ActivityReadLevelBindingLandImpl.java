/*
 * Passes construction straight to ActivityReadLevelBindingImpl, adding nothing, so mapping and
 * rebinding behave identically.
 */
package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityReadLevelBindingLandImpl extends ActivityReadLevelBindingImpl {
    public ActivityReadLevelBindingLandImpl(DataBindingComponent c, View root) { super(c, root); }
}
