/*
 * Wraps a feedback detail response: a ReDataBean with paging info, a single FeedbackItemcontext, a
 * list of FeedbackCommitDetail and a list of FeedbackLikeDetail. getListSize passes on the base
 * class's count only when the paging values allow it, and getMsg always returns null.
 */
package com.garroren.college.bean;

import com.garroren.college.bean.base.BaseResultBean;

import java.util.List;

/**
 * 反馈详情
 */
public class FeedbackDetail extends BaseResultBean {

    private int result;
    private ReDataBean reData;

    @Override
    public int getResult() {
        return result;
    }

    /**
     * 分页信息缺失或当前页超出总页数时返回 0
     */
    @Override
    public int getListSize() {
        int size = 0;
        if (reData != null && reData.getPager()!=null) {
            // A zero total page count still lets the size through when zanUserRows exists, so a
            // response with like entries but no pages is not reported empty. If zanUserRows is
            // null instead, control falls to the next test: curPage 1 fails 1 <= 0 and gives 0,
            // while curPage 0 passes.
            if (reData.pager.totalPager==0 && reData.zanUserRows!=null){
                size=super.getListSize();
            }else if (reData.pager.curPage <= reData.pager.totalPager) {
                size=super.getListSize();
            }

        }

        return size;
    }

    @Override
    public String getMsg() {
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

    public static class ReDataBean {

        private PagerBean pager;
        private FeedbackItemcontext rows;
        private List<FeedbackCommitDetail> msgRows;

        private List<FeedbackLikeDetail> zanUserRows;

        public PagerBean getPager() {
            return pager;
        }

        public void setPager(PagerBean pager) {
            this.pager = pager;
        }

        public FeedbackItemcontext getRows() {
            return rows;
        }

        public void setRows(FeedbackItemcontext rows) {
            this.rows = rows;
        }

        public List<FeedbackCommitDetail> getMsgRows() {
            return msgRows;
        }

        public void setMsgRows(List<FeedbackCommitDetail> msgRows) {
            this.msgRows = msgRows;
        }

        public List<FeedbackLikeDetail> getZanUserRows() {
            return zanUserRows;
        }

        public void setZanUserRows(List<FeedbackLikeDetail> zanUserRows) {
            this.zanUserRows = zanUserRows;
        }

        /**
         * Paging block read directly by getListSize, where curPage and totalPager decide the
         * result; totalItems is only carried.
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
