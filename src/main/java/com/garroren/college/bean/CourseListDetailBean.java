package com.garroren.college.bean;

/**
 * One course row of the course lists (category list, course group, related courses, search).
 * add_time is epoch seconds as text; studyStatus is "1" 学习中, "2" 已学完, anything else 未学习.
 */
public class CourseListDetailBean {
    private String id;
    private String course_title;
    private String cover_img;
    private int courseType;
    private String add_time;
    private String credits;
    private String studyCount;
    private String stage_name;
    private String studyStatus;

    public String getId() {
        return id;
    }

    public String getCourse_title() {
        return course_title;
    }

    public String getCover_img() {
        return cover_img;
    }

    public int getCourseType() {
        return courseType;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getCredits() {
        return credits;
    }

    public String getStudyCount() {
        return studyCount;
    }

    public String getStage_name() {
        return stage_name;
    }

    public String getStudyStatus() {
        return studyStatus;
    }

    public void setStudyStatus(String studyStatus) {
        this.studyStatus = studyStatus;
    }
}
