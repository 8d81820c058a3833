/*
 * Loads one study circle's settings through the model, keeps them in settingData, and drives the
 * view and the settings sub-screens from that copy. initParam must run first, because it supplies
 * circleId for every model call and the activity that the crop and jump methods start screens
 * from. Pin, leave or disband, and the jump methods read the user identity, pin state, name,
 * description and power from settingData. The icon path runs through startPhotoZoom, which starts
 * the system crop into a derived file, then uploadFile, which hands the path and bytes to an
 * upload service, and reqChangeImg, which sends the new URL. updatePower and updateCircleName only
 * patch the local copy.
 */
package com.garroren.college.ui.mvp.present.study_circle;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.garroren.college.bean.BooleanReqBean;
import com.garroren.college.bean.study_circle.StudyCircleSetting;
import com.garroren.college.http.aliyunupload.AliUploadService;
import com.garroren.college.ui.activity.study_circle.setting.SCSChangeDescActivity;
import com.garroren.college.ui.activity.study_circle.setting.SCSChangeNameActivity;
import com.garroren.college.ui.activity.study_circle.setting.SCSChangePowerActivity;
import com.garroren.college.ui.activity.study_circle.setting.SCSGroupMemberActivity;
import com.garroren.college.ui.mvp.base.BasePresentImpl;
import com.garroren.college.ui.mvp.base.RequestResultListener;
import com.garroren.college.ui.mvp.contract.study_circle.StudyCircleSettingContract;
import com.garroren.college.ui.mvp.model.study_circle.StudyCircleSettingModel;

import java.io.File;

import javax.inject.Inject;

/**
 * Presenter for a study circle's settings screen. The change and jump methods read from
 * settingData and do nothing until reqStudyCircleSettingData has returned.
 */
public class StudyCircleSettingPresent extends BasePresentImpl<StudyCircleSettingContract.IView, StudyCircleSettingContract.IModel> {
    /**
     * Intent extra key used to read the id in initParam and to pass it on to every settings
     * sub-screen.
     */
    public static final String CIRCLE_ID = "circle_id";
    private String circleId;
    private StudyCircleSetting settingData;
    private boolean sendTopSet;
    /**
     * This is the value sent by the last pin request. Its callback reuses it to update the local
     * data and the view.
     */
    private String isTop = "";
    /**
     * Bytes handed to the upload service along with imgUrl; both are filled only through their
     * setters.
     */
    private byte[] imgBytes;
    private String imgUrl;
    /**
     * Path of the cropped output file, derived in startPhotoZoom; it stays empty until that runs.
     */
    private String cropUrl = "";
    /**
     * Set in initParam; startPhotoZoom and every jump method start activities from it, so they
     * need initParam to have run.
     */
    private Activity mActivity;
    public static final int CROP_RESULT_CODE = 1;//照片裁剪（调用系统裁剪） RESULTCODE
    public static final int CARMEA_REQUEST_CODE = 2;

    @Inject
    public StudyCircleSettingPresent(StudyCircleSettingModel model) {
        super(model);
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCropUrl() {
        return cropUrl;
    }

    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }

    public byte[] getImgBytes() {
        return imgBytes;
    }

    public void setImgBytes(byte[] imgBytes) {
        this.imgBytes = imgBytes;
    }

    public StudyCircleSetting getSettingData() {
        return settingData;
    }

    public void setSettingData(StudyCircleSetting settingData) {
        this.settingData = settingData;
    }

    /**
     * Resetting sendTopSet lets a reused presenter send a pin request again. If the intent has no
     * circle_id extra, circleId is null and every model call passes null.
     */
    public void initParam(Intent intent, Activity activity) {
        mActivity = activity;
        circleId = intent.getStringExtra(CIRCLE_ID);
        sendTopSet = false;
    }

    //照片裁剪（调用系统裁剪）
    public void startPhotoZoom(String url) {
        // The path must contain a dot: otherwise lastIndexOf returns -1 and the substring call
        // that builds cropUrl throws.
        Uri uri = Uri.fromFile(new File(url));
        // Inserts "_crop" before the last dot in the path, e.g. "/a/b.jpg" becomes
        // "/a/b_crop.jpg".
        cropUrl = url.substring(0, url.lastIndexOf(".")) + "_crop" + url.substring(url.lastIndexOf("."));
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // Asks for a 1:1 crop scaled to 320 by 320 pixels and written to the cropUrl file; the
        // result comes back to mActivity under CROP_RESULT_CODE.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 320);
        intent.putExtra("return-data", true);
        intent.putExtra("output", Uri.fromFile(new File(cropUrl)));
        mActivity.startActivityForResult(intent, CROP_RESULT_CODE);
    }

    /**
     * Passes imgUrl and imgBytes to AliUploadService through startService, so both setters must be
     * called first; no result comes back through this method.
     */
    public void uploadFile() {
        //阿里云 上传
        Intent intent = new Intent();
        intent.setClass(iView.getContext(), AliUploadService.class);
        intent.putExtra("update_type", 2);
        intent.putExtra("path", getImgUrl());
        intent.putExtra("bytes", imgBytes);
        iView.getContext().startService(intent);
    }


