/*
 * Shows a name search screen where each edit of the search box queries DB_Name.SearchName with the
 * lowercased text and puts a new Adapter_Name on the RecyclerView, with the hit count in the
 * title. onCreate must run first, since it wires up the RecyclerView, the database helper and the
 * text listener that the search path relies on. A touch outside the focused EditText hides the
 * soft keyboard, and the home arrow closes the screen. The "RelegionID" extra is read once and
 * turned into a religion code.
 */
package com.tortalio.Design;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortalio.Adapter.Adapter_Name;
import com.tortalio.Bean.Bean_Name;
import com.tortalio.DBHelper.DB_Name;
import com.tortalio.R;

import java.util.ArrayList;

public class Activity_Search extends AppCompatActivity
{
    EditText searchEditText;
    ArrayList<Bean_Name> allNames;
    ArrayList<Bean_Name> searchResults;
    ArrayList<Bean_Name> displayedNames;
    RecyclerView recyclerView;
    Adapter_Name adapter;
    DB_Name dbHelper;
    /**
     * Prefix for the title, so a search with 3 hits shows "Names(3)".
     */
    String title = "Names";
    String religionName="";
    /**
     * Set only when the extra matches one of the four names checked in onCreate; otherwise it
     * stays null.
     */
    String religionCode;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View v = getCurrentFocus();
        // Acts only on finger-up or move events while an EditText that is not a webkit class holds
        // focus.
        if(v!=null&&(event.getAction()== MotionEvent.ACTION_UP||event.getAction()==MotionEvent.ACTION_MOVE)&&v instanceof EditText&&!v.getClass().getName().startsWith("android.webkit."))
        {
            int[] scr=new int[2];
            v.getLocationOnScreen(scr);
            // Turns the raw screen point into the parent coordinates where getLeft, getRight,
            // getTop and getBottom are measured: with the view at screen x 100 and left 20, a
            // touch at raw x 50 gives 50+20-100 = -30, which is left of 20 and so outside the
            // view.
            float x=event.getRawX()+v.getLeft()-scr[0];
            float y=event.getRawY()+v.getTop()-scr[1];
            if(x<v.getLeft()||x>v.getRight()||y<v.getTop()||y>v.getBottom())
            {
                InputMethodManager imm=(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(),0);
            }
        }
        // Always passes the event on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(event);
    }
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The key spelling must match the sender's extra. Each value is compared ignoring case in
        // four separate checks, so "hindu" also maps to "1".
        religionName=getIntent().getStringExtra("RelegionID");
        if (religionName.equalsIgnoreCase("Hindu"))
        {
            religionCode="1";
        }
        if (religionName.equalsIgnoreCase("Muslim"))
        {
            religionCode="2";
        }
        if (religionName.equalsIgnoreCase("Sikh"))
        {
            religionCode="4";
        }
        if (religionName.equalsIgnoreCase("Other"))
        {
            religionCode="3";
        }
        searchEditText=findViewById(R.id.ed_search);
        setTitle(title);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        allNames = new ArrayList<>();
        dbHelper=new DB_Name(Activity_Search.this);
        adapter = new Adapter_Name(Activity_Search.this,allNames);
        recyclerView = findViewById(R.id.display_all_rv_search_names);
        allNames = dbHelper.selectAllNameGender_ByReligion_Demo(4);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        searchEditText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // An empty box shows an empty list and a zero count without querying the database.
                if (searchEditText.getText().toString().isEmpty())
                {
                    displayedNames=new ArrayList<>();
                    recyclerView.setAdapter(new Adapter_Name(Activity_Search.this,displayedNames));
                    setTitle("Names(0)");
                }
                else
                {
                    // Runs on every keystroke, and each result list gets its own new adapter. For
                    // example, typing "Ra" queries with "ra".
                    String searchString=searchEditText.getText().toString().toLowerCase();
                    searchResults=dbHelper.SearchName(searchString);
                    recyclerView.setAdapter(new Adapter_Name(Activity_Search.this,searchResults));
                    // The count in the title comes from the size of the result list.
                    setTitle(title+"("+searchResults.size()+")");
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable s) { }
        });
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item)
    {
        switch (item.getItemId())
        {
            // The up arrow enabled in onCreate arrives as android.R.id.home and closes this
            // screen; other items go to the superclass.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
