/*
 * Abstract binding for the row_comment layout. It exposes the like and more icons, the reply text
 * and the user profile panel, and holds a CommentFeed model that the subclass renders on rebind.
 * The inflate overloads reach ViewDataBinding.inflateInternal and the bind overloads reach
 * ViewDataBinding's static bind, both with R.layout.row_comment. The overloads without a component
 * use DataBindingUtil's default component.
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
import com.galdator.fasting.tracker.model.comments.CommentFeed;

/**
 * One comment row under a post.
 */
public abstract class RowCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView like;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView reply;

  @NonNull
  public final LinearLayout userProfile;

  /**
   * Only the subclass's setModel writes this; while it is null the row shows null texts and the
   * grey like tint.
   */
  @Bindable
  protected CommentFeed mModel;

  protected RowCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView like, ImageView more, TextView reply, LinearLayout userProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.like = like;
    this.more = more;
    this.reply = reply;
    this.userProfile = userProfile;
  }

  public abstract void setModel(@Nullable CommentFeed model);

  @Nullable
  public CommentFeed getModel() {
    return mModel;
  }

  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; false only uses root for layout parameters.
    return ViewDataBinding.<RowCommentBinding>inflateInternal(inflater, R.layout.row_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCommentBinding>inflateInternal(inflater, R.layout.row_comment, null, false, component);
  }

  public static RowCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_comment tree, since the result is cast to this
    // type.
    return (RowCommentBinding)bind(component, view, R.layout.row_comment);
  }
}
