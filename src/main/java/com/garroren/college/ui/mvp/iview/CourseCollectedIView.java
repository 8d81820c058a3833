/*
 * View for collected courses that receives CourseCollect lists with a refresh flag and is notified
 * when a collection entry is removed.
 */
package com.garroren.college.ui.mvp.iview;

import com.garroren.college.bean.CourseCollect;
import com.garroren.college.ui.mvp.base.BaseIView;

public interface CourseCollectedIView extends BaseIView {
    void onGetList(boolean isRefresh, CourseCollect data);

    void onCollectRemove();
}
