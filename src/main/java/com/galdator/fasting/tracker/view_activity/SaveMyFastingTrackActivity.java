/*
 * Lets the user review a fast handed in as a FastingModelClass under "fast_data", then either save
 * it to the fasting history or discard it, returning a result to the launching screen either way.
 * On creation the fast's end time is set to the current time and the total is shown. The start or
 * end time can then be changed through a date-time picker, a mood and comment added, and the body
 * weight edited in a bottom sheet. Shared fields carry this state between the handlers:
 * currentFast, form, emotionFeel, userweight and mWeightUnit. Saving copies everything into a
 * FastingHistory row inside an ad callback.
 */
package com.galdator.fasting.tracker.view_activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.galdator.fasting.tracker.ClickListenerEvent.DatePickerClickListener;
import com.galdator.fasting.tracker.DialogFragmentClass.DateTimePickerDialogFragment;
import com.galdator.fasting.tracker.MainActivity;
import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.databinding.ActivitySaveMyFastingTrackBinding;
import com.galdator.fasting.tracker.fastDatabase.AppDatabase;
import com.galdator.fasting.tracker.fastDatabase.User_weight.WeightHistory;
import com.galdator.fasting.tracker.fastDatabase.fast_History.FastingHistory;
import com.galdator.fasting.tracker.model.FastingModelClass;
import com.galdator.fasting.tracker.utility.AdConstants;
import com.galdator.fasting.tracker.utility.AppConstant;
import com.galdator.fasting.tracker.utility.Constants;
import com.galdator.fasting.tracker.utility.PreferenceUtility.PreferenceUtil;
import com.galdator.fasting.tracker.utility.adBackScreenListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

public class SaveMyFastingTrackActivity extends AppCompatActivity implements View.OnClickListener, DatePickerClickListener {

    /**
     * Stays empty when no mood is tapped, and the empty string is then saved as the after-fast
     * feel.
     */
    String emotionFeel = "";
    private AppDatabase db;
    /**
     * The fast received from the caller; its end time is overwritten with the current time on
     * creation, and both times are changed in place by the picker.
     */
    private FastingModelClass currentFast;
    private FastingHistory mFastingHistory;
    private WeightHistory mWeightHistory;
    /**
     * Working weight in kg: starts as the stored weight, is replaced by the weight dialog, and is
     * compared with the stored weight when saving.
     */
    private float userweight;
    ActivitySaveMyFastingTrackBinding binding;

    private BottomSheetDialog alertDialog;
    private PreferenceUtil mPreferUtil;
    private PreferenceUtil mPreferenceUtil;
    /**
     * Tells onDateTimePickerListener which time a picked value belongs to: 0 for start, 1 for end.
     * It is set just before each picker opens.
     */
    private int form =0;
    /**
     * Empty until a unit radio button is checked, so it starts out treated as kg. Each new weight
     * dialog starts it empty again, as its radio buttons start unchecked.
     */
    private String mWeightUnit="";

