/*
 * Models a course-type result: an int result code and a nested payload with the type id and name,
 * a pager and an ArrayList of course entries. getResult and getMsg override BaseResultBean, so
 * generic result handling reads the code from this class's result field.
 */
package com.garroren.college.bean.course;

import com.garroren.college.bean.CourseListDetailBean;
import com.garroren.college.bean.base.BaseResultBean;
import com.garroren.college.bean.base.PageBean;

import java.util.ArrayList;

public class CourseGroupBean extends BaseResultBean {
    private int result;
    private CourseGroupReData reData;


    @Override
    public int getResult() {
        return result;
    }

    /**
     * Always returns an empty string rather than null, so no message text reaches callers through
     * this type.
     */
    @Override
    public String getMsg() {
        return "";
    }

    public void setResult(int result) {
        this.result = result;
    }

    public CourseGroupReData getReData() {
        return reData;
    }

    public void setReData(CourseGroupReData reData) {
        this.reData = reData;
    }

    /**
     * Each field stays null until its setter runs, so callers should check pager and rows before
     * reading them.
     */
    public static class CourseGroupReData {
        private String courseTypeId;
        private String courseTypeName;
        private PageBean pager;
        private ArrayList<CourseListDetailBean> rows;

        public String getCourseTypeId() {
            return courseTypeId;
        }

        public void setCourseTypeId(String courseTypeId) {
            this.courseTypeId = courseTypeId;
        }

        public String getCourseTypeName() {
            return courseTypeName;
        }

        public void setCourseTypeName(String courseTypeName) {
            this.courseTypeName = courseTypeName;
        }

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
