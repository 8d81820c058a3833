/*
 * Holds one page of the course list answer, with result as the status code and reData holding the
 * course rows and the pager.
 */
package com.garroren.college.bean;

import com.garroren.college.bean.base.BaseResultBean;

import java.util.List;

/**
 * Course list of mobi/Course/list: one page of course rows and the pager. getMsg always returns "".
 */
public class CourseList extends BaseResultBean {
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

    public ReDataBean getReData() {
        return reData;
    }

    public static class ReDataBean {
        /**
         * Reuses SearchResult.PagerBean, so totalPager means the same here as in a search answer.
         */
        private SearchResult.PagerBean pager;
        private List<CourseListDetailBean> rows;

        public SearchResult.PagerBean getPager() {
            return pager;
        }

        public List<CourseListDetailBean> getRows() {
            return rows;
        }
    }
}
