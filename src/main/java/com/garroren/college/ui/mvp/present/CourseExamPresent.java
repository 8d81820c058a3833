/*
 * Drives a one-question-at-a-time course quiz. requestData fetches a question page for CourseId
 * and caches its id, type, exam title and page count. reqeustMark posts the current Answer for
 * that question, then either notifies the view or fetches the next question. reqeustSubmit posts
 * the whole quiz to get a result. The fields are state shared across these calls, so CourseId must
 * be set before any request, and requestData must have run before reqeustMark, which sends
 * TopicId.
 */
package com.garroren.college.ui.mvp.present;

import com.garroren.college.bean.CourseExam;
import com.garroren.college.bean.CourseExamMark;
import com.garroren.college.bean.CourseExamResult;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.CourseExamViewInterface;
import com.garroren.college.utils.CommUtils;

import java.util.List;

import rx.Observable;

/**
 * 课程测验presnet
 */

public class CourseExamPresent extends BasePresent<CourseExamViewInterface> {

    private String ExamTitle;
    private int TotalPager;
    /**
     * Id of the question last loaded by requestData; reqeustMark sends it together with the
     * answer.
     */
    private String TopicId;
    /**
     * Question type as reported by the server; a value of 3 also turns on isHasQA.
     */
    private int TopicType;

    public void setCourseId(String courseId) {
        CourseId = courseId;
    }

    public String getCourseId() {
        return CourseId;
    }

    private String CourseId;
    /**
     * Answer for the current question, set from outside and cleared by reqeustMark after its
     * request is built.
     */
    private String Answer;
    private int pager;
    /**
     * Becomes true once any loaded question has type 3; nothing in this class sets it back to
     * false.
     */
    private boolean isHasQA;

    public CourseExamPresent(ApiService apiService) {
        super(apiService);
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public String getAnswer() {
        return Answer;
    }

    public int getTopicType() {
        return TopicType;
    }

    public void setTopicType(int topicType) {
        TopicType = topicType;
    }

    public void setPager(int pager) {
        this.pager = pager;
    }

    public int getPager() {
        return pager;
    }

    public String getExamTitle() {
        return ExamTitle;
    }

    public void setExamTitle(String examTitle) {
        ExamTitle = examTitle;
    }

    public int getTotalPager() {
        return TotalPager;
    }

    public void setTotalPager(int totalPager) {
        TotalPager = totalPager;
    }

    public boolean isHasQA() {
        return isHasQA;
    }

    public void setHasQA(boolean hasQA) {
        isHasQA = hasQA;
    }


    /**
     * Requests the neighbouring question: orientation 0 asks for pager - 1, and any other value
     * asks for pager + 1. For example, with pager 3 it loads page 2 or page 4. pager itself is not
     * changed here, and isRefresh is not read.
     */
    public void requestData(boolean isRefresh,int orientation) {
        int tmpPage;
        if(orientation==0){
            //上一题
            tmpPage=pager - 1;
        }else{
            //下一题
            tmpPage=pager + 1;
        }
        Observable<CourseExam> observable = mApiService.requestCourseExamByCid(
                tmpPage, CourseId,
                CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<CourseExam>() {
            @Override
            protected void onSuccess(CourseExam courseExam) {
                // The response carries one question in getRows(). Its id and type are cached
                // before the view receives the row and its options.
                CourseExam.ReDataBean redata = courseExam.getReData();
                CourseExam.ReDataBean.RowsBean rows = redata.getRows();
                TopicId = rows.getQues_id();
                TopicType = rows.getTopic_type();
                if (TopicType == 3) {
                    isHasQA = true;
                }
                ExamTitle = redata.getExamTitle();
                TotalPager = redata.getTotalPager();
                List<CourseExam.ReDataBean.RowsBean.OptionsBean> options = rows.getOptions();
                for (CourseExam.ReDataBean.RowsBean.OptionsBean bean : options) {
                    bean.getOption();
                }
                iView.setViewData(rows, options);
            }
        });

    }


    /**
     * Sends the cached CourseId, TopicId and Answer. On result 200, isSubmit true calls the view's
     * no-argument setViewData, and otherwise requestData(true, 1) loads the following question.
     * Any other result does nothing here.
     */
    public void reqeustMark(boolean isRefresh, final boolean isSubmit) {
        Observable<CourseExamMark> observable = mApiService.requestCourseExamMark(
                CourseId, TopicId, Answer,
                CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<CourseExamMark>() {

            @Override
            protected void onSuccess(CourseExamMark courseExamMark) {
                if (courseExamMark.getResult() == 200) {
                    if (isSubmit) {
                        iView.setViewData();
                    } else {
                        requestData(true, 1);
                    }
                }

            }
        });
        // Clearing here does not change the request, because Answer was already passed as an
        // argument above. The next question therefore starts with an empty answer.
        Answer = "";
    }

    /**
     * Submits the quiz for CourseId; only a result of 200 reaches the view, together with the
     * result bean.
     */
    public void reqeustSubmit(boolean isRefresh) {
        Observable<CourseExamResult> observable = mApiService.requestCourseExamSubmit(
                CourseId, CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<CourseExamResult>() {
            @Override
            protected void onSuccess(CourseExamResult courseExamResult) {
                if (courseExamResult.getResult() == 200) {
                    iView.setViewData(courseExamResult);
                }
            }
        });
    }
}
