package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.BR;

/**
 * Fills ActivityReadReportBinding's eleven view fields from a twelve-slot array that mapBindings
 * builds by walking the inflated tree. No expressions are bound, so the dirty flag only marks a
 * pending pass. The constructor ends with invalidateAll, which sets the flag and requests a
 * rebind. When that pass runs, executeBindings just clears the flag.
 */
public class ActivityReadReportBindingImpl extends ActivityReadReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order in which ids are listed here; slot 0 is reserved for the
        // root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelralia.home.R.id.ivBack, 1);
        sViewsWithIds.put(com.pelralia.home.R.id.ivCover, 2);
        sViewsWithIds.put(com.pelralia.home.R.id.tvContentTitle, 3);
        sViewsWithIds.put(com.pelralia.home.R.id.tvReadTime, 4);
        sViewsWithIds.put(com.pelralia.home.R.id.tvReadWord, 5);
        sViewsWithIds.put(com.pelralia.home.R.id.ivHeader, 6);
        sViewsWithIds.put(com.pelralia.home.R.id.tvQuestionTitle, 7);
        sViewsWithIds.put(com.pelralia.home.R.id.ivHorn, 8);
        sViewsWithIds.put(com.pelralia.home.R.id.ivPlay, 9);
        sViewsWithIds.put(com.pelralia.home.R.id.ivShare, 10);
        sViewsWithIds.put(com.pelralia.home.R.id.ivFinish, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityReadReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and the eleven ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityReadReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters run in the base class's order, so the indices jump about; for example,
        // ivFinish from slot 11 is the third argument and tvContentTitle from slot 3 is the
        // eighth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is set to null before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first frame runs executeBindings and leaves no
        // pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is due; 0x1 is the only bit used.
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
        // Accepts only the viewModel id and keeps nothing, so setting it changes no view.
        return BR.viewModel == variableId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered with a local field count of 0, so no change ever
        // needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock as hasPendingBindings keeps the two consistent
            // across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
