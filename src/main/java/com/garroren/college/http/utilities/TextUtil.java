/*
 * Checks that a string has content: "  " fails because trim leaves length 0, while " a " passes.
 */
package com.garroren.college.http.utilities;

public class TextUtil {

    /**
     * 非空且不全是空白
     */
    public static boolean isValidate(String content) {
        return content != null && content.trim().length() > 0;
    }
}
