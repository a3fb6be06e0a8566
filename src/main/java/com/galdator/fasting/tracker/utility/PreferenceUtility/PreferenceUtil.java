/*
 * Stores the app's user settings, fasting-timer state and signed-in profile in two
 * SharedPreferences files. "myPrefs" holds the intro and goal flags, body measurements, the
 * ad-free flag and the profile as Gson JSON. "MyFastSharedPref" holds only timer data, so it can
 * be wiped on its own. Each setter writes through the matching editor and saves at once, and each
 * getter returns a fixed default when its key is absent. The main file and its editor are static
 * and set only by the constructor, so the static profile methods work only after at least one
 * instance has been built.
 */
package com.galdator.fasting.tracker.utility.PreferenceUtility;

import android.content.Context;
import android.content.SharedPreferences;

import com.galdator.fasting.tracker.model.UserModel;
import com.galdator.fasting.tracker.utility.MyApplication;
import com.google.gson.Gson;

public class PreferenceUtil {

    private String isIntroOpnend = "isIntroOpnend";
    private String isGoalSet = "isGoalSet";
    private String Goal = "Goal";
    private String GoalWeight = "GoalWeight";
    private String Gender = "Gender";
    private String Weight_scale = "Weight_scale";
    /**
     * Weight is kept under two independent keys, as text here and as a float below; nothing in
     * this class keeps them in step.
     */
    private String User_Weight = "user_weight";
    private String User_Weight_number = "user_weight_number";
    /**
     * The key User_height differs from User_Height's key only in letter case; SharedPreferences
     * keys are case-sensitive, so these are two separate entries.
     */
    private String User_Height_cm = "User_height";
    private String User_Height = "User_Height";

    private String START_TIMER = "start_timer";
    private String FASTING_TYPE = "fasting_type";
    private String STARTFAST_TIME = "start_fast_time";
    private String START_TIME = "start_time";
    private String ENDFAST_TIME = "end_fast_time";
    private String FASTING_HOURS = "fasting_Hours";
    private String IS_ADFREE = "IS_ADFREE";


    private static String USER_MODEL = "userModel";


    /**
     * Static so the static profile methods can reach them; each new instance reassigns them to the
     * same named file, so every instance reads and writes the same data.
     */
    private static SharedPreferences mainPrefe;
    private SharedPreferences timerPreference;
    private static SharedPreferences.Editor mainEditor;
    private SharedPreferences.Editor timerEditor;


    public PreferenceUtil() {
        timerPreference = MyApplication.getInstance().getSharedPreferences("MyFastSharedPref", Context.MODE_PRIVATE);
        mainPrefe = MyApplication.getInstance().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        timerEditor = timerPreference.edit();
        mainEditor = mainPrefe.edit();
    }

    public void setIsIntroOpnend(boolean value) {
        mainEditor.putBoolean(isIntroOpnend, value);
        // apply() updates the in-memory values at once and writes the file in the background, so a
        // following getter already sees the new value.
        mainEditor.apply();
    }

    public boolean getIsIntroOpnend() {
        return mainPrefe.getBoolean(isIntroOpnend, false);
    }

    public void setIsGoalSet(boolean value) {
        mainEditor.putBoolean(isGoalSet, value);
        mainEditor.apply();
    }

    public boolean getIsGoalSet() {
        return mainPrefe.getBoolean(isGoalSet, false);
    }

    public String getGoal() {
        return mainPrefe.getString(Goal, "");
    }

    public void setGoal(String value) {
        mainEditor.putString(Goal, value);
        mainEditor.apply();
    }

    public Float getGoalWeight() {
        return mainPrefe.getFloat(GoalWeight, 0.0f);
    }

    public void setGoalWeight(float value) {
        mainEditor.putFloat(GoalWeight, value);
        mainEditor.apply();
    }

    public String getWeightScale() {
        return mainPrefe.getString(Weight_scale, "");
    }

    public void setWeightScale(String WeightScale) {
        mainEditor.putString(Weight_scale, WeightScale);
        mainEditor.apply();
    }

    public String getGender() {
        // Unlike the other string getters, this falls back to Male instead of an empty string when
        // nothing was saved.
        return mainPrefe.getString(Gender, "Male");
    }

