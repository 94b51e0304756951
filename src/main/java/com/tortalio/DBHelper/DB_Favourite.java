/*
 * Reads and clears the favourite flag of Baby_Name rows in the database bundled through
 * SQLiteAssetHelper. Each method opens the database, runs one statement, and closes the cursor and
 * the database before returning, so no connection is held between calls. The three select methods
 * differ only in their WHERE clause: all require IsFavourite=1, and two also match Gender exactly.
 * Every result is ordered by Name and mapped column by column into Bean_Name. Favourites are set
 * through DB_Name.updateData, which writes the same column.
 */
package com.tortalio.DBHelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tortalio.Bean.Bean_Name;
import com.tortalio.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_Favourite extends SQLiteAssetHelper {

    /**
     * Uses the same Constant.dbName and Constant.dbVersion as the other helpers here, so all of
     * them open one shared database file.
     */
    public DB_Favourite(Context context) {
        super(context, Constant.dbName, null, Constant.dbVersion);
    }

    /**
     * Unmarks every favourite in one statement by turning IsFavourite from 1 to 0; rows holding
     * any other value keep it.
     */
    public void deleteData() {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("update Baby_Name set IsFavourite=0 where IsFavourite = 1");
        db.close();
    }

    //Selecting all Name which are Marked as Favourite
    public ArrayList<Bean_Name> selectAllFavourite() {
        // An empty list, never null, is returned when no row is marked.
        ArrayList<Bean_Name> favList = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();
        String strSql = "select name.NameID, name.Name, name.Meaning, name.Gender, name.ZodiacID, name.ReligionID, name.Numerology, name.NakshatraID, name.Syllables, name.IsFavourite from Baby_Name name where name.IsFavourite=1 order by name.Name ";

        Cursor cursor = db.rawQuery(strSql, null);

        //Looping through all rows and add it to list
        if (cursor.moveToNext()) {
            // A fresh cursor sits before the first row, so the first moveToNext lands on row one;
            // on an empty result it returns false and the loop body never runs.
            do {
                Bean_Name bean = new Bean_Name();

                // Columns are looked up by name on each row, so the order of the SELECT list does
                // not matter. NULL text columns are stored as null, without the "--" placeholder
                // used in DB_Name.
                bean.setNameID(cursor.getInt(cursor.getColumnIndex("NameID")));
                bean.setName(cursor.getString(cursor.getColumnIndex("Name")));
                bean.setNameMeaning(cursor.getString(cursor.getColumnIndex("Meaning")));
                bean.setGender(cursor.getString(cursor.getColumnIndex("Gender")));
                bean.setNumerology(cursor.getInt(cursor.getColumnIndex("Numerology")));
                bean.setNakshtraID(cursor.getString(cursor.getColumnIndex("NakshatraID")));
                bean.setZodiacID(cursor.getString(cursor.getColumnIndex("ZodiacID")));
                bean.setReligionID(cursor.getString(cursor.getColumnIndex("ReligionID")));
                bean.setSyllables(cursor.getDouble(cursor.getColumnIndex("Syllables")));
                bean.setIsFavourite(cursor.getInt(cursor.getColumnIndex("IsFavourite")));

                //Adding Name to List
                favList.add(bean);
            } while (cursor.moveToNext());
        }
        // Closing the database here means the next call on this helper reopens it.
        cursor.close();
        db.close();
        return favList;
    }

    //Selecting all Name wich are Marked as Favourite & Boy
    public ArrayList<Bean_Name> selectAllFavouriteBoy() {
        ArrayList<Bean_Name> favList = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();
        // Gender must equal 'Boy' exactly; SQLite's = compares text case-sensitively by default,
        // so rows holding 'boy' are left out.
        String strSql = "select name.NameID, name.Name, name.Meaning, name.Gender, name.ZodiacID, name.ReligionID, name.Numerology, name.NakshatraID, name.Syllables, name.IsFavourite from Baby_Name name where name.IsFavourite=1 and name.Gender='Boy' order by name.Name ";

        Cursor cursor = db.rawQuery(strSql, null);

        //Looping through all rows and add it to list
        if (cursor.moveToNext()) {
            // The row mapping is identical to selectAllFavourite; only the query above differs.
            do {
                Bean_Name bean = new Bean_Name();

                bean.setNameID(cursor.getInt(cursor.getColumnIndex("NameID")));
                bean.setName(cursor.getString(cursor.getColumnIndex("Name")));
                bean.setNameMeaning(cursor.getString(cursor.getColumnIndex("Meaning")));
                bean.setGender(cursor.getString(cursor.getColumnIndex("Gender")));
                bean.setNumerology(cursor.getInt(cursor.getColumnIndex("Numerology")));
                bean.setNakshtraID(cursor.getString(cursor.getColumnIndex("NakshatraID")));
                bean.setZodiacID(cursor.getString(cursor.getColumnIndex("ZodiacID")));
                bean.setReligionID(cursor.getString(cursor.getColumnIndex("ReligionID")));
                bean.setSyllables(cursor.getDouble(cursor.getColumnIndex("Syllables")));
                bean.setIsFavourite(cursor.getInt(cursor.getColumnIndex("IsFavourite")));

                //Adding Name to List
                favList.add(bean);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return favList;
    }

    //Selecting all Name which are Marked as Favourite & Girl
    public ArrayList<Bean_Name> selectAllFavouriteGirl() {
        ArrayList<Bean_Name> favList = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();
        // Same as the Boy query with Gender fixed to 'Girl'; the returned list is sorted by Name.
        String strSql = "select name.NameID, name.Name, name.Meaning, name.Gender, name.ZodiacID, name.ReligionID, name.Numerology, name.NakshatraID, name.Syllables, name.IsFavourite from Baby_Name name where name.IsFavourite=1 and name.Gender='Girl' order by name.Name ";

        Cursor cursor = db.rawQuery(strSql, null);

        //Looping through all rows and add it to list
        if (cursor.moveToNext()) {
            do {
                Bean_Name bean = new Bean_Name();

                bean.setNameID(cursor.getInt(cursor.getColumnIndex("NameID")));
                bean.setName(cursor.getString(cursor.getColumnIndex("Name")));
                bean.setNameMeaning(cursor.getString(cursor.getColumnIndex("Meaning")));
                bean.setGender(cursor.getString(cursor.getColumnIndex("Gender")));
                bean.setNumerology(cursor.getInt(cursor.getColumnIndex("Numerology")));
                bean.setNakshtraID(cursor.getString(cursor.getColumnIndex("NakshatraID")));
                bean.setZodiacID(cursor.getString(cursor.getColumnIndex("ZodiacID")));
                bean.setReligionID(cursor.getString(cursor.getColumnIndex("ReligionID")));
                bean.setSyllables(cursor.getDouble(cursor.getColumnIndex("Syllables")));
                bean.setIsFavourite(cursor.getInt(cursor.getColumnIndex("IsFavourite")));

                //Adding Name to List
                favList.add(bean);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return favList;
    }
}
