package com.garroren.college.bean;

/**
 * One banner page: the picture, and the page a tap opens (none when linkUrl is empty).
 */
public class BannerBean {

    private String imgUrl;      //  图片地址
    private String linkUrl;     //  点击跳转的网页
    private String title;       //  标题

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
