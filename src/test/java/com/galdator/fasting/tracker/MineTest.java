/*
 * Robolectric tests that drive MainActivity's Mine tab, its weight sheet and the fast timeline,
 * then check view texts, chart entries and the Room database. Timestamps are built relative to
 * today's midnight. Fasts are stored either through SaveMyFastingTrackActivity with the date and
 * time pickers answered, or straight through the DAO. The AppDatabase singleton is cleared before
 * each test so that rows never carry over, and mineTab is called again after data changes so the
 * tab reloads what it shows. Native graphics and a tall screen qualifier let the screenshots be
 * drawn in full.
 */
package com.galdator.fasting.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdator.fasting.tracker.fastDatabase.AppDatabase;
import com.galdator.fasting.tracker.fastDatabase.User_weight.WeightHistory;
import com.galdator.fasting.tracker.fastDatabase.fast_History.FastingHistory;
import com.galdator.fasting.tracker.fragment.MineFragment;
import com.galdator.fasting.tracker.model.FastingModelClass;
import com.galdator.fasting.tracker.model.Timelinemodel;
import com.galdator.fasting.tracker.utility.PreferenceUtility.PreferenceUtil;
import com.galdator.fasting.tracker.view_activity.MineViewActivity;
import com.galdator.fasting.tracker.view_activity.SaveMyFastingTrackActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** The Mine tab: stats and bars, weight chart, weight and goal sheet, timeline of fasts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1100dp")
public class MineTest {

