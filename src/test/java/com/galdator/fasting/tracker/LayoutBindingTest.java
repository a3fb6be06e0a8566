/*
 * Checks that every layout named in DATA_BOUND inflates through DataBindingUtil into a generated
 * class named after the layout plus "BindingImpl". It then checks that every public instance field
 * of that binding holding a View or a ViewBinding is non-null. Three further layouts are inflated
 * through their own static inflate method and get the same field check. The themed inflater is
 * shared by every inflation, and assertViewsPresent reads the fields reflectively, so no binding
 * class has to be named for the field check.
 */
package com.galdator.fasting.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.galdator.fasting.tracker.databinding.ActivityYourMealBinding;
import com.galdator.fasting.tracker.databinding.AdUnifiedShimmerBinding;
import com.galdator.fasting.tracker.databinding.LayoutScreenBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every layout that has a binding class inflates through it, with all of the binding's views. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /**
     * Each name is looked up as a field of R.layout, so a name with no layout resource fails the
     * test through NoSuchFieldException.
     */
    private static final String[] DATA_BOUND = {
            "activity_add_post", "activity_fasting_start_view", "activity_introduction", "activity_main",
            "activity_mine", "activity_personal", "activity_post_commnet", "activity_privacy_policy",
            "activity_pro_version_purchase", "activity_save_my_fasting_track", "activity_search",
            "activity_user_post", "activity_user_profile", "activity_your_goal", "activity_your_profile",
            "alert_dialog_export_data", "alert_dialog_two_button", "dialog_update_profile", "fasting_item",
            "fragment_fasting", "fragment_forum", "fragment_mine", "layout_fasting_timeline",
            "layout_gender_dialog", "main_frame_layout", "mine_item", "progressbar_layout", "row_comment",
            "row_login_user_comment", "row_post_admedium", "row_post_comment", "row_post_feed", "toolbar"};

    /**
     * Layouts are inflated under AppTheme so that theme attributes they reference can resolve.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        // The parent only supplies layout parameters; passing false to inflate keeps each root out
        // of it, so the parent never fills up across iterations.
        ViewGroup parent = new FrameLayout(inflater.getContext());
        for (String name : DATA_BOUND) {
            int layout = R.layout.class.getField(name).getInt(null);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false);
            assertNotNull(name, binding);
            // Camel-cases the layout name, e.g. "row_post_feed" splits into row, post and feed and
            // becomes "RowPostFeed", so the expected class is "RowPostFeedBindingImpl".
            StringBuilder camel = new StringBuilder();
            for (String part : name.split("_")) {
                camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, camel + "BindingImpl", binding.getClass().getSimpleName());
            // Evaluates the layout's binding expressions now, so any failure in them surfaces
            // inside this test and against this layout's name.
            binding.executePendingBindings();
            assertViewsPresent(name, binding);
        }
        // These three have view bindings rather than data bindings, so they skip the class-name
        // check and are inflated with no parent.
        assertViewsPresent("activity_your_meal", ActivityYourMealBinding.inflate(inflater));
        assertViewsPresent("layout_screen", LayoutScreenBinding.inflate(inflater));
        assertViewsPresent("ad_unified_shimmer", AdUnifiedShimmerBinding.inflate(inflater));
    }

    /**
     * Walks from the binding's concrete class up through its superclasses and stops at
     * ViewDataBinding, whose own fields are not checked. For a view binding, which never reaches
     * ViewDataBinding, the walk ends after Object. Only declared public non-static fields of a
     * View or ViewBinding type count, and a null one fails with a "layout.field" message.
     */
    private static void assertViewsPresent(String name, Object binding) throws IllegalAccessException {
        for (Class<?> type = binding.getClass(); type != null && type != ViewDataBinding.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                boolean held = View.class.isAssignableFrom(field.getType()) || ViewBinding.class.isAssignableFrom(field.getType());
                if (held && Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
