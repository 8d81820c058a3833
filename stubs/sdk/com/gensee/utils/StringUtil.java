/*
 * Stand-in for the Gensee SDK (not served by any registry): its text helper.
 */
package com.gensee.utils;

public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
