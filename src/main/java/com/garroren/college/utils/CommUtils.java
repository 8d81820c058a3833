/*
 * Keeps the signed-in user's session in static fields cached from a PreferenceUtils store, and
 * bundles helpers for input validation, masking, number and time formatting, device identification
 * and byte conversion. initPreferences must run before any accessor, since userInfo_db starts null
 * and every getter, logout and getUniqueId reach through it. Each getter returns its cached field
 * and rereads the store only when that field is empty. logout clears both the fields and the
 * stored keys and marks LoginCheckManager as logged out. Most other helpers do not touch this
 * state; isLogined reads the cached token, and getUniqueId keeps its result both in memory and in
 * the store.
 */
package com.garroren.college.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.garroren.college.MyApplication;
import com.garroren.college.R;
import com.garroren.college.log.LogUtils;
import com.garroren.college.manager.LoginCheckManager;
import com.garroren.college.ui.LoginActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.UUID;

/**
 * 通用类
 */

public class CommUtils {

    /**
     * Shared store opened by initPreferences; it is null until then, so any accessor called
     * earlier throws NullPointerException.
     */
    public static PreferenceUtils userInfo_db = null;
    /**
     * Token and id start as empty strings, so the equals checks in their getters do not hit null
     * before initialisation; an empty value means not yet loaded or logged out.
     */
    public static String user_token = "";
    public static String user_id = "";
    public static long clickTime = 0;

    /**
     * The head URL and real name are null until initPreferences fills them, so their getters need
     * that call first; user_shen_fen is not read at init and is loaded on demand by
     * getUserShenFen.
     */
    private static String user_head_url, user_real_name, user_shen_fen;

    public static String regType = "";
    public static boolean isBinded = false;

    public static  String addrCodeString;

    /***
     * 初始化userInfo文件
     */
    public static void initPreferences(Context context) {
        // Loads four cached fields once; the verification status is left for getUserShenFen to
        // fetch on its first call.
        userInfo_db = new PreferenceUtils(context, Constants.USER_INFO);
        user_token = userInfo_db.get(Constants.USER_TOKEN);
        user_id = userInfo_db.get(Constants.USER_ID);
        user_head_url = userInfo_db.get(Constants.USER_HEAD_URL);
        user_real_name = userInfo_db.get(Constants.USER_REAL_NAME);
    }

    /**
     * Refreshes the same four cached fields from the existing store without reopening it, so the
     * store must already have been set by initPreferences.
     */
    public static void initUserTokenId() {
        user_token = userInfo_db.get(Constants.USER_TOKEN);
        user_id = userInfo_db.get(Constants.USER_ID);
        user_head_url = userInfo_db.get(Constants.USER_HEAD_URL);
        user_real_name = userInfo_db.get(Constants.USER_REAL_NAME);
    }

    /**
     * 获取userid
     */
    public static String getUserId() {
        // Empty means not yet read, so the store is consulted; once the field is non-empty it is
        // returned without touching the store until logout clears it.
        if (user_id.equals("")) {
            user_id = userInfo_db.get(Constants.USER_ID);
        }
        return user_id;
    }

    /**
     * 获取token
     */
    public static String getUserToken() {
        if (user_token.equals("")) {
            user_token = userInfo_db.get(Constants.USER_TOKEN);
        }

        return user_token;
    }

    /**
     * 头像地址
     */
    public static String getUserHeadUrl() {
        if (user_head_url.equals("")) {
            user_head_url = userInfo_db.get(Constants.USER_HEAD_URL);
        }
        return user_head_url;
    }

    /**
     * 真实姓名
     */
    public static String getUserName() {
        if (user_real_name.equals("")) {
            user_real_name = userInfo_db.get(Constants.USER_REAL_NAME);
        }
        return user_real_name;
    }

    /**
     * 实名认证
     */
    public static String getUserShenFen() {
        // This field has no initialiser and is not read at init, so on the first call it is still
        // null; the check therefore goes through StringUtil.isEmpty rather than equals.
        if (StringUtil.isEmpty(user_shen_fen)) {
            user_shen_fen = userInfo_db.get(Constants.USER_SHEN_FEN);
        }
        return user_shen_fen;
    }

    /**
     * 退出登录
     */
    public static void logout() {
        // Clears memory first and then the five stored keys, so both a later getter call and a
        // fresh initPreferences see an empty session.
        user_token = "";
        user_id = "";
        user_head_url = "";
        user_real_name = "";
        user_shen_fen = "";
        userInfo_db.delete(Constants.USER_TOKEN);
        userInfo_db.delete(Constants.USER_ID);
        userInfo_db.delete(Constants.USER_HEAD_URL);
        userInfo_db.delete(Constants.USER_REAL_NAME);
        userInfo_db.delete(Constants.USER_SHEN_FEN);
        LoginCheckManager.isLogin = false;

    }

