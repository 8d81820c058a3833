package com.garroren.college.bean;

import com.garroren.college.bean.base.BaseResultBean;

import java.util.List;

/**
 * Course search result: one page of course rows and the pager. getMsg always returns "".
 */
public class SearchResult extends BaseResultBean {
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
        private PagerBean pager;
        private List<CourseListDetailBean> rows;

        public PagerBean getPager() {
            return pager;
        }

        public List<CourseListDetailBean> getRows() {
            return rows;
        }
    }

    /**
     * totalPager is 0 when nothing matched.
     */
    public static class PagerBean {
        private int totalPager;

        public int getTotalPager() {
            return totalPager;
        }
    }
}
