/*
 * Concrete binding for activity_user_edit that also owns the binding of an included title bar.
 * mapBindings fills ten slots: slot 0 for the root, slot 1 for the included BaseTitleBarBinding
 * described by sIncludes, and slots 2 to 9 for the ids in sViewsWithIds. The child reports changes
 * through onFieldChange as local field 0, which sets dirty bit 0x1, while invalidateAll uses bit
 * 0x2. Invalidation, pending checks, the lifecycle owner and execution are all passed on to the
 * child, so the two bindings refresh together.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.BR;

public class ActivityUserEditBindingImpl extends ActivityUserEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the slot count given to mapBindings. setIncludes(0, ...) records
        // that the view in slot 0, the root, holds one include: tag base_title_bar, stored in slot
        // 1 and bound with R.layout.base_title_bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_bar"},
            new int[] {1},
            new int[] {com.pelralia.home.R.layout.base_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are already taken by the root and the
        // include.
        sViewsWithIds.put(com.pelralia.home.R.id.ivEditBack, 2);
        sViewsWithIds.put(com.pelralia.home.R.id.ivAvatar, 3);
        sViewsWithIds.put(com.pelralia.home.R.id.etBabyName, 4);
        sViewsWithIds.put(com.pelralia.home.R.id.llTime, 5);
        sViewsWithIds.put(com.pelralia.home.R.id.tvBabyTime, 6);
        sViewsWithIds.put(com.pelralia.home.R.id.llSex, 7);
        sViewsWithIds.put(com.pelralia.home.R.id.tvBabySex, 8);
        sViewsWithIds.put(com.pelralia.home.R.id.ivSave, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field. bindings[1] is already a BaseTitleBarBinding
        // built for the include, not a raw view.
        super(bindingComponent, root, 1
            , (com.pelralia.home.databinding.BaseTitleBarBinding) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the child's container, so a rebind the child requests is scheduled
        // through the parent. It must come after super, where baseTitleBar is assigned.
        setContainedBinding(this.baseTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is kept for changes reported by the
                // title bar.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh also rebinds the title bar.
        baseTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding's executeBindings
        // runs the child as part of the same pass.
        if (baseTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel. The value is not kept, and any other id returns
        // false.
        return BR.viewModel == variableId;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // super runs first so this binding's owner is set, and the child then gets the same owner,
        // so both observe with one lifecycle.
        baseTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field, matching the count of 1 given to super; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseTitleBar((com.pelralia.home.databinding.BaseTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseTitleBar(com.pelralia.home.databinding.BaseTitleBarBinding BaseTitleBar, int fieldId) {
        // Only BR._all, meaning every property of the child changed, marks this binding dirty with
        // bit 0x1. A single-property id returns false and leaves the flags alone.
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
            // Flags are cleared under the lock before executeBindingsOn runs the child. A change
            // raised during that call therefore sets a new bit instead of being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
