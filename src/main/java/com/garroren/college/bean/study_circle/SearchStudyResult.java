/*
 * Holds a search response with an integer result code and a ReDataBean that carries a pager,
 * circle rows, article rows and their counts as strings. Unlike the parcelable beans, it adds a
 * paging check on top of the base class's getListSize.
 */
package com.garroren.college.bean.study_circle;

import com.garroren.college.bean.base.BaseResultBean;
import com.garroren.college.bean.base.PageBean;

import java.util.List;

public class SearchStudyResult extends BaseResultBean {
    private int result;
    private ReDataBean reData;

    @Override
    public int getResult() {
        return result;
    }

    // Reports the list size only while the current page is within the total page count
    @Override
    public int getListSize() {
        // Starts at 0, which is the result whenever reData or its pager is null.
        int listsize=0;
        if(reData!=null && reData.getPager()!=null) {
            // A totalPage of 0 skips the page check, and the base size is reported as is.
            if (reData.getPager().getTotalPage() == 0) {
                listsize= super.getListSize();
            } else {
                // For example, with totalPage 3, curpage 3 reports the base size and curpage 4
                // reports 0.
                if(reData.getPager().getCurpage()<=reData.getPager().getTotalPage())
                listsize= super.getListSize();
            }
        }
        return listsize;
    }

    @Override
    public String getMsg() {
        // Returns null rather than the empty string the parcelable beans use.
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
        private PageBean pager;
        private List<StudyCicleRowsBean> studyCircleRows;
        private List<StudyArticleListBean> articleRows;
        /**
         * Both counts are strings held apart from the lists; nothing here ties them to the lists'
         * sizes.
         */
        private String studyCircleRowsNum;
        private String articleRowsNum;

        public String getArticleRowsNum() {
            return articleRowsNum;
        }

        public void setArticleRowsNum(String articleRowsNum) {
            this.articleRowsNum = articleRowsNum;
        }

        public String getStudyCircleRowsNum() {
            return studyCircleRowsNum;
        }

        public void setStudyCircleRowsNum(String studyCircleRowsNum) {
            this.studyCircleRowsNum = studyCircleRowsNum;
        }

        public PageBean getPager() {
            return pager;
        }

        public void setPager(PageBean pager) {
            this.pager = pager;
        }

        public List<StudyCicleRowsBean> getStudyCircleRows() {
            return studyCircleRows;
        }

        public void setStudyCircleRows(List<StudyCicleRowsBean> studyCircleRows) {
            this.studyCircleRows = studyCircleRows;
        }

        public List<StudyArticleListBean> getArticleRows() {
            return articleRows;
        }

        public void setArticleRows(List<StudyArticleListBean> articleRows) {
            this.articleRows = articleRows;
        }

    }

}
