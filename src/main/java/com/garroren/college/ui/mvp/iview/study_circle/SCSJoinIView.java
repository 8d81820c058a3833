package com.garroren.college.ui.mvp.iview.study_circle;

import com.garroren.college.bean.study_circle.SCSJoinBean;
import com.garroren.college.ui.mvp.base.BaseIView;

/**
 * 加入圈子接口
 */
public interface SCSJoinIView extends BaseIView {

    void setName(String name);

    /**
     * isResearch marks a first-page load; joinOption carries apply id, option, pos and message.
     */
    void setData(boolean isResearch, SCSJoinBean.SCSJoinData data);

    void joinOption(String applyId, String option, String pos, String msg);

    void updateState();
}
