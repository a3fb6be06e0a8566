/*
 * Concrete binding for the user posts screen. The constructor maps a ten-slot array, passes two
 * include bindings and seven views to the parent, registers both includes as children, and marks
 * everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * forward to the toolbar include first and then the progress include. mDirtyFlags holds three bits
 * under this object's monitor: 0x1 for a toolbar change, 0x2 for a progress change, 0x4 for a full
 * invalidation.
 */
package com.galdator.fasting.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.galdator.fasting.tracker.R;

/**
 * Ten slots: the root at 0, the toolbar and progress includes at 1 and 2, the id views at 3 to 9.
 */
public class ActivityUserPostBindingImpl extends ActivityUserPostBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 10 must equal the slot count given to mapBindings. Both includes hang off the
        // root at slot 0 and land in slots 1 and 2 in the order listed.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"toolbar", "progressbar_layout"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar, R.layout.progressbar_layout});
        // Each value is a bindings[] index, which the private constructor casts to the matching
        // view type. Changing a slot here without changing that cast breaks the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.recyclerList, 4);
        sViewsWithIds.put(R.id.notFound, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.frmMainBannerView, 7);
        sViewsWithIds.put(R.id.frmShimmer, 8);
        sViewsWithIds.put(R.id.bannerView, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Every bit starts set, so a binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: toolbar as 0 and progress as 1, the same
        // ids onFieldChange switches on. Arguments follow the parent's parameter order, so
        // bannerView comes from slot 9 while swipeRefresh, last, comes from slot 3.
        super(bindingComponent, root, 2
            , (ToolbarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (ProgressbarLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        setContainedBinding(this.actionBar);
        // Both includes are registered, so rebind requests from either are handled through this
        // binding.
        setContainedBinding(this.progressView);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after both include fields are assigned, because invalidateAll calls into each of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two per-include bits; assigning it replaces them, since a
                // full rebind covers both.
                mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        progressView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        // The progress include is checked only after the toolbar one is found clean.
        if (progressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id returns true without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        progressView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the count passed to the parent: 0 is the toolbar and 1 is progress.
        // Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeProgressView((ProgressbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(ToolbarBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressView(ProgressbarLayoutBinding ProgressView, int fieldId) {
        // Example: the progress include reports fieldId 0, the flags go from 0 to 0x2, and
        // hasPendingBindings returns true until executeBindings clears them. Other field ids are
        // ignored.
        if (fieldId == 0) {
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
            // Clearing before running the includes means a change that arrives mid-run marks its
            // bit again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
        executeBindingsOn(progressView);
    }
}
