package com.garroren.college.bean.home;

import com.garroren.college.bean.CourseInfoBean;

import java.util.ArrayList;

/**
 * One course group of the home page (new or perfect courses): its type id, name and courses.
 */
public class CourseTypeBean {

    private String courseTypeId;    //  课程类型ID
    private String courseTypeName;  //  课程类型名称
    private ArrayList<CourseInfoBean> prows;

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

    public ArrayList<CourseInfoBean> getProws() {
        return prows;
    }

    public void setProws(ArrayList<CourseInfoBean> prows) {
        this.prows = prows;
    }
}
