/*
 * Static values shared across the app: the share message, contact details, and the database file
 * name and version, read directly without creating an instance.
 */
package com.tortalio.Utility;

public class Constant {

//    Application Play Store Share MSG

    public static final String AppPlayStoreShare="Download Baby Names App for naming new born kids. " +
            "Android: http://share.example/babynames";

    //     Contact Email Address/MobNo

    public static final String ASWDCEmailAddress = "contact@developer.example";
    public static final String AdminMobileNo = "+00-0000000000";
    public static final String AdminEmailAddress = "contact@developer.example";

    /**
     * Unlike the fields above, these two are not final, so any code can reassign them.
     */
    public static int dbVersion=1;
    public static String dbName="BabyNames.db";
}
