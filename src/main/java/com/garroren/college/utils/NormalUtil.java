/*
 * Thin wrappers for looking up colour, drawable and string resources through a given context, plus
 * a reader for plain text on the system clipboard.
 */
package com.garroren.college.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * 资源和剪贴板
 */
public class NormalUtil {

    /**
     * ContextCompat picks the right resource call for the running platform level, so callers need
     * no version checks.
     */
    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }

    public static String getString(Context context, int stringId) {
        return context.getString(stringId);
    }

    /**
     * 带格式参数的字符串资源
     */
    public static String getString(Context context, int stringId, Object... args) {
        // The args fill the format placeholders of the string resource, in order.
        return context.getString(stringId, args);
    }

    /**
     * 剪贴板中的文字，没有返回 ""
     */
    public static String getPasteContent(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        // Only the first clip item is read, and only its text. An item holding just a URI or an
        // intent has null text and yields "".
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString();
    }
}
