/*
 * Shows a chosen fasting plan before it starts and lets the user begin it. The plan arrives as the
 * serializable "fasting_data" extra. Its start time defaults to now, and its end time is
 * recomputed from the start and the plan's hours each time the start is set, so the bound layout
 * shows both. The edit icon opens a date-time picker whose result returns through
 * onDateTimePickerListener. The start button, in the callback handed to
 * MainActivity.BackPressedAd, saves the plan's hours, type and start time to preferences, marks
 * the timer as started and returns the launching intent with "Isstart" set.
 */
package com.galdator.fasting.tracker.view_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.galdator.fasting.tracker.ClickListenerEvent.DatePickerClickListener;
import com.galdator.fasting.tracker.DialogFragmentClass.DateTimePickerDialogFragment;
import com.galdator.fasting.tracker.MainActivity;
import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.databinding.ActivityFastingStartViewBinding;
import com.galdator.fasting.tracker.model.FastingModelClass;
import com.galdator.fasting.tracker.utility.AdConstants;
import com.galdator.fasting.tracker.utility.AppConstant;
import com.galdator.fasting.tracker.utility.Constants;
import com.galdator.fasting.tracker.utility.PreferenceUtility.PreferenceUtil;
import com.galdator.fasting.tracker.utility.adBackScreenListener;

import java.util.Arrays;
import java.util.List;

public class FastingStartViewActivity extends AppCompatActivity implements View.OnClickListener, DatePickerClickListener {

    private ActivityFastingStartViewBinding binding;
    private FastingModelClass fastingPlan;
    /**
     * Start time the user picked; 0 means none was picked, so starting uses the clock at the
     * moment of the tap, not the time shown when the screen opened.
     */
    private long start_fast_milisecond = 0;
    private PreferenceUtil mPreferUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPreferUtil = new PreferenceUtil();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fasting_start_view);

        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

        // Every later step reads and writes this object, so the launcher has to pass a
        // FastingModelClass under "fasting_data".
        fastingPlan = (FastingModelClass) getIntent().getSerializableExtra("fasting_data");
        binding.fastingItemInclude.setModel(fastingPlan);

        setSupportActionBar(binding.actionBar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //show back button
        getSupportActionBar().setTitle("");
        binding.actionBar.toolbar.setNavigationIcon(R.drawable.ic_back);

        binding.ivEditTime.setOnClickListener(this);
        binding.llStartFasting.setOnClickListener(this);

        // Fills start and end from the current time before any pick; start_fast_milisecond stays 0
        // here.
        setFastDateTime(System.currentTimeMillis());
        setFastingPrepareInstruction();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow goes through the back dispatcher, so it acts like the
                // system back key.
                getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_start_fasting) {
            MainActivity.BackPressedAd(FastingStartViewActivity.this, new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    // Only an earlier accepted picker result is kept; otherwise now is taken,
                    // which can be slightly later than the displayed start.
                    if (start_fast_milisecond == 0) {
                        start_fast_milisecond = System.currentTimeMillis();
                    }

                    mPreferUtil.setFastTingHours(fastingPlan.getFasting_hours());
                    mPreferUtil.setFastingType(fastingPlan.getFasting_Type());
                    mPreferUtil.setStartTimer(true);
                    MainActivity.showRateUs = true;

                    // The launching intent is reused as the result, so its original extras go back
                    // along with "Isstart".
                    Intent intent = getIntent();
                    intent.putExtra("Isstart", true);

                    mPreferUtil.setStartTime(start_fast_milisecond);
                    // The result code passed is Constants.REQUEST_CODE_DETAIL, which the caller
                    // has to match.
                    setResult(Constants.REQUEST_CODE_DETAIL, intent);
                    finish();
                }
            });
        } else if (id == R.id.iv_edit_time) {
            getDateTimePicker();
        }
    }

    public void getDateTimePicker() {
        // The picker gets the plan's hours, a type of -1 and the current start time as its initial
        // value; its choice returns through onDateTimePickerListener.
        new DateTimePickerDialogFragment(fastingPlan.getFasting_hours(), -1, fastingPlan.getFasting_start_time(), this).show(getSupportFragmentManager(), "datePicker");
    }

    /**
     * Derives the end from the new start with AppConstant.getFast_EndTime and the plan's hours,
     * then rebinds so both times refresh on screen.
     */
    public void setFastDateTime(long mili) {
        fastingPlan.setFasting_start_time(mili);
        fastingPlan.setFasting_end_time(AppConstant.getFast_EndTime(mili, fastingPlan.getFasting_hours()));
        binding.setModel(fastingPlan);
    }

    /**
     * Builds one styled TextView for each entry of the preparation-instruction string array.
     */
    public void setFastingPrepareInstruction() {
        final List<String> hints = Arrays.asList(getResources().getStringArray(R.array.fasting_preparation_instruction));
        // Clearing first keeps a repeated call from stacking duplicate hints.
        binding.llFastingPreInstruction.removeAllViews();

        for (int l = 0; l < hints.size(); l++) {
            TextView txt = new TextView(this);
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, while the text size below is in scaled pixels.
            lp2.setMargins(10, 10, 10, 10);
            txt.setLayoutParams(lp2);
            txt.setTypeface(ResourcesCompat.getFont(this, R.font.verlag_book));
            txt.setTextColor(getResources().getColor(R.color.font_color1));
            txt.setTextSize(14.0f);
            txt.setText(hints.get(l));
            binding.llFastingPreInstruction.addView(txt);
        }
    }

    @Override
    public void onDateTimePickerListener(long startDate) {
        if (startDate > System.currentTimeMillis()) {
            AppConstant.toastShort(this, "Cant set future date and time");
        } else {
            this.start_fast_milisecond = startDate;
            setFastDateTime(startDate);
        }
    }
}
