/*
 * Holds the views of the add-post screen and passes the binding cycle on to two included layouts,
 * the toolbar and the progress layout. The constructor maps the root into a nine-slot array and
 * hands the slots to the base class. It then registers both includes as contained bindings and
 * calls invalidateAll so that the first frame is bound. After that, each pass clears the dirty
 * flags and runs the pending bindings of each include, because this layout binds nothing of its
 * own.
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
 * Nine slots: the root at 0, the toolbar and progress includes at 1 and 2, the id views at 3 to 8.
 */
public class ActivityAddPostBindingImpl extends ActivityAddPostBinding {

    /**
     * Tells mapBindings that the root, at slot 0, includes the toolbar and progress layouts, and
     * that their bindings go in slots 1 and 2.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, so mapBindings can store the view it finds at that index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"toolbar", "progressbar_layout"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar, R.layout.progressbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subject, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.tv_error_msg, 5);
        sViewsWithIds.put(R.id.frmMainBannerView, 6);
        sViewsWithIds.put(R.id.frmShimmer, 7);
        sViewsWithIds.put(R.id.bannerView, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 0x4. Bit 0x1
     * marks a toolbar change and bit 0x2 marks a progress-layout change.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a nine-element array; the private constructor then
        // casts each slot to the type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the toolbar binding and slot 1
        // the progress binding, which matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ToolbarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (ProgressbarLayoutBinding) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the include so that its changes reach onFieldChange and its lifecycle owner
        // follows this binding's owner.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.includeProgress);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the plain tag on the root view; setRootTag then links the root to this binding so
        // that bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to neither include's bit, so it only forces a full pass; the
                // includes are invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        includeProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags under the lock and then each include, so a pending change
        // anywhere returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar and slot 1 the progress layout, as registered in the constructor;
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeProgress((ProgressbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(ToolbarBinding ActionBar, int fieldId) {
        // Only field id 0 sets the bit and returns true; any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProgress(ProgressbarLayoutBinding IncludeProgress, int fieldId) {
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
            // Nothing in this layout reads the flags, so they are only cleared before the includes
            // run their own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
        executeBindingsOn(includeProgress);
    }
}
