/*
 * Holds one feedback comment with getters only, so its values are never changed through this
 * class.
 */
package com.garroren.college.bean;

/**
 * 反馈评论：一条评论（详情的 msgRows，发表评论的返回）
 */
public class FeedbackCommitDetail {
    private String msgId;
    private String sendUid;
    private String realName;
    private String headImg;
    private String sContent;
    private String sDate;

    public String getMsgId() {
        return msgId;
    }

    public String getSendUid() {
        return sendUid;
    }

    public String getRealName() {
        return realName;
    }

    public String getHeadImg() {
        return headImg;
    }

    /**
     * The getter starts with a lowercase s (getsContent), unlike the getSContent of other comment
     * rows, so callers must use this exact name.
     */
    public String getsContent() {
        return sContent;
    }

    public String getsDate() {
        return sDate;
    }
}
