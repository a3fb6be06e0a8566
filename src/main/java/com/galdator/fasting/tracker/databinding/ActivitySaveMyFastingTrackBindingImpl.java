/*
 * Binds the save-fasting screen: the model's formatted start and end dates go into two text views,
 * and the toolbar include receives the same binding cycle. Calling setModel, or a change from the
 * model, sets bit 0x1; a toolbar change sets 0x2, and invalidateAll sets 0x4. executeBindings
 * copies and clears the flags under the lock, rewrites both texts only when 0x1 or 0x4 is present,
 * and then runs the toolbar's pending bindings. The mood, edit, save and banner views are only
 * mapped into base-class fields and carry no bound values.
 */
package com.galdator.fasting.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galdator.fasting.tracker.R;

/**
 * Binds activity_save_my_fasting_track: the model's start and end dates, and the included toolbar.
 */
public class ActivitySaveMyFastingTrackBindingImpl extends ActivitySaveMyFastingTrackBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 and 2 the start and end texts (found by tag), 3 the toolbar and 4
        // to 29 the views with ids.
        sIncludes = new IncludedLayouts(30);
        // The toolbar is the only include; it sits under the root and is stored in slot 3.
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        // Maps ids to slots 4 to 29; the two time texts are absent here because they are found by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_save_fast, 4);
        sViewsWithIds.put(R.id.tv_total_hours, 5);
        sViewsWithIds.put(R.id.iv_start_edit_time, 6);
        sViewsWithIds.put(R.id.iv_end_edit_time, 7);
        sViewsWithIds.put(R.id.layout_mood1, 8);
        sViewsWithIds.put(R.id.mood1, 9);
        sViewsWithIds.put(R.id.mood1_1, 10);
        sViewsWithIds.put(R.id.layout_mood2, 11);
        sViewsWithIds.put(R.id.mood2, 12);
        sViewsWithIds.put(R.id.mood2_2, 13);
        sViewsWithIds.put(R.id.layout_mood3, 14);
        sViewsWithIds.put(R.id.mood3, 15);
        sViewsWithIds.put(R.id.mood3_3, 16);
        sViewsWithIds.put(R.id.layout_mood4, 17);
        sViewsWithIds.put(R.id.mood4, 18);
        sViewsWithIds.put(R.id.mood4_4, 19);
        sViewsWithIds.put(R.id.layout_mood5, 20);
        sViewsWithIds.put(R.id.mood5, 21);
        sViewsWithIds.put(R.id.mood5_5, 22);
        sViewsWithIds.put(R.id.tv_weight, 23);
        sViewsWithIds.put(R.id.ed_comment, 24);
        sViewsWithIds.put(R.id.tv_delete, 25);
        sViewsWithIds.put(R.id.tv_save, 26);
        sViewsWithIds.put(R.id.frmMainBannerView, 27);
        sViewsWithIds.put(R.id.frmShimmer, 28);
        sViewsWithIds.put(R.id.bannerView, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySaveMyFastingTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySaveMyFastingTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 model, 1 actionBar.
        super(bindingComponent, root, 2
            , (com.galdator.fasting.tracker.databinding.ToolbarBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.EditText) bindings[24]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            );
        // Registers the toolbar so its changes reach onFieldChange as local field 1.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the two time texts, as was done for the root.
        this.tvFastingEndTime.setTag(null);
        this.tvFastingStartTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is not tied to any field; the 0x5 mask in executeBindings includes it, so
                // the first pass writes the dates.
                mDirtyFlags = 0x4L;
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
        // The toolbar's own pending work also counts, so a caller waiting for a settled view sees
        // it.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 9, telling the caller the variable is unknown here.
        boolean variableSet = true;
        // 9 is BR.model
        if (9 == variableId) {
            setModel((com.galdator.fasting.tracker.model.FastingModelClass) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galdator.fasting.tracker.model.FastingModelClass Model) {
        // Moves the change listener in slot 0 to the new model, so its later change events set 0x1
        // through onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Schedules executeBindings instead of running it, so several setter calls in a row lead
        // to a single pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model and slot 1 the toolbar; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galdator.fasting.tracker.model.FastingModelClass) object, fieldId);
            case 1 :
                return onChangeActionBar((com.galdator.fasting.tracker.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galdator.fasting.tracker.model.FastingModelClass Model, int fieldId) {
        // Field id 0 is the only id that marks the model dirty.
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
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step lets changes that arrive during the
        // update start a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFormatedStartDate = null;
        java.lang.String modelFormatedEndDate = null;
        com.galdator.fasting.tracker.model.FastingModelClass model = mModel;

        // Mask 0x5 joins the model bit 0x1 and the invalidation bit 0x4. Setting a model gives 0x1
        // & 0x5 = 0x1, so the dates are read; a toolbar change alone gives 0x2 & 0x5 = 0, so the
        // texts keep their current values.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null model leaves both strings null, and null is then written to both time
                // texts.
                if (model != null) {
                    // read model.formatedStartDate
                    modelFormatedStartDate = model.getFormatedStartDate();
                    // read model.formatedEndDate
                    modelFormatedEndDate = model.getFormatedEndDate();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The end-time view, held in slot 2, gets the end date, and the start-time view in
            // slot 1 gets the start date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFastingEndTime, modelFormatedEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFastingStartTime, modelFormatedStartDate);
        }
        // The toolbar binds last, in the same pass, whatever this binding's flags were.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): actionBar
        flag 2 (0x4L): null
    flag mapping end*/
}
