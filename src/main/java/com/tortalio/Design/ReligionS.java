/*
 * Lists the names of one religion. The "RelegionID" extra carries a religion name, which onCreate
 * uses as the title and turns into a numeric ID. Every spinner change reloads the list from
 * DB_Name with that ID. The spinners are static like Activity_Name_Display's, but are assigned
 * only in onCreate. The search action forwards the same name extra to Activity_Search.
 */
package com.tortalio.Design;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortalio.Adapter.Adapter_Name;
import com.tortalio.DBHelper.DB_Name;
import com.tortalio.R;

/**
 * Names of the religion in the "RelegionID" extra, filtered by this screen's own spinners, which
 * DB_Name.selectAllNameGender_ByReligion_Demo reads through the static fields.
 */
public class ReligionS extends AppCompatActivity implements AdapterView.OnItemSelectedListener
{
    /**
     * These are assigned only in onCreate, so the most recently created ReligionS owns them.
     */
    public static Spinner spGender, spAlphabet, spRashi;
    RecyclerView recyclerView;
    DB_Name dbName;
    String religionName;
    /**
     * Stays 0 when the extra is null or matches none of the four names, because equalsIgnoreCase
     * returns false for null.
     */
    int religionID;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_religion);
        religionName = getIntent().getStringExtra("RelegionID");
        setTitle(religionName);
        // Maps the extra to its ReligionID as Activity_Search does: Hindu 1, Muslim 2, Other 3, Sikh 4.
        String[] religions = {"Hindu", "Muslim", "Other", "Sikh"};
        for (int i = 0; i < religions.length; i++)
        {
            if (religions[i].equalsIgnoreCase(religionName))
            {
                // The position is offset by one, so "sikh" at index 3 gives 4. The loop does not
                // break, but the four names differ, so at most one matches.
                religionID = i + 1;
            }
        }
        spGender = findViewById(R.id.sp_gender);
        spAlphabet = findViewById(R.id.sp_alphabet);
        spRashi = findViewById(R.id.sp_rashi);
        recyclerView = findViewById(R.id.rv_names);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dbName = new DB_Name(this);
        spGender.setOnItemSelectedListener(this);
        spAlphabet.setOnItemSelectedListener(this);
        spRashi.setOnItemSelectedListener(this);
        // Loads the first list once the ID and spinners are in place, since loadNames needs both.
        loadNames();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        loadNames();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }

    void loadNames()
    {
        recyclerView.setAdapter(new Adapter_Name(this, dbName.selectAllNameGender_ByReligion_Demo(religionID)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_religion, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item)
    {
        if (item.getItemId() == R.id.action_search)
        {
            Intent intent = new Intent(this, Activity_Search.class);
            // Passes the religion name, not the numeric ID, under the "RelegionID" key.
            intent.putExtra("RelegionID", religionName);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
