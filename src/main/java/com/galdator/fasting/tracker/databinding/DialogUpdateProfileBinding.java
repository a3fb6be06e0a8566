/*
 * Abstract binding for the dialog_update_profile layout. It exposes the two buttons, the edit
 * field and the title view taken from that layout, plus a String model that subclasses push into
 * the views through setModel. All inflate overloads end in ViewDataBinding.inflateInternal, and
 * both bind overloads end in ViewDataBinding's static bind, each with
 * R.layout.dialog_update_profile, so the data binding library decides which concrete class comes
 * back for that layout id. The overloads without a component just pass DataBindingUtil's default
 * component.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.fasting.tracker.R;

/**
 * Edit dialog for one profile field; model is the current value.
 */
public abstract class DialogUpdateProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText text;

  @NonNull
  public final TextView titie;

  /**
   * Written by the subclass's setModel; it stays null until a model is set, and getModel returns
   * it unchanged.
   */
  @Bindable
  protected String mModel;

  protected DialogUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnOk, EditText text, TextView titie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.text = text;
    this.titie = titie;
  }

  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  @NonNull
  public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<DialogUpdateProfileBinding>inflateInternal(inflater, R.layout.dialog_update_profile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateProfileBinding>inflateInternal(inflater, R.layout.dialog_update_profile, null, false, component);
  }

  public static DialogUpdateProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpdateProfileBinding)bind(component, view, R.layout.dialog_update_profile);
  }
}
