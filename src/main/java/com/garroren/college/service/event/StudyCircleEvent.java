/*
 * Announces that an action happened on one post, pairing the post's string id with an actionId
 * meant to hold one of the STUDY_EVENT codes. The empty constructor leaves actionId at 0, which
 * matches none of them.
 */
package com.garroren.college.service.event;

/**
 * 动态事件 点赞 删除 评论
 */

public class StudyCircleEvent {
    /* 1:删除动态 2:点赞成功 3:评论成功*/
    private int actionId;
    private String articleId;

    //删除
    public static final int STUDY_EVENT_DELETE = 1;
    //点赞
    public static final int STUDY_EVENT_LIKE = 2;
    //评论
    public static final int STUDY_EVENT_COMMIT = 3;

    public StudyCircleEvent() {
    }

    /**
     * Arguments come as id first, then action, the reverse of the field declaration order.
     */
    public StudyCircleEvent(String articleId, int actionId) {
        this.actionId = actionId;
        this.articleId = articleId;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }
}
