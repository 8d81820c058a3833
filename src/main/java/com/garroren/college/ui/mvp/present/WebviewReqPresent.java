/*
 * Presenter for an ad-sharing web page: it loads an ad template preview, saves a binding of the
 * shared page to a template, reports shares to the server and sends the page to WeChat. templateId
 * is shared state: initData seeds it from its argument and then replaces it with the id the server
 * returns; saveAdBindingReq sends only when it is non-empty; gotoTemplateActivity passes it on
 * when present. adId has to be set through setAdId before a save or share callback, or those
 * requests carry null. showShare reads the fields filled by setShareParam or setUrl, so one of
 * those must run first.
 */
package com.garroren.college.ui.mvp.present;

import android.content.Intent;
import android.os.Bundle;

import com.garroren.college.bean.ad_manage.AdCallback;
import com.garroren.college.bean.ad_manage.AdSaveBean;
import com.garroren.college.bean.ad_manage.AdTemplate;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.log.LogUtils;
import com.garroren.college.ui.activity.ad_manage.AdTemplateActivity;
import com.garroren.college.ui.activity.html.WebviewReqActivity;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.WebViewReqIView;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.UMenEventutil;
import com.garroren.college.utils.WxUtils;

import rx.Observable;

public class WebviewReqPresent extends BasePresent<WebViewReqIView> {
    /**
     * Holds the last template from a successful preview request; it stays null until one succeeds.
     */
    private AdTemplate mTemplate;
    private int scene, width, height;
    private String url,templateId,adId,title,desc,imgUrl;
    private boolean modifyTemplate;

    public WebviewReqPresent(ApiService service){ super(service);}

    public void initData(String tid){
        // A null or empty id becomes "" so that haveTemplateId and saveAdBindingReq treat it as
        // absent; the request below still receives the raw argument.
        if (StringUtil.isEmpty(tid)){
            templateId="";
        } else {
            templateId = tid;
        }
        Observable<AdTemplate> observable=mApiService.reqAdPreview(CommUtils.getUserToken(),tid);
        execute(observable, new DefaultSubscriber<AdTemplate>() {
            @Override
            protected void onSuccess(AdTemplate adTemplate) {
                mTemplate = adTemplate;
                // The server's id, turned into text, replaces whatever the caller passed; for
                // example, a server id of 42 becomes "42".
                templateId=""+mTemplate.getReData().getTemplateId();
                iView.setTemplateMsg(mTemplate);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the view is still called, with the previous template, or null if none
                // has loaded yet.
                iView.setTemplateMsg(mTemplate);
                super.onError(e);
            }
        });
    }

    public void saveAdBindingReq(String type, String url, String title, String content, String imgUrl,final int sType){
        // Without a template id nothing is sent and neither view callback runs.
        if (StringUtil.isNotEmpty(templateId)){
            Observable<AdSaveBean> observable=mApiService.reqAdSaveBinding(CommUtils.getUserToken(),type,url,templateId,title,content,imgUrl,adId);
            execute(observable, new DefaultSubscriber<AdSaveBean>() {
                @Override
                protected void onSuccess(AdSaveBean adSaveBean) {
                    // sType comes back unchanged, so the view can go on with the share target
                    // chosen before the save.
                    iView.saveBindingSuc(adSaveBean,sType);
                }

                @Override
                public void onError(Throwable e) {
                    iView.saveBindingFail();
                    super.onError(e);
                }
            });
        }
    }

    //请求回调接口
    public void shareCallBack(){
        // Sends the current adId, which is null if setAdId was never called.
        Observable<AdCallback> observable=mApiService.reqAdShareCallback(CommUtils.getUserToken(),adId);
        execute(observable, new DefaultSubscriber<AdCallback>() {
            @Override
            protected void onSuccess(AdCallback adCallback) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**设置分享信息
     */
    public void setShareParam(String url, String title, String desc, String icon,
                              int width, int height, int scene){
        // The icon argument is stored as imgUrl, the image that showShare sends.
        this.url=url;
        this.title=title;
        this.desc=desc;
        this.imgUrl =icon;
        this.width=width;
        this.height=height;
        this.scene=scene;
    }

    public void setUrl(String webUrl){
        url=webUrl;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    /**分享
     * @param sType 1 分享给微信好友，2 分享到朋友圈
     */
    public void showShare(int sType){
        LogUtils.printTagLuo("分享的Url："+url);
        // sType 1 sends title and description with a final argument of 0. sType 2 drops the
        // description and passes 1. Any other value sends nothing. Both branches register the
        // WeChat API with the current context before sending and pass 120, 120.
        if (sType==1) {
            WxUtils.getInstance().registWxApi(iView.getContext());
            WxUtils.getInstance().sendWebPageWx(url, title, desc, imgUrl,120,120, 0);
        } else if (sType==2) {
            WxUtils.getInstance().registWxApi(iView.getContext());
            WxUtils.getInstance().sendWebPageWx(url, title, "", imgUrl,120,120, 1);
        }
    }

    public boolean isModifyTemplate() {
        return modifyTemplate;
    }

    public void setModifyTemplate(boolean modify){
        modifyTemplate=modify;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    /**
     * Stays false after initData gets an empty id and its request then fails, because only a
     * successful response fills templateId.
     */
    public boolean haveTemplateId(){
        return StringUtil.isNotEmpty(templateId);
    }

    public void gotoTemplateActivity() {
        // A click event is recorded before the template screen opens.
        UMenEventutil.onClickStatistics(iView.getContext(),"ad_manage_template","分享WebView","广告管理_模板");
        Intent intent=new Intent(iView.getContext(),AdTemplateActivity.class);
        // Tells the template screen it was opened from the web view; the template id extra is
        // added only when an id is known.
        intent.putExtra(AdTemplatePresent.FROM_TYPE,AdTemplatePresent.TYPE_WEBVIEW);
        if (StringUtil.isNotEmpty(templateId))
            intent.putExtra(AdTemplatePresent.TEMPLATE_ID,templateId);
        iView.getContext().startActivity(intent);
    }

    public void gotoWebViewActivity(String url){
        UMenEventutil.onClickStatistics(iView.getContext(),"ad_manage_preview","广告管理","广告管理_预览");
        // Opens this same activity type again for the given url, with page_type 1 and a fixed
        // title.
        Intent i=new Intent(iView.getContext(), WebviewReqActivity.class);
        Bundle b=new Bundle();
        b.putString("url",url);
        b.putString("title","广告预览");
        b.putInt("page_type",1);
        i.putExtras(b);
        iView.getContext().startActivity(i);

    }
}
