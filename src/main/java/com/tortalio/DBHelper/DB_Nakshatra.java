/*
 * Looks up the Nakshatra text for one NakshatraID in MST_Nakshatra, returning an empty string when
 * no row matches.
 */
package com.tortalio.DBHelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tortalio.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DB_Nakshatra extends SQLiteAssetHelper {

    public DB_Nakshatra(Context context) {
        super(context, Constant.dbName, null, Constant.dbVersion);
    }

    public String selectByNakshatraID(String nakshtra_ID) {
        String nameN = "";
        SQLiteDatabase db = this.getReadableDatabase();
        // The ID is spliced into the SQL text unquoted, so it must be text that SQLite reads as a
        // value; only the first matching row is used.
        Cursor cursor = db.rawQuery("Select Nakshatra from MST_Nakshatra where NakshatraID=" + nakshtra_ID, null);
        if (cursor.moveToFirst()) {
            nameN = cursor.getString(cursor.getColumnIndex("Nakshatra"));
        }
        cursor.close();
        db.close();
        return nameN;
    }
}