    /**
     * 获取圈子的设置信息
     */
    public void reqStudyCircleSettingData() {
        // The callback stores the result before it updates the view, so the pin, leave and jump
        // methods can read from it afterwards.
        iModel.getSettingData(circleId, new RequestResultListener<StudyCircleSetting>() {
            @Override
            public void onResult(StudyCircleSetting studyCircleSetting) {
                settingData = studyCircleSetting;
                iView.setData(studyCircleSetting);
                iView.setClickable(settingData.getReData().getUser_identity());
            }
        });
    }

    /**
     * 圈子置顶事件
     */
    public void reqStudyCircleSettingChangeTop() {
        // sendTopSet blocks a second pin request until the first result arrives. Only the result
        // callback or initParam clears it. Nothing is sent before the settings have loaded.
        if (!sendTopSet && settingData != null) {
            // Toggles the stored state: an is_top of "0" sends "1", and any other value, null
            // included, sends "0".
            if ("0".equals(settingData.getReData().getIs_top())) {
                //非置顶
                isTop = "1";
            } else {
                //置顶
                isTop = "0";
            }

            sendTopSet = true;
            iModel.changeTopSet(circleId, isTop, new RequestResultListener<BooleanReqBean>() {
                @Override
                public void onResult(BooleanReqBean booleanReqBean) {
                    sendTopSet = false;
                    // The local pin state takes the value that was sent, and the view gets that
                    // value together with the server's boolean result.
                    settingData.getReData().setIs_top(isTop);
                    iView.updateTopSet(isTop, booleanReqBean.getReData());
                }
            });
        }
    }

    /**
     * 圈主有：解散圈子
     * 管理员管员：取消管理员身份
     */
    public void reqDisbandOrCancelCircle() {
        // Maps the identity to a request option: "1" sends "2", "2" and "3" both send "1", and any
        // other identity returns without sending a request.
        String option;
        if ("1".equals(settingData.getReData().getUser_identity())) {
            option = "2";
        } else if ("2".equals(settingData.getReData().getUser_identity())) {
            option = "1";
        } else if ("3".equals(settingData.getReData().getUser_identity())) {
            option = "1";
        } else {
            return;
        }
        iModel.subsistOption(circleId, option, new RequestResultListener<BooleanReqBean>() {
            @Override
            public void onResult(BooleanReqBean booleanReqBean) {
                iView.disbandOrCancelResp(booleanReqBean.getReData());
            }
        });
    }

    /**
     * 获取用户type
     */
    public String getUserIdentity() {
        // Returns null until the settings have loaded.
        return settingData == null ? null : settingData.getReData().getUser_identity();
    }

    /**
     * 修改圈子图标
     */
    public void reqChangeImg(String imgUrl) {
        // Sends the given URL as the new icon and passes only the boolean result to the view;
        // settingData is not changed here.
        iModel.changeImgOption(circleId, imgUrl, new RequestResultListener<BooleanReqBean>() {
            @Override
            public void onResult(BooleanReqBean booleanReqBean) {
                iView.changeImg(booleanReqBean.getReData());
            }
        });
    }

    /**
     * 更新圈子权限
     */
    public void updatePower(String power) {
        // Changes only the local copy and sends no request, so a later jumpToChangePowerActivity
        // passes the new value.
        if (null == settingData || null == settingData.getReData()) {
            return;
        }
        settingData.getReData().setCircle_power(power);
    }

    /**
     * 修改圈子名称
     */
    public void updateCircleName(String name) {
        // Same guard as updatePower; the new name reaches jumpToChangeNameActivity through
        // settingData.
        if (null == settingData || null == settingData.getReData()) {
            return;
        }
        settingData.getReData().setCircle_name(name);
    }

    /**
     * 跳转到修改名称的页面
     */
    public void jumpToChangeNameActivity() {
        if (settingData == null) {
            return;
        }
        // Each jump passes circleId plus one value taken from settingData, so the target screen
        // opens with the loaded value.
        Intent intent = new Intent(mActivity, SCSChangeNameActivity.class);
        intent.putExtra(CIRCLE_ID, circleId);
        intent.putExtra("circle_name", settingData.getReData().getCircle_name());
        mActivity.startActivity(intent);
    }

    /**
     * 跳转到修改描述的页面
     */
    public void jumpToChangeDescActivity() {
        if (settingData == null) {
            return;
        }
        Intent intent = new Intent(mActivity, SCSChangeDescActivity.class);
        intent.putExtra(CIRCLE_ID, circleId);
        intent.putExtra("circle_desc", settingData.getReData().getCircle_desc());
        mActivity.startActivity(intent);
    }

    /**
     * 跳转到修改权限的页面
     */
    public void jumpToChangePowerActivity() {
        if (settingData == null) {
            return;
        }
        Intent intent = new Intent(mActivity, SCSChangePowerActivity.class);
        intent.putExtra(CIRCLE_ID, circleId);
        intent.putExtra("power_state", settingData.getReData().getCircle_power());
        mActivity.startActivity(intent);
    }

    /**
     * 跳转到成员的页面
     */
    public void jumpToGroupMemberActivity() {
        if (settingData == null) {
            return;
        }
        Intent intent = new Intent(mActivity, SCSGroupMemberActivity.class);
        intent.putExtra(CIRCLE_ID, circleId);
        // Passes the caller's identity string as loaded, unchanged.
        intent.putExtra("identity", settingData.getReData().getUser_identity());
        mActivity.startActivity(intent);
    }
}
