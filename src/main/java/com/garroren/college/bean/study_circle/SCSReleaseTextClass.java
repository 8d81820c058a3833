/*
 * Adds the typed text to the tag and type it inherits from SCSReleaseParentClass.
 */
package com.garroren.college.bean.study_circle;

/**
 * 发布内容项：文本
 */
public class SCSReleaseTextClass extends SCSReleaseParentClass {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
