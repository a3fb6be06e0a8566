/*
 * Profile setup screen where the user picks kg or lb display and edits gender, weight and height
 * through one bottom-sheet dialog, writing each value into PreferenceUtil. Weight is always stored
 * in kilograms and height in centimetres. The lb radio button only changes how they are shown and
 * entered, converting with the Constants helpers. The unit radio group and the gender radios both
 * go through getUserGoal, which updates the shared fields mWeightCounting and mGender; the
 * dialog's cancel handler and the next button later read those fields. Each saved weight also adds
 * a WeightHistory row to AppDatabase, and the next button marks the goal as set and restarts
 * MainActivity as a fresh task.
 */
package com.galdator.fasting.tracker;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.galdator.fasting.tracker.databinding.ActivityYourProfileBinding;
import com.galdator.fasting.tracker.fastDatabase.AppDatabase;
import com.galdator.fasting.tracker.fastDatabase.User_weight.WeightHistory;
import com.galdator.fasting.tracker.utility.AppConstant;
import com.galdator.fasting.tracker.utility.Constants;
import com.galdator.fasting.tracker.utility.PreferenceUtility.PreferenceUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Row clicks come through onClick; the dialog's buttons get anonymous listeners created each time
 * a dialog is built.
 */
public class YourProfileActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityYourProfileBinding binding;
    private LinearLayout llNext;
    /**
     * Holds "Kg" or "Lb" from the last unit selection; the next button saves it as the weight
     * scale, which later checks compare case-insensitively against "kg".
     */
    private String mWeightCounting = "";
    /**
     * Gender picked in the dialog; it is written to preferences only when the dialog's cancel card
     * is pressed while in gender mode.
     */
    private String mGender = "";
    private String mWeightUnit = "";
    /**
     * Tells the height save handler which input to read: "cm" for the single field or "ft" for the
     * feet/inch pair. It is reset each time the height dialog opens.
     */
    private String mHeightUnit = "cm";
    /**
     * Most recently built dialog; the save and cancel handlers dismiss through this field, so
     * opening a new dialog replaces the reference they use.
     */
    private BottomSheetDialog alertDialog;
    /**
     * Last parsed height values; only userHeight_cm is written to preferences.
     */
    private int userHeight_cm = 0, userHeight_ft = 0, userHeight_ft_in = 0;
    float userweight = 0.0f;
    private PreferenceUtil mPreferenceUtil;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(YourProfileActivity.this, R.layout.activity_your_profile);
        mPreferenceUtil = new PreferenceUtil();
        // Runs before either unit radio is set from preferences, so it only acts if the layout
        // already has a radio checked (an unchecked group gives -1, which matches no case). The
        // calls below repeat the work once the stored scale is applied.
        getUserGoal(binding.llWeight.getCheckedRadioButtonId());
        // These show the raw stored kg and cm values; the radio handling below reformats them for
        // lb when needed.
        binding.tvGender.setText(mPreferenceUtil.getGender());
        binding.tvWeight.setText(AppConstant.decimalFormat(mPreferenceUtil.getUserWeightNumber()));
        binding.tvHeight.setText(String.valueOf(mPreferenceUtil.getUserHeightCM()));
        binding.llNext.setOnClickListener(this);
        binding.llGender.setOnClickListener(this);
        binding.llCurrentWeight.setOnClickListener(this);
        binding.llCurrentHeight.setOnClickListener(this);

        // Any stored scale other than kg (case-insensitive), such as "lbs" or "Lb", selects the lb
        // radio. Calling the handler applies the conversion and rewrites the stored scale.
        if (mPreferenceUtil.getWeightScale().equalsIgnoreCase("kg")) {
            binding.radio0.setChecked(true);
            radioButtonClickHandler(binding.radio0);

        } else {
            binding.radio1.setChecked(true);
            radioButtonClickHandler(binding.radio1);

        }


    }


    /**
     * Ignores the passed view and re-reads whichever radio is checked in the unit group.
     */
    public void radioButtonClickHandler(final View view) {
        getUserGoal(binding.llWeight.getCheckedRadioButtonId());
    }

    // Applies the selected unit (kg/lb) or gender radio button
    public void getUserGoal(final int selectedId) {
        // Unit cases refresh all three labels from the stored kg and cm values and persist the
        // scale. Gender cases only record mGender and leave preferences untouched.
        switch (selectedId) {
            case R.id.radio0:
                mWeightCounting = "Kg";
                binding.tvGender.setText(mPreferenceUtil.getGender());
                binding.tvWeight.setText(AppConstant.decimalFormat(mPreferenceUtil.getUserWeightNumber()));
                binding.tvHeight.setText(String.valueOf(mPreferenceUtil.getUserHeightCM()));
                mPreferenceUtil.setWeightScale("kg");
                break;
            case R.id.radio1:
                mWeightCounting = "Lb";
                binding.tvGender.setText(mPreferenceUtil.getGender());
                binding.tvWeight.setText(AppConstant.decimalFormat(Constants.kgToLbConverter(mPreferenceUtil.getUserWeightNumber())));
                // In lb mode height is shown as feet and inches joined with a dot; for example, 5
                // ft and 7 in displays as "5.7".
                binding.tvHeight.setText(Constants.heightCmToFeet(mPreferenceUtil.getUserHeightCM()) + "." + Constants.heightCmToInch(mPreferenceUtil.getUserHeightCM()));
                mPreferenceUtil.setWeightScale("lbs");
                break;
            case R.id.rd_female:
                mGender = "female";
                break;
            case R.id.rd_male:
                mGender = "male";
                break;
        }

    }

    /**
     * dialogType 0 is gender, 1 weight and 2 height. One layout holds all three sections and only
     * the matching one is made visible. Both save listeners are attached whatever the type, and
     * each reads only its own fields.
     */
    private void showUserInfo_Dialog(final int dialogType) {
        alertDialog = new BottomSheetDialog(YourProfileActivity.this, R.style.CustomBottomSheetDialogTheme);
        final View view = getLayoutInflater().inflate(R.layout.layout_gender_dialog, null);
        final CardView cancelButton = view.findViewById(R.id.floatCancel);

        final LinearLayout ftInLayout = view.findViewById(R.id.ll_ft_in_layout);

        final LinearLayout genderLayout = view.findViewById(R.id.ll_layout_gender);
        final LinearLayout weightLayout = view.findViewById(R.id.ll_layout_weight);
        final LinearLayout heightLayout = view.findViewById(R.id.ll_layout_height);
        final TextView titleText = view.findViewById(R.id.txt_title);
        final TextView saveWeightButton = view.findViewById(R.id.tv_save);
        final TextView saveHeightButton = view.findViewById(R.id.tv_save_height);
        final ImageView closeImage = view.findViewById(R.id.iv_close);
        final TextInputEditText weightNumber = view.findViewById(R.id.et_weight);
        final TextInputEditText heightNumber = view.findViewById(R.id.et_height);
        final TextInputEditText heightIN_Ft = view.findViewById(R.id.et_ft);
        final TextInputEditText heightIN_In = view.findViewById(R.id.et_in);

        final TextView cmScaleText = view.findViewById(R.id.txtCmScale);


        alertDialog.setContentView(view.getRootView());

        switch (dialogType) {
            case 0:
                titleText.setText("Gender");
                genderLayout.setVisibility(View.VISIBLE);
                final RadioGroup rg = (RadioGroup) view.findViewById(R.id.rg_gender);
                RadioButton maleButton = (RadioButton) rg.findViewById(R.id.rd_male);
                RadioButton femaleButton = (RadioButton) rg.findViewById(R.id.rd_female);


                // Registered before the initial setChecked below, so the programmatic check also
                // fires it and seeds mGender from the stored gender even if the user changes
                // nothing.
                rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                        int radioButtonID = rg.getCheckedRadioButtonId();

                        getUserGoal(radioButtonID);
                    }
                });

                // Any stored value other than "female" (case-insensitive) preselects male.
                if (mPreferenceUtil.getGender().equalsIgnoreCase("female")) {
                    femaleButton.setChecked(true);
                } else {
                    maleButton.setChecked(true);
                }


                break;
            case 1:
                weightLayout.setVisibility(View.VISIBLE);
                closeImage.setImageResource(R.drawable.ic_cancel);
                titleText.setText("Weight");


                TextView txtWeightScale = view.findViewById(R.id.txtWeightScale);
                // The unit label shows the stored scale string as it is.
                txtWeightScale.setText(mPreferenceUtil.getWeightScale());
                if (mPreferenceUtil.getWeightScale().equalsIgnoreCase("kg")) {

                    weightNumber.setText(String.valueOf(mPreferenceUtil.getUserWeightNumber()));
                } else {
                    // The stored kg float is widened through its string form. For example, 70.1f
                    // becomes 70.1 rather than 70.09999847… before conversion.
                    weightNumber.setText("" + Constants.kgToLbConverter(Double.parseDouble(String.valueOf(mPreferenceUtil.getUserWeightNumber()))));

                }
                break;
            case 2:

                heightLayout.setVisibility(View.VISIBLE);
                closeImage.setImageResource(R.drawable.ic_cancel);
                titleText.setText("Height");
                heightNumber.setText(String.valueOf(mPreferenceUtil.getUserHeightCM()));
                heightIN_Ft.setText(String.valueOf(Constants.heightCmToFeet(mPreferenceUtil.getUserHeightCM())));
                heightIN_In.setText(String.valueOf(Constants.heightCmToInch(mPreferenceUtil.getUserHeightCM())));

                // Height entry follows the weight scale: kg uses the single cm field, anything
                // else uses the ft/in pair. mHeightUnit records which one the save handler reads.
                if (mPreferenceUtil.getWeightScale().equalsIgnoreCase("kg")) {
                    mHeightUnit = "cm";
                    heightNumber.setText(String.valueOf(mPreferenceUtil.getUserHeightCM()));
                    ftInLayout.setVisibility(View.GONE);
                    heightNumber.setVisibility(View.VISIBLE);
                    cmScaleText.setVisibility(View.VISIBLE);
                } else {
                    mHeightUnit = "ft";
                    heightIN_Ft.setText(String.valueOf(Constants.heightCmToFeet(mPreferenceUtil.getUserHeightCM())));
                    heightIN_In.setText(String.valueOf(Constants.heightCmToInch(mPreferenceUtil.getUserHeightCM())));
                    ftInLayout.setVisibility(View.VISIBLE);
                    heightNumber.setVisibility(View.GONE);
                    cmScaleText.setVisibility(View.GONE);
                }


                break;
        }

        saveWeightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Blank or non-numeric text makes parseFloat throw, which shows the toast and
                    // leaves the dialog open for another try.
                    final float enteredValue = Float.parseFloat(weightNumber.getText().toString());
                    if (mPreferenceUtil.getWeightScale().equalsIgnoreCase("kg")) {
                        mPreferenceUtil.setUserWeightNumber(enteredValue);
                        binding.tvWeight.setText(AppConstant.decimalFormat(mPreferenceUtil.getUserWeightNumber()));
                    } else {

                        // Entries in lb are converted to kg before storing, and the label converts
                        // the stored value back to lb for display.
                        mPreferenceUtil.setUserWeightNumber((float) Constants.lbToKgConverter(enteredValue));
                        binding.tvWeight.setText(AppConstant.decimalFormat(Constants.kgToLbConverter(mPreferenceUtil.getUserWeightNumber())));
                    }
                    // Every successful save appends a history row holding the stored kg value as
                    // text and the save time in epoch milliseconds.
                    WeightHistory weightHistory = new WeightHistory();
                    weightHistory.setWeight_User(mPreferenceUtil.getUserWeightNumber() + "");
                    weightHistory.setWeightCurrentTimeMili(System.currentTimeMillis());
                    AppDatabase appDatabase = AppDatabase.getAppDatabase(YourProfileActivity.this);

                    appDatabase.dbWeightHistoryDao().insert(weightHistory);
                    alertDialog.dismiss();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    Toast.makeText(YourProfileActivity.this, "Enter valid weight", Toast.LENGTH_SHORT).show();
                }
            }
        });


        saveHeightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only ft and cm are handled; mHeightUnit keeps its default "cm" if no height
                // dialog has been opened yet.
                if (mHeightUnit.equalsIgnoreCase("ft")) {

                    try {
                        // The unit is stored before parsing, so it is kept even when parsing then
                        // fails.
                        mPreferenceUtil.setUserHeight(mHeightUnit);
                        // matches("") is true only for empty text, which falls back to 5 ft 4 in.
                        // Whitespace-only text reaches parseInt and triggers the toast.
                        if (heightIN_Ft.getText().toString().matches("")) {
                            userHeight_ft = 5;
                        } else {
                            userHeight_ft = Integer.parseInt(heightIN_Ft.getText().toString());
                        }
                        if (heightIN_In.getText().toString().matches("")) {
                            userHeight_ft_in = 4;
                        } else {
                            userHeight_ft_in = Integer.parseInt(heightIN_In.getText().toString());
                        }
                        // The cm result is truncated by the int cast, then split back into feet
                        // and inches for the label.
                        userHeight_cm = (int) Constants.heightFtInchToCmTo(userHeight_ft, userHeight_ft_in);
                        mPreferenceUtil.setUserHeightCM(userHeight_cm);
                        binding.tvHeight.setText(Constants.heightCmToFeet(mPreferenceUtil.getUserHeightCM()) + "." + Constants.heightCmToInch(mPreferenceUtil.getUserHeightCM()));
                    } catch (final NumberFormatException e) {
                        Toast.makeText(YourProfileActivity.this, "Enter valid height", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                } else if (mHeightUnit.equalsIgnoreCase("cm")) {
                    try {
                        mPreferenceUtil.setUserHeight(mHeightUnit);
                        if (heightNumber.getText().toString().matches("")) {
                            // An empty field defaults to 160 cm.
                            userHeight_cm = 160;
                        } else {
                            userHeight_cm = Integer.parseInt(heightNumber.getText().toString());
                        }


                        mPreferenceUtil.setUserHeightCM(userHeight_cm);
                        binding.tvHeight.setText(String.valueOf(userHeight_cm));
                    } catch (final NumberFormatException e) {
                        Toast.makeText(YourProfileActivity.this, "Enter valid height", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }

                // Dismisses after either branch, including after a failed parse, unlike the weight
                // save, which stays open on bad input.
                alertDialog.dismiss();
            }
        });

        // The animation and transparent background are set on the window before show so they apply
        // to the first appearance.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // In gender mode this card commits the choice: mGender, already set by the radio
                // listener, is written to preferences. In other modes it only closes the dialog.
                if (dialogType == 0) {
                    mPreferenceUtil.setGender(mGender);
                    binding.tvGender.setText(mPreferenceUtil.getGender());
                }
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(final View v) {

        // The three profile rows open the shared dialog in the matching mode.
        switch (v.getId()) {
            case R.id.ll_next:

                // Marks setup as done and stores mWeightCounting ("Kg" or "Lb") as the scale. The
                // new-task and clear-task flags drop this screen and anything beneath it, and
                // finish() ends this instance.
                mPreferenceUtil.setIsGoalSet(true);
                mPreferenceUtil.setWeightScale(mWeightCounting);
                startActivity(new Intent(getApplicationContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
                break;
            case R.id.ll_gender:
                showUserInfo_Dialog(0);
                break;
            case R.id.ll_current_weight:
                showUserInfo_Dialog(1);
                break;
            case R.id.ll_current_height:
                showUserInfo_Dialog(2);
                break;


        }
    }
}
