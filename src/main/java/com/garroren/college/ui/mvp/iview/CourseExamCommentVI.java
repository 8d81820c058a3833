/*
 * View that displays a single CourseExamComment through setViewData.
 */
package com.garroren.college.ui.mvp.iview;

import com.garroren.college.bean.CourseExamComment;
import com.garroren.college.ui.mvp.base.BaseIView;

public interface CourseExamCommentVI extends BaseIView {

    void setViewData(CourseExamComment data);
}
