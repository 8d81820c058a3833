/*
 * Checks strings for blankness and for the presence of common Chinese characters.
 */
package com.garroren.college.utils;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * null、空串或全是空白
     */
    public static boolean isEmpty(String str) {
        // trim removes spaces and control characters, so "  \t" counts as empty.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * 是否含有汉字（用来判断异常信息能否直接提示给用户）
     */
    public static boolean isChinese(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // This range is the basic CJK Unified Ideographs block. Only one such character is
            // needed, so "Error 错" returns true.
            if (c >= '\u4e00' && c <= '\u9fa5') {
                return true;
            }
        }
        return false;
    }
}
