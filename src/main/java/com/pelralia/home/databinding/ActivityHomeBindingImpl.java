/*
 * Binds the home layout, which includes two child layouts. The constructor maps the tree into six
 * slots and links both child bindings as contained children. It declares two local fields: 0 for
 * the bottom tab and 1 for the mine-info block. mDirtyFlags gives each field a bit (0x1, 0x2) and
 * uses 0x4 for a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings act on mine-info first, then the bottom tab.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.BR;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes include_mine_info into slot 1 and include_bottom_tab into slot 2;
        // size 6 covers these plus three id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_mine_info", "include_bottom_tab"},
            new int[] {1, 2},
            new int[] {com.pelralia.home.R.layout.include_mine_info, com.pelralia.home.R.layout.include_bottom_tab});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5: ivAddTeacher 3, rvLeft 4, rvRight 5.
        sViewsWithIds.put(com.pelralia.home.R.id.ivAddTeacher, 3);
        sViewsWithIds.put(com.pelralia.home.R.id.rvLeft, 4);
        sViewsWithIds.put(com.pelralia.home.R.id.rvRight, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields; the first child argument is bindings[2] (bottom tab), even though mine
        // info holds the lower slot 1.
        super(bindingComponent, root, 2
            , (com.pelralia.home.databinding.IncludeBottomTabBinding) bindings[2]
            , (com.pelralia.home.databinding.IncludeMineInfoBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        setContainedBinding(this.includeBottomTab);
        setContainedBinding(this.includeMineInfo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the all-ones initializer and resets flags to 0x4, the bit above both field
        // bits, before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeMineInfo.invalidateAll();
        includeBottomTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Once this binding has no flag set, each child is asked in turn; either one having work
        // gives true.
        if (includeMineInfo.hasPendingBindings()) {
            return true;
        }
        if (includeBottomTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held; any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMineInfo.setLifecycleOwner(lifecycleOwner);
        includeBottomTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 maps to the bottom tab and field 1 to mine info, matching the dirty bits 0x1 and
        // 0x2 below.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBottomTab((com.pelralia.home.databinding.IncludeBottomTabBinding) object, fieldId);
            case 1 :
                return onChangeIncludeMineInfo((com.pelralia.home.databinding.IncludeMineInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBottomTab(com.pelralia.home.databinding.IncludeBottomTabBinding IncludeBottomTab, int fieldId) {
        // Only BR._all marks the bottom-tab bit. For example, from 0x0 the flags become 0x1 and
        // hasPendingBindings turns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMineInfo(com.pelralia.home.databinding.IncludeMineInfoBinding IncludeMineInfo, int fieldId) {
        // Only BR._all marks the mine-info bit 0x2; a prior 0x1 would become 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing happens before the children run, so a bit set during their work survives
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeMineInfo);
        executeBindingsOn(includeBottomTab);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
