/*
 * Shared request codes, date formats, navigation tags and intent extra keys, plus weight and
 * height conversions. The weight converters round through format to at most two decimals.
 * heightCmToFeet and heightCmToInch together split one centimeter value into feet and inches, and
 * heightFtInchToCmTo converts back. openUrl falls back to the privacy policy when no app can open
 * the requested link.
 */
package com.galdator.fasting.tracker.utility;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.github.mikephil.charting.utils.ColorTemplate;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Constants {

    public static final int REQUEST_CODE_RECORD_UPDATE = 105;
    public static final int REQUEST_CODE_DETAIL = 1002;
    public static final int REQUEST_CODE_REFRESH = 1005;

    /**
     * Formatters given Locale.getDefault() fix the locale when the class loads; those without a
     * locale argument also take the default locale at construction.
     */
    public static final DateFormat DATE_FORMAT_DATE = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    public static final DateFormat DATE_FORMAT_TIME = new SimpleDateFormat("hh:mm a", Locale.getDefault());
    public static final DateFormat DATE_FORMAT_TIME_SS = new SimpleDateFormat("hh:mm a", Locale.getDefault());
    public static final DateFormat DUE_DATE_FORMAT = new SimpleDateFormat("EEE, MMMM dd, yyyy", Locale.getDefault());
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_EEELLLDD = new SimpleDateFormat("EEE, LLL dd yyyy");
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME = new SimpleDateFormat("dd, MMMM, yyyy,EEE - HH:mm:ss.SSS a");
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat FORMAT_DATE_MONTH_YEAR = new SimpleDateFormat("MMMM dd yyyy", Locale.getDefault());
    public static final SimpleDateFormat FORMAT_MONTH_YEAR = new SimpleDateFormat("MMMM, yyyy", Locale.getDefault());


    public static final String IS_FIRST = "IS_FIRST";
    public static String TERMS_OF_SERVICE_URL =  "https://legal.example/terms-of-service";
    public static String PRIVACY_POLICY_URL =  "https://legal.example/privacy-policy";
    public static String DISCLOSURE_DIALOG_DESC =  "We would like to inform you regarding the 'Consent to Collection and Use Of " +
            "PostFeed'\n\n" +

            "To backup and restore pregnancy data into local phone, allow access " +
            "to storage permission.\n\n" +

            "We store your data on your device only, we don’t store them on " +
            "our server.";

    public static final String TAG_MINE = "mine";
    public static final String TAG_RATE = "rate us";
    public static final String TAG_TEARM = "tearm of service";
    public static final String TAG_PRIVACY = "privacy policy";
    public static final String TAG_SETTING = "setting";
    public static final String TAG_SHARE = "share";

    public static final String TAG_PLAN = "plan";
    public static final String TAG_FASTING = "fasting";
    public static final String TAG_COMMUNITY = "community";
    public static final String TAG_LEARN = "learn";

    public static final String POST_FEED = "POST_FEED";
    public static final String POST_FEED_ID = "POST_FEED_ID";
    public static final String POST_FEED_DELETE = "POST_FEED_DELETE";

    /**
     * Mutable static flag shared across the whole process, starting true.
     */
    public static boolean isOneTimeDisplay =true;
    public static final String LOAD_CONTRACTION_URL = "LOAD_CONTRACTION_URL";
    public static final int PAGE_COUNT = 20;
    public static final String LOAD_PREG_URL = "LOAD_PREG_URL";
    public static final String APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.galdator.fasting.tracker";

    public static final String DB_BACKUP_DIRECTORY = "AttendanceBackupExpenseBackup";
    public static final String DB_BACKUP_FILE_NAME_PRE =  "Backup";

    public static final String PATH_IMAGE = "/Images";
    public static final String PATH_IMAGE_USER = "/ImagesUser";

    /**
     * One chart color, parsed from a hex string by ColorTemplate.rgb.
     */
    public static final int[] CUSTOM_COLORS = {ColorTemplate.rgb("#777ba3")};
    public static final String RATTING_BAR_TITLE = "How was your experience with us?";

    public static void openUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The fallback starts a plain view intent for PRIVACY_POLICY_URL, without the flags
            // above, whatever URL was requested.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL)));
        }
    }

    //weight calucation

    private static double format(double value) {
        // Zero gives -1 rather than 0, so lbToKgConverter(0) and kgToLbConverter(0) both return
        // -1.
        if (value != 0) {
            // fixed symbols so Double.valueOf can parse the result in every locale
            DecimalFormat df = new DecimalFormat("###.##", DecimalFormatSymbols.getInstance(Locale.US));
            // For example, 150 lb is 68.0388555 kg, which formats to "68.04" and parses back as
            // 68.04.
            return Double.valueOf(df.format(value));
        }
        return -1;

    }

    public static double lbToKgConverter(double lb) {
        double kg = lb * 0.45359237;
        return format(kg);
    }

    /**
     * 70 kg is 154.3235834 lb, returned as 154.32.
     */
    public static double kgToLbConverter(double kg) {
        double lb = kg * 2.20462262;
        return format(lb);
    }

    /**
     * Floors the result: 170 cm is 66.93 in, which gives 5 ft. The inches are rounded first, as
     * heightCmToInch rounds them, so 182.5 cm (71.85 in) gives 6 ft.
     */
    public static int heightCmToFeet(double heightInCm) {
        double heightInInches = heightInCm / 2.54;
        // The cast binds before the division, so this is integer division of the rounded inches by
        // 12.
        int feet = (int) Math.round(heightInInches) / 12;
        return feet;
    }

    /**
     * Rounds to whole inches and gives what is left over the feet, so 170 cm gives 7 in, and
     * 182.5 cm gives 0, read with heightCmToFeet as 6 ft 0 in.
     */
    public static int heightCmToInch(double heightInCm) {
        double heightInInches = heightInCm / 2.54;
        int feet = (int) Math.floor(heightInInches / 12);
        // Rounding the remainder can reach 12, and % 12 folds that to 0. heightCmToFeet rounds
        // before dividing, so it supplies the extra foot.
        return (int) Math.round(heightInInches - (feet * 12)) % 12;
    }

    /**
     * 5 ft 7 in gives 152.4 + 17.78 = 170.18 cm, so a round trip from 170 cm comes back as 170.18.
     */
    public static double heightFtInchToCmTo(int feet, int inch) {

        return feet * 30.48 + inch * 2.54;

    }

}
