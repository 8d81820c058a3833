/*
 * Immutable progress report for an upload of several items. Subscribers read success and path for
 * the item at pos, and finish tells them the run has ended.
 */
package com.garroren.college.service.event;

/**
 * 发布内容上传事件：pos 为上传项的位置，path 为该项上传后的内容，finish 表示所有项已处理完
 */
public class UploadContentEvent {
    private boolean success;
    private boolean finish;
    private int pos;
    private String path;

    public UploadContentEvent(boolean success, boolean finish, int pos, String path) {
        this.success = success;
        this.finish = finish;
        this.pos = pos;
        this.path = path;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isFinish() {
        return finish;
    }

    public int getPos() {
        return pos;
    }

    public String getPath() {
        return path;
    }
}
