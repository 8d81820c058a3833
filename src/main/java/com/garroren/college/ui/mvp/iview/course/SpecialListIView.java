/*
 * Callbacks added to BaseIView for taking a hint or a SpecialListBean, each with a success flag.
 */
package com.garroren.college.ui.mvp.iview.course;

import com.garroren.college.bean.course.SpecialListBean;
import com.garroren.college.ui.mvp.base.BaseIView;

public interface SpecialListIView extends BaseIView {

    void showHint(String hint, boolean isSuccess);

    void setData(SpecialListBean bean, boolean isSuccess);

}
