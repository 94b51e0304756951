/*
 * Fragment showing twelve zodiac-sign rows, where tapping any row starts Activity_Name_Display
 * with the sign as the "RASHI" string extra. All wiring happens in onCreateView, which inflates
 * the layout, finds each row by id and attaches a listener that builds its own Intent. The rows
 * share no state, and the only data handed on is that one extra.
 */
package com.tortalio.Design;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.tortalio.R;

public class Fragment_English_Rashi extends Fragment
{
    /**
     * One row per sign. The field names follow the signs, while the layout ids they are bound to
     * keep the layout's own spellings, such as aquaris and gamini.
     */
    LinearLayout aquarisLayout, piscesLayout, virgoLayout, taurusLayout, ariesLayout, sagittariusLayout;
    LinearLayout cancerLayout, capricornLayout, scorpioLayout, libraLayout, leoLayout, geminiLayout;
    /**
     * Captured in onCreateView, but the click handlers call getActivity() at the moment of the tap
     * instead.
     */
    Activity activity;
    View rootView;

    /**
     * Adds nothing to the superclass; all setup waits for onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the host attaches the returned view itself; attaching it
        // here as well would leave the returned view with a parent already.
        rootView = inflater.inflate(R.layout.fragment_english_rashi, container, false);
        activity = getActivity();
        aquarisLayout = rootView.findViewById(R.id.aquaris);
        piscesLayout = rootView.findViewById(R.id.pisces);
        virgoLayout = rootView.findViewById(R.id.virgo);
        taurusLayout = rootView.findViewById(R.id.taurus);
        ariesLayout = rootView.findViewById(R.id.aries);
        sagittariusLayout = rootView.findViewById(R.id.sagittarius);
        cancerLayout = rootView.findViewById(R.id.cancer);
        capricornLayout = rootView.findViewById(R.id.capricorn);
        scorpioLayout = rootView.findViewById(R.id.scorpio);
        libraLayout = rootView.findViewById(R.id.libra);
        leoLayout = rootView.findViewById(R.id.leo);
        // This row's id is spelled gamini in the layout; the field name does not change which view
        // is found.
        geminiLayout = rootView.findViewById(R.id.gamini);
        aquarisLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The host activity, read when the tap happens, supplies the context for the
                // Intent.
                Intent intent=new Intent(Fragment_English_Rashi.this.getActivity(),Activity_Name_Display.class);
                // Each extra value is passed exactly as spelled here, including Aquaris, so any
                // reader of RASHI must compare against these strings.
                intent.putExtra("RASHI","Aquaris");
                startActivity(intent);
            }
        });
        // Each listener builds a fresh Intent on every tap, so taps are independent and no extra
        // carries over from another row.
        piscesLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(Fragment_English_Rashi.this.getActivity(),Activity_Name_Display.class);
                intent.putExtra("RASHI","Pisces");
                startActivity(intent);
            }
        });
        virgoLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(Fragment_English_Rashi.this.getActivity(),Activity_Name_Display.class);
                intent.putExtra("RASHI","Virgo");
                startActivity(intent);
            }
        });
        taurusLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(Fragment_English_Rashi.this.getActivity(),Activity_Name_Display.class);
                intent.putExtra("RASHI","Taurus");
                startActivity(intent);
            }
        });
        ariesLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(Fragment_English_Rashi.this.getActivity(),Activity_Name_Display.class);
                intent.putExtra("RASHI","Aries");
                startActivity(intent);
            }
        });
        sagittariusLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(Fragment_English_Rashi.this.getActivity(),Activity_Name_Display.class);
                intent.putExtra("RASHI","Sagittarius");
                startActivity(intent);
            }
        });
        cancerLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(Fragment_English_Rashi.this.getActivity(),Activity_Name_Display.class);
                intent.putExtra("RASHI","Cancer");
                startActivity(intent);
            }
        });
        capricornLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(Fragment_English_Rashi.this.getActivity(),Activity_Name_Display.class);
                intent.putExtra("RASHI","Capricorn");
                startActivity(intent);
            }
        });
        scorpioLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(Fragment_English_Rashi.this.getActivity(),Activity_Name_Display.class);
                intent.putExtra("RASHI","Scorpio");
                startActivity(intent);
            }
        });
        libraLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(Fragment_English_Rashi.this.getActivity(),Activity_Name_Display.class);
                intent.putExtra("RASHI","Libra");
                startActivity(intent);
            }
        });
        leoLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(Fragment_English_Rashi.this.getActivity(),Activity_Name_Display.class);
                intent.putExtra("RASHI","Leo");
                startActivity(intent);
            }
        });
        geminiLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(Fragment_English_Rashi.this.getActivity(),Activity_Name_Display.class);
                // This value is lowercase "gemini" while the other eleven start with a capital, so
                // a case-sensitive reader of RASHI must expect that form.
                intent.putExtra("RASHI","gemini");
                startActivity(intent);
            }
        });
        // The inflated view is returned so the host can attach it, and the listeners stay tied to
        // these row views.
        return rootView;
    }
}
