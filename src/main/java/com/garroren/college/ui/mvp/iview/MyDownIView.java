package com.garroren.college.ui.mvp.iview;

import com.garroren.college.db.entity.DownCourseEntity;
import com.garroren.college.ui.mvp.base.BaseIView;

import java.util.List;

public interface MyDownIView extends BaseIView {
    void updateTab(int tab);

    void updateData(boolean isRefresh, int mEdit_status, List<DownCourseEntity> mAllCourseData);

    /**
     * bytes is an int, so it holds at most Integer.MAX_VALUE bytes, about 2 GiB.
     */
    void updateSdMsg(String text,int bytes,String url);

    void deleteItem(int courseListSize);
}
