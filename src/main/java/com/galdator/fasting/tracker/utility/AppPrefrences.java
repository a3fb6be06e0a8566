/*
 * Wrappers over one private SharedPreferences file holding boolean flags for ad-free state,
 * rate-us prompts and terms acceptance. Each getter returns false for a key that was never
 * written. Each setter writes with commit, which blocks until the value is stored. Changing a key
 * string, such as the "IS_RATEUS_NEW" behind IS_RATEUS, leaves earlier values unreachable, and
 * reads fall back to false.
 */
package com.galdator.fasting.tracker.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefrences {

    /**
     * The file name shared by every accessor here; changing it strands all previously saved flags.
     */
    static final String MyPref = "userPref";
    public static final String GET_DAY = "GET_DAY";
    static final String IS_FIRST_LUNCH = "IS_FIRST_LUNCH";
    static final String SHOWN_RATEUS = "SHOWN_RATEUS";
    static final String IS_RATEUS = "IS_RATEUS_NEW";
    static final String IS_ADFREE = "IS_ADFREE";
    static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    public static final String IS_CHNAGE = "IS_CHNAGE";
    public static final String IS_DBVERSION_INSERTED = "IS_DBVERSION_INSERTED";


    // For Show Ads for Free version
    public static boolean getIsAdfree(Context context){
        // The ad-free pair reads through the given context rather than its application context.
        // Both lookups resolve to the same app-wide file under this name.
        SharedPreferences preferences = context.getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return preferences.getBoolean(IS_ADFREE, false);
    }

    // For Show Ads for Free version
    public static void setIsAdfree(Context context,boolean isaddfree) {
        SharedPreferences sharedPref = context.getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(IS_ADFREE, isaddfree);
        // commit reports a failed write through its boolean result, which is not passed back to
        // the caller.
        editor.commit();
    }

    // For Rate us
    public static boolean IsRateUs(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_RATEUS, false);
    }

    public static void setRateUs(Context context, boolean IsRateUs) {
        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(IS_RATEUS, IsRateUs);
        editor.commit();
    }

    // Shown Rate us
    public static boolean isShownRateUs(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(SHOWN_RATEUS, false);
    }

    public static void setShownRateUs(Context context, boolean isShown) {
        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(SHOWN_RATEUS, isShown);
        editor.commit();
    }

    // Terms and Privacy accept
    public static boolean IsTermsAccept(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_TERMS_ACCEPT, false);
    }

    /**
     * Acceptance is one flag with no version, so once set true it stays true until written false.
     */
    public static void setIsTermsAccept(Context context, boolean isAccepted) {
        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(IS_TERMS_ACCEPT, isAccepted);
        editor.commit();
    }

}
