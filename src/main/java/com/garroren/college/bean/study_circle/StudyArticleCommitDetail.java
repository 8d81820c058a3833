package com.garroren.college.bean.study_circle;

/**
 * One comment under a study circle article: who sent it, when, and its text.
 */
public class StudyArticleCommitDetail {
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

    public String getsContent() {
        return sContent;
    }

    public String getsDate() {
        return sDate;
    }
}
