/*
 * Models a paged list of study circles: a result code plus a payload with a pager and the circle
 * rows. getListSize returns 0 once the current page passes a positive total page count, for
 * example page 2 of 1. Otherwise it returns the base-class count.
 */
package com.garroren.college.bean.study_circle;

import com.garroren.college.bean.base.BaseResultBean;
import com.garroren.college.bean.base.PageBean;

import java.util.List;

public class StudyCircleListBean extends BaseResultBean {
    private int result;
    private ReDataBean reData;


    @Override
    public int getResult() {
        return result;
    }


    @Override
    public int getListSize() {
        // Requires reData and its pager to be set before the call. A total page count of 0 means
        // the bound is skipped.
        if(reData.getPager().getTotalPage() > 0 && reData.getPager().getCurpage() > reData.getPager().getTotalPage()){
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

    public static class ReDataBean {

        private PageBean pager;
        private List<StudyCicleRowsBean> rows;

        public PageBean getPager() {
            return pager;
        }

        public void setPager(PageBean pager) {
            this.pager = pager;
        }

        public List<StudyCicleRowsBean> getRows() {
            return rows;
        }

        public void setRows(List<StudyCicleRowsBean> rows) {
            this.rows = rows;
        }
    }
}
