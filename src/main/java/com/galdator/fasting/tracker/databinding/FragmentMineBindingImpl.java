/*
 * Concrete binding for fragment_mine. The constructor walks the inflated view tree once through
 * mapBindings, collecting views into a 26-slot array whose indices come from the id table in the
 * static block, then casts each slot into the parent's fields. Pending work is tracked in
 * mDirtyFlags, guarded by synchronizing on this, and invalidateAll, onChangeModel and
 * executeBindings set, test and clear it. setModel only stores the model, and executeBindings
 * writes no view values, so the binding itself never changes what these views show.
 */
package com.galdator.fasting.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdator.fasting.tracker.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; for example,
        // R.id.barchart maps to 13, so bindings[13] becomes the barchart field. Slot 0 (the root)
        // and slot 1 (the ad card) have no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerLayout, 2);
        sViewsWithIds.put(R.id.ll_cumulative, 3);
        sViewsWithIds.put(R.id.totalHours, 4);
        sViewsWithIds.put(R.id.ll_current, 5);
        sViewsWithIds.put(R.id.txtCurrentStreak, 6);
        sViewsWithIds.put(R.id.ll_max, 7);
        sViewsWithIds.put(R.id.txtMaxStreak, 8);
        sViewsWithIds.put(R.id.ll_logest_fast, 9);
        sViewsWithIds.put(R.id.txtmaxHours, 10);
        sViewsWithIds.put(R.id.ll_trophies, 11);
        sViewsWithIds.put(R.id.ll_timeline, 12);
        sViewsWithIds.put(R.id.barchart, 13);
        sViewsWithIds.put(R.id.flPlaceHolder, 14);
        sViewsWithIds.put(R.id.tv_weighChart, 15);
        sViewsWithIds.put(R.id.tv_goal, 16);
        sViewsWithIds.put(R.id.rg_weight, 17);
        sViewsWithIds.put(R.id.rd_kg, 18);
        sViewsWithIds.put(R.id.rd_lbs, 19);
        sViewsWithIds.put(R.id.iv_Goal, 20);
        sViewsWithIds.put(R.id.left, 21);
        sViewsWithIds.put(R.id.monthYearText, 22);
        sViewsWithIds.put(R.id.right, 23);
        sViewsWithIds.put(R.id.spinner, 24);
        sViewsWithIds.put(R.id.linechart, 25);
    }
    /**
     * The root LinearLayout from slot 0, held so that its tag can be cleared; it is not exposed as
     * a public field.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, one slot for each index 0 through 25 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, the model at local id 0. Each following
        // argument is cast from its slot in the order the parent constructor declares, so slot 1
        // becomes cardNative and slot 14 becomes flPlaceHolder.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.BarChart) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.github.mikephil.charting.charts.LineChart) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , bindings[2] != null ? AdUnifiedShimmerBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags on the ad card and the root, the two views located without an entry in
        // sViewsWithIds.
        this.cardNative.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so that a later lookup on the same root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, leaving only bit 1 (the "null"
                // flag in the mapping below). This drops the all-ones starting value of
                // mDirtyFlags, which keeps the binding pending until the constructor reaches this
                // call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll or a model change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "model"
        if (9 == variableId) {
            setModel((com.galdator.fasting.tracker.model.FastingModelClass) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.galdator.fasting.tracker.model.FastingModelClass Model) {
        // Only stores the reference. No listener is registered, no flag is set and no rebind is
        // requested, unlike LayoutFastingTimelineBindingImpl.setModel.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model, and any other local id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galdator.fasting.tracker.model.FastingModelClass) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galdator.fasting.tracker.model.FastingModelClass Model, int fieldId) {
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized(this) {
                        // Sets bit 0 (model) and returns true so the base class schedules a
                        // rebind; other field ids are ignored and return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag without testing them, because no view value here depends on the
            // model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
