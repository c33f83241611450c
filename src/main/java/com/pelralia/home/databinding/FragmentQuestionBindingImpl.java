/*
 * Concrete binding for fragment_question. Its id table assigns slots 1 to 7, mapBindings fills an
 * array of 8 with the root at slot 0, and the constructor passes the slots to the parent fields in
 * field order. There is nothing to update on rebind: invalidateAll sets dirty bit 0x1 and requests
 * a rebind, hasPendingBindings reports any set bit, and executeBindings clears them, all under the
 * object's lock.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentQuestionBindingImpl extends FragmentQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the array index the constructor reads. Seven ids plus the root at 0 give
        // the 8 slots requested below.
        sViewsWithIds.put(com.pelralia.home.R.id.tvProgress, 1);
        sViewsWithIds.put(com.pelralia.home.R.id.progressBar, 2);
        sViewsWithIds.put(com.pelralia.home.R.id.ivCover, 3);
        sViewsWithIds.put(com.pelralia.home.R.id.tvQuestionTitle, 4);
        sViewsWithIds.put(com.pelralia.home.R.id.ivHorn, 5);
        sViewsWithIds.put(com.pelralia.home.R.id.mRv, 6);
        sViewsWithIds.put(com.pelralia.home.R.id.flBlockClick, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree under root and places each mapped view at its slot. No includes
        // apply, since sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, flBlockClick is the first field, so it comes first even though its slot is
        // 7. The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the field initializer, so mDirtyFlags ends as 0x1 and a first rebind is
        // queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; hasPendingBindings then reads false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
