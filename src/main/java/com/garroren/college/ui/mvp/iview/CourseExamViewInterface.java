/*
 * View for a course exam that overloads setViewData three ways: with no arguments, with one
 * question row and its option list, and with the exam result.
 */
package com.garroren.college.ui.mvp.iview;

import com.garroren.college.bean.CourseExam;
import com.garroren.college.bean.CourseExamResult;
import com.garroren.college.ui.mvp.base.BaseIView;

import java.util.List;

public interface CourseExamViewInterface extends BaseIView {

    void setViewData();

    void setViewData(CourseExam.ReDataBean.RowsBean examDetailsEntity, List<CourseExam.ReDataBean.RowsBean.OptionsBean> optionsList);

    void setViewData(CourseExamResult data);
}
