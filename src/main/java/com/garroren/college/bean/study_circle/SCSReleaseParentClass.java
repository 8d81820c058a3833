/*
 * Carries the two fields that every release item shares, with plain getters and setters;
 * subclasses add text, image path or voice data.
 */
package com.garroren.college.bean.study_circle;

/**
 * 发布内容项的父类：tag 为编辑页面上该项的唯一ID，type 为内容类型（1 文本，2 图片/声音）
 */
public class SCSReleaseParentClass {
    private int tag;
    private String type;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
