/*
 * Holds one upload entry. Only type and content have getters; id, title and time have setters
 * only, so they leave this class only through serialization. Serializable lets an entry also go
 * through Java serialization.
 */
package com.garroren.college.bean.study_circle;

import java.io.Serializable;

/**
 * 发布内容的上传项，按 Gson 序列化后作为 contentJson 的 rows 提交。
 * type：1 文本，2 图片，3 声音；content：文本，或上传前的本地路径/上传后的地址
 */
public class SCSUploadItem implements Serializable {
    private String id;
    private String type;
    private String content;
    private String title;
    private String time;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
