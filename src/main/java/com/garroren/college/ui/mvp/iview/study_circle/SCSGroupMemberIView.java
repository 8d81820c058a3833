/*
 * Three argument-free callbacks added to BaseIView: set data, change identity and delete data.
 */
package com.garroren.college.ui.mvp.iview.study_circle;

import com.garroren.college.ui.mvp.base.BaseIView;

public interface SCSGroupMemberIView extends BaseIView {

    void setData();

    void changeIdentity();

    void deleteData();
}
