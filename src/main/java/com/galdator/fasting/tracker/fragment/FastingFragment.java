/*
 * Shows the list of fasting plans, or, while a fast is running, a live timer panel for it. The
 * plan list comes from two resource arrays, and tapping a plan opens a start screen whose result
 * can switch to the timer panel. The timer panel rebuilds the current fast from the start time,
 * hours and type stored in PreferenceUtil. A java.util.Timer then recomputes every display value
 * from those stored values once a second on the UI thread, so an edited start time shows on the
 * next tick. Once the goal time passes it shows an overtime percentage and a celebration gated by
 * the shared static Constants.isOneTimeDisplay. Ending a fast goes through a confirmation dialog
 * and a save screen, whose result either brings back the plan list or switches MainActivity to its
 * mine fragment.
 */
package com.galdator.fasting.tracker.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdator.fasting.tracker.ClickListenerEvent.DatePickerClickListener;
import com.galdator.fasting.tracker.ClickListenerEvent.RecyclerViewClickListener;
import com.galdator.fasting.tracker.DialogFragmentClass.DateTimePickerDialogFragment;
import com.galdator.fasting.tracker.MainActivity;
import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.adapter.FastingAdapter;
import com.galdator.fasting.tracker.base.BetterActivityResult;
import com.galdator.fasting.tracker.databinding.FragmentFastingBinding;
import com.galdator.fasting.tracker.model.FastingModelClass;
import com.galdator.fasting.tracker.utility.AdConstants;
import com.galdator.fasting.tracker.utility.AppConstant;
import com.galdator.fasting.tracker.utility.AppPrefrences;
import com.galdator.fasting.tracker.utility.Constants;
import com.galdator.fasting.tracker.utility.MyApplication;
import com.galdator.fasting.tracker.utility.PreferenceUtility.PreferenceUtil;
import com.galdator.fasting.tracker.view_activity.FastingStartViewActivity;
import com.galdator.fasting.tracker.view_activity.SaveMyFastingTrackActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.core.PartyFactory;
import nl.dionsegijn.konfetti.core.emitter.Emitter;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import nl.dionsegijn.konfetti.core.models.Shape;
import nl.dionsegijn.konfetti.core.models.Size;

/**
 * Implements the row-click callback so FastingAdapter can report which plan position was tapped.
 */
