package com.garroren.college.ui.mvp.contract.study_circle;

import com.garroren.college.bean.BooleanReqBean;
import com.garroren.college.bean.study_circle.StudyCircleSetting;
import com.garroren.college.ui.mvp.base.BaseDataIModel;
import com.garroren.college.ui.mvp.base.BaseIView;
import com.garroren.college.ui.mvp.base.RequestResultListener;

public interface StudyCircleSettingContract {

  interface IView extends BaseIView {

    void setData(StudyCircleSetting bean);

    void setClickable(String op);

    void changeImg(String imgPath);

    void updateTopSet(String type,String op);

    void disbandOrCancelResp(String msg);
  }

  /**
   * Every write call reports through RequestResultListener<BooleanReqBean>; only getSettingData
   * returns a StudyCircleSetting.
   */
  interface IModel extends BaseDataIModel {

    void getSettingData(String key,
        RequestResultListener<StudyCircleSetting> l);

    void changeTopSet(String id, String op, RequestResultListener<BooleanReqBean> l);

    /**
     * changeImgOption takes an op and a url, while the view is updated through changeImg with an
     * image path.
     */
    void changeImgOption(String op, String url,
        RequestResultListener<BooleanReqBean> l);

    void subsistOption(String key, String type,
        RequestResultListener<BooleanReqBean> l);
  }
}
