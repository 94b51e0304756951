/*
 * Fragment with the same twelve zodiac-sign rows as Fragment_English_Rashi, but inflated from the
 * Gujarati layout; tapping a row starts Activity_Name_Display with the "RASHI" extra. The extra
 * values match the English fragment's exactly, so the same sign sends the same value from either
 * fragment. Everything is wired in onCreateView, and the rows share no state.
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

public class Fragment_Gujarati_Rashi extends Fragment
{
    /**
     * Row fields bound to the _g ids of the Gujarati layout, whose spellings, such as cencer_g and
     * lio_g, are used as they stand.
     */
    LinearLayout aquarisLayout, piscesLayout, virgoLayout, taurusLayout, ariesLayout, sagittariusLayout;
    LinearLayout cancerLayout, capricornLayout, scorpioLayout, libraLayout, leoLayout, geminiLayout;
    /**
     * Stored in onCreateView, while the click handlers read getActivity() at tap time.
     */
    Activity activity;
    View rootView;

    /**
     * Only defers to the superclass; view setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the host attaches the returned view; attaching it here
        // would leave it with a parent already.
        rootView = inflater.inflate(R.layout.fragment_gujarati_rashi, container, false);
        activity = getActivity();
        aquarisLayout = rootView.findViewById(R.id.aquaris_g);
        piscesLayout = rootView.findViewById(R.id.pisces_g);
        virgoLayout = rootView.findViewById(R.id.virgo_g);
        taurusLayout = rootView.findViewById(R.id.taurus_g);
        ariesLayout = rootView.findViewById(R.id.aries_g);
        sagittariusLayout = rootView.findViewById(R.id.sagittarius_g);
        // The cancer row is found by the layout id cencer_g.
        cancerLayout = rootView.findViewById(R.id.cencer_g);
        capricornLayout = rootView.findViewById(R.id.capricorn_g);
        scorpioLayout = rootView.findViewById(R.id.scorpio_g);
        libraLayout = rootView.findViewById(R.id.libra_g);
        // The leo row is found by the layout id lio_g.
        leoLayout = rootView.findViewById(R.id.lio_g);
        geminiLayout = rootView.findViewById(R.id.gemini_g);
        aquarisLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The host activity supplies the context, and a new Intent is made on each tap so
                // extras never carry over between rows.
                Intent intent=new Intent(Fragment_Gujarati_Rashi.this.getActivity(),Activity_Name_Display.class);
                // These values match Fragment_English_Rashi's strings character for character.
                // Changing one here alone would make this fragment send a different RASHI value
                // for the same sign.
                intent.putExtra("RASHI","Aquaris");
                startActivity(intent);
            }
        });
        piscesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Fragment_Gujarati_Rashi.this.getActivity(),Activity_Name_Display.class);
                intent.putExtra("RASHI","Pisces");
                startActivity(intent);
            }
        });
        virgoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(Fragment_Gujarati_Rashi.this.getActivity(),Activity_Name_Display.class);
                intent.putExtra("RASHI","Virgo");
                startActivity(intent);
            }
        });
        taurusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(Fragment_Gujarati_Rashi.this.getActivity(),Activity_Name_Display.class);
                intent.putExtra("RASHI","Taurus");
                startActivity(intent);
            }
        });
        ariesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Fragment_Gujarati_Rashi.this.getActivity(),Activity_Name_Display.class);
                intent.putExtra("RASHI","Aries");
                startActivity(intent);
            }
        });
        sagittariusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Fragment_Gujarati_Rashi.this.getActivity(),Activity_Name_Display.class);
                intent.putExtra("RASHI","Sagittarius");
                startActivity(intent);
            }
        });
        cancerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(Fragment_Gujarati_Rashi.this.getActivity(),Activity_Name_Display.class);
                intent.putExtra("RASHI","Cancer");
                startActivity(intent);
            }
        });
        capricornLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(Fragment_Gujarati_Rashi.this.getActivity(),Activity_Name_Display.class);
                intent.putExtra("RASHI","Capricorn");
                startActivity(intent);
            }
        });
        scorpioLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(Fragment_Gujarati_Rashi.this.getActivity(),Activity_Name_Display.class);
                intent.putExtra("RASHI","Scorpio");
                startActivity(intent);
            }
        });
        libraLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(Fragment_Gujarati_Rashi.this.getActivity(),Activity_Name_Display.class);
                intent.putExtra("RASHI","Libra");
                startActivity(intent);
            }
        });
        leoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(Fragment_Gujarati_Rashi.this.getActivity(),Activity_Name_Display.class);
                intent.putExtra("RASHI","Leo");
                startActivity(intent);
            }
        });
        geminiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(Fragment_Gujarati_Rashi.this.getActivity(),Activity_Name_Display.class);
                // Lowercase, like the English fragment's gemini value and unlike the other eleven,
                // so readers of RASHI must match this exact form.
                intent.putExtra("RASHI","gemini");
                startActivity(intent);
            }
        });
        // Returned for the host to attach; the row listeners stay bound to these views.
        return rootView;
    }
}