    /******************************* 各种格式验证工具类 ****************************/

    /**
     * 验证手机格式
     */
    public static boolean verifyPhone(String phone) {
        // Exactly 11 digits starting with 1: 13800000000 passes, 23800000000 fails, and a null
        // argument throws.
        String parren = "^1[0-9]{10}$";
        return phone.matches(parren);
    }


    /**
     * 验证密码（6-16位，须同时包含字母和数字）
     */
    public static boolean verifyPwd(String pwd) {
        // The two negative lookaheads reject strings made only of digits or only of letters, so 6
        // to 16 alphanumerics with at least one of each pass: abc123 passes, 123456 and abcdef
        // fail, and abc12 fails on length.
        String parren = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";
        return pwd.matches(parren);
    }

    /**
     * 验证数字
     */
    public static boolean verifyDigist(String digist) {
        // The star allows zero digits, so an empty string returns true.
        String mStr = "[0-9]*";
        return digist.matches(mStr);
    }

    /**
     * 验证邮箱
     */
    public static boolean verifyEmail(String email) {
        String parren = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
        return email.matches(parren);
    }

    /**
     * 保留2位小数点
     */
    public static String doubleF(double pValue) {
        String temp;
        // Zero is returned directly; other values use the 0.00 pattern without grouping and with
        // DecimalFormat's default half-even rounding, e.g. 1234.5 becomes 1234.50 and 3.14159
        // becomes 3.14.
        if (pValue == 0) {
            temp = "0.00";
        } else {
            DecimalFormat df = new DecimalFormat("0.00");
            temp = df.format(pValue);
        }
        return temp;
    }

    /**
     * 验证昵称
     */

    public static boolean verifyNickName(String nickname) {
        // Length is 1 to 15 characters from letters, digits, underscore and the common CJK
        // ideograph range.
        String parren = "^[a-z0-9A-Z\\d_\u4e00-\u9fa5]{1,15}$";  //匹配汉字 字母大小写 数字 下划线
        return nickname.matches(parren);
    }


    /**
     * 转换成md5
     */
    public static String getMD5Content(String content) {

        return MD5Util.getMD5(content);
    }

    /**
     * 字符串中某个格式占位符，转换方法
     */

