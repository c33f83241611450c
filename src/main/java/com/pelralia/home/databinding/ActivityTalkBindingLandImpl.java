/*
 * Adds no behavior to ActivityTalkBindingImpl; its constructor passes the component and root
 * straight through.
 */
package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityTalkBindingLandImpl extends ActivityTalkBindingImpl {
    public ActivityTalkBindingLandImpl(DataBindingComponent c, View root) { super(c, root); }
}
