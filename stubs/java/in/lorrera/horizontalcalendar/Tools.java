// Stand-in for the horizontal calendar library's Tools: the date text that marks a day.
package in.lorrera.horizontalcalendar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Tools {

    public static String getFormattedDateToday() {
        return getFormattedDate(System.currentTimeMillis());
    }

    static String getFormattedDate(long mille) {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date(mille));
    }
}
