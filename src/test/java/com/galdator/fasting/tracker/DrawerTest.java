/*
 * Robolectric tests that start the app as a new user, open MainActivity's navigation drawer, tap
 * one item and check the screen, intent, stored preference or database row that results.
 * Robolectric records started activities instead of launching them, so openPersonal and
 * StartTest.next build the next screen from the recorded intent, and receiveResult hands a result
 * back to the main screen. The static MainActivity.showRateUs is reset around every test, because
 * the rate prompt on resume depends on it. Screens.save and saveDialog write PNG screenshots under
 * target/screenshots.
 */
package com.galdator.fasting.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.test.platform.app.InstrumentationRegistry;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.galdator.fasting.tracker.fastDatabase.AppDatabase;
import com.galdator.fasting.tracker.fastDatabase.User_weight.WeightHistoryDao;
import com.galdator.fasting.tracker.model.FastingModelClass;
import com.galdator.fasting.tracker.utility.AppPrefrences;
import com.galdator.fasting.tracker.utility.Constants;
import com.galdator.fasting.tracker.utility.PreferenceUtility.PreferenceUtil;
import com.galdator.fasting.tracker.view_activity.Guide;
import com.galdator.fasting.tracker.view_activity.SaveMyFastingTrackActivity;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** The drawer's items, each tapped from the main screen, and the rate-us prompt. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerTest {

    /** showRateUs is static: it outlives a test. */
    @Before
    @After
    public void clearRateUs() {
        // Cleared on both sides so that a test which forces it true, as the Cancel test does,
        // cannot make a later test's resume show the prompt.
        MainActivity.showRateUs = false;
    }

    /** Opens the drawer and taps the item with this title, as a user would. */
    private static void tap(MainActivity main, String title) {
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        // The false argument opens the drawer without animation, so it is fully open once the
        // looper idles.
        drawer.openDrawer(GravityCompat.START, false);
        ShadowLooper.idleMainLooper();
        Screens.save(main, "drawer");
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the title, ignoring case, so a
        // title with no match leaves the list empty and get(0) fails the test. The click goes to
        // the parent because the row holding the text, not the text view, takes the tap.
        main.findViewById(R.id.nav_view).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        // Runs the click's queued work, such as closing the drawer and recording the started
        // intent, before the caller inspects it.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Draws the dialog's window at its laid-out size, so it must already have been shown and laid
     * out; a zero width or height makes createBitmap throw. NATIVE graphics mode makes the drawing
     * real rather than blank.
     */
    private static void saveDialog(Dialog dialog, String name) throws Exception {
        View root = dialog.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The directory is not created here; if target/screenshots is missing, FileOutputStream
        // throws and the test fails.
        try (FileOutputStream out = new FileOutputStream("target/screenshots/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Peek leaves the for-result intent queued, so
     * personalSavesAWeightInLbAsKgAndTheMineTabShowsIt can later take it with
     * getNextStartedActivityForResult and return a result to the main screen.
     */
    private static PersonalActivity openPersonal(MainActivity main) {
        tap(main, "Personal");
        return Robolectric.buildActivity(PersonalActivity.class,
                shadowOf(main).peekNextStartedActivityForResult().intent).setup().get();
    }

    /** Opens one of Personal's bottom sheets, types the value and saves it. */
    private static void saveWeight(PersonalActivity personal, int row, String value) {
        personal.findViewById(row).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_weight)).setText(value);
        sheet.findViewById(R.id.tv_save).performClick();
    }

    /**
     * An activity that never calls setResult reports RESULT_CANCELED, which is what the no-change
     * case expects.
     */
    private static int backFrom(PersonalActivity personal) {
        personal.getOnBackPressedDispatcher().onBackPressed();
        return shadowOf(personal).getResultCode();
    }

    @Test
    public void personalSavesAWeightInLbAsKgAndTheMineTabShowsIt() {
        MainActivity main = StartTest.startAsNewUser();
        PersonalActivity personal = openPersonal(main);
        // radio1 is the lb unit: the preference check below reads "lbs" after this click.
        personal.findViewById(R.id.radio1).performClick();
        saveWeight(personal, R.id.ll_current_weight, "154.32");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.save(personal, "personal-lb");

        PreferenceUtil prefs = new PreferenceUtil();
        assertEquals("lbs", prefs.getWeightScale());
        // 154.32 lb is stored as 70 kg to within 0.001, while the field keeps the text as typed.
        assertEquals(70.0f, prefs.getUserWeightNumber(), 0.001f);
        TextView weight = personal.findViewById(R.id.tv_weight);
        assertEquals("154.32", weight.getText().toString());
        // Switching the page to kg redraws the stored value, showing 70 with no decimals.
        personal.findViewById(R.id.radio0).performClick();
        assertEquals("70", weight.getText().toString());
        personal.findViewById(R.id.radio1).performClick();
        WeightHistoryDao weights = AppDatabase.getAppDatabase(main).dbWeightHistoryDao();
        long now = System.currentTimeMillis();
        // The weight history row for today is found by the current time; the save marks it as
        // edited and stores 70.0 in kg.
        assertEquals(1, weights.isWeightEdit(now));
        assertEquals("70.0", weights.getUserWeight(now));

        assertEquals(Activity.RESULT_OK, backFrom(personal));
        // The main screen receives the result for the intent that openPersonal peeked, and its
        // Mine chart label shows the weight in the unit last picked.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals("Weight:154.32", ((TextView) main.findViewById(R.id.tv_weighChart)).getText().toString());
    }

    @Test
    public void personalReturnsOkOnlyAfterAWeightOrTargetChange() {
        MainActivity main = StartTest.startAsNewUser();
        PersonalActivity personal = openPersonal(main);
        // The gender is stored as soon as the radio is clicked, even though the sheet is then
        // dismissed with its cancel button.
        personal.findViewById(R.id.ll_gender).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.rd_female).performClick();
        sheet.findViewById(R.id.floatCancel).performClick();
        personal.findViewById(R.id.ll_your_goal).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.floatCancel).performClick();
        assertEquals("female", new PreferenceUtil().getGender());
        // Neither the gender nor the goal sheet counts as a change, so back still reports
        // RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, backFrom(personal));

        personal = openPersonal(main);
        personal.findViewById(R.id.radio1).performClick();
        // 176.37 lb is stored as a goal of 80 kg.
        saveWeight(personal, R.id.ll_target_weight, "176.37");
        assertEquals(80.0f, new PreferenceUtil().getGoalWeight(), 0.001f);
        assertEquals("176.37", ((TextView) personal.findViewById(R.id.tv_target_weight)).getText().toString());
        assertEquals(Activity.RESULT_OK, backFrom(personal));
    }

    @Test
    public void personalKeepsTheWeightOnAnEmptySaveAndReadsTheTargetInTheDialogsUnit() {
        MainActivity main = StartTest.startAsNewUser();
        PersonalActivity personal = openPersonal(main);
        personal.findViewById(R.id.radio0).performClick();
        saveWeight(personal, R.id.ll_current_weight, "70");
        // An empty save changes nothing: the preference, the shown text and today's database row
        // all keep 70.
        saveWeight(personal, R.id.ll_current_weight, "");
        PreferenceUtil prefs = new PreferenceUtil();
        assertEquals(70f, prefs.getUserWeightNumber(), 0f);
        assertEquals("70", ((TextView) personal.findViewById(R.id.tv_weight)).getText().toString());
        assertEquals("70.0", AppDatabase.getAppDatabase(main).dbWeightHistoryDao().getUserWeight(System.currentTimeMillis()));

        personal.findViewById(R.id.ll_target_weight).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The target sheet has its own unit choice, so the typed 176.37 is read as lb even though
        // the page shows kg, then stored and shown as 80 kg.
        sheet.findViewById(R.id.rd_lbs).performClick();
        ((EditText) sheet.findViewById(R.id.et_weight)).setText("176.37");
        sheet.findViewById(R.id.tv_save).performClick();
        assertEquals(80f, prefs.getGoalWeight(), 0.001f);
        assertEquals("80.0", ((TextView) personal.findViewById(R.id.tv_target_weight)).getText().toString());
    }

    @Test
    public void learnShowsTheBundledGuide() throws Exception {
        MainActivity main = StartTest.startAsNewUser();
        tap(main, "Fasting guide");
        Guide guide = StartTest.next(main, Guide.class);
        Screens.save(guide, "guide");
        assertEquals("file:///android_asset/guide.html",
                shadowOf((android.webkit.WebView) guide.findViewById(R.id.privacy_web_view)).getLastLoadedUrl());
        // A single read of at most 200 bytes, so the title must fall within the file's first 200
        // bytes; unread bytes stay zero.
        byte[] page = new byte[200];
        guide.getAssets().open("guide.html").read(page);
        assertTrue(new String(page).contains("<title>Fasting Guide</title>"));
    }

    @Test
    public void privacyTermsRateAndShareOpenTheirLinks() {
        MainActivity main = StartTest.startAsNewUser();
        tap(main, "Privacy policy");
        // Each tap records exactly one started intent, and getNextStartedActivity takes them in
        // order.
        assertEquals(Constants.PRIVACY_POLICY_URL, shadowOf(main).getNextStartedActivity().getDataString());
        tap(main, "Terms of service");
        assertEquals(Constants.TERMS_OF_SERVICE_URL, shadowOf(main).getNextStartedActivity().getDataString());
        tap(main, "Rate us");
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Constants.APP_PLAY_STORE_URL, store.getDataString());
        tap(main, "Share");
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share wraps its ACTION_SEND intent in a chooser, so the text is read from the chooser's
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Constants.APP_PLAY_STORE_URL, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theProPurchaseEndsUnpaidAndAdsStay() {
        MainActivity main = StartTest.startAsNewUser();
        tap(main, "Pro version");
        ProVersionPurchaseActivity pro = StartTest.next(main, ProVersionPurchaseActivity.class);
        Screens.save(pro, "pro-version");
        pro.findViewById(R.id.cardBuyPlan).performClick();
        ShadowLooper.idleMainLooper();
        // Billing is not available under Robolectric, so buying only shows the unavailable toast.
        assertEquals(pro.getString(R.string.purchase_unavailable), ShadowToast.getTextOfLatestToast());
        // Both ad-free flags are checked, because the app keeps one in AppPrefrences and one in
        // PreferenceUtil.
        assertFalse(AppPrefrences.getIsAdfree(pro));
        assertFalse(new PreferenceUtil().getIsAdfree());

        tap(main, "Fasting guide");
        FrameLayout banner = StartTest.next(main, Guide.class).findViewById(R.id.bannerView);
        // With ads still on, the guide screen puts an AdView into its banner frame.
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    /** Only a purchase that Play reports as purchased makes the app ad-free; a pending one does not. */
    @Test
    public void onlyAPurchasedPurchaseHidesTheAds() throws Exception {
        MainActivity main = StartTest.startAsNewUser();
        tap(main, "Pro version");
        ProVersionPurchaseActivity pro = StartTest.next(main, ProVersionPurchaseActivity.class);
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        // Purchases are built from JSON and handed straight to the listener, without a billing
        // connection. This first one, pending, leaves both flags false and the screen open.
        pro.onPurchasesUpdated(ok, Collections.singletonList(new Purchase("{\"purchaseState\":4}", "")));
        assertFalse(AppPrefrences.getIsAdfree(pro));
        assertFalse(pro.isFinishing());

        // A purchased state with a token sets both ad-free flags and finishes the pro screen.
        pro.onPurchasesUpdated(ok, Collections.singletonList(new Purchase("{\"purchaseState\":0,\"purchaseToken\":\"t\"}", "")));
        assertTrue(AppPrefrences.getIsAdfree(pro));
        assertTrue(new PreferenceUtil().getIsAdfree());
        assertTrue(pro.isFinishing());
        tap(main, "Fasting guide");
        Guide guide = StartTest.next(main, Guide.class);
        // Once ad-free, the guide hides the banner container and adds no ad view to it.
        assertEquals(View.GONE, guide.findViewById(R.id.frmMainBannerView).getVisibility());
        assertEquals(0, ((FrameLayout) guide.findViewById(R.id.bannerView)).getChildCount());
    }

    @Test
    public void theRatePromptShowsOnceAfterASavedFast() throws Exception {
        MainActivity main = StartTest.startAsNewUser();
        Instrumentation screen = InstrumentationRegistry.getInstrumentation();
        // A pause and resume before any fast is saved shows no dialog.
        screen.callActivityOnPause(main);
        screen.callActivityOnResume(main);
        assertNull(ShadowDialog.getLatestDialog());

        FastingModelClass fast = new FastingModelClass();
        fast.setFasting_Type("16–8");
        fast.setFasting_hours(16);
        // Started 17 hours ago, so the 16-hour plan has been completed by the time it is saved.
        fast.setFasting_start_time(System.currentTimeMillis() - 17 * 3600_000L);
        // The main screen is paused while the save screen is in front, as it would be on a device.
        screen.callActivityOnPause(main);
        SaveMyFastingTrackActivity save = Robolectric.buildActivity(SaveMyFastingTrackActivity.class,
                new Intent(main, SaveMyFastingTrackActivity.class).putExtra("fast_data", fast)).setup().get();
        save.findViewById(R.id.tv_save).performClick();
        assertEquals(1, AppDatabase.getAppDatabase(main).dbFastingHistory().getHistory().size());
        // The resume that follows the save shows the rate prompt.
        screen.callActivityOnResume(main);

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(Constants.RATTING_BAR_TITLE, ((TextView) prompt.findViewById(R.id.message)).getText().toString());
        // Runs work posted within the next second, so the dialog is drawn settled before the
        // screenshot.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        saveDialog(prompt, "rate-prompt");
        prompt.findViewById(R.id.btnOk).performClick();
        assertEquals(Constants.APP_PLAY_STORE_URL, shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(AppPrefrences.IsRateUs(main));

        // reset clears the latest dialog, so a null below means no new prompt appeared.
        ShadowDialog.reset();
        screen.callActivityOnPause(main);
        screen.callActivityOnResume(main);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A prompt put off with Cancel does not come back. */
    @Test
    public void theRatePromptIsNotShownAgainAfterCancel() {
        MainActivity main = StartTest.startAsNewUser();
        // Forces the state in which resume shows the prompt, without saving a fast first.
        MainActivity.showRateUs = true;
        Instrumentation screen = InstrumentationRegistry.getInstrumentation();
        screen.callActivityOnPause(main);
        screen.callActivityOnResume(main);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        // Cancel does not mark the app as rated, yet the next resume still shows nothing.
        assertFalse(AppPrefrences.IsRateUs(main));
        ShadowDialog.reset();
        screen.callActivityOnPause(main);
        screen.callActivityOnResume(main);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
