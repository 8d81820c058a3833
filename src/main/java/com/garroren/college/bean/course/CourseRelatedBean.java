/*
 * Models a related-courses result: an int result code and a nested payload holding a pager plus an
 * ArrayList of course entries. It overrides getResult and getMsg from BaseResultBean, and getMsg
 * is fixed to an empty string.
 */
package com.garroren.college.bean.course;

import com.garroren.college.bean.CourseListDetailBean;
import com.garroren.college.bean.base.BaseResultBean;
import com.garroren.college.bean.base.PageBean;

import java.util.ArrayList;

public class CourseRelatedBean extends BaseResultBean{
    private int result;
    private CourseRelatedReData reData;


    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        return "";
    }

    public void setResult(int result) {
        this.result = result;
    }

    public CourseRelatedReData getReData() {
        return reData;
    }

    public void setReData(CourseRelatedReData reData) {
        this.reData = reData;
    }

    /**
     * Has the same shape as the CourseGroupBean payload minus the type id and name. The two
     * classes are separate, though, and one cannot be assigned to the other.
     */
    public static class CourseRelatedReData{
        private PageBean pager;
        private ArrayList<CourseListDetailBean> rows;

        public PageBean getPager() {
            return pager;
        }

        public void setPager(PageBean pager) {
            this.pager = pager;
        }

        public ArrayList<CourseListDetailBean> getRows() {
            return rows;
        }

        public void setRows(ArrayList<CourseListDetailBean> rows) {
            this.rows = rows;
        }
    }
}