    /**
     * One row object reused by every weight dialog save, so its fields are overwritten each time
     * rather than a new row object being built.
     */
    WeightHistory weightHistory=new WeightHistory();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_save_my_fasting_track);
        mPreferenceUtil=new PreferenceUtil();
        setSupportActionBar(binding.actionBar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        mPreferUtil=new PreferenceUtil();
        userweight=mPreferenceUtil.getUserWeightNumber();
        db=AppDatabase.getAppDatabase(this);

        mFastingHistory=new FastingHistory();
        mWeightHistory=new WeightHistory();
        binding.actionBar.toolbar.setNavigationIcon(R.drawable.ic_back);
         // The caller must put a FastingModelClass under "fast_data"; setFastingDetail
         // dereferences it on the next line.
         currentFast=(FastingModelClass) getIntent().getSerializableExtra("fast_data");
        // Runs before binding.setModel so the bound model already carries the new end time and the
        // total is already filled.
        setFastingDetail();

        binding.setModel(currentFast);
        binding.tvWeight.setText(String.valueOf(mPreferenceUtil.getUserWeightNumber()));
        binding.layoutMood1.setOnClickListener(this);
        binding.layoutMood2.setOnClickListener(this);
        binding.layoutMood3.setOnClickListener(this);
        binding.layoutMood4.setOnClickListener(this);
        binding.layoutMood5.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.ivStartEditTime.setOnClickListener(this);
        binding.ivEndEditTime.setOnClickListener(this);
        binding.tvWeight.setOnClickListener(this);

        AdConstants.loadBanner(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);


        // Enabled from the start, so the system back action always goes through backPressAndDelete
        // and returns a result instead of just closing.
        getOnBackPressedDispatcher().addCallback(
                new OnBackPressedCallback(true) // default to enabled
                {
                    @Override
                    public void handleOnBackPressed() {
                       backPressAndDelete();
                    }
                }
        );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow behaves like back. There is no early return, so execution still reaches the
        // share check and the super call.
        if (item.getItemId() == android.R.id.home) {
            backPressAndDelete();
        }

        if(item.getItemId()==R.id.menu_share)
        {
            try{
                Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                // Builds e.g. "Total fasting Minutes: <total text>" and "Weight: <shown weight>
                // <scale>" on separate lines; notes are added only when the comment field has
                // text.
                String sAux = "Total fasting Minutes: " + binding.tvTotalHours.getText() + "\nWeight: "+binding.tvWeight.getText()+" "+mPreferenceUtil.getWeightScale()+"\n";
                if(binding.edComment.getText().length()>0)
                    sAux = sAux + "Notes: " + binding.edComment.getText();
                sAux = sAux + "\n\nhttps://play.google.com/store/apps/details?id="+getPackageName();
                sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }catch(Exception unused){

            }
        }
      return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                // The save work runs only inside the BackScreen callback handed to
                // MainActivity.BackPressedAd, so nothing is stored until that callback is invoked.
                MainActivity.BackPressedAd(this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        MainActivity.showRateUs=true;
                        // Fills mFastingHistory from currentFast, the chosen mood and the comment;
                        // it must run before the insert below.
                        setFasting_History_Detail();
                        db.dbFastingHistory().insert(mFastingHistory);
                        new PreferenceUtil().ClearPreferences();
                        // The result reuses the launching intent with both "aborted" and
                        // "recordSaved" set; the discard path sets only "aborted", which lets the
                        // caller tell the two apart.
                        Intent intent=getIntent();
                        intent.putExtra("aborted", true);
                        intent.putExtra("recordSaved", true);
                        setResult(Constants.REQUEST_CODE_RECORD_UPDATE,intent);
                        finish();
                    }
                });
                break;
            case R.id.tv_delete:
                backPressAndDelete();
                break;

            case R.id.layout_mood1:
                // Each mood follows the same pattern: hide every selection mark, show this one,
                // and remember its string as the feel.
                updateSelectEmoji();
                binding.mood11.setVisibility(View.VISIBLE);
                emotionFeel = getResources().getString(R.string.emoji1);
                break;
            case R.id.layout_mood2:
                updateSelectEmoji();
                binding.mood22.setVisibility(View.VISIBLE);
                emotionFeel = getResources().getString(R.string.emoji2);
                break;
            case R.id.layout_mood3:
                updateSelectEmoji();
                binding.mood33.setVisibility(View.VISIBLE);
                emotionFeel = getResources().getString(R.string.emoji3);
                break;
            case R.id.layout_mood4:
                updateSelectEmoji();
                binding.mood44.setVisibility(View.VISIBLE);
                emotionFeel = getResources().getString(R.string.emoji4);
                break;
            case R.id.layout_mood5:
                updateSelectEmoji();
                binding.mood55.setVisibility(View.VISIBLE);
                emotionFeel = getResources().getString(R.string.emoji5);
                break;
            case R.id.iv_start_edit_time:
                // form is set before the picker opens so the returned value is applied to the
                // start time.
                form=0;
                getDateTimePicker(-1,currentFast.getFasting_start_time());
                break;

            case R.id.iv_end_edit_time:
                form=1;
                getDateTimePicker(-1,currentFast.getFasting_end_time());
                break;

            case R.id.tv_weight:
                showWeightDialog();
                break;
        }

    }

    /**
     * Discards the fast: nothing is written to the fasting history, preferences are cleared, and
     * the result carries only "aborted" before the screen closes.
     */
    public void backPressAndDelete()
    {
        new PreferenceUtil().ClearPreferences();
        Intent intent=getIntent();
        intent.putExtra("aborted", true);
        setResult(Constants.REQUEST_CODE_RECORD_UPDATE,intent);
        finish();

    }


    /**
     * A new bottom sheet is built on each call. The field is prefilled with the stored weight, and
     * switching the unit radio refills it with that stored weight in the chosen unit.
     */
    private void showWeightDialog() {

        alertDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
        View bottomSheet = getLayoutInflater().inflate(R.layout.layout_gender_dialog, null);
        CardView mFloatCancel=(CardView)bottomSheet.findViewById(R.id.floatCancel);
        LinearLayout layoutWeight=(LinearLayout) bottomSheet.findViewById(R.id.ll_layout_weight);
        TextView txtTitle = (TextView)bottomSheet.findViewById(R.id.txt_title);
        TextView tvSave=(TextView)bottomSheet.findViewById(R.id.tv_save);
        ImageView imgClose=(ImageView)bottomSheet.findViewById(R.id.iv_close);
        TextInputEditText etWeight = (TextInputEditText) bottomSheet.findViewById(R.id.et_weight);
        layoutWeight.setVisibility(View.VISIBLE);
        imgClose.setImageResource(R.drawable.ic_cancel);
        txtTitle.setText("Weight");
        etWeight.setText(String.valueOf(mPreferenceUtil.getUserWeightNumber()));
        RadioGroup weightRadioGroup=(RadioGroup) bottomSheet.findViewById(R.id.rg_weight);
        // Reset because this dialog's radio buttons start unchecked; an unchanged empty unit means
        // kg on save.
        mWeightUnit="";

        weightRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId)
                {
                    case R.id.rd_kg:
                        mWeightUnit= "kg";
                          etWeight.setText(String.valueOf(mPreferenceUtil.getUserWeightNumber()));
                        break;
                    case R.id.rd_lbs:
                        mWeightUnit="lbs";

                          // The lbs value is derived from the stored kg weight, not from what is
                          // typed, so switching units replaces any edit in the field.
                          etWeight.setText(String.valueOf(Constants.kgToLbConverter(mPreferenceUtil.getUserWeightNumber())));
                        break;
                }
            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty field keeps the previous weight. Non-numeric text saves nothing and
                // leaves the dialog open.
                if(!etWeight.getText().toString().matches(""))
                {
                    try {
                        userweight=Float.parseFloat(etWeight.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                }
                // An empty unit is treated as kg. Only "lbs" is converted back to kg before
                // display; a kept previous weight is kg already.
                if (mWeightUnit.equalsIgnoreCase("lbs") && !etWeight.getText().toString().matches("")) {
                    // Only reached when a number was typed with lbs checked; afterwards userweight
                    // is back in kg for display, history and preferences.
                    userweight= Float.parseFloat(String.valueOf(Constants.lbToKgConverter(userweight)));
                }

                binding.tvWeight.setText(String.valueOf(userweight));

                // The history row gets the weight in kg, as the other rows.
                weightHistory.setWeight_User(String.valueOf(userweight));
                weightHistory.setWeightCurrentTimeMili(System.currentTimeMillis());
                // When the DAO's isWeightEdit count for the current time is positive the existing
                // entry is updated; otherwise the row is inserted.
                if(db.dbWeightHistoryDao().isWeightEdit(System.currentTimeMillis())>0)
                {
                    db.dbWeightHistoryDao().updateWeight(weightHistory.getWeight_User(),weightHistory.getWeightCurrentTimeMili());
                }
                else {
                    db.dbWeightHistoryDao().insert(weightHistory);
                }

                // Preferences change only when a value was typed; an empty field still writes a
                // history entry with the previous weight.
                if(!etWeight.getText().toString().matches(""))
                {
                    mPreferenceUtil.setUserWeightNumber(userweight);
                }
                 alertDialog.dismiss();
            }
        });

        alertDialog.setContentView(bottomSheet.getRootView());
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        alertDialog.show();

        // Cancel closes the sheet without touching userweight, the weight history or preferences.
        mFloatCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Hides all five selection marks so that, after the caller shows one, only a single mood looks
     * selected.
     */
    public void updateSelectEmoji() {

        binding.mood11.setVisibility(View.INVISIBLE);
        binding.mood22.setVisibility(View.INVISIBLE);
        binding.mood33.setVisibility(View.INVISIBLE);
        binding.mood44.setVisibility(View.INVISIBLE);
        binding.mood55.setVisibility(View.INVISIBLE);

    }

    public void setFasting_History_Detail() {

        mFastingHistory.setFastingType(String.valueOf(AppConstant.getType(currentFast.getFasting_Type())));
        mFastingHistory.setFastingStartTime(currentFast.getFasting_start_time());
        mFastingHistory.setFastingEndTime(currentFast.getFasting_end_time());
        // The status is computed from the possibly edited start and end times, not from the times
        // first received.
        mFastingHistory.setFastingStatus(getFastStatus(currentFast.getFasting_start_time(), currentFast.getFasting_end_time()));
        mFastingHistory.setAfterFastingFeel(emotionFeel);
        mFastingHistory.setAfterFastingComment(binding.edComment.getText().toString());

       // Only a weight that differs from the stored one is written to preferences and recorded as
       // a new weight history row.
       if(userweight!=mPreferenceUtil.getUserWeightNumber())
       {
           mPreferenceUtil.setUserWeightNumber(userweight);
           mWeightHistory.setWeight_User(String.valueOf(userweight));
           mWeightHistory.setWeightCurrentTimeMili(System.currentTimeMillis());
           db.dbWeightHistoryDao().insert(mWeightHistory);
       }
    }


    public void setTotalFastingPeriod() {
        binding.tvTotalHours.setText(AppConstant.calculate_Total_HoursFasting(currentFast.getFasting_start_time(), currentFast.getFasting_end_time()));

    }

    /**
     * Marks the fast as ending now; later end time edits must stay between the start time and the
     * current time.
     */
    public void setFastingDetail() {


        currentFast.setFasting_end_time(System.currentTimeMillis());
        setTotalFastingPeriod();


    }

    public String getFastStatus(long fastingStartMilliseconds, long fastingEndMilliseconds) {
        // Integer division truncates to whole hours: a 15 h 59 min fast (57,540,000 ms) gives 15,
        // so with 16 fasting hours the status is "0".
        long mTotalHours = (fastingEndMilliseconds - fastingStartMilliseconds) / (60 * 60 * 1000);
        if (mTotalHours >= currentFast.getFasting_hours()) {
            return "1";

        } else
            return "0";
    }

    /**
     * The activity passes itself as listener, so the picked value arrives in
     * onDateTimePickerListener.
     */
    public void getDateTimePicker(int viewtype,Long simplemilisecond) {
        DateTimePickerDialogFragment dateTimePicker = new DateTimePickerDialogFragment(-1, viewtype,
                simplemilisecond, SaveMyFastingTrackActivity.this);
        dateTimePicker.show(getSupportFragmentManager(), "datePicker");
    }



    @Override
    public void onDateTimePickerListener(long simplemilisecond) {
          switch (form)
        {
            case 0:
                // A start after the end is rejected with a toast; an equal time is accepted.
                if(simplemilisecond>currentFast.getFasting_end_time())
                {
                    Toast.makeText(this, "Start time cant be greater than end time", Toast.LENGTH_SHORT).show();
                    return;
                }
                currentFast.setFasting_start_time(simplemilisecond);
                break;
            case 1:
                // An end in the future or before the start is rejected; either way currentFast is
                // left as it was and the total is not recomputed.
                if((simplemilisecond>System.currentTimeMillis())||(currentFast.getFasting_start_time()>simplemilisecond))
                {
                    Toast.makeText(this, "Endtime cant be greater than current time", Toast.LENGTH_SHORT).show();
                    return;
                }
                currentFast.setFasting_end_time(simplemilisecond);
                break;
        }

        // After an accepted change the total is recomputed and the model rebound so the time views
        // and total all refresh.
        setTotalFastingPeriod();
        binding.setModel(currentFast);
    }
}
