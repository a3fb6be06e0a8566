/*
 * Gives typed access to the two views of main_frame_layout: a BottomNavigationView and a
 * FrameLayout. The inflate overloads create the tree and the bind overloads wrap an existing one.
 * All of them delegate to ViewDataBinding with this layout's id, and the concrete binding it
 * builds fills both final fields once in the constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galdator.fasting.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.fasting.tracker.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainFrameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationViewLinear;

  @NonNull
  public final FrameLayout mainframe;

  /**
   * Subclasses must pass the navigation view first and the frame second; swapping them would break
   * the casts.
   */
  protected MainFrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationViewLinear, FrameLayout mainframe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationViewLinear = bottomNavigationViewLinear;
    this.mainframe = mainframe;
  }

  @NonNull
  public static MainFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_frame_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MainFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout parameters.
    return ViewDataBinding.<MainFrameLayoutBinding>inflateInternal(inflater, R.layout.main_frame_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, with no parent and no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_frame_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MainFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id decides which binding class is made, which is what lets the cast to
    // MainFrameLayoutBinding succeed.
    return ViewDataBinding.<MainFrameLayoutBinding>inflateInternal(inflater, R.layout.main_frame_layout, null, false, component);
  }

  public static MainFrameLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MainFrameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from main_frame_layout; another layout yields a different
    // binding class and the cast fails.
    return (MainFrameLayoutBinding)bind(component, view, R.layout.main_frame_layout);
  }
}
