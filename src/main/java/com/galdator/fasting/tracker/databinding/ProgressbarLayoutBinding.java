/*
 * Abstract binding for progressbar_layout, holding only the ProgressBar taken from it and no model
 * variables. Its inflate overloads end in ViewDataBinding.inflateInternal and its bind overloads
 * in ViewDataBinding's static bind, both with R.layout.progressbar_layout. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.fasting.tracker.R;

/**
 * Binding for progressbar_layout, included by screens that load from the server.
 */
public abstract class ProgressbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarView;

  protected ProgressbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarView = progressBarView;
  }

  @NonNull
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view.
    return ViewDataBinding.<ProgressbarLayoutBinding>inflateInternal(inflater, R.layout.progressbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout attributes from XML are not turned into layout
    // parameters until the view is added somewhere.
    return ViewDataBinding.<ProgressbarLayoutBinding>inflateInternal(inflater, R.layout.progressbar_layout, null, false, component);
  }

  public static ProgressbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated progressbar_layout tree, as the result is cast to
    // this type.
    return (ProgressbarLayoutBinding)bind(component, view, R.layout.progressbar_layout);
  }
}
