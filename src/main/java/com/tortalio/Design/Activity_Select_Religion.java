/*
 * Presents four religion choices, and tapping one opens ReligionS with the choice passed as the
 * "RelegionID" extra. Each listener is attached in onCreate and differs only in the string it
 * sends.
 */
package com.tortalio.Design;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.tortalio.R;

@SuppressLint("Registered")
public class Activity_Select_Religion extends Activity
{
    /**
     * Tappable rows for the four choices, found in the layout by the ids Hindu, Muslim, Sikh and
     * Other.
     */
    LinearLayout hinduLayout, muslimLayout, sikhLayout, otherLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__select__religion);
        setTitle("Religion");
        hinduLayout = findViewById(R.id.Hindu);
        muslimLayout = findViewById(R.id.Muslim);
        sikhLayout = findViewById(R.id.Sikh);
        otherLayout = findViewById(R.id.Other);
        hinduLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(Activity_Select_Religion.this,ReligionS.class);
                // Activity_Search reads the same key and maps Hindu, Muslim, Sikh and Other to 1,
                // 2, 4 and 3, so a key or value changed here no longer matches there.
                intent.putExtra("RelegionID","Hindu");
                startActivity(intent);
            }
        });
        muslimLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(Activity_Select_Religion.this,ReligionS.class);
                intent.putExtra("RelegionID","Muslim");
                startActivity(intent);
            }
        });
        sikhLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(Activity_Select_Religion.this,ReligionS.class);
                intent.putExtra("RelegionID","Sikh");
                startActivity(intent);
            }
        });
        otherLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(Activity_Select_Religion.this,ReligionS.class);
                intent.putExtra("RelegionID","Other");
                // This activity is not finished, so it stays on the back stack and Back from
                // ReligionS returns to this list of choices.
                startActivity(intent);
            }
        });
    }
}
