/*
 * Presents a study circle's article list. It reads the circle from the launching Intent, loads its
 * articles and handles join requests. It also opens the circle's settings and post-publishing
 * screens, passing the circle id the model holds.
 */
package com.garroren.college.ui.mvp.present;

import android.content.Intent;

import com.garroren.college.MyApplication;
import com.garroren.college.bean.study_circle.StudyArticleListResult;
import com.garroren.college.bean.study_circle.StudyCicleRowsBean;
import com.garroren.college.ui.activity.study_circle.SCSReleaseActivity1;
import com.garroren.college.ui.activity.study_circle.setting.StudyCircleSettingActivity;
import com.garroren.college.ui.mvp.base.BasePresentImpl;
import com.garroren.college.ui.mvp.contract.StudyRangeDetListConstract;
import com.garroren.college.ui.mvp.model.StudyRangeDetListModel;

import javax.inject.Inject;

public class StudyRangeDetailListPresent extends BasePresentImpl<StudyRangeDetListConstract.IView, StudyRangeDetListConstract.IModel> {

    @Inject
    StudyRangeDetailListPresent(StudyRangeDetListModel model) {
        super(model);
    }

    /**
     * A Parcelable "circle_data" extra is shown and stored; otherwise only the "circleId" string
     * is kept. Either way, the first article page is requested as a refresh.
     */
    public void getData(Intent _intent) {
        StudyCicleRowsBean cicleRowsBean = _intent.getParcelableExtra("circle_data");
        if (cicleRowsBean == null) {
            String circleId = _intent.getStringExtra("circleId");
            iModel.setCircleId(circleId);
        } else {
            iView.setCircleData(cicleRowsBean);
            iModel.setCircleBean(cicleRowsBean);
        }
        requestArticleList(true);
    }

    /**
     * 申请加入学习圈
     */
    public void requestJoinStudyRange() {
        iModel.requestJoin(new StudyRangeDetListConstract.OnJoinResultListener() {
            @Override
            public void onResult(String msg) {
                iView.onJoinResult(msg);
            }
        });
    }

    /**
     * 请求文章数据
     */
    public void requestArticleList(final boolean isrefresh) {
        // The refresh flag is passed back to the view unchanged, together with the result.
        iModel.getArticleList(isrefresh, new StudyRangeDetListConstract.OnGetListResult() {
            @Override
            public void onResult(StudyArticleListResult result) {
                // The rows from the response go to the view's setCircleData before the full result
                // is delivered.
                iView.setCircleData(result.getReData().getRows());
                iView.onGetListResult(isrefresh, result);
            }
        });
    }

    /**
     * 跳转到设置页
     */
    public void gotoSCSetting() {
        // The Intent is built with the application context but started from the view's context.
        // The circle id travels under "circle_id", as in gotoSCSReleaseMsg.
        Intent intent = new Intent(MyApplication.mContext, StudyCircleSettingActivity.class);
        intent.putExtra("circle_id", iModel.getCircleId());
        iView.getContext().startActivity(intent);
    }

    /**
     * 跳转到发布页
     */
    public void gotoSCSReleaseMsg() {
        Intent it = new Intent(MyApplication.mContext, SCSReleaseActivity1.class);
        it.putExtra("circle_id", iModel.getCircleId());
        iView.getContext().startActivity(it);
    }

    public StudyCicleRowsBean getCircleBean(){
        return iModel.getCircleBean();
    }


}
