/*
 * Implements the activity_personal binding. The root linear layout at index 0 includes the toolbar
 * as a child binding at index 1, and sixteen views found by id fill indices 2 to 17. The
 * constructor maps the tree once into an eighteen-slot array, passes the slots to the parent in
 * its parameter order, registers the toolbar child, clears the root's mapping tag and schedules a
 * first rebind. Only the toolbar binding is observed. Its change sets a dirty bit, and
 * executeBindings clears the bits and rebinds the toolbar, because setVariable stores nothing.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdator.fasting.tracker.R;

public class ActivityPersonalBindingImpl extends ActivityPersonalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root, 1 is the toolbar include, and 2 to 17 hold the id lookups
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order differs from the parent's parameter list. For example, ll_weight is slot 2
        // yet the ninth view argument.
        sViewsWithIds.put(R.id.ll_weight, 2);
        sViewsWithIds.put(R.id.radio0, 3);
        sViewsWithIds.put(R.id.radio1, 4);
        sViewsWithIds.put(R.id.cv_person_weight_info, 5);
        sViewsWithIds.put(R.id.ll_gender, 6);
        sViewsWithIds.put(R.id.tv_gender, 7);
        sViewsWithIds.put(R.id.ll_current_height, 8);
        sViewsWithIds.put(R.id.tv_height, 9);
        sViewsWithIds.put(R.id.ll_current_weight, 10);
        sViewsWithIds.put(R.id.tv_weight, 11);
        sViewsWithIds.put(R.id.ll_your_goal, 12);
        sViewsWithIds.put(R.id.tv_person_goal, 13);
        sViewsWithIds.put(R.id.ll_target_weight, 14);
        sViewsWithIds.put(R.id.tv_target_weight, 15);
        sViewsWithIds.put(R.id.cardAdView, 16);
        sViewsWithIds.put(R.id.fl_adplaceholder, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one walk of the tree, and the count 18 matches the
        // IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, for actionBar. The cast order must match the parent
        // constructor: tvWeight is passed last but comes from slot 11, while tvTargetWeight just
        // before it comes from slot 15.
        super(bindingComponent, root, 1
            , (com.galdator.fasting.tracker.databinding.ToolbarBinding) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        // This registers the toolbar so it is rebound with this binding and reports its changes as
        // local field 0.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapping tag is removed from the root layout, and setRootTag then ties the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is the last step, because invalidateAll touches actionBar, which must already be
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All flags are replaced with 0x2, bit 1, and bit 0 is left for the toolbar's
                // change bit.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's flags are read under the lock, and the toolbar's pending state is
            // checked afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, actionBar, is known, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.galdator.fasting.tracker.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.galdator.fasting.tracker.databinding.ToolbarBinding ActionBar, int fieldId) {
        // The whole-object change id 0 sets bit 0. For example, flags at 0x0 become 0x1, and
        // hasPendingBindings then returns true.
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
            // The flags are cleared first and the child runs after, so a change reported mid-pass
            // sets a bit that survives to the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as accepted, and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
