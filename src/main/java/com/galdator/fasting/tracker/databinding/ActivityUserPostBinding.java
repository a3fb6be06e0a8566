/*
 * Abstract binding for activity_user_post. It holds final references to the toolbar and progress
 * include bindings and to seven views, all assigned once in the constructor. The inflate overloads
 * pass the layout id to the library's inflateInternal, and the bind overloads wrap a view already
 * inflated from that layout. The overloads without a component use DataBindingUtil's default
 * component. ActivityUserPostBindingImpl decides which mapped view goes into which field, so the
 * field order here carries no meaning.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galdator.fasting.tracker.R;

/**
 * Shared by the user's posts, comments and bookmarks lists. The layout declares no variables.
 */
public abstract class ActivityUserPostBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view; its root view sits inside this layout.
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
  public final TextView notFound;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A second child binding, included from progressbar_layout.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the concrete class passes 2, one for
   * each include it observes.
   */
  protected ActivityUserPostBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding actionBar, FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer, TextView notFound, ProgressBar progressBar, ProgressbarLayoutBinding progressView, RecyclerView recyclerList, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.notFound = notFound;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.recyclerList = recyclerList;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityUserPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that do not pass a component all share it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated and bound; the type argument only casts the result to
    // this class.
    return ViewDataBinding.<ActivityUserPostBinding>inflateInternal(inflater, R.layout.activity_user_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this form always inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached, so the parent's layout
    // params are not applied to the root.
    return ViewDataBinding.<ActivityUserPostBinding>inflateInternal(inflater, R.layout.activity_user_post, null, false, component);
  }

  public static ActivityUserPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_user_post; bind looks up or builds the
    // binding for that layout id.
    return (ActivityUserPostBinding)bind(component, view, R.layout.activity_user_post);
  }
}
