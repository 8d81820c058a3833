/*
 * Asks the injected person-info model for the user's data and passes the object it returns
 * straight to the view.
 */
package com.garroren.college.ui.mvp.present;

import com.garroren.college.bean.PersonInfo;
import com.garroren.college.ui.mvp.base.BasePresentImpl;
import com.garroren.college.ui.mvp.contract.PersonInfoContract;
import com.garroren.college.ui.mvp.model.PersonInfoModel;

import javax.inject.Inject;

public class PersonInfoPresent extends BasePresentImpl<PersonInfoContract.IView,PersonInfoContract.IModel> {
    @Inject
    public PersonInfoPresent(PersonInfoModel personInfoModel) {
        super(personInfoModel);
    }

    /**
     * No error path exists here; the view is only told when the model calls onComplete.
     */
    public void reqPersonInfo() {
        iModel.getUserInfo(new PersonInfoContract.IModel.GetPersonInfoCallBack() {
            @Override
            public void onComplete(PersonInfo personInfo) {
                iView.onGetSuccess(personInfo);
            }
        });
    }
}
