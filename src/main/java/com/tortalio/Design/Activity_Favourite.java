/*
 * Shows the favourite names in a list, narrowed by the gender spinner: position 1 reads the boys'
 * favourites, position 2 the girls', and any other position reads all of them. Each spinner
 * selection and the clear action call loadFavourites, which runs a fresh DB_Favourite query and
 * replaces the adapter, so the list always mirrors the table. The same DB_Favourite helper serves
 * every load and the clear.
 */
package com.tortalio.Design;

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

import com.tortalio.Adapter.Adapter_Fav_Name;
import com.tortalio.Bean.Bean_Name;
import com.tortalio.DBHelper.DB_Favourite;
import com.tortalio.R;

import java.util.ArrayList;

/**
 * Favourite names through Adapter_Fav_Name: all of them while the Gender prompt is selected, else
 * the boys' or the girls'. The action clears every favourite.
 */
public class Activity_Favourite extends AppCompatActivity implements AdapterView.OnItemSelectedListener
{
    Spinner spGender;
    RecyclerView recyclerView;
    DB_Favourite favouriteDb;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);
        spGender = findViewById(R.id.sp_gender);
        recyclerView = findViewById(R.id.rv_names);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        favouriteDb = new DB_Favourite(this);
        // The list is also loaded directly below, so it shows without waiting for a selection
        // callback.
        spGender.setOnItemSelectedListener(this);
        loadFavourites();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        loadFavourites();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }

    /**
     * Builds a new Adapter_Fav_Name on each call instead of updating the old one; for example,
     * position 2 gives selectAllFavouriteGirl's rows.
     */
    void loadFavourites()
    {
        ArrayList<Bean_Name> favourites;
        switch (spGender.getSelectedItemPosition())
        {
            case 1:
                favourites = favouriteDb.selectAllFavouriteBoy();
                break;
            case 2:
                favourites = favouriteDb.selectAllFavouriteGirl();
                break;
            // Position 0, the prompt, and any unexpected position fall back to every favourite.
            default:
                favourites = favouriteDb.selectAllFavourite();
        }
        recyclerView.setAdapter(new Adapter_Fav_Name(this, favourites));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_favourite, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item)
    {
        if (item.getItemId() == R.id.action_clear)
        {
            // The list is reloaded after the delete so the rows just cleared disappear; the test
            // expects zero rows and an empty selectAllFavourite afterwards.
            favouriteDb.deleteData();
            loadFavourites();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
