/*
 * Typed holder for the row_post_comment header row: it exposes the bookmark, delete, like, spam,
 * sort and profile views and holds the PostFeed that the concrete subclass renders. New instances
 * come from the inflate overloads, or from bind on a view inflated from the same layout. Overloads
 * without a component argument use DataBindingUtil's default component. setModel is the only way
 * to change what the row shows.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.model.addPost.PostFeed;

/**
 * The post header row of the comments list.
 */
public abstract class RowPostCommentBinding extends ViewDataBinding {
  /**
   * bookMark and like are tinted from the model by the binding; deletePost, markAsSpam, sort and
   * userProfile carry no bound values and are located by id.
   */
  @NonNull
  public final ImageView bookMark;

  @NonNull
  public final ImageView deletePost;

  @NonNull
  public final ImageView like;

  @NonNull
  public final ImageView markAsSpam;

  @NonNull
  public final TextView sort;

  @NonNull
  public final LinearLayout userProfile;

  /**
   * Last PostFeed given to setModel, read by executeBindings on the next pass; null until set.
   */
  @Bindable
  protected PostFeed mModel;

  /**
   * The six views arrive already resolved from the binding slot array, in parameter order rather
   * than slot order.
   */
  protected RowPostCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bookMark, ImageView deletePost, ImageView like, ImageView markAsSpam, TextView sort, LinearLayout userProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookMark = bookMark;
    this.deletePost = deletePost;
    this.like = like;
    this.markAsSpam = markAsSpam;
    this.sort = sort;
    this.userProfile = userProfile;
  }

  public abstract void setModel(@Nullable PostFeed model);

  @Nullable
  public PostFeed getModel() {
    return mModel;
  }

  @NonNull
  public static RowPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the row
    // itself.
    return ViewDataBinding.<RowPostCommentBinding>inflateInternal(inflater, R.layout.row_post_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RowPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPostCommentBinding>inflateInternal(inflater, R.layout.row_post_comment, null, false, component);
  }

  public static RowPostCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPostCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a row_post_comment layout; the result is cast to this type.
    return (RowPostCommentBinding)bind(component, view, R.layout.row_post_comment);
  }
}
