/*
 * Shows a full-screen portrait splash, then waits a fixed three seconds on a background thread,
 * opens Activity_Name_Display and finishes itself.
 */
package com.tortalio.Design;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.tortalio.R;

public class Activity_Splash extends AppCompatActivity
{
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Thread thread=new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The sleep runs off the main thread, so the splash layout stays drawn during
                    // the 3000 ms wait.
                    Thread.sleep(3000);
                    Intent intent=new Intent(Activity_Splash.this, Activity_Name_Display.class);
                    startActivity(intent);
                    // Finishing removes the splash from the back stack, so Back from the next
                    // screen does not return here.
                    finish();
                }
                catch (InterruptedException e) {
                    // If the thread is interrupted, no navigation happens and the splash stays on
                    // screen.
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }
}
