/*
 * Models the server reply for one study-circle article. It holds an integer result code and a
 * nested payload with the article's text, picture and links, its like, comment and share counts
 * stored as strings, the comment and liker lists, and a paging block. getListSize decides how many
 * list items the reply counts. It returns 0 when there is no payload or pager, or when the
 * requested page lies past the last one. Otherwise it defers to the base class.
 */
package com.garroren.college.bean.study_circle;

import com.garroren.college.bean.base.BaseResultBean;
import com.garroren.college.bean.base.PageBean;

import java.util.List;

public class StudyArticleDetail extends BaseResultBean{

    private int result;
    private ReDataBean reData;


    /**
     * The like-only shortcut is tested before the page bound. So an article with comment count "0"
     * and like count "5" goes straight to the base count, even when the pager reports current page
     * 4 of 3.
     */
    @Override
    public int getListSize() {
        if (reData == null || reData.getPager() == null) {
            return 0;
        }
        // Both counts are parsed from strings here. A null or non-numeric value throws, is caught
        // and printed, and control falls through to the page check, so the call does not fail.
        try {
            if (Integer.parseInt(reData.commentCount) == 0 && Integer.parseInt(reData.likeCount) >0) {
                return super.getListSize();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A total page count of 0 disables this bound. With total 3, current page 4 returns 0,
        // while current page 3 goes on to the base count.
        if (reData.pager.getTotalPage() > 0 && reData.pager.getCurpage() > reData.pager.getTotalPage()) {
            return 0;
        }
        return super.getListSize();
    }

    /**
     * 返回值
     */
    @Override
    public  int getResult() {
        return result;
    }
    /**
     * Returns null rather than a message for every reply.
     */
    @Override
    public  String getMsg() {
        return null;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public ReDataBean getReData() {
        return reData;
    }

    public void setReData(ReDataBean reData) {
        this.reData = reData;
    }

    /**
     * The payload object keeps every count and flag as a string, so any numeric use needs parsing
     * the way getListSize does it.
     */
    public static class ReDataBean {
        private String articleUserStatus;
        private String articleTitle;
        private String articleDes;
        private String articlePic;
        private String detailUrl;
        private String likeCount;
        private String commentCount;
        private String circleId;
        private String shareCount;
        private String currentUserZan;
        private String circlePower;
        private String userStatus;
        private String shareUrl;
        /**
         * Comment entries for the article, paged by pager below.
         */
        private List<StudyArticleCommitDetail> msgRows;
        private PageBean pager;
        /**
         * Users who liked the article, kept apart from the comment rows.
         */
        private List<StudyArticleLikeDetail> likeUserRows;
        private String isTop;

        public String getArticleUserStatus() {
            return articleUserStatus;
        }

        public void setArticleUserStatus(String articleUserStatus) {
            this.articleUserStatus = articleUserStatus;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public String getArticleDes() {
            return articleDes;
        }

        public void setArticleDes(String articleDes) {
            this.articleDes = articleDes;
        }

        public String getArticlePic() {
            return articlePic;
        }

        public void setArticlePic(String articlePic) {
            this.articlePic = articlePic;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public String getCircleId() {
            return circleId;
        }

        public void setCircleId(String circleId) {
            this.circleId = circleId;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(String likeCount) {
            this.likeCount = likeCount;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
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

        public void setCurrentUserZan(String currentUserZan) {
            this.currentUserZan = currentUserZan;
        }

        public String getCirclePower() {
            return circlePower;
        }

        public void setCirclePower(String circlePower) {
            this.circlePower = circlePower;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public PageBean getPager() {
            return pager;
        }

        public void setPager(PageBean pager) {
            this.pager = pager;
        }

        public List<StudyArticleCommitDetail> getMsgRows() {
            return msgRows;
        }

        public void setMsgRows(List<StudyArticleCommitDetail> msgRows) {
            this.msgRows = msgRows;
        }


        public List<StudyArticleLikeDetail> getLikeUserRows() {
            return likeUserRows;
        }

        public void setLikeUserRows(List<StudyArticleLikeDetail> likeUserRows) {
            this.likeUserRows = likeUserRows;
        }

        public String getIsTop() {
            return isTop;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }
    }
}
