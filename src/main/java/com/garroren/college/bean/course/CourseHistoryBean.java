/*
 * Models a history result: an int result code and a nested payload whose only content is a list of
 * plain strings. getMsg always yields an empty string.
 */
package com.garroren.college.bean.course;

import com.garroren.college.bean.base.BaseResultBean;

import java.util.ArrayList;

public class CourseHistoryBean extends BaseResultBean {
    private int result;
    private CourseHistoryReData reData;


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

    public CourseHistoryReData getReData() {
        return reData;
    }

    public void setReData(CourseHistoryReData reData) {
        this.reData = reData;
    }

    public static class CourseHistoryReData {
        /**
         * rows stays null until setRows is called, so readers must guard against null as well as
         * an empty list.
         */
        private ArrayList<String> rows;

        public ArrayList<String> getRows() {
            return rows;
        }

        public void setRows(ArrayList<String> rows) {
            this.rows = rows;
        }
    }
}
