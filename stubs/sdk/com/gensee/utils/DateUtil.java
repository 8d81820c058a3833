/*
 * Stand-in for the Gensee SDK (not served by any registry): its date helper.
 */
package com.gensee.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /** The current time in the given pattern, e.g. "yyyyMMddHHmmss". */
    public static String getUserDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }
}
