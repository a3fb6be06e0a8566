/*
 * Drives the start screens under Robolectric with native graphics, so the saved screenshots hold
 * real pixels. startAsNewUser moves through onboarding by building each activity from the Intent
 * the previous one started, as next checks, and both tests begin with it. The first test switches
 * bottom tabs, checking which fragment shows and when the toolbar has search, then relaunches the
 * introduction to see it pass straight on. The second recreates the main screen and checks its
 * fragments come back once each.
 */
package com.galdator.fasting.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.galdator.fasting.tracker.fragment.FastingFragment;
import com.galdator.fasting.tracker.fragment.ForumFragment;
import com.galdator.fasting.tracker.fragment.MineFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.stream.Collectors;

/** The start: introduction, goal and profile on the first launch, the main screen after it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /**
     * Takes and removes the next Intent that from started, fails unless it names expected, and
     * runs that Intent through create, start and resume; if nothing was started the Intent is null
     * and the call throws NullPointerException.
     */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Walks a new user from the launcher to the main screen, as the app joins its screens. */
    static MainActivity startAsNewUser() {
        // A new process starts with the statics unset; the test JVM keeps them between tests.
        MainActivity.showRateUs = false;
        IntroductionActivity intro = Robolectric.buildActivity(IntroductionActivity.class).setup().get();
        Screens.save(intro, "1-introduction");
        intro.findViewById(R.id.ll_next).performClick();
        YourGoalActivity goal = next(intro, YourGoalActivity.class);
        Screens.save(goal, "2-goal");
        goal.findViewById(R.id.radio1).performClick();
        goal.findViewById(R.id.ll_next).performClick();
        YourProfileActivity profile = next(goal, YourProfileActivity.class);
        Screens.save(profile, "3-profile");
        profile.findViewById(R.id.ll_next).performClick();
        MainActivity main = next(profile, MainActivity.class);
        // Runs what MainActivity posted to the main looper during setup, so callers find its
        // screen settled.
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void firstLaunchWalksOnboardingAndSecondGoesStraightToMain() {
        MainActivity main = startAsNewUser();
        Screens.save(main, "4-main");
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation_view_linear);
        assertVisible(main, FastingFragment.class);
        Toolbar toolbar = main.findViewById(R.id.action_bar);
        // The first tab shows no search item, and selecting the community tab must add one.
        assertNull(toolbar.getMenu().findItem(R.id.search));
        tabs.setSelectedItemId(R.id.community);
        ShadowLooper.idleMainLooper();
        assertVisible(main, ForumFragment.class);
        assertNotNull(toolbar.getMenu().findItem(R.id.search));
        tabs.setSelectedItemId(R.id.mine);
        ShadowLooper.idleMainLooper();
        assertVisible(main, MineFragment.class);
        Screens.save(main, "5-mine");

        // This is a second launch in the same test: the introduction finishes itself during setup
        // and starts the goal screen, which goes straight on to MainActivity.
        IntroductionActivity again = Robolectric.buildActivity(IntroductionActivity.class).setup().get();
        assertTrue(again.isFinishing());
        YourGoalActivity goal = next(again, YourGoalActivity.class);
        next(goal, MainActivity.class);
    }

    @Test
    public void afterTheMainScreenIsRecreatedItHoldsOneFragmentPerTab() {
        startAsNewUser();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) controller.get().findViewById(R.id.bottom_navigation_view_linear)).setSelectedItemId(R.id.mine);
        ShadowLooper.idleMainLooper();
        // Rebuilds the activity through its saved state, as a configuration change would; a
        // fragment added a second time would make the list below longer than three.
        controller.recreate();
        MainActivity main = controller.get();
        assertEquals(Arrays.asList(FastingFragment.class, ForumFragment.class, MineFragment.class),
                main.getSupportFragmentManager().getFragments().stream().map(Fragment::getClass).collect(Collectors.toList()));
        assertVisible(main, MineFragment.class);
        assertEquals("Mine", main.getSupportActionBar().getTitle());
        Screens.save(main, "6-mine-after-recreation");
    }

    /**
     * Each added fragment must be visible exactly when its class is the shown one, and the message
     * names it; for example, Fasting, Forum and Mine with Mine shown expects false, false, true.
     * The frame holding them must be visible too.
     */
    private static void assertVisible(MainActivity main, Class<? extends Fragment> shown) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            assertEquals(fragment.getClass().getSimpleName(), fragment.getClass() == shown, fragment.isVisible());
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.mainframe).getVisibility());
    }
}
