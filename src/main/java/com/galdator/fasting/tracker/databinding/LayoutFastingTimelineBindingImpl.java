/*
 * Concrete binding for layout_fasting_timeline that copies four strings from a FastingHistory into
 * text views. setModel registers the model as local field 0 and sets bit 0. Change callbacks go
 * through onFieldChange to onChangeModel, which sets bit 0 for a whole-object change, bit 1 for
 * afterFastingFeel or bit 2 for afterFastingComment, and invalidateAll sets bit 3. executeBindings
 * takes and clears those bits under the lock, then reads and writes only the texts whose mask
 * overlaps them. mDirtyFlags starts as all ones until the constructor's invalidateAll replaces it.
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

public class LayoutFastingTimelineBindingImpl extends LayoutFastingTimelineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to bindings array slots. Slot 0 (the root) and slots 1 to 4 have no entry
        // here; slots 1 to 4 are the four texts that executeBindings writes.
        sViewsWithIds.put(R.id.tv_total_hours, 5);
        sViewsWithIds.put(R.id.iv_start_edit_time, 6);
        sViewsWithIds.put(R.id.iv_end_edit_time, 7);
        sViewsWithIds.put(R.id.tv_history_plan, 8);
        sViewsWithIds.put(R.id.tv_history_status, 9);
        sViewsWithIds.put(R.id.tv_history_weight, 10);
        sViewsWithIds.put(R.id.tv_delete, 11);
        sViewsWithIds.put(R.id.tv_save, 12);
        sViewsWithIds.put(R.id.floatCancel, 13);
    }
    /**
     * The root RelativeLayout from slot 0, kept only so that its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutFastingTimelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, for slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutFastingTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the model. Slots 1 to 4 become tvFastingStartTime,
        // tvFastingEndTime, tvHistoryFeel and tvHistoryComment.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFastingEndTime.setTag(null);
        this.tvFastingStartTime.setTag(null);
        this.tvHistoryComment.setTag(null);
        this.tvHistoryFeel.setTag(null);
        // Links the root to this binding. The invalidateAll that follows gives the first pass all
        // four texts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, which is part of every mask in executeBindings (0x9, 0xb, 0xd),
                // so the next pass refreshes all four texts.
                mDirtyFlags = 0x8L;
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
        // Registers this model under local id 0 so that its change notifications arrive in
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 is in every mask, so a new model refreshes all four texts.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its model variable (id 9) changed, then
        // schedules the rebind.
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
        // fieldId 0 means the whole object changed, and 3 and 2 are the afterFastingFeel and
        // afterFastingComment properties, mapped to bits 1 and 2. Any other property id returns
        // false, so a change to it schedules no rebind.
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // afterFastingFeel
            case 3: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // afterFastingComment
            case 2: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Takes a snapshot and clears the flags under the lock, so a change flagged while
            // views are being set waits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value defaults to null, so with a null model every selected text view receives
        // null.
        java.lang.String modelGetAfterFastingFeel = null;
        java.lang.String modelGetFormatedStartDate = null;
        java.lang.String modelGetFormatedEndDate = null;
        java.lang.String modelGetAfterFastingComment = null;
        com.galdator.fasting.tracker.fastDatabase.fast_History.FastingHistory model = mModel;

        // 0xf covers all four bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is bits 0, 1 and 3. For example, a notification for afterFastingComment sets
            // only 0x4: 0x4 & 0xb and 0x4 & 0x9 are 0 while 0x4 & 0xd is 4, so only the comment is
            // reread and written.
            if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    // read model.afterFastingFeel
                    modelGetAfterFastingFeel = model.getAfterFastingFeel();
                }
            }
            // The dates have no bit of their own, so they refresh only when the model is replaced
            // or everything is invalidated (0x9 is bits 0 and 3).
            if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.formatedStartDate
                    modelGetFormatedStartDate = model.getFormatedStartDate();
                    // read model.formatedEndDate
                    modelGetFormatedEndDate = model.getFormatedEndDate();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.afterFastingComment
                    modelGetAfterFastingComment = model.getAfterFastingComment();
                }
            }
        }
        // Writes use the same masks as the reads above, so each text receives only a value read in
        // this pass.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFastingEndTime, modelGetFormatedEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFastingStartTime, modelGetFormatedStartDate);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryComment, modelGetAfterFastingComment);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryFeel, modelGetAfterFastingFeel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.afterFastingFeel
        flag 2 (0x4L): model.afterFastingComment
        flag 3 (0x8L): null
    flag mapping end*/
}
