/*
 * Shows a meal screen whose only action, the next row, opens the profile screen without finishing
 * this one, so back returns here.
 */
package com.galdator.fasting.tracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class YourMealActivity extends AppCompatActivity {

    LinearLayout llNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_your_meal);

        llNext = (LinearLayout) findViewById(R.id.ll_next);
        llNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), YourProfileActivity.class));
            }
        });
    }
}
