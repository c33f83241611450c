/*
 * Delegates construction to ActivityReadReportBindingImpl unchanged, reusing its twelve-slot view
 * mapping and dirty-flag handling.
 */
package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityReadReportBindingLandImpl extends ActivityReadReportBindingImpl {
    public ActivityReadReportBindingLandImpl(DataBindingComponent c, View root) { super(c, root); }
}
