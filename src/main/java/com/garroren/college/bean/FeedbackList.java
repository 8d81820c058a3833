/*
 * Models a paged list response: an int result code, then a data block carrying paging numbers, a
 * header with user details and the list of FeedbackItemcontext rows. The outer class supplies the
 * code to BaseResultBean through getResult. The nested classes are plain holders with no logic,
 * and none of them is Parcelable even though each row is, so a single row can be passed on its own
 * but the wrapper cannot.
 */
package com.garroren.college.bean;

import com.garroren.college.bean.base.BaseResultBean;

import java.util.List;

public class FeedbackList extends BaseResultBean {

    private int result;
    private ReDataBean reData;

    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        // No message field is held here, so this always returns null.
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
     * Each of the three fields stays null until set, so callers should check rows and pager before
     * iterating or reading page numbers.
     */
    public static class ReDataBean {

        private PagerBean pager;
        private UserRows userRows;
        private List<FeedbackItemcontext> rows;

        public UserRows getUserRows() {
            return userRows;
        }

        public void setUserRows(UserRows userRows) {
            this.userRows = userRows;
        }

        public PagerBean getPager() {
            return pager;
        }

        public void setPager(PagerBean pager) {
            this.pager = pager;
        }


        public List<FeedbackItemcontext> getRows() {
            return rows;
        }

        public void setRows(List<FeedbackItemcontext> rows) {
            this.rows = rows;
        }


        public static class UserRows {

            private String userName;
            private String userPicUrl;
            private String userBgPicUrl;
            private String userMsgCount;

            /**
             * Sets only the name and picture URL, leaving the background picture URL and the
             * message count null.
             */
            public UserRows(String userName, String userPicUrl) {
                this.userName = userName;
                this.userPicUrl = userPicUrl;
            }

            /**
             * Leaves all four fields null until the setters run.
             */
            public UserRows() {
            }

            public String getUserBgPicUrl() {
                return userBgPicUrl;
            }

            public void setUserBgPicUrl(String userBgPicUrl) {
                this.userBgPicUrl = userBgPicUrl;
            }

            public String getUserMsgCount() {
                return userMsgCount;
            }

            public void setUserMsgCount(String userMsgCount) {
                this.userMsgCount = userMsgCount;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserPicUrl() {
                return userPicUrl;
            }

            public void setUserPicUrl(String userPicUrl) {
                this.userPicUrl = userPicUrl;
            }
        }

        /**
         * All three counters default to 0 when never set, so an unset pager reads as curPage 0,
         * totalPager 0 and totalItems 0.
         */
        public static class PagerBean {

            private int curPage;
            private int totalPager;
            private int totalItems;

            public int getCurPage() {
                return curPage;
            }

            public void setCurPage(int curPage) {
                this.curPage = curPage;
            }

            public int getTotalPager() {
                return totalPager;
            }

            public void setTotalPager(int totalPager) {
                this.totalPager = totalPager;
            }

            public int getTotalItems() {
                return totalItems;
            }

            public void setTotalItems(int totalItems) {
                this.totalItems = totalItems;
            }
        }
    }
}
