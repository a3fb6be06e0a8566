/*
 * Holds typed references to the views of the activity_personal layout. These are an included
 * toolbar binding, a material card and a card view, a frame layout, five linear layouts, a radio
 * group, two radio buttons and five text views. Instances come from the inflate overloads, which
 * build the tree from activity_personal, or from bind, which wraps an existing tree. The overloads
 * without a component use DataBindingUtil's default component. A subclass passes the resolved
 * views to the protected constructor, and the class keeps no state beyond these references.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.fasting.tracker.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityPersonalBinding extends ViewDataBinding {
  /**
   * This is a child binding for the included toolbar layout, and the toolbar's views are reached
   * through its fields.
   */
  @NonNull
  public final ToolbarBinding actionBar;

  @NonNull
  public final MaterialCardView cardAdView;

  @NonNull
  public final CardView cvPersonWeightInfo;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout llCurrentHeight;

  @NonNull
  public final LinearLayout llCurrentWeight;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llTargetWeight;

  /**
   * The field is typed as RadioGroup, not LinearLayout, so group-level calls such as check-change
   * listeners work on it directly.
   */
  @NonNull
  public final RadioGroup llWeight;

  @NonNull
  public final LinearLayout llYourGoal;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvPersonGoal;

  @NonNull
  public final TextView tvTargetWeight;

  @NonNull
  public final TextView tvWeight;

  /**
   * The seventeen view arguments include five LinearLayouts, five TextViews and two RadioButtons.
   * Swapping two arguments of the same type in a subclass call would compile but wire the wrong
   * views.
   */
  protected ActivityPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding actionBar, MaterialCardView cardAdView, CardView cvPersonWeightInfo,
      FrameLayout flAdplaceholder, LinearLayout llCurrentHeight, LinearLayout llCurrentWeight,
      LinearLayout llGender, LinearLayout llTargetWeight, RadioGroup llWeight,
      LinearLayout llYourGoal, RadioButton radio0, RadioButton radio1, TextView tvGender,
      TextView tvHeight, TextView tvPersonGoal, TextView tvTargetWeight, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.cardAdView = cardAdView;
    this.cvPersonWeightInfo = cvPersonWeightInfo;
    this.flAdplaceholder = flAdplaceholder;
    this.llCurrentHeight = llCurrentHeight;
    this.llCurrentWeight = llCurrentWeight;
    this.llGender = llGender;
    this.llTargetWeight = llTargetWeight;
    this.llWeight = llWeight;
    this.llYourGoal = llYourGoal;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
    this.tvPersonGoal = tvPersonGoal;
    this.tvTargetWeight = tvTargetWeight;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the default component, so both inflate paths share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned without a parent and must be added by the caller, for example through
    // setContentView.
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, null, false, component);
  }

  public static ActivityPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was built from activity_personal.
    return (ActivityPersonalBinding)bind(component, view, R.layout.activity_personal);
  }
}
