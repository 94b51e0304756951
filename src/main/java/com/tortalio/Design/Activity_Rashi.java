/*
 * Only sets the activity_rashi layout; the sign taps are handled in the fragments that layout
 * declares.
 */
package com.tortalio.Design;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tortalio.R;

/**
 * Hosts Fragment_English_Rashi and Fragment_Gujarati_Rashi, which activity_rashi declares.
 */
public class Activity_Rashi extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rashi);
    }
}
