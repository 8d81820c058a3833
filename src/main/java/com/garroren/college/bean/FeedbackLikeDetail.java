/*
 * Holds one user who liked a feedback post: the user id, display name and avatar address, with
 * getters only.
 */
package com.garroren.college.bean;

/**
 * 反馈点赞：点赞的用户（详情的 zanUserRows，点赞的返回）
 */
public class FeedbackLikeDetail {
    private String sendUid;
    private String realName;
    private String headImg;

    public String getSendUid() {
        return sendUid;
    }

    public String getRealName() {
        return realName;
    }

    public String getHeadImg() {
        return headImg;
    }
}
