package com.garroren.college.ui.mvp.iview.study_circle;

import com.garroren.college.bean.study_circle.SCSNoticeBean;
import com.garroren.college.ui.mvp.base.BaseIView;

import java.util.ArrayList;

public interface SCSNoticeIView extends BaseIView {


    void setData(boolean isResearch, ArrayList<SCSNoticeBean.SCSNoticeData.SCSItemData> list);

    /**
     * deleteData gives the removed item's position plus its notice id.
     */
    void deleteData(int pos, String noticeId);

    void showHint(String msg);
}
