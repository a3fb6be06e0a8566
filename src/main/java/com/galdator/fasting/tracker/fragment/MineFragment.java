/*
 * Drives a statistics tab with four parts: a line chart of logged body weights for a chosen month
 * or year, a bar chart of recent fasting hours, fasting totals and day streaks, and a bottom sheet
 * for recording a dated weight or a goal weight. An optional native ad is shown in a card. Weights
 * are stored in kg and converted for display when the saved unit preference is lbs. refreshData is
 * the common refresh path: it runs once in setBinding and again whenever the fragment is shown,
 * reloading the weight label, streaks and totals, then rebuilding both charts from the database.
 * The calendar field and the spinner position together pick the period the weight query filters
 * on, through the monthYear key; the sheet's views come from showFastingGoal, so the goal and
 * weight clicks depend on initMethods having run.
 */
package com.galdator.fasting.tracker.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.galdator.fasting.tracker.ClickListenerEvent.OnPostClickListner;
import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.base.BaseFragmentBinding;
import com.galdator.fasting.tracker.base.BetterActivityResult;
import com.galdator.fasting.tracker.databinding.FragmentMineBinding;
import com.galdator.fasting.tracker.databinding.LayoutGenderDialogBinding;
import com.galdator.fasting.tracker.fastDatabase.AppDatabase;
import com.galdator.fasting.tracker.fastDatabase.User_weight.WeightHistory;
import com.galdator.fasting.tracker.model.ChartData;
import com.galdator.fasting.tracker.model.StatisticsRowDBModel;
import com.galdator.fasting.tracker.model.TotalStates;
import com.galdator.fasting.tracker.model.addPost.PostFeed;
import com.galdator.fasting.tracker.utility.AdConstants;
import com.galdator.fasting.tracker.utility.AppConstant;
import com.galdator.fasting.tracker.utility.AppPrefrences;
import com.galdator.fasting.tracker.utility.Constants;
import com.galdator.fasting.tracker.utility.CustomXAxisFormatter;
import com.galdator.fasting.tracker.utility.MyApplication;
import com.galdator.fasting.tracker.utility.MyAxisValueFormatter;
import com.galdator.fasting.tracker.utility.PreferenceUtility.PreferenceUtil;
import com.galdator.fasting.tracker.view_activity.MineViewActivity;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import in.lorrera.horizontalcalendar.HorizontalCalendarView;
import in.lorrera.horizontalcalendar.Tools;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Registered as the click listener of the timeline row, the goal icon and the goal label, so all
 * three arrive in onClick.
 */
public class MineFragment extends BaseFragmentBinding implements OnPostClickListner {

    /**
     * Loaded in setBinding before either chart is built, then applied to axis labels and goal-line
     * text.
     */
    Typeface font;
    private FragmentMineBinding binding;
    /**
     * Which value the sheet is editing: 0 for a dated body weight, 1 for the goal; set in onClick
     * and read by the save button.
     */
    int form;
    private PreferenceUtil mPreferenceUtil;
    /**
     * Views of the single bottom sheet, created once in showFastingGoal and reused for both the
     * weight and the goal entry.
     */
    private LayoutGenderDialogBinding Dialogbinding;
    /**
     * Launches the timeline screen and hands its result to the callback given in onClick.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * One bar per recent fasting row, its x being the row's index.
     */
    private ArrayList<BarEntry> barEntryList;
    /**
     * Index to fasting row, given to the bar chart's x-axis formatter for its labels.
     */
    private LinkedHashMap<Integer, StatisticsRowDBModel> mapList;
    private List<StatisticsRowDBModel> arrayList;
    /**
     * Weight rows for the selected period; WeightReport converts each meas_value in place to the
     * display unit.
     */
    List<ChartData> weightlist;
    /**
     * Index to weight row, given to MyAxisValueFormatter to label the line chart's x positions;
     * cleared and refilled on every WeightReport.
     */
    LinkedHashMap<Integer, ChartData> linkedMapmonthlyEntries;
    AppDatabase db;
    /**
     * The ad on show; a replaced ad is destroyed before the new one is stored, and onDestroy
     * releases the last one.
     */
    private NativeAd nativeAd;
    /** The kg weight that the sheet's field was filled with; its unit switch shows it in kg or lbs. */
    float userWeight = 0;
    /**
     * One row object reused for every weight save: onDateSelected sets its time key and the save
     * sets its weight, so a save with no new date pick reuses the last picked date.
     */
    WeightHistory weightHistory = new WeightHistory();
    /**
     * Filter key for the weight query, built by getMonthYearSelected: MMyyyy in month mode, e.g.
     * 032024, or yyyy in year mode, e.g. 2024.
     */
    String monthYear = "";
    SimpleDateFormat monthlyFormat = new SimpleDateFormat("MMM yyyy", Locale.getDefault());
    SimpleDateFormat yearlyFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
    /**
     * The period on show, starting at the current time; the arrows move it by one month or one
     * year.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Fasting dates as yyyy-MM-dd strings, replaced by the DAO result on each getDayStreak.
     */
    List<String> dateList = new ArrayList<>();
    BottomSheetDialog dialog;
    /**
     * Results of getDayStreak, read by refreshData for the streak texts.
     */
    int currentStreak = 0, maxStreak = 0;
    TotalStates totalStates = new TotalStates();

