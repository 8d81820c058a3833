/*
 * Adds one local image path to the tag and type it inherits from SCSReleaseParentClass.
 */
package com.garroren.college.bean.study_circle;

/**
 * 发布内容项：图片（本地路径，发布时上传）
 */
public class SCSReleaseImgClass extends SCSReleaseParentClass {
    private String localPath;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
