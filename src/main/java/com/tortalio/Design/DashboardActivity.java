/*
 * Dashboard with one button that opens Activity_Name_Display, plus a rule that Back must be
 * pressed twice to exit, tracked by backPressedOnce.
 */
package com.tortalio.Design;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.tortalio.R;
import com.google.android.material.snackbar.Snackbar;

public class DashboardActivity extends AppCompatActivity
{
    Button indianNamesButton;
    @Override
    public void onBackPressed()
    {
        // A second Back within two seconds of the first lets the activity close normally.
        if (backPressedOnce)
        {
            super.onBackPressed();
            return;
        }
        this.backPressedOnce = true;
        // The first Back only sets the flag and shows a hint. A Handler then clears the flag after
        // 2000 ms, so a Back at 2.5 s starts the sequence over.
        Snackbar.make(findViewById(android.R.id.content), "Tap Back Again to Exit",Snackbar.LENGTH_LONG).show();
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }
    /**
     * This is an instance field, so it starts false even though it is declared below the method
     * that reads it.
     */
    boolean backPressedOnce = false;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        indianNamesButton = findViewById(R.id.btn_dashboard_indian_names);
        indianNamesButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(DashboardActivity.this, Activity_Name_Display.class);
                startActivity(intent);
            }
        });
    }
}
