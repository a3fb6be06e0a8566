/*
 * Binding base for the activity_add_post layout. It holds final references to the layout's views,
 * with the two included layouts exposed as bindings of their own. Its static factories either
 * inflate the layout or bind an existing view through ViewDataBinding, and the concrete subclass
 * that fills these fields is supplied by the data-binding mapper.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.fasting.tracker.R;

/**
 * Views of the new-post screen. The layout declares no variables.
 */
public abstract class ActivityAddPostBinding extends ViewDataBinding {
  /**
   * The included toolbar, exposed as its own binding rather than a plain view.
   */
  @NonNull
  public final ToolbarBinding actionBar;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  /**
   * The included progress layout, also exposed as a binding.
   */
  @NonNull
  public final ProgressbarLayoutBinding includeProgress;

  @NonNull
  public final EditText message;

  @NonNull
  public final EditText subject;

  @NonNull
  public final TextView tvErrorMsg;

  protected ActivityAddPostBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding actionBar, FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer, ProgressbarLayoutBinding includeProgress, EditText message, EditText subject, TextView tvErrorMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.includeProgress = includeProgress;
    this.message = message;
    this.subject = subject;
    this.tvErrorMsg = tvErrorMsg;
  }

  @NonNull
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view comes back
    // unattached.
    return ViewDataBinding.<ActivityAddPostBinding>inflateInternal(inflater, R.layout.activity_add_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes from the XML have no params to apply to
    // until the view is added to a parent.
    return ViewDataBinding.<ActivityAddPostBinding>inflateInternal(inflater, R.layout.activity_add_post, null, false, component);
  }

  public static ActivityAddPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPostBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_add_post layout, because the binding is looked
    // up by that layout id.
    return (ActivityAddPostBinding)bind(component, view, R.layout.activity_add_post);
  }
}
