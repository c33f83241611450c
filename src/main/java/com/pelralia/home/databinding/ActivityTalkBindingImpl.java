/*
 * Concrete binding for activity_talk. A static table maps each view id to a slot in the array that
 * mapBindings fills by walking the inflated tree, and the constructor passes those slots on to the
 * parent's final fields. Rebinding has no view updates to make, so the only state is a dirty flag
 * shared by invalidateAll, hasPendingBindings and executeBindings, each reading or writing it
 * under the object's lock. invalidateAll sets bit 0x1 and schedules a rebind, and executeBindings
 * later clears it.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.BR;

public class ActivityTalkBindingImpl extends ActivityTalkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are the array indices the constructor reads. Slot 0 is kept for the
        // root, so the eleven ids take 1 to 11 and mapBindings is asked for 12 slots.
        sViewsWithIds.put(com.pelralia.home.R.id.ivBack, 1);
        sViewsWithIds.put(com.pelralia.home.R.id.ivCover, 2);
        sViewsWithIds.put(com.pelralia.home.R.id.tvQuestionTitle, 3);
        sViewsWithIds.put(com.pelralia.home.R.id.ivHorn, 4);
        sViewsWithIds.put(com.pelralia.home.R.id.ivRecord, 5);
        sViewsWithIds.put(com.pelralia.home.R.id.tvMyOpusTitle, 6);
        sViewsWithIds.put(com.pelralia.home.R.id.ivPlay, 7);
        sViewsWithIds.put(com.pelralia.home.R.id.ivComplete, 8);
        sViewsWithIds.put(com.pelralia.home.R.id.clRecord, 9);
        sViewsWithIds.put(com.pelralia.home.R.id.ivRecordGif, 10);
        sViewsWithIds.put(com.pelralia.home.R.id.tvRecordTime, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTalkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings stores the root and each view whose id appears in sViewsWithIds at its slot.
        // There are no included layouts, since sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTalkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the view type at that slot; for example, clRecord comes from
        // bindings[9] because R.id.clRecord was mapped to 9 above. The 0 means no observable local
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried. The binding itself is attached to the root
        // separately by setRootTag.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so later lookups from the view, such as
        // DataBindingUtil.getBinding, return this instance.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x1 and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings instead of running it inline here.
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
        // Returns true only when variableId equals BR.viewModel. The passed object is not kept,
        // and any other id gives false.
        return BR.viewModel == variableId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to update, executing only clears the flags. hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
