/*
 * Holds one ad's picture address and link, with getters only.
 */
package com.garroren.college.bean.home;

/**
 * 广告：图片地址和点击打开的链接
 */
public class AdUrlBean {
    private String adPicUrl;
    private String adLinkUrl;

    public String getAdPicUrl() {
        return adPicUrl;
    }

    public String getAdLinkUrl() {
        return adLinkUrl;
    }
}
