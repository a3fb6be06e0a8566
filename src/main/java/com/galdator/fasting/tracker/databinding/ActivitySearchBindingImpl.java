/*
 * Binds the search screen. The constructor maps the inflated tree into a seven-slot array, passes
 * the toolbar include and five id views to the parent, and then marks everything dirty. The
 * toolbar include is the only child binding. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to it, so its state follows this one. mDirtyFlags is a bit mask
 * guarded by this object's monitor: 0x1 records a toolbar change, 0x2 a full invalidation, and
 * executeBindings clears both before rebinding the toolbar.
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
 * Seven slots: the root at 0, the toolbar include at 1, the id views at 2 to 6.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 must equal the slot count passed to mapBindings in the public constructor;
        // slot 1 receives the toolbar include placed under the root at slot 0.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Keys are view ids and values are the slots the views land in, so each number here must
        // match the bindings[] index cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerList, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.frmMainBannerView, 4);
        sViewsWithIds.put(R.id.frmShimmer, 5);
        sViewsWithIds.put(R.id.bannerView, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so the binding already counts as pending before invalidateAll
     * narrows it.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which here is only the toolbar binding,
        // watched as field 0 in onFieldChange. The casts follow the parent's parameter order, not
        // slot order: bannerView comes from slot 6 but is the first view argument.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Marks the toolbar include as a child of this binding, so its rebind requests go through
        // this one.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the plain tag that mapBindings read from the root; setRootTag then records this
        // binding on the root view so DataBindingUtil can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because it touches actionBar, which must already be assigned by the parent
        // constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the toolbar include also counts as pending here.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as handled and nothing is
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(ToolbarBinding ActionBar, int fieldId) {
        // fieldId 0 is the library's catch-all id for any change. Example: the toolbar binding
        // reports fieldId 0, the flags go from 0 to 0x1, and true asks for a rebind.
        if (fieldId == 0) {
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
            // The flags are cleared under the lock before the work, so a change landing during
            // executeBindingsOn sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
}
