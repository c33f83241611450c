/*
 * Turns the inflated achievement layout into an array of 14 objects, assigns them by cast to the
 * inherited typed fields, and drives two included layouts' bindings alongside its own. The long
 * mDirtyFlags records pending work and is read and written under this object's lock. invalidateAll
 * and the two change callbacks set its bits, hasPendingBindings reports true if any bit is set or
 * either include has work, and executeBindings resets it and runs both includes. setLifecycleOwner
 * passes the owner on to both includes.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.BR;

public class ActivityAchievementBindingLandImpl extends ActivityAchievementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root ConstraintLayout, 1 and 2 hold include_mine_info and
        // include_bottom_tab, and 3 to 13 hold the id-registered views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_mine_info", "include_bottom_tab"},
            new int[] {1, 2},
            new int[] {com.pelralia.home.R.layout.include_mine_info, com.pelralia.home.R.layout.include_bottom_tab});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelralia.home.R.id.guideline, 3);
        sViewsWithIds.put(com.pelralia.home.R.id.clLeft, 4);
        sViewsWithIds.put(com.pelralia.home.R.id.chart, 5);
        sViewsWithIds.put(com.pelralia.home.R.id.tvTotal, 6);
        sViewsWithIds.put(com.pelralia.home.R.id.clInfo, 7);
        sViewsWithIds.put(com.pelralia.home.R.id.tvTotalTime, 8);
        sViewsWithIds.put(com.pelralia.home.R.id.tvReadWord, 9);
        sViewsWithIds.put(com.pelralia.home.R.id.tvReadBook, 10);
        sViewsWithIds.put(com.pelralia.home.R.id.refreshLayout, 11);
        sViewsWithIds.put(com.pelralia.home.R.id.rvAchievement, 12);
        sViewsWithIds.put(com.pelralia.home.R.id.footerView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAchievementBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 using these tables; the private constructor then reads
        // views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAchievementBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed included bindings; arguments follow the parent
        // constructor's parameter order, so clInfo is read from slot 7 and clLeft from slot 4.
        super(bindingComponent, root, 2
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.pelralia.common.widget.rlv.smartrefresh.internal.RecyclerFooterView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.pelralia.home.databinding.IncludeBottomTabBinding) bindings[2]
            , (com.pelralia.home.databinding.IncludeMineInfoBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        setContainedBinding(this.includeBottomTab);
        setContainedBinding(this.includeMineInfo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that let mapping find this view; the next call then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag for a full rebind, one bit above the two per-include bits; plain
                // assignment drops any other bits, including the all-ones value the field starts
                // with.
                mDirtyFlags = 0x4L;
        }
        includeMineInfo.invalidateAll();
        includeBottomTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; the includes are asked only when none are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that both included bindings observe under the same lifecycle
        // as this one.
        includeMineInfo.setLifecycleOwner(lifecycleOwner);
        includeBottomTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBottomTab((com.pelralia.home.databinding.IncludeBottomTabBinding) object, fieldId);
            case 1 :
                return onChangeIncludeMineInfo((com.pelralia.home.databinding.IncludeMineInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBottomTab(com.pelralia.home.databinding.IncludeBottomTabBinding IncludeBottomTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMineInfo(com.pelralia.home.databinding.IncludeMineInfoBinding IncludeMineInfo, int fieldId) {
        // Reacts only to BR._all; from 0x4, for example, this ORs in 0x2 and leaves 0x6.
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
            // Reset happens before the includes run, so a change reported during the pass leaves a
            // bit set and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeMineInfo);
        executeBindingsOn(includeBottomTab);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBottomTab
        flag 1 (0x2L): includeMineInfo
    flag mapping end*/
}
