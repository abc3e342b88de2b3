package util;

import java.text.DateFormat;
import java.util.Date;

/**
 * Formats a point in time (epoch milliseconds) as a date in the device's locale, in the given
 * java.text.DateFormat style (2 is MEDIUM).
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(int style, long epochMillis) {
        return DateFormat.getDateInstance(style).format(new Date(epochMillis));
    }
}
