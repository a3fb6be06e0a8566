package com.galdator.fasting.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.fasting.tracker.R;

/**
 * Abstract base for activity_your_goal. The subclass constructor passes in the four views found in
 * the inflated layout.
 */
public abstract class ActivityYourGoalBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llNext;
    @NonNull
    public final RadioGroup llWeight;
    @NonNull
    public final RadioButton radio0;
    @NonNull
    public final RadioButton radio1;

    /**
     * The views arrive in a fixed order (llNext, llWeight, radio0, radio1) and are stored once;
     * the fields never change afterwards.
     */
    protected ActivityYourGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llNext, RadioGroup llWeight, RadioButton radio0, RadioButton radio1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNext = llNext;
        this.llWeight = llWeight;
        this.radio0 = radio0;
        this.radio1 = radio1;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
     * params.
     */
    @NonNull
    public static ActivityYourGoalBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ActivityYourGoalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityYourGoalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_your_goal, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the root view itself.
     */
    @NonNull
    public static ActivityYourGoalBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityYourGoalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The cast holds only because the layout id passed is activity_your_goal.
        return (ActivityYourGoalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_your_goal, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_your_goal, using the default component.
     */
    public static ActivityYourGoalBinding bind(@NonNull View view) {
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
    public static ActivityYourGoalBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityYourGoalBinding)bind(component, view, R.layout.activity_your_goal);
    }
}
