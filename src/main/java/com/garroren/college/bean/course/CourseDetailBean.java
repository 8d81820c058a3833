/*
 * Models a course-category result: an int result code plus a nested payload with the category id
 * and name, a pager, ordering options, sub-items and a list of course entries. It overrides
 * getResult and getMsg from BaseResultBean, so code that handles only the base type still reads
 * the code from this class's own field.
 */
package com.garroren.college.bean.course;

import com.garroren.college.bean.CourseListDetailBean;
import com.garroren.college.bean.base.BaseResultBean;
import com.garroren.college.bean.base.PageBean;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailBean extends BaseResultBean {
    private int result;
    private CourseDetailReData reData;

    public void setResult(int result) {
        this.result = result;
    }

    public CourseDetailReData getReData() {
        return reData;
    }

    public void setReData(CourseDetailReData reData) {
        this.reData = reData;
    }


    @Override
    public int getResult() {
        return result;
    }

    /**
     * Always returns an empty string, never null, so no server message reaches callers through
     * this type whatever the payload holds.
     */
    @Override
    public String getMsg() {
        return "";
    }

    public static class CourseDetailReData {

        private String cateId;
        private String cateName;
        private PageBean pager;
        /**
         * order is declared as an ArrayList while subItms and rows are plain Lists, so setOrder
         * needs an ArrayList argument.
         */
        private ArrayList<CategoryOrderBean> order;
        private List<CategorySubBean> subItms;
        private List<CourseListDetailBean> rows;

        public String getCateId() {
            return cateId;
        }

        public void setCateId(String cateId) {
            this.cateId = cateId;
        }

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        public PageBean getPager() {
            return pager;
        }

        public void setPager(PageBean pager) {
            this.pager = pager;
        }

        public ArrayList<CategoryOrderBean> getOrder() {
            return order;
        }

        public void setOrder(ArrayList<CategoryOrderBean> order) {
            this.order = order;
        }

        public List<CategorySubBean> getSubItms() {
            return subItms;
        }

        public void setSubItms(List<CategorySubBean> subItms) {
            this.subItms = subItms;
        }

        public List<CourseListDetailBean> getRows() {
            return rows;
        }

        public void setRows(List<CourseListDetailBean> rows) {
            this.rows = rows;
        }
    }
}
