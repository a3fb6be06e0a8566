/*
 * Abstract binding for activity_user_profile. It holds final references to the toolbar and
 * progress include bindings and to fourteen views, plus the UserModel in mModel. setModel is
 * abstract, and getModel returns whatever mModel holds, which is null until a model is stored. The
 * inflate overloads inflate the profile layout through the library's inflateInternal, and the bind
 * overloads wrap a view already inflated from it. The forms without a component use
 * DataBindingUtil's default component.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.model.UserModel;

/**
 * Views of the user profile screen; model is the shown UserModel.
 */
public abstract class ActivityUserProfileBinding extends ViewDataBinding {
  /**
   * Child binding for the toolbar include; its views are reached through it, not through this
   * class.
   */
  @NonNull
  public final ToolbarBinding actionBar;

  @NonNull
  public final ImageView bioEdit;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final FrameLayout categoryIconView;

  @NonNull
  public final ImageView cityEdit;

  @NonNull
  public final LinearLayout deleteAc;

  @NonNull
  public final ImageView emailEdit;

  @NonNull
  public final CardView floatCancel;

  /**
   * Child binding for the progress include, separate from the views listed here.
   */
  @NonNull
  public final ProgressbarLayoutBinding includeProgress;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final CardView nameEdit;

  @NonNull
  public final ImageView phoneEdit;

  @NonNull
  public final FrameLayout selected;

  @NonNull
  public final LinearLayout totalBookmark;

  @NonNull
  public final LinearLayout totalComments;

  @NonNull
  public final LinearLayout totalPosts;

  @Bindable
  protected UserModel mModel;

  /**
   * Every reference is assigned once here; the fields are final, so a different view tree needs a
   * new binding.
   */
  protected ActivityUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding actionBar, ImageView bioEdit, ImageView categoryIcon, FrameLayout categoryIconView, ImageView cityEdit, LinearLayout deleteAc, ImageView emailEdit, CardView floatCancel, ProgressbarLayoutBinding includeProgress, LinearLayout logout, CardView nameEdit, ImageView phoneEdit, FrameLayout selected, LinearLayout totalBookmark, LinearLayout totalComments, LinearLayout totalPosts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bioEdit = bioEdit;
    this.categoryIcon = categoryIcon;
    this.categoryIconView = categoryIconView;
    this.cityEdit = cityEdit;
    this.deleteAc = deleteAc;
    this.emailEdit = emailEdit;
    this.floatCancel = floatCancel;
    this.includeProgress = includeProgress;
    this.logout = logout;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.selected = selected;
    this.totalBookmark = totalBookmark;
    this.totalComments = totalComments;
    this.totalPosts = totalPosts;
  }

  /**
   * The concrete subclass supplies storage and rebinding; a null model is allowed by the
   * annotation.
   */
  public abstract void setModel(@Nullable UserModel model);

  @Nullable
  public UserModel getModel() {
    // Returns the field as it is; no default model is created when it is null.
    return mModel;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses what is inflated and bound; the type argument only casts the result.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the tree detached, so no parent layout params are applied.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, null, false, component);
  }

  public static ActivityUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_user_profile.
    return (ActivityUserProfileBinding)bind(component, view, R.layout.activity_user_profile);
  }
}
