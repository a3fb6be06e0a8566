/*
 * Static helpers for the fasting screens. They format and parse timestamps in the shared
 * DATE_FORMAT pattern, add fasting hours to start times, label dates relative to today, and map
 * plan names and status codes between stored digits and display text. Time methods use Calendar,
 * so they follow the device's default time zone. getElapsedTimeFormat relies on getOnlyDate to
 * compare calendar days. The rest are Android conveniences for toasts, connectivity, the soft
 * keyboard and opening a link.
 */
package com.galdator.fasting.tracker.utility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.galdator.fasting.tracker.fastDatabase.fast_History.FastingHistory;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AppConstant {
    public static String TERMS_OF_SERVICE_URL = "https://policies.example/terms-of-service";
    public static String PRIVACY_POLICY_URL = "https://policies.example/privacy-policy";

    public static final String POST_FEED = "POST_FEED";

    /**
     * Every SimpleDateFormat in this class pairs this pattern with Locale.ENGLISH. That way day
     * and month names written by one method parse back in getFastTime_In_Mili whatever the device
     * locale.
     */
    static public String DATE_FORMAT = "EEEE, MMM, dd yyyy  hh:mm a";
    static public String DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the 'Consent to Collection and Use Of " +
            "PostFeed'" + "\n\n" +

            "We store your data on your device only, we don’t store them on " +
            "our server.";

    /**
     * Formatting now and parsing it back drops the seconds and milliseconds. The result is
     * Date.toString of that minute, not a DATE_FORMAT string.
     */
    static public String getFastingTime() throws Exception {
        SimpleDateFormat sdfDate = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        String now = sdfDate.format(Calendar.getInstance().getTime());
        Date time = sdfDate.parse(now);
        Calendar currentTime = Calendar.getInstance();
        currentTime.setTime(time);
        System.out.println("Time here " + currentTime.getTime());
        return (currentTime.getTime()).toString();
    }

    static public String getFastTime_By_CurentTime() {
        SimpleDateFormat sdfDate = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        Calendar currentTime = Calendar.getInstance();
        return sdfDate.format(currentTime.getTime());
    }

    /**
     * The long is boxed because DateFormat.format(Object) accepts a Number as epoch milliseconds.
     */
    static public String getFastTime_By_milisecond(long milli) {
        SimpleDateFormat sdfDate = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        return sdfDate.format(Long.valueOf(milli));
    }

    /**
     * Adding to Calendar.HOUR moves the time the same way HOUR_OF_DAY does, so 16 hours from 20:00
     * gives 12:00 the next day.
     */
    static public String getFast_EndTime_By_CurentTime(int eHours) {
        Calendar currentTime = Calendar.getInstance();
        currentTime.add(Calendar.HOUR, eHours);
        SimpleDateFormat sdfDate = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        return sdfDate.format(currentTime.getTime());
    }

    /**
     * Adds whole hours on the local calendar, e.g. a 16-hour fast started at 20:00 ends at 12:00
     * next day; a negative eHours moves backward. getEndTimeInMili computes the same value as a
     * boxed Long.
     */
    static public long getFast_EndTime(long miliSecond, int eHours) {
        Calendar currentTime = Calendar.getInstance();
        currentTime.setTimeInMillis(miliSecond);
        currentTime.add(Calendar.HOUR_OF_DAY, eHours);
        return currentTime.getTimeInMillis();
    }

    static public Long getEndTimeInMili(long miliSecond, int eHours) {
        Calendar currentTime = Calendar.getInstance();
        currentTime.setTimeInMillis(miliSecond);
        currentTime.add(Calendar.HOUR_OF_DAY, eHours);
        return currentTime.getTimeInMillis();
    }


    /**
     * 16 hours and 30 minutes gives 57,600,000 + 1,800,000 = 59,400,000 ms.
     */
    static public long getHoursAndMinutesToMilisecond(int hours, int minute) {
        return TimeUnit.HOURS.toMillis(hours) + TimeUnit.MINUTES.toMillis(minute);
    }

    /**
     * 16 hours gives 16 × 3,600,000 = 57,600,000 ms.
     */
    static public long getHoursToMilisecond(int hours) {
        return hours * 60 * 60 * 1000;
    }

    /**
     * Parses English day and month names, as the methods above write them, and returns 0 when
     * strDate does not match DATE_FORMAT.
     */
    static public long getFastTime_In_Mili(String strDate) {
        SimpleDateFormat sdfDate = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        long milliseconds = 0;

        try {
            // Text after a complete match is ignored, and the parsed fields are read in the
            // device's default time zone.
            Date mDate = sdfDate.parse(strDate);
            milliseconds = mDate.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return milliseconds;
    }


    /**
     * Picks Today, Tomorrow or Yesterday by the number of calendar days between today and endDate;
     * any other gap uses the full date format.
     */
    static public String getElapsedTimeFormat(Long endDate) {
        // currentTime only supplies the clock text; the day label comes from comparing local
        // midnights.
        Calendar currentTime = Calendar.getInstance();
        currentTime.setTimeInMillis(endDate);


        // Rounded, as a day with a clock change is 23 or 25 hours long.
        long days = Math.round((getOnlyDate(endDate) - getOnlyDate(System.currentTimeMillis())) / (double) TimeUnit.DAYS.toMillis(1));

        // An end at 03:00 tomorrow gives days = 1 and the Tomorrow label with its clock time. An
        // end two days out falls through to the full month-day-year format.
        if (days == 0)
            return "Today " + DateFormat.format("h:mm aa", currentTime);
        else if (days == 1)
            return "Tomorrow " + DateFormat.format("h:mm aa", currentTime);
        else if (days == -1)
            return "Yesterday " + DateFormat.format("h:mm aa", currentTime);
        else
            return DateFormat.format("MMMM dd yyyy, h:mm aa", currentTime).toString();
    }


    /**
     * Both counts truncate toward zero, and hours take over once the gap reaches 60 minutes. So 90
     * minutes gives "1 hour" and 45 minutes gives "45 minute". An end before the start gives hours
     * 0 and a negative minute count.
     */
    static public String calculate_Total_HoursFasting(long startMillis, long endMillis) {
        String result = "0";

        long timeInMilliseconds = endMillis - startMillis;

        long minutes = timeInMilliseconds / 60000;
        long hours = timeInMilliseconds / (60 * 60 * 1000);

        if (hours > 0L) {
            result = hours == 1L ? hours + " hour" : hours + " hours";
        } else {
            result = minutes + " minute";
        }
        return result;
    }

    public static void toastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * A network that is still connecting counts as available; no active network gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return activeNetwork != null
                && activeNetwork.isConnectedOrConnecting();

    }

    public static void hideSoftKeyboard(Activity activity) {
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (activity.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Plan labels map to codes 1 to 5 and any other label gives 0. The labels use an en dash, so
     * "16-8" typed with a hyphen falls to the default. A null name throws NullPointerException, as
     * any switch on a String does.
     */
    public static int getType(String name) {
        switch (name) {
            case "14–10":
                return 1;
            case "16–8":
                return 2;
            case "18–6":
                return 3;
            case "20–4":
                return 4;
            case "Custom":
                return 5;
            default:
                return 0;
        }
    }

    /**
     * Inverse of getType, keyed by the code as a digit string, so
     * getString(String.valueOf(getType(label))) returns the label for codes 1 to 5. Unknown codes
     * give "".
     */
    public static String getString(String name) {
        switch (name) {
            case "1":
                return "14–10";
            case "2":
                return "16–8";
            case "3":
                return "18–6";
            case "4":
                return "20–4";
            case "5":
                return "Custom";
            default:
                return "";
        }
    }

    /**
     * Only "1" and "0" are known; anything else gives "", which getFastingTimelineDate treats as
     * not aborted.
     */
    public static String getstatus(String name) {
        switch (name) {
            case "1":
                return "Completed";
            case "0":
                return "Aborted";
            default:
                return "";
        }

    }

    public static String getFastingTimelineDate(FastingHistory model) {
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        String date = "";
        // An aborted fast shows only its end date. Every other status, unknown ones included,
        // shows start and end on two lines, e.g. "Mar-04\nMar-05".
        if (AppConstant.getstatus(model.getFastingStatus()).equals("Aborted")) {
            endCal.setTimeInMillis(model.getFastingEndTime());
            date = DateFormat.format("MMM-dd", endCal).toString();
        } else {
            startCal.setTimeInMillis(model.getFastingStartTime());
            endCal.setTimeInMillis(model.getFastingEndTime());

            date = DateFormat.format("MMM-dd", startCal).toString() + "\n" + DateFormat.format("MMM-dd", endCal).toString();
        }

        return date;

    }

    /**
     * Whole values print with no decimal point, 3.0 as "3"; others keep at most two digits, so
     * 2.456 prints "2.46". The decimal separator follows the default locale.
     */
    public static String decimalFormat(double value) {
        if ((value % 1) == 0) {
            return String.valueOf((long) value);
        }
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(value);
    }

    /**
     * With no whole-number branch, "#.##" alone drops the fraction, so 3.0f still prints "3".
     */
    public static String decimalFormat(float value) {
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(value);
    }

    /**
     * The caller's formatter decides the pattern, locale and time zone.
     */
    public static String getFormattedDate(long dateInMillis, SimpleDateFormat dateFormat) {

        return dateFormat.format(new Date(dateInMillis));
    }

    /**
     * Gives the local midnight that starts the same calendar day, e.g. 14:35 maps to 00:00 of that
     * day.
     */
    public static long getOnlyDate(long timeInmilli) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInmilli);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Returns only the whole hours, truncated: 5,400,000 ms (1 h 30 min) gives "1".
     */
    public static String getHoursfromMilli(long milliSeconds) {
        long hours, minutes, seconds;
        String secondsString = "", hoursString = "", minutesString = "";
        /* Convert the milliseconds to hours,minutes & seconds */
        seconds = milliSeconds / 1000;
        // Hours are not wrapped at 24, so 90,000,000 ms gives "25".
        hours = seconds / 3600;
        minutes = (seconds / 60) % 60;
        seconds = seconds % 60;

        if(minutes != 0){
            if(minutes < 10)  minutesString = 0 + "" + minutes ;
            else minutesString = minutes + "";
        }
        if (seconds != 0) {
            if(seconds < 10 ) secondsString = 0 + ""+ seconds ;
            else secondsString = seconds + "";
        }
        hoursString = hours + "";
        return hoursString;
    }

    /**
     * Each call opens the link in a new task that is not kept in history. When no app can handle
     * the link, a short toast is shown instead of the exception escaping.
     */
    public static void openUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            Toast.makeText(context, "No suitable app found!", Toast.LENGTH_SHORT).show();
        }
    }
}
