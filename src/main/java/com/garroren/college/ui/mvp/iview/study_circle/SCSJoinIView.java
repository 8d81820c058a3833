package com.garroren.college.ui.mvp.iview.study_circle;

import com.garroren.college.bean.study_circle.SCSJoinBean;
import com.garroren.college.ui.mvp.base.BaseIView;

/**
 * 加入圈子接口
 */
public interface SCSJoinIView extends BaseIView {

    void setName(String name);

    /**
     * isResearch marks a first-page load; joinOption carries a user id, type, remark and item id.
     */
    void setData(boolean isResearch, SCSJoinBean.SCSJoinData data);

    void joinOption(String userId, String type, String remark, String id);

    void updateState();
}
