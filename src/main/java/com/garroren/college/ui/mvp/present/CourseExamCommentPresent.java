/*
 * Sends a lecturer score and a course score for one course through ApiService and passes the
 * server's CourseExamComment to the view. The caller sets the course id and both scores with the
 * setters before calling requestData. ResultType is stored and returned but not sent.
 */
package com.garroren.college.ui.mvp.present;

import com.garroren.college.bean.CourseExamComment;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.CourseExamCommentVI;
import com.garroren.college.utils.CommUtils;

import rx.Observable;

public class CourseExamCommentPresent extends BasePresent<CourseExamCommentVI> {
    private String CourseId;
    private int LecturerScore;// 讲师评分
    private int CourseScore;// 课程评分
    public int ResultType;//评分类型

    public String getCourseId() {
        return CourseId;
    }

    public void setCourseId(String courseId) {
        CourseId = courseId;
    }

    public int getLecturerScore() {
        return LecturerScore;
    }

    public void setLecturerScore(int lecturerScore) {
        LecturerScore = lecturerScore;
    }

    public int getCourseScore() {
        return CourseScore;
    }

    public void setCourseScore(int courseScore) {
        CourseScore = courseScore;
    }
    public int getResultType() {
        return ResultType;
    }

    public void setResultType(int ResultType) {
        this.ResultType = ResultType;
    }

    public CourseExamCommentPresent(ApiService apiService) {
        super(apiService);
    }

    /**
     * Sends the current CourseId, both scores and the user token. Unset scores go out as 0, and an
     * unset CourseId goes out as null. isRefresh does not change the request.
     */
    public void requestData(final boolean isRefresh) {
        Observable<CourseExamComment> observable = mApiService.requestCourseExamComment(CourseId, LecturerScore, CourseScore, CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<CourseExamComment>() {
            @Override
            protected void onSuccess(CourseExamComment comment) {
                iView.setViewData(comment);
            }
        });

    }

}
