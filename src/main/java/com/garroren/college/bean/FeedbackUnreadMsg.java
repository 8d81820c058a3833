/*
 * Holds the list of comments and likes on the user's own feedback posts. Each row names the post
 * (its id and picture), the sender's name and avatar, the text and date, and a read status. getMsg
 * returns null, so callers read only result and the rows.
 */
package com.garroren.college.bean;

import com.garroren.college.bean.base.BaseResultBean;

import java.util.List;

/**
 * 反馈消息：别人对我的反馈的评论和点赞，status "1" 为已读
 */
public class FeedbackUnreadMsg extends BaseResultBean {
    private int result;
    private ReDataBean reData;

    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        // Null rather than "", unlike the course answers; callers must not print it without a null
        // check.
        return null;
    }

    public ReDataBean getReData() {
        return reData;
    }

    public static class ReDataBean {
        /**
         * Stays null when the answer has no rows field, since Gson leaves absent fields unset;
         * check it before size().
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String coreProductFeedbackId;
            private String coreProductFeedbackPicUrl;
            /**
             * Text, so a read check compares strings: "1" is read, while "0" or null count as
             * unread.
             */
            private String status;
            private String realName;
            private String headImg;
            private String sContent;
            private String sDate;

            public String getCoreProductFeedbackId() {
                return coreProductFeedbackId;
            }

            public String getCoreProductFeedbackPicUrl() {
                return coreProductFeedbackPicUrl;
            }

            public String getStatus() {
                return status;
            }

            public String getRealName() {
                return realName;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getSContent() {
                return sContent;
            }

            public String getSDate() {
                return sDate;
            }
        }
    }
}
