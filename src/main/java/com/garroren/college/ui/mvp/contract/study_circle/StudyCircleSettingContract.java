/*
 * Covers a study circle's settings screen. The model loads the settings for a circle id and sends
 * changes to its isTop flag and its image, plus an option passed to subsistOption, each answered
 * through a RequestResultListener. The view renders the settings, enables controls according to an
 * identity string and shows each reply message, with subsistOption's reply going through
 * disbandOrCancelResp.
 */
package com.garroren.college.ui.mvp.contract.study_circle;

import com.garroren.college.bean.BooleanReqBean;
import com.garroren.college.bean.study_circle.StudyCircleSetting;
import com.garroren.college.ui.mvp.base.BaseDataIModel;
import com.garroren.college.ui.mvp.base.BaseIView;
import com.garroren.college.ui.mvp.base.RequestResultListener;

public interface StudyCircleSettingContract {

  interface IView extends BaseIView {

    void setData(StudyCircleSetting bean);

    void setClickable(String identity);

    void changeImg(String msg);

    void updateTopSet(String isTop,String resultStr);

    void disbandOrCancelResp(String msg);
  }

  interface IModel extends BaseDataIModel {

    void getSettingData(String circleId,
        RequestResultListener<StudyCircleSetting> l);

    void changeTopSet(String circleId, String isTop, RequestResultListener<BooleanReqBean> l);

    /**
     * changeImgOption takes a circleId and an imgUrl, while the view is updated through changeImg
     * with the reply message.
     */
    void changeImgOption(String circleId, String imgUrl,
        RequestResultListener<BooleanReqBean> l);

    void subsistOption(String circleId, String option,
        RequestResultListener<BooleanReqBean> l);
  }
}
