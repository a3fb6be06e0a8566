/*
 * Binding for mine_item, a list row with a LinearLayout and a date TextView, together with a
 * FastingHistory model variable. The inflate and bind overloads delegate to ViewDataBinding with
 * the mine_item layout id, and the no-component forms supply the default component. setModel is
 * left to the concrete subclass, while getModel simply returns the stored mModel.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.fastDatabase.fast_History.FastingHistory;

public abstract class MineItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMinetimeline;

  @NonNull
  public final TextView tvFastingDate;

  @Bindable
  protected FastingHistory mModel;

  protected MineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMinetimeline, TextView tvFastingDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMinetimeline = llMinetimeline;
    this.tvFastingDate = tvFastingDate;
  }

  /**
   * Null is allowed by the annotation, so a row may be bound with no history entry.
   */
  public abstract void setModel(@Nullable FastingHistory model);

  @Nullable
  public FastingHistory getModel() {
    // Returns the current value without copying it, so callers share the instance.
    return mModel;
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mine_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only applies root's layout parameters.
    return ViewDataBinding.<MineItemBinding>inflateInternal(inflater, R.layout.mine_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Result has no parent, so it is suited to callers that attach the row later themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mine_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The mine_item layout id selects the binding class, which makes the cast to MineItemBinding
    // hold.
    return ViewDataBinding.<MineItemBinding>inflateInternal(inflater, R.layout.mine_item, null, false, component);
  }

  public static MineItemBinding bind(@NonNull View view) {
    // Binds an existing row view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from mine_item, or the binding built is of another class and the cast
    // throws.
    return (MineItemBinding)bind(component, view, R.layout.mine_item);
  }
}
