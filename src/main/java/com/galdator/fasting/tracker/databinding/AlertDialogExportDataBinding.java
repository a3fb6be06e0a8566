/*
 * Abstract binding for alert_dialog_export_data with no view fields and no variables; it only
 * offers factory methods. The inflate overloads hand the layout id and a component to the
 * library's inflateInternal, falling back to DataBindingUtil's default component when none is
 * given. The bind overloads wrap a view already inflated from this layout.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.fasting.tracker.R;

/**
 * Binding for alert_dialog_export_data. No view of it is read by code, so it has no fields.
 */
public abstract class AlertDialogExportDataBinding extends ViewDataBinding {
  /**
   * The count is passed straight through; the concrete class passes 0 since it observes nothing.
   */
  protected AlertDialogExportDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AlertDialogExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses what is built; the type argument only casts the result.
    return ViewDataBinding.<AlertDialogExportDataBinding>inflateInternal(inflater, R.layout.alert_dialog_export_data, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogExportDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, this form always inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the tree detached, so no parent layout params apply.
    return ViewDataBinding.<AlertDialogExportDataBinding>inflateInternal(inflater, R.layout.alert_dialog_export_data, null, false, component);
  }

  public static AlertDialogExportDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogExportDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from alert_dialog_export_data.
    return (AlertDialogExportDataBinding)bind(component, view, R.layout.alert_dialog_export_data);
  }
}
