/*
 * Fills one history row from a FastingHistory: the formatted start date goes to tvFastingDate and
 * the formatted end date to an unnamed text view, while ll_minetimeline is only exposed, not
 * bound. setModel registers the model as observed field 0, stores it and requests a rebind with
 * bit 0x1; a whole-object change from the model sets the same bit through onFieldChange.
 * executeBindings copies and clears the flags under the lock, then reads both formatted dates and
 * writes them together.
 */
package com.galdator.fasting.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdator.fasting.tracker.R;

/**
 * Shows the model's start date in tvFastingDate (slot 1) and its end date in slot 2.
 */
public class MineItemBindingImpl extends MineItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ll_minetimeline is found by id; slots 0 to 2 are located through their binding
        // tags, which the constructor then clears.
        sViewsWithIds.put(R.id.ll_minetimeline, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public MineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives setModel its single observable slot; slot 3 becomes
        // ll_minetimeline and slot 1 becomes tvFastingDate in the base class.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvFastingDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which executeBindings treats like a model change
                // because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setModel((com.galdator.fasting.tracker.fastDatabase.fast_History.FastingHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.galdator.fasting.tracker.fastDatabase.fast_History.FastingHistory Model) {
        // Watching the new model before storing it lets its change events reach onChangeModel; a
        // null model simply removes the watch.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galdator.fasting.tracker.fastDatabase.fast_History.FastingHistory) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galdator.fasting.tracker.fastDatabase.fast_History.FastingHistory Model, int fieldId) {
        // Any other fieldId, such as a single property change, returns false and leaves the row as
        // it is until the next setModel or invalidateAll.
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setModel arriving during the bind sets its bit again after this clear and triggers
            // another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String modelGetFormatedStartDate = null;
        java.lang.String modelGetFormatedEndDate = null;
        com.galdator.fasting.tracker.fastDatabase.fast_History.FastingHistory model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both dates stay null, and both text views are given null text.
            if (model != null) {
                // read model.formatedStartDate
                modelGetFormatedStartDate = model.getFormatedStartDate();
                // read model.formatedEndDate
                modelGetFormatedEndDate = model.getFormatedEndDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelGetFormatedEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFastingDate, modelGetFormatedStartDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
