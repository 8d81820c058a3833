/*
 * Callbacks added to BaseIView for taking a hint or a CourseGroupBean, each with a boolean flag.
 */
package com.garroren.college.ui.mvp.iview.course;

import com.garroren.college.bean.course.CourseGroupBean;
import com.garroren.college.ui.mvp.base.BaseIView;

public interface CourseGroupIView extends BaseIView {

    void showHint(String hint, boolean ishint);

    void setData(CourseGroupBean data, boolean isSuccess);

}
