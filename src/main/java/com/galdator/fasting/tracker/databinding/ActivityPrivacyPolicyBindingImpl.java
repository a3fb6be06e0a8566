/*
 * Fills ActivityPrivacyPolicyBinding from an inflated privacy-policy layout: the static tables
 * place the included toolbar and five view ids into seven slots, and the constructor casts each
 * slot to its field. The toolbar binding is the one observed field, and it feeds mDirtyFlags
 * through onFieldChange. invalidateAll and executeBindings keep that mask and the nested toolbar
 * binding in step, with the mask guarded by synchronizing on this.
 */
package com.galdator.fasting.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.galdator.fasting.tracker.R;

public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are seven slots: 0 is the root LinearLayout, 1 is the toolbar include, and 2 to 6 are
    // the ids mapped below.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frmMainBannerView, 2);
    sViewsWithIds.put(R.id.frmShimmer, 3);
    sViewsWithIds.put(R.id.bannerView, 4);
    sViewsWithIds.put(R.id.privacy_web_view, 5);
    sViewsWithIds.put(R.id.progress, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 means the toolbar binding changed and 0x2 means a full refresh; -1 keeps every bit
   * dirty until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityPrivacyPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, so bannerView takes bindings[4] while
    // frmMainBannerView takes bindings[2].
    super(bindingComponent, root, 1
        , (com.galdator.fasting.tracker.databinding.ToolbarBinding) bindings[1]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.webkit.WebView) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        );
    // Links the toolbar binding so it rebinds along with this one; the root tag that mapBindings
    // read is then cleared.
    setContainedBinding(this.actionBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-refresh bit is kept, and the toolbar is invalidated too, so both refresh in
      // the next pass.
      mDirtyFlags = 0x2L;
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
    if (actionBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    actionBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeActionBar((com.galdator.fasting.tracker.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActionBar(com.galdator.fasting.tracker.databinding.ToolbarBinding ActionBar,
      int fieldId) {
    // Only fieldId 0, a change to the whole toolbar binding, sets bit 0x1; any other field id
    // returns false and leaves the mask alone.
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
      // The mask is cleared before the toolbar runs, so a change that lands during that pass marks
      // it again instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(actionBar);
  }
}
