/*
 * Callbacks added to BaseIView for the home page: a refresh signal, index data, a course category,
 * and user home data that arrives with a success flag.
 */
package com.garroren.college.ui.mvp.iview.fragmentview;

import com.garroren.college.bean.CourseCategory;
import com.garroren.college.bean.UserHomeBean;
import com.garroren.college.bean.home.HomeIndexData;
import com.garroren.college.ui.mvp.base.BaseIView;

/**
 * Summary:首页接口
 */

public interface HomeFragmentView extends BaseIView {

    void setRefreshing();

    void setData(HomeIndexData bean);

    void setCourseCategory(CourseCategory data);

    void setHomeData(boolean isSuccess, UserHomeBean homeBean);
}
