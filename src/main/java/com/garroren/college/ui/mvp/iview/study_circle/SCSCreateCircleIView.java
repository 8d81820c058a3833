/*
 * Callbacks for a message with its outcome, and for updating a power id.
 */
package com.garroren.college.ui.mvp.iview.study_circle;

import com.garroren.college.ui.mvp.base.BaseIView;

/**
 * 创建圈子接口
 */
public interface SCSCreateCircleIView extends BaseIView {

    void showHint(String msg, boolean result);

    void updatePower(String powerId);

}
