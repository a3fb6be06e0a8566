/*
 * Declares the search screen's views (the toolbar include, banner frames, progress bar and result
 * list) and the static methods that create the binding, either by inflating activity_search or by
 * binding a view already inflated from it. The parameterless and three-argument inflate methods
 * forward to the deprecated component overloads with DataBindingUtil's default component, and bind
 * does the same. Every path therefore ends in inflateInternal or the base bind.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.fasting.tracker.R;

/**
 * Views of the post search screen. The layout declares no variables.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, not a view; its own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding actionBar;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Subclasses pass each view from their mapped slot array; the fields are final and set only
   * here.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding actionBar, FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer, ProgressBar progressBar, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.progressBar = progressBar;
    this.recyclerList = recyclerList;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot true, the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_search for this cast to hold.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