    @Before
    public void freshDatabase() throws Exception {
        // The database is a static of the app; each test starts with its own.
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        // Makes the reflective write work whatever access modifier the static field has.
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * After freshDatabase has cleared the static, the first call here builds a new database and
     * later calls return that same one.
     */
    static AppDatabase db() {
        return AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    /** Midnight of today moved by months, days and hours. */
    static long day(int months, int days, int hours) {
        // Time of day is zeroed before any offset is added, so day(0, -2, 8) is 08:00 two days
        // ago. Calendar.add carries over month and year boundaries.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, days);
        c.add(Calendar.HOUR_OF_DAY, hours);
        return c.getTimeInMillis();
    }

    /** Day dayOfMonth of the month months away from this one, at midnight. */
    static long dayOfMonth(int months, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        // Shifts months first, then fixes the day, so dayOfMonth(-1, 5) is the 5th of last month
        // at midnight.
        c.setTimeInMillis(day(months, 0, 0));
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return c.getTimeInMillis();
    }

    /**
     * Formats in US English as "dd MMM", e.g. "05 Mar", the form the tests expect on chart axes.
     */
    static String label(long millis) {
        return new SimpleDateFormat("dd MMM", Locale.US).format(millis);
    }

    /** Answers the date dialog, then the time dialog, that DateTimePickerDialogFragment opens. */
    static void pick(long millis) {
        // Idles first so the date dialog posted by the preceding click is showing before it is
        // fetched as the latest dialog.
        ShadowLooper.idleMainLooper();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the date is what opens the time dialog, so the looper must run again before
        // that dialog can be fetched. Only hour and minute are set on it.
        ShadowLooper.idleMainLooper();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Saves a 16–8 fast through the save screen, its end picked there. */
    static void saveFast(long start, long end) {
        // The plan travels to the save screen under the "fast_data" extra, with 16 planned hours
        // and the given start.
        FastingModelClass plan = new FastingModelClass();
        plan.setFasting_Type("16–8");
        plan.setFasting_hours(16);
        plan.setFasting_start_time(start);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveMyFastingTrackActivity.class).putExtra("fast_data", plan);
        SaveMyFastingTrackActivity save = Robolectric.buildActivity(SaveMyFastingTrackActivity.class, intent).setup().get();
        save.findViewById(R.id.iv_end_edit_time).performClick();
        pick(end);
        save.findViewById(R.id.tv_save).performClick();
    }

    /** Two fasts on consecutive days: 16 h from the day before yesterday, 18 h from yesterday. */
    static void saveTwoFasts() {
        // Worked numbers: 08:00 two days ago to midnight yesterday is 16 h, and 06:00 yesterday to
        // midnight today is 18 h, giving a total of 34 and a maximum of 18.
        saveFast(day(0, -2, 8), day(0, -1, 0));
        saveFast(day(0, -1, 6), day(0, 0, 0));
    }

    /**
     * Writes a row straight through the DAO, bypassing the save screen, with type and status
     * stored as strings.
     */
    static void insertFast(long start, long end) {
        FastingHistory fast = new FastingHistory();
        fast.setFastingType("2");
        fast.setFastingStatus("1");
        fast.setFastingStartTime(start);
        fast.setFastingEndTime(end);
        db().dbFastingHistory().insert(fast);
    }

    /**
     * The weight is stored as a string in kg, without any unit conversion.
     */
    static void insertWeight(long millis, String kg) {
        WeightHistory weight = new WeightHistory();
        weight.setWeight_User(kg);
        weight.setWeightCurrentTimeMili(millis);
        db().dbWeightHistoryDao().insert(weight);
    }

    /** Shows the Mine tab (again, so that it reloads) and returns it. */
    static MineFragment mineTab(MainActivity main) {
        // Switching to the fasting item first makes the mine selection a change of item. The
        // fragment is then read from MainActivity's mineFragment field.
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation_view_linear);
        tabs.setSelectedItemId(R.id.fasting);
        tabs.setSelectedItemId(R.id.mine);
        ShadowLooper.idleMainLooper();
        return main.mineFragment;
    }

    /**
     * Idles after the click so the work the click posts has run before the test asserts on it.
     */
    static void click(MineFragment mine, int id) {
        mine.getView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String text(MineFragment mine, int id) {
        return ((TextView) mine.getView().findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Opens the weight sheet, taps the given day (or none), types the weight and saves. */
    static void logWeight(MineFragment mine, Long tapDay, String weight) {
        // iv_Goal opens the sheet in weight mode, while tv_goal opens the same sheet for the goal.
        click(mine, R.id.iv_Goal);
        Dialog sheet = ShadowDialog.getLatestDialog();
        if (tapDay != null) {
            tapDay(sheet, tapDay);
        }
        ((EditText) sheet.findViewById(R.id.et_weight)).setText(weight);
        sheet.findViewById(R.id.tv_save).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps a day of the sheet's calendar, which starts six months before today. */
    static void tapDay(Dialog sheet, long midnight) {
        RecyclerView calendar = sheet.findViewById(R.id.calendarView);
        int position = 0;
        // Counts days from midnight six months ago until the target midnight, so position is the
        // target's adapter index. Stepping with day() keeps every step on a midnight.
        for (long d = day(-6, 0, 0); d < midnight; d = day(-6, ++position, 0)) {
        }
        // Scrolls first because findViewHolderForAdapterPosition returns null for rows that are
        // not laid out.
        calendar.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        calendar.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A screenshot once the charts' and radio buttons' animations have run. */
    static void shot(Activity activity, String name) {
        // Advances the main looper by one simulated second before capturing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.save(activity, name);
    }

    /** A screenshot of a dialog's window, beside the activities' ones. */
    static void shot(Dialog dialog, String name) throws Exception {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View root = dialog.getWindow().getDecorView();
        // Draws the dialog's decor view into a bitmap sized to its laid-out width and height. The
        // PNG goes to target/screenshots, which must already exist or FileOutputStream throws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshots/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The chart's points as "label=value", in x order. */
    static List<String> points(BarLineChartBase<?> chart) {
        // Reads only the first data set. Each x value becomes its trimmed axis label and each y
        // value goes through the data's value formatter, e.g. "05 Mar=80".
        List<String> points = new ArrayList<>();
        for (Entry e : chart.getData().getDataSets().get(0).getEntries()) {
            points.add(chart.getXAxis().getFormattedLabel(e.getX()).trim() + "="
                    + chart.getData().getValueFormatter().getFormattedValue(e.getY(), e, 0, null));
        }
        return points;
    }

    @Test
    public void statsShowTotalsStreaksAndBars() {
        MainActivity main = StartTest.startAsNewUser();
        saveTwoFasts();
        MineFragment mine = mineTab(main);
        shot(main, "mine-stats");
        assertEquals("34", text(mine, R.id.totalHours));
        assertEquals("18", text(mine, R.id.txtmaxHours));
        // The days listed are the day before yesterday, yesterday and today (the second fast's end).
        assertEquals("3", text(mine, R.id.txtCurrentStreak));
        assertEquals("3", text(mine, R.id.txtMaxStreak));
        BarChart bars = main.findViewById(R.id.barchart);
        // Each bar sits on its fast's start day and shows hours: 16 h the day before yesterday and
        // 18 h yesterday.
        assertEquals(List.of(label(day(0, -2, 0)) + "=16 h", label(day(0, -1, 0)) + "=18 h"), points(bars));
    }

    @Test
    public void weightChartShowsTheMonthOrYearInKgAndLbsWithTheGoalLine() {
        MainActivity main = StartTest.startAsNewUser();
        MineFragment mine = mineTab(main);
        // In kg, the typed weights are stored unchanged, and the points read back as 80, 78.5 and
        // 77.
        click(mine, R.id.rd_kg);
        logWeight(mine, dayOfMonth(-1, 5), "80");
        logWeight(mine, dayOfMonth(-1, 15), "78.5");
        logWeight(mine, dayOfMonth(-1, 25), "77");
        click(mine, R.id.tv_goal);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_weight)).setText("75");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();

        LineChart chart = main.findViewById(R.id.linechart);
        // All three weights fall in last month, so the current month starts with no chart data.
        assertNull("this month has no weight", chart.getData());
        click(mine, R.id.left);
        assertEquals(new SimpleDateFormat("MMM yyyy").format(dayOfMonth(-1, 1)), text(mine, R.id.monthYearText));
        String l5 = label(dayOfMonth(-1, 5)), l15 = label(dayOfMonth(-1, 15)), l25 = label(dayOfMonth(-1, 25));
        // Points come newest first, so the 25th precedes the 15th and the 5th.
        assertEquals(List.of(l25 + "=77", l15 + "=78.5", l5 + "=80"), points(chart));
        LimitLine goal = chart.getAxisLeft().getLimitLines().get(0);
        assertEquals("75.0 kg goal", goal.getLabel());
        shot(main, "mine-weight-kg");

        click(mine, R.id.rd_lbs);
        assertTrue(((RadioButton) mine.getView().findViewById(R.id.rd_lbs)).isChecked());
        // In lbs each kg value is multiplied by about 2.20462262 and shown to two decimals: 77
        // gives 169.76, 78.5 gives 173.06 and 80 gives 176.37, and the 75 kg goal line moves to
        // 165.35.
        assertEquals(List.of(l25 + "=169.76", l15 + "=173.06", l5 + "=176.37"), points(chart));
        assertEquals(165.35f, chart.getAxisLeft().getLimitLines().get(0).getLimit(), 0.001f);
        // The headline weight is the latest entry, 77 kg, shown in lbs.
        assertEquals("Weight:169.76", text(mine, R.id.tv_weighChart));
        shot(main, "mine-weight-lbs");

        ((Spinner) mine.getView().findViewById(R.id.spinner)).setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals(new SimpleDateFormat("yyyy").format(dayOfMonth(-1, 1)), text(mine, R.id.monthYearText));
        assertEquals(3, chart.getData().getEntryCount());
        // Two steps forward land past every logged weight, so the chart has no data and the goal
        // line is removed too.
        click(mine, R.id.right);
        click(mine, R.id.right);
        assertNull("next year is empty", chart.getData());
        assertTrue(chart.getAxisLeft().getLimitLines().isEmpty());
    }

    @Test
    public void weightSheetLogsThePickedDayAndTheGoal() throws Exception {
        MainActivity main = StartTest.startAsNewUser();
        MineFragment mine = mineTab(main);
        click(mine, R.id.rd_kg);
        click(mine, R.id.iv_Goal);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView calendar = sheet.findViewById(R.id.calendarView);
        assertEquals(View.VISIBLE, calendar.getVisibility());
        int days = 0;
        while (day(-6, days, 0) <= day(6, 0, 0)) days++;
        assertEquals("six months either side of today", days, calendar.getAdapter().getItemCount());
        shot(sheet, "mine-weight-sheet");
        // Today is selected: a save without a tap logs today.
        ((EditText) sheet.findViewById(R.id.et_weight)).setText("81");
        sheet.findViewById(R.id.tv_save).performClick();
        assertEquals("81", db().dbWeightHistoryDao().getUserWeight(System.currentTimeMillis()));
        // A kg value typed as "81" is displayed as "81.0".
        assertEquals("Weight:81.0", text(mine, R.id.tv_weighChart));

        logWeight(mine, day(0, -1, 0), "82");
        assertEquals("82", db().dbWeightHistoryDao().getUserWeight(day(0, -1, 12)));
        // Yesterday's 82 is older than today's 81, so the headline keeps 81.
        assertEquals("the latest day's weight is current", "Weight:81.0", text(mine, R.id.tv_weighChart));

        // The test keeps using the sheet reference from the first opening.
        click(mine, R.id.iv_Goal);
        tapDay(sheet, day(0, 0, 0));
        // Tapping a day that already has a weight loads that stored value into the field.
        assertEquals("81", text(sheet, R.id.et_weight));
        ((EditText) sheet.findViewById(R.id.et_weight)).setText("80.5");
        sheet.findViewById(R.id.tv_save).performClick();
        // isWeightEdit returns 1 for today, so the save rewrote today's entry rather than adding a
        // second row.
        assertEquals(1, db().dbWeightHistoryDao().isWeightEdit(System.currentTimeMillis()));
        assertEquals("80.5", db().dbWeightHistoryDao().getUserWeight(System.currentTimeMillis()));
        assertEquals("Weight:80.5", text(mine, R.id.tv_weighChart));

        click(mine, R.id.tv_goal);
        // In goal mode the calendar is hidden, because a goal has no date.
        assertEquals(View.GONE, calendar.getVisibility());
        ((EditText) sheet.findViewById(R.id.et_weight)).setText("70");
        sheet.findViewById(R.id.tv_save).performClick();
        // The goal is stored in preferences as a float in kg and shown as "70.0".
        assertEquals(70f, new PreferenceUtil().getGoalWeight(), 0f);
        assertEquals("70.0", text(mine, R.id.tv_goal));
    }

    @Test
    public void timelineEditsAndDeletesAFastAndTheBarsFollow() throws Exception {
        MainActivity main = StartTest.startAsNewUser();
        saveTwoFasts();
        MineFragment mine = mineTab(main);
        click(mine, R.id.ll_timeline);
        // The Mine tab starts the timeline for a result, and the test builds that activity from
        // the captured intent.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        MineViewActivity timeline = Robolectric.buildActivity(MineViewActivity.class, intent).setup().get();
        RecyclerView list = timeline.findViewById(R.id.rvmine);
        assertEquals(2, list.getAdapter().getItemCount());
        shot(timeline, "mine-timeline");

        // Newest first: row 1 is the 16 h fast, whose end moves from midnight to 02:00.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_minetimeline).performClick();
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("16 hours", text(detail, R.id.tv_total_hours));
        detail.findViewById(R.id.iv_end_edit_time).performClick();
        pick(day(0, -1, 2));
        // Moving the end from midnight to 02:00 yesterday stretches the fast from 16 to 18 hours.
        assertEquals("18 hours", text(detail, R.id.tv_total_hours));
        shot(detail, "mine-timeline-detail");
        detail.findViewById(R.id.tv_save).performClick();

        // Row 0, the newest fast (the 18 h one), is deleted.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_minetimeline).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getItemCount());
        List<Timelinemodel> left = db().dbFastingHistory().getHistory();
        assertEquals(1, left.size());
        // Only the edited fast remains, ending at 02:00 yesterday.
        assertEquals(day(0, -1, 2), left.get(0).getFastingHistory().getFastingEndTime());

        timeline.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(timeline).getResultCode());
        // The result is handed back to MainActivity by hand, and that result makes the Mine tab
        // redraw its bars.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(label(day(0, -2, 0)) + "=18 h"), points(main.findViewById(R.id.barchart)));
    }

    @Test
    public void streakWalkResetsOnAGapAndCountsToday() {
        MainActivity main = StartTest.startAsNewUser();
        // Fasts cover day −6, then −5 to −4 overnight, then −3 and −1. Days −6 to −3 run unbroken,
        // which gives a maximum of 4, day −2 is a gap, and with nothing today the current streak
        // is 0.
        insertFast(day(0, -6, 8), day(0, -6, 20));
        insertFast(day(0, -5, 22), day(0, -4, 14));
        insertFast(day(0, -3, 8), day(0, -3, 20));
        insertFast(day(0, -1, 8), day(0, -1, 20));
        MineFragment mine = mineTab(main);
        assertEquals("no fast today", "0", text(mine, R.id.txtCurrentStreak));
        assertEquals("4", text(mine, R.id.txtMaxStreak));
        // This fast ends after midnight, so yesterday and today both count and the current streak
        // becomes 2, while the maximum stays 4.
        insertFast(day(0, -1, 22), day(0, 0, 1));
        mineTab(main);
        assertEquals("2", text(mine, R.id.txtCurrentStreak));
        assertEquals("4", text(mine, R.id.txtMaxStreak));
    }

    @Test
    public void weightQueryKeysOnMonthAndYear() {
        MainActivity main = StartTest.startAsNewUser();
        Calendar c = Calendar.getInstance();
        // Stepping back from this month to October last year takes the month index plus 3 steps,
        // e.g. five from March: Feb, Jan, Dec, Nov, Oct.
        int year = c.get(Calendar.YEAR) - 1, monthsBackToOctober = c.get(Calendar.MONTH) + 3;
        c.set(year, Calendar.APRIL, 15, 12, 0);
        insertWeight(c.getTimeInMillis(), "65");
        // The later set calls keep the 12:00 time from the first one, so the three entries differ
        // only in month.
        c.set(year, Calendar.SEPTEMBER, 15);
        insertWeight(c.getTimeInMillis(), "70");
        c.set(year, Calendar.OCTOBER, 15);
        insertWeight(c.getTimeInMillis(), "71");
        MineFragment mine = mineTab(main);
        click(mine, R.id.rd_kg);
        LineChart chart = main.findViewById(R.id.linechart);
        for (int i = 0; i < monthsBackToOctober; i++) click(mine, R.id.left);
        assertEquals("Oct " + year, text(mine, R.id.monthYearText));
        assertEquals(List.of("15 Oct=71"), points(chart));
        click(mine, R.id.left);
        // Each month shows only its own entry although all three share day 15 of the same year, so
        // the query keys on month and year.
        assertEquals(List.of("15 Sep=70"), points(chart));
        // Five more steps back from September go through Aug, Jul, Jun and May to April.
        for (int i = 0; i < 5; i++) click(mine, R.id.left);
        assertEquals(List.of("15 Apr=65"), points(chart));
        ((Spinner) mine.getView().findViewById(R.id.spinner)).setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals(String.valueOf(year), text(mine, R.id.monthYearText));
        assertEquals("newest first, as in month mode", List.of("15 Oct=71", "15 Sep=70", "15 Apr=65"), points(chart));
    }

    @Test
    public void weightAndGoalTypedInLbsAreStoredInKg() {
        MainActivity main = StartTest.startAsNewUser();
        MineFragment mine = mineTab(main);
        // A new user starts in lbs, so typed values are converted to kg on save.
        assertTrue("a new user's unit is not kg", ((RadioButton) mine.getView().findViewById(R.id.rd_lbs)).isChecked());
        logWeight(mine, null, "165.35");
        // 165.35 lbs divided by about 2.20462262 is roughly 75.0016, which is stored as "75.0",
        // while the tab keeps showing the typed lbs value.
        assertEquals("75.0", db().dbWeightHistoryDao().getUserWeight(System.currentTimeMillis()));
        assertEquals("Weight:165.35", text(mine, R.id.tv_weighChart));
        click(mine, R.id.tv_goal);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_weight)).setText("154.32");
        sheet.findViewById(R.id.tv_save).performClick();
        // 154.32 lbs comes to about 69.998 kg, which is stored as a goal of exactly 70.
        assertEquals(70f, new PreferenceUtil().getGoalWeight(), 0f);
        assertEquals("154.32", text(mine, R.id.tv_goal));
    }

    @Test
    public void weightSheetShowsAStoredDayAndASwitchedUnitInTheUnitItSaves() {
        MainActivity main = StartTest.startAsNewUser();
        MineFragment mine = mineTab(main);
        assertTrue(((RadioButton) mine.getView().findViewById(R.id.rd_lbs)).isChecked());
        logWeight(mine, day(0, -1, 0), "176.37");
        // 176.37 lbs comes to about 80.0002 kg, which is stored as "80.0".
        assertEquals("80.0", db().dbWeightHistoryDao().getUserWeight(day(0, -1, 12)));

        click(mine, R.id.iv_Goal);
        Dialog sheet = ShadowDialog.getLatestDialog();
        tapDay(sheet, day(0, -1, 0));
        assertEquals("176.37", text(sheet, R.id.et_weight));
        // Saving the reloaded lbs value unchanged must leave the stored kg value unchanged, with
        // no rounding drift.
        sheet.findViewById(R.id.tv_save).performClick();
        assertEquals("80.0", db().dbWeightHistoryDao().getUserWeight(day(0, -1, 12)));

        click(mine, R.id.iv_Goal);
        sheet.findViewById(R.id.rd_kg).performClick();
        // Switching the sheet to kg converts the shown value back to 80.0.
        assertEquals("80.0", text(sheet, R.id.et_weight));
        ((EditText) sheet.findViewById(R.id.et_weight)).setText("79");
        sheet.findViewById(R.id.tv_save).performClick();
        assertEquals("79", db().dbWeightHistoryDao().getUserWeight(day(0, -1, 12)));
        // 79 kg times about 2.20462262 is 174.165…, shown as 174.17, because the tab's own unit
        // stays lbs.
        assertEquals("the tab stays in lbs", "Weight:174.17", text(mine, R.id.tv_weighChart));
    }
}
