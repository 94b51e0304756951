/*
 * Lists names filtered by three spinners and a search box, reloading through loadNames on every
 * spinner selection and every text change. The spinners are public static fields that onCreate and
 * onResume point at this activity's views, so whichever instance was created or resumed last owns
 * them. An optional "RASHI" extra preselects the matching sign before any listener is attached.
 * The options menu starts the religion, rashi, favourites and dashboard screens on top of this
 * one.
 */
package com.tortalio.Design;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortalio.Adapter.Adapter_Name;
import com.tortalio.DBHelper.DB_Name;
import com.tortalio.R;

/**
 * The names list. DB_Name reads the three spinners through the static fields; a "RASHI" extra
 * from the rashi fragments preselects that sign.
 */
public class Activity_Name_Display extends AppCompatActivity implements AdapterView.OnItemSelectedListener
{
    /**
     * These are shared by every instance of this screen; onCreate and onResume reassign them, and
     * nothing else does.
     */
    public static Spinner spGender, spAlphabet, spRashi;
    EditText searchEditText;
    RecyclerView recyclerView;
    DB_Name dbName;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_display);
        spGender = findViewById(R.id.sp_gender);
        spAlphabet = findViewById(R.id.sp_alphabet);
        spRashi = findViewById(R.id.sp_rashi);
        searchEditText = findViewById(R.id.ed_search);
        recyclerView = findViewById(R.id.rv_names);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dbName = new DB_Name(this);

        // The fragments send "gemini" in lowercase, so the sign is matched ignoring case.
        String rashi = getIntent().getStringExtra("RASHI");
        // With no extra, the null check ends the loop at once and the rashi spinner keeps its
        // default. The loop does not stop at a match; "AQUARIS" matches the item at position 11.
        for (int i = 0; rashi != null && i < spRashi.getCount(); i++)
        {
            if (spRashi.getItemAtPosition(i).toString().equalsIgnoreCase(rashi))
            {
                spRashi.setSelection(i);
            }
        }
        // The listeners are attached only after the preselection, so setting the sign above does
        // not go through this class's callbacks.
        spGender.setOnItemSelectedListener(this);
        spAlphabet.setOnItemSelectedListener(this);
        spRashi.setOnItemSelectedListener(this);
        searchEditText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Every keystroke runs a new query, including the change that empties the box.
                loadNames();
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable s) { }
        });
    }

    /**
     * Another names screen may have taken over the static spinners, so they point back at this one
     * whenever it comes to the front, and the list is read again.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        spGender = findViewById(R.id.sp_gender);
        spAlphabet = findViewById(R.id.sp_alphabet);
        spRashi = findViewById(R.id.sp_rashi);
        // onCreate does not load the list itself; onResume always follows it, so this call also
        // fills the screen the first time.
        loadNames();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        loadNames();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }

    /**
     * Lists the names that match the spinners and, when there is any, the search text.
     */
    void loadNames()
    {
        // An empty box means no text filter; with gender Boy, "an" narrows the 20 boys to 10 in
        // the tests.
        String searchText = searchEditText.getText().toString();
        recyclerView.setAdapter(new Adapter_Name(this, searchText.isEmpty()
                ? dbName.selectAllNameGender() : dbName.selectAllSearchNameGender(searchText)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_name_display, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item)
    {
        // Each known item starts its screen without finishing this one; other items go to the
        // superclass.
        switch (item.getItemId())
        {
            case R.id.action_religion:
                startActivity(new Intent(this, Activity_Select_Religion.class));
                return true;
            case R.id.action_rashi:
                startActivity(new Intent(this, Activity_Rashi.class));
                return true;
            case R.id.action_favourite:
                startActivity(new Intent(this, Activity_Favourite.class));
                return true;
            case R.id.action_dashboard:
                startActivity(new Intent(this, DashboardActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
