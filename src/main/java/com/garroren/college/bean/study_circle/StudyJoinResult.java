package com.garroren.college.bean.study_circle;

import com.garroren.college.bean.base.BaseResultBean;

/**
 * Answer to a join request: the user's status in the circle afterwards (see
 * StudyCicleRowsBean.USER_STATUS_*).
 */
public class StudyJoinResult extends BaseResultBean {
    private int result;
    private ReDataBean reData;

    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        return null;
    }

    public ReDataBean getReData() {
        return reData;
    }

    public static class ReDataBean {
        private String userStatus;

        public String getUserStatus() {
            return userStatus;
        }
    }
}
