/*
 * Reads the device serial number from a system property through reflection, and falls back to an
 * empty string.
 */
package com.garroren.college.utils;

import java.lang.reflect.Method;

/**
 * 设备序列号
 */
public class SerialNumUtils {

    /**
     * 读取系统属性 ro.serialno，取不到返回 ""
     */
    public static String get() {
        try {
            // SystemProperties cannot be called directly from app code, so its static get(String)
            // method is found and invoked by reflection.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            String serial = (String) get.invoke(null, "ro.serialno");
            return serial == null ? "" : serial;
        } catch (Exception e) {
            // Any failure, whether a missing class, a missing method or a refused call, becomes ""
            // and is never thrown.
            return "";
        }
    }
}
