/*
 * Adds voice data to the inherited tag and type: a local file path, a title, a duration, and
 * content for the transcoded result. content has only a setter here. The transcodeOver flag
 * records whether that result is ready.
 */
package com.garroren.college.bean.study_circle;

/**
 * 发布内容项：声音（本地路径、标题、时长，转码完成后 content 为转码后的路径）
 */
public class SCSReleaseVoiceClass extends SCSReleaseParentClass {
    private String content;
    private String localPath;
    private String title;
    /**
     * The duration is kept as text, not a number.
     */
    private String time;
    //是否转码完成
    private boolean transcodeOver;

    public void setContent(String content) {
        this.content = content;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isTranscodeOver() {
        return transcodeOver;
    }

    /**
     * The flag starts false, as any boolean field does, until this is called with true.
     */
    public void setTranscodeOver(boolean transcodeOver) {
        this.transcodeOver = transcodeOver;
    }
}
