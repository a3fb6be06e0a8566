/*
 * Lists past fasts read from the database and lets the user inspect, retime or delete one in a
 * bottom dialog. init loads the history into a RecyclerView; it relies on db, which setToolbar
 * assigns, so setToolbar has to run first. Tapping a row opens the dialog on that row's
 * FastingHistory; the edit icons set form and open a date-time picker, and
 * onDateTimePickerListener checks the pick, writes it into the record and recomputes total hours
 * and status. Save updates and Delete removes the record in the database; either sets isChanged,
 * which back navigation turns into RESULT_OK instead of RESULT_CANCELED.
 */
package com.galdator.fasting.tracker.view_activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdator.fasting.tracker.ClickListenerEvent.DatePickerClickListener;
import com.galdator.fasting.tracker.ClickListenerEvent.RecyclerViewClickListener;
import com.galdator.fasting.tracker.DialogFragmentClass.DateTimePickerDialogFragment;
import com.galdator.fasting.tracker.MainActivity;
import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.adapter.MineVieAdapter;
import com.galdator.fasting.tracker.base.BaseActivity;
import com.galdator.fasting.tracker.databinding.ActivityMineBinding;
import com.galdator.fasting.tracker.databinding.LayoutFastingTimelineBinding;
import com.galdator.fasting.tracker.fastDatabase.AppDatabase;
import com.galdator.fasting.tracker.fastDatabase.fast_History.FastingHistory;
import com.galdator.fasting.tracker.model.Timelinemodel;
import com.galdator.fasting.tracker.utility.AdConstants;
import com.galdator.fasting.tracker.utility.AppConstant;
import com.galdator.fasting.tracker.utility.Constants;
import com.galdator.fasting.tracker.utility.PreferenceUtility.PreferenceUtil;
import com.galdator.fasting.tracker.utility.adBackScreenListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MineViewActivity extends BaseActivity implements RecyclerViewClickListener, DatePickerClickListener {

    private ActivityMineBinding binding;
    private LayoutFastingTimelineBinding Dialogbinding;
    private MineVieAdapter mAdapter;
    /**
     * Which time the next picker result edits: 0 for the start, 1 for the end; onClick sets it
     * just before opening the picker.
     */
    private int form = 0;
    PreferenceUtil mPreferenceUtil;
    List<Timelinemodel> fastingHistories = new ArrayList<>();
    AppDatabase db;
    /**
     * Record shown in the open dialog; the picker callback and every dialog button act on it.
     */
    FastingHistory mfastingHistory;
    /**
     * Set by Save or Delete so the caller learns the history changed.
     */
    boolean isChanged = false;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine);

        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

        mPreferenceUtil = new PreferenceUtil();

        // Back is intercepted so the result is set and the screen closed only inside the
        // MainActivity.BackPressedAd callback.
        this.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MainActivity.BackPressedAd(MineViewActivity.this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        if (isChanged) {
                            setResult(Activity.RESULT_OK);
                        } else {
                            setResult(Activity.RESULT_CANCELED);
                        }
                        finish();
                    }
                });
            }
        });
    }

    public void setNodata() {
        // Toggles the empty-state view; called after the first load and after each delete.
        if (fastingHistories.isEmpty()) {
            binding.noDataTimeline.setVisibility(View.VISIBLE);
        } else {
            binding.noDataTimeline.setVisibility(View.GONE);
        }
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.actionBar.toolbar);
        setToolbarData(true, getResources().getString(R.string.Txt_timeline));
        binding.actionBar.toolbar.setNavigationIcon(R.drawable.ic_back);
        db = AppDatabase.getAppDatabase(this);
    }


    @Override
    public void init() {
        // Uses db from setToolbar and loads the whole history in one call.
        fastingHistories = db.dbFastingHistory().getHistory();
        binding.rvmine.setLayoutManager(new LinearLayoutManager(this));
        SetAdpter();

        setNodata();
    }

    public void SetAdpter() {
        // The adapter is given this same list, so a removal from fastingHistories needs a matching
        // notify call to keep rows in step.
        mAdapter = new MineVieAdapter(this, fastingHistories, this);
        binding.rvmine.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_start_edit_time) {
            form = 0;
            // Opens the picker at the record's current start; the result comes back to
            // onDateTimePickerListener, where form picks the field.
            getDateTimePicker(-1, mfastingHistory.getFastingStartTime());
        } else if (id == R.id.iv_end_edit_time) {
            form = 1;
            getDateTimePicker(-1, mfastingHistory.getFastingEndTime());
        }
    }

    @Override
    public void onRecyclerViewListener(View view, int pos) {
        showTimelineDetailDialog(pos);
    }

    public void showTimelineDetailDialog(final int pos) {

        // Edits change this object directly. Closing the dialog without Save puts back the times
        // and status kept here, so a later Save does not write them.
        mfastingHistory = fastingHistories.get(pos).getFastingHistory();
        // The restore runs only on cancel, through the close button or back; Save and Delete call
        // dismiss, which does not fire the cancel listener.
        final long keptStart = mfastingHistory.getFastingStartTime(), keptEnd = mfastingHistory.getFastingEndTime();
        final String keptStatus = mfastingHistory.getFastingStatus();

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_Dialog);
        Dialogbinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_fasting_timeline, null, false);

        builder.setView(Dialogbinding.getRoot());

        Dialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface closed) {
                mfastingHistory.setFastingStartTime(keptStart);
                mfastingHistory.setFastingEndTime(keptEnd);
                mfastingHistory.setFastingStatus(keptStatus);
            }
        });
        // Window styling is applied to the created dialog before show: animation style, a
        // transparent window background and bottom gravity.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        Dialogbinding.ivStartEditTime.setOnClickListener(this);
        Dialogbinding.ivEndEditTime.setOnClickListener(this);

        Dialogbinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removal goes database, list, then adapter; pos is the index captured when the
                // dialog opened.
                db.dbFastingHistory().delete(mfastingHistory);

                fastingHistories.remove(pos);
                mAdapter.notifyItemRemoved(pos);
                isChanged = true;
                setNodata();

                dialog.dismiss();
            }
        });

        Dialogbinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isChanged = true;
                // Writes the edited times together with the status that setTotalFastingPeriod
                // recomputed.
                db.dbFastingHistory().update(mfastingHistory);
                dialog.dismiss();
            }
        });

        Dialogbinding.floatCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        Dialogbinding.setModel(mfastingHistory);
        // Also rewrites the record's status from its current times before the status text below is
        // set.
        setTotalFastingPeriod();

        // The stored weight is shown unchanged for a kg scale and passed through kgToLbConverter
        // for any other scale, then followed by the scale name.
        if (mPreferenceUtil.getWeightScale().equalsIgnoreCase("kg")) {
            Dialogbinding.tvHistoryWeight.setText(fastingHistories.get(pos).getWeight()
                    + " " + mPreferenceUtil.getWeightScale());
        } else {
            Dialogbinding.tvHistoryWeight.setText(Constants.kgToLbConverter(fastingHistories.get(pos).getWeight())
                    + " " + mPreferenceUtil.getWeightScale());
        }

        Dialogbinding.tvHistoryPlan.setText(String.valueOf(
                AppConstant.getString(mfastingHistory.getFastingType())));
        Dialogbinding.tvHistoryStatus.setText(String.valueOf(
                AppConstant.getstatus(mfastingHistory.getFastingStatus())));


        dialog.show();
    }

    public void getDateTimePicker(int type, Long time_milliseconds) {
        new DateTimePickerDialogFragment(-1, type, time_milliseconds, this).show(getSupportFragmentManager(), "datePicker");
    }

    @Override
    public void onDateTimePickerListener(long pickedTime) {
        // Each branch returns early on a rejected pick, so the record and the dialog stay as they
        // were.
        switch (form) {
            case 0:
                // The start may equal the end but not come after it.
                if (pickedTime > mfastingHistory.getFastingEndTime()) {
                    Toast.makeText(this, "Start time cant be greater than end time", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    mfastingHistory.setFastingStartTime(pickedTime);
                }
                break;

            case 1:
                // The end may not be in the future or before the start; both cases show the same
                // toast.
                if (pickedTime > System.currentTimeMillis() || mfastingHistory.getFastingStartTime() > pickedTime) {
                    Toast.makeText(this, "Endtime cant be greater than current time", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    mfastingHistory.setFastingEndTime(pickedTime);
                }
                break;
        }
        setTotalFastingPeriod();
        Dialogbinding.setModel(mfastingHistory);
    }

    /**
     * Example: start 08:00, end 00:30 the next day, on a 16–8 plan; the total text is built from
     * both times and the status becomes "1" because 16 whole hours meet the 16-hour plan.
     */
    public void setTotalFastingPeriod() {

        Dialogbinding.tvTotalHours.setText(AppConstant.calculate_Total_HoursFasting(
                mfastingHistory.getFastingStartTime(), mfastingHistory.getFastingEndTime()));

        mfastingHistory.setFastingStatus(
                getFastStatus(mfastingHistory.getFastingStartTime(), mfastingHistory.getFastingEndTime()));

        Dialogbinding.tvHistoryStatus.setText(AppConstant.getstatus(mfastingHistory.getFastingStatus()));
    }

    public String getFastStatus(long start, long end) {
        String fast_Status;

        long diff = (end - start);
        // toHours truncates, so 15 h 59 min counts as 15 and falls short of a 16-hour plan.
        long hours = TimeUnit.MILLISECONDS.toHours(diff);
        if (hours >= getPlanFastingHours()) {
            fast_Status = "1";
        } else {
            fast_Status = "0";
        }

        return fast_Status;
    }

    /**
     * Reads the plan length from the plan label: the text before the first en dash has to be a
     * whole number, so "16–8" gives 16; the custom label gives 0, which any non-negative duration
     * meets.
     */
    public int getPlanFastingHours() {
        int hours = 0;
        String string = AppConstant.getString(mfastingHistory.getFastingType());
        if (!string.equals(getString(R.string.lbl_plan_custom))) {
            String[] separated = string.split("\u2013");
            if (separated.length > 0) {
                hours = Integer.parseInt(separated[0]);
            }
        }
        return hours;
    }

}
