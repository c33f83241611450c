/*
 * Adds no behaviour: the constructor passes both arguments to ActivityHomeBindingImpl, which does
 * all binding.
 */
package com.pelralia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityHomeBindingSw600dpLandImpl extends ActivityHomeBindingImpl {
    public ActivityHomeBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
