/*
 * Forwards both constructor arguments to ActivityReportBindingImpl, adding no views or behavior,
 * so the four-slot mapping and dirty flag are reused.
 */
package com.pelralia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityReportBindingLandImpl extends ActivityReportBindingImpl {
    public ActivityReportBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
