/*
 * Holds the preference file name and the key strings under which user session data, the device id,
 * a cart count and search histories are stored.
 */
package com.garroren.college.utils;

public class Constants {
    public static String KEY_PROTECT_APP = "key_protect_app";

    /**
     * Name of the preference file opened by CommUtils.initPreferences; the USER_ keys below are
     * entries inside it.
     */
    public static final String USER_INFO = "userinfo";
    public static final String USER_TOKEN = "user_token";
    public static final String USER_ID = "user_id";
    public static final String USER_HEAD_URL = "user_head_url";
    public static final String USER_REAL_NAME = "user_real_name";
    public static final String USER_SHEN_FEN = "user_shen_fen";    //实名认证

    public static final String SHOPCART_PRO_COUNT = "shopcart_pro_count"; //购物车产品总数

    /**
     * Key under which CommUtils.getUniqueId persists the device id it generated.
     */
    public static final String UNIQUE_ID = "unique_id"; //唯一标识

    //PreferenceUtils key
    public static final String PREFERENCE_SEARCH_HIS_FEEDBACK = "PREFERENCE_SEARCH_HIS_FEEDBACK";  //搜索历史
    public static final String PREFERENCE_COURSE_SEARCH_HIS_FEEDBACK = "PREFERENCE_COURSE_SEARCH_HIS_FEEDBACK"; //课程搜索历史

}
