/*
 * Holds one downloaded course row: a boxed Long id plus nineteen String fields covering the
 * course, the user, the download state, the local file and the course text. Every field has a
 * plain getter and setter, with no checks or conversions. toString lists every field in
 * declaration order for logging.
 */
package com.garroren.college.db.entity;

import com.garroren.college.db.base.BaseDbEntity;

/**
 * 下载课程记录（表 table_down_course）
 */
public class DownCourseEntity extends BaseDbEntity {

    /**
     * Boxed Long so the id can be null before the row exists.
     */
    private Long id;
    private String courseId;
    private String userId;
    private String courseIcon;
    /**
     * Sizes are stored as text, so comparing or adding them requires parsing first.
     */
    private String courseSize;
    private String courseDowningSize;
    private String courseTitle;
    /**
     * The state is a free string; this class puts no limit on its values.
     */
    private String courseState;
    private String downLoadId;
    private String liveId;
    private String filePath;
    private String downUrl;
    private String contentType;
    /**
     * The three reserved fields are stored and printed like the others; nothing in this class
     * reads them.
     */
    private String reserved1;
    private String reserved2;
    private String reserved3;
    private String courseDesc;
    private String courseType;
    private String courseLecturer;
    private String courseLecturerDesc;

    public DownCourseEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCourseIcon() {
        return courseIcon;
    }

    public void setCourseIcon(String courseIcon) {
        this.courseIcon = courseIcon;
    }

    public String getCourseSize() {
        return courseSize;
    }

    public void setCourseSize(String courseSize) {
        this.courseSize = courseSize;
    }

    public String getCourseDowningSize() {
        return courseDowningSize;
    }

    public void setCourseDowningSize(String courseDowningSize) {
        this.courseDowningSize = courseDowningSize;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCourseState() {
        return courseState;
    }

    public void setCourseState(String courseState) {
        this.courseState = courseState;
    }

    public String getDownLoadId() {
        return downLoadId;
    }

    public void setDownLoadId(String downLoadId) {
        this.downLoadId = downLoadId;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getReserved1() {
        return reserved1;
    }

    public void setReserved1(String reserved1) {
        this.reserved1 = reserved1;
    }

    public String getReserved2() {
        return reserved2;
    }

    public void setReserved2(String reserved2) {
        this.reserved2 = reserved2;
    }

    public String getReserved3() {
        return reserved3;
    }

    public void setReserved3(String reserved3) {
        this.reserved3 = reserved3;
    }

    public String getCourseDesc() {
        return courseDesc;
    }

    public void setCourseDesc(String courseDesc) {
        this.courseDesc = courseDesc;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getCourseLecturer() {
        return courseLecturer;
    }

    public void setCourseLecturer(String courseLecturer) {
        this.courseLecturer = courseLecturer;
    }

    public String getCourseLecturerDesc() {
        return courseLecturerDesc;
    }

    public void setCourseLecturerDesc(String courseLecturerDesc) {
        this.courseLecturerDesc = courseLecturerDesc;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and id is not, so a missing courseId prints
        // as courseId='null' while a missing id prints as id=null.
        return "DownCourseEntity{" +
                "id=" + id +
                ", courseId='" + courseId + '\'' +
                ", userId='" + userId + '\'' +
                ", courseIcon='" + courseIcon + '\'' +
                ", courseSize='" + courseSize + '\'' +
                ", courseDowningSize='" + courseDowningSize + '\'' +
                ", courseTitle='" + courseTitle + '\'' +
                ", courseState='" + courseState + '\'' +
                ", downLoadId='" + downLoadId + '\'' +
                ", liveId='" + liveId + '\'' +
                ", filePath='" + filePath + '\'' +
                ", downUrl='" + downUrl + '\'' +
                ", contentType='" + contentType + '\'' +
                ", reserved1='" + reserved1 + '\'' +
                ", reserved2='" + reserved2 + '\'' +
                ", reserved3='" + reserved3 + '\'' +
                ", courseDesc='" + courseDesc + '\'' +
                ", courseType='" + courseType + '\'' +
                ", courseLecturer='" + courseLecturer + '\'' +
                ", courseLecturerDesc='" + courseLecturerDesc + '\'' +
                '}';
    }
}
