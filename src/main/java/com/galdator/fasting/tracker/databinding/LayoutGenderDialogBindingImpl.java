/*
 * Concrete binding for the gender dialog layout. On construction, mapBindings walks the view tree
 * once and places each view whose id appears in sViewsWithIds into a 30-slot array at its mapped
 * index, with slot 0 holding the root RelativeLayout. The private constructor then casts each slot
 * into the typed parent field. The layout has no variables or expressions, so the dirty-flag cycle
 * (invalidateAll sets a bit, requestRebind schedules executeBindings, executeBindings clears it)
 * does no view work and only keeps hasPendingBindings accurate.
 */
package com.galdator.fasting.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdator.fasting.tracker.R;

public class LayoutGenderDialogBindingImpl extends LayoutGenderDialogBinding {

    /**
     * Null because the layout pulls in no other layouts with include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 1 to 29 are distinct and slot
        // 0 is kept for the root. Changing a number here requires changing the matching
        // bindings[...] cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.ll_layout_gender, 2);
        sViewsWithIds.put(R.id.rg_gender, 3);
        sViewsWithIds.put(R.id.rd_female, 4);
        sViewsWithIds.put(R.id.rd_male, 5);
        sViewsWithIds.put(R.id.ll_layout_weight, 6);
        sViewsWithIds.put(R.id.calendarView, 7);
        sViewsWithIds.put(R.id.rg_weight, 8);
        sViewsWithIds.put(R.id.rd_kg, 9);
        sViewsWithIds.put(R.id.rd_lbs, 10);
        sViewsWithIds.put(R.id.et_weight, 11);
        sViewsWithIds.put(R.id.txtWeightScale, 12);
        sViewsWithIds.put(R.id.tv_save, 13);
        sViewsWithIds.put(R.id.ll_layout_height, 14);
        sViewsWithIds.put(R.id.ll_current_height, 15);
        sViewsWithIds.put(R.id.rd_cm, 16);
        sViewsWithIds.put(R.id.rd_ft, 17);
        sViewsWithIds.put(R.id.et_height, 18);
        sViewsWithIds.put(R.id.txtCmScale, 19);
        sViewsWithIds.put(R.id.ll_ft_in_layout, 20);
        sViewsWithIds.put(R.id.et_ft, 21);
        sViewsWithIds.put(R.id.et_in, 22);
        sViewsWithIds.put(R.id.tv_save_height, 23);
        sViewsWithIds.put(R.id.ll_layout_your_goal, 24);
        sViewsWithIds.put(R.id.rg_your_goal, 25);
        sViewsWithIds.put(R.id.rd_lose_weight, 26);
        sViewsWithIds.put(R.id.rd_stay_healthy, 27);
        sViewsWithIds.put(R.id.floatCancel, 28);
        sViewsWithIds.put(R.id.iv_close, 29);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutGenderDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots are the 29 mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LayoutGenderDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds. For example, R.id.calendarView maps to 7, so
        // bindings[7] is cast to HorizontalCalendarView. A mismatch throws ClassCastException or
        // binds the wrong view.
        super(bindingComponent, root, 0
            , (in.lorrera.horizontalcalendar.HorizontalCalendarView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the root's plain tag, and setRootTag then records this binding on the root so a
        // later lookup on the same view finds it instead of building another.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // write under the same monitor.
        synchronized(this) {
                // A single bit is enough because invalidation is the only reason this binding ever
                // becomes dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has been requested but executeBindings has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything, as the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
