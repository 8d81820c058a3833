/*
 * Pairs a study value with its status, both strings given to the only constructor and replaceable
 * through setters. It shares PdfEvent's shape but is a separate type for receivers that dispatch
 * on class.
 */
package com.garroren.college.service.event;

/**
 * 学习状态事件
 */

public class StudyEvent {
    private String study;
    private String studyStatus;

    public StudyEvent(String study, String studyStatus) {
        this.study = study;
        this.studyStatus = studyStatus;
    }

    public String getStudyStatus() {
        return studyStatus;
    }

    public void setStudyStatus(String studyStatus) {
        this.studyStatus = studyStatus;
    }

    public String getStudy() {
        return study;
    }

    public void setStudy(String study) {
        this.study = study;
    }
}