    public MineFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setToolbar() {

    }

    /**
     * Shows the held native ad in the card by filling ad_unified, hiding the shimmer and replacing
     * the placeholder's children, so repeated calls leave one ad view; with no ad the card is
     * hidden.
     */
    private void fitAds() {
        if (nativeAd != null) {
            binding.cardNative.setVisibility(View.VISIBLE);
            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
            AdConstants.populateLarge(nativeAd, adView);
            binding.shimmerLayout.nativeMain.setVisibility(View.GONE);
            binding.flPlaceHolder.removeAllViews();
            binding.flPlaceHolder.addView(adView);
        } else {
            binding.cardNative.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        // Comes right after inflation because fitAds, reached at once in ad-free mode, writes to
        // binding.
        refreshAd();
        db = AppDatabase.getAppDatabase(getActivity());
        weightlist = new ArrayList<>();
        mPreferenceUtil = new PreferenceUtil();
        linkedMapmonthlyEntries = new LinkedHashMap<>();

        binding.llTimeline.setOnClickListener(this);
        binding.ivGoal.setOnClickListener(this);
        binding.tvGoal.setOnClickListener(this);

        // Shows the stored kg goal first; setCurrentWeight below rewrites it in lbs when that unit
        // is chosen.
        binding.tvGoal.setText(String.valueOf(mPreferenceUtil.getGoalWeight()));

        // The button is checked before rgWeight's listener is attached further down, so this does
        // not trigger a chart rebuild.
        if (mPreferenceUtil.getWeightScale().equalsIgnoreCase("kg")) {
            binding.rdKg.setChecked(true);
        } else {
            binding.rdLbs.setChecked(true);
        }
        setCurrentWeight();
        font = ResourcesCompat.getFont(getActivity(), R.font.verlag_book);
        // Position 0 is month mode; any other position is year mode, for both the label and the
        // query key.
        binding.spinner.setSelection(0);
        setYearMonthText(binding.spinner.getSelectedItemPosition());
        // A new spinner choice updates the label first, then the key, then the chart, since
        // WeightReport reads monthYear.
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                setYearMonthText(position);
                monthYear = getMonthYearSelected();
                WeightReport();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        setFastingBarReport();
        refreshData();
        binding.left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthYearIncrement(false);
            }
        });
        binding.right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthYearIncrement(true);
            }
        });
        // A unit switch saves the choice, then redraws the label and the chart, because
        // getMeasurementWeight and the axis labels read the preference at draw time.
        binding.rgWeight.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rd_kg:
                        mPreferenceUtil.setWeightScale("kg");
                        setCurrentWeight();
                        WeightReport();
                        break;
                    case R.id.rd_lbs:
                        mPreferenceUtil.setWeightScale("lbs");
                        setCurrentWeight();
                        WeightReport();
                        break;
                }
            }
        });
    }

    /**
     * Syncs the unit buttons to the preference and writes the current weight and goal in that
     * unit. When this is reached from the tab's unit listener, the wanted button is already
     * checked, so setChecked changes nothing and the listener does not fire again.
     */
    public void setCurrentWeight() {
        if (mPreferenceUtil.getWeightScale().equalsIgnoreCase("kg")) {
            binding.rdKg.setChecked(true);
        } else {
            binding.rdLbs.setChecked(true);
        }
        String weightText = "";
        if (mPreferenceUtil.getWeightScale().equalsIgnoreCase("kg")) {
            // The number sits between bold tags, e.g. Weight:<b>72.5</b>, so after Html.fromHtml
            // only the number renders bold.
            weightText = "Weight:<b>" + mPreferenceUtil.getUserWeightNumber() + "</b>";
            binding.tvGoal.setText(String.valueOf(mPreferenceUtil.getGoalWeight()));
        } else {
            weightText = "Weight:<b>" + Constants.kgToLbConverter(mPreferenceUtil.getUserWeightNumber()) + "</b>";
            binding.tvGoal.setText(AppConstant.decimalFormat(Constants.kgToLbConverter(mPreferenceUtil.getGoalWeight())));
        }
        binding.tvWeighChart.setText(Html.fromHtml(weightText, Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE | Html.FROM_HTML_MODE_COMPACT));
    }

    @Override
    protected void initMethods() {
        showFastingGoal();
    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_timeline:
                // Only a RESULT_OK return rebuilds the bar chart; any other result leaves it as it
                // was.
                Intent intent = new Intent(getContext(), MineViewActivity.class);
                activityLauncher.launch(intent, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        setFastingBarReport();
                    }
                });
                break;
            case R.id.iv_Goal:
                // form 0 marks a dated weight entry, which keeps the date strip visible.
                form = 0;
                // userWeight is set before the switch is checked because the sheet's switch
                // listener refills the field from it when the checked button changes; the setText
                // calls below then set the field in any case.
                userWeight = mPreferenceUtil.getUserWeightNumber();
                // The sheet's unit switch starts at the tab's unit; the save reads the field in the switch's unit.
                Dialogbinding.rgWeight.check(mPreferenceUtil.getWeightScale().equalsIgnoreCase("kg") ? R.id.rd_kg : R.id.rd_lbs);
                Dialogbinding.txtWeightScale.setText(mPreferenceUtil.getWeightScale());
                if (mPreferenceUtil.getWeightScale().equalsIgnoreCase("kg")) {
                    Dialogbinding.etWeight.setText(String.valueOf(mPreferenceUtil.getUserWeightNumber()));
                } else {
                    // In lbs mode the field shows the kg value converted, matching the switch
                    // checked just above.
                    Dialogbinding.etWeight.setText(Constants.kgToLbConverter(Double.parseDouble(String.valueOf(mPreferenceUtil.getUserWeightNumber()))) + "");
                }
                Dialogbinding.calendarView.setVisibility(View.VISIBLE);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;

            case R.id.tv_goal:
                // form 1 is the goal, which has no date, so the date strip is hidden.
                form = 1;
                Dialogbinding.calendarView.setVisibility(View.GONE);
                userWeight = mPreferenceUtil.getGoalWeight();
                Dialogbinding.rgWeight.check(mPreferenceUtil.getWeightScale().equalsIgnoreCase("kg") ? R.id.rd_kg : R.id.rd_lbs);
                Dialogbinding.txtWeightScale.setText(mPreferenceUtil.getWeightScale());
                if (mPreferenceUtil.getWeightScale().equalsIgnoreCase("kg")) {
                    Dialogbinding.etWeight.setText(String.valueOf(mPreferenceUtil.getGoalWeight()));
                } else {
                    Dialogbinding.etWeight.setText(Constants.kgToLbConverter(Double.parseDouble(String.valueOf(mPreferenceUtil.getGoalWeight()))) + "");
                }
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;
        }
    }

    /**
     * Builds the bottom sheet and wires its unit switch, date strip, cancel and save. The same
     * sheet serves both forms, with the save branching on form.
     */
    private void showFastingGoal() {
        dialog = new BottomSheetDialog(getActivity(), R.style.CustomBottomSheetDialogTheme);
        Dialogbinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_gender_dialog, null, false);
        Dialogbinding.llLayoutWeight.setVisibility(View.VISIBLE);
        Dialogbinding.txtTitle.setText(getString(R.string.weight));
        Dialogbinding.ivClose.setImageResource(R.drawable.ic_cancel);
        dialog.setContentView(Dialogbinding.getRoot());
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The date strip spans six months before now to six months after, with today passed in
        // listDate as the preselected date.
        Calendar c1 = Calendar.getInstance();
        c1.add(Calendar.MONTH, -6);
        Calendar c2 = Calendar.getInstance();
        c2.add(Calendar.MONTH, 6);
        ArrayList<String> listDate = new ArrayList<>();
        listDate.add(Tools.getFormattedDateToday());
        // Switching units in the sheet refills the field from userWeight, which holds kg, so any
        // text typed before the switch is replaced.
        Dialogbinding.rgWeight.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rd_kg:
                        Dialogbinding.etWeight.setText(String.valueOf(userWeight));
                        break;
                    case R.id.rd_lbs:
                        Dialogbinding.etWeight.setText(String.valueOf(Constants.kgToLbConverter(userWeight)));
                        break;
                }

            }
        });
        Dialogbinding.calendarView.setUpCalendar(c1.getTimeInMillis(), c2.getTimeInMillis(), listDate, new HorizontalCalendarView.OnCalendarListener() {
            @Override
            public void onDateSelected(long mille) {
                // The picked date's millis become the key for the next save. The field is
                // prefilled with any weight already stored for that date, or left blank.
                // The stored weight is kg: with the unit switch on lbs it is shown converted.
                weightHistory.setWeightCurrentTimeMili(mille);
                Dialogbinding.etWeight.setText(db.dbWeightHistoryDao().getUserWeight(mille) != null ? db.dbWeightHistoryDao().getUserWeight(mille) + "" : "");
                try {
                    // userWeight keeps the kg value parsed before any lbs conversion is shown.
                    userWeight = Float.parseFloat(String.valueOf(Dialogbinding.etWeight.getText()));
                    if (Dialogbinding.rdLbs.isChecked()) {
                        Dialogbinding.etWeight.setText(String.valueOf(Constants.kgToLbConverter(userWeight)));
                    }
                } catch (NumberFormatException e) {
                    // A blank field throws here, so a date with no stored weight leaves userWeight
                    // at 0, and a later switch to kg then shows 0.0.
                    userWeight = 0;
                }
            }
        });

        Dialogbinding.floatCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        Dialogbinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // form 1 saves the goal; any other value saves a dated weight.
                if (form == 1) {
                    try {
                        // Non-number text throws here, before the unit branch, so nothing further
                        // reaches the preference.
                        mPreferenceUtil.setGoalWeight(Float.parseFloat(String.valueOf(Dialogbinding.etWeight.getText())));
                        binding.tvGoal.setText(String.valueOf(mPreferenceUtil.getGoalWeight()));
                        // The goal is kept in kg. A value typed in lbs is converted before storing.
                        // The label is then shown in the tab's unit. Input that is not a number
                        // stores nothing, but the dialog still closes.
                        if (Dialogbinding.rdKg.isChecked()) {
                            mPreferenceUtil.setGoalWeight(Float.parseFloat(String.valueOf(Dialogbinding.etWeight.getText())));
                            binding.tvGoal.setText(String.valueOf(mPreferenceUtil.getGoalWeight()));
                        } else {
                            mPreferenceUtil.setGoalWeight((float) Constants.lbToKgConverter(Double.parseDouble(Dialogbinding.etWeight.getText() + "")));
                            binding.tvGoal.setText(AppConstant.decimalFormat(Constants.kgToLbConverter(mPreferenceUtil.getGoalWeight())));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // Both run even after a parse failure, redrawing the label and the limit line
                    // from the stored goal.
                    setCurrentWeight();
                    // Only the goal line is redrawn; the weight points do not depend on the goal,
                    // so they are not queried again.
                    setGoalLimitChart();
                } else {

                    try {
                        // Weights are stored in kg. In kg mode the typed text is stored as is; in
                        // lbs mode it is parsed and converted.
                        // The mode is the sheet's unit switch; kg text is stored only if it parses as a number.
                        if (Dialogbinding.rdKg.isChecked()) {
                            Float.parseFloat(String.valueOf(Dialogbinding.etWeight.getText()));
                            weightHistory.setWeight_User(String.valueOf(Dialogbinding.etWeight.getText()));
                        } else {
                            weightHistory.setWeight_User(String.valueOf(Constants.lbToKgConverter(Double.parseDouble(Dialogbinding.etWeight.getText() + ""))));
                        }
                        // isWeightEdit counts rows with this time key: a match is updated in
                        // place, otherwise a new row is inserted, so saving twice for the same
                        // picked date edits rather than adds.
                        if (db.dbWeightHistoryDao().isWeightEdit(weightHistory.getWeightCurrentTimeMili()) > 0) {
                            db.dbWeightHistoryDao().updateWeight(weightHistory.getWeight_User(), weightHistory.getWeightCurrentTimeMili());
                        } else {
                            db.dbWeightHistoryDao().insert(weightHistory);
                        }
                        // The current weight preference is reread from getCurrentWeight after the
                        // write, not taken from the typed value.
                        mPreferenceUtil.setUserWeightNumber(db.dbWeightHistoryDao().getCurrentWeight());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    setCurrentWeight();
                    WeightReport();
                }
                // The sheet closes in every case, including after a parse failure.
                dialog.dismiss();
            }
        });
    }

    /**
     * Turns a kg value into the display unit, rounded by AppConstant.decimalFormat and parsed back
     * to float. If the formatted text does not parse, 0 is returned, and MyValueFormatterDec then
     * leaves that point's label blank.
     */
    public float getMeasurementWeight(double value) {
        float displayWeight = 0f;
        try {
            if (mPreferenceUtil.getWeightScale().equalsIgnoreCase("kg")) {
                displayWeight = Float.parseFloat(AppConstant.decimalFormat(value));
            } else {
                displayWeight = Float.parseFloat(AppConstant.decimalFormat(Constants.kgToLbConverter(value)));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return displayWeight;
    }

    /**
     * Rebuilds the weight line chart for the selected period. It queries day-and-month labels with
     * weights, resets the chart and its axes, and stops after the reset when there are no rows.
     * Otherwise each row becomes an Entry at its index, and CommonReportData finishes the axes and
     * the goal line.
     */
    public void WeightReport() {
        weightlist.clear();
        linkedMapmonthlyEntries.clear();
        String qry = "";
        // Month mode builds labels like 05 Mar from the local date and filters on
        // strftime('%m%Y'), the same MMyyyy shape as monthYear, e.g. 032024. Ordering by that
        // label text sorts days newest first, since all labels share one month.
        if (binding.spinner.getSelectedItemPosition() == 0) {
            qry = "select strftime('%d',date(WeightCurrentTimeMili/1000,'unixepoch','localtime')) || ' ' || case strftime('%m',date(WeightCurrentTimeMili/1000,'unixepoch','localtime') ) when '01' then 'Jan' when '02' then 'Feb' when '03' then 'Mar' when '04' then 'Apr' when '05' then 'May' when '06' then 'Jun' when '07' then 'Jul' when '08' then 'Aug' when '09' then 'Sep' when '10' then 'Oct' when '11' then 'Nov' when '12' then 'Dec' else '' end \n" +
                    "as timeMille, (Weight_User) meas_value from WeightHistory \n" +
                    "where strftime('%m%Y',date(WeightCurrentTimeMili/1000,'unixepoch','localtime')) = '" + monthYear + "'\n" +
                    "order by timeMille desc";
        } else {
            // Year mode compares only the four-digit local year, e.g. "2024", which is what
            // getMonthYearSelected returns when the spinner is not on position 0.
            // Its rows span months, so they are ordered by time, newest first, as month mode orders its days.
            qry = "select strftime('%d',date(WeightCurrentTimeMili/1000,'unixepoch','localtime')) || ' ' || case strftime('%m',date(WeightCurrentTimeMili/1000,'unixepoch','localtime') ) when '01' then 'Jan' when '02' then 'Feb' when '03' then 'Mar' when '04' then 'Apr' when '05' then 'May' when '06' then 'Jun' when '07' then 'Jul' when '08' then 'Aug' when '09' then 'Sep' when '10' then 'Oct' when '11' then 'Nov' when '12' then 'Dec' else '' end \n" +
                    "as timeMille, (Weight_User) meas_value from WeightHistory \n" +
                    "where strftime('%Y',date(WeightCurrentTimeMili/1000,'unixepoch','localtime')) = '" + monthYear + "'\n" +
                    "order by WeightCurrentTimeMili desc";
        }
        // The SQL is built as text with monthYear inlined, and the DAO maps timeMille and
        // meas_value into ChartData rows.
        weightlist = db.dbWeightHistoryDao().getWeightChartData(new SimpleSQLiteQuery(qry));

        // Limit lines and forced axis bounds from the last draw are cleared first so that a
        // shorter or empty period does not inherit them.
        binding.linechart.getAxisRight().removeAllLimitLines();
        binding.linechart.getAxisLeft().removeAllLimitLines();
        binding.linechart.clear();
        binding.linechart.getAxisLeft().resetAxisMaximum();
        binding.linechart.getAxisLeft().resetAxisMinimum();
        binding.linechart.getAxisRight().resetAxisMaximum();
        binding.linechart.getAxisRight().resetAxisMinimum();
        // background color
        binding.linechart.setDrawGridBackground(false);
        // disable description text
        binding.linechart.getDescription().setEnabled(false);
        binding.linechart.getLegend().setEnabled(false);
        binding.linechart.getAxisLeft().setDrawAxisLine(false);
        binding.linechart.getAxisRight().setDrawAxisLine(false);
        binding.linechart.getAxisLeft().setTextColor(getResources().getColor(R.color.charttextcolor));
        binding.linechart.getXAxis().setTextColor(getResources().getColor(R.color.charttextcolor));
        binding.linechart.getLegend().setTextColor(getResources().getColor(R.color.charttextcolor));
        binding.linechart.setNoDataTextColor(getResources().getColor(R.color.chartHeaderColor));
        binding.linechart.setTouchEnabled(true);
        binding.linechart.setPinchZoom(true);
        binding.linechart.setPadding(2, 2, 2, 2);

        XAxis x = binding.linechart.getXAxis();
        x.enableGridDashedLine(10f, 10f, 0f);
        x.setTypeface(font);

        binding.linechart.getAxisRight().setEnabled(false);

        final List<ChartData> finalWeightData = weightlist;
        // With no rows the chart stays cleared with no data set, and CommonReportData is not run.
        if (finalWeightData.size() == 0)
            return;

        ArrayList<Entry> values = new ArrayList<>();
        // Each value is converted in place; index j is both the x position and the key the axis
        // formatter uses to fetch the row's label, so index 0 is the newest row.
        for (int j = 0; j < finalWeightData.size(); j++) {
            finalWeightData.get(j).setMeas_value(getMeasurementWeight(finalWeightData.get(j).getMeas_value()));
            linkedMapmonthlyEntries.put(j, finalWeightData.get(j));
            values.add(new Entry(j, (float) finalWeightData.get(j).getMeas_value()));
        }

        LineDataSet set1;
        set1 = new LineDataSet(values, "Weight");
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setDrawIcons(false);
        set1.enableDashedLine(0f, 0f, 0f);
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setColor(getResources().getColor(R.color.endcolor));
        set1.setCircleColor(getResources().getColor(R.color.endcolor));
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(true);
        set1.setDrawFilled(true);
        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15.f);
        set1.setDrawValues(true);
        set1.setValueTextSize(11f);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets

        LineData data = new LineData(dataSets);
        data.setValueFormatter(new MyValueFormatterDec());
        binding.linechart.moveViewToX(values.size());
        binding.linechart.fitScreen();
        binding.linechart.setData(data);
        binding.linechart.invalidate();

        // Axis setup needs the data already set, as it reads the line data's y range.
        CommonReportData();
    }

    /**
     * Point labels: zero or negative values, such as the 0 that getMeasurementWeight returns on
     * failure, are left blank; others get up to two decimals with a dot in any locale, e.g. 72.5
     * gives 72.5 and 70.0 gives 70.
     */
    public class MyValueFormatterDec implements IValueFormatter {

        public MyValueFormatterDec() {

        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            if (value <= 0.0) {
                return "";
            }
            DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance(Locale.US);
            String mask = "######.##";
            DecimalFormat format = new DecimalFormat(mask, otherSymbols);
            return format.format(value);
        }
    }

    /**
     * Finishes the line chart once data is set: bottom x labels from linkedMapmonthlyEntries, a
     * ten-point visible window, the goal line and a left axis starting at zero. It does nothing
     * without rows and chart data.
     */
    public void CommonReportData() {
        if (weightlist.size() > 0 && binding.linechart.getData() != null) {
            XAxis xAxis = binding.linechart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setValueFormatter(new MyAxisValueFormatter(linkedMapmonthlyEntries));
            xAxis.setGranularityEnabled(true);
            xAxis.setTextSize(12f);
            // At most ten points are visible at once; the rest are reached by scrolling.
            binding.linechart.setVisibleXRangeMaximum(10);
            binding.linechart.moveViewToX(5f);

            float minValue = 0, maxValue = 0;
            try {
                // If reading the y bounds fails, it returns before the y-axis is set up.
                minValue = binding.linechart.getLineData().getYMin();  //minimum
                maxValue = binding.linechart.getLineData().getYMax();  //maximum
            } catch (Exception e) {
                return;
            }

            YAxis leftAxis = binding.linechart.getAxisLeft();
            leftAxis.setTextSize(12f);
            // The goal is stored in kg, so lbs mode converts it; the line's label reads e.g. 70.0
            // kg goal.
            float goalWeight = Float.parseFloat(String.valueOf(mPreferenceUtil.getWeightScale().equalsIgnoreCase("kg") ?
                    mPreferenceUtil.getGoalWeight() : Constants.kgToLbConverter(mPreferenceUtil.getGoalWeight())));
            // A goal of 0 or less draws no line and removes any old one.
            if (goalWeight > 0) {
                leftAxis.removeAllLimitLines();
                LimitLine limitLine = new LimitLine(goalWeight, goalWeight + " " + mPreferenceUtil.getWeightScale() + " goal");
                limitLine.setLineWidth(2f);
                limitLine.enableDashedLine(10f, 10f, 0f);
                limitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
                limitLine.setTextSize(12f);
                limitLine.setTextColor(getResources().getColor(R.color.instacolor));
                limitLine.setLineColor(getResources().getColor(R.color.instacolor));
                limitLine.setTypeface(font);
                leftAxis.addLimitLine(limitLine);
            } else {
                leftAxis.removeAllLimitLines();
            }
            leftAxis.setEnabled(true);
            leftAxis.setTypeface(font);
            leftAxis.setDrawGridLines(true);
            leftAxis.setDrawAxisLine(false);
            // The axis runs from 0 to the highest point plus 10, e.g. a top weight of 82 gives 0
            // to 92.
            leftAxis.setAxisMinimum(0);
            leftAxis.setAxisMaximum((maxValue + 10));
            // Tick labels are cut to whole numbers followed by the unit, e.g. 72.8 gives 72kg.
            leftAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axisBase) {
                    return (int) value + mPreferenceUtil.getWeightScale();
                }
            });
            leftAxis.setDrawZeroLine(false);
        }
    }

    /**
     * Walks one calendar day at a time from the first date in dateList up to today. count is the
     * run of consecutive listed days ending at the last day walked, reset by any missing day, and
     * longestRun keeps the longest run seen. Example: fasts on the 1st, 2nd, 3rd and 5th with
     * today the 5th gives a current streak of 1 and a max of 3. The walk starts at
     * dateList.get(0), so that entry must be the earliest date, in yyyy-MM-dd form.
     */
    public void getDayStreak() {
        try {
            // The cleared list is then replaced by the list the DAO returns.
            dateList.clear();
            dateList = db.dbFastingHistory().getDayStreak();
            long longStart = 0;
            long longEnd;
            int count = 0, longestRun = 0;
            int finalStreak = 0;
            long currentTime = System.currentTimeMillis();
            Calendar mCal = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            // With no fasting dates both bounds are 0, so the walk starts and ends at 0, the empty
            // list matches nothing, and both streaks come out 0.
            if (dateList.size() > 0) {
                Calendar cal = Calendar.getInstance();
                // A first entry not in yyyy-MM-dd form throws ParseException, and the catch leaves
                // the previous streak values in place.
                cal.setTime(df.parse(dateList.get(0)));
                longStart = cal.getTimeInMillis();
                longEnd = AppConstant.getOnlyDate(currentTime);
            } else {
                longEnd = longStart;
            }
            while (longEnd >= longStart) {
                mCal.setTimeInMillis(longStart);
                // Each walked day is formatted with the same pattern as the list so the string
                // comparison can match.
                if (dateList.contains(AppConstant.getFormattedDate(longStart, df))) {
                    count = count + 1;
                    if (count > longestRun) {
                        longestRun = count;
                    }
                } else {
                    count = 0;
                }
                // Adding a calendar day, then passing the result through getOnlyDate, gives the
                // next walked day.
                mCal.add(Calendar.DAY_OF_MONTH, 1);
                longStart = AppConstant.getOnlyDate(mCal.getTimeInMillis());
            }

            Log.e("finalval", count + ", Count= " + longestRun + ", failedCount=" + finalStreak);
            // count ends as the run that reaches the last day walked, which is the current streak.
            currentStreak = count;
            maxStreak = longestRun;
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the period one step, a month in month mode or a year otherwise, e.g. December 2023
     * forward one month gives January 2024. It then refreshes the label, then the key, then the
     * chart, since WeightReport reads monthYear.
     */
    private void monthYearIncrement(boolean isIncrement) {
        if (isIncrement) {
            if (binding.spinner.getSelectedItemPosition() == 0) {
                calendar.add(Calendar.MONTH, 1);
            } else {
                calendar.add(Calendar.YEAR, 1);
            }
        } else {
            if (binding.spinner.getSelectedItemPosition() == 0) {
                calendar.add(Calendar.MONTH, -1);
            } else {
                calendar.add(Calendar.YEAR, -1);
            }

        }
        setYearMonthText(binding.spinner.getSelectedItemPosition());
        monthYear = getMonthYearSelected();
        WeightReport();
    }

    /**
     * Sets the label to e.g. Mar 2024 in month mode or 2024 in year mode, using the default
     * locale.
     */
    private void setYearMonthText(int pos) {
        if (pos == 0) {
            binding.monthYearText.setText(AppConstant.getFormattedDate(calendar.getTimeInMillis(), monthlyFormat));
        } else {
            binding.monthYearText.setText(AppConstant.getFormattedDate(calendar.getTimeInMillis(), yearlyFormat));
        }
    }

    public int getSpinnerSelected() {
        return binding.spinner.getSelectedItemPosition();
    }

    /**
     * Calendar months start at 0, so month+1 is padded to two digits below October: March is 2 and
     * gives 03, then 032024 in month mode. Year mode drops the month and returns only the year.
     */
    public String getMonthYearSelected() {
        String result = "";
        int month = calendar.get(Calendar.MONTH);
        if (month < 9) {
            result = "0" + (month + 1);
        } else {
            result = "" + (month + 1);
        }
        if (getSpinnerSelected() == 0) {
            result += calendar.get(Calendar.YEAR);
        } else {
            result = "" + calendar.get(Calendar.YEAR);
        }
        return result;

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshData();
        }
    }

    /**
     * getDayStreak must run before the streak texts are set, as it fills currentStreak and
     * maxStreak.
     */
    public void refreshData() {
        setCurrentWeight();
        getDayStreak();
        totalStates = db.dbFastingHistory().getTotalStates();
        // Both totals pass through getHoursfromMilli before display.
        binding.totalHours.setText(AppConstant.getHoursfromMilli(totalStates.getTotalHours())+"");
        binding.txtmaxHours.setText(AppConstant.getHoursfromMilli(totalStates.getMaxHours())+"");
        binding.txtCurrentStreak.setText(currentStreak+"");
        binding.txtMaxStreak.setText(maxStreak+"");
        WeightReport();
        setFastingBarReport();
    }

    /**
     * Redraws only the goal line on the current chart after a goal save, without querying the
     * weights again. It uses the same goal and unit rules as CommonReportData.
     */
    public void setGoalLimitChart() {
        if (binding.linechart != null) {
            YAxis leftAxis = binding.linechart.getAxisLeft();
            float goalWeight = Float.parseFloat(String.valueOf(mPreferenceUtil.getWeightScale().equalsIgnoreCase("kg") ?
                    mPreferenceUtil.getGoalWeight() : Constants.kgToLbConverter(mPreferenceUtil.getGoalWeight())));
            if (goalWeight > 0) {
                leftAxis.removeAllLimitLines();
                LimitLine limitLine = new LimitLine(goalWeight, goalWeight + " " + mPreferenceUtil.getWeightScale() + " goal");
                limitLine.setLineWidth(2f);
                limitLine.enableDashedLine(10f, 10f, 0f);
                limitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
                limitLine.setTextSize(12f);
                limitLine.setTextColor(getResources().getColor(R.color.instacolor));
                limitLine.setLineColor(getResources().getColor(R.color.instacolor));
                limitLine.setTypeface(font);
                leftAxis.addLimitLine(limitLine);
                binding.linechart.invalidate();
            } else {
                leftAxis.removeAllLimitLines();
                binding.linechart.invalidate();
            }
        }
    }

    /**
     * Neither post callback does anything in this fragment.
     */
    @Override
    public void OnDeleteClick(PostFeed postFeed) {

    }

    @Override
    public void OnPostClick(PostFeed postFeed) {

    }

    /**
     * Rebuilds the fasting bar chart from getRecentFasting: each row becomes a bar at its index,
     * with its total diff as the height, and the map lets CustomXAxisFormatter label each index. A
     * new map and new lists are made on each call, and the map goes to the formatter before it is
     * filled.
     */
    private void setFastingBarReport() {
        mapList = new LinkedHashMap<>();
        barEntryList = new ArrayList<>();
        arrayList = new ArrayList<>();
        binding.barchart.getDescription().setEnabled(false);
        binding.barchart.setDrawBarShadow(false);
        binding.barchart.setDrawGridBackground(false);
        XAxis xAxis = binding.barchart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new CustomXAxisFormatter(mapList));
        xAxis.setGranularityEnabled(true);
        xAxis.setEnabled(true);
        xAxis.setDrawGridLines(false);
        binding.barchart.setFitBars(true);
        binding.barchart.getAxisLeft().setDrawGridLines(false);
        binding.barchart.animateY(800);
        binding.barchart.getLegend().setEnabled(true);
        binding.barchart.setTouchEnabled(true);
        binding.barchart.setDragEnabled(true);
        binding.barchart.setScaleEnabled(true);
        binding.barchart.setPinchZoom(true);
        arrayList.clear();

        arrayList = db.dbFastingHistory().getRecentFasting();
        if (arrayList.size() > 0) {
            mapList.clear();
            for (int i = 0; i < arrayList.size(); i++) {
                mapList.put(i, arrayList.get(i));
            }
            barEntryList.clear();
        } else {
            // With no rows it returns before setData, so the chart is given no new data.
            return;
        }

        for (Integer key : mapList.keySet()) {
            barEntryList.add(new BarEntry(key, mapList.get(key).getTotalDiff()));
        }
        BarDataSet set1;
        set1 = new BarDataSet(barEntryList, "Fasting Hours History");
        set1.setColors(Constants.CUSTOM_COLORS);
        set1.setDrawValues(true);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets

        BarData data = new BarData(dataSets);
        data.setValueFormatter(new MyValueFormatter());
        // Bars are 0.2 x-units wide, leaving gaps between indexes spaced one unit apart.
        data.setBarWidth(0.2f); // set custom bar width
        binding.barchart.moveViewToX(barEntryList.size());
        binding.barchart.setData(data);
        binding.barchart.notifyDataSetChanged();

        // Ten bars are visible at once, and the view is then moved to x 5.
        binding.barchart.setVisibleXRangeMaximum(10);
        binding.barchart.moveViewToX(5f);
        binding.barchart.invalidate();
    }

    /**
     * Bar labels show hours cut to a whole number, e.g. 16.7 gives 16 h; zero or less shows
     * nothing.
     */
    public class MyValueFormatter implements IValueFormatter {

        public MyValueFormatter() {

        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            if (value <= 0.0) {
                return "";
            }
            return (int) value + " h";
        }
    }

    /**
     * The ad still held is released with the fragment.
     */
    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * In ad-free mode fitAds runs with no ad and hides the card. Otherwise a native ad is
     * requested, with video starting muted and the AdChoices icon at the top right. A loaded ad is
     * shown; a failure calls fitAds, which hides the card unless an earlier ad is still held.
     */
    private void refreshAd() {
        try {
            if (AppPrefrences.getIsAdfree(MyApplication.getInstance().getApplicationContext())) {
                fitAds();
            } else {
                AdLoader.Builder builder = new AdLoader.Builder(MyApplication.getInstance(), AdConstants.AD_Native);
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // An ad that arrives after the activity is destroyed is released and never
                        // shown.
                        if ((getActivity() != null && getActivity().isDestroyed())) {
                            unifiedNativeAd.destroy();
                            return;
                        }

                        // The previous ad is destroyed before the new one takes its place.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = unifiedNativeAd;
                        try {
                            // A failure while showing the ad is printed, and the new ad stays
                            // held.
                            fitAds();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        fitAds();
                    }
                }).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
