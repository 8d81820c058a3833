/*
 * Carries one integer flag that receivers compare against the constants below to learn which
 * screen a share action returned to. The no-argument constructor leaves the flag at 0, which
 * matches none of them.
 */
package com.garroren.college.service.event;

/**
 * 分享返回事件
 */
public class SharedBackEvent {

    public static final int AD_FLAG = 16;//课程页面刷新动态
    public static final int FEEDBACK_FLAG = 1;//首页刷新动态
    public static final int MY_FEEDBACK_FLAG = 2;//我的点赞点刷新赞动态
    public static final int FEEDBACK_DETAIL_FLAG = 3;//点赞详情刷新赞动态
    public static final int STUDY_ARTICLE_FLAG = 4;//学习中心刷新赞动态
    private int flag;

    //课程详情广告分享详情
    public static final int COURSE_DETAIL_FLAG = 20;
    /**
     * Each ad variant is its base code plus one: 21 pairs with 20, 23 with 22, 25 with 24.
     */
    public static final int COURSE_DETAIL_AD_FLAG = 21;

    //交流分享详情
    public static final int FEEDBACK_NEW_FLAG = 22;
    public static final int FEEDBACK_NEW_AD_FLAG = 23;
    public static final int FEEDBACK_NEW_DETAIL_FLAG = 24;
    public static final int FEEDBACK_NEW_DETAIL_AD_FLAG = 25;

    public SharedBackEvent() {
    }

    public SharedBackEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
