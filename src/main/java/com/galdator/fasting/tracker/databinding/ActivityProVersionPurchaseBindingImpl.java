/*
 * Implements ActivityProVersionPurchaseBinding by finding its fifteen views in a 16-slot table and
 * passing them to the parent constructor. The layout has no includes, no observed fields and no
 * variables, so mDirtyFlags only tracks one full-refresh bit. invalidateAll sets that bit,
 * hasPendingBindings reads it, and executeBindings clears it without updating any view.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdator.fasting.tracker.R;

public class ActivityProVersionPurchaseBindingImpl extends ActivityProVersionPurchaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts are declared.
        sIncludes = null;
        // Slot 0 is the root RelativeLayout, and the ids fill slots 1 to 15; for example,
        // R.id.cardBuyPlan goes to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.label_price, 4);
        sViewsWithIds.put(R.id.label_description, 5);
        sViewsWithIds.put(R.id.anim_btn, 6);
        sViewsWithIds.put(R.id.share_bluetooth_other, 7);
        sViewsWithIds.put(R.id.tick_1, 8);
        sViewsWithIds.put(R.id.one_time_purchase, 9);
        sViewsWithIds.put(R.id.tick_2, 10);
        sViewsWithIds.put(R.id.Ads_free_version, 11);
        sViewsWithIds.put(R.id.tick_3, 12);
        sViewsWithIds.put(R.id.backup_and_restore, 13);
        sViewsWithIds.put(R.id.llBottom, 14);
        sViewsWithIds.put(R.id.cardBuyPlan, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Only bit 0x1 is used; -1 marks it dirty before the constructor's invalidateAll sets exactly
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityProVersionPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one root slot plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityProVersionPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields; arguments follow the parent's parameter order, so
        // bindings[11], the R.id.Ads_free_version view, goes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag that mapBindings read on the root, then ties the root view back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Nothing is stored; every id gets true back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change is reported as not relevant.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the mask; there are no expressions to evaluate and no nested bindings to
        // run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
