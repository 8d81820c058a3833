package com.garroren.college.ui.mvp.iview;

import com.garroren.college.db.entity.DownCourseEntity;
import com.garroren.college.ui.mvp.base.BaseIView;

import java.util.List;

public interface MyDownIView extends BaseIView {
    void updateTab(int tab);

    void updateData(boolean isRefresh, int mEdit_status, List<DownCourseEntity> mAllCourseData);

    /**
     * percent is the downloads' share of downloads plus free space, from 0 to 100.
     */
    void updateSdMsg(String downSize,int percent,String availableSize);

    void deleteItem(int pos);
}
