/*
 * Abstract binding for the fasting_item layout. It exposes the card and its three text views and
 * holds a FastingModelClass model, which the subclass turns into texts and colours on rebind. The
 * inflate overloads all reach ViewDataBinding.inflateInternal and the bind overloads reach
 * ViewDataBinding's static bind, both with R.layout.fasting_item, so callers get whatever binding
 * the library maps to that layout. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.model.FastingModelClass;

/**
 * Binding for fasting_item, one plan row; the texts and colours come from the model.
 */
public abstract class FastingItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvFasting;

  @NonNull
  public final TextView tvFastingEnd;

  @NonNull
  public final TextView tvFastingStart;

  @NonNull
  public final TextView tvFastingType;

  /**
   * Set only through the subclass's setModel and null until then, which the subclass renders as
   * null texts and zero colours.
   */
  @Bindable
  protected FastingModelClass mModel;

  protected FastingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvFasting, TextView tvFastingEnd, TextView tvFastingStart, TextView tvFastingType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFasting = cvFasting;
    this.tvFastingEnd = tvFastingEnd;
    this.tvFastingStart = tvFastingStart;
    this.tvFastingType = tvFastingType;
  }

  public abstract void setModel(@Nullable FastingModelClass model);

  @Nullable
  public FastingModelClass getModel() {
    return mModel;
  }

  @NonNull
  public static FastingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated card is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<FastingItemBinding>inflateInternal(inflater, R.layout.fasting_item, root, attachToRoot, component);
  }

  @NonNull
  public static FastingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FastingItemBinding>inflateInternal(inflater, R.layout.fasting_item, null, false, component);
  }

  public static FastingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FastingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fasting_item tree, since the result is cast to this
    // type.
    return (FastingItemBinding)bind(component, view, R.layout.fasting_item);
  }
}
