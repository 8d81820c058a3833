/*
 * Static helpers for debug output and short toast messages. d, e and printLog write only while the
 * shared DEBUG flag is true, and DEBUG starts false. Toasts are shown whatever the flag says.
 */
package com.garroren.college.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.garroren.college.MyApplication;

public class LogUtils {

	/**
	 * Every logging call reads this one mutable flag, so changing it at runtime switches logging
	 * for all callers at once.
	 */
	static public boolean DEBUG = false;
	
	public static void d(String msg) {
		if (DEBUG) {
			Log.d("WSC", msg);
		}
	}
	
	public static void e(String msg) {
		if (DEBUG) {
			Log.e("WSC", msg);
		}
	}

	public static void printLog(String content) {
		if (DEBUG) {
			printOutToConsole(content);
		}
	}

	/**
	 * When the caller passes a null context, this falls back to the application-wide context.
	 */
	public static void show(Context context, String msg) {
		if (context != null) {
			Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
			toast.show();
		} else {
			show(msg);
		}
	}

	public static void show(String msg) {
		Toast toast = Toast.makeText(MyApplication.mContext, msg,
				Toast.LENGTH_SHORT);
		toast.show();
	}

	// Prints long text in chunks so the console does not truncate it
	public static void printOutToConsole(String xml) {
		// Chunk boundaries for 7000 characters are 0–3000, 3000–6000 and 6000–7000, because the
		// last end index is clamped to the length. Text of exactly 3000 characters takes the else
		// branch and prints once.
		final int chunkLenght = 3000;
		int totalLenght = xml.length();
		if (totalLenght > chunkLenght) {
			int endIndex = 0;
			for (int i = 0; i < totalLenght; i += chunkLenght) {
				endIndex += chunkLenght;
				if (endIndex > totalLenght) {
					endIndex = totalLenght;
				}
				System.out.println("WSC = " + xml.substring(i, endIndex));
			}
		} else {
			System.out.println("WSC = " + xml);
		}
	}
}
