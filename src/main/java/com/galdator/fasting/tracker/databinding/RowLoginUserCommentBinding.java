/*
 * Declares the typed view holder for the row_login_user_comment layout: the delete ImageView and
 * the CommentFeed model that the concrete subclass renders. The static inflate overloads build a
 * new view tree from that layout, while bind wraps a view already inflated from it. Overloads
 * without a component argument pass DataBindingUtil's default component. Callers then use setModel
 * to change what the row shows.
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
import com.galdator.fasting.tracker.model.comments.CommentFeed;

/**
 * One row of a user's own comments list.
 */
public abstract class RowLoginUserCommentBinding extends ViewDataBinding {
  /**
   * Public and final, set once in the constructor from the resolved view so outside code can
   * attach handling to it; the concrete binding takes it from slot 4, found by id.
   */
  @NonNull
  public final ImageView delete;

  /**
   * Last CommentFeed passed to setModel; stays null until one is set, and getModel returns it
   * unchanged.
   */
  @Bindable
  protected CommentFeed mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete row
   * passes 0.
   */
  protected RowLoginUserCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
  }

  public abstract void setModel(@Nullable CommentFeed model);

  @Nullable
  public CommentFeed getModel() {
    return mModel;
  }

  @NonNull
  public static RowLoginUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLoginUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the row
    // itself.
    return ViewDataBinding.<RowLoginUserCommentBinding>inflateInternal(inflater, R.layout.row_login_user_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RowLoginUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLoginUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowLoginUserCommentBinding>inflateInternal(inflater, R.layout.row_login_user_comment, null, false, component);
  }

  public static RowLoginUserCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLoginUserCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a row_login_user_comment layout; the result is cast to this type.
    return (RowLoginUserCommentBinding)bind(component, view, R.layout.row_login_user_comment);
  }
}
