/*
 * Callbacks added to BaseIView for showing a description and for the result of changing it.
 */
package com.garroren.college.ui.mvp.iview.study_circle;

import com.garroren.college.ui.mvp.base.BaseIView;

/**
 * 更改简介接口
 */
public interface SCSChangeDescIView extends BaseIView {


    void changeDesc(String desc);

    void setDesc(String desc);


}
