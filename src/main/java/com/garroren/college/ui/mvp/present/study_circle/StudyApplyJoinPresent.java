/*
 * Presenter for applying to join a study circle. getData reads the circle from the Intent, gives
 * its id to the model and shows the circle in the view. requestJoin then asks the model to join
 * and tells the view when the result arrives.
 */
package com.garroren.college.ui.mvp.present.study_circle;

import android.content.Intent;

import com.garroren.college.bean.study_circle.StudyCicleRowsBean;
import com.garroren.college.ui.mvp.base.BasePresentImpl;
import com.garroren.college.ui.mvp.contract.study_circle.StudyApplyjoinConstract;
import com.garroren.college.ui.mvp.model.study_circle.StudyApplyJoinModel;

import javax.inject.Inject;

public class StudyApplyJoinPresent extends BasePresentImpl<StudyApplyjoinConstract.IView, StudyApplyjoinConstract.IModel> {

    @Inject
    public StudyApplyJoinPresent(StudyApplyJoinModel model) {
        super(model);
    }

    /**
     * Must run before requestJoin, since only this sets the model's circle id. A missing
     * "circle_data" extra makes bean null, and getCircleId then throws NullPointerException.
     */
    public void getData(Intent intent) {
        StudyCicleRowsBean bean = intent.getParcelableExtra("circle_data");
        iModel.setCircleId(bean.getCircleId());
        iView.showCicleData(bean);
    }

    public void requestJoin() {
        iModel.requestJoin(new StudyApplyjoinConstract.OnRequestResult() {
            @Override
            public void onResult() {
                iView.onJoinResult();
            }
        });
    }
}
