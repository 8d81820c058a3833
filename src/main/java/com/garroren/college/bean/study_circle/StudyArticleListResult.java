/*
 * Models a paged article-list reply whose payload holds one circle record, a pager and the article
 * rows. getListSize gates the base-class count on that pager.
 */
package com.garroren.college.bean.study_circle;

import com.garroren.college.bean.base.BaseResultBean;
import com.garroren.college.bean.base.PageBean;

import java.util.List;

public class StudyArticleListResult extends BaseResultBean {

    private int result;
    private ReDataBean reData;

    @Override
    public int getResult() {
        return result;
    }

    /**
     * Returns 0 when there is no payload, or when the current page exceeds a positive total page
     * count, for example page 5 of 4. A total of 0 skips that bound, and the base count is
     * returned.
     */
    @Override
    public int getListSize() {
        if (reData == null) {
            return 0;
        }
        if (reData.pager.getTotalPage() > 0 && reData.pager.getCurpage() > reData.pager.getTotalPage()) {
            return 0;
        }
        return super.getListSize();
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

    /**
     * Here rows is a single circle record, not a list, and it sits beside the list of articles.
     */
    public static class ReDataBean {

        private StudyCicleRowsBean rows;
        private PageBean pager;
        private List<StudyArticleListBean> articleRows;

        public StudyCicleRowsBean getRows() {
            return rows;
        }

        public void setRows(StudyCicleRowsBean rows) {
            this.rows = rows;
        }

        public PageBean getPager() {
            return pager;
        }

        public void setPager(PageBean pager) {
            this.pager = pager;
        }

        public List<StudyArticleListBean> getArticleRows() {
            return articleRows;
        }

        public void setArticleRows(List<StudyArticleListBean> articleRows) {
            this.articleRows = articleRows;
        }
    }
}