public class FastingFragment extends Fragment implements RecyclerViewClickListener {
    /**
     * Set false whenever fastTimer starts a timer and true once the save screen reports an abort.
     */
    boolean IsStop = false;
    private PreferenceUtil mPreferUtil;
    private FragmentFastingBinding binding;
    /**
     * Loaded in onCreateView; the colour array must hold two entries per plan name, a heading
     * colour then a description colour.
     */
    private String[] fasting_default_plan = null;
    private int[] fasting_default_plan_color = null;
    private List<FastingModelClass> fastingPlanList;
    /**
     * The fast being timed, built from preferences and bound to the layout so its times show on
     * screen.
     */
    private FastingModelClass currentFast;
    /**
     * At most one timer runs, because fastTimer cancels the previous one before scheduling a new
     * one.
     */
    private Timer timer;
    /**
     * Cursor into fasting_default_plan_color that advances two places per plan.
     */
    private int pos = 0;
    /**
     * Created with the fragment and shared by both launch sites, the plan start screen and the
     * save screen.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Held in a field so the button listeners created after show() can dismiss the same dialog.
     */
    private AlertDialog alertDialog;
    /**
     * Set true when the user confirms ending the fast.
     */
    boolean Isaborted = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fasting, container, false);
        fasting_default_plan = getResources().getStringArray(R.array.fasting_plan);
        fasting_default_plan_color = getResources().getIntArray(R.array.fasting_plan_color);
        binding.rvFasting.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvFasting.setHasFixedSize(true);
        // The plan list is always built, even when a fast is running, so it sits hidden behind the
        // timer panel and can be shown again after an abort.
        setFastingPlanDetail();
        // The started flag is persisted, so reopening the screen during a fast goes straight to
        // the timer panel.
        if (new PreferenceUtil().getStartTimer()) {
            OpenViewTimer();
        }

        if (AppPrefrences.getIsAdfree(MyApplication.getInstance().getApplicationContext())) {
            hideAdView();
        }



        return binding.getRoot();
    }


    /**
     * Uses the native ad held statically by MainActivity; the card stays hidden when none is
     * loaded.
     */
    public void fitAds() {
        if (MainActivity.nativeAd != null) {
            binding.cardAdView.setVisibility(View.VISIBLE);
            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium, null);
            AdConstants.populateMedium(MainActivity.nativeAd, adView);
            // Clearing the placeholder first means repeated calls leave exactly one ad view.
            binding.flAdplaceholder.removeAllViews();
            binding.flAdplaceholder.addView(adView);
        } else {
            binding.cardAdView.setVisibility(View.GONE);
        }
    }



    public void hideAdView() {
        binding.cardAdView.setVisibility(View.GONE);
    }

    @Override
    public void onRecyclerViewListener(View v, int position) {
        // The position indexes fastingPlanList, which the adapter was given in the same order.
        Intent i = new Intent(getContext(), FastingStartViewActivity.class);
        i.putExtra("fasting_data",
                fastingPlanList.get(position));
        // Only an Isstart extra of true switches to the timer; a null result intent or a false
        // flag leaves the list showing. The timer reads the fast from preferences, not from this
        // intent.
        activityLauncher.launch(i, result -> {
            Intent data = result.getData();
            if (data != null) {
                if (data.getBooleanExtra("Isstart", false)) {
                    OpenViewTimer();
                }
            }
        });
    }

    private void setFastingPlanDetail() {
        // Rebuilt from scratch on each call, so plans are never duplicated.
        fastingPlanList = new ArrayList<>();
        // The colours are read from the start each time the view is made.
        pos = 0;
        for (int i = 0; i < fasting_default_plan.length; i++) {
            FastingModelClass obj = new FastingModelClass();
            obj.setFasting_Type(fasting_default_plan[i]);
            // The custom plan gets only a description label; no end label or fasting hours are set
            // on it.
            if (fasting_default_plan[i].equals(getString(R.string.lbl_plan_custom))) {
                obj.setFasting_start_lbl(getString(R.string.lbl_plan_custom_description));

            } else {
                // Plan names look like "16–8": fasting hours, en dash, feeding hours
                String[] strSpilt = fasting_default_plan[i].split("–");
                // For "16–8" this gives the parts "16" and "8": the labels start with 16 and 8 and
                // the hours are 16. parseInt throws NumberFormatException if the part before the
                // dash is not a plain integer.
                obj.setFasting_start_lbl(strSpilt[0] + " " + getString(R.string.lbl_hours_fasting));
                obj.setFasting_end_lbl(strSpilt[1] + " " + getString(R.string.lbl_hours_feeding_window));
                obj.setFasting_hours(Integer.parseInt(strSpilt[0]));
            }
            // With pos starting at 0, plan 0 uses colours 0 and 1 and plan 1 uses colours 2 and 3.
            // The pre-increment picks the description colour, and the pos++ below moves to the
            // next pair.
            obj.setFasting_heading_color(fasting_default_plan_color[pos]);
            obj.setFasting_description_color(fasting_default_plan_color[++pos]);
            fastingPlanList.add(obj);
            pos++;
        }

        FastingAdapter adapter = new FastingAdapter(getActivity(), fastingPlanList, this);
        binding.rvFasting.setAdapter(adapter);

    }


    private void setDuringFastingInstruction() {

        // The string array supplies one instruction per TextView.
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.during_fasting_instruction));

        // Cleared first because OpenViewTimer can run more than once, and the instructions would
        // otherwise stack up.
        binding.llDuringFastingInstruction.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            TextView textView = new TextView(getActivity());

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // These margins are in pixels, while the text size below is in sp.
            params.setMargins(10, 10, 10, 10);
            textView.setLayoutParams(params);
            Typeface typeface = ResourcesCompat.getFont(getActivity(), R.font.verlag_book);
            textView.setTypeface(typeface);
            textView.setTextColor(getResources().getColor(R.color.font_color1));
            textView.setTextSize(14);
            textView.setText(list.get(i));
            binding.llDuringFastingInstruction.addView(textView);
        }


    }

    private void setFastingPlanDetailnew() {
        currentFast = new FastingModelClass();
        currentFast.setFasting_Type(mPreferUtil.getFastingType());
        currentFast.setFasting_start_time(mPreferUtil.getStartTime());
        // The end time is derived from the stored start time plus the stored fasting hours.
        currentFast.setFasting_end_time(AppConstant.getFast_EndTime(mPreferUtil.getStartTime(), mPreferUtil.getFastTingHours()));
        currentFast.setFasting_hours(mPreferUtil.getFastTingHours());
        binding.setModel(currentFast);
    }

    private void OpenViewTimer() {
        // The circular seek bar only displays progress here; the user cannot drag it.
        binding.circularSeekBar.setIsTouchEnabled(false);
        binding.rvFasting.setVisibility(View.GONE);
        binding.RvTiming.setVisibility(View.VISIBLE);
        // Must be assigned before setFastingPlanDetailnew and fastTimer, which both read from it.
        mPreferUtil = new PreferenceUtil();
        setDuringFastingInstruction();
        setFastingPlanDetailnew();

        // Runs after currentFast is built, because fastTimer reads its fasting type.
        fastTimer();

        // Listeners are replaced, not added, so calling OpenViewTimer again does not stack
        // handlers.
        binding.llAbortFasting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFastingBreak_Alert();
            }
        });

        binding.ivEditTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDateTimePicker();
            }
        });
    }


    private void fastTimer() {
        IsStop = false;

        // A fast whose type equals "Custom" in any letter case has no goal, so the goal labels are
        // cleared and the button offers to end the fast.
        if (currentFast.getFasting_Type().equalsIgnoreCase("Custom")) {
            binding.tvFastRemainingTime.setText("");
            binding.tvElpsedTime.setText("");
            binding.txtTitle.setText("");
            binding.tvFastingEndTime.setText("");
            binding.BtnTitle.setText(getActivity().getResources().getString(R.string.end_fast));


        } else {
            binding.tvElpsedTime.setText(AppConstant.getElapsedTimeFormat(AppConstant.getEndTimeInMili(mPreferUtil.getStartTime(), mPreferUtil.getFastTingHours())));
            binding.tvFastRemainingTime.setText(getActivity().getResources().getString(R.string.txt_remainig));
            binding.BtnTitle.setText(getActivity().getResources().getString(R.string.lbl_abort_fasting));
            binding.txtTitle.setText(getActivity().getResources().getString(R.string.lbl_fast_ending));

        }
        // Cancelling the old timer keeps two timers from updating the same views; the display
        // resets until the first tick.
        if (timer != null) {
            timer.cancel();
            binding.tvFastTimer.setText("00:00:00");
        }
        timer = new Timer();
        // The first tick runs at once, then every 1000 ms on the Timer's own background thread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                FastingStartTimer();
            }

        }, 0, 1000);

    }

    private void FastingStartTimer() {
        // Ticks that arrive after the fragment is detached from its activity do nothing; the timer
        // itself is cancelled when the view is destroyed (onDestroyView).
        if (getActivity() == null)
            return;
        // Views may only be touched on the UI thread, so each tick hands its work over there.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Recomputed every tick from preferences, so a start time changed through the date
                // picker applies on the next second.
                long END = AppConstant.getEndTimeInMili(mPreferUtil.getStartTime(), mPreferUtil.getFastTingHours());
                // Here ELAPSED_GOAL_TIMER holds the time left until the goal; it is negative once
                // the goal has passed.
                long ELAPSED_GOAL_TIMER = ((END) - System.currentTimeMillis());

                long remaining;
                if (ELAPSED_GOAL_TIMER < 0) {
                    // Goal passed: from here on this holds the whole time since the fast started
                    ELAPSED_GOAL_TIMER = System.currentTimeMillis() - mPreferUtil.getStartTime();
                    // The start time minus now, which is negative whenever the start lies in the
                    // past.
                    remaining = mPreferUtil.getStartTime() - System.currentTimeMillis();
                    binding.llFastEnd.setVisibility(View.VISIBLE);
                    binding.llFastStart.setVisibility(View.GONE);
                    // After the goal the button turns green and offers to end the fast rather than
                    // abort it.
                    binding.BtnTitle.setText("End Fasting");
                    binding.llAbortFasting.setBackgroundResource(R.drawable.rectengle_shape_green);
                    if (remaining < 0) {


                        if (!currentFast.getFasting_Type().equalsIgnoreCase("Custom")) {
                            // Shows confetti and the goal panel when the flag is set. The flag
                            // stays set until the delayed reset in displayGoalCompeleteView, about
                            // three seconds later, so the ticks in that window repeat this.
                            if (Constants.isOneTimeDisplay) {
                                // Confetti is emitted for 5 seconds at 50 pieces per second.
                                EmitterConfig emitterConfig = new Emitter(5, TimeUnit.SECONDS).perSecond(50);
                                Party party = new PartyFactory(emitterConfig)
                                        .angle(270)
                                        .spread(90)
                                        .setSpeedBetween(1f, 5f)
                                        .timeToLive(2000L)
                                        .shapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)
                                        .sizes(new Size(12, 5f, 0.2f))
                                        .position(0.0, 0.0, 1.0, 0.0)
                                        .build();

                                binding.viewKonfetti.start(party);

                                displayGoalCompeleteView();
                            }

                            binding.llExtraPer.setVisibility(View.VISIBLE);
                            // Time since start as a share of the planned length. For a 16-hour
                            // plan after 18 hours: 18 / 16 × 100 = 112.5, and the ceiling shows
                            // 113.
                            double percentageleft = ((double) ELAPSED_GOAL_TIMER * 100) / (END - mPreferUtil.getStartTime());
                            binding.circularSeekBar.setProgress(100);
                            binding.tvExtraPercentage.setText("" + (Math.round(Math.ceil(percentageleft))));
                            binding.tvExtraPercentage1.setText("" + (Math.round(Math.ceil(percentageleft))));
                        } else {
                            // Custom fasts compute the same figure but keep the extra-percentage
                            // row hidden.
                            double percentageleft = ((double) ELAPSED_GOAL_TIMER * 100) / (END - mPreferUtil.getStartTime());

                            binding.circularSeekBar.setProgress(100);
                            binding.llExtraPer.setVisibility(View.GONE);
                            binding.tvExtraPercentage.setText("" + (Math.round(Math.ceil(percentageleft))));
                            binding.tvExtraPercentage1.setText("" + (Math.round(Math.ceil(percentageleft))));


                        }

                    }
                } else {
                    // In the running case remaining holds the time since the fast started, which
                    // the main timer text shows.
                    remaining = System.currentTimeMillis() - mPreferUtil.getStartTime();

                    // Kept true on every tick before the goal, so the celebration fires when the
                    // goal is crossed.
                    Constants.isOneTimeDisplay = true;
                    // Time left as a percentage of the whole fast. For a 16-hour plan 4 hours in:
                    // 12 / 16 × 100 = 75, so p is 75 and the seek bar shows 25.
                    double percentageleft = ((double) ELAPSED_GOAL_TIMER * 100) / (END - mPreferUtil.getStartTime());
                    binding.llFastEnd.setVisibility(View.GONE);
                    binding.llFastStart.setVisibility(View.VISIBLE);
                    long p = Math.round(Math.ceil(percentageleft));

                    binding.circularSeekBar.setProgress((int) (100 - p));
                    binding.tvFastRemainingTime.setText("Remaining (" + (p) + "%)");


                }
                // Hours are not taken modulo 24, minutes and seconds are. For example, 5,025,000
                // ms gives 1, 83 % 60 = 23 and 5025 % 60 = 45, shown as "01:23:45".
                binding.tvFastTimer.setText(String.format("%02d", ((remaining / 3600000))) + ":" + String.format("%02d", ((remaining / 60000) % 60)) + ":" + String.format("%02d", ((remaining / 1000) % 60)));
                // Before the goal this shows the time left; after the goal it shows the time since
                // the fast started.
                binding.tvGoalCompleteAftrtTimer.setText(String.format("%02d", ((ELAPSED_GOAL_TIMER / 3600000))) + ":" + String.format("%02d", ((ELAPSED_GOAL_TIMER / 60000) % 60)) + ":" + String.format("%02d", ((ELAPSED_GOAL_TIMER / 1000) % 60)));
            }
        });
    }

    /**
     * The timer stops with the view; a view made again starts it again (onCreateView).
     */
    @Override
    public void onDestroyView() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Shows the goal-achieved panel for 3 seconds, then clears the shared flag and shows the end
     * panel.
     */
    public void displayGoalCompeleteView() {
        binding.llFastStart.setVisibility(View.GONE);
        binding.llFastEnd.setVisibility(View.GONE);
        binding.llGoalAchive.setVisibility(View.VISIBLE);
        // A no-argument Handler uses the calling thread's looper. That is the main looper here,
        // because the caller runs inside runOnUiThread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Constants.isOneTimeDisplay = false;
                binding.llFastStart.setVisibility(View.GONE);
                binding.llGoalAchive.setVisibility(View.GONE);
                binding.llFastEnd.setVisibility(View.VISIBLE);
            }
        }, 3000);

    }

    /**
     * Hours are unpadded, and minutes are padded only when hours are shown. For example, 3,725,000
     * ms gives "1:02:05", 65,000 ms gives "1:05" and 5,000 ms gives ":05".
     */
    public static String msToString(long ms) {
        long totalSecs = ms / 1000;
        long hours = (totalSecs / 3600);
        long minutes = (totalSecs / 60) % 60;
        long seconds = totalSecs % 60;
        String secondsString = (seconds == 0) ? "00" : seconds < 10 ? "0" + seconds : "" + seconds;
        String minutesString = (minutes == 0) ? "00" : minutes < 10 ? "0" + minutes : "" + minutes;

        if (hours > 0) {
            return hours + ":" + minutesString + ":" + secondsString;
        } else if (minutes > 0) {
            return minutes + ":" + secondsString;
        } else {
            return ":" + secondsString;
        }
    }

    public void getDateTimePicker() {
        // The picker opens with the current fast's hours and start time, and reports the chosen
        // time in milliseconds.
        DateTimePickerDialogFragment fragment = new DateTimePickerDialogFragment(
                currentFast.getFasting_hours(), -1, currentFast.getFasting_start_time(),
                new DatePickerClickListener() {
                    @Override
                    public void onDateTimePickerListener(long milisecond) {
                        // Only a start time now or in the past is accepted; a future time leaves
                        // the fast unchanged and shows a toast.
                        if (milisecond <= System.currentTimeMillis()) {
                            currentFast.setFasting_start_time(milisecond);
                            currentFast.setFasting_end_time(AppConstant.getFast_EndTime(milisecond, currentFast.getFasting_hours()));
                            binding.setModel(currentFast);
                            // Persisting the new start time is what moves the running timer, since
                            // each tick reads from preferences.
                            mPreferUtil.setStartTime(milisecond);
                        } else {
                            AppConstant.toastShort(getActivity(), "Cant set future date and time");
                        }

                    }
                });
        fragment.show(getActivity().getSupportFragmentManager(), "datePicker");
    }

    private void showFastingBreak_Alert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Theme_Dialog);
        View dialogView = getLayoutInflater().inflate(R.layout.fasting_break_alert, null);
        TextView tv_no = (TextView) dialogView.findViewById(R.id.tv_no);
        TextView tv_yes = (TextView) dialogView.findViewById(R.id.tv_yes);
        CardView floatCancel = (CardView) dialogView.findViewById(R.id.floatCancel);


        builder.setView(dialogView);
        alertDialog = builder.create();
        // The dialog closes only through its buttons, not by touching outside or pressing back.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);

        alertDialog.show();

        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        floatCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming does nothing unless a timer has been started.
                if (timer != null) {
                    MainActivity.showRateUs = true;
                    Isaborted = true;
                    timer.cancel();
                    alertDialog.dismiss();
                    // The started flag is cleared before the save screen opens, so a recreated
                    // view shows the plan list.
                    mPreferUtil.setStartTimer(false);
                    Intent i = new Intent(getContext(), SaveMyFastingTrackActivity.class);
                    i.putExtra("fast_data", currentFast);
                    activityLauncher.launch(i, result -> {
                        Intent data = result.getData();
                        if (data != null) {
                            // On abort the plan list returns, all stored fast data is cleared and
                            // a fresh PreferenceUtil replaces the old one.
                            if (data.getBooleanExtra("aborted", false)) {
                                binding.rvFasting.setVisibility(View.VISIBLE);
                                binding.RvTiming.setVisibility(View.GONE);
                                mPreferUtil.ClearPreferences();
                                mPreferUtil = new PreferenceUtil();
                                if (timer != null) {
                                    timer.cancel();
                                }
                                IsStop = true;
                            }
                            // A saved record switches the host to the mine fragment; these casts
                            // require the host activity to be MainActivity.
                            if (data.getBooleanExtra("recordSaved", false)) {
                                ((MainActivity) getActivity()).setToolbarData(false, getResources().getString(R.string.screen_mine));
                                ((MainActivity) getActivity()).showFragments(((MainActivity) getActivity()).mineFragment);
                            }
                        }
                    });

                }
            }
        });
    }

}
