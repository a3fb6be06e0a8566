/*
 * Typed holder for the row_post_admedium layout, which has no model variable and exposes no child
 * views, so callers reach the container through getRoot. The inflate overloads build the layout
 * fresh, optionally under a parent, and bind wraps an already inflated root. Each overload without
 * a component argument uses DataBindingUtil's default one.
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
 * The ad row of the comments list. Its root FrameLayout receives the ad view.
 */
public abstract class RowPostAdmediumBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; this binding declares no fields, so the
   * subclass supplies 0.
   */
  protected RowPostAdmediumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowPostAdmediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPostAdmediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new layout is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RowPostAdmediumBinding>inflateInternal(inflater, R.layout.row_post_admedium, root, attachToRoot, component);
  }

  @NonNull
  public static RowPostAdmediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPostAdmediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPostAdmediumBinding>inflateInternal(inflater, R.layout.row_post_admedium, null, false, component);
  }

  public static RowPostAdmediumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPostAdmediumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_post_admedium layout; the result is cast to this type.
    return (RowPostAdmediumBinding)bind(component, view, R.layout.row_post_admedium);
  }
}
