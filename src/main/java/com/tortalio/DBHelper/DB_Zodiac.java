package com.tortalio.DBHelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tortalio.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Looks up a zodiac sign's display name in the shared asset database.
 */
public class DB_Zodiac extends SQLiteAssetHelper {

    public DB_Zodiac(Context context) {
        super(context, Constant.dbName, null, Constant.dbVersion);
    }

    /**
     * Returns an empty string when no row matches.
     */
    public String selectByZodiacID(int zodiac_ID) {
        String nameZ = "";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("Select ZodiacName from MST_Zodiac where ZodiacID=?", new String[]{String.valueOf(zodiac_ID)});
        if (cursor.moveToFirst()) {
            nameZ = cursor.getString(cursor.getColumnIndex("ZodiacName"));
        }
        cursor.close();
        db.close();
        return nameZ;
    }
}
