/*
 * Reports whether a tag selection succeeded and which tag id it concerns. The no-argument
 * constructor yields success false and id 0, so a sender reporting success has to use the
 * two-argument constructor or the setters.
 */
package com.garroren.college.service.event;

/**
 * 选择培训课程详细标签事件回调
 */
public class SetTemplateCallBack {
    private boolean success;//是否选择标签成功
    private int tempLateId;//标签id

    public SetTemplateCallBack() {
    }

    public SetTemplateCallBack(boolean success, int id) {
        this.success = success;
        this.tempLateId = id;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getTempLateId() {
        return tempLateId;
    }

    public void setTempLateId(int tempLateId) {
        this.tempLateId = tempLateId;
    }
}
