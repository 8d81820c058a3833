/*
 * Backs the ad template editor. initData reads the template id and source type from the launching
 * Intent and keeps the Activity that startPhotoZoom needs to launch cropping, so initData must run
 * first. reqTemplateData loads an existing template and shows its image. uploadFile either saves
 * at once or, when new image bytes are held, hands them to AliUploadService. saveTemplate posts
 * the fields as one JSON string and, for an editor opened from the web view, posts the new
 * template id on the EventBus.
 */
package com.garroren.college.ui.mvp.present;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.garroren.college.bean.BooleanReqBean;
import com.garroren.college.bean.ad_manage.AdTemplate;
import com.garroren.college.http.aliyunupload.AliUploadService;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.log.LogUtils;
import com.garroren.college.service.event.SetTemplateCallBack;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.AdTemplateIView;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.FileUtil;
import com.garroren.college.utils.NormalUtil;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.UMenEventutil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class AdTemplatePresent extends BasePresent<AdTemplateIView> {
    private Activity mActivity;
    public static final String TEMPLATE_ID = "template_id";
    public static final String FROM_TYPE = "from_type";
    public static final int TYPE_WEBVIEW = 1;
    public static final int TYPE_AD_MANAGE = 2;
    private String mTempLateId = "";
    /**
     * Stays 0 when the Intent carries no FROM_TYPE, and then reqTemplateData does nothing.
     */
    private int fromTypes;
    private String imgUrl;
    /**
     * Non-null means a new image is waiting to be uploaded; uploadFile branches on this.
     */
    private byte[] imgBytes;
    private String cropUrl = "";

    /**
     * Request codes for camera and crop results; they differ so the two results can be told apart.
     */
    public static final int CARMEA_REQUEST_CODE = 2;
    //裁剪结果的请求码
    public static final int CROP_RESULT_CODE = 1;

    public AdTemplatePresent(ApiService apiService) {
        super(apiService);
    }

    public void initData(Intent intent, Activity activity){
        mTempLateId = intent.getStringExtra(TEMPLATE_ID);
        fromTypes = intent.getIntExtra(FROM_TYPE, 0);
        mActivity = activity;
        if(!isHaveTemplate()) {
            iView.showNullImg();
        }
        //判断是否有粘贴内容
        iView.showNoPaste(haveNoContentInPaste());
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        // An empty url leaves the image view as it was.
        if(StringUtil.isNotEmpty(imgUrl)) {
            iView.showAdImg();
        }
    }

    public byte[] getImgBytes() {
        return imgBytes;
    }

    public void setImgBytes(byte[] imgBytes) {
        this.imgBytes = imgBytes;
    }


    public String getCropUrl() {
        return cropUrl;
    }

    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }

    /**
     * 此为crop
     * 裁剪头像的绝对路径
     */
    public void startPhotoZoom(String url){
        Uri uri = Uri.fromFile(new File(url));
        //保存裁剪后的图片
        cropUrl = url.substring(0, url.lastIndexOf(".")) + "_crop"+url.substring(url.lastIndexOf("."));
        Uri cropUri = Uri.fromFile(new File(cropUrl));
        LogUtils.printTagLuo(" 保存裁剪图片路径："+cropUrl);
        if (Build.VERSION.SDK_INT >= 24){
            FileUtil.startActionCrop(null, mActivity, new File(url), cropUri, CROP_RESULT_CODE);
        }else{
            // Older systems use the stock crop intent: a square 1:1 crop scaled to 320 by 320,
            // written to cropUri and returned under CROP_RESULT_CODE.
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 320);
            intent.putExtra("outputY", 320);
            intent.putExtra("return-data", true);
            intent.putExtra("output",cropUri);
            mActivity.startActivityForResult(intent, CROP_RESULT_CODE);
        }
    }

    public boolean isHaveTemplate(){
        return !StringUtil.isEmpty(mTempLateId);
    }

    public boolean haveNoContentInPaste(){
        return StringUtil.isEmpty(NormalUtil.getPasteContent(iView.getContext()));
    }

    public String getPasteContent(){
        return NormalUtil.getPasteContent(iView.getContext());
    }

    public void reqTemplateData(){
        // Only a set source type loads a preview. The reply's image goes through setImgUrl, so it
        // is shown only when non-empty.
        if(fromTypes != 0){
            Observable<AdTemplate> observable = mApiService.reqAdPreview(CommUtils.getUserToken()
                    , mTempLateId);
            execute(observable, new DefaultSubscriber<AdTemplate>() {
                @Override
                protected void onSuccess(AdTemplate adTemplate) {
                    setImgUrl(adTemplate.getReData().getImg());
                    iView.setData(adTemplate);
                }
            });
        }
    }


    public void uploadFile(final String title, final String desc, final String link, final String imgUrl){
        // With no new bytes the template is saved at once with the given url. Otherwise only the
        // upload service starts, as type 2 with the current path and bytes, and nothing is saved
        // here.
        if(imgBytes == null){
            saveTemplate(title, desc, link, imgUrl);
        }else{
            //开启上传服务 2：图片
            Intent intent = new Intent();
            intent.setClass(iView.getContext(), AliUploadService.class);
            intent.putExtra("update_type", 2);
            intent.putExtra("path", getImgUrl());
            intent.putExtra("bytes", imgBytes);
            iView.getContext().startService(intent);
        }
    }

    public void saveTemplate(String title, String desc, String link, final String imgUrl){
        try {
            JSONObject jsObj = new JSONObject();
            jsObj.put("adTitle", title);
            jsObj.put("adDesc", desc);
            jsObj.put("adUrl", link);
            jsObj.put("imgUrl", imgUrl);
            Observable<AdTemplate> observable = mApiService.reqAdPreviewSave(CommUtils.getUserToken()
                    , jsObj.toString());
            execute(observable, new DefaultSubscriber<AdTemplate>(){
                @Override
                public void onSuccess(AdTemplate adTemplate) {
                    // Only an editor opened from the web view posts the new template id; the view
                    // is told of success in every case.
                    if(fromTypes == TYPE_WEBVIEW)
                        EventBus.getDefault().post(new
                                SetTemplateCallBack(true,adTemplate.getReData().getTemplateId()));
                    iView.onSubmitSuccess();
                    //友盟计数
                    UMenEventutil.onClickStatistics(iView.getContext(), "ad_manage_template_save","广告管理-模板保存", "模板保存成功！！！");
                }
            });
        } catch (JSONException e) {
            // A JSON error is only printed, so no request is sent and the view hears nothing.
            e.printStackTrace();
        }
    }

    public void saveTemplateWithUpload(String title, String desc, String link, final String imgUrl){


        // Each field goes as its own multipart part with no media type, unlike saveTemplate's
        // single JSON string. Success only records the statistics event and does not notify the
        // view.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestBody.create(null, CommUtils.getUserToken()));
        map.put("adTitle", RequestBody.create(null, title));
        map.put("adDesc",RequestBody.create(null, desc));
        map.put("adUrl",RequestBody.create(null, link));
        map.put("imgUrl",RequestBody.create(null, imgUrl));
        Observable<BooleanReqBean> observable = mApiService.reqSaveTemplate(map);
        execute(observable, new DefaultSubscriber<BooleanReqBean>(){
            @Override
            public void onSuccess(BooleanReqBean booleanReqBean) {
                //友盟计数
                UMenEventutil.onClickStatistics(iView.getContext(), "ad_manage_template_save","广告管理-模板保存", "模板保存成功！！！");
            }
        });
    }
}
