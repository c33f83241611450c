/*
 * Subclass that keeps its parent's view slots, dirty bit and rebind behaviour as they are. The
 * constructor only forwards the component and root view.
 */
package com.pelralia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityLoginPhoneBindingSw600dpLandImpl extends ActivityLoginPhoneBindingImpl {
    public ActivityLoginPhoneBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
