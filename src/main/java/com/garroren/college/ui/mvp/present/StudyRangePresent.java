/*
 * Presenter for the study-circle home screen. getData asks the model for home data and hands the
 * result to the view together with the refresh flag; gotoSCSNotice opens the notice screen using
 * the view's context.
 */
package com.garroren.college.ui.mvp.present;

import android.content.Intent;

import com.garroren.college.bean.study_circle.StudyHomeResultBean;
import com.garroren.college.ui.activity.study_circle.notice.SCSNoticeActivity;
import com.garroren.college.ui.mvp.base.BasePresentImpl;
import com.garroren.college.ui.mvp.contract.StudyRangeConstract;
import com.garroren.college.ui.mvp.model.StudyRangeModel;

import javax.inject.Inject;

public class StudyRangePresent extends BasePresentImpl<StudyRangeConstract.IView,StudyRangeConstract.IModel> {
    @Inject
    public StudyRangePresent(StudyRangeModel model) {
        super(model);
    }

    public void getData(final boolean isrefresh){
        // The flag is final so the callback can tell the view whether this result answers a
        // refresh or a further load.
        iModel.requestData(isrefresh, new StudyRangeConstract.OnGetDataResult() {
            @Override
            public void onResult(StudyHomeResultBean result) {
                iView.onGetHomeResult(isrefresh,result);
            }
        });
    }

    public void gotoSCSNotice() {
        // The view must still be attached here, because the context is taken from iView.
        Intent intent=new Intent(iView.getContext(), SCSNoticeActivity.class);
        iView.getContext().startActivity(intent);
    }
}
