package org.taldabex.forbilinstitue.util.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows the API's dates ("yyyy-MM-dd HH:mm:ss") in the session's language.
 */
public class DateFormatter {

    /**
     * "id" formats in Indonesian (Java's legacy code "in"), anything else in English. Text that
     * does not parse is returned as it came.
     */
    public static String format(String date, String pattern, String language) {
        Locale locale = "id".equals(language) ? new Locale("in", "ID") : Locale.ENGLISH;
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date);
            return new SimpleDateFormat(pattern, locale).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }
}
