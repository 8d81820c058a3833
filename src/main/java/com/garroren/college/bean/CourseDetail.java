/*
 * Holds the answer for one course page: result is the status code read through BaseResultBean, and
 * reData carries the course (video), a pager with the total comment page count, and one page of
 * comment rows. Comment rows have setters for their like count and like flag, so a shown row's
 * like state can be changed in place after loading, without fetching the page again.
 */
package com.garroren.college.bean;

import com.garroren.college.bean.base.BaseResultBean;

import java.util.List;

/**
 * A course page: the course itself (video), and one page of its comments (rows).
 */
public class CourseDetail extends BaseResultBean {

    private int result;
    private ReDataBean reData;

    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        // No message field is read from this answer, so callers always get an empty string.
        return "";
    }

    public ReDataBean getReData() {
        return reData;
    }

    public static class ReDataBean {
        private CourseInfoBean video;
        private PagerBean pager;
        private List<RowsBean> rows;

        public CourseInfoBean getVideo() {
            return video;
        }

        public PagerBean getPager() {
            return pager;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class PagerBean {
            private int totalPager;

            public int getTotalPager() {
                return totalPager;
            }
        }

        /**
         * A comment. favourNum is a count in a string; msgUserZan 1 means this user liked it.
         */
        public static class RowsBean {
            private String id;
            private String realName;
            private String headImg;
            private String sContent;
            private String sDate;
            private String favourNum;
            private int msgUserZan;

            public String getId() {
                return id;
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

            public String getFavourNum() {
                return favourNum;
            }

            /**
             * favourNum stays text, so a caller that changes the count must parse it and format it
             * back, e.g. "12" becomes "13".
             */
            public void setFavourNum(String favourNum) {
                this.favourNum = favourNum;
            }

            public int getMsgUserZan() {
                return msgUserZan;
            }

            /**
             * Any value other than 1 reads as not liked.
             */
            public void setMsgUserZan(int msgUserZan) {
                this.msgUserZan = msgUserZan;
            }
        }
    }
}
