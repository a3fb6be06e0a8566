/*
 * Concrete binding for the fasting screen. It maps layout ids to slots in a bindings array, casts
 * each slot into the base class's view fields, and keeps the two date TextViews in sync with the
 * model. Changes come in through setModel or through a change callback from the observed model;
 * both set a bit in mDirtyFlags and ask for a rebind. executeBindings later swaps the flags to
 * zero under the lock. If the model bit or the full-refresh bit was set, it copies the formatted
 * start and end dates into their TextViews.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdator.fasting.tracker.R;

public class FragmentFastingBindingImpl extends FragmentFastingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 have no entry here;
        // they belong to the root and the two date TextViews, the same three views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvFasting, 3);
        sViewsWithIds.put(R.id.Rv_timing, 4);
        sViewsWithIds.put(R.id.viewKonfetti, 5);
        sViewsWithIds.put(R.id.seekArcContainer, 6);
        sViewsWithIds.put(R.id.circularSeekBar, 7);
        sViewsWithIds.put(R.id.ll_fast_start, 8);
        sViewsWithIds.put(R.id.tv_fast_remaining_time, 9);
        sViewsWithIds.put(R.id.tv_fast_timer, 10);
        sViewsWithIds.put(R.id.tv_elpsed_time, 11);
        sViewsWithIds.put(R.id.ll_fast_end, 12);
        sViewsWithIds.put(R.id.lbl_elapsed_time, 13);
        sViewsWithIds.put(R.id.tv_goal_complete_aftrt_timer, 14);
        sViewsWithIds.put(R.id.ll_extra_per, 15);
        sViewsWithIds.put(R.id.tv_extra_percentage, 16);
        sViewsWithIds.put(R.id.ll_goal_achive, 17);
        sViewsWithIds.put(R.id.iv_goal_achive, 18);
        sViewsWithIds.put(R.id.lbl_goal_complete, 19);
        sViewsWithIds.put(R.id.tv_extra_percentage1, 20);
        sViewsWithIds.put(R.id.iv_edit_time, 21);
        sViewsWithIds.put(R.id.txtTitle, 22);
        sViewsWithIds.put(R.id.cardAdView, 23);
        sViewsWithIds.put(R.id.ad_txt, 24);
        sViewsWithIds.put(R.id.ll, 25);
        sViewsWithIds.put(R.id.contentad_headline, 26);
        sViewsWithIds.put(R.id.contentad_image, 27);
        sViewsWithIds.put(R.id.contentad_call_to_action, 28);
        sViewsWithIds.put(R.id.fl_adplaceholder, 29);
        sViewsWithIds.put(R.id.ll_during_fasting_instruction, 30);
        sViewsWithIds.put(R.id.ll_abort_fasting, 31);
        sViewsWithIds.put(R.id.Btn_title, 32);
    }

    public FragmentFastingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array length, slots 0 through 32; mapBindings walks the tree once and fills
        // every slot before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentFastingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, slot 0, the model. Each array index must match
        // the slot put in sViewsWithIds: for example, Btn_title is put at 32, and bindings[32]
        // becomes BtnTitle.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.galdator.fasting.tracker.customeClass.CircularSeekBar) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[27]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (nl.dionsegijn.konfetti.xml.KonfettiView) bindings[5]
            );
        // Tags on the three views found without ids are cleared here, once mapping is done.
        this.llMain.setTag(null);
        this.tvFastingEndTime.setTag(null);
        this.tvFastingStartTime.setTag(null);
        // Lets the static bind lookup later find this binding from its root view.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the dates even while the model is still
        // null.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in; since executeBindings tests the mask 0x3, this bit
     * alone is enough to rewrite both dates.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that the writers use, so a bit set on another thread is
     * seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any other id, so a caller can tell that the variable was not taken by this
     * binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the binding id of the "model" variable
        if (9 == variableId) {
            setModel((com.galdator.fasting.tracker.model.FastingModelClass) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, Model) moves the slot-0 observer from the previous model to this one,
     * so later whole-object changes of the new model reach onFieldChange.
     */
    @Override
    public void setModel(@Nullable com.galdator.fasting.tracker.model.FastingModelClass Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 9, the model, changed, before the views
        // themselves are refreshed.
        notifyPropertyChanged(9);
        // Only schedules executeBindings; the TextViews keep their old text until that pass runs.
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the slot registered in setModel; any other id returns false, and nothing
     * is marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galdator.fasting.tracker.model.FastingModelClass) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the model bit; a callback for a single property with a nonzero id
     * returns false and changes no flags.
     */
    private boolean onChangeModel(com.galdator.fasting.tracker.model.FastingModelClass Model, int fieldId) {
        switch (fieldId) {
            // 0 means every property changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and cleared in one locked step, so a change that lands during this pass
     * sets fresh bits for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFormatedEndDate = null;
        // Read once into a local, so both date getters use the same object even if setModel runs
        // at the same time.
        com.galdator.fasting.tracker.model.FastingModelClass model = mModel;
        java.lang.String modelFormatedStartDate = null;

        // 0x3 combines the model bit 0x1 and the full-refresh bit 0x2. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the dates are written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, both strings stay null, and the TextViews are then given null
                // text.
                if (model != null) {
                    // read model.formatedEndDate
                    modelFormatedEndDate = model.getFormatedEndDate();
                    // read model.formatedStartDate
                    modelFormatedStartDate = model.getFormatedStartDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the reads, so the views are written only when the values
            // above were actually loaded.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFastingEndTime, modelFormatedEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFastingStartTime, modelFormatedStartDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
