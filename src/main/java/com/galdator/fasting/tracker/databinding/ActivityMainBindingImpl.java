/*
 * Binds the activity_main layout. A drawer sits at index 0 and holds a linear layout at index 1,
 * which includes the toolbar and main_frame_layout layouts as child bindings at indices 2 and 3;
 * the navigation view, found by id, fills index 4. The constructor maps the tree once into a
 * five-slot array, registers both child bindings and calls invalidateAll to schedule a first
 * rebind. Dirty flags record which child reported a change. executeBindings only clears them and
 * runs the children's pending bindings, because setVariable stores nothing.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdator.fasting.tracker.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, one per entry in the bindings array. The include info sits on slot 1, the
        // linear layout, whose children in slots 2 and 3 are inflated from the toolbar and
        // main_frame_layout layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar", "main_frame_layout"},
            new int[] {2, 3},
            new int[] {R.layout.toolbar, R.layout.main_frame_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Found by resource id rather than by tag, nav_view lands in slot 4.
        sViewsWithIds.put(R.id.nav_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled array, which the private
        // constructor then splits up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. Field 0 is tab and field 1 is actionBar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.galdator.fasting.tracker.databinding.ToolbarBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            , (com.galdator.fasting.tracker.databinding.MainFrameLayoutBinding) bindings[3]
            );
        setContainedBinding(this.actionBar);
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.drawer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tab);
        setRootTag(root);
        // This must run last, after every field is set, because invalidateAll reaches into
        // actionBar and tab.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns bit 2 (0x4) instead of or-ing it in, so any earlier child bits are
                // dropped. Any nonzero value still counts as pending.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so their views are rebound in the same pass.
        actionBar.invalidateAll();
        tab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first. The children are asked
            // only when nothing is pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (tab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        tab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is tab and 1 is actionBar. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTab((com.galdator.fasting.tracker.databinding.MainFrameLayoutBinding) object, fieldId);
            case 1 :
                return onChangeActionBar((com.galdator.fasting.tracker.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTab(com.galdator.fasting.tracker.databinding.MainFrameLayoutBinding Tab, int fieldId) {
        // Only fieldId 0, the id for a change to the whole object, sets bit 0. Any other field id
        // returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionBar(com.galdator.fasting.tracker.databinding.ToolbarBinding ActionBar, int fieldId) {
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
            // The flags are cleared before the children run, so a change reported during the child
            // passes sets a fresh bit for the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
        executeBindingsOn(tab);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This stores nothing and reports every variable id as accepted.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tab
        flag 1 (0x2L): actionBar
    flag mapping end*/
}
