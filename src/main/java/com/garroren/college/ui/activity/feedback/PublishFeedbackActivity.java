/*
 * Lets the user write a feedback post: pick a category from a popup, type text, attach pictures
 * shown in a grid, and submit through the injected presenter. The pictures live in the static list
 * BitmapUtil.tempSelectBitmap. The grid clicks, long clicks and submit all read that list, and
 * finish clears it so the next screen starts empty. The presenter is attached in afterCreate
 * before it is asked for categories, and it ends the screen through onSubmitSuccess.
 */
package com.garroren.college.ui.activity.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.garroren.college.R;
import com.garroren.college.bean.base.PopBaseEntity;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.http.thread.ThreadPoolManager;
import com.garroren.college.ui.adapter.GridViewAdapter;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.PublishFeedbackView;
import com.garroren.college.ui.mvp.present.PublishFeedBackPresent;
import com.garroren.college.utils.BitmapUtil;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.widget.PopupWindowWidget;
import com.garroren.college.widget.dialog.PicFragmentDialog;
import com.garroren.college.widget.popwindow.PhotoPopupWindow;
import com.garroren.college.widget.titlebar.TitleBar;

import java.util.ArrayList;

import javax.inject.Inject;

public class PublishFeedbackActivity extends BaseActivity implements PublishFeedbackView {

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.linear_type)
    LinearLayout mLinearType;
    @BindView(R.id.edittext)
    EditText mEdittext;
    @BindView(R.id.gridview)
    GridView mGridView;
    @BindView(R.id.text_type)
    TextView mTextType;

    @Inject
    PublishFeedBackPresent mPresent;
    /**
     * Stays null until setPopData builds it, so tapping the category row does nothing before the
     * categories arrive.
     */
    private PopupWindow courseTypePopWindow;  //分类弹窗
    private PhotoPopupWindow mPhotoPopupWindow;
    private GridViewAdapter mGridViewAdapter;

    @Override
    protected void setInjectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_feedback;
    }

    @Override
    protected void afterCreate() {
        mPresent.attachView(this);
        initViewAndData();
    }

    /**
     * 初始化view，及data
     */
    private void initViewAndData() {
        mPhotoPopupWindow = new PhotoPopupWindow(this);
        mGridViewAdapter = new GridViewAdapter(this);
        mGridViewAdapter.notifyDataSetChanged();
        mGridView.setAdapter(mGridViewAdapter);
        mPresent.requestFeedbackType();
    }

    @Override
    protected void initTitleBar() {
        mTitlebar.setTitleContent("发表效果反馈");
        mTitlebar.setRightText("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    protected String getActivityName() {
        return mTitlebar.getTitleContent();
    }


    @Override
    public Context getContext() {
        return this;
    }


    //设置筛选分类数据
    @Override
    public void setPopData(final ArrayList<PopBaseEntity> list) {
        PopupWindowWidget popupWindowWidget = new PopupWindowWidget(this);
        courseTypePopWindow = popupWindowWidget.initPopupWindow(list, new PopupWindowWidget.IOnItemClickListener() {
            @Override
            public void onItemClickListener(AdapterView<?> parent, View view, int position, long id) {
                // The list captured here is the one the popup shows, so position indexes it
                // directly. The chosen name goes into mTextType, which submit requires to be
                // non-empty.
                PopBaseEntity popBaseEntity = list.get(position);
                mPresent.setSelectPopData(popBaseEntity);
                mTextType.setText(popBaseEntity.getName());
            }
        }, null);
    }

    @OnItemClick(R.id.gridview)
    void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Cells 0 to size-1 are pictures and the cell at index size opens the photo popup. With 3
        // pictures, position 3 opens the popup, while 0, 1 or 2 open a preview dialog for that
        // index.
        if (position == BitmapUtil.tempSelectBitmap.size()) {
            mPhotoPopupWindow.show(view);
        } else {
            PicFragmentDialog dialog = new PicFragmentDialog();
            Bundle b = new Bundle();
            b.putInt("position", position);
            dialog.setArguments(b);
            dialog.show(getSupportFragmentManager(), "PicFragmentDialog");
        }
    }

    @OnItemLongClick(R.id.gridview)
    boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        // The cell at index size has no picture, so it gets no delete option. The event is
        // consumed in every case, so no item click follows the long press.
        if (BitmapUtil.tempSelectBitmap.size() != position) {
            mPhotoPopupWindow.showOneBtn(view, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by index and refreshes, so later cells shift down one place.
                    BitmapUtil.tempSelectBitmap.remove(position);
                    mGridViewAdapter.notifyDataSetChanged();
                }
            }, "删除");
        }
        return true;
    }


    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera shot is saved on the single-thread pool, off the main thread, and then the
        // presenter is told to refresh the grid. An album result is matched by result code alone,
        // whatever the request code.
        if (requestCode == PhotoPopupWindow.TAKE_PICTURE && resultCode == RESULT_OK) {
            ThreadPoolManager.getSingleThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    BitmapUtil.savePic(BitmapUtil.imageName);
                    mPresent.notifyGridView();
                }
            });
        } else if (resultCode == AlbumActivity.RESULT_ALBUM) {
            //根据返回的结果集，加载图片
            mPresent.loadingPic();
        }
    }

    @OnClick(R.id.linear_type)
    public void onClick() {
        if (courseTypePopWindow != null) {
            courseTypePopWindow.showAsDropDown(mLinearType);
        }
    }

    /**
     * 提交按钮调用
     */
    @Override
    public void submit() {
        // Checks stop at the first failure: category, then at least 10 characters of text (9 is
        // rejected, 10 passes), then at least one picture.
        if (TextUtils.isEmpty(mTextType.getText())) {
            SystemUtils.showToast(this, "分类不能为空");
        } else if (mEdittext.getText().toString().length() < 10) {
            SystemUtils.showToast(this, "内容不少于10字");
        } else if (BitmapUtil.tempSelectBitmap.size() == 0) {
            SystemUtils.showToast(this, "图片不能为空");
        } else {
            mPresent.requestSubmit("", mEdittext.getText().toString());

        }
    }

    @Override
    public void requestComplete() {

    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public void notifyDataSetChanged() {
        mGridViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSubmitSuccess() {
        // Result code 100 is set before finish so the caller receives it.
        setResult(100);
        finish();
    }

    @Override
    public void finish() {
        // Clears the shared static picture list on every exit, the back press included, because
        // the list outlives this activity.
        BitmapUtil.tempSelectBitmap.clear();
        super.finish();
    }
}
