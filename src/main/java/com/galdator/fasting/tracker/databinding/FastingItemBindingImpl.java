/*
 * Fills one fasting plan card from a FastingModelClass: the plan name and its heading colour, the
 * start and end labels, and the description panel's colour. setModel registers the model as
 * observed field 0, stores it, sets dirty bit 0x1 and requests a rebind; a whole-object change
 * notification from the model sets the same bit through onFieldChange. executeBindings snapshots
 * and clears the flags under the lock, reads all five values from the model in one pass and writes
 * them to the views together. Bit 0x2, set by invalidateAll, forces the same full write.
 */
package com.galdator.fasting.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Dirty bits: 0x1 the model, 0x2 rebind everything. All five bound views are found by tag.
 */
public class FastingItemBindingImpl extends FastingItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the card root, 1 the plan name, 2 the description panel, 3 and 4 its labels.
        sIncludes = null;
        // With no id table, every bound view must carry a binding tag in the layout for
        // mapBindings to place it.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FastingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FastingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch, matching the single
        // registration slot used by setModel.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.cvFasting.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvFastingEnd.setTag(null);
        this.tvFastingStart.setTag(null);
        this.tvFastingType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits rather than adding to them, because 0x2 alone already
                // makes executeBindings rewrite every view.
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
        // Registration comes first so that the new model is watched before the rebind reads it;
        // passing null drops the watch.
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
                return onChangeModel((com.galdator.fasting.tracker.model.FastingModelClass) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galdator.fasting.tracker.model.FastingModelClass Model, int fieldId) {
        // Only fieldId 0, the data binding id for all properties, marks the model dirty; a change
        // to a single named property returns false and causes no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setModel during the bind
            // re-marks the binding and is rebound later rather than lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelFastingType = null;
        java.lang.String modelFastingStartLbl = null;
        java.lang.String modelFastingEndLbl = null;
        int modelFastingHeadingColor = 0;
        int modelFastingDescriptionColor = 0;
        com.galdator.fasting.tracker.model.FastingModelClass model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the texts null and both colours at 0.
                if (model != null) {
                    // read model.fasting_Type
                    modelFastingType = model.getFasting_Type();
                    // read model.fasting_start_lbl
                    modelFastingStartLbl = model.getFasting_start_lbl();
                    // read model.fasting_end_lbl
                    modelFastingEndLbl = model.getFasting_end_lbl();
                    // read model.fasting_heading_color
                    modelFastingHeadingColor = model.getFasting_heading_color();
                    // read model.fasting_description_color
                    modelFastingDescriptionColor = model.getFasting_description_color();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // convertColorToDrawable wraps the int in a ColorDrawable. With a null model the
            // colour is 0, a fully transparent ARGB value, so the panel and the heading get no
            // visible background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(modelFastingDescriptionColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFastingEnd, modelFastingEndLbl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFastingStart, modelFastingStartLbl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFastingType, modelFastingType);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFastingType, androidx.databinding.adapters.Converters.convertColorToDrawable(modelFastingHeadingColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
