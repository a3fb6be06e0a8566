/*
 * Holds typed references to the views of the layout_fasting_timeline layout, which shows one
 * FastingHistory record. The record's views cover start and end times, total hours, plan, status,
 * weight, feeling and comment, with edit, save, delete and cancel controls. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, which creates
 * LayoutFastingTimelineBindingImpl. That subclass fills the final fields and implements setModel
 * so that the date, feeling and comment texts follow the model. The other views are not written by
 * the binding.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.fastDatabase.fast_History.FastingHistory;

public abstract class LayoutFastingTimelineBinding extends ViewDataBinding {
  @NonNull
  public final CardView floatCancel;

  @NonNull
  public final ImageView ivEndEditTime;

  @NonNull
  public final ImageView ivStartEditTime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFastingEndTime;

  @NonNull
  public final TextView tvFastingStartTime;

  @NonNull
  public final TextView tvHistoryComment;

  @NonNull
  public final TextView tvHistoryFeel;

  @NonNull
  public final TextView tvHistoryPlan;

  @NonNull
  public final TextView tvHistoryStatus;

  @NonNull
  public final TextView tvHistoryWeight;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTotalHours;

  /**
   * Set by the subclass setModel, which also registers for the model's change notifications; it
   * stays null until then.
   */
  @Bindable
  protected FastingHistory mModel;

  /**
   * Stores each view in its field. The subclass passes 1 as _localFieldCount because the model is
   * the only observed object.
   */
  protected LayoutFastingTimelineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView floatCancel, ImageView ivEndEditTime, ImageView ivStartEditTime,
      TextView tvDelete, TextView tvFastingEndTime, TextView tvFastingStartTime,
      TextView tvHistoryComment, TextView tvHistoryFeel, TextView tvHistoryPlan,
      TextView tvHistoryStatus, TextView tvHistoryWeight, TextView tvSave, TextView tvTotalHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatCancel = floatCancel;
    this.ivEndEditTime = ivEndEditTime;
    this.ivStartEditTime = ivStartEditTime;
    this.tvDelete = tvDelete;
    this.tvFastingEndTime = tvFastingEndTime;
    this.tvFastingStartTime = tvFastingStartTime;
    this.tvHistoryComment = tvHistoryComment;
    this.tvHistoryFeel = tvHistoryFeel;
    this.tvHistoryPlan = tvHistoryPlan;
    this.tvHistoryStatus = tvHistoryStatus;
    this.tvHistoryWeight = tvHistoryWeight;
    this.tvSave = tvSave;
    this.tvTotalHours = tvTotalHours;
  }

  /**
   * The subclass version registers the model for changes, marks it dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable FastingHistory model);

  @Nullable
  public FastingHistory getModel() {
    return mModel;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true the inflated view is also added
   * to it.
   */
  @NonNull
  public static LayoutFastingTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFastingTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_fasting_timeline through inflateInternal with the given component.
    return ViewDataBinding.<LayoutFastingTimelineBinding>inflateInternal(inflater, R.layout.layout_fasting_timeline, root, attachToRoot, component);
  }

  /**
   * Passes a null root and attachToRoot false, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static LayoutFastingTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFastingTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFastingTimelineBinding>inflateInternal(inflater, R.layout.layout_fasting_timeline, null, false, component);
  }

  /**
   * Expects a view inflated from layout_fasting_timeline, because the layout id passed on picks
   * the binding class.
   */
  public static LayoutFastingTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFastingTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFastingTimelineBinding)bind(component, view, R.layout.layout_fasting_timeline);
  }
}
