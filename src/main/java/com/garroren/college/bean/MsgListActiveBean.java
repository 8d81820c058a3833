/*
 * Holds one page of notices, used for activity news and for system messages alike. Each row
 * carries a title, description, date, picture address and web address. getListSize reports the row
 * count, so the shared list loader can tell an empty page from a full one, since no pager is sent
 * with this list.
 */
package com.garroren.college.bean;

import com.garroren.college.bean.base.BaseResultBean;

import java.util.List;

/**
 * One page of notices (activity news or system messages).
 */
public class MsgListActiveBean extends BaseResultBean {

    private int result;
    private ReDataBean reData;

    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        return "";
    }

    /**
     * The list carries no pager, so an empty page is the end of the list.
     */
    @Override
    public int getListSize() {
        // A missing reData or rows counts as zero, e.g. {"result":200} gives 0 and a page of 10
        // rows gives 10.
        return reData == null || reData.rows == null ? 0 : reData.rows.size();
    }

    public ReDataBean getReData() {
        return reData;
    }

    public static class ReDataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String msgTitle;
            private String msgDesc;
            private String msgDate;
            private String msgPicUrl;
            private String msgWebUrl;

            public String getMsgTitle() {
                return msgTitle;
            }

            public String getMsgDesc() {
                return msgDesc;
            }

            public String getMsgDate() {
                return msgDate;
            }

            public String getMsgPicUrl() {
                return msgPicUrl;
            }

            public String getMsgWebUrl() {
                return msgWebUrl;
            }
        }
    }
}
