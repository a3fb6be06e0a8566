/*
 * Binds the post-comment screen's root RelativeLayout, its views and two included layouts (a
 * toolbar and a progress-bar layout) to typed fields. The static tables tell mapBindings which of
 * 13 slots each view fills, and the constructor passes those slots to the parent and registers the
 * two nested bindings. One bit mask, mDirtyFlags, guarded by synchronizing on this, records what
 * needs rebinding: onFieldChange and invalidateAll set bits, and executeBindings clears them
 * before running the nested bindings.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdator.fasting.tracker.R;

public class ActivityPostCommnetBindingImpl extends ActivityPostCommnetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Slot 0, the root, includes the toolbar in slot 1 and the progress-bar layout in slot 2,
        // so bindings[1] and bindings[2] come back as binding objects, not plain views.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "progressbar_layout"},
            new int[] {1, 2},
            new int[] {com.galdator.fasting.tracker.R.layout.toolbar,
                com.galdator.fasting.tracker.R.layout.progressbar_layout});
        // Each id goes to a fixed slot from 3 to 12; for example, R.id.commentText goes to 11,
        // which the constructor casts to EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerList, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.bottomView, 5);
        sViewsWithIds.put(R.id.bottomCommnetView, 6);
        sViewsWithIds.put(R.id.tagAttachView, 7);
        sViewsWithIds.put(R.id.closeTag, 8);
        sViewsWithIds.put(R.id.tagName, 9);
        sViewsWithIds.put(R.id.textLetter, 10);
        sViewsWithIds.put(R.id.commentText, 11);
        sViewsWithIds.put(R.id.postComment, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Bit 0x1 means the toolbar binding changed, 0x2 the progress layout changed, and 0x4 a full
     * refresh; -1 keeps every bit dirty until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityPostCommnetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPostCommnetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two nested bindings. Arguments follow
        // the parent's parameter order, not slot order, so bindings[6] comes before bindings[5].
        super(bindingComponent, root, 2
            , (com.galdator.fasting.tracker.databinding.ToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[4]
            , (com.galdator.fasting.tracker.databinding.ProgressbarLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Registering each nested binding ties it to this binding's rebind cycle; setTag(null)
        // drops the tag that mapBindings read from the root.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is kept; the nested bindings are invalidated too, so
                // they refresh in the same pass.
                mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        progressView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this mask, or in either nested binding, counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (progressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id gets true back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        progressView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the toolbar binding and 1 the progress layout; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.galdator.fasting.tracker.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeProgressView((com.galdator.fasting.tracker.databinding.ProgressbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.galdator.fasting.tracker.databinding.ToolbarBinding ActionBar, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets bit 0x1; returning true reports that
        // the change matters.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressView(com.galdator.fasting.tracker.databinding.ProgressbarLayoutBinding ProgressView, int fieldId) {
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
            // The mask is cleared before the nested bindings run, so a change that arrives during
            // the pass sets its bit again instead of being wiped; the layout has no expressions of
            // its own to evaluate.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
        executeBindingsOn(progressView);
    }
}
