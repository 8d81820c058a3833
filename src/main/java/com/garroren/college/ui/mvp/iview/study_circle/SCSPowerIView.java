/*
 * Callbacks added to BaseIView for showing and changing a power id, plus a hint message.
 */
package com.garroren.college.ui.mvp.iview.study_circle;

import com.garroren.college.ui.mvp.base.BaseIView;

/**
 * 修改加圈权限接口
 */
public interface SCSPowerIView extends BaseIView {

    void setPower(String powerId);

    void showHint(String msg);

    void changePower(String powerId);

}
