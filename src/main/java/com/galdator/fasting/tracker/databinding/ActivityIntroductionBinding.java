/*
 * Gives typed access to the views of the activity_introduction layout: an image view, two linear
 * layouts and three text views. Callers get an instance from an inflate overload, which builds the
 * view tree from activity_introduction, or from bind, which wraps a tree that already exists. Each
 * overload without a component argument forwards to its component-taking partner with
 * DataBindingUtil's default component. The class is abstract, so a subclass passes the resolved
 * views to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.fasting.tracker.R;

public abstract class ActivityIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView introPicture;

  @NonNull
  public final LinearLayout llIntoTitle;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final TextView tvIntoDesc;

  @NonNull
  public final TextView tvIntoTitle;

  @NonNull
  public final TextView tvNext;

  /**
   * Only subclasses call this. _localFieldCount goes unchanged to ViewDataBinding, where it sizes
   * the table of observed fields, and each view argument is stored as given.
   */
  protected ActivityIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView introPicture, LinearLayout llIntoTitle, LinearLayout llNext, TextView tvIntoDesc,
      TextView tvIntoTitle, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introPicture = introPicture;
    this.llIntoTitle = llIntoTitle;
    this.llNext = llNext;
    this.tvIntoDesc = tvIntoDesc;
    this.tvIntoTitle = tvIntoTitle;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroductionBinding>inflateInternal(inflater, R.layout.activity_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<ActivityIntroductionBinding>inflateInternal(inflater, R.layout.activity_introduction, null, false, component);
  }

  public static ActivityIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was built from activity_introduction.
    return (ActivityIntroductionBinding)bind(component, view, R.layout.activity_introduction);
  }
}
