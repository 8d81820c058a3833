/*
 * Describes one course download and the UI action tied to it, using plain string fields plus an
 * int action code and a toast flag. It is Serializable, and every field is a String, int or
 * boolean, so it can be put into a Bundle or Intent as a whole. Callers set action to one of the
 * constants below and read it back with getAction.
 */
package com.garroren.college.bean.course;

import java.io.Serializable;

public class DownCourseBean implements Serializable {

    /**
     * The action codes 1 to 10 are distinct ints. setAction accepts any int, so nothing here
     * rejects a value outside this set.
     */
    public static final int DOWN_ADD = 1;
    public static final int DOWN_UPDATE = 2;
    public static final int DOWN_COMPLETE = 3;
    public static final int DOWN_PAUSE = 4;
    public static final int DOWN_REDOWN = 5;
    public static final int UPDATE_DATA = 6;
    public static final int COURSE_DETAIL = 7;
    public static final int DOWN_PDF = 8;
    public static final int DOWN_WAIT = 9;
    public static final int DOWN_ERROR = 10;
    //courseId
    private String courseId;
    //userId
    private String userId;
    //下载id
    private String downId;
    //下载课件数目
    private String courseDowningSize;
    //课件标题
    private String courseTitle;
    //用于控制更改UI的类型
    private int action;
    //调到直播详情
    private String liveId;
    //下载用url
    private String downUrl;
    //图片地址
    private String courseIcon;
    //课程状态
    private String courseState;

    //对于class不为空的操作，是否显示信息
    private boolean showToast;

    /**
     * Leaves action at 0, which matches none of the constants. It sets the toast flag to false
     * even though false is already the boolean default.
     */
    public DownCourseBean() {
        this.showToast = false;
    }

    /**
     * Takes one of the action constants. For example, new DownCourseBean(DOWN_PAUSE) gives action
     * 4, the toast flag off and every string field null.
     */
    public DownCourseBean(int action) {
        this.action = action;
        this.showToast = false;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public boolean isShowToast() {
        return showToast;
    }

    public void setShowToast(boolean showToast) {
        this.showToast = showToast;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDownId() {
        return downId;
    }

    public void setDownId(String downId) {
        this.downId = downId;
    }

    /**
     * The downloading count is kept as a String, so it must be parsed before any numeric use.
     */
    public String getCourseDowningSize() {
        return courseDowningSize;
    }

    public void setCourseDowningSize(String courseDowningSize) {
        this.courseDowningSize = courseDowningSize;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getCourseIcon() {
        return courseIcon;
    }

    public void setCourseIcon(String courseIcon) {
        this.courseIcon = courseIcon;
    }

    public String getCourseState() {
        return courseState;
    }

    public void setCourseState(String courseState) {
        this.courseState = courseState;
    }
}
