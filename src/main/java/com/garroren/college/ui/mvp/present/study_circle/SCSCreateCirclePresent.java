/*
 * Supports the create-circle screen. It holds the chosen power (default "1"), the image path, the
 * crop output path and the image bytes. A picked photo goes to the system crop action, which
 * writes a square copy next to the original. The image is handed to AliUploadService through an
 * Intent. reqCreateCircle sends the final fields and reports the outcome as a hint. initParam must
 * run first, because it stores the Activity that the crop step launches from.
 */
package com.garroren.college.ui.mvp.present.study_circle;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.garroren.college.bean.BooleanReqBean;
import com.garroren.college.http.aliyunupload.AliUploadService;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.log.LogUtils;
import com.garroren.college.ui.activity.study_circle.setting.SCSChangePowerActivity;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.study_circle.SCSCreateCircleIView;
import com.garroren.college.utils.CommUtils;

import java.io.File;

import javax.inject.Inject;

import rx.Observable;

/**
 * 创建圈子pte
 */
public class SCSCreateCirclePresent extends BasePresent<SCSCreateCircleIView> {

    /**
     * Request codes; the Activity's onActivityResult must use these values to tell crop and camera
     * results apart.
     */
    public static final int INTENT_RESULT_CODE = 3;
    //开启剪切图片
    public static final int CROP_RESULT_CODE = 1;
    //开启照相机
    public static final int CARMEA_REQUEST_CODE = 2;

    /**
     * Set only in initParam; startPhotoZoom uses it, so calling that first throws a
     * NullPointerException.
     */
    private Activity mActivity;

    //权限
    private String power;
    // 图片路径
    private String imgUrl;
    //剪切图片路径
    private String cropUrl = "";
    //图片字符数组（上传）
    private byte[] imgBytes;

    @Inject
    public SCSCreateCirclePresent(ApiService apiService) {
        super(apiService);
    }

    /**
     * 初始化参数
     */
    public void initParam(Activity activity) {
        mActivity = activity;
        //权限默认值
        power = "1";
        iView.updatePower(power);
    }

    /**
     * 权限
     */
    public String getPower() {
        return power;
    }
    public void setPower(String power) {
        this.power = power;
    }

    /**
     * 图片路径
     */
    public String getImgUrl() {
        return imgUrl;
    }
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * 剪切图片路径
     */
    public String getCropUrl() {
        return cropUrl;
    }
    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }

    /**
     * 字符数组
     */
    public byte[] getImgBytes() {
        return imgBytes;
    }
    public void setImgBytes(byte[] imgBytes) {
        this.imgBytes = imgBytes;
    }

    /**
     * 创建圈子请求
     * @param circleName 圈子名字
     * @param circleDesc 圈子描述
     * @param power 圈子权限
     */
    public void reqCreateCircle(String img,String circleName,String circleDesc,String power){
        // Sends the power argument, not the power field, so the caller picks which value is used.
        Observable<BooleanReqBean> observable = mApiService.reqStudyCircleCreate(CommUtils.getUserToken(),img,circleName,circleDesc,power);
        execute(observable, new DefaultSubscriber<BooleanReqBean>() {
            @Override
            protected void onSuccess(BooleanReqBean booleanReqBean) {
                // Only results 500 and 200 give a hint; any other result leaves the view
                // unchanged.
                if(booleanReqBean.getResult()==500){//创建失败
                    iView.showHint(booleanReqBean.getReData(),false);
                }
                else if(booleanReqBean.getResult()==200){//创建成功
                    iView.showHint(booleanReqBean.getReData(),true);
                }
            }
        });
    }

    /**
     * 剪切图片
     * @param path 图片路径
     */
    public void startPhotoZoom(String path) {

        Uri uri = Uri.fromFile(new File(path));
        //获取剪切保存路径（在扩展名前插入 _crop）
        cropUrl = path.substring(0, path.lastIndexOf(".")) + "_crop" + path.substring(path.lastIndexOf("."));
        LogUtils.printTagLuo(" 保存裁剪图片路径："+cropUrl);

        // Any installed app that answers this crop action handles the intent; if none does,
        // startActivityForResult throws ActivityNotFoundException.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri,"image/*");
        // 设置裁剪
        intent.putExtra("crop","true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX",1);
        // A 1:1 ratio keeps the crop square, to match the 320 by 320 output below.
        intent.putExtra("aspectY",1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX",320);
        intent.putExtra("outputY",320);
        // Asks for the bitmap in the result data as well as the file written to "output".
        intent.putExtra("return-data",true);
        intent.putExtra("output", Uri.fromFile(new File(cropUrl)));// 裁剪后的图片路径

        // The result comes back to the Activity's onActivityResult with CROP_RESULT_CODE, not to
        // this presenter.
        mActivity.startActivityForResult(intent, CROP_RESULT_CODE);
    }

    /**
     * 上传文件
     */
    public void uploadFile(){
        // Uses the fields as they are now, so setImgUrl and setImgBytes must be called before
        // this; a null path or array is passed on as is.
        Intent intent = new Intent();
        intent.setClass(iView.getContext(), AliUploadService.class);
        intent.putExtra("update_type", 2);
        intent.putExtra("path", getImgUrl());
        intent.putExtra("bytes",imgBytes);
        iView.getContext().startService(intent);
    }

    /**
     * 跳转到圈子权限界面
     */
    public void jumpToChangePowerActivity(){
        Intent intent = new Intent(iView.getContext(),SCSChangePowerActivity.class);
        // The power chosen on this screen is passed along.
        intent.putExtra("circle_new",true);
        intent.putExtra("power_state",power);
        // Started with startActivity rather than for a result, so the new power is not returned
        // here; setPower must be called elsewhere to change it.
        iView.getContext().startActivity(intent);
    }
}
