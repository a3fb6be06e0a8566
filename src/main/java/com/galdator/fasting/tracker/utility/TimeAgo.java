/*
 * Turns a timestamp string into a relative label such as just now or 3 hours ago, and falls back
 * to a full formatted date for future, invalid or week-old times.
 */
package com.galdator.fasting.tracker.utility;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeAgo {
    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;
    public static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd yyyy, h:mm aa", Locale.getDefault());

    public static String getTimeAgo(String time) {
        long now, time1 = 0;
        try {
            // Unparsable input leaves time1 at 0, and the range check below sends that to the date
            // formatter.
            time1 = Long.parseLong(time);

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // values below this are taken as seconds rather than milliseconds
        if (time1 < 1000000000000L) {
            time1 *= 1000;
        }

        now = System.currentTimeMillis();
        // Future times and non-positive values skip the relative labels and are printed as a full
        // date.
        if (time1 > now || time1 <= 0) {
            return simpleDateFormat.format(time1).toString();
        }

        final long diff = now - time1;
        if (diff < MINUTE_MILLIS) {
            return "just now";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "a minute ago";
        } else if (diff < 50 * MINUTE_MILLIS) {
            // Whole minutes by integer division: 49 min 59 s gives 49 minutes ago, and anything
            // from 50 to under 90 minutes becomes an hour ago.
            return diff / MINUTE_MILLIS + " minutes ago";
        } else if (diff < 90 * MINUTE_MILLIS) {
            return "an hour ago";
        } else if (diff < 24 * HOUR_MILLIS) {
            return diff / HOUR_MILLIS + " hours ago";
        } else if (diff < 48 * HOUR_MILLIS) {
            return "yesterday";
        } else if (diff / DAY_MILLIS < 7) {
            // This branch covers 48 hours up to under 7 whole days; 6 days 23 hours gives 6 days
            // ago, while 7 days falls through to the date.
            return diff / DAY_MILLIS + " days ago";
        } else {
            return simpleDateFormat.format(time1).toString();
        }
    }
}
