/*
 * Runs the study-circle post editor. It has a title box and a vertical LinearLayout of text, image
 * and audio items that the user builds up, while SCSReleasePresent holds a data list in the same
 * order. Each item view carries an integer tag from the presenter, and that tag is the key passed
 * back to the presenter to edit, look up or delete the entry. Layout indices are used to insert at
 * the same position in both lists. The last focused text box's index, kept in the presenter,
 * decides where picked images and audio are inserted. Picker results and upload results arrive as
 * EventBus events, and publishing needs a non-empty title.
 */
package com.garroren.college.ui.activity.study_circle;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.bean.study_circle.SCSReleaseImgClass;
import com.garroren.college.bean.study_circle.SCSReleaseParentClass;
import com.garroren.college.bean.study_circle.SCSReleaseTextClass;
import com.garroren.college.bean.study_circle.SCSReleaseVoiceClass;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.log.LogUtils;
import com.garroren.college.service.event.ImageSelectEvent;
import com.garroren.college.service.event.UploadContentEvent;
import com.garroren.college.ui.findimg.SelectPicActivity;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.contract.study_circle.SCSReleaseContract;
import com.garroren.college.ui.mvp.present.study_circle.SCSReleasePresent;
import com.garroren.college.utils.AlertDialogUtils;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.utils.ScreenUtils;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.utils.audio.DirListActivity;
import com.garroren.college.utils.audio.IPlayListener;
import com.garroren.college.utils.audio.SoundUtil;
import com.garroren.college.widget.titlebar.TitleBar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功能描述：编写圈子页面
 */

public class SCSReleaseActivity1 extends BaseActivity implements SCSReleaseContract.IView, XRecyclerView.LoadingListener {

    /**
     * Filled through setInjectActivity; every item operation goes through it, and afterCreate
     * dereferences it first thing.
     */
    @Inject
    SCSReleasePresent mPresent;

    @BindView(R.id.scs_release_title)
    TitleBar mScsReleaseTitle;
    @BindView(R.id.scs_release_title_text)
    EditText mScsReleaseTitleText;
    @BindView(R.id.scs_release_content_scrollview)
    ScrollView mScsReleaseContentScrollview;
    @BindView(R.id.scs_insert_img)
    TextView mScsInsertImg;
    @BindView(R.id.scs_insert_voice)
    TextView mScsInsertVoice;
    /**
     * Container whose child order mirrors the presenter's item list; children are always found by
     * their integer tag, not by view id.
     */
    @BindView(R.id.scs_release_content)
    LinearLayout mScsReleaseContent;

