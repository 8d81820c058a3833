/*
 * Drives the ad-template edit screen: it loads the saved template through the injected presenter,
 * lets the user pick, shoot or crop an image, and saves the title, description, link and image.
 * Picking runs through SpinerPopWindow: the camera path returns a save path through returnSavePath
 * and comes back in onActivityResult, while gallery and crop results arrive as type-3
 * ImageSelectEvent posts. Saving is two steps: the title-bar button validates and uploads the
 * image, and onUploadEvent then calls saveTemplate. The presenter's image URL is the state shared
 * by these paths, and the event bus registration must outlive all of them.
 */
package com.garroren.college.ui.activity.ad_manage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.bean.ad_manage.AdTemplate;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.log.LogUtils;
import com.garroren.college.service.event.ImageSelectEvent;
import com.garroren.college.service.event.UploadImageEvent;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.AdTemplateIView;
import com.garroren.college.ui.mvp.present.AdTemplatePresent;
import com.garroren.college.utils.BitmapUtil;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.utils.NormalUtil;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.utils.UMenEventutil;
import com.garroren.college.widget.inputText.ClearEditText;
import com.garroren.college.widget.titlebar.TitleBar;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's view and as the pop window's camera listener, so it receives the photo
 * save path before the camera app opens.
 */
public class AdTemplateActivity extends BaseActivity implements AdTemplateIView, SpinerPopWindow.CameraListener {

    /**
     * Built in afterCreate with type 3, so gallery picks started from it are tagged for this
     * screen.
     */
    private SpinerPopWindow popWindow;
    /**
     * Set by returnSavePath before the capture intent starts, and read back when the camera
     * request returns.
     */
    private String cameaImgPath;//拍照保存路徑
    /**
     * Holds the crop output path, written only when a crop result with data arrives.
     */
    private String imgPath;//圖片路徑

    @BindView(R.id.ad_manage_title)
    TitleBar mAdManageTitle;
    @BindView(R.id.ad_template_img)
    ImageView mAdTemplateImg;
    @BindView(R.id.ad_template_img_hint_text)
    TextView mAdTemplateImgHintText;
    @BindView(R.id.ad_template_title)
    ClearEditText mAdTemplateTitle;
    @BindView(R.id.ad_template_desc)
    ClearEditText mAdTemplateDesc;
    @BindView(R.id.ad_template_link)
    ClearEditText mAdTemplateLink;
    @BindView(R.id.ad_template_paste)
    TextView mAdTemplatePaste;

    /**
     * Filled by activityComponent.inject in setInjectActivity, and every other method dereferences
     * it without a null check.
     */
    @Inject
    AdTemplatePresent mPresent;

