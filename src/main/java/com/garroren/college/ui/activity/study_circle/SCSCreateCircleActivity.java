/*
 * Runs the "create circle" form: a cover picked by camera or gallery, a name, a description and an
 * access level. The cover path goes through cropping, is posted back over EventBus as a cropped
 * ImageSelectEvent of type 4 and is then uploaded. The upload result arrives as an
 * UploadImageEvent. The access level comes back from another screen as a StringEvent of type 4.
 * Tapping the title bar's confirm stores the name, description and access level and uploads the
 * cover again. Only that confirm-triggered upload leads to reqCreateCircle, and only when all four
 * values pass checkData. EventBus registration spans afterCreate to onDestroy.
 */
package com.garroren.college.ui.activity.study_circle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.log.LogUtils;
import com.garroren.college.service.event.ImageSelectEvent;
import com.garroren.college.service.event.StringEvent;
import com.garroren.college.service.event.UploadImageEvent;
import com.garroren.college.ui.activity.ad_manage.SpinerPopWindow;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.study_circle.SCSCreateCircleIView;
import com.garroren.college.ui.mvp.present.study_circle.SCSCreateCirclePresent;
import com.garroren.college.utils.BitmapUtil;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.widget.inputText.ClearEditText;
import com.garroren.college.widget.titlebar.TitleBar;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @packageName com.garroren.college.ui.activity.study_circle
 * @describe 功能描述:  创建圈子
 */

