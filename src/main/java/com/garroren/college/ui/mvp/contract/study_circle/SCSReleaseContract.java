/*
 * Declares both sides of composing and uploading a post to a group. The view appends text, image
 * and voice parts, and it is told each position's transcoding outcome and when the update
 * finishes. The model sends the whole content as one JSON string for a group id and answers with a
 * BooleanReqBean.
 */
package com.garroren.college.ui.mvp.contract.study_circle;

import com.garroren.college.bean.BooleanReqBean;
import com.garroren.college.bean.study_circle.SCSReleaseImgClass;
import com.garroren.college.bean.study_circle.SCSReleaseTextClass;
import com.garroren.college.bean.study_circle.SCSReleaseVoiceClass;
import com.garroren.college.ui.mvp.base.BaseDataIModel;
import com.garroren.college.ui.mvp.base.BaseIView;
import com.garroren.college.ui.mvp.base.RequestResultListener;

public interface SCSReleaseContract {
    interface IView extends BaseIView{
        void addText(SCSReleaseTextClass bean);
        void addImg(SCSReleaseImgClass bean);
        void addVoice(SCSReleaseVoiceClass bean);
        void updateFinish();
        void transcoding(int position, boolean isSuccess, String msg);
        void showHint(String hint);
    }
    interface IMocel extends BaseDataIModel{
        void uploadContentReq(String group_id, String jsonString, RequestResultListener<BooleanReqBean> l);
    }
}
