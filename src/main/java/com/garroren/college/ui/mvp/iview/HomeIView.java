/*
 * Home screen view that adds two callbacks to BaseIView, one of which takes a flag for whether the
 * red dot should exist.
 */
package com.garroren.college.ui.mvp.iview;

import com.garroren.college.ui.mvp.base.BaseIView;

public interface HomeIView extends BaseIView {
    void finish();//退出应用
    void updateRedDian(boolean isExist);//消息中心切换显示小红点
}