    @Override
    protected void setInjectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad_template;
    }

    @Override
    protected void afterCreate() {
        // The view is attached and the bus registered before the data requests, so callbacks and
        // events produced by those requests have a receiver.
        mPresent.attachView(this);
        EventBus.getDefault().register(this);//注册到事件总线
        mPresent.initData(getIntent(), this);
        mPresent.reqTemplateData();
        popWindow = new SpinerPopWindow(this, this);
        popWindow.setCameraLintener(this);
        // Type 3 matches the filter in onEvent and the type that onActivityResult posts, so events
        // for other screens are ignored.
        popWindow.setType(3);
    }

    @Override
    protected void initTitleBar() {
        mAdManageTitle.setTitleContent("广告模板");
        // Save only uploads the image; the template itself is saved later, in onUploadEvent, once
        // the upload result is posted.
        mAdManageTitle.setRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkCommitMsg()){
                    UMenEventutil
                            .onClickStatistics(AdTemplateActivity.this,"ad_manage_template_save",
                                    "广告管理","广告管理_模板保存_图片上传");
                    mPresent.uploadFile(mAdTemplateTitle.getText().toString(),
                            mAdTemplateDesc.getText().toString(),
                            mAdTemplateLink.getText().toString(),
                            mPresent.getImgUrl());
                }
            }
        });
    }

    /**
     * Every check runs without stopping early, so each empty field shows its own toast; for
     * example, an empty title and link give two toasts and a false result.
     */
    public boolean checkCommitMsg() {
        boolean reuslt = true;
        if (StringUtil.isEmpty(mPresent.getImgUrl())){
            SystemUtils.showToast(this,"照片不能为空！");
            reuslt = false;
        }
        if (StringUtil.isEmpty(mAdTemplateTitle.getText().toString())){
            SystemUtils.showToast(this,"标题不能为空！");
            reuslt = false;
        }
        if (StringUtil.isEmpty(mAdTemplateDesc.getText().toString())){
            SystemUtils.showToast(this,"描述不能为空！");
            reuslt = false;
        }
        if (StringUtil.isEmpty(mAdTemplateLink.getText().toString())){
            SystemUtils.showToast(this,"链接不能为空！");
            reuslt = false;
        }

        LogUtils.printTagLuo("保存检查："+reuslt);
        return reuslt;
    }

    @Override
    protected String getActivityName() {
        return NormalUtil.getString(this,R.string.name_template);
    }

    /**
     * A field is only overwritten when the loaded value is non-empty, so an empty server value
     * leaves the current text; getReData() is dereferenced without a null check.
     */
    @Override
    public void setData(AdTemplate at) {
        //显示提交内容
        if (StringUtil.isNotEmpty(at.getReData().getImg())){
            mAdTemplateImg.setVisibility(View.VISIBLE);
            mAdTemplateImgHintText.setVisibility(View.GONE);
            ImageUtils.displayImage(at.getReData().getImg(),mAdTemplateImg);
        } else {
            mAdTemplateImg.setVisibility(View.GONE);
            mAdTemplateImgHintText.setVisibility(View.VISIBLE);
        }

        if (StringUtil.isNotEmpty(at.getReData().getTitle()))
            mAdTemplateTitle.setText(at.getReData().getTitle());
        if (StringUtil.isNotEmpty(at.getReData().getDesc()))
            mAdTemplateDesc.setText(at.getReData().getDesc());
        if (StringUtil.isNotEmpty(at.getReData().getAdUrl()))
            mAdTemplateLink.setText(at.getReData().getAdUrl());
    }

    /**
     * Left empty, so the paste-availability signal has no visible effect here.
     */
    @Override
    public void showNoPaste(boolean isNoPaste) {

    }

    @Override
    public void showNullImg() {
        mAdTemplateImg.setVisibility(View.GONE);
        mAdTemplateImgHintText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAdImg() {
        mAdTemplateImg.setVisibility(View.VISIBLE);
        mAdTemplateImgHintText.setVisibility(View.GONE);
    }

    @Override
    public void onSubmitSuccess() {
        SystemUtils.showToast(this,"保存成功");
        finish();
    }

    /**
     * Only the first path is used and empty lists are ignored. A cropped image becomes the
     * presenter's URL and is shown, while an uncropped pick is sent to startPhotoZoom, which
     * produces the crop event later.
     */
    @Subscribe
    public void onEvent(ImageSelectEvent ise){
        if (ise.getType() == 3){
            if (ise.isCrop()){
                //处理裁剪后的图片
                if (ise.getList().size()>0){
                    String imgPath = ise.getList().get(0);
                    mPresent.setImgUrl(imgPath);
                    LogUtils.printTagLuo("显示裁剪图片路径："+imgPath);
                    ImageUtils.displayImage(imgPath,mAdTemplateImg);
                }
            } else {
                if (ise.getList().size()>0){
                    String imgPath = ise.getList().get(0);
                    LogUtils.printTagLuo("选中的图片路径："+imgPath);
                    mPresent.startPhotoZoom(imgPath);
                }
            }
        }
    }

    /**
     * The text fields are read when the upload finishes, not when Save was pressed, so edits made
     * during the upload are what get saved.
     */
    @Subscribe
    public void onUploadEvent(UploadImageEvent imgEvent){
        if (imgEvent.isSuccess()){
            mPresent.saveTemplate(mAdTemplateTitle.getText().toString(),
                    mAdTemplateDesc.getText().toString(),
                    mAdTemplateLink.getText().toString(),
                    imgEvent.getImgUrl());
        } else {
            SystemUtils.showToast(this,"保存失败");
        }
    }

    /**
     * The image and its hint text both open the picker menu below the title bar; paste copies the
     * presenter's clipboard content into the link field or warns that it is empty.
     */
    @OnClick({R.id.ad_template_img, R.id.ad_template_img_hint_text, R.id.ad_template_paste})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ad_template_img:
                popWindow.showAsDropDown(mAdManageTitle);
                break;
            case R.id.ad_template_img_hint_text:
                popWindow.showAsDropDown(mAdManageTitle);
                break;
            case R.id.ad_template_paste:
                if (mPresent.haveNoContentInPaste()){
                    SystemUtils.showToast(this,"粘贴板暂无内容！");
                } else {
                   mAdTemplateLink.setText(mPresent.getPasteContent());
                }
                break;
        }
    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public void requestComplete() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Any result with data first sets the image URL to the crop URL and stores the returned bitmap
     * bytes, whatever the request code. A crop result is then re-posted as a cropped type-3 event
     * so onEvent displays it, and a successful camera result is sent on to cropping from the saved
     * path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent picdata) {
        super.onActivityResult(requestCode, resultCode, picdata);
        if (picdata != null){
            mPresent.setImgUrl(mPresent.getCropUrl());
            getImageToView(picdata);
        }
        switch (requestCode) {
            case AdTemplatePresent.CROP_RESULT_CODE:
                if (picdata != null && picdata.getData() != null){
                    imgPath = mPresent.getCropUrl();
                    ArrayList<String> pa = new ArrayList<String>();
                    pa.add(imgPath);
                    EventBus.getDefault().post(new ImageSelectEvent(pa,true,3));
                }
                break;
            case AdTemplatePresent.CARMEA_REQUEST_CODE: /*拍照返回处理*/
                if (resultCode != RESULT_OK) break;
                LogUtils.printTagLuo("拍照图片路径："+cameaImgPath);
                mPresent.startPhotoZoom(cameaImgPath);
                break;
        }
    }

    /**
     * Reads the "data" bitmap extra and passes its bytes to the presenter; with no extras nothing
     * is stored.
     */
    private void getImageToView(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            new BitmapDrawable(getResources(), photo);
            mPresent.setImgBytes(BitmapUtil.bitmapToBytes(photo));
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in afterCreate, so this destroyed screen stops receiving
        // image and upload events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * 返回保存路径
     * @param path
     */
    @Override
    public void returnSavePath(String path) {
       // Called by SpinerPopWindow.camera before the capture starts, so the path is known when the
       // camera returns.
       cameaImgPath = path;
    }
}
