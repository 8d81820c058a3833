/*
 * View for a course detail screen, driven by detail data and related-course data that each come
 * with a refresh flag. It also receives course info, collect, download, study and exam states, a
 * loading toggle and a commit-success notice.
 */
package com.garroren.college.ui.mvp.iview;

import com.garroren.college.bean.CourseDetail;
import com.garroren.college.bean.CourseInfoBean;
import com.garroren.college.bean.course.CourseRelatedBean;
import com.garroren.college.ui.mvp.base.BaseIView;

public interface CourseDetailView  extends BaseIView {
    void onRefreshSuccess(CourseDetail detailBean,boolean isRefresh);
    void updateCollectStatus(boolean isFavorite);
    void updateDownButState(int state);
    void setRelatedCourseData(CourseRelatedBean bean,boolean isRefresh);
    void setUIView(CourseInfoBean courseInfoBean);
    void showLoadding(boolean isShow);
    void onRefreshAdapter();

    void setStudyStatus(String status);

    /**
     * Unlike setStudyStatus, this variant also receives the CourseInfoBean along with the status
     * string.
     */
    void setExamStudyStatus(String status,CourseInfoBean bean);

    void showExamBut(int stutuds,String courseName,String url);

    void onComitSuccess();
}
