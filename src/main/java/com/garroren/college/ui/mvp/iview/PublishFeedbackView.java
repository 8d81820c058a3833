/*
 * View for publishing feedback that receives PopBaseEntity choices, notices that the list has
 * changed, a submit trigger and a callback when submitting succeeds.
 */
package com.garroren.college.ui.mvp.iview;

import com.garroren.college.bean.base.PopBaseEntity;
import com.garroren.college.ui.mvp.base.BaseIView;

import java.util.ArrayList;

/**
 * 发表信息接口
 */

public interface PublishFeedbackView  extends BaseIView{

    void onSubmitSuccess();

    void notifyDataSetChanged();

    void setPopData(ArrayList<PopBaseEntity> poplist);

    void submit();
}
