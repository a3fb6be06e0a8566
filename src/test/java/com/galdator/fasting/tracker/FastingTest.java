/*
 * Robolectric tests of the Fasting tab: the plan list, a plan's start screen, the running timer,
 * the end-fast dialog, the save screen, and the preferences and database rows they leave. The plan
 * and save screens are started for a result; the tests build them from the recorded intent, and
 * returnTo passes each finished screen's result back to MainActivity. The timer ticks on a
 * java.util.Timer thread and posts to the main looper, so tick waits in real time for a post
 * before running the looper. Start times are cut to whole minutes so that a picked time can be
 * compared exactly with what is stored.
 */
package com.galdator.fasting.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdator.fasting.tracker.customeClass.CircularSeekBar;
import com.galdator.fasting.tracker.fastDatabase.AppDatabase;
import com.galdator.fasting.tracker.fastDatabase.fast_History.FastingHistory;
import com.galdator.fasting.tracker.model.FastingModelClass;
import com.galdator.fasting.tracker.model.Timelinemodel;
import com.galdator.fasting.tracker.utility.AppConstant;
import com.galdator.fasting.tracker.utility.PreferenceUtility.PreferenceUtil;
import com.galdator.fasting.tracker.view_activity.FastingStartViewActivity;
import com.galdator.fasting.tracker.view_activity.SaveMyFastingTrackActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/** The Fasting tab: plans, starting a fast, the running timer, ending it and saving it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FastingTest {

    /**
     * One hour in milliseconds, 3,600,000.
     */
    private static final long HOUR = 3600_000L;

    /** Taps the plan at position on the Fasting tab and opens the screen it starts. */
    private static FastingStartViewActivity openPlan(MainActivity main, int position) {
        // Scrolling first binds the card; findViewHolderForAdapterPosition returns null for a
        // position that is not bound.
        RecyclerView plans = main.findViewById(R.id.rvFasting);
        plans.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        plans.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(FastingStartViewActivity.class, intent).setup().get();
    }

    /** Hands a finished screen's result back to the main screen, which launched it. */
    private static void returnTo(MainActivity main, Activity from) {
        // receiveResult finds the request by the intent the screen was started with, so the
        // finished screen's own intent is passed back together with its result code and data.
        assertTrue(from.isFinishing());
        shadowOf(main).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Starts the plan at position as it is (now), and waits for the timer's first tick. */
    private static MainActivity startPlan(int position) {
        MainActivity main = StartTest.startAsNewUser();
        FastingStartViewActivity plan = openPlan(main, position);
        plan.findViewById(R.id.ll_start_fasting).performClick();
        returnTo(main, plan);
        tick();
        return main;
    }

    /** Waits for the fragment's Timer to post its next tick, and runs it. */
    private static void tick() {
        // Polls in 20 ms steps for up to 3 seconds while the main looper has nothing queued. If no
        // tick arrives in that time, the looper is idled anyway and the caller's assertions decide
        // the outcome.
        long until = System.nanoTime() + 3_000_000_000L;
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.nanoTime() < until) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Taps the timer's bottom button and Yes, and opens the save screen it starts. */
    private static SaveMyFastingTrackActivity endFast(MainActivity main) {
        // One button both aborts and ends a fast; either way it asks for confirmation before the
        // save screen is started.
        main.findViewById(R.id.ll_abort_fasting).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(SaveMyFastingTrackActivity.class, intent).setup().get();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Every text shown under view, one per line. */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private static int colour(View view) {
        // Throws ClassCastException if the background is not a plain colour.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static List<Timelinemodel> history(Activity any) {
        return AppDatabase.getAppDatabase(any).dbFastingHistory().getHistory();
    }

    /** The saved fast that started at started. */
    private static FastingHistory savedRow(Activity any, long started) {
        // Matches on the exact start time, so the caller must pass the minute-rounded value that
        // was picked.
        for (Timelinemodel item : history(any)) {
            if (item.getFastingHistory().getFastingStartTime() == started) {
                return item.getFastingHistory();
            }
        }
        throw new AssertionError("no fast saved that started at " + started);
    }

    @Test
    public void planListShowsEachPlanWithItsLabelsAndColours() {
        MainActivity main = StartTest.startAsNewUser();
        RecyclerView plans = main.findViewById(R.id.rvFasting);
        String[] names = {"14–10", "16–8", "18–6", "20–4", "Custom"};
        // Each label holds the lines of the card's label panel; Custom's second line is empty,
        // hence the double newline.
        String[] labels = {"14 hours fasting\n10 hours eating window\n", "16 hours fasting\n8 hours eating window\n",
                "18 hours fasting\n6 hours eating window\n", "20 hours fasting\n4 hours eating window\n",
                "Set your own fasting hours\n\n"};
        int[] colours = main.getResources().getIntArray(R.array.fasting_plan_color);
        assertEquals(5, plans.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            plans.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            View card = plans.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(names[i], text(card, R.id.tv_fasting_type));
            assertEquals(labels[i], texts((View) card.findViewById(R.id.tv_fasting_start).getParent()));
            // The colour array holds two entries per plan, even for the title and odd for the
            // label panel; for example, plan 2 (18–6) uses entries 4 and 5.
            assertEquals(colours[2 * i], colour(card.findViewById(R.id.tv_fasting_type)));
            assertEquals(colours[2 * i + 1], colour((View) card.findViewById(R.id.tv_fasting_start).getParent()));
        }
        Screens.save(main, "fasting-1-plans");
    }

    @Test
    public void planDetailShowsInstructionsAndStartOpensTheTimer() {
        MainActivity main = StartTest.startAsNewUser();
        // Position 2 is the 18–6 plan.
        FastingStartViewActivity plan = openPlan(main, 2);
        Screens.save(plan, "fasting-2-plan");
        String shown = texts(plan.getWindow().getDecorView());
        assertTrue(shown, shown.contains("18–6\n18 hours fasting\n6 hours eating window\n"));
        for (String hint : plan.getResources().getStringArray(R.array.fasting_preparation_instruction)) {
            assertTrue(hint, shown.contains(hint));
        }
        FastingModelClass model = (FastingModelClass) plan.getIntent().getSerializableExtra("fasting_data");
        assertTrue(shown.contains(model.getFormatedStartDate() + "\nEnd\n" + model.getFormatedEndDate()));
        // With no time edited, the plan's start is taken as now, within a minute.
        assertTrue(Math.abs(model.getFasting_start_time() - System.currentTimeMillis()) < 60_000);

        plan.findViewById(R.id.ll_start_fasting).performClick();
        returnTo(main, plan);
        tick();
        assertEquals(View.GONE, main.findViewById(R.id.rvFasting).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.Rv_timing).getVisibility());
        assertEquals("18–6", new PreferenceUtil().getFastingType());
        assertEquals(18, new PreferenceUtil().getFastTingHours());
        String during = texts(main.findViewById(R.id.ll_during_fasting_instruction));
        assertEquals(String.join("\n", main.getResources().getStringArray(R.array.during_fasting_instruction)) + "\n", during);
        // Ends the fast so the timer does not go on running after the test.
        endFast(main);
    }

    @Test
    public void sixteenEightStartedAnHourAgoShowsInTheTimerAndIsSaved() {
        MainActivity main = StartTest.startAsNewUser();
        FastingStartViewActivity plan = openPlan(main, 1);
        plan.findViewById(R.id.iv_edit_time).performClick();
        // Rounded down to the minute, for example 09:41:27.300 becomes 09:41:00.000, so the start
        // the timer stores can equal it exactly.
        long started = (System.currentTimeMillis() - HOUR) / 60_000 * 60_000;
        MineTest.pick(started);
        plan.findViewById(R.id.ll_start_fasting).performClick();
        returnTo(main, plan);
        tick();
        Screens.save(main, "fasting-3-timer");
        assertTrue(text(main, R.id.tv_fast_timer), text(main, R.id.tv_fast_timer).startsWith("01:0"));
        // One hour of a 16-hour plan is 6.25 percent, so the seek bar shows 6 and the label shows
        // 94 percent remaining.
        assertEquals("Remaining (94%)", text(main, R.id.tv_fast_remaining_time));
        assertEquals(6, ((CircularSeekBar) main.findViewById(R.id.circularSeekBar)).getProgress());
        assertEquals(AppConstant.getFastTime_By_milisecond(started + 16 * HOUR), text(main, R.id.tv_fasting_end_time));
        // A fast short of its goal offers Abort rather than End.
        assertEquals("Abort Fasting", text(main, R.id.Btn_title));

        SaveMyFastingTrackActivity save = endFast(main);
        Screens.save(save, "fasting-4-save");
        // One hour and a few seconds is shown as 1 hour.
        assertEquals("1 hour", text(save, R.id.tv_total_hours));
        save.findViewById(R.id.layout_mood2).performClick();
        assertEquals(View.VISIBLE, save.findViewById(R.id.mood2_2).getVisibility());
        ((TextView) save.findViewById(R.id.ed_comment)).setText("easy");
        save.findViewById(R.id.tv_save).performClick();
        returnTo(main, save);

        FastingHistory row = savedRow(main, started);
        // The stored type and status codes are the ones this app writes for the 16–8 plan ended
        // before its goal.
        assertEquals("2", row.getFastingType());
        assertEquals("0", row.getFastingStatus());
        assertTrue(Math.abs(System.currentTimeMillis() - row.getFastingEndTime()) < 60_000);
        assertEquals("Good", row.getAfterFastingFeel());
        assertEquals("easy", row.getAfterFastingComment());
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation_view_linear);
        // Saving switches the bottom navigation to the Mine tab and shows the plan list again with
        // the timer flag cleared.
        assertEquals(R.id.mine, tabs.getSelectedItemId());
        assertTrue(main.mineFragment.isVisible());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rvFasting).getVisibility());
        assertFalse(new PreferenceUtil().getStartTimer());
        Screens.save(main, "fasting-5-mine");
    }

    @Test
    public void timerPassingTheGoalShowsConfettiThenTheOverGoalPercentage() {
        MainActivity main = startPlan(1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_fast_start).getVisibility());
        main.findViewById(R.id.iv_edit_time).performClick();
        // 17 hours back passes the 16-hour goal, so the next tick reaches the goal state.
        long started = (System.currentTimeMillis() - 17 * HOUR) / 60_000 * 60_000;
        MineTest.pick(started);
        assertEquals(started, new PreferenceUtil().getStartTime());
        tick();
        Screens.save(main, "fasting-6-goal");
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_goal_achive).getVisibility());
        assertTrue(((KonfettiView) main.findViewById(R.id.viewKonfetti)).isActive());
        assertEquals("End Fasting", text(main, R.id.Btn_title));

        // Moves looper time on 3 seconds so the goal panel's posted hide runs, then waits for a
        // fresh tick to redraw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        tick();
        Screens.save(main, "fasting-7-over-goal");
        assertEquals(View.GONE, main.findViewById(R.id.ll_goal_achive).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_fast_end).getVisibility());
        // 17 hours of a 16-hour goal is just over 106 percent, shown as 107, while the seek bar
        // stops at 100.
        assertEquals("107", text(main, R.id.tv_extra_percentage));
        assertEquals(100, ((CircularSeekBar) main.findViewById(R.id.circularSeekBar)).getProgress());
        assertTrue(text(main, R.id.tv_goal_complete_aftrt_timer).startsWith("17:0"));

        SaveMyFastingTrackActivity save = endFast(main);
        save.findViewById(R.id.iv_end_edit_time).performClick();
        // An end time in the future is refused with a toast and not used.
        MineTest.pick(System.currentTimeMillis() + HOUR);
        assertEquals("Endtime cant be greater than current time", ShadowToast.getTextOfLatestToast());
        save.findViewById(R.id.iv_end_edit_time).performClick();
        MineTest.pick(started + 15 * HOUR);
        save.findViewById(R.id.iv_start_edit_time).performClick();
        MineTest.pick(started - HOUR);
        // The end is set to 15 hours after the original start and the start to one hour before it,
        // giving 16 hours.
        assertEquals("16 hours", text(save, R.id.tv_total_hours));
        save.findViewById(R.id.tv_save).performClick();
        returnTo(main, save);
        FastingHistory row = savedRow(main, started - HOUR);
        assertEquals(started + 15 * HOUR, row.getFastingEndTime());
        // The row keeps the edited start and end, with a status code different from the fast ended
        // before its goal.
        assertEquals("1", row.getFastingStatus());
        assertEquals("2", row.getFastingType());
    }

    @Test
    public void customFastEndsWithEndFastingAndBackDiscardsIt() {
        MainActivity main = startPlan(4);
        Screens.save(main, "fasting-8-custom");
        assertEquals("End Fasting", text(main, R.id.Btn_title));
        // The custom plan shows no title, and it offers End from the start.
        assertEquals("", text(main, R.id.txtTitle));
        int saved = history(main).size();

        SaveMyFastingTrackActivity save = endFast(main);
        save.findViewById(R.id.tv_weight).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.et_weight)).setText("72.5");
        sheet.findViewById(R.id.tv_save).performClick();
        assertEquals("72.5", text(save, R.id.tv_weight));
        assertEquals(72.5f, AppDatabase.getAppDatabase(save).dbWeightHistoryDao().getCurrentWeight(), 0);

        shadowOf(save).clickMenuItem(R.id.menu_share);
        Intent chooser = shadowOf(save).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The fast has just started, so the shared text begins with 0 minutes followed by the
        // weight set on this screen.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Total fasting Minutes: 0 minute\nWeight: 72.5 "));

        // Back leaves without saving: no history row is added and the fasting type preference
        // becomes empty.
        save.getOnBackPressedDispatcher().onBackPressed();
        returnTo(main, save);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rvFasting).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.Rv_timing).getVisibility());
        assertEquals(saved, history(main).size());
        assertEquals("", new PreferenceUtil().getFastingType());
    }

    @Test
    public void aFutureStartIsRefusedOnThePlanAndInTheTimerWhileNowIsTaken() {
        MainActivity main = StartTest.startAsNewUser();
        FastingStartViewActivity plan = openPlan(main, 1);
        String shown = texts(plan.getWindow().getDecorView());
        plan.findViewById(R.id.iv_edit_time).performClick();
        // Started an hour ahead, so the plan screen refuses it with a toast and its text stays
        // unchanged.
        MineTest.pick(System.currentTimeMillis() + HOUR);
        assertEquals("Cant set future date and time", ShadowToast.getTextOfLatestToast());
        assertEquals(shown, texts(plan.getWindow().getDecorView()));
        plan.findViewById(R.id.ll_start_fasting).performClick();
        returnTo(main, plan);
        tick();
        long started = new PreferenceUtil().getStartTime();
        // The refused pick leaves the start at the moment Start was tapped.
        assertTrue(System.currentTimeMillis() - started < 60_000);

        String start = text(main, R.id.tv_fasting_start_time);
        int toasts = ShadowToast.shownToastCount();
        main.findViewById(R.id.iv_edit_time).performClick();
        MineTest.pick(System.currentTimeMillis() + HOUR);
        // Exactly one more toast, and neither the stored nor the shown start changes.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Cant set future date and time", ShadowToast.getTextOfLatestToast());
        assertEquals(started, new PreferenceUtil().getStartTime());
        assertEquals(start, text(main, R.id.tv_fasting_start_time));

        main.findViewById(R.id.iv_edit_time).performClick();
        // The current minute is not treated as future: it is stored and shows no toast.
        long now = System.currentTimeMillis() / 60_000 * 60_000;
        MineTest.pick(now);
        assertEquals(now, new PreferenceUtil().getStartTime());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        endFast(main);
    }

    @Test
    public void startGoesOnThroughTheAdCallbackWithNoAdShown() {
        MainActivity main = StartTest.startAsNewUser();
        FastingStartViewActivity plan = openPlan(main, 0);
        plan.findViewById(R.id.ll_start_fasting).performClick();
        // The screen finishes at once with no dialog, so starting a fast does not wait on an ad.
        assertTrue(plan.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
        // These are the result code and extra that returnTo hands to MainActivity in the other
        // tests, where the timer then starts.
        assertEquals(1002, shadowOf(plan).getResultCode());
        assertTrue(shadowOf(plan).getResultIntent().getBooleanExtra("Isstart", false));
    }

    @Test
    public void aFastStartedAMonthAgoShowsItsEndOnItsOwnDate() {
        MainActivity main = StartTest.startAsNewUser();
        FastingStartViewActivity plan = openPlan(main, 1);
        plan.findViewById(R.id.iv_edit_time).performClick();
        long started = MineTest.day(-1, 0, 0);
        MineTest.pick(started);
        plan.findViewById(R.id.ll_start_fasting).performClick();
        returnTo(main, plan);
        tick();
        // When the end falls on another day, the timer shows the full date and time of the end,
        // not just the time.
        assertEquals(DateFormat.format("MMMM dd yyyy, h:mm aa", started + 16 * HOUR).toString(), text(main, R.id.tv_elpsed_time));
        endFast(main);
    }

    /**
     * java.util.Timer names its threads Timer-0, Timer-1 and so on; only live ones are kept.
     */
    private static Set<Thread> timerThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getName().startsWith("Timer-") && t.isAlive()).collect(Collectors.toSet());
    }

    @Test
    public void theTimerOfARunningFastStopsWhenTheMainScreenIsDestroyed() throws Exception {
        StartTest.startAsNewUser();
        // A second main screen is built so that only its own timer is counted; the snapshot just
        // below excludes timer threads that are already running.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        Set<Thread> before = timerThreads();
        FastingStartViewActivity plan = openPlan(screen.get(), 1);
        plan.findViewById(R.id.ll_start_fasting).performClick();
        returnTo(screen.get(), plan);
        tick();
        Set<Thread> ticking = timerThreads();
        ticking.removeAll(before);
        // Starting one fast on this screen adds exactly one timer thread.
        assertEquals(1, ticking.size());
        screen.pause().stop().destroy();
        Thread timer = ticking.iterator().next();
        // Waits up to 2 seconds for the destroyed screen's timer thread to end.
        timer.join(2000);
        assertFalse(timer.isAlive());
    }

    @Test
    public void aWeightTypedInLbsOnTheSaveScreenIsStoredInKgAndALoneDotIsRefused() {
        MainActivity main = startPlan(4);
        SaveMyFastingTrackActivity save = endFast(main);
        save.findViewById(R.id.tv_weight).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.rd_lbs).performClick();
        ((TextView) sheet.findViewById(R.id.et_weight)).setText("165.35");
        sheet.findViewById(R.id.tv_save).performClick();
        // 165.35 lb is stored as 75 kg and shown as 75.0 in kg.
        assertEquals("75.0", text(save, R.id.tv_weight));
        assertEquals(75f, new PreferenceUtil().getUserWeightNumber(), 0.001f);
        assertEquals(75f, AppDatabase.getAppDatabase(save).dbWeightHistoryDao().getCurrentWeight(), 0.001f);

        save.findViewById(R.id.tv_weight).performClick();
        sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.et_weight)).setText(".");
        // A lone dot is refused: the sheet stays open and both the shown and the stored weight
        // keep 75, so the same sheet is typed into again below.
        sheet.findViewById(R.id.tv_save).performClick();
        assertEquals("75.0", text(save, R.id.tv_weight));
        assertEquals(75f, new PreferenceUtil().getUserWeightNumber(), 0.001f);
        // The reopened dialog shows kg with no unit picked: what is typed is kg.
        ((TextView) sheet.findViewById(R.id.et_weight)).setText("80");
        sheet.findViewById(R.id.tv_save).performClick();
        assertEquals(80f, new PreferenceUtil().getUserWeightNumber(), 0.001f);
    }
}
