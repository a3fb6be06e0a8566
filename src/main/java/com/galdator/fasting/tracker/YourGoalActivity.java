/*
 * First onboarding step: the user picks a goal with two radios, and the next button stores it and
 * opens the profile screen. If preferences say a goal is already set, the screen goes straight to
 * MainActivity and finishes.
 */
package com.galdator.fasting.tracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.galdator.fasting.tracker.databinding.ActivityYourGoalBinding;
import com.galdator.fasting.tracker.utility.PreferenceUtility.PreferenceUtil;

public class YourGoalActivity extends AppCompatActivity {

    private ActivityYourGoalBinding binding;
    private PreferenceUtil mPreferenceUtil;
    private String mGoal = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_your_goal);
        mPreferenceUtil = new PreferenceUtil();
        // Reads the radio the layout checks at start so mGoal has a value before any tap; if
        // neither is checked it stays empty, and next would save that.
        getUserGoal(binding.llWeight.getCheckedRadioButtonId());
        if (mPreferenceUtil.getIsGoalSet()) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }

        binding.llNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPreferenceUtil.setGoal(mGoal);
                // This screen is not finished, so back returns here.
                startActivity(new Intent(getApplicationContext(), YourProfileActivity.class));
            }
        });
    }

    public void radioButtonClickHandler(View v) {
        int radiobuttonID = binding.llWeight.getCheckedRadioButtonId();
        getUserGoal(radiobuttonID);
    }

    public void getUserGoal(int radiobuttonID) {

        switch (radiobuttonID) {
            case R.id.radio0:
                mGoal = "Lose Weight";
                break;

            case R.id.radio1:
                mGoal = "Stay Healthy";
                break;

        }
    }
}
