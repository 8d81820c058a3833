/*
 * Asks the injected study-circle model for a page of circles and passes the answer, together with
 * the refresh flag, to the view.
 */
package com.garroren.college.ui.mvp.present;

import com.garroren.college.bean.study_circle.StudyCircleListBean;
import com.garroren.college.ui.mvp.base.BasePresentImpl;
import com.garroren.college.ui.mvp.contract.MyStudyListConstract;
import com.garroren.college.ui.mvp.model.MyStudyRangeListModel;

import javax.inject.Inject;

public class MyStudyRangeListPresent extends BasePresentImpl<MyStudyListConstract.IView, MyStudyListConstract.IModel> {

    @Inject
    MyStudyRangeListPresent(MyStudyRangeListModel myStudyRangeListModel) {
        super(myStudyRangeListModel);
    }

    /**
     * The refresh flag goes to the model and is handed back to the view unchanged along with the
     * result.
     */
    public void getData(final boolean isRefresh) {
        iModel.getCircleList(isRefresh, new MyStudyListConstract.OnGetCircleListResult() {
            @Override
            public void onResult(StudyCircleListBean data) {
                iView.onGetListResult(isRefresh, data);
            }
        });
    }
}
