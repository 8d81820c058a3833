package com.garroren.college.service.event;

/**
 * 分享参数事件: a share handed to the ad screen, which binds the ad before sharing.
 * scene 0 WeChat friend, 1 timeline; type 1 friend share, 2 timeline share.
 */
public class ShareParamEvent {
    private String url;
    private String title;
    private String desc;
    private String imgUrl;
    private int width;
    private int height;
    private int scene;
    private int type;

    public ShareParamEvent(String url, String title, String desc, String imgUrl, int width, int height, int scene, int type) {
        this.url = url;
        this.title = title;
        this.desc = desc;
        this.imgUrl = imgUrl;
        this.width = width;
        this.height = height;
        this.scene = scene;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getScene() {
        return scene;
    }

    public int getType() {
        return type;
    }
}
