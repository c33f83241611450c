/*
 * Adds nothing to ActivityUserEditBindingImpl; its constructor forwards the component and root, so
 * the include handling is inherited.
 */
package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityUserEditBindingLandImpl extends ActivityUserEditBindingImpl {
    public ActivityUserEditBindingLandImpl(DataBindingComponent c, View root) { super(c, root); }
}
