/*
 * Pairs two strings, study and studyStatus, both set by the only constructor and changeable by
 * setters. It has the same shape as StudyEvent but is a distinct type, so a receiver that
 * dispatches on class can tell the two apart.
 */
package com.garroren.college.service.event;

/**
 * PDF学习状态事件
 */

public class PdfEvent {
    private String study;
    private String studyStatus;

    public PdfEvent(String study, String studyStatus) {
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
