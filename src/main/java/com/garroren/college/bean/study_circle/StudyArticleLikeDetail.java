package com.garroren.college.bean.study_circle;

/**
 * One user who liked a study circle article.
 */
public class StudyArticleLikeDetail {
    private String realName;
    private String headImg;

    public String getRealName() {
        return realName;
    }

    public String getHeadImg() {
        return headImg;
    }
}
