/*
 * Holds typed references to the views of the activity_post_commnet layout. These are included
 * toolbar and ProgressbarLayoutBinding child bindings, three linear layouts, an edit text, two
 * image views, a progress bar, a recycler view and two text views. The inflate overloads build the
 * tree from activity_post_commnet, and bind wraps an existing one. Those without a component use
 * DataBindingUtil's default component. A subclass passes the resolved views and child bindings to
 * the protected constructor, which stores each unchanged.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.fasting.tracker.R;

public abstract class ActivityPostCommnetBinding extends ViewDataBinding {
  /**
   * This is a child binding for the included toolbar layout, and its views are reached through its
   * own fields.
   */
  @NonNull
  public final ToolbarBinding actionBar;

  @NonNull
  public final LinearLayout bottomCommnetView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView closeTag;

  /**
   * The field is an EditText, so the user's current input is read from it.
   */
  @NonNull
  public final EditText commentText;

  @NonNull
  public final ImageView postComment;

  /**
   * This is a plain ProgressBar view, separate from the progressView child binding below.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is a child binding for an included layout, not a view, and its root and views are reached
   * through its own fields.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final LinearLayout tagAttachView;

  @NonNull
  public final TextView tagName;

  @NonNull
  public final TextView textLetter;

  /**
   * Among the twelve arguments are three LinearLayouts, two ImageViews and two TextViews. Mixing
   * up two of one type in a subclass call would compile but wire the wrong views.
   */
  protected ActivityPostCommnetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding actionBar, LinearLayout bottomCommnetView, LinearLayout bottomView,
      ImageView closeTag, EditText commentText, ImageView postComment, ProgressBar progressBar,
      ProgressbarLayoutBinding progressView, RecyclerView recyclerList, LinearLayout tagAttachView,
      TextView tagName, TextView textLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bottomCommnetView = bottomCommnetView;
    this.bottomView = bottomView;
    this.closeTag = closeTag;
    this.commentText = commentText;
    this.postComment = postComment;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.recyclerList = recyclerList;
    this.tagAttachView = tagAttachView;
    this.tagName = tagName;
    this.textLetter = textLetter;
  }

  @NonNull
  public static ActivityPostCommnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostCommnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostCommnetBinding>inflateInternal(inflater, R.layout.activity_post_commnet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostCommnetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostCommnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned without a parent, so the caller must attach it.
    return ViewDataBinding.<ActivityPostCommnetBinding>inflateInternal(inflater, R.layout.activity_post_commnet, null, false, component);
  }

  public static ActivityPostCommnetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostCommnetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was built from activity_post_commnet.
    return (ActivityPostCommnetBinding)bind(component, view, R.layout.activity_post_commnet);
  }
}
