/*
 * Declares the typed view fields and the model variable of the fasting start screen, and the
 * static methods that create a binding from a layout inflater or from a view that is already
 * inflated. Every inflate overload ends in inflateInternal with activity_fasting_start_view, and
 * every bind overload ends in the base bind. When no component is given, each passes the default
 * component. The concrete subclass supplies setModel and the binding logic.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.model.FastingModelClass;

/**
 * Binding for activity_fasting_start_view; the start and end times come from the model.
 */
public abstract class ActivityFastingStartViewBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding actionBar;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FastingItemBinding fastingItemInclude;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView ivEditTime;

  @NonNull
  public final LinearLayout llFastingPreInstruction;

  @NonNull
  public final LinearLayout llStartFasting;

  /**
   * The subclass's executeBindings reads this for the start and end texts; it is written only
   * through setModel.
   */
  @Bindable
  protected FastingModelClass mModel;

  /**
   * Subclasses pass the views found in their slot array; _localFieldCount is the number of
   * observed fields, which the subclass sets to 3.
   */
  protected ActivityFastingStartViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding actionBar, FrameLayout bannerView, FastingItemBinding fastingItemInclude, FrameLayout frmMainBannerView, FrameLayout frmShimmer, ImageView ivEditTime, LinearLayout llFastingPreInstruction, LinearLayout llStartFasting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bannerView = bannerView;
    this.fastingItemInclude = fastingItemInclude;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.ivEditTime = ivEditTime;
    this.llFastingPreInstruction = llFastingPreInstruction;
    this.llStartFasting = llStartFasting;
  }

  /**
   * Implementations store the model, observe it and schedule a rebind.
   */
  public abstract void setModel(@Nullable FastingModelClass model);

  @Nullable
  public FastingModelClass getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityFastingStartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastingStartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to root.
    return ViewDataBinding.<ActivityFastingStartViewBinding>inflateInternal(inflater, R.layout.activity_fasting_start_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFastingStartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastingStartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view that takes its layout parameters from no
    // parent.
    return ViewDataBinding.<ActivityFastingStartViewBinding>inflateInternal(inflater, R.layout.activity_fasting_start_view, null, false, component);
  }

  public static ActivityFastingStartViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFastingStartViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_fasting_start_view.
    return (ActivityFastingStartViewBinding)bind(component, view, R.layout.activity_fasting_start_view);
  }
}
