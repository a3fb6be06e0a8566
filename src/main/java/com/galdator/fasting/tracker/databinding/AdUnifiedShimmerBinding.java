/*
 * Binds the ad shimmer layout, a FrameLayout root holding a LinearLayout with id nativeMain.
 * inflate always inflates detached and adds the root to the parent itself only when asked. Both
 * routes end in bind, which finds nativeMain by id or throws a NullPointerException naming the
 * absent resource.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdator.fasting.tracker.R;

/**
 * View binding for ad_unified_shimmer, the placeholder shown while a native ad loads.
 */
public final class AdUnifiedShimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout nativeMain;

  private AdUnifiedShimmerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout nativeMain) {
    this.rootView = rootView;
    this.nativeMain = nativeMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnifiedShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnifiedShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent; addView then
    // attaches it. A null parent with attachToParent true would throw at addView.
    View root = inflater.inflate(R.layout.ad_unified_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnifiedShimmerBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: a failed lookup breaks to the error path, and success returns from inside
    // the block.
    missingId: {
      id = R.id.nativeMain;
      LinearLayout nativeMain = ViewBindings.findChildViewById(rootView, id);
      if (nativeMain == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException.
      return new AdUnifiedShimmerBinding((FrameLayout) rootView, nativeMain);
    }
    // Turns the numeric id into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
