/*
 * Shows a study circle's settings and lets the user change them: its image, name, description,
 * member count, join permission, pin-to-top state, and a disband-or-leave button. afterCreate
 * attaches the presenter, hands it the intent, registers with EventBus and requests the data. The
 * presenter answers through setData, setClickable, updateTopSet and the other view callbacks. Row
 * clicks go to the presenter's request and jump methods. StringEvent posts of types 1 to 4 then
 * refresh the labels. A new image goes through SpinerPopWindow, onActivityResult and
 * ImageSelectEvent to cropping and upload, and a successful UploadImageEvent sends the change
 * request; onDestroy undoes the EventBus registration.
 */
package com.garroren.college.ui.activity.study_circle.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.bean.study_circle.StudyCircleSetting;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.log.LogUtils;
import com.garroren.college.service.event.ImageSelectEvent;
import com.garroren.college.service.event.StringEvent;
import com.garroren.college.service.event.UploadImageEvent;
import com.garroren.college.ui.activity.ad_manage.SpinerPopWindow;
import com.garroren.college.ui.activity.studyrange.StudyRangeActivity;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.contract.study_circle.StudyCircleSettingContract;
import com.garroren.college.ui.mvp.present.study_circle.StudyCircleSettingPresent;
import com.garroren.college.utils.AlertDialogUtils;
import com.garroren.college.utils.BitmapUtil;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.widget.titlebar.TitleBar;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 学圈设置页面
 */

