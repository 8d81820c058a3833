/*
 * Shares a web page to WeChat through a lazily created singleton. registWxApi must run first,
 * because it stores the IWXAPI that every send uses. When a thumbnail URL is given, the image is
 * loaded asynchronously through Universal Image Loader. The send then happens in the load
 * callback, with the thumbnail on success or without it on failure. Each send builds a web-page
 * message, attaches any thumbnail as JPEG bytes and posts it to the chosen scene.
 */
package com.garroren.college.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享: registers the app with WeChat and shares web pages to a friend or the timeline.
 */
public class WxUtils {
    /**
     * The app id is used both to create the API object and to register the app.
     */
    public static final String APP_ID = "WX_APP_ID_PLACEHOLDER";
    private static WxUtils instance;
    /**
     * Stays null until registWxApi runs. It is overwritten by every later registration.
     */
    private IWXAPI api;

    private WxUtils() {
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized WxUtils getInstance() {
        if (instance == null) {
            instance = new WxUtils();
        }
        return instance;
    }

    /**
     * 注册到微信; the api is kept for the next share.
     */
    public IWXAPI registWxApi(Context context) {
        // The final true asks the SDK to check the app's signature when it creates the API.
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
        return api;
    }

    /**
     * Shares a web page; the image at imgUrl, scaled to width x height, is its thumbnail (none when
     * it cannot be loaded). scene 0 a friend, 1 the timeline.
     */
    public void sendWebPageWx(final String url, final String title, final String desc, String imgUrl,
                              final int width, final int height, final int scene) {
        // A blank thumbnail URL skips loading and sends at once, with no image.
        if (StringUtil.isEmpty(imgUrl)) {
            send(url, title, desc, null, scene);
            return;
        }
        // The ImageSize lets the loader decode at roughly the target size. The message is sent
        // only from these callbacks. Cancellation is not overridden, so a cancelled load sends
        // nothing.
        ImageLoader.getInstance().loadImage(imgUrl, new ImageSize(width, height), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // createScaledBitmap forces exactly width x height. A 400x200 image scaled to
                // 100x100 is squeezed, not cropped.
                send(url, title, desc, Bitmap.createScaledBitmap(loadedImage, width, height, true), scene);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // On failure the page is still shared, just without a thumbnail.
                send(url, title, desc, null, scene);
            }
        });
    }

    private void send(String url, String title, String desc, Bitmap thumb, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        if (thumb != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The thumbnail is encoded as JPEG at quality 90, and those bytes become thumbData.
            thumb.compress(Bitmap.CompressFormat.JPEG, 90, out);
            msg.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes each transaction tag different, so a response can be matched to its
        // request.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Only the timeline constant selects the timeline. Every other scene value, including
        // unknown ones, goes to a single chat.
        req.scene = scene == SendMessageToWX.Req.WXSceneTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // api must already be set by registWxApi at this point.
        api.sendReq(req);
    }
}
