/*
 * Typed holder for the row_post_feed layout: it exposes the delete ImageView and stores the
 * PostFeed model. setModel is left abstract for the concrete binding, which records the model and
 * schedules a rebind. The static inflate overloads create the row from R.layout.row_post_feed, and
 * bind adopts a root already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default one.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.model.addPost.PostFeed;

/**
 * One post card of a feed list.
 */
public abstract class RowPostFeedBinding extends ViewDataBinding {
  /**
   * Public and final: assigned once in the constructor from the resolved view, so outside code can
   * attach handling to it.
   */
  @NonNull
  public final ImageView delete;

  @Bindable
  protected PostFeed mModel;

  protected RowPostFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
  }

  public abstract void setModel(@Nullable PostFeed model);

  @Nullable
  public PostFeed getModel() {
    return mModel;
  }

  @NonNull
  public static RowPostFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPostFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the caller must add the
    // row itself.
    return ViewDataBinding.<RowPostFeedBinding>inflateInternal(inflater, R.layout.row_post_feed, root, attachToRoot, component);
  }

  @NonNull
  public static RowPostFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPostFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPostFeedBinding>inflateInternal(inflater, R.layout.row_post_feed, null, false, component);
  }

  public static RowPostFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPostFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_post_feed layout; the result is cast to this type.
    return (RowPostFeedBinding)bind(component, view, R.layout.row_post_feed);
  }
}
