/*
 * Gives typed access to the views of the activity_save_my_fasting_track layout and to one bindable
 * variable, a FastingModelClass held in mModel. The views include a nested toolbar binding, banner
 * frames, a comment EditText, start and end edit icons, five mood LinearLayouts, ten mood
 * ImageViews, time and total TextViews, and save and delete TextViews. The constructor stores each
 * view once. setModel is left to a subclass, while getModel only reads back mModel. Instances come
 * from the inflate overloads or from bind, all keyed to R.layout.activity_save_my_fasting_track.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.model.FastingModelClass;

public abstract class ActivitySaveMyFastingTrackBinding extends ViewDataBinding {
  /**
   * A nested binding for an included toolbar layout, with its own views.
   */
  @NonNull
  public final ToolbarBinding actionBar;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final EditText edComment;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView ivEndEditTime;

  @NonNull
  public final ImageView ivStartEditTime;

  @NonNull
  public final LinearLayout layoutMood1;

  @NonNull
  public final LinearLayout layoutMood2;

  @NonNull
  public final LinearLayout layoutMood3;

  @NonNull
  public final LinearLayout layoutMood4;

  @NonNull
  public final LinearLayout layoutMood5;

  @NonNull
  public final LinearLayout llSaveFast;

  /**
   * mood1 and mood11 are separate ImageViews, and the same double naming continues through mood5
   * and mood55, so a field must be picked by its exact name.
   */
  @NonNull
  public final ImageView mood1;

  @NonNull
  public final ImageView mood11;

  @NonNull
  public final ImageView mood2;

  @NonNull
  public final ImageView mood22;

  @NonNull
  public final ImageView mood3;

  @NonNull
  public final ImageView mood33;

  @NonNull
  public final ImageView mood4;

  @NonNull
  public final ImageView mood44;

  @NonNull
  public final ImageView mood5;

  @NonNull
  public final ImageView mood55;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFastingEndTime;

  @NonNull
  public final TextView tvFastingStartTime;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTotalHours;

  @NonNull
  public final TextView tvWeight;

  @Bindable
  protected FastingModelClass mModel;

  /**
   * Parameters come in field-name order. Twelve are ImageViews and eight are LinearLayouts, so two
   * swapped arguments would still compile but wire the wrong view.
   */
  protected ActivitySaveMyFastingTrackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding actionBar, FrameLayout bannerView, EditText edComment,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, ImageView ivEndEditTime,
      ImageView ivStartEditTime, LinearLayout layoutMood1, LinearLayout layoutMood2,
      LinearLayout layoutMood3, LinearLayout layoutMood4, LinearLayout layoutMood5,
      LinearLayout llSaveFast, ImageView mood1, ImageView mood11, ImageView mood2,
      ImageView mood22, ImageView mood3, ImageView mood33, ImageView mood4, ImageView mood44,
      ImageView mood5, ImageView mood55, TextView tvDelete, TextView tvFastingEndTime,
      TextView tvFastingStartTime, TextView tvSave, TextView tvTotalHours, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bannerView = bannerView;
    this.edComment = edComment;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.ivEndEditTime = ivEndEditTime;
    this.ivStartEditTime = ivStartEditTime;
    this.layoutMood1 = layoutMood1;
    this.layoutMood2 = layoutMood2;
    this.layoutMood3 = layoutMood3;
    this.layoutMood4 = layoutMood4;
    this.layoutMood5 = layoutMood5;
    this.llSaveFast = llSaveFast;
    this.mood1 = mood1;
    this.mood11 = mood11;
    this.mood2 = mood2;
    this.mood22 = mood22;
    this.mood3 = mood3;
    this.mood33 = mood33;
    this.mood4 = mood4;
    this.mood44 = mood44;
    this.mood5 = mood5;
    this.mood55 = mood55;
    this.tvDelete = tvDelete;
    this.tvFastingEndTime = tvFastingEndTime;
    this.tvFastingStartTime = tvFastingStartTime;
    this.tvSave = tvSave;
    this.tvTotalHours = tvTotalHours;
    this.tvWeight = tvWeight;
  }

  /**
   * Implemented by the subclass; the annotation permits null.
   */
  public abstract void setModel(@Nullable FastingModelClass model);

  @Nullable
  public FastingModelClass getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySaveMyFastingTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; the default component comes from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaveMyFastingTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveMyFastingTrackBinding>inflateInternal(inflater, R.layout.activity_save_my_fasting_track, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaveMyFastingTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaveMyFastingTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is built detached and gets no parent layout params.
    return ViewDataBinding.<ActivitySaveMyFastingTrackBinding>inflateInternal(inflater, R.layout.activity_save_my_fasting_track, null, false, component);
  }

  public static ActivitySaveMyFastingTrackBinding bind(@NonNull View view) {
    // The view is expected to come from this layout; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveMyFastingTrackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySaveMyFastingTrackBinding)bind(component, view, R.layout.activity_save_my_fasting_track);
  }
}
