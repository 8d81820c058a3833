/*
 * Bottom-anchored popup offering either two choices, take a photo or pick from the album, or a
 * single button whose label the caller supplies. The constructor inflates item_popupwindows and
 * binds its views with ButterKnife. After that, show or showOneBtn picks which rows are visible,
 * plays the slide-in animation and anchors the popup to the bottom of the parent. Every bound
 * click runs through onClick, which either starts the camera or AlbumActivity for a result on the
 * host Activity, or forwards to the stored delete listener, and then dismisses the popup.
 */
package com.garroren.college.widget.popwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gensee.utils.DateUtil;
import com.garroren.college.R;
import com.garroren.college.ui.activity.feedback.AlbumActivity;
import com.garroren.college.utils.BitmapUtil;
import com.garroren.college.utils.FileUtil;

import java.io.File;

/**
 * 加载图片方式选择(拍照或图库中选择)
 */
public class PhotoPopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Host used for inflation, animations and startActivityForResult. The constructor casts the
     * Context it receives, so anything other than an Activity throws ClassCastException.
     */
    private Activity mActivity;
    /**
     * Set only by showOneBtn and kept afterwards; show() hides its row rather than clearing it.
     */
    private View.OnClickListener mDeleteClick;
    private View mView;
    /**
     * Sent to AlbumActivity as the "num" extra; it stays 9 until setNumChoose changes it.
     */
    private int numChoose = 9;
    @BindView(R.id.linear_delete)
    LinearLayout mLinearDelete;
    @BindView(R.id.linear_camera)
    LinearLayout mLinearCamera;
    @BindView(R.id.linear_photo)
    LinearLayout mLinearPhoto;
    @BindView(R.id.btn_delete)
    Button mBtnDelete;
    public static final int TAKE_PICTURE = 0x000001;
    public static final int CHOOSE_PICTURE = 0x000002;

    public PhotoPopupWindow(Context context) {
        mActivity = (Activity) context;
        initView();
    }

    private void initView() {
        mView = LayoutInflater.from(mActivity).inflate(R.layout.item_popupwindows, null);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with focusable and outside-touchable lets a touch outside
        // the popup, or the back key, dismiss it.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(mView);
        // Binding must follow inflation, because show and showOneBtn dereference the bound rows.
        ButterKnife.bind(this, mView);
    }

    /**
     * 两个按钮
     * @param parent
     */
    public void show(View parent) {
        mLinearDelete.setVisibility(View.GONE);
        mLinearCamera.setVisibility(View.VISIBLE);
        mLinearPhoto.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(mActivity, R.anim.activity_translate_in);
        mView.startAnimation(anim);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 一个按钮
     * @param parent
     * @param deleteClick
     * @param btnName   名称
     */
    public void showOneBtn(View parent, View.OnClickListener deleteClick, String btnName) {
        mBtnDelete.setText(btnName);
        mLinearDelete.setVisibility(View.VISIBLE);
        mLinearCamera.setVisibility(View.GONE);
        mLinearPhoto.setVisibility(View.GONE);
        mDeleteClick = deleteClick;
        Animation anim = AnimationUtils.loadAnimation(mActivity, R.anim.activity_translate_in);
        mView.startAnimation(anim);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @OnClick({2131230849, 2131231096, 2131231095, 2131231097, 2131231591})
    @Override
    public void onClick(View v) {
        // Clicks on ids with no case still reach the dismissal below, so any bound view closes the
        // popup.
        switch (v.getId()) {
            case R.id.item_popupwindows_camera:
                takePicture();
                break;
            case R.id.item_popupwindows_Photo:
                doChoosePhoto();
                break;
            case R.id.btn_delete:
                if (mDeleteClick != null) {
                    mDeleteClick.onClick(v);
                }
                break;
        }
        dismiss();
        mView.clearAnimation();
    }

    /**
     * 拍照
     */
    private void takePicture() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The name has one-second resolution, so two captures within the same second resolve to
        // the same file.
        String name = DateUtil.getUserDate("yyyyMMddHHmmss") + ".jpg";
        File path = new File(FileUtil.IMAGE_FILE);
        if (!path.exists()) {
            path.mkdirs();
        }
        File file = new File(FileUtil.IMAGE_FILE + name);
        // Records the full target path in the static BitmapUtil.imageName, where it stays after
        // this popup is gone.
        BitmapUtil.imageName = file.getAbsolutePath();  //文件路径
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mActivity, "com.garroren.college.fileProvider", file);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The result comes back to the host Activity's onActivityResult with request code
        // TAKE_PICTURE.
        mActivity.startActivityForResult(takePictureIntent, TAKE_PICTURE);
    }

    /**
     * 图库中选择图片
     */
    private void doChoosePhoto() {
        Intent chooseIntent = new Intent(mActivity, AlbumActivity.class);
        chooseIntent.putExtra("num", numChoose);
        // The result is delivered to the host Activity with request code 0.
        mActivity.startActivityForResult(chooseIntent, 0);
        mActivity.overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
    }

    /**
     * 设置选择的图片数量
     * @param num
     */
    public void setNumChoose(int num) {
        numChoose = num;
    }

}
