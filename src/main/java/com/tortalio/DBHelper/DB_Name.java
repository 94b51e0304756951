/*
 * Reads and updates Baby_Name and reads MST_Zodiac in the bundled asset database. Each query
 * method builds a SQL string, runs it, maps every row into a Bean_Name, and closes the cursor and
 * the database before returning. The filter methods take their criteria directly from the static
 * gender, alphabet and rashi spinners of Activity_Name_Display or ReligionS, so those screens must
 * have set up their spinners before a call. A spinner showing its placeholder text (Gender,
 * Alphabet, Rashi) adds no filter; any other selection adds one condition, joined by where or and.
 */
package com.tortalio.DBHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tortalio.Bean.Bean_Name;
import com.tortalio.Design.Activity_Name_Display;
import com.tortalio.Design.ReligionS;
import com.tortalio.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class DB_Name extends SQLiteAssetHelper {

    /**
     * Shares Constant.dbName and Constant.dbVersion with DB_Favourite and DB_Nakshatra, so all
     * three see the same database file and the same favourite flags.
     */
    public DB_Name(Context context) {
        super(context, Constant.dbName, null, Constant.dbVersion);
    }

    //Selecting All Name corrosponding to search text
    public ArrayList<Bean_Name> SearchName(String searchedName) {
        ArrayList<Bean_Name> arrayAddName = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String strSql = "select name.NameID, name.Name, name.Meaning, name.Gender, name.ZodiacID, name.ReligionID, name.Numerology, name.NakshatraID, name.Syllables, name.IsFavourite from Baby_Name name where name.Name like ? order by name.Name";
        // The search text is bound as a parameter wrapped in %, so it matches anywhere in Name.
        // SQLite LIKE ignores ASCII case, so "ra" finds "Aarav" as well as "Rahul", and an empty
        // text matches every row with a non-null Name.
        Cursor cursor = db.rawQuery(strSql, new String[]{"%" + searchedName + "%"});
        if (cursor.moveToNext()) {
            do {
                Bean_Name bean = new Bean_Name();
                bean.setNameID(cursor.getInt(cursor.getColumnIndex("NameID")));
                bean.setName(cursor.getString(cursor.getColumnIndex("Name")));
                bean.setNameMeaning(cursor.getString(cursor.getColumnIndex("Meaning")));
                bean.setGender(cursor.getString(cursor.getColumnIndex("Gender")));
                bean.setNumerology(cursor.getInt(cursor.getColumnIndex("Numerology")));
                // A NULL NakshatraID, ZodiacID or ReligionID is replaced with "--", so callers get
                // a placeholder instead of null for those three fields.
                if (cursor.getString(cursor.getColumnIndex("NakshatraID")) == null) {
                    bean.setNakshtraID("--");
                } else {
                    bean.setNakshtraID(cursor.getString(cursor.getColumnIndex("NakshatraID")));
                }
                if (cursor.getString(cursor.getColumnIndex("ZodiacID")) == null) {
                    bean.setZodiacID("--");
                } else {
                    bean.setZodiacID(cursor.getString(cursor.getColumnIndex("ZodiacID")));
                }
                if (cursor.getString(cursor.getColumnIndex("ReligionID")) == null) {
                    bean.setReligionID("--");
                } else {
                    bean.setReligionID(cursor.getString(cursor.getColumnIndex("ReligionID")));
                }
                bean.setSyllables(cursor.getDouble(cursor.getColumnIndex("Syllables")));
                bean.setIsFavourite(cursor.getInt(cursor.getColumnIndex("IsFavourite")));
                arrayAddName.add(bean);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return arrayAddName;
    }

    //Selecting All Name corrosponding to Gender
    public ArrayList<Bean_Name> selectAllNameGender() {
        ArrayList<Bean_Name> arrayAddName = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // True when the gender spinner still shows its placeholder; the comparison ignores case.
        boolean gender = ((Activity_Name_Display.spGender.getSelectedItem().toString()).equalsIgnoreCase("Gender"));
        String query = "Select NameID,Name,Meaning,Numerology,Gender,NakshatraID,ZodiacID,ReligionID,Syllables,CategoryID,IsFavourite from Baby_Name";
        if (!gender) {
            // The selected gender text is wrapped in single quotes and spliced in, replacing the
            // whole base query with one that already has a where clause.
            String valGen = "'" + Activity_Name_Display.spGender.getSelectedItem() + "'";
            query = "Select NameID,Name,Meaning,Numerology,Gender,NakshatraID,ZodiacID,ReligionID,Syllables,CategoryID,IsFavourite from Baby_Name where Gender = " + valGen;
        }
        if (!Activity_Name_Display.spAlphabet.getSelectedItem().toString().equalsIgnoreCase("Alphabet")) {
            String valAlpha;
            valAlpha = Activity_Name_Display.spAlphabet.getSelectedItem().toString();
            valAlpha = valAlpha.trim();
            // Checking the query text for "where" decides whether this filter starts the clause or
            // extends it with and.
            if (query.contains("where")) {
                // This is a prefix match: with Alphabet "A" the condition is Name like 'A%', so
                // only names starting with A, in either case, are kept.
                query += " and Name like '" + valAlpha + "%'";
            } else {
                query += " where Name like '" + valAlpha + "%'";
            }
        }
        if (!Activity_Name_Display.spRashi.getSelectedItem().toString().equalsIgnoreCase("Rashi")) {
            // The spinner's position, not its text, becomes the ZodiacId, so the spinner order
            // must line up with the ZodiacID values in the table; position 3 filters on ZodiacId =
            // 3.
            int valRashi = Activity_Name_Display.spRashi.getSelectedItemPosition();
            if (query.contains("where")) {
                query += " and ZodiacId = " + valRashi;
            } else {
                query += " where ZodiacId = " + valRashi;
            }
        }
        // Grouping on every selected column except NameID collapses rows that are otherwise
        // identical and leaves one NameID per group; results are ordered by NameID. Example:
        // Gender Boy, Alphabet A and Rashi at position 3 yield ... where Gender = 'Boy' and Name
        // like 'A%' and ZodiacId = 3 GROUP BY ... order by NameID.
        query += " GROUP BY Name,Meaning,Numerology,Gender,NakshatraID,ZodiacID,ReligionID,Syllables,CategoryID,IsFavourite order by NameID";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToNext()) {
            do {
                Bean_Name bean = new Bean_Name();
                bean.setNameID(cursor.getInt(cursor.getColumnIndex("NameID")));
                bean.setName(cursor.getString(cursor.getColumnIndex("Name")));
                bean.setNameMeaning(cursor.getString(cursor.getColumnIndex("Meaning")));
                bean.setGender(cursor.getString(cursor.getColumnIndex("Gender")));
                bean.setNumerology(cursor.getInt(cursor.getColumnIndex("Numerology")));
                // Meaning is read again so that a NULL can be swapped for "-----" after the setter
                // above stored null.
                String meaning = cursor.getString(cursor.getColumnIndex("Meaning"));
                // Unlike SearchName, NULL ID columns are kept as null here.
                bean.setReligionID(cursor.getString(cursor.getColumnIndex("ReligionID")));
                bean.setNakshtraID(cursor.getString(cursor.getColumnIndex("NakshatraID")));
                bean.setZodiacID(cursor.getString(cursor.getColumnIndex("ZodiacID")));
                if (meaning == null) {
                    bean.setNameMeaning("-----");
                }
                bean.setSyllables(cursor.getDouble(cursor.getColumnIndex("Syllables")));
                bean.setIsFavourite(cursor.getInt(cursor.getColumnIndex("IsFavourite")));
                arrayAddName.add(bean);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // Each method closes the database it opened, so the next call on this helper reopens it.
        db.close();
        return arrayAddName;
    }

    //Selecting All Name Corrosponding to Religion
    public ArrayList<Bean_Name> selectAllNameGender_ByReligion_Demo(int religionID) {
        ArrayList<Bean_Name> arrayAddName = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // The religion condition is always present, so every later filter is joined with and.
        String query = "Select NameID,Name,Meaning,Numerology,Gender,NakshatraID,ZodiacID,ReligionID,Syllables,CategoryID,IsFavourite from Baby_Name where ReligionID=" + religionID;
        // These are the same spinner filters as in selectAllNameGender, but read from ReligionS.
        // Example: religionID 2 with Gender Girl gives ... where ReligionID=2 and Gender = 'Girl'
        // GROUP BY ... order by NameID.
        boolean gender = ((ReligionS.spGender.getSelectedItem().toString()).equalsIgnoreCase("Gender"));
        if (!gender) {
            String valGen = "'" + ReligionS.spGender.getSelectedItem() + "'";
            if (query.contains("where")) {
                query += " and Gender = " + valGen;
            } else {
                query += " where Gender = " + valGen;
            }
        }
        if (!ReligionS.spAlphabet.getSelectedItem().toString().equalsIgnoreCase("Alphabet")) {
            String valAlpha;
            valAlpha = ReligionS.spAlphabet.getSelectedItem().toString();
            valAlpha = valAlpha.trim();
            if (query.contains("where")) {
                query += " and Name like '" + valAlpha + "%'";
            } else {
                query += " where Name like '" + valAlpha + "%'";
            }
        }
        if (!ReligionS.spRashi.getSelectedItem().toString().equalsIgnoreCase("Rashi")) {
            // The Rashi position is used as the ZodiacId, as in selectAllNameGender.
            int valRashi = ReligionS.spRashi.getSelectedItemPosition();
            if (query.contains("where")) {
                query += " and ZodiacId = " + valRashi;
            } else {
                query += " where ZodiacId = " + valRashi;
            }
        }
        query += " GROUP BY Name,Meaning,Numerology,Gender,NakshatraID,ZodiacID,ReligionID,Syllables,CategoryID,IsFavourite order by NameID";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToNext()) {
            do {
                Bean_Name bean = new Bean_Name();
                bean.setNameID(cursor.getInt(cursor.getColumnIndex("NameID")));
                bean.setName(cursor.getString(cursor.getColumnIndex("Name")));
                bean.setNameMeaning(cursor.getString(cursor.getColumnIndex("Meaning")));
                bean.setGender(cursor.getString(cursor.getColumnIndex("Gender")));
                bean.setNumerology(cursor.getInt(cursor.getColumnIndex("Numerology")));
                String meaning = cursor.getString(cursor.getColumnIndex("Meaning"));
                bean.setReligionID(cursor.getString(cursor.getColumnIndex("ReligionID")));
                bean.setNakshtraID(cursor.getString(cursor.getColumnIndex("NakshatraID")));
                bean.setZodiacID(cursor.getString(cursor.getColumnIndex("ZodiacID")));
                // A NULL Meaning becomes "-----"; NULL ID columns stay null.
                if (meaning == null) {
                    bean.setNameMeaning("-----");
                }
                bean.setSyllables(cursor.getDouble(cursor.getColumnIndex("Syllables")));
                bean.setIsFavourite(cursor.getInt(cursor.getColumnIndex("IsFavourite")));
                arrayAddName.add(bean);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return arrayAddName;
    }

    //selecting Name correspondind with Gender and Keyword
    public ArrayList<Bean_Name> selectAllSearchNameGender(String searchName) {
        // Filters come from the Activity_Name_Display spinners as in selectAllNameGender, plus the
        // search text.
        ArrayList<Bean_Name> arrayAddName = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        boolean gender = ((Activity_Name_Display.spGender.getSelectedItem().toString()).equalsIgnoreCase("Gender"));
        // The base query ends with a space, so the where conditions appended below without a
        // leading space still form valid SQL.
        String query = "select name.NameID, name.Name, name.Meaning, name.Gender, name.ZodiacID, name.ReligionID, name.Numerology, name.NakshatraID, name.Syllables, name.IsFavourite from Baby_Name name ";
        if (!gender) {
            String valGen = "'" + Activity_Name_Display.spGender.getSelectedItem() + "'";
            query = "select name.NameID, name.Name, name.Meaning, name.Gender, name.ZodiacID, name.ReligionID, name.Numerology, name.NakshatraID, name.Syllables, name.IsFavourite from Baby_Name name  where name.Gender = " + valGen;
        }

        if (!Activity_Name_Display.spAlphabet.getSelectedItem().toString().equalsIgnoreCase("Alphabet")) {
            String valAlpha;
            // Unlike selectAllNameGender, the letter is not trimmed before use.
            valAlpha = Activity_Name_Display.spAlphabet.getSelectedItem().toString();
            if (query.contains("where")) {
                query += " and name.Name like '" + valAlpha + "%' ";
            } else {
                query += "where name.Name like '" + valAlpha + "%'";
            }
        }
        if (!Activity_Name_Display.spRashi.getSelectedItem().toString().equalsIgnoreCase("Rashi")) {
            int valRashi = Activity_Name_Display.spRashi.getSelectedItemPosition();
            if (query.contains("where")) {
                query += " and name.ZodiacId = " + valRashi;
            } else {
                query += "where name.ZodiacId = " + valRashi;
            }
        }
        // The search text is always applied last as a bound parameter, so it combines with any
        // spinner filters: Alphabet B plus the search "an" keeps names that start with B and
        // contain "an".
        if (query.contains("where")) {
            query += " and name.Name like ?  order by name.Name";
        } else {
            query += " where name.Name like ?  order by name.Name";
        }
        // There is no GROUP BY here, so duplicate rows all appear; the list is ordered by Name,
        // not NameID.
        Cursor cursor = db.rawQuery(query, new String[]{"%" + searchName + "%"});
        if (cursor.moveToNext()) {
            do {
                Bean_Name bean = new Bean_Name();
                bean.setNameID(cursor.getInt(cursor.getColumnIndex("NameID")));
                bean.setName(cursor.getString(cursor.getColumnIndex("Name")));
                bean.setNameMeaning(cursor.getString(cursor.getColumnIndex("Meaning")));
                bean.setGender(cursor.getString(cursor.getColumnIndex("Gender")));
                bean.setNumerology(cursor.getInt(cursor.getColumnIndex("Numerology")));
                String meaning = cursor.getString(cursor.getColumnIndex("Meaning"));
                bean.setReligionID(cursor.getString(cursor.getColumnIndex("ReligionID")));
                bean.setNakshtraID(cursor.getString(cursor.getColumnIndex("NakshatraID")));
                bean.setZodiacID(cursor.getString(cursor.getColumnIndex("ZodiacID")));
                if (meaning == null) {
                    bean.setNameMeaning("-----");
                }
                bean.setSyllables(cursor.getDouble(cursor.getColumnIndex("Syllables")));
                bean.setIsFavourite(cursor.getInt(cursor.getColumnIndex("IsFavourite")));
                arrayAddName.add(bean);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return arrayAddName;
    }

    //Select Name corrosponding to NameID
    public Bean_Name selectByID(int nameID) {
        // If no row has this NameID, the bean is returned untouched, with NameID 0 and null text
        // fields.
        Bean_Name bean = new Bean_Name();
        SQLiteDatabase db = this.getReadableDatabase();
        // The ID is concatenated into the SQL, and only the first matching row is read.
        Cursor cursor = db.rawQuery("select * from Baby_Name where NameID=" + nameID, null);
        if (cursor.moveToFirst()) {
            bean.setNameID(cursor.getInt(cursor.getColumnIndex("NameID")));
            bean.setName(cursor.getString(cursor.getColumnIndex("Name")));
            bean.setNameMeaning(cursor.getString(cursor.getColumnIndex("Meaning")));
            bean.setGender(cursor.getString(cursor.getColumnIndex("Gender")));
            bean.setNumerology(cursor.getInt(cursor.getColumnIndex("Numerology")));
            bean.setReligionID(cursor.getString(cursor.getColumnIndex("ReligionID")));
            bean.setNakshtraID(cursor.getString(cursor.getColumnIndex("NakshatraID")));
            bean.setZodiacID(cursor.getString(cursor.getColumnIndex("ZodiacID")));
            String meaning = cursor.getString(cursor.getColumnIndex("Meaning"));
            // The three ID values set above are overwritten here, storing "--" where the column is
            // NULL, the same placeholder as SearchName; a NULL Meaning becomes "-----".
            if (cursor.getString(cursor.getColumnIndex("ZodiacID")) == null) {
                bean.setZodiacID("--");
            } else {
                bean.setZodiacID(cursor.getString(cursor.getColumnIndex("ZodiacID")));
            }
            if (meaning == null) {
                bean.setNameMeaning("-----");
            }
            if (cursor.getString(cursor.getColumnIndex("NakshatraID")) == null) {
                bean.setNakshtraID("--");
            } else {
                bean.setNakshtraID(cursor.getString(cursor.getColumnIndex("NakshatraID")));
            }
            if (cursor.getString(cursor.getColumnIndex("ReligionID")) == null) {
                bean.setReligionID("--");
            } else {
                bean.setReligionID(cursor.getString(cursor.getColumnIndex("ReligionID")));
            }
            bean.setSyllables(cursor.getDouble(cursor.getColumnIndex("Syllables")));
            bean.setIsFavourite(cursor.getInt(cursor.getColumnIndex("IsFavourite")));
        }
        cursor.close();
        db.close();
        return bean;
    }

    // Selecting the second and third column of every zodiac row
    public List<String> selectZodiacCharacter() {
        List<String> zodiacSignName = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Because of select *, the result depends on MST_Zodiac's column order: getString(1) and
        // getString(2) read the second and third columns.
        Cursor cursor = db.rawQuery("select * from MST_Zodiac ", null);
        if (cursor.moveToNext()) {
            do {
                // Both values of a row are appended in turn, so the list is flat: with three
                // zodiac rows it holds six strings, and row k sits at indexes 2k and 2k+1.
                zodiacSignName.add(cursor.getString(1));
                zodiacSignName.add(cursor.getString(2));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return zodiacSignName;
    }

    /**
     * Writes value into IsFavourite for the row with _NameID. DB_Favourite lists rows where the
     * value is 1 and deleteData resets them to 0, so 1 marks a name and 0 unmarks it.
     */
    public void updateData(int value, int _NameID) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("IsFavourite", value);
        // The row count returned by update is ignored, so an unknown NameID changes nothing and
        // reports nothing.
        db.update("Baby_Name", cv, "NameID=" + _NameID, null);
        db.close();
    }
}
