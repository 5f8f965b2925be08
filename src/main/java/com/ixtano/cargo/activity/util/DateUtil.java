package com.ixtano.cargo.activity.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    public static String toPattern(Date date, String pattern) {
        // A new formatter per call, because SimpleDateFormat is not thread-safe; it uses the
        // default locale and time zone.
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * The date moved by the given number of days; negative days go back.
     */
    public static Date getBeforeAfterDate(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * Whole minutes from earlier to later, both "yyyy-MM-dd HH:mm:ss"; 0 when either does not parse.
     */
    public static int diffMinutes(String later, String earlier) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Truncates toward zero: 10:00:00 to 10:01:59 gives 1; a later value before the
            // earlier one gives a negative count.
            return (int) ((format.parse(later).getTime() - format.parse(earlier).getTime()) / 60000);
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
