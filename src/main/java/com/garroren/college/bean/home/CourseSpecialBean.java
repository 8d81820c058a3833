package com.garroren.college.bean.home;

import java.util.ArrayList;

/**
 * The special (特色办学) group of the home page: its type id, name and specials.
 */
public class CourseSpecialBean {

    private String courseTypeId;    //  类型ID
    private String courseTypeName;  //  类型名称
    private ArrayList<SpecialBean> srows;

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

    public ArrayList<SpecialBean> getSrows() {
        return srows;
    }

    public void setSrows(ArrayList<SpecialBean> srows) {
        this.srows = srows;
    }
}
