/*
 * Holds typed references to the fifteen views of the activity_pro_version_purchase layout: two
 * CardViews, several TextViews, tick and close images, a bottom LinearLayout and a top
 * FrameLayout. It has no nested bindings and no variables. Subclasses pass the views through the
 * protected constructor, and the fields stay final after that. The static inflate and bind methods
 * are the only public way to get an instance, and each passes
 * R.layout.activity_pro_version_purchase to ViewDataBinding.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.fasting.tracker.R;

public abstract class ActivityProVersionPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView AdsFreeVersion;

  @NonNull
  public final CardView animBtn;

  @NonNull
  public final TextView backupAndRestore;

  @NonNull
  public final CardView cardBuyPlan;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelPrice;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView oneTimePurchase;

  @NonNull
  public final ImageView shareBluetoothOther;

  @NonNull
  public final ImageView tick1;

  @NonNull
  public final ImageView tick2;

  @NonNull
  public final ImageView tick3;

  @NonNull
  public final FrameLayout topLayout;

  /**
   * Parameters come in field-name order, with AdsFreeVersion first. Many share a type (five
   * ImageViews, six TextViews), so two swapped arguments would still compile but wire the wrong
   * view.
   */
  protected ActivityProVersionPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView AdsFreeVersion, CardView animBtn, TextView backupAndRestore,
      CardView cardBuyPlan, ImageView close, TextView label, TextView labelDescription,
      TextView labelPrice, LinearLayout llBottom, TextView oneTimePurchase,
      ImageView shareBluetoothOther, ImageView tick1, ImageView tick2, ImageView tick3,
      FrameLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AdsFreeVersion = AdsFreeVersion;
    this.animBtn = animBtn;
    this.backupAndRestore = backupAndRestore;
    this.cardBuyPlan = cardBuyPlan;
    this.close = close;
    this.label = label;
    this.labelDescription = labelDescription;
    this.labelPrice = labelPrice;
    this.llBottom = llBottom;
    this.oneTimePurchase = oneTimePurchase;
    this.shareBluetoothOther = shareBluetoothOther;
    this.tick1 = tick1;
    this.tick2 = tick2;
    this.tick3 = tick3;
    this.topLayout = topLayout;
  }

  @NonNull
  public static ActivityProVersionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProVersionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityProVersionPurchaseBinding>inflateInternal(inflater, R.layout.activity_pro_version_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProVersionPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProVersionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the tree is built detached and gets no parent layout params.
    return ViewDataBinding.<ActivityProVersionPurchaseBinding>inflateInternal(inflater, R.layout.activity_pro_version_purchase, null, false, component);
  }

  public static ActivityProVersionPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProVersionPurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the result is cast to this type.
    return (ActivityProVersionPurchaseBinding)bind(component, view, R.layout.activity_pro_version_purchase);
  }
}
