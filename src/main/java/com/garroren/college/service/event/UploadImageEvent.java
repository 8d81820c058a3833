/*
 * Immutable result of one image upload. When success is false the URL can be null, so readers
 * should check isSuccess first.
 */
package com.garroren.college.service.event;

/**
 * 图片上传结果事件，成功时带图片地址
 */
public class UploadImageEvent {
    private boolean success;
    private String imgUrl;

    public UploadImageEvent(boolean success, String imgUrl) {
        this.success = success;
        this.imgUrl = imgUrl;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
