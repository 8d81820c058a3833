/*
 * View for a course list screen that receives category data, course detail data marked as refresh
 * or not, and a title. It also takes two separate PopBaseEntity lists, which are passed together
 * to setPopData.
 */
package com.garroren.college.ui.mvp.iview;

import com.garroren.college.bean.CourseCategory;
import com.garroren.college.bean.base.PopBaseEntity;
import com.garroren.college.bean.course.CourseDetailBean;
import com.garroren.college.ui.mvp.base.BaseIView;

import java.util.ArrayList;

public interface CourselistView  extends BaseIView {
    void setViewData(CourseCategory.ReDataEntity data);

    void setData(boolean isRefresh, CourseDetailBean data);
    void setPopData(ArrayList<PopBaseEntity> list1, ArrayList<PopBaseEntity> list2);

    void setTitle(String title);
}
