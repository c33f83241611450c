/*
 * Binds the sw600dp-land variant of the read-detail layout to the view fields of
 * FragmentReadDetailBinding. mapBindings uses the static ID table to place nine views in slots 1
 * to 9 and the root ConstraintLayout in slot 0. The private constructor casts each slot into the
 * superclass constructor. Rebinding carries no data: invalidateAll sets mDirtyFlags and calls
 * requestRebind, and executeBindings only resets the flag. Reads and writes of the flag are
 * synchronized on the instance.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralia.home.R;

public class FragmentReadDetailBindingSw600dpLandImpl extends FragmentReadDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot numbers must stay aligned with the indices cast in the private constructor; for
        // example, mRv is slot 7 and becomes (RecyclerView) bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.ivPlay, 2);
        sViewsWithIds.put(R.id.llTopProgress, 3);
        sViewsWithIds.put(R.id.tvProgress, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.flContent, 6);
        sViewsWithIds.put(R.id.mRv, 7);
        sViewsWithIds.put(R.id.llFlippingPage, 8);
        sViewsWithIds.put(R.id.ivTouch, 9);
    }

    /**
     * The initial value -1 has all bits set, so the binding counts as pending from creation until
     * the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentReadDetailBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 here allows for nine views with IDs plus the root at index 0; a smaller count
        // would leave the higher slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentReadDetailBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the local field count; 0 means there are no observable fields,
        // which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[6]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[7]
                , (ProgressBar) bindings[5]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding after the tag on the root ConstraintLayout was
        // cleared on the line above.
        setRootTag(root);
        // Forces an initial dirty state and rebind request as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the single flag, because no variables exist to claim other bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind was requested and has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId is accepted and ignored, so the call returns true whatever is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all a bind pass does here, because no view properties depend
            // on data.
            mDirtyFlags = 0;
        }
    }
}
