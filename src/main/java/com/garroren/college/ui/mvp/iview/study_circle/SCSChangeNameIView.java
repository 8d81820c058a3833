/*
 * Callbacks for a name-exists check, a name change with its outcome, and showing a name.
 */
package com.garroren.college.ui.mvp.iview.study_circle;

import com.garroren.college.ui.mvp.base.BaseIView;

/**
 * 更改圈子名称接口
 */
public interface SCSChangeNameIView extends BaseIView {

    void haveName(boolean result);

    void changeName(String name, boolean result);

    void setName(String name);


}
