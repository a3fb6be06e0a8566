/*
 * Binds the fasting start screen: it shows the model's formatted start and end dates in two text
 * views and passes the binding cycle on to two included bindings, the toolbar and the plan row.
 * Calling setModel, or a change reported by the model, sets bit 0x1. A change from either include
 * sets 0x2 or 0x4, and invalidateAll sets 0x8. executeBindings takes and clears the flags under
 * the lock, rewrites the two texts only when 0x1 or 0x8 is set, and then lets each include run its
 * own pending bindings.
 */
package com.galdator.fasting.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galdator.fasting.tracker.R;

/**
 * Binds activity_fasting_start_view: the model's start and end dates, plus two included
 * bindings (the toolbar and the plan row).
 */
public class ActivityFastingStartViewBindingImpl extends ActivityFastingStartViewBinding {

    /**
     * The includes sit under two different parents: the toolbar under slot 0 and the plan row
     * under slot 1.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the content LinearLayout, 2 and 3 the start and end texts, 4 the
        // toolbar, 5 the plan row and 6 to 11 the views with ids.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1,
            new String[] {"fasting_item"},
            new int[] {5},
            new int[] {R.layout.fasting_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_edit_time, 6);
        sViewsWithIds.put(R.id.ll_fasting_pre_instruction, 7);
        sViewsWithIds.put(R.id.ll_start_fasting, 8);
        sViewsWithIds.put(R.id.frmMainBannerView, 9);
        sViewsWithIds.put(R.id.frmShimmer, 10);
        sViewsWithIds.put(R.id.bannerView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The start-date text view; mboundView3 shows the end date.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityFastingStartViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a twelve-element array; the views at slots 1 to 3 carry no id and are
        // found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFastingStartViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 model, 1 actionBar, 2 fastingItemInclude.
        super(bindingComponent, root, 3
            , (com.galdator.fasting.tracker.databinding.ToolbarBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (com.galdator.fasting.tracker.databinding.FastingItemBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Both includes join this binding's change and lifecycle handling; they are observed as
        // local fields 1 and 2.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.fastingItemInclude);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a bit that no observed field uses; it matches the 0x9 mask in
                // executeBindings, so the date texts are written on the next pass.
                mDirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        fastingItemInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (fastingItemInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 9 returns false, so the caller learns that the variable is not part of
        // this layout.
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
        // Moves the listener in slot 0 from the old model to the new one, so later changes of the
        // model arrive through onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that the model property changed; the rebind is then
        // scheduled rather than run at once.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        fastingItemInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a local field slot: 0 the model, 1 the toolbar, 2 the plan row. The
        // flag each one sets decides whether the dates are rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galdator.fasting.tracker.model.FastingModelClass) object, fieldId);
            case 1 :
                return onChangeActionBar((com.galdator.fasting.tracker.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeFastingItemInclude((com.galdator.fasting.tracker.databinding.FastingItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galdator.fasting.tracker.model.FastingModelClass Model, int fieldId) {
        // Only field id 0 sets 0x1; any other id returns false and requests no rebind.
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
    private boolean onChangeFastingItemInclude(com.galdator.fasting.tracker.databinding.FastingItemBinding FastingItemInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while the
        // views are updating sets fresh flags for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFormatedStartDate = null;
        java.lang.String modelFormatedEndDate = null;
        com.galdator.fasting.tracker.model.FastingModelClass model = mModel;

        // Mask 0x9 covers the model bit (0x1) and full invalidation (0x8). After invalidateAll,
        // 0x8 & 0x9 = 0x8, so the dates are read; after only a toolbar change, 0x2 & 0x9 = 0, so
        // both texts keep their current values.
        if ((dirtyFlags & 0x9L) != 0) {
                // With no model, both strings stay null, and null is passed to both text views.
                if (model != null) {
                    // read model.formatedStartDate
                    modelFormatedStartDate = model.getFormatedStartDate();
                    // read model.formatedEndDate
                    modelFormatedEndDate = model.getFormatedEndDate();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelFormatedStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelFormatedEndDate);
        }
        // Runs after this binding's own texts so the includes bind in the same pass, whatever
        // flags were set here.
        executeBindingsOn(actionBar);
        executeBindingsOn(fastingItemInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): actionBar
        flag 2 (0x4L): fastingItemInclude
        flag 3 (0x8L): null
    flag mapping end*/
}
