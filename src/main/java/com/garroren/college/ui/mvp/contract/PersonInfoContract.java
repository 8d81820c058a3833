/*
 * Links the personal info view to a model that fetches the user info and hands back a PersonInfo.
 */
package com.garroren.college.ui.mvp.contract;

import com.garroren.college.bean.PersonInfo;
import com.garroren.college.ui.mvp.base.BaseDataIModel;
import com.garroren.college.ui.mvp.base.BaseIView;

/**
 * 描述 : PersonInfo 页面 MVP , getPersonInfo
 */

public interface PersonInfoContract {

    interface IView extends BaseIView {
        void onGetSuccess(PersonInfo personInfo);
    }

    interface IModel extends BaseDataIModel {
        void getUserInfo(GetPersonInfoCallBack getPersonInfoCallBack);

        /**
         * Nested in IModel, so callers refer to it as IModel.GetPersonInfoCallBack.
         */
        interface GetPersonInfoCallBack {
            void onComplete(PersonInfo info);

        }

    }

}
