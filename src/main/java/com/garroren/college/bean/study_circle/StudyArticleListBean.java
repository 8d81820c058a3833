/*
 * Holds one study circle article as 16 strings and carries it between screens as a Parcel, with
 * CREATOR calling the protected Parcel constructor to rebuild it. Only the comment, like and share
 * counts and the current user's like flag have setters, so just those can change after the bean is
 * built; every other field keeps the value it had when the bean was filled or unparcelled. Counts
 * are strings, so callers parse them before any arithmetic.
 */
package com.garroren.college.bean.study_circle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One article row of a study circle list. It travels between screens as a Parcelable, so
 * writeToParcel and the Parcel constructor share one field order.
 */
public class StudyArticleListBean implements Parcelable {

    private String articleId;
    private String circleId;
    private String circleName;
    private String articleTitle;
    private String articleDes;
    private String articlePic;
    private String articleTime;
    private String time;
    private String articleUserName;
    //当前用户对文章的权限：0=可举报，1=可置顶、举报、删除（圈主/管理员），2=可删除（作者）
    private String articleUserStatus;
    private String headImg;
    private String webUrl;
    private String commentCount;
    private String likeCount;
    private String shareCount;
    //当前用户是否已赞：0=未赞，1=已赞
    private String currentUserZan;

    public StudyArticleListBean() {
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. If a field is added to
     * only one of the two methods, every later value shifts by one: a new field read after
     * circleId would receive circleName, and so on down to currentUserZan.
     */
    protected StudyArticleListBean(Parcel in) {
        articleId = in.readString();
        circleId = in.readString();
        circleName = in.readString();
        articleTitle = in.readString();
        articleDes = in.readString();
        articlePic = in.readString();
        articleTime = in.readString();
        time = in.readString();
        articleUserName = in.readString();
        articleUserStatus = in.readString();
        headImg = in.readString();
        webUrl = in.readString();
        commentCount = in.readString();
        likeCount = in.readString();
        shareCount = in.readString();
        currentUserZan = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(articleId);
        dest.writeString(circleId);
        dest.writeString(circleName);
        dest.writeString(articleTitle);
        dest.writeString(articleDes);
        dest.writeString(articlePic);
        dest.writeString(articleTime);
        dest.writeString(time);
        dest.writeString(articleUserName);
        dest.writeString(articleUserStatus);
        dest.writeString(headImg);
        dest.writeString(webUrl);
        dest.writeString(commentCount);
        dest.writeString(likeCount);
        dest.writeString(shareCount);
        dest.writeString(currentUserZan);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild beans from a Parcel, and
     * newArray lets it allocate typed arrays when a list of beans is unparcelled.
     */
    public static final Creator<StudyArticleListBean> CREATOR = new Creator<StudyArticleListBean>() {
        @Override
        public StudyArticleListBean createFromParcel(Parcel in) {
            return new StudyArticleListBean(in);
        }

        @Override
        public StudyArticleListBean[] newArray(int size) {
            return new StudyArticleListBean[size];
        }
    };

    public String getArticleId() {
        return articleId;
    }

    public String getCircleId() {
        return circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getArticleDes() {
        return articleDes;
    }

    public String getArticlePic() {
        return articlePic;
    }

    public String getArticleTime() {
        return articleTime;
    }

    public String getTime() {
        return time;
    }

    public String getArticleUserName() {
        return articleUserName;
    }

    public String getArticleUserStatus() {
        return articleUserStatus;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getLikeCount() {
        return likeCount;
    }

    /**
     * The count is stored as text, so a caller changing it converts the number itself, e.g.
     * turning "12" into "13" before passing it in.
     */
    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getShareCount() {
        return shareCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public String getCurrentUserZan() {
        return currentUserZan;
    }

    /**
     * Takes the same "0"/"1" values described on the field.
     */
    public void setCurrentUserZan(String currentUserZan) {
        this.currentUserZan = currentUserZan;
    }
}
