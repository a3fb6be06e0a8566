/*
 * Base screen that fixes the startup order its subclasses rely on. onCreate runs setBinding, then
 * setToolbar, then init, so toolbar code can use views inflated in setBinding and init can use
 * both. It also lets subclasses title the support action bar, route the toolbar's up arrow to the
 * back dispatcher, and show short toasts.
 */
package com.galdator.fasting.tracker.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created as a field initializer, so registration happens while the activity is being
     * constructed, before onCreate runs.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    public abstract void init();

    public abstract void setToolbar();

    public abstract void setBinding();

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding();
        setToolbar();
        init();
    }

    public void setToolbarData(boolean isBack, String title) {
        try {
            if (isBack) {
                // Throws NullPointerException when no support action bar is set; the catch below
                // swallows it and leaves the title unchanged.
                Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            }
            Objects.requireNonNull(getSupportActionBar()).setTitle(title);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setToolbarData(String title) {
        try {
            Objects.requireNonNull(getSupportActionBar()).setTitle(title);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
