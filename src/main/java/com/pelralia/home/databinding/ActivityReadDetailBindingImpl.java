/*
 * Concrete binding for activity_read_detail with one included layout and three plain views. A
 * whole-object change reported by the included binding sets bit 0x1, and invalidateAll sets bit
 * 0x2 and invalidates the child. executeBindings clears the mask and runs the child's pending
 * bindings. hasPendingBindings checks this mask, then the child. setLifecycleOwner passes the
 * owner down to the child.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.BR;

public class ActivityReadDetailBindingImpl extends ActivityReadDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots: root 0, the included binding at 1, then viewPager 2, ivBack 3 and
        // readSettingView 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_read_setting"},
            new int[] {1},
            new int[] {com.pelralia.home.R.layout.include_read_setting});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelralia.home.R.id.viewPager, 2);
        sViewsWithIds.put(com.pelralia.home.R.id.ivBack, 3);
        sViewsWithIds.put(com.pelralia.home.R.id.readSettingView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityReadDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityReadDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, whose id 0 is the includeReadSetting case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.pelralia.home.databinding.IncludeReadSettingBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.pelralia.home.widget.ReadSettingView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        setContainedBinding(this.includeReadSetting);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the child bit 0x1, keeping a full invalidate separate from a
                // child change.
                mDirtyFlags = 0x2L;
        }
        includeReadSetting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeReadSetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only when variableId is BR.viewModel, so setting any other variable reports
        // false.
        return BR.viewModel == variableId;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeReadSetting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeReadSetting((com.pelralia.home.databinding.IncludeReadSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeReadSetting(com.pelralia.home.databinding.IncludeReadSettingBinding IncludeReadSetting, int fieldId) {
        // Only BR._all marks the bit. For example, mask 0 becomes 0x1 and hasPendingBindings turns
        // true, while a single-property change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change reported during that run leaves its bit
            // set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeReadSetting);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
