/*
 * Pairs a view and a model for a group's member list. The model fetches member data for a group id
 * and applies per-member options, and each reply comes back through a RequestResultListener. The
 * view receives the whole bean, or updates one member by its int list position.
 */
package com.garroren.college.ui.mvp.contract.study_circle;

import com.garroren.college.bean.BooleanReqBean;
import com.garroren.college.bean.study_circle.SCSGroupMemberBean;
import com.garroren.college.ui.mvp.base.BaseDataIModel;
import com.garroren.college.ui.mvp.base.BaseIView;
import com.garroren.college.ui.mvp.base.RequestResultListener;

public interface SCSGroupMemberContract {
    interface IView extends BaseIView{
        void setData(SCSGroupMemberBean bean);
        void showHint(String hint);
        void deleteData(int memberpos, String msg);
        void changeIdentity(int memberpos, String option, String msg);
    }
    interface IModel extends BaseDataIModel{
        void reqGroupMsgData(String group_id, RequestResultListener<SCSGroupMemberBean> l);
        /**
         * option selects the action applied to memberId within circleId; the reply is only a
         * BooleanReqBean.
         */
        void reqGroupMsgDataOptions(String circleId, String memberId, String option, RequestResultListener<BooleanReqBean> l);
    }
}
