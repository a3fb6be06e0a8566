package com.galdator.fasting.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.fasting.tracker.R;

/**
 * Abstract base for activity_your_profile, exposing its eleven id'd views. The subclass supplies
 * them from the bindings array.
 */
public abstract class ActivityYourProfileBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCurrentHeight;
    @NonNull
    public final LinearLayout llCurrentWeight;
    @NonNull
    public final LinearLayout llGender;
    @NonNull
    public final LinearLayout llHeading;
    @NonNull
    public final LinearLayout llNext;
    @NonNull
    public final RadioGroup llWeight;
    @NonNull
    public final RadioButton radio0;
    @NonNull
    public final RadioButton radio1;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvHeight;
    @NonNull
    public final TextView tvWeight;

    /**
     * Parameters follow alphabetical field order, not layout order. The Impl passes
     * llCurrentHeight from slot 9 and llNext from slot 11, so any new view must be matched by
     * name.
     */
    protected ActivityYourProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llCurrentHeight, LinearLayout llCurrentWeight, LinearLayout llGender,
            LinearLayout llHeading, LinearLayout llNext, RadioGroup llWeight,
            RadioButton radio0, RadioButton radio1, TextView tvGender, TextView tvHeight,
            TextView tvWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCurrentHeight = llCurrentHeight;
        this.llCurrentWeight = llCurrentWeight;
        this.llGender = llGender;
        this.llHeading = llHeading;
        this.llNext = llNext;
        this.llWeight = llWeight;
        this.radio0 = radio0;
        this.radio1 = radio1;
        this.tvGender = tvGender;
        this.tvHeight = tvHeight;
        this.tvWeight = tvWeight;
    }

    /**
     * Inflates with the default DataBindingComponent. root only supplies layout params unless
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityYourProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object.
     *
     * @param inflater
     *         the LayoutInflater used to inflate the view.
     * @param root
     *         the view group to be used as the parent of the inflated views.
     * @param attachToRoot
     *         whether the root should be attached to the parent container.
     * @param component
     *         The DataBindingComponent or null. Example: DataBindingUtil#getDefaultComponent
     * @return The ViewDataBinding corresponding to the inflated views.
     */
    @NonNull
    @Deprecated
    public static ActivityYourProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout id passed being activity_your_profile.
        return (ActivityYourProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_your_profile, root, attachToRoot, component);
    }

    /**
     * No parent and no attachment; the caller adds the root view.
     */
    @NonNull
    public static ActivityYourProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object.
     *
     * @param inflater
     *         the LayoutInflater used to inflate the view.
     * @param component
     *         The DataBindingComponent or null. Example: DataBindingUtil#getDefaultComponent
     * @return The ViewDataBinding corresponding to the inflated views.
     */
    @NonNull
    @Deprecated
    public static ActivityYourProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityYourProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_your_profile, null, false, component);
    }

    /**
     * Binds an existing view from activity_your_profile using the default component.
     */
    public static ActivityYourProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object.
     *
     * @param view the view for which a binding should be created for.
     * @param component
     *         The DataBindingComponent or null. Example: DataBindingUtil#getDefaultComponent
     * @return A ViewDataBinding for the provided View.
     */
    @Deprecated
    public static ActivityYourProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityYourProfileBinding)bind(component, view, R.layout.activity_your_profile);
    }
}
