package com.galdator.fasting.tracker;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.galdator.fasting.tracker.base.BaseActivity;
import com.galdator.fasting.tracker.databinding.ActivityIntroductionBinding;
import com.galdator.fasting.tracker.utility.PreferenceUtility.PreferenceUtil;

/**
 * The launcher. The introduction shows until its Next is tapped once; after that the app starts
 * at the goal step, which goes on to MainActivity once a goal is set.
 */
public class IntroductionActivity extends BaseActivity {

    private ActivityIntroductionBinding binding;
    private PreferenceUtil mPreferenceUtil;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_introduction);
        mPreferenceUtil = new PreferenceUtil();
    }

    @Override
    public void setToolbar() {
    }

    @Override
    public void init() {
        if (mPreferenceUtil.getIsIntroOpnend()) {
            openYourGoal();
            return;
        }
        binding.introPicture.setImageResource(R.drawable.beginner_friendly);
        binding.tvIntoTitle.setText(R.string.intermittent_fast);
        binding.tvIntoDesc.setText(R.string.app_description1);
        binding.llNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_next) {
            mPreferenceUtil.setIsIntroOpnend(true);
            openYourGoal();
        }
    }

    private void openYourGoal() {
        startActivity(new Intent(this, YourGoalActivity.class));
        finish();
    }
}