public class StudyCircleSettingActivity extends BaseActivity implements StudyCircleSettingContract.IView, SpinerPopWindow.CameraListener {
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.scs_img)
    ImageView mScsImg;
    @BindView(R.id.scs_name)
    TextView mScsName;
    @BindView(R.id.scs_desc_text)
    TextView mScsDescText;
    @BindView(R.id.scs_group_num)
    TextView mScsGroupNum;
    @BindView(R.id.scs_power_num)
    TextView mScsPowerNum;
    @BindView(R.id.mTogBtn)
    ToggleButton mMTogBtn;
    @BindView(R.id.scs_but)
    Button mScsBut;
    @BindView(R.id.scs_img_arrow)
    ImageView mScsImgArrow;
    @BindView(R.id.scs_name_arrow)
    ImageView mScsNameArrow;
    @BindView(R.id.scs_arrow)
    ImageView mScsArrow;
    @BindView(R.id.scs_group_arrow)
    ImageView mScsGroupArrow;
    @BindView(R.id.scs_power_arrow)
    ImageView mScsPowerArrow;

    /**
     * Assigned by StudyCircleSettingActivity_MembersInjector; afterCreate dereferences it at once,
     * so injection must already have happened.
     */
    @Inject
    StudyCircleSettingPresent mPresent;
    @BindView(R.id.scs_img_layout)
    LinearLayout mScsImgLayout;
    @BindView(R.id.scs_name_layout)
    LinearLayout mScsNameLayout;
    @BindView(R.id.scs_desc_layout)
    RelativeLayout mScsDescLayout;
    @BindView(R.id.scs_group_layout)
    LinearLayout mScsGroupLayout;
    @BindView(R.id.scs_power_layout)
    LinearLayout mScsPowerLayout;

    //记录图片路径
    private String cameaImgPath;
    /**
     * Set only in the CROP_RESULT_CODE branch of onActivityResult; the imgPath variables inside
     * onEvent are locals that shadow it.
     */
    private String imgPath;


    @BindView(R.id.scs_layout)
    RelativeLayout mScsLayout;
    /**
     * Created in afterCreate with this activity as camera listener, so its returnSavePath callback
     * fills cameaImgPath; setType(5) uses the same number that onEvent filters ImageSelectEvent
     * on.
     */
    private SpinerPopWindow popWindow;

    @Override
    protected void setInjectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.study_circle_setting_layout;
    }

    @Override
    protected void afterCreate() {
        // The view is attached and the intent parameters are passed before
        // reqStudyCircleSettingData, so the presenter's reply has a view to call.
        mPresent.attachView(this);
        mPresent.initParam(getIntent(), this);
        // Paired with the unregister in onDestroy; the @Subscribe methods receive events only
        // between these two points.
        EventBus.getDefault().register(this);
        mPresent.reqStudyCircleSettingData();
        popWindow = new SpinerPopWindow(this,this);
        popWindow.setCameraLintener(this);
        popWindow.setType(5);
    }

    @Override
    protected void initTitleBar() {
        mTitlebar.setTitleContent("圈设置");
    }

    @Override
    protected String getActivityName() {
        return "圈设置";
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

    /**
     * A field is written only when its string is non-empty, so missing values leave what the
     * layout already shows; null data changes nothing.
     */
    @Override
    public void setData(StudyCircleSetting data) {
        if (data != null) {
            if (StringUtil.isNotEmpty(data.getReData().getCircle_img())) {
                ImageUtils.displayImage(data.getReData().getCircle_img(), mScsImg);
            }
            if (StringUtil.isNotEmpty(data.getReData().getCircle_name())) {
                mScsName.setText(data.getReData().getCircle_name());
            }
            if (StringUtil.isNotEmpty(data.getReData().getCircle_desc())) {
                mScsDescText.setText(data.getReData().getCircle_desc());
            }
            if (StringUtil.isNotEmpty(data.getReData().getCircle_peo_num())) {
                mScsGroupNum.setText(data.getReData().getCircle_peo_num());
            }
            if (StringUtil.isNotEmpty(data.getReData().getCircle_power())) {
                // Codes 1, 2 and 3 map to labels; any other number falls through and leaves the
                // current text.
                switch (Integer.parseInt(data.getReData().getCircle_power())) {
                    case 1://开放权限
                        mScsPowerNum.setText("开放");
                        break;
                    case 2://加入需申请
                        mScsPowerNum.setText("加入需申请");
                        break;
                    case 3://私密权限
                        mScsPowerNum.setText("私密");
                        break;
                }
            }
            if (StringUtil.isNotEmpty(data.getReData().getIs_top())) {
                // Only "0" unchecks the toggle; any other non-empty value, such as "1" or "2",
                // checks it.
                if ("0".equals(data.getReData().getIs_top())) {
                    mMTogBtn.setChecked(false);
                } else {
                    mMTogBtn.setChecked(true);
                }
            }

            // An empty identity leaves the button untouched, while an unknown non-empty one such
            // as "4" hides it.
            if (StringUtil.isNotEmpty(data.getReData().getUser_identity())) {
                //身份：1 团长，2 普通成员，3 游荡者
                if ("1".equals(data.getReData().getUser_identity())) {
                    mScsBut.setText("解散该圈");
                } else if ("2".equals(data.getReData().getUser_identity()) || "3".equals(data.getReData().getUser_identity())) {
                    mScsBut.setText("退出该圈");
                } else {
                    mScsBut.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public void updateTopSet(String isTop, String resultStr) {
        // Same rule as setData, but without the empty check: "0" unchecks, anything else, null
        // included, checks; the presenter's message is then shown as a toast.
        if ("0".equals(isTop)) {
            //顶置状态为取消顶置
            mMTogBtn.setChecked(false);
        } else {
            mMTogBtn.setChecked(true);
        }
        SystemUtils.showToast(this, resultStr);
    }

    @Override
    public void disbandOrCancelResp(String msg) {
        SystemUtils.showToast(this, msg);
        //跳转页面
        Intent intent = new Intent(this, StudyRangeActivity.class);
        // If a StudyRangeActivity already sits lower in the task, CLEAR_TOP finishes everything
        // above it, this page included; otherwise a new instance is started on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void changeImg(String msg) {
        SystemUtils.showToast(this, msg);
    }

    /**
     * The identity code decides which rows respond and show an arrow: "1" or "2" enable all five
     * rows, "3" enables only the member row, and empty or any other value disables all rows and
     * hides mScsLayout.
     */
    @Override
    public void setClickable(String identity) {
        if (StringUtil.isEmpty(identity)) {//为空，所有都不让点击
            mScsImgLayout.setClickable(false);
            mScsNameLayout.setClickable(false);
            mScsDescLayout.setClickable(false);
            mScsGroupLayout.setClickable(false);
            mScsPowerLayout.setClickable(false);
            mScsImgArrow.setVisibility(View.GONE);
            mScsNameArrow.setVisibility(View.GONE);
            mScsArrow.setVisibility(View.GONE);
            mScsGroupArrow.setVisibility(View.GONE);
            mScsPowerArrow.setVisibility(View.GONE);
            mScsLayout.setVisibility(View.GONE);
        } else {
            // mScsLayout is shown for every non-empty identity; only the final else branch hides
            // it again.
            mScsLayout.setVisibility(View.VISIBLE);
            if ("1".equals(identity) || "2".equals(identity)) {//团长 、普通用户
                mScsImgLayout.setClickable(true);
                mScsNameLayout.setClickable(true);
                mScsDescLayout.setClickable(true);
                mScsGroupLayout.setClickable(true);
                mScsPowerLayout.setClickable(true);
                mScsImgArrow.setVisibility(View.VISIBLE);
                mScsNameArrow.setVisibility(View.VISIBLE);
                mScsArrow.setVisibility(View.VISIBLE);
                mScsGroupArrow.setVisibility(View.VISIBLE);
                mScsPowerArrow.setVisibility(View.VISIBLE);
            } else if ("3".equals(identity)) { //游荡者
                mScsImgLayout.setClickable(false);
                mScsNameLayout.setClickable(false);
                mScsDescLayout.setClickable(false);
                mScsGroupLayout.setClickable(true);
                mScsPowerLayout.setClickable(false);
                mScsImgArrow.setVisibility(View.GONE);
                mScsNameArrow.setVisibility(View.GONE);
                mScsArrow.setVisibility(View.GONE);
                mScsGroupArrow.setVisibility(View.VISIBLE);
                mScsPowerArrow.setVisibility(View.GONE);
            } else {//其它所有都不让点击
                mScsImgLayout.setClickable(false);
                mScsNameLayout.setClickable(false);
                mScsDescLayout.setClickable(false);
                mScsGroupLayout.setClickable(false);
                mScsPowerLayout.setClickable(false);
                mScsImgArrow.setVisibility(View.GONE);
                mScsNameArrow.setVisibility(View.GONE);
                mScsArrow.setVisibility(View.GONE);
                mScsGroupArrow.setVisibility(View.GONE);
                mScsPowerArrow.setVisibility(View.GONE);
                mScsLayout.setVisibility(View.GONE);
            }
        }
    }


    @OnClick({R.id.mTogBtn, R.id.scs_but, R.id.scs_img_layout, R.id.scs_name_layout, R.id.scs_desc_layout, R.id.scs_group_layout, R.id.scs_power_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTogBtn://置顶
                // ToggleButton flips its own checked state on click; updateTopSet later sets the
                // state from the presenter's answer.
                mPresent.reqStudyCircleSettingChangeTop();
                break;
            case R.id.scs_but://解散或退出圈
                String hintStr = "";
                String sureBt = "";
                String cancelBt = "";
                // The dialog texts follow the same identity codes as setData; any other identity
                // returns here without showing a dialog.
                if ("1".equals(mPresent.getUserIdentity())) {//身份：1 团长，2 普通成员，3 游荡者
                    hintStr = "解散后将清空圈内所有历史消息，确认要解散该圈？";
                    sureBt = "解散该圈";
                    cancelBt = "不解散";
                } else if ("2".equals(mPresent.getUserIdentity()) || "3".equals(mPresent.getUserIdentity())) {
                    hintStr = "确定要退出该圈？";
                    sureBt = "退出该圈";
                    cancelBt = "暂不退出";
                } else {
                    return;
                }
                // The callback does not read bSucceed or obj, so whenever AlertDialogUtils invokes
                // it the disband-or-leave request is sent.
                AlertDialogUtils.dialogShow1(this, "", hintStr, cancelBt, sureBt, new AlertDialogUtils.ICallBack() {
                    @Override
                    public boolean OnCallBackDispath(boolean bSucceed, Object obj) {
                        mPresent.reqDisbandOrCancelCircle();
                        return false;
                    }
                });
                break;
            case R.id.scs_img_layout://圈图片设置
                // Anchored below the title bar; if the user picks the camera, the popup reports
                // the save path through returnSavePath.
                popWindow.showAsDropDown(mTitlebar);
                break;
            case R.id.scs_name_layout://圈名称设置
                mPresent.jumpToChangeNameActivity();
                break;
            case R.id.scs_desc_layout://圈简介设置
                mPresent.jumpToChangeDescActivity();
                break;
            case R.id.scs_group_layout://群成员设置
                mPresent.jumpToGroupMemberActivity();
                break;
            case R.id.scs_power_layout://加群权限设置
                mPresent.jumpToChangePowerActivity();
                break;
        }
    }

    /**
     * resultCode is checked only for the camera request. Any non-null data first stores the crop URL and shows the
     * returned bitmap, and only then does the request-code switch run.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // setImgUrl runs for any request code, camera included, as long as data is non-null.
            mPresent.setImgUrl(mPresent.getCropUrl());
            getImageToView(data);
        }
        switch (requestCode) {
            case StudyCircleSettingPresent.CROP_RESULT_CODE:
                //选择相册
                if (data != null) {
                    // Posting type 5 with crop set to true sends the path to this activity's own
                    // onEvent, which shows the image and starts the upload.
                    imgPath = mPresent.getCropUrl();
                    ArrayList<String> pa = new ArrayList<>();
                    pa.add(imgPath);
                    EventBus.getDefault().post(new ImageSelectEvent(pa,true,5));
                }
                break;
            case StudyCircleSettingPresent.CARMEA_REQUEST_CODE:
                //拍照
                LogUtils.printTagLuo("拍照图片路径：" + cameaImgPath);
                // This runs only when the camera returns RESULT_OK, whether or not data is null,
                // and it uses the path stored earlier by returnSavePath.
                if (resultCode == RESULT_OK) {
                    // cameaImgPath is null here if returnSavePath was never called.
                    mPresent.startPhotoZoom(cameaImgPath);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy mirrors the register call in afterCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 这里是将剪裁之后的图片获取，并且显示出来
     */
    private void getImageToView(Intent data) {

        Bundle extras = data.getExtras();

        // Without extras nothing changes; otherwise the bitmap under "data" is both shown and
        // converted to bytes for the presenter.
        if (extras != null) {

            Bitmap photo = extras.getParcelable("data");

            Drawable drawable = new BitmapDrawable(getResources(), photo);

            mPresent.setImgBytes(BitmapUtil.bitmapToBytes(photo));

            mScsImg.setImageDrawable(drawable);

        }

    }


    @Subscribe
    public void onEvent(ImageSelectEvent ise) {
        // Only type 5 events are handled, and only the first path of a non-empty list is used;
        // empty lists are ignored.
        if (ise.getType() == 5) {

            // A cropped image is stored on the presenter, shown and uploaded. An uncropped one is
            // first sent to startPhotoZoom.
            if (ise.isCrop()) {
                if (ise.getList().size()>0){
                    String imgPath =  ise.getList().get(0);
                    mPresent.setImgUrl(imgPath);
                    LogUtils.printTagLuo("显示裁剪图片路径："+imgPath);
                    ImageUtils.displayImage(imgPath, mScsImg);
                    // setImgUrl has already stored this path on the presenter before the upload is
                    // started.
                    mPresent.uploadFile();
                }
            } else {
                if (ise.getList().size()>0){
                    String imgPath =  ise.getList().get(0);
                    LogUtils.printTagLuo("选中的图片路径："+imgPath);
                    mPresent.startPhotoZoom(imgPath);
                }

            }

        }

    }


    @Subscribe
    public void updateMsg(StringEvent stringEvent) {
        // Types 1 to 4 are handled; any other type is ignored.
        switch (stringEvent.getType()) {
            case 1:
                //圈名称修改
                mScsName.setText(stringEvent.getStr());
                mPresent.updateCircleName(stringEvent.getStr());
                break;
            case 2:
                //修改学习圈简介
                String desc = stringEvent.getStr();
                // The new description is written into the presenter's settings object as well as
                // the label; this needs getReData to be non-null.
                mPresent.getSettingData().getReData().setCircle_desc(desc);
                mScsDescText.setText(desc);
                break;
            case 3:
                //群成员人数回传
                mScsGroupNum.setText(stringEvent.getStr());
                break;
            case 4:
                //圈权限修改
                if (StringUtil.isNotEmpty(stringEvent.getStr())) {
                    // Empty strings are ignored. The presenter is updated first, then the label
                    // uses the same 1-to-3 mapping as setData.
                    mPresent.updatePower(stringEvent.getStr());
                    switch (Integer.parseInt(stringEvent.getStr())) {
                        case 1://开放权限
                            mScsPowerNum.setText("开放");
                            break;
                        case 2://加入需申请
                            mScsPowerNum.setText("加入需申请");
                            break;
                        case 3://私密权限
                            mScsPowerNum.setText("私密");
                            break;
                    }
                }
                break;
        }
    }

    @Subscribe
    public void onUploadEvent(UploadImageEvent imgEvent) {
        // On success the uploaded URL is passed to reqChangeImg. On failure only a toast is shown,
        // and the locally displayed image stays.
        if (imgEvent.isSuccess()) {
            mPresent.reqChangeImg(imgEvent.getImgUrl());
        } else {
            SystemUtils.showToast(this, "修改圈图像失败");
        }
    }

    @Override
    public void returnSavePath(String path) {
        // CameraListener callback from SpinerPopWindow; the camera branch of onActivityResult
        // reads the stored path.
        cameaImgPath = path;
    }
}
