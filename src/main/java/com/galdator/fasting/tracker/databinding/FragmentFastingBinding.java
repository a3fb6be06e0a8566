/*
 * Holds typed references to the fasting screen's views that have ids, plus one bindable
 * FastingModelClass, so callers reach those views without looking them up by id. The inflate
 * overloads build the fasting layout, and the bind overloads attach to a view tree that already
 * exists. Both paths go through the data-binding runtime, which creates the concrete subclass and
 * passes each view to the protected constructor. After that, callers hand a model to setModel, and
 * the subclass decides which views refresh from it; getModel returns whatever was last stored.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.customeClass.CircularSeekBar;
import com.galdator.fasting.tracker.model.FastingModelClass;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.material.card.MaterialCardView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Abstract so that the layout-specific subclass can supply setModel and the binding logic, while
 * this class fixes the public field set that callers compile against.
 */
public abstract class FragmentFastingBinding extends ViewDataBinding {
  @NonNull
  public final TextView BtnTitle;

  @NonNull
  public final RelativeLayout RvTiming;

  @NonNull
  public final TextView adTxt;

  @NonNull
  public final MaterialCardView cardAdView;

  /**
   * Typed as the app's own seek bar class, so the view in the layout must be that class or the
   * cast in the subclass constructor fails at runtime.
   */
  @NonNull
  public final CircularSeekBar circularSeekBar;

  @NonNull
  public final TextView contentadCallToAction;

  @NonNull
  public final TextView contentadHeadline;

  @NonNull
  public final MediaView contentadImage;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView ivEditTime;

  @NonNull
  public final ImageView ivGoalAchive;

  @NonNull
  public final TextView lblElapsedTime;

  @NonNull
  public final TextView lblGoalComplete;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout llAbortFasting;

  @NonNull
  public final LinearLayout llDuringFastingInstruction;

  @NonNull
  public final LinearLayout llExtraPer;

  @NonNull
  public final LinearLayout llFastEnd;

  @NonNull
  public final LinearLayout llFastStart;

  @NonNull
  public final LinearLayout llGoalAchive;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvFasting;

  @NonNull
  public final FrameLayout seekArcContainer;

  @NonNull
  public final TextView tvElpsedTime;

  @NonNull
  public final TextView tvExtraPercentage;

  @NonNull
  public final TextView tvExtraPercentage1;

  @NonNull
  public final TextView tvFastRemainingTime;

  @NonNull
  public final TextView tvFastTimer;

  @NonNull
  public final TextView tvFastingEndTime;

  @NonNull
  public final TextView tvFastingStartTime;

  @NonNull
  public final TextView tvGoalCompleteAftrtTimer;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final KonfettiView viewKonfetti;

  /**
   * Stays null until setModel runs; the subclass writes it in setModel, and getModel reads it
   * back.
   */
  @Bindable
  protected FastingModelClass mModel;

  /**
   * _localFieldCount tells the base class how many observed objects to track (the subclass passes
   * 1, for the model). Views arrive already found, in this exact parameter order, so swapping two
   * arguments of the same type would still compile but would wire the wrong view to a field.
   */
  protected FragmentFastingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BtnTitle, RelativeLayout RvTiming, TextView adTxt, MaterialCardView cardAdView,
      CircularSeekBar circularSeekBar, TextView contentadCallToAction, TextView contentadHeadline,
      MediaView contentadImage, FrameLayout flAdplaceholder, ImageView ivEditTime,
      ImageView ivGoalAchive, TextView lblElapsedTime, TextView lblGoalComplete, RelativeLayout ll,
      LinearLayout llAbortFasting, LinearLayout llDuringFastingInstruction, LinearLayout llExtraPer,
      LinearLayout llFastEnd, LinearLayout llFastStart, LinearLayout llGoalAchive,
      LinearLayout llMain, RecyclerView rvFasting, FrameLayout seekArcContainer,
      TextView tvElpsedTime, TextView tvExtraPercentage, TextView tvExtraPercentage1,
      TextView tvFastRemainingTime, TextView tvFastTimer, TextView tvFastingEndTime,
      TextView tvFastingStartTime, TextView tvGoalCompleteAftrtTimer, TextView txtTitle,
      KonfettiView viewKonfetti) {
    // Java requires the base constructor to run first; it stores the component and root before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnTitle = BtnTitle;
    this.RvTiming = RvTiming;
    this.adTxt = adTxt;
    this.cardAdView = cardAdView;
    this.circularSeekBar = circularSeekBar;
    this.contentadCallToAction = contentadCallToAction;
    this.contentadHeadline = contentadHeadline;
    this.contentadImage = contentadImage;
    this.flAdplaceholder = flAdplaceholder;
    this.ivEditTime = ivEditTime;
    this.ivGoalAchive = ivGoalAchive;
    this.lblElapsedTime = lblElapsedTime;
    this.lblGoalComplete = lblGoalComplete;
    this.ll = ll;
    this.llAbortFasting = llAbortFasting;
    this.llDuringFastingInstruction = llDuringFastingInstruction;
    this.llExtraPer = llExtraPer;
    this.llFastEnd = llFastEnd;
    this.llFastStart = llFastStart;
    this.llGoalAchive = llGoalAchive;
    this.llMain = llMain;
    this.rvFasting = rvFasting;
    this.seekArcContainer = seekArcContainer;
    this.tvElpsedTime = tvElpsedTime;
    this.tvExtraPercentage = tvExtraPercentage;
    this.tvExtraPercentage1 = tvExtraPercentage1;
    this.tvFastRemainingTime = tvFastRemainingTime;
    this.tvFastTimer = tvFastTimer;
    this.tvFastingEndTime = tvFastingEndTime;
    this.tvFastingStartTime = tvFastingStartTime;
    this.tvGoalCompleteAftrtTimer = tvGoalCompleteAftrtTimer;
    this.txtTitle = txtTitle;
    this.viewKonfetti = viewKonfetti;
  }

  /**
   * Implemented by the subclass, which also registers the model for change callbacks and schedules
   * a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable FastingModelClass Model);

  /**
   * Returns the stored field only; it does not force pending bindings to run.
   */
  @Nullable
  public FastingModelClass getModel() {
    return mModel;
  }

  /**
   * Uses the process-wide default binding component; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentFastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload, but with an explicit binding component passed through to
   * the runtime.
   */
  @NonNull
  @Deprecated
  public static FragmentFastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fasting layout and returns the binding the runtime creates for
    // it, cast to this type.
    return ViewDataBinding.<FragmentFastingBinding>inflateInternal(inflater, R.layout.fragment_fasting, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static FragmentFastingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated root is returned unattached.
    return ViewDataBinding.<FragmentFastingBinding>inflateInternal(inflater, R.layout.fragment_fasting, null, false, component);
  }

  /**
   * For a view already inflated from the fasting layout; the default component is used.
   */
  public static FragmentFastingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFastingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast fails if the view came from
    // a different layout.
    return (FragmentFastingBinding)bind(component, view, R.layout.fragment_fasting);
  }
}
