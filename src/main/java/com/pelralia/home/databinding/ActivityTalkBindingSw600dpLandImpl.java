/*
 * Forwards the component and root unchanged to ActivityTalkBindingImpl, so its slots, flags and
 * rebinding behave identically.
 */
package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityTalkBindingSw600dpLandImpl extends ActivityTalkBindingImpl {
    public ActivityTalkBindingSw600dpLandImpl(DataBindingComponent c, View root) { super(c, root); }
}
