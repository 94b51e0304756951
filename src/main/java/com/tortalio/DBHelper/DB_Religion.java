package com.tortalio.DBHelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tortalio.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Looks up a religion's display name in the shared asset database.
 */
public class DB_Religion extends SQLiteAssetHelper {

    public DB_Religion(Context context) {
        super(context, Constant.dbName, null, Constant.dbVersion);
    }

    /**
     * Returns an empty string when no row matches.
     */
    public String selectByReligionID(int religion_ID) {
        String nameR = "";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("Select Religion from MST_Religion where ReligionID=?", new String[]{String.valueOf(religion_ID)});
        if (cursor.moveToFirst()) {
            nameR = cursor.getString(cursor.getColumnIndex("Religion"));
        }
        cursor.close();
        db.close();
        return nameR;
    }
}