    @Override
    protected void setInjectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scs_release_layout1;
    }

    @Override
    protected void afterCreate() {
        mPresent.attachView(this);
        // Paired with the unregister in onDestroy; without it the two @Subscribe handlers below
        // never receive picker or upload events.
        EventBus.getDefault().register(this);
        mPresent.initParam(getIntent(), this);
        initContentLayout();
        mScsReleaseTitleText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Setting the truncated text re-enters this watcher, but the new length is 20, so
                // the branch is not taken again; pasting 25 characters shows the toast and keeps
                // the first 20.
                if (s != null && s.toString().length() > 20) {
                    SystemUtils.showToast(SCSReleaseActivity1.this, "标题最多不超过20个字");
                    mScsReleaseTitleText.setText(s.toString().substring(0, 20));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /*
    初始化内容
     */
    public void initContentLayout() {
        // Clearing first means a repeat call restarts the body with a single empty text box; the
        // presenter's list is not cleared by this method.
        mScsReleaseContent.removeAllViews();
        //添加第一个输入框
        addEditText(-1);
        // Focus goes back to the title because addEditText has just requested focus on the new
        // body box.
        mScsReleaseTitleText.requestFocus();
    }

    /**
     * 插入输入框
     */
    public void addEditText(int tag) {
        LogUtils.printTagLuo("tag值： " + tag);
        final View textView = LayoutInflater.from(SCSReleaseActivity1.this).inflate(R.layout.scs_release_item_text1, null);
        EditText eText = (EditText) textView.findViewById(R.id.scs_release_text);
        // This tag is the key later given to modifyText, deleteView and getfromTag and matched by
        // transcoding, so it has to be the same id that mPresent.addText receives below.
        textView.setTag(mPresent.getTagId(true));
        if (mPresent.getTagId(false) == 0) {
            eText.setHint("输入内容");
        }
        eText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each edit replaces the whole stored text of the entry keyed by this view's tag, so
            // the presenter's copy follows what is shown.
            @Override
            public void afterTextChanged(Editable s) {
                //修改文本缓存
                mPresent.modifyText((int) textView.getTag(), s.toString());
            }
        });
        eText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    LogUtils.printTagLuo("获取焦点：" + textView.getTag());
                    // Stores this box's current layout index, not its tag, so that images and
                    // audio inserted later go right after it; getViewPos gives -1 if the view is
                    // not in the layout.
                    mPresent.setFocePos(getViewPos((int) textView.getTag()));
                } else {
                    LogUtils.printTagLuo("失去焦点：" + textView.getTag());
                }
            }
        });
        ImageView delBut = (ImageView) textView.findViewById(R.id.scs_release_remove_but);
        delBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提示删除
                AlertDialogUtils.dialogShow(SCSReleaseActivity1.this, "", "确定要删除词条内容吗？", new AlertDialogUtils.ICallBack() {
                    @Override
                    public boolean OnCallBackDispath(boolean bSucceed, Object obj) {
                        // Deletion happens only from the dialog's confirm callback, and deleteView
                        // removes the view only if the presenter removes the entry as well.
                        deleteView((int) textView.getTag());
                        return false;
                    }
                });
            }
        });

        eText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter is acted on at key up. The key-down event falls to the last branch, which
                // consumes it, so no newline is typed and exactly one new box is inserted right
                // after this one.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    //获取插入的位置
                    int insertPos = getPosInlayout((int) textView.getTag());
                    LogUtils.printTagLuo("插入的位置：" + insertPos);
                    addEditText(insertPos);
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //返回
                    return false;
                } else if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //执行删除
                    if (StringUtil.isEmpty(eText.getText().toString())) {
                        // Backspace on an empty box removes it only when the item above is text,
                        // and that item also takes the focus. The first box, or a box under an
                        // image or audio item, stays.
                        boolean canDelete = focePreText((int) textView.getTag());
                        if (canDelete) {
                            deleteView((int) textView.getTag());
                        }
                    }
                } else {
                    // Only the ENTER down event is consumed here; other keys reach the box.
                    LogUtils.printTagLuo("按键：" + keyCode + "   " + KeyEvent.KEYCODE_DEL);
                    // Backspace key-up also ends up here and is passed through as false.
                    return keyCode == KeyEvent.KEYCODE_ENTER;
                }
                return false;
            }
        });
        eText.requestFocus();
        // The presenter entry and the view go in at the same index so data order and layout order
        // stay aligned; inserting into only one would shift every later position-based insert.
        if (tag != -1) {
            mPresent.addText(mPresent.getTagId(false), "", tag + 1);
            mScsReleaseContent.addView(textView, tag + 1);
        } else {
            //未指定位置
            mPresent.addText(mPresent.getTagId(false), "");
            mScsReleaseContent.addView(textView);
        }
    }

    /*
    获取View的展示位置
     */
    public int getViewPos(int tag) {
        // Scans every child without stopping, so the last child with a matching tag wins; returns
        // -1 for an empty layout or an unknown tag.
        int result = -1;
        int allC = mScsReleaseContent.getChildCount();
        if (allC > 0) {
            for (int i = 0; i < allC; i++) {
                if (tag == (int) mScsReleaseContent.getChildAt(i).getTag()) {
                    result = i;
                }
            }
        }
        return result;
    }

    //添加图片
    public void addImageView(String iPath) {
        final View imgView = LayoutInflater.from(SCSReleaseActivity1.this).inflate(R.layout.scs_release_item_img1, null);
        ImageView iView = (ImageView) imgView.findViewById(R.id.scs_release_img);
        String imgPath = "file:///" + iPath;
        //动态计算图片宽高
        int imgW = ImageUtils.getImageWidth(iPath);
        ViewGroup.LayoutParams param = iView.getLayoutParams();
        // The height follows the screen's width/height ratio, not the image's own. On a 1080x1920
        // screen, an image 2000 px wide gets width 1000 (capped at screen width minus 80) and
        // height 1000 / 0.5625 = 1777.
        float scan = (float) ScreenUtils.getScreenWidth(SCSReleaseActivity1.this) / (float) ScreenUtils.getScreenHeight(SCSReleaseActivity1.this);
        // Images narrower than the cap keep the pixel width that getImageWidth reports.
        if (imgW > (ScreenUtils.getScreenWidth(SCSReleaseActivity1.this) - 80)) {
            param.width = ScreenUtils.getScreenWidth(SCSReleaseActivity1.this) - 80;
        } else {
            param.width = imgW;
        }
        //计算高度
        param.height = (int) (param.width / scan);
        iView.setLayoutParams(param);
        ImageUtils.displayImage(imgPath, iView);
        ImageView delBut = (ImageView) imgView.findViewById(R.id.scs_release_remove_but);
        delBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提示删除
                AlertDialogUtils.dialogShow(SCSReleaseActivity1.this, "", "确定要删除当前图片吗？", new AlertDialogUtils.ICallBack() {
                    @Override
                    public boolean OnCallBackDispath(boolean bSucceed, Object obj) {
                        deleteView((int) imgView.getTag());
                        return false;
                    }
                });
            }
        });

        // The tag is set before insertion and passed as the presenter id, following the same rule
        // as text boxes.
        imgView.setTag(mPresent.getTagId(true));
        // With a focused box at index p, the image goes to p + 1 and a fresh text box to p + 2,
        // because addEditText adds one. Focus at 0 gives the image at 1 and the box at 2; with no
        // focus, both are appended.
        if (mPresent.getFocePos() != -1) {
            mPresent.addImg(mPresent.getTagId(false), iPath, mPresent.getFocePos() + 1);
            mScsReleaseContent.addView(imgView, mPresent.getFocePos() + 1);
            addEditText(mPresent.getFocePos() + 1);
        } else {
            mPresent.addImg(mPresent.getTagId(false), iPath);
            mScsReleaseContent.addView(imgView);
            addEditText(-1);
        }
    }

    //添加音频
    public void addAudio(final String path, String name, int duration) {
        final View audioView = LayoutInflater.from(SCSReleaseActivity1.this).inflate(R.layout.scs_release_item_voice1, null);
        RelativeLayout layout = (RelativeLayout) audioView.findViewById(R.id.scs_release_item_voice_layout);
        final ImageView voiceImg = (ImageView) audioView.findViewById(R.id.scs_release_item_voice_img);
        TextView time = (TextView) audioView.findViewById(R.id.scs_release_item_voice_time);
        TextView title = (TextView) audioView.findViewById(R.id.scs_release_item_voice_text);
        time.setText(CommUtils.toMsString(duration));
        title.setText(name);
        ImageView deleteImg = (ImageView) audioView.findViewById(R.id.scs_release_remove_but);
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提示删除
                AlertDialogUtils.dialogShow(SCSReleaseActivity1.this, "", "确定要删除当前声音吗？", new AlertDialogUtils.ICallBack() {
                    @Override
                    public boolean OnCallBackDispath(boolean bSucceed, Object obj) {
                        deleteView((int) audioView.getTag());
                        return false;
                    }
                });
            }
        });

        // Audio items use the same tag scheme, and this tag is what transcoding later matches.
        audioView.setTag(mPresent.getTagId(true));
        audioView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //播放声音
                SoundUtil.getInstance().playVoice(SCSReleaseActivity1.this, path, voiceImg, new IPlayListener() {
                    @Override
                    public void playPause() {

                    }

                    @Override
                    public void playOver() {

                    }

                    @Override
                    public void updateState(int pos, boolean show) {

                    }
                });
            }
        });
        //有焦点位置时在支持插入的情况下插入到其后，否则直接追加到后边
        if (mPresent.getFocePos() != -1) {
            // addVoice can refuse the item. When it returns false, neither the view nor the
            // following text box is added, which keeps layout and data in step.
            if (mPresent.addVoice(mPresent.getTagId(false), path, name, duration, mPresent.getFocePos() + 1)) {
                mScsReleaseContent.addView(audioView, mPresent.getFocePos() + 1);
                addEditText(mPresent.getFocePos() + 1);
            }
        } else {
            if (mPresent.addVoice(mPresent.getTagId(false), path, name, duration, -1)) {
                mScsReleaseContent.addView(audioView);
                addEditText(-1);
            }
        }
    }

    @Override
    protected void initTitleBar() {
        mScsReleaseTitle.setTitleContent("编辑内容");
        mScsReleaseTitle.changeBackToText("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回
                AlertDialogUtils.dialogShow(SCSReleaseActivity1.this, null, "确定要取消编辑吗？", new AlertDialogUtils.ICallBack() {
                    @Override
                    public boolean OnCallBackDispath(boolean bSucceed, Object obj) {
                        finish();
                        return false;
                    }
                });
            }
        });
        // Publishing sends the presenter's item list together with the title text; only the title
        // is validated first.
        mScsReleaseTitle.setRightText("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发布内容
                if (checkCommit()) {
                    mPresent.commitContent(mPresent.getData(), mScsReleaseTitleText.getText().toString());
                }
            }
        });
    }

    @Override
    protected String getActivityName() {
        return "圈子详情";
    }

    @Override
    public Context getContext() {
        return SCSReleaseActivity1.this;
    }

    @Override
    public void requestComplete() {

    }

    @Override
    public void onNoMoreData() {

    }

    private void hideSofKey() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    private void showSoftKey() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(getWindow().getCurrentFocus(), 0);
        }
    }

    /*
   上传回调
    */
    @Subscribe
    public void onEvent(UploadContentEvent uce) {
        // On success the presenter gets the finished flag, item position and uploaded path. On
        // failure the loading indicator is dismissed and the user is asked to retry.
        if (uce.isSuccess()) {
            mPresent.updateUploadDataPath(uce.isFinish(), uce.getPos(), uce.getPath());
        } else {
            //返回失败，上传失败，提示
            mPresent.disMissLoading();
            SystemUtils.showToast(this, "上传失败，请重试");
        }
    }

    /**
     * 选择图片或音频的回调事件
     */
    @Subscribe
    public void onEvent(ImageSelectEvent ise) {
        //判断是图片还是音频
        if (ise.getType() == 1) {
            //添加图片
            if (ise.getList().size() > 0) {
                // Only the first selected path is used, and an empty list adds nothing; event
                // types other than 1 and 2 are ignored.
                String imgPath = ise.getList().get(0);
                LogUtils.printTagLuo("选中的图片路径：" + imgPath);
                addImageView(imgPath);
            }
        } else if (ise.getType() == 2) {
            //添加音频
            if (ise.getList().size() > 0) {
                String audioPath = ise.getList().get(0);
                LogUtils.printTagLuo("选中的音频路径：" + audioPath);
                addAudio(audioPath, ise.getName(), ise.getDuration());
            }
        }
    }

    @OnClick({R.id.scs_insert_img, R.id.scs_insert_voice})
    public void onClick(View view) {
        // Neither branch adds an item itself; addImageView and addAudio are called only from the
        // ImageSelectEvent handler.
        switch (view.getId()) {
            case R.id.scs_insert_img:
                //插入图片，跳转到选择图片页面
                Intent intent = new Intent(SCSReleaseActivity1.this, SelectPicActivity.class);
                intent.putExtra("from_material", true);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.scs_insert_voice:
                //插入音频
                if (mPresent.canAddAudio()) {
                    AlertDialogUtils.dialogShowWithBut(SCSReleaseActivity1.this, "温馨提示", "1、暂只能插入MP3格式声音\n2、声音时长不超过30分钟",
                            "选择声音", "取消", new AlertDialogUtils.ICallBack() {
                                @Override
                                public boolean OnCallBackDispath(boolean bSucceed, Object obj) {
                                    Intent intent = new Intent(SCSReleaseActivity1.this, DirListActivity.class);
                                    intent.putExtra(DirListActivity.FORMAT, "mp3");
                                    SCSReleaseActivity1.this.startActivity(intent);
                                    return false;
                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void addText(SCSReleaseTextClass text) {

    }

    @Override
    public void addImg(SCSReleaseImgClass img) {

    }

    @Override
    public void addVoice(SCSReleaseVoiceClass voice) {

    }

    @Override
    public void showHint(String str) {
        //展示提示
        SystemUtils.showToast(this, str);
    }

    @Override
    public void updateFinish() {
        finish();
    }

    @Override
    public void transcoding(int tag, boolean success, String path) {
        //转码回调
        int count = mScsReleaseContent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = mScsReleaseContent.getChildAt(i);
            if ((int) view.getTag() == tag) {
                TextView tv = (TextView) view.findViewById(R.id.scs_release_item_encode);
                if (success) {
                    tv.setVisibility(View.INVISIBLE);
                    mPresent.modifyVoice(tag, path);
                } else {
                    tv.setText("转码失败，请删除重试");
                }
            }
        }
    }

    /*
    删除内容项
     */
    public void deleteView(int tag) {
        // Stops at the first match once both the presenter and view removals succeed. If the
        // presenter refuses, the view stays and the scan continues.
        int count = mScsReleaseContent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = mScsReleaseContent.getChildAt(i);
            if ((int) view.getTag() == tag) {
                //删除对应项
                boolean bDele = mPresent.deleteView(tag);
                if (bDele) {
                    mScsReleaseContent.removeViewAt(i);
                    return;
                } else {
                    SystemUtils.showToast(SCSReleaseActivity1.this, "删除失败");
                }
            }
        }
    }

    /*
    获取焦点前移
     */
    public boolean focePreText(int tag) {
        // Returns true only when the item directly above the tagged view is a text entry in the
        // presenter, after moving focus to it. An item at index 0, an unknown tag, or a null or
        // non-text entry above all give false.
        int count = mScsReleaseContent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = mScsReleaseContent.getChildAt(i);
            if ((int) view.getTag() == tag) {
                //进行判断，只有上一条数据为文本是时，才进行获取焦点，否则不进行该处理
                if (i - 1 >= 0) {
                    View view1 = mScsReleaseContent.getChildAt(i - 1);
                    SCSReleaseParentClass data = mPresent.getfromTag((int) view1.getTag());
                    if (data != null) {
                        if (data instanceof SCSReleaseTextClass) {
                            mScsReleaseContent.getChildAt(i - 1).requestFocus();
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            }
        }
        return false;
    }

    /*
    获取插入位置
     */
    public int getPosInlayout(int tag) {
        // Returns the first matching index or -1; addEditText treats -1 as append.
        int count = mScsReleaseContent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = mScsReleaseContent.getChildAt(i);
            if ((int) view.getTag() == tag) {
                //指定位置为上一个之后
                return i;
            }
        }
        return -1;
    }

    /*
    检测提交参数是否正确
     */
    public boolean checkCommit() {
        // The title counts as missing when the field or its text is null or empty; body items are
        // not checked.
        if (mScsReleaseTitleText != null && mScsReleaseTitleText.getText() != null) {
            if (StringUtil.isEmpty(mScsReleaseTitleText.getText().toString())) {
                SystemUtils.showToast(SCSReleaseActivity1.this, "标题不能为空");
                return false;
            } else {
                return true;
            }
        } else {
            SystemUtils.showToast(SCSReleaseActivity1.this, "标题不能为空");
            return false;
        }
    }

    //重写返回按键事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the cancel confirmation, and finish runs only from its callback. The method
        // returns false for every key and never calls super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialogUtils.dialogShow(SCSReleaseActivity1.this, null, "确定要取消编辑吗？", new AlertDialogUtils.ICallBack() {
                @Override
                public boolean OnCallBackDispath(boolean bSucceed, Object obj) {
                    finish();
                    return false;
                }
            });
        }
        //默认返回false，不消耗调该事件
        //返回true，消耗掉该事件
        return false;
    }
}