public class SCSCreateCircleActivity extends BaseActivity implements SCSCreateCircleIView,SpinerPopWindow.CameraListener{
    //圈名称字数限制
    public static final int SCS_NAME_MAX_LEN = 12;
    //圈简介字数限制
    public static final int SCS_DESC_MAX_LEN = 140;
    //业务类
    @Inject
    SCSCreateCirclePresent mPresent;
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.scs_create_cricle_img)
    ImageView mScsCreateCricleImg;
    @BindView(R.id.scs_create_cricle_name)
    ClearEditText mScsCreateCricleName;
    @BindView(R.id.scs_create_cricle_desc)
    ClearEditText mScsCreateCricleDesc;
    @BindView(R.id.scs_power_text)
    TextView mScsPowerText;
    @BindView(R.id.scs_power_layout)
    LinearLayout mScsPowerLayout;
    @BindView(R.id.scs_create_circle_main)
    LinearLayout mScsCreateCircleMain;

    private SpinerPopWindow popWindow;
    /**
     * Set by the popup through returnSavePath before the camera opens, then read when the camera
     * result comes back.
     */
    private String cameaImgPath;
    /**
     * Holds the crop URL that a crop result forwards as the event payload.
     */
    private String imgPath;
    /**
     * Set only from a successful upload event, never typed in. It stays empty until the first
     * upload succeeds.
     */
    private String img = "";
    /**
     * name, desc and power are captured only when confirm is tapped, so later edits are not seen
     * until the next tap.
     */
    private String name = "";
    private String desc = "";
    private String power = "";
    /**
     * True only between a valid confirm tap and the next upload event. It tells onUploadEvent
     * whether to go on and create the circle.
     */
    private boolean isSubmit = false;

    @Override
    protected void setInjectActivity(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
        // Type 4 is the same value that onEvent and updateMsg accept for events coming back to
        // this screen.
        popWindow = new SpinerPopWindow(this, this);
        popWindow.setCameraLintener(this);
        popWindow.setType(4);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scs_create_circle_layout;
    }

    @Override
    protected void afterCreate() {
        mPresent.attachView(this);
        mPresent.initParam(this);
        // Registered after the presenter is attached, because every subscriber method below calls
        // into it.
        EventBus.getDefault().register(this);
        //圈名称（12）限制
        mScsCreateCricleName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: pasting 15 characters shows the toast and keeps characters 0 to 11. The
                // setText call fires this watcher again, but the length is now 12, so it stops.
                // The cursor is moved to the end because setText resets it.
                if (s != null && s.length() > SCS_NAME_MAX_LEN) {
                    SystemUtils.showToast(SCSCreateCircleActivity.this, "最长不超过" + SCS_NAME_MAX_LEN + "个字");
                    // 截取前SCS_NAME_MAX_LEN个字
                    mScsCreateCricleName.setText(s.subSequence(0, SCS_NAME_MAX_LEN));
                    // 设置新的光标所在位置
                    mScsCreateCricleName.setSelection(mScsCreateCricleName.length());
                }
            }
        });
        //圈简介（140）限制
        mScsCreateCricleDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same truncation as the name field with a limit of 140. For example, 150 pasted
                // characters are cut to the first 140.
                if (s != null && s.length() > SCS_DESC_MAX_LEN) {
                    SystemUtils.showToast(SCSCreateCircleActivity.this, "最长不超过" + SCS_DESC_MAX_LEN + "个字");
                    // 截取前SCS_DESC_MAX_LEN个字
                    mScsCreateCricleDesc.setText(s.subSequence(0, SCS_DESC_MAX_LEN));
                    // 设置新的光标所在位置
                    mScsCreateCricleDesc.setSelection(mScsCreateCricleDesc.length());
                }
            }
        });
    }

    /**
     * 检查内容
     */
    private boolean checkData(){
        // Unlike the confirm button, this checks every field and shows a toast for each empty one,
        // so several toasts can queue. It checks img, the uploaded URL, rather than the
        // presenter's local image.
        boolean isPass = true;
        if (StringUtil.isEmpty(img)){
            SystemUtils.showToast(this,"封面不能为空");
            isPass = false;
        }
        if (StringUtil.isEmpty(name)){
            SystemUtils.showToast(this,"圈名称不能为空");
            isPass = false;
        }
        if (StringUtil.isEmpty(desc)){
            SystemUtils.showToast(this,"圈简介不能为空");
            isPass = false;
        }
        if (StringUtil.isEmpty(power)){
            SystemUtils.showToast(this,"圈权限不能为空");
            isPass = false;
        }
        return isPass;
    }

    @Override
    protected void initTitleBar() {
        mTitlebar.setTitleContent("创建圈子");
        mTitlebar.setRightText("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These fields must be stored here because checkData and reqCreateCircle read them
                // later, when the upload event arrives.
                name = mScsCreateCricleName.getText().toString();
                desc = mScsCreateCricleDesc.getText().toString();
                power = mPresent.getPower();
                // The cover counts only when the presenter has both a URL and bytes. The bytes
                // come only from getImageToView, so the checks stop at the first empty field with
                // a single toast.
                if (StringUtil.isEmpty(mPresent.getImgUrl()) || mPresent.getImgBytes() == null){
                    SystemUtils.showToast(SCSCreateCircleActivity.this,"封面不能为空");
                }else if (StringUtil.isEmpty(name)) {
                    SystemUtils.showToast(SCSCreateCircleActivity.this, "圈名称不能为空");
                }else if (StringUtil.isEmpty(desc)){
                    SystemUtils.showToast(SCSCreateCircleActivity.this,"圈简介不能为空");
                }else if (StringUtil.isEmpty(power)){
                    SystemUtils.showToast(SCSCreateCircleActivity.this,"圈权限不能为空");
                }else{
                   // The flag must be set before uploadFile so that the resulting upload event
                   // goes on to create the circle.
                   isSubmit = true;
                   mPresent.uploadFile();
                }
            }
        });
    }

    @Override
    protected String getActivityName() {
        return "创建圈子";
    }

    @Override
    public void showHint(String msg, boolean isEnd) {
        SystemUtils.showToast(this, msg);
        // Only the ending case closes the screen and reports result code 3 to the caller.
        if (isEnd) {
            setResult(3);
            finish();
        }
    }

    @Override
    public void updatePower(String data) {
        // parseInt throws on text that is not a number, and values other than 1, 2 and 3 leave the
        // label as it was. updateMsg only rules out empty strings before calling here.
        switch (Integer.parseInt(data)){
            case 1:
                mScsPowerText.setText("开放");
                break;
            case 2:
                mScsPowerText.setText("加入需申请");
                break;
            case 3:
                mScsPowerText.setText("私密");
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void requestComplete() {

    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public void returnSavePath(String savePath) {
        // Stored for the camera request branch of onActivityResult, which passes it to cropping.
        cameaImgPath = savePath;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any request code with non-null data, before the switch. It points the
        // presenter's URL at the crop URL and tries to read a thumbnail bitmap from the extras.
        if (data != null) {
            mPresent.setImgUrl(mPresent.getCropUrl());
            getImageToView(data);
        }
        switch (requestCode) {
            case SCSCreateCirclePresent.CROP_RESULT_CODE:
                // After a crop, re-posts the crop URL as a cropped type 4 event, so onEvent
                // displays and uploads it through the same path as other crops.
                if (data != null && data.getData() != null) {
                    imgPath = mPresent.getCropUrl();
                    ArrayList<String> pa = new ArrayList<>();
                    pa.add(imgPath);
                    EventBus.getDefault().post(new ImageSelectEvent(pa,true,4));
                }
                break;
            case SCSCreateCirclePresent.CARMEA_REQUEST_CODE:
                LogUtils.printTagLuo("拍照图片路径：" + cameaImgPath);
                //裁剪图片
                if (resultCode == RESULT_OK) {
                    mPresent.startPhotoZoom(cameaImgPath);
                }
                break;
        }
    }
    private void getImageToView(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {
            // Reads the bitmap stored under the "data" extra. Its bytes become the presenter's
            // image bytes, which the confirm check requires.
            Bitmap photo = extras.getParcelable("data");
            Drawable drawable = new BitmapDrawable(getResources(), photo);
            mPresent.setImgBytes(BitmapUtil.bitmapToBytes(photo));
            mScsCreateCricleImg.setImageDrawable(drawable);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in afterCreate; it keeps the bus from delivering events to
        // a finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ImageSelectEvent ise) {
        // Uncropped picks are sent to cropping first. Both branches use only the first path, and
        // an empty list is ignored.
        if (ise.getType() == 4) {
            if (ise.isCrop()){//裁剪过后
                if (ise.getList().size() > 0) {
                    String imgPath  = ise.getList().get(0);
                    //图片地址（显示用）
                    mPresent.setImgUrl(imgPath);
                    LogUtils.printTagLuo("显示裁剪图片路径：" + imgPath);
                    ImageUtils.displayImage(imgPath,mScsCreateCricleImg);
                    //上传图片
                    mPresent.uploadFile();
                }
            }else{//多选后
                if (ise.getList().size() > 0) {
                    String imgPath  = ise.getList().get(0);
                    LogUtils.printTagLuo("选中的图片路径：" + imgPath);
                    //裁剪图片
                    mPresent.startPhotoZoom(imgPath);
                }
            }
        }
    }

    @Subscribe
    public void onUploadEvent(UploadImageEvent imgEvent){
        if (imgEvent.isSuccess()){
            this.img = imgEvent.getImgUrl();
            // The flag is cleared before checkData, so only one create request follows each
            // confirm tap. A failing check also leaves the flag cleared.
            if (isSubmit){
                isSubmit = false;
                if (checkData()){
                    mPresent.reqCreateCircle(img,name,desc,power);
                }
            }
        }else{
            // A failed upload also cancels a pending submit, and the user must confirm again.
            isSubmit = false;
            SystemUtils.showToast(this,"修改圈图像失败");
        }
    }
    /**
     * 修改圈权限通知
     * @param event
     */
    @Subscribe
    public void updateMsg(StringEvent event){
        // The label and the presenter are both updated, and confirm reads the presenter's value
        // through getPower.
        if (event.getType() == 4){
            if (StringUtil.isNotEmpty(event.getStr())) {
                updatePower(event.getStr());
                mPresent.setPower(event.getStr());
            }
        }
    }

    @OnClick({R.id.scs_create_cricle_img, R.id.scs_power_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            //从本地选择圈封面
            case R.id.scs_create_cricle_img: {
                // The popup opens anchored below the title bar. Its camera path comes back through
                // returnSavePath.
                popWindow.showAsDropDown(mTitlebar);
                break;
            }
            //设置圈权限
            case R.id.scs_power_layout:{
                mPresent.jumpToChangePowerActivity();
                break;
            }
        }
    }
}
