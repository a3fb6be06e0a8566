/*
 * Shows and edits the user's profile: gender, current weight, height, goal and target weight, all
 * read from and written to PreferenceUtil, with current-weight saves also recorded as
 * WeightHistory rows. Weights are stored in kg and height in cm. A kg/lb radio pair on the screen
 * sets the display scale, and selectionKgLb re-renders every label in that scale and stores it.
 * Tapping a row opens one shared bottom-sheet layout with only that row's section shown, and its
 * save and close buttons write back and refresh the labels. On back, the result code tells the
 * caller whether the weight save handler ran.
 */
package com.galdator.fasting.tracker;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;

import com.galdator.fasting.tracker.base.BaseActivity;
import com.galdator.fasting.tracker.databinding.ActivityPersonalBinding;
import com.galdator.fasting.tracker.databinding.LayoutGenderDialogBinding;
import com.galdator.fasting.tracker.fastDatabase.AppDatabase;
import com.galdator.fasting.tracker.fastDatabase.User_weight.WeightHistory;
import com.galdator.fasting.tracker.utility.AdConstants;
import com.galdator.fasting.tracker.utility.AppConstant;
import com.galdator.fasting.tracker.utility.Constants;
import com.galdator.fasting.tracker.utility.PreferenceUtility.PreferenceUtil;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class PersonalActivity extends BaseActivity {

    ActivityPersonalBinding binding;
    /**
     * Pending gender choice: set when the gender dialog opens or its radios change, and written to
     * preferences only by the floatCancel handler.
     */
    private String mGender = "";
    /**
     * Unit picked inside the target-weight dialog: empty until rd_kg or rd_lbs is checked, then
     * "kg" or "lbs"; the tvSave handler converts only when it is non-empty.
     */
    private String mWeightUnit = "";
    /**
     * Height entry mode read by tvSaveHeight, "cm" or "ft"; reset from the weight-scale preference
     * each time the height dialog opens.
     */
    private String mHeightUnit = "cm";
    private String mWeightDialogTitle = "";
    /**
     * Pending goal choice, handled like mGender and written only by the floatCancel handler.
     */
    private String mGoal;
    private String mWeightCounting;
    /**
     * Binding and dialog of the most recently opened sheet; each showUserInfo_Dialog call replaces
     * both, and the handlers read these fields.
     */
    LayoutGenderDialogBinding Dialogbinding;
    private BottomSheetDialog alertDialog;
    private int userweight = 65;
    private int userHeight_cm = 165;
    private int userHeight_ft = 5, userHeight_ft_in = 4;
    PreferenceUtil mPreferenceUtil;
    /**
     * Set only in the tvSave handler, so it records that a weight or target weight was saved; the
     * back callback turns it into the result code.
     */
    boolean isChanged = false;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal);
        mPreferenceUtil = new PreferenceUtil();
        fitAds();
        // After any tvSave click this session the caller gets RESULT_OK, otherwise
        // RESULT_CANCELED; height, gender or goal edits alone still give RESULT_CANCELED.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isChanged) setResult(RESULT_OK);
                else setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.actionBar.toolbar);
        setToolbarData(true, getResources().getString(R.string.screen_personal));
        binding.actionBar.toolbar.setNavigationIcon(R.drawable.ic_back);
    }

    public void fitAds() {
        // Reuses the native ad held in MainActivity's static field; with none loaded the ad card
        // is hidden.
        if (MainActivity.nativeAd != null) {
            binding.cardAdView.setVisibility(View.VISIBLE);
            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium, null);
            AdConstants.populateMedium(MainActivity.nativeAd, adView);
            // Clearing the placeholder first keeps a repeat call from stacking a second ad view.
            binding.flAdplaceholder.removeAllViews();
            binding.flAdplaceholder.addView(adView);
        } else binding.cardAdView.setVisibility(View.GONE);
    }

    @Override
    public void init() {
        // These raw values are replaced below when selectionKgLb re-renders the labels in the
        // stored scale.
        binding.tvGender.setText(mPreferenceUtil.getGender());
        binding.tvHeight.setText(String.valueOf(mPreferenceUtil.getUserHeightCM()));
        binding.tvWeight.setText(String.valueOf(mPreferenceUtil.getUserWeightNumber()));
        binding.tvPersonGoal.setText(String.valueOf(mPreferenceUtil.getGoal()));
        binding.tvTargetWeight.setText(String.valueOf(mPreferenceUtil.getGoalWeight()));
        binding.llGender.setOnClickListener(this);
        binding.llCurrentWeight.setOnClickListener(this);
        binding.llCurrentHeight.setOnClickListener(this);
        binding.llYourGoal.setOnClickListener(this);
        binding.llTargetWeight.setOnClickListener(this);

        // Checking the radio for the stored scale and running the handler formats every label in
        // that unit and writes the scale back; any stored scale other than "kg" selects pounds.
        if (mPreferenceUtil.getWeightScale().equalsIgnoreCase("kg")) {
            binding.radio0.setChecked(true);
            radioButtonClickHandler(binding.radio0);
        } else {
            binding.radio1.setChecked(true);
            radioButtonClickHandler(binding.radio1);
        }
    }

    @Override
    public void onClick(View v) {
        // Row to dialog type: 0 gender, 1 current weight, 2 height, 3 goal, 4 target weight; any
        // other id does nothing.
        switch (v.getId()) {

            case R.id.ll_gender:
                showUserInfo_Dialog(0);
                break;
            case R.id.ll_current_weight:
                showUserInfo_Dialog(1);
                break;
            case R.id.ll_current_height:
                showUserInfo_Dialog(2);
                break;
            case R.id.ll_your_goal:
                showUserInfo_Dialog(3);
                break;
            case R.id.ll_target_weight:
                showUserInfo_Dialog(4);
                break;
        }
    }

    /**
     * Builds a fresh sheet for one field. All sections share one layout, and the switch only
     * reveals the section for dialogType and fills it from preferences. Both save handlers are
     * attached for every type; mWeightDialogTitle and mHeightUnit decide what they write.
     */
    private void showUserInfo_Dialog(int dialogType) {
        alertDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
        Dialogbinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_gender_dialog, null, false);
        alertDialog.setContentView(Dialogbinding.getRoot());
        switch (dialogType) {
            case 0:
                Dialogbinding.txtTitle.setText("Gender");
                Dialogbinding.llLayoutGender.setVisibility(View.VISIBLE);
                // Dialog radios reuse selectionKgLb, whose rd_male and rd_female cases update
                // mGender.
                Dialogbinding.rgGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        int id = group.getCheckedRadioButtonId();
                        selectionKgLb(id);
                    }
                });

                // Any stored gender other than "female" opens with male checked; mGender is set
                // directly so closing without a tap writes the shown choice.
                if (mPreferenceUtil.getGender().equalsIgnoreCase("female")) {
                    Dialogbinding.rdFemale.setChecked(true);
                    mGender = "female";
                } else {
                    Dialogbinding.rdMale.setChecked(true);
                    mGender = "male";
                }

                break;
            case 1:
                Dialogbinding.llLayoutWeight.setVisibility(View.VISIBLE);
                Dialogbinding.ivClose.setImageResource(R.drawable.ic_cancel);
                Dialogbinding.txtTitle.setText("Weight");
                // mWeightDialogTitle is the mode flag read by the tvSave handler. Only types 1 and 4
                // set it, so other types keep whatever the last weight dialog left.
                mWeightDialogTitle = "Weight";
                Dialogbinding.etWeight.setText(String.valueOf(mPreferenceUtil.getUserWeightNumber()));
                Dialogbinding.txtWeightScale.setText(mPreferenceUtil.getWeightScale());
                // Preferences hold kg, so in pound mode the field shows the kg value run through
                // kgToLbConverter, replacing the text set just above.
                if (mPreferenceUtil.getWeightScale().equalsIgnoreCase("kg")) {
                    Dialogbinding.etWeight.setText(String.valueOf(mPreferenceUtil.getUserWeightNumber()));
                } else
                    Dialogbinding.etWeight.setText("" + Constants.kgToLbConverter(Double.parseDouble(String.valueOf(mPreferenceUtil.getUserWeightNumber()))));
                break;
            case 2:
                Dialogbinding.llLayoutHeight.setVisibility(View.VISIBLE);
                Dialogbinding.ivClose.setImageResource(R.drawable.ic_cancel);
                Dialogbinding.txtTitle.setText("Height");
                // Both the cm field and the feet/inch fields are filled; the weight-scale
                // preference decides which pair is shown and sets mHeightUnit to match.
                Dialogbinding.etHeight.setText(String.valueOf(mPreferenceUtil.getUserHeightCM()));
                Dialogbinding.etFt.setText(String.valueOf(Constants.heightCmToFeet(mPreferenceUtil.getUserHeightCM())));
                Dialogbinding.etIn.setText(String.valueOf(Constants.heightCmToInch(mPreferenceUtil.getUserHeightCM())));
                if (mPreferenceUtil.getWeightScale().equalsIgnoreCase("kg")) {
                    mHeightUnit = "cm";
                    Dialogbinding.etHeight.setText(String.valueOf(mPreferenceUtil.getUserHeightCM()));
                    Dialogbinding.llFtInLayout.setVisibility(View.GONE);
                    Dialogbinding.etHeight.setVisibility(View.VISIBLE);
                    Dialogbinding.txtCmScale.setVisibility(View.VISIBLE);
                } else {
                    mHeightUnit = "ft";
                    Dialogbinding.etFt.setText(String.valueOf(Constants.heightCmToFeet(mPreferenceUtil.getUserHeightCM())));
                    Dialogbinding.etIn.setText(String.valueOf(Constants.heightCmToInch(mPreferenceUtil.getUserHeightCM())));
                    Dialogbinding.llFtInLayout.setVisibility(View.VISIBLE);
                    Dialogbinding.etHeight.setVisibility(View.GONE);
                    Dialogbinding.txtCmScale.setVisibility(View.GONE);

                }
                break;
            case 3:

                Dialogbinding.txtTitle.setText("Your Goal");
                Dialogbinding.llLayoutYourGoal.setVisibility(View.VISIBLE);
                Dialogbinding.rgYourGoal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        int id = group.getCheckedRadioButtonId();
                        selectionKgLb(id);
                    }
                });
                // Any stored goal other than "Lose Weight" opens as "Stay Healthy", with mGoal set
                // directly as for gender.
                if (mPreferenceUtil.getGoal().equalsIgnoreCase("Lose Weight")) {
                    mGoal = "Lose Weight";
                    Dialogbinding.rdLoseWeight.setChecked(true);
                } else {
                    mGoal = "Stay Healthy";
                    Dialogbinding.rdStayHealthy.setChecked(true);
                }
                break;
            case 4:
                Dialogbinding.llLayoutWeight.setVisibility(View.VISIBLE);
                Dialogbinding.ivClose.setImageResource(R.drawable.ic_cancel);
                Dialogbinding.txtTitle.setText("Target Weight");
                mWeightDialogTitle = "Target Weight";
                // Until the dialog's own unit is picked, the field is in the weight-scale preference.
                mWeightUnit = "";
                if (mPreferenceUtil.getWeightScale().equalsIgnoreCase("kg")) {
                    Dialogbinding.etWeight.setText(String.valueOf(mPreferenceUtil.getGoalWeight()));
                } else {
                    Dialogbinding.etWeight.setText(AppConstant.decimalFormat(Constants.kgToLbConverter(mPreferenceUtil.getGoalWeight())));
                }
                // This only refills the field from the stored kg goal. On save, an entry in a unit
                // other than the weight-scale preference is first turned into that unit.
                Dialogbinding.rgWeight.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Switching units reloads the stored goal in that unit and drops whatever
                        // was typed; mWeightUnit records the choice for the save conversion.
                        switch (checkedId) {
                            case R.id.rd_kg:
                                mWeightUnit = "kg";
                                Dialogbinding.etWeight.setText(String.valueOf(mPreferenceUtil.getGoalWeight()));
                                break;
                            case R.id.rd_lbs:
                                mWeightUnit = "lbs";
                                Dialogbinding.etWeight.setText(String.valueOf(Constants.kgToLbConverter(mPreferenceUtil.getGoalWeight())));
                                break;
                        }

                    }
                });
                break;

        }
        // isChanged is set before parsing. Empty or unparsable input saves nothing and keeps the
        // dialog open.
        Dialogbinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChanged = true;
                float addweight;
                try {
                    addweight = Float.parseFloat(Dialogbinding.etWeight.getText().toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    Toast.makeText(PersonalActivity.this, "Enter valid weight", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Example: preference lbs, rd_kg checked, 70 typed; kg differs from the
                // preference, so 70 becomes kgToLbConverter(70), and the lbs branch below turns
                // that back into kg for storage. With preference kg and rd_lbs checked,
                // lbToKgConverter is applied instead.
                if (mWeightDialogTitle.equalsIgnoreCase("Target Weight") && !mWeightUnit.isEmpty()
                        && mWeightUnit.equalsIgnoreCase("kg") != mPreferenceUtil.getWeightScale().equalsIgnoreCase("kg")) {
                    addweight = (float) (mWeightUnit.equalsIgnoreCase("kg") ? Constants.kgToLbConverter(addweight) : Constants.lbToKgConverter(addweight));
                }

                // Goal weight is kept in kg; in pound mode the label is rebuilt from the stored kg
                // value, so it shows the converted-back figure, not the raw entry.
                if (mWeightDialogTitle.equalsIgnoreCase("Target Weight")) {
                    if (mPreferenceUtil.getWeightScale().equalsIgnoreCase("kg")) {
                        mPreferenceUtil.setGoalWeight(addweight);
                        binding.tvTargetWeight.setText(String.valueOf(addweight));

                    } else {
                        mPreferenceUtil.setGoalWeight((float) Constants.lbToKgConverter(addweight));
                        binding.tvTargetWeight.setText(AppConstant.decimalFormat(Constants.kgToLbConverter(mPreferenceUtil.getGoalWeight())));
                    }
                } else {
                    // Current weight: the history row gets the kg value and the current time in
                    // milliseconds.
                    WeightHistory weightHistory = new WeightHistory();
                    if (mPreferenceUtil.getWeightScale().equalsIgnoreCase("kg")) {
                        weightHistory.setWeight_User("" + addweight);
                    } else {
                        // Going through the float's string form parses the decimal as shown, for
                        // example 70.1, instead of widening the float's binary value to double.
                        weightHistory.setWeight_User(String.valueOf(Constants.lbToKgConverter(Double.parseDouble("" + addweight))));
                    }
                    weightHistory.setWeightCurrentTimeMili(System.currentTimeMillis());

                    // If isWeightEdit finds a row with this timestamp, that row is updated;
                    // otherwise the new row is inserted.
                    if (AppDatabase.getAppDatabase(PersonalActivity.this).dbWeightHistoryDao().isWeightEdit(
                            weightHistory.getWeightCurrentTimeMili()) > 0) {
                        AppDatabase.getAppDatabase(PersonalActivity.this).dbWeightHistoryDao().updateWeight(
                                weightHistory.getWeight_User(),
                                weightHistory.getWeightCurrentTimeMili());
                    } else {
                        AppDatabase.getAppDatabase(PersonalActivity.this).dbWeightHistoryDao().insert(weightHistory);
                    }

                    // the stored weight is always in kg
                    if (mPreferenceUtil.getWeightScale().equalsIgnoreCase("kg")) {
                        mPreferenceUtil.setUserWeightNumber(addweight);
                    } else {
                        mPreferenceUtil.setUserWeightNumber((float) Constants.lbToKgConverter(addweight));
                    }

                    // The label is reformatted from the stored kg value, so pound mode shows the
                    // converted figure.
                    if (mPreferenceUtil.getWeightScale()
                            .equalsIgnoreCase("kg")) {
                        binding.tvWeight.setText(AppConstant.decimalFormat(mPreferenceUtil.getUserWeightNumber()));
                    } else {
                        binding.tvWeight.setText(AppConstant.decimalFormat(Constants.kgToLbConverter(mPreferenceUtil.getUserWeightNumber())));
                    }

                }
                // Reached only after a successful parse, since invalid input returns above.
                alertDialog.dismiss();
            }
        });

        //height to save prefrence
        Dialogbinding.tvSaveHeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches store the unit string before parsing, so it is saved even when the
                // number fails; the sheet closes in every case, including after the error toast.
                if (mHeightUnit.equalsIgnoreCase("ft")) {
                    try {
                        mPreferenceUtil.setUserHeight(mHeightUnit);
                        // matches("") is true only for an empty field, which falls back to 5 ft
                        // and 4 in; spaces or letters throw and reach the toast.
                        if (Dialogbinding.etFt.getText().toString().matches("")) {
                            userHeight_ft = 5;
                        } else {
                            userHeight_ft = Integer.parseInt(Dialogbinding.etFt.getText().toString());
                        }
                        if (Dialogbinding.etIn.getText().toString().matches("")) {
                            userHeight_ft_in = 4;
                        } else {
                            userHeight_ft_in = Integer.parseInt(Dialogbinding.etIn.getText().toString());
                        }
                        // The converted centimetres are cast to int, dropping any fraction.
                        userHeight_cm = (int) Constants.heightFtInchToCmTo(userHeight_ft, userHeight_ft_in);
                        mPreferenceUtil.setUserHeightCM(userHeight_cm);
                        // The label joins feet and inches with a dot, so 5 ft 4 in reads "5.4",
                        // not a decimal number of feet.
                        binding.tvHeight.setText(Constants.heightCmToFeet(mPreferenceUtil.getUserHeightCM()) + "." + Constants.heightCmToInch(mPreferenceUtil.getUserHeightCM()));
                    } catch (NumberFormatException e) {
                        Toast.makeText(PersonalActivity.this, "Enter valid height", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                } else if (mHeightUnit.equalsIgnoreCase("cm")) {
                    try {
                        mPreferenceUtil.setUserHeight(mHeightUnit);
                        // An empty cm field falls back to 160.
                        if (Dialogbinding.etHeight.getText().toString().matches("")) {
                            userHeight_cm = 160;
                        } else {
                            userHeight_cm = Integer.parseInt(Dialogbinding.etHeight.getText().toString());
                        }
                        mPreferenceUtil.setUserHeightCM(userHeight_cm);
                        binding.tvHeight.setText(String.valueOf(userHeight_cm));
                    } catch (NumberFormatException e) {
                        Toast.makeText(PersonalActivity.this, "Enter valid height", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }

                }
                alertDialog.dismiss();
            }
        });
        // Window animation and transparent background are set after setContentView and before
        // show.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

        // The close button is the only place gender and goal are written: types 0 and 3 save the
        // pending choice, and every type then dismisses without touching weight or height.
        Dialogbinding.floatCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (dialogType) {
                    case 0:
                        mPreferenceUtil.setGender(mGender);
                        binding.tvGender.setText(mPreferenceUtil.getGender());
                        break;
                    case 3:
                        mPreferenceUtil.setGoal(mGoal);
                        binding.tvPersonGoal.setText(mPreferenceUtil.getGoal());
                }

                alertDialog.dismiss();
            }
        });

    }

    /**
     * Reads the checked id from llWeight rather than from v, so it acts on whichever unit radio is
     * checked.
     */
    public void radioButtonClickHandler(View v) {
        int radiobuttonID = binding.llWeight.getCheckedRadioButtonId();
        selectionKgLb(radiobuttonID);
    }

    /**
     * Shared dispatcher for the screen's unit radios and the dialogs' gender and goal radios. Unit
     * cases re-render every label from the kg and cm preferences and store the scale as "kg" or
     * "lbs"; dialog cases only set a pending field. Unmatched ids, including -1 when nothing is
     * checked, do nothing.
     */
    public void selectionKgLb(int radiobuttonID) {
        switch (radiobuttonID) {
            case R.id.radio0:
                mWeightCounting = "Kg";


                binding.tvGender.setText(mPreferenceUtil.getGender());
                binding.tvWeight.setText(AppConstant.decimalFormat(mPreferenceUtil.getUserWeightNumber()));
                binding.tvHeight.setText(String.valueOf(mPreferenceUtil.getUserHeightCM()));
                binding.tvTargetWeight.setText(AppConstant.decimalFormat(mPreferenceUtil.getGoalWeight()));
                mPreferenceUtil.setWeightScale("kg");
                break;

            case R.id.radio1:
                mWeightCounting = "Lb";
                binding.tvGender.setText(mPreferenceUtil.getGender());
                binding.tvWeight.setText(AppConstant.decimalFormat(Constants.kgToLbConverter(mPreferenceUtil.getUserWeightNumber())));
                // Pound mode shows height as feet, a dot, then inches, the same form the height
                // save uses.
                binding.tvHeight.setText(Constants.heightCmToFeet(mPreferenceUtil.getUserHeightCM()) + "." + Constants.heightCmToInch(mPreferenceUtil.getUserHeightCM()));
                binding.tvTargetWeight.setText(AppConstant.decimalFormat(Constants.kgToLbConverter(mPreferenceUtil.getGoalWeight())));
                mPreferenceUtil.setWeightScale("lbs");
                break;

            case R.id.rd_male:
                mGender = "male";

                break;
            case R.id.rd_female:
                mGender = "female";

                break;
            case R.id.rd_lose_weight:
                mGoal = "Lose Weight";

                break;
            case R.id.rd_stay_healthy:
                mGoal = "Stay Healthy";

                break;

        }
    }

}