    public void setGender(String value) {
        mainEditor.putString(Gender, value);
        mainEditor.apply();
    }

    public String getUserWeight() {
        return mainPrefe.getString(User_Weight, "");
    }

    public void setUserWeight(String Weight) {
        mainEditor.putString(User_Weight, Weight);
        mainEditor.apply();
    }

    public float getUserWeightNumber() {
        return mainPrefe.getFloat(User_Weight_number, 0.0f);
    }

    public void setUserWeightNumber(float WeightNumber) {
        mainEditor.putFloat(User_Weight_number, WeightNumber);
        mainEditor.apply();
    }

    public String getUserHeight() {
        return mainPrefe.getString(User_Height, "");
    }

    public void setUserHeight(String Height) {
        mainEditor.putString(User_Height, Height);
        mainEditor.apply();
    }

    public int getUserHeightCM() {
        return mainPrefe.getInt(User_Height_cm, 0);
    }

    public void setUserHeightCM(int HeightCM) {
        mainEditor.putInt(User_Height_cm, HeightCM);
        mainEditor.apply();
    }

    public void setStartTimer(boolean start_timer) {
        timerEditor.putBoolean(START_TIMER, start_timer);
        timerEditor.apply();
    }

    public boolean getStartTimer() {
        return timerPreference.getBoolean(START_TIMER, false);
    }

    public String getFastingType() {
        return timerPreference.getString(FASTING_TYPE, "");
    }

    public void setFastingType(String fastingType) {
        timerEditor.putString(FASTING_TYPE, fastingType);
        timerEditor.apply();
    }

    /**
     * The start of the fast is kept twice, as this string and as the long under START_TIME; each
     * is set separately.
     */
    public void setStartFastTime(String startFastTime) {
        timerEditor.putString(STARTFAST_TIME, startFastTime);
        timerEditor.apply();
    }

    public String getStartFastTime() {
        return timerPreference.getString(STARTFAST_TIME, "");
    }

    public void setStartTime(long start_time) {
        timerEditor.putLong(START_TIME, start_time);
        timerEditor.apply();
    }

    public long getStartTime() {
        // Returns 0 when no start time has been stored.
        return timerPreference.getLong(START_TIME, 0);
    }

    public void setEndFastTime(String end_time) {
        timerEditor.putString(ENDFAST_TIME, end_time);
        timerEditor.apply();
    }

    public String getEndFastTime() {
        return timerPreference.getString(ENDFAST_TIME, "");
    }

    public void setFastTingHours(int hours) {
        timerEditor.putInt(FASTING_HOURS, hours);
        timerEditor.apply();
    }

    public int getFastTingHours() {
        return timerPreference.getInt(FASTING_HOURS, 0);
    }

    /**
     * Clears every key in the timer file only; the profile, goals, measurements and ad-free flag
     * in myPrefs are left as they are.
     */
    public void ClearPreferences() {
        timerEditor.clear();
        timerEditor.apply();
    }
    //---------------- UserModel-------------------------//

    public static void setUserProfile(UserModel myObject) {
        Gson gson = new Gson();
        // Gson turns a null model into the text null, which getUserProfile reads back as null, so
        // setUserProfile(null) removes the profile in effect.
        String json = gson.toJson(myObject);
        //save in shared prefs
        mainEditor.putString(USER_MODEL, json);
        // commit() writes synchronously on the calling thread, unlike the apply() used by most
        // setters, so the profile is on disk before this returns.
        mainEditor.commit();
    }

    public static UserModel getUserProfile() {
        //get from shared prefs
        Gson gsonOut = new Gson();
        String jsonOut = mainPrefe.getString(USER_MODEL, "");
        // Yields null when the stored text is null, as after setUserProfile(null), so callers must
        // allow for having no profile.
        return gsonOut.fromJson(jsonOut, UserModel.class);
    }

//---------------- isAdfree-------------------------//

    public void setIsAdfree(boolean isaddfree) {
        mainEditor.putBoolean(IS_ADFREE, isaddfree);
        // Also committed synchronously, so the ad-free state is saved before the call returns.
        mainEditor.commit();
    }

    public boolean getIsAdfree() {
        return mainPrefe.getBoolean(IS_ADFREE, false);
    }
}
