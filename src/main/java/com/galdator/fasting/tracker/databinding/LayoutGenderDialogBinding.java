/*
 * Gives typed access to each view with an id in the layout_gender_dialog layout, a dialog with
 * gender, weight, height and goal sections plus a horizontal calendar. The static inflate
 * overloads build a fresh view tree from that layout, and bind wraps a tree that already exists.
 * Both paths go through ViewDataBinding, which builds the concrete binding for this layout, such
 * as LayoutGenderDialogBindingImpl, and that binding fills every final field exactly once in the
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * so callers can read the fields straight after inflate or bind returns.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.google.android.material.textfield.TextInputEditText;

import in.lorrera.horizontalcalendar.HorizontalCalendarView;

/**
 * Abstract so that the layout-specific subclass supplies the binding cycle, while callers hold
 * this type and use only its public view fields.
 */
public abstract class LayoutGenderDialogBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalCalendarView calendarView;

  @NonNull
  public final TextInputEditText etFt;

  @NonNull
  public final TextInputEditText etHeight;

  @NonNull
  public final TextInputEditText etIn;

  @NonNull
  public final TextInputEditText etWeight;

  @NonNull
  public final CardView floatCancel;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as a RadioGroup, not a LinearLayout, despite the ll prefix, so code that casts it to
   * LinearLayout or treats it as a plain container would fail.
   */
  @NonNull
  public final RadioGroup llCurrentHeight;

  @NonNull
  public final LinearLayout llFtInLayout;

  @NonNull
  public final LinearLayout llLayoutGender;

  @NonNull
  public final LinearLayout llLayoutHeight;

  @NonNull
  public final LinearLayout llLayoutWeight;

  @NonNull
  public final LinearLayout llLayoutYourGoal;

  @NonNull
  public final RadioButton rdCm;

  @NonNull
  public final RadioButton rdFemale;

  @NonNull
  public final RadioButton rdFt;

  @NonNull
  public final RadioButton rdKg;

  @NonNull
  public final RadioButton rdLbs;

  @NonNull
  public final RadioButton rdLoseWeight;

  @NonNull
  public final RadioButton rdMale;

  @NonNull
  public final RadioButton rdStayHealthy;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RadioGroup rgWeight;

  @NonNull
  public final RadioGroup rgYourGoal;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveHeight;

  @NonNull
  public final TextView txtCmScale;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWeightScale;

  /**
   * The parameter order is a contract with the subclass, which passes views in exactly this order;
   * reordering either side would silently assign a view to the wrong field or fail the casts
   * there.
   */
  protected LayoutGenderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalCalendarView calendarView, TextInputEditText etFt, TextInputEditText etHeight,
      TextInputEditText etIn, TextInputEditText etWeight, CardView floatCancel, ImageView ivClose,
      RadioGroup llCurrentHeight, LinearLayout llFtInLayout, LinearLayout llLayoutGender,
      LinearLayout llLayoutHeight, LinearLayout llLayoutWeight, LinearLayout llLayoutYourGoal,
      RadioButton rdCm, RadioButton rdFemale, RadioButton rdFt, RadioButton rdKg,
      RadioButton rdLbs, RadioButton rdLoseWeight, RadioButton rdMale, RadioButton rdStayHealthy,
      RadioGroup rgGender, RadioGroup rgWeight, RadioGroup rgYourGoal, TextView tvSave,
      TextView tvSaveHeight, TextView txtCmScale, TextView txtTitle, TextView txtWeightScale) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the dialog's
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.etFt = etFt;
    this.etHeight = etHeight;
    this.etIn = etIn;
    this.etWeight = etWeight;
    this.floatCancel = floatCancel;
    this.ivClose = ivClose;
    this.llCurrentHeight = llCurrentHeight;
    this.llFtInLayout = llFtInLayout;
    this.llLayoutGender = llLayoutGender;
    this.llLayoutHeight = llLayoutHeight;
    this.llLayoutWeight = llLayoutWeight;
    this.llLayoutYourGoal = llLayoutYourGoal;
    this.rdCm = rdCm;
    this.rdFemale = rdFemale;
    this.rdFt = rdFt;
    this.rdKg = rdKg;
    this.rdLbs = rdLbs;
    this.rdLoseWeight = rdLoseWeight;
    this.rdMale = rdMale;
    this.rdStayHealthy = rdStayHealthy;
    this.rgGender = rgGender;
    this.rgWeight = rgWeight;
    this.rgYourGoal = rgYourGoal;
    this.tvSave = tvSave;
    this.tvSaveHeight = tvSaveHeight;
    this.txtCmScale = txtCmScale;
    this.txtTitle = txtTitle;
    this.txtWeightScale = txtWeightScale;
  }

  @NonNull
  public static LayoutGenderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the app-wide default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_gender_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutGenderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, and null means none are applied.
    return ViewDataBinding.<LayoutGenderDialogBinding>inflateInternal(inflater, R.layout.layout_gender_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGenderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up passing a null parent and false, so the result is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_gender_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutGenderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id picks which binding class is created, so the cast to LayoutGenderDialogBinding
    // holds only for this layout.
    return ViewDataBinding.<LayoutGenderDialogBinding>inflateInternal(inflater, R.layout.layout_gender_dialog, null, false, component);
  }

  public static LayoutGenderDialogBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutGenderDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_gender_dialog; the layout id passed here selects the binding
    // class, and the cast depends on that match.
    return (LayoutGenderDialogBinding)bind(component, view, R.layout.layout_gender_dialog);
  }
}