    public static String dynamicFitText(int stringId, Object changeText) {

        // The format comes from the application-wide context, so no caller context is needed; a
        // placeholder whose type does not fit changeText makes String.format throw.
        String format = MyApplication.mContext.getResources().getString(stringId);

        return String.format(format, changeText);
    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    /**
     * 获取当前应用的包信息
     *
     * @param context
     * @return 当前应用的PackageInfo，获取失败时为null
     */
    private static PackageInfo getPackageInfo(Context context) {
        // Any lookup failure is printed and turned into a null result.
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    // 获得特定手机的机身码
    // 获得独一无二的Psuedo ID
    @TargetApi(23)
    public static String getDeviceId(Context context) {
        String s;
        // The result is prefixed with its source: imei plus the IMEI, otherwise sn plus the serial
        // from SerialNumUtils, otherwise uuid plus a random UUID.
        StringBuilder deviceId = new StringBuilder();
        // IMEI（需要“android.permission.READ_PHONE_STATE”权限）
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // On API 23 and later this call needs the phone-state permission at runtime; @TargetApi
        // only affects lint.
        String imei = tm.getDeviceId();

        if (!TextUtils.isEmpty(imei)) {
            deviceId.append("imei");
            deviceId.append(imei);
            return deviceId.toString();
        } else {

            // serial需要一定的权限
            String sn = SerialNumUtils.get();

            if (!TextUtils.isEmpty(sn)) {
                deviceId.append("sn");
                deviceId.append(sn);
                return deviceId.toString();
            } else {// 如果上面都没有，则生成一个id：随机码
                // A random UUID changes on every call, so a stable id depends on getUniqueId
                // storing the first value produced.
                String uuid = UUID.randomUUID().toString();
                if (!TextUtils.isEmpty(uuid)) {
                    deviceId.append("uuid");
                    deviceId.append(uuid);
                    return deviceId.toString();
                }
            }
        }
        LogUtils.d("deviceid:" + deviceId.toString());
        return deviceId.toString();
    }

    /**
     * Memory cache of the persisted device id; null until getUniqueId first runs.
     */
    private static String uniqueId;

    public static String getUniqueId() {
        if (uniqueId != null) {
            return uniqueId;
        }
        // Lookup order is memory, then the preference store, then a newly built device id that is
        // saved; the id therefore stays the same across launches while the key remains, and logout
        // does not remove it.
        uniqueId = userInfo_db.get(Constants.UNIQUE_ID);
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = getDeviceId(MyApplication.mContext);
            userInfo_db.save(Constants.UNIQUE_ID, uniqueId);
        }
        Log.e("", "getUUID : " + uniqueId);
        return uniqueId;
    }


    /**
     * 获取时间戳
     *
     * @return
     */
    public static String getTimeStemp() {
        // Sets the process-wide default time zone and the user.timezone property as a side effect,
        // which changes later date formatting such as getFormatTimesp; the returned number itself
        // does not depend on the zone.
        System.setProperty("user.timezone", "Asia/Shanghai");
        TimeZone tz = TimeZone.getTimeZone("Asia/Shanghai");
        TimeZone.setDefault(tz);
        // Whole seconds since the epoch as a string, e.g. 1700000000123 ms gives 1700000000.
        return System.currentTimeMillis() / 1000 + "";
    }

    public static String getFormatTimesp(String time) {
        // Expects seconds as a numeric string: appending 000 turns them into milliseconds, e.g.
        // 1700000000 becomes 1700000000000. Non-numeric input throws NumberFormatException, and
        // the date is rendered in the current default time zone.
        long timesp=Long.parseLong(time+"000");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        return sdf2.format(timesp);
    }


    public static int getCourseTypeIcon(int courseType) {
        int resid;
        // Maps 1 to the text icon, 2 to video, 3 to audio and 4 to live; any other value,
        // including 0 or negatives, falls back to the video icon.
        switch (courseType) {
            case 1:
                resid = R.drawable.icon_txt;
                break;
            case 2:
                resid = R.drawable.icon_video;
                break;
            case 3:
                resid = R.drawable.icon_audio;
                break;
            case 4:
                resid = R.drawable.icon_live;
                break;
            default:
                resid = R.drawable.icon_video;
        }
        return resid;
    }

    /**
     * s是否已经登陆
     *
     * @param activity
     * @return true:已经登陆  false:没有登陆
     */
    public static boolean isLogined(Activity activity) {
        // Checks only the in-memory token, not the store. When it is empty, LoginActivity is
        // opened as a side effect and the caller still receives false.
        boolean b = !user_token.equals("");
        if (user_token.equals("")) {
            Intent mIntent = new Intent(activity, LoginActivity.class);
            activity.startActivity(mIntent);
        }
        return b;
    }

    public static String modifyPhone(String phone){
        String s="";
        // Only 11-character input is masked; anything else, including null, gives an empty string.
        // The first 3 and last 4 characters are kept, e.g. 13812345678 becomes 138****5678.
        if (phone==null||phone.equals("")||phone.length()!=11){
            return s;
        }
        String  pre=phone.substring(0,3);
        String  end=phone.substring(phone.length()-4,phone.length());
        s=pre+"****"+end;

        return  s;
    }

    public static String modifyIdCard(String idccard){
        String s=idccard;
        // Null, empty or input of 10 characters or fewer is returned unchanged. Longer input keeps
        // its first 6 and last 4 characters with exactly eight stars between them, so an
        // 18-character number keeps its length while a 15-character one grows to 18.
        if (idccard==null||idccard.equals("")||idccard.length()<=10){
            return s;
        }
        LogUtils.d("idcard-----:"+idccard);
        String  pre=idccard.substring(0,6);
        String  end=idccard.substring(idccard.length()-4,idccard.length());
        s=pre+"********"+end;

        return  s;
    }

    //t提示分钟秒
    public static String toMsString(int duration) {
        // Takes milliseconds, and minutes are not wrapped at 60: 125000 gives 02:05 and 3725000
        // gives 62:05.
        int m = duration / 1000 / 60;
        int s = duration /  1000 % 60;
        String result;
        if (m >= 10) {
            result = "" + m;
        } else {
            result = "0" + m;
        }
        if (s >= 10) {
            result += ":" + s;
        } else {
            result += ":0" + s;
        }
        return result;
    }

    /**
     * bitmap转为byte[]
     *
     * @param bm
     * @return
     */
    public static byte[] bitmapToBytes(Bitmap bm) {
        byte[] bytes = null;
        // A null bitmap yields null. PNG is lossless, so compress ignores the quality argument of
        // 100.
        if (null != bm) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
            bytes = baos.toByteArray();
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bytes;
    }

    /**
     * 文件转字节
     *
     * @param path
     * @return
     */
    public static byte[] fileToByte(String path) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(new File(path));
            // The buffer is sized by available() and filled by one read call; a missing file or
            // any I/O error prints the trace and returns null.
            byte[] b = new byte[fis.available()];
            fis.read(b);
            fis.close();
            return b;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {

            e.printStackTrace();
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }

}
