/*
 * Reports named analytics events through MobclickAgent: the string constants are event ids, and
 * every helper ends in one onEventValue call that carries an attribute map and a numeric value.
 * Callers pick the overload that fits what they have, from a single key and value pair up to a
 * full map with a custom count.
 */
package com.garroren.college.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟事件统计
 */

public class UMenEventutil {

    public static final String FEEDBACK_SUBMIT_SUCCESS = "feedback_submit_success";
    public static final String FEEDBACK_SUBMIT = "feedback_submit";
    public static final String FEEDBACK_ENTER_MYFEEDBACK = "feedback_enter_myfeedback";
    public static final String STUDY_CIRCLE = "study_circle";
    public static final String FRAGMENT_ICON_CLICK = "fragment_icon_click";
    public static final String SEARCH_FRAGMENT_ENTER = "search_fragment_enter";
    public static final String SEARCH_RESULT_SUCCESS = "search_result_success";
    public static final String COURSE_COMMIT_SUCCESS = "course_commit_success";
    public static final String COURSE_COMMIT_CLICK = "course_commit_click";
    public static final String COURSE_DETAIL_ENTER = "course_detail_enter";
    public static final String AD_MANAGE = "ad_manage";
    public static final String AD_MANAGE_PREVIEW = "ad_manage_preview";
    public static final String AD_MANAGE_TEMPLATE = "ad_manage_template";
    public static final String AD_MANAGE_TEMPLATE_SAVE = "ad_manage_template_save";

    /**
     * Passes the map and ccnt straight to MobclickAgent.onEventValue, so ccnt is the numeric value
     * recorded with this occurrence of the event.
     */
    public static void onEvEntClick(Context context, String eventid, Map<String, String> valMap, int ccnt) {
        MobclickAgent.onEventValue(context, eventid, valMap, ccnt);
    }

    /**
     * Fixes the value at 1, so each call counts as one occurrence.
     */
    public static void onEvEntClick(Context context, String eventid, Map<String, String> valMap) {
        onEvEntClick(context, eventid, valMap, 1);
    }

    /**
     * Wraps one attribute in a fresh map: flag "type" and tag "video" send {type=video} with value
     * 1.
     */
    public static void onClickStatistics(Context context,String eventId,String flag,String tag){
        Map<String, String> map = new HashMap<>();
        map.put(flag,tag);
        onEvEntClick(context,eventId,map);
    }
}
