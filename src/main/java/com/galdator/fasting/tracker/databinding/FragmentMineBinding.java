/*
 * Holds typed references to the views of the fragment_mine layout and a bindable FastingModelClass
 * model. Those views include a bar chart and a line chart, streak and hour texts, weight-unit
 * radio buttons, a spinner, left and right arrows and an ad card. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which builds FragmentMineBindingImpl. That
 * subclass fills these final fields through the protected constructor and implements setModel.
 * Callers inflate the layout or bind an already inflated view, then work with the views through
 * the public fields and may set or read the model.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.model.FastingModelClass;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barchart;

  @NonNull
  public final CardView cardNative;

  @NonNull
  public final FrameLayout flPlaceHolder;

  @NonNull
  public final ImageView ivGoal;

  @NonNull
  public final ImageView left;

  @NonNull
  public final LineChart linechart;

  @NonNull
  public final LinearLayout llCumulative;

  @NonNull
  public final LinearLayout llCurrent;

  @NonNull
  public final LinearLayout llLogestFast;

  @NonNull
  public final LinearLayout llMax;

  @NonNull
  public final LinearLayout llTimeline;

  @NonNull
  public final LinearLayout llTrophies;

  @NonNull
  public final TextView monthYearText;

  @NonNull
  public final RadioButton rdKg;

  @NonNull
  public final RadioButton rdLbs;

  @NonNull
  public final RadioGroup rgWeight;

  @NonNull
  public final ImageView right;

  /**
   * Unlike the other fields, this holds the binding of an included layout rather than a View, and
   * the shimmer's own views are reached through that binding's fields. The subclass passes null
   * here when the bindings slot for it is empty.
   */
  @NonNull
  public final AdUnifiedShimmerBinding shimmerLayout;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView totalHours;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvWeighChart;

  @NonNull
  public final TextView txtCurrentStreak;

  @NonNull
  public final TextView txtMaxStreak;

  @NonNull
  public final TextView txtmaxHours;

  /**
   * In the code shown, only the subclass setModel writes this and getModel returns it, so it stays
   * null until a model is set.
   */
  @Bindable
  protected FastingModelClass mModel;

  /**
   * Each view argument is stored in the final field of the same name. _localFieldCount tells the
   * base class how many observable objects to track, and FragmentMineBindingImpl passes 1 for the
   * model.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barchart, CardView cardNative, FrameLayout flPlaceHolder, ImageView ivGoal,
      ImageView left, LineChart linechart, LinearLayout llCumulative, LinearLayout llCurrent,
      LinearLayout llLogestFast, LinearLayout llMax, LinearLayout llTimeline,
      LinearLayout llTrophies, TextView monthYearText, RadioButton rdKg, RadioButton rdLbs,
      RadioGroup rgWeight, ImageView right, AdUnifiedShimmerBinding shimmerLayout,
      AppCompatSpinner spinner, TextView totalHours, TextView tvGoal, TextView tvWeighChart,
      TextView txtCurrentStreak, TextView txtMaxStreak, TextView txtmaxHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barchart = barchart;
    this.cardNative = cardNative;
    this.flPlaceHolder = flPlaceHolder;
    this.ivGoal = ivGoal;
    this.left = left;
    this.linechart = linechart;
    this.llCumulative = llCumulative;
    this.llCurrent = llCurrent;
    this.llLogestFast = llLogestFast;
    this.llMax = llMax;
    this.llTimeline = llTimeline;
    this.llTrophies = llTrophies;
    this.monthYearText = monthYearText;
    this.rdKg = rdKg;
    this.rdLbs = rdLbs;
    this.rgWeight = rgWeight;
    this.right = right;
    this.shimmerLayout = shimmerLayout;
    this.spinner = spinner;
    this.totalHours = totalHours;
    this.tvGoal = tvGoal;
    this.tvWeighChart = tvWeighChart;
    this.txtCurrentStreak = txtCurrentStreak;
    this.txtMaxStreak = txtMaxStreak;
    this.txtmaxHours = txtmaxHours;
  }

  /**
   * The subclass decides whether setting the model also registers for changes or schedules a
   * rebind.
   */
  public abstract void setModel(@Nullable FastingModelClass model);

  @Nullable
  public FastingModelClass getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. root supplies layout parameters, and when attachToRoot is
   * true the inflated view is also added to it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine with the given component and returns the
    // binding for that layout, typed as FragmentMineBinding.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller must add getRoot() to a parent
   * itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_mine, because the layout id passed on selects which
   * binding class is built for it.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
