/*
 * Settings screen that shows the cache size and the downloaded-course size, and lets the user
 * clear either one, open the about screen, or log out. All work goes through the injected
 * presenter. afterCreate attaches the view and asks for both sizes, and the presenter answers
 * through the view callbacks further down. Both clear actions show the shared progress dialog
 * first. Their success callbacks dismiss it, then ask the presenter for the size again so the
 * label is refreshed.
 */
package com.garroren.college.ui.activity.mypage;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.log.LogUtils;
import com.garroren.college.manager.LoginCheckManager;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.contract.SettingContract;
import com.garroren.college.ui.mvp.present.SettingPresent;
import com.garroren.college.utils.AlertDialogUtils;
import com.garroren.college.utils.FileUtil;
import com.garroren.college.utils.ScreenUtils;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.widget.ProgressDialog1;
import com.garroren.college.widget.titlebar.TitleBar;

import java.util.Locale;

import javax.inject.Inject;

public class SettingActivity extends BaseActivity implements SettingContract.IView {

    /**
     * Filled in by setInjectActivity, so it can be used from afterCreate onward.
     */
    @Inject
    SettingPresent mPresent;

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;

    @BindView(R.id.text_size)
    TextView mTvSize;

    @BindView(R.id.down_text_size)
    TextView mDownTextSize;

    @BindView(R.id.linear_clear_down)
    LinearLayout mLinearClearDown;

    @BindView(R.id.exit_botton)
    Button mButton;

    /**
     * Shared by both clear actions; it is created in afterCreate, so nothing may show it before
     * then.
     */
    private ProgressDialog1 mProgressDialog;

    @Override
    protected void setInjectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void afterCreate() {
        // The view must be attached before the size requests below, because their results come
        // back through this view's callbacks.
        mPresent.attachView(this);
        // LoginCheckManager.isLogin is read once when the screen is created; the logout button
        // stays hidden for the life of this screen if the user was not logged in.
        if (!LoginCheckManager.isLogin) {
            mButton.setVisibility(View.GONE);
        }
        mPresent.getCacheLength();
        mPresent.getDownCourseSize();

        // The back key can cancel the dialog, but a touch outside it cannot.
        mProgressDialog = new ProgressDialog1(this, R.style.loading_dialog);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setCancelable(true);
    }

    @Override
    protected void initTitleBar() {
        mTitlebar.setTitleContent(getActivityName());
    }

    @Override
    protected String getActivityName() {
        return "设置";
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
     * Only the exit, clear-cache, about and clear-downloads ids have case branches; a click on any
     * other bound id falls through the switch and does nothing.
     */
    @OnClick({R.id.exit_botton, R.id.linear_clear, R.id.about, R.id.linear_clear_down, 2131231502})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_botton:
                // The callback ignores both of its arguments and starts logout whenever
                // AlertDialogUtils invokes it; logout finishes through onLoginOut.
                AlertDialogUtils.dialogShow(SettingActivity.this, "", "是否退出登录？", new AlertDialogUtils.ICallBack() {
                    @Override
                    public boolean OnCallBackDispath(boolean b, Object o) {
                        mPresent.loginout();
                        return false;
                    }
                });
                break;
            case R.id.linear_clear:
                AlertDialogUtils.dialogShow(SettingActivity.this, "", "确认要清除所有缓存吗？", new AlertDialogUtils.ICallBack() {
                    @Override
                    public boolean OnCallBackDispath(boolean b, Object o) {
                        // The dialog is shown before the clear starts, and onClearCacheSuccess
                        // dismisses it.
                        mProgressDialog.show();
                        mPresent.clearCache();
                        return false;
                    }
                });
                break;
            case R.id.about:
                Intent intent = new Intent(SettingActivity.this, AboutActivity.class);
                startActivity(intent);
                ScreenUtils.photoScreenData();
                break;
            case R.id.linear_clear_down:
                // The confirm dialog is offered only when the downloaded-size label does not read
                // "0B", so a click with nothing downloaded does nothing.
                if (!"0B".equals(mDownTextSize.getText())) {
                    AlertDialogUtils.dialogShow(SettingActivity.this, "", "将要删除当前设备的所有下载课件？", new AlertDialogUtils.ICallBack() {
                        @Override
                        public boolean OnCallBackDispath(boolean b, Object o) {
                            mProgressDialog.show();
                            mPresent.clearDownCourse();
                            return false;
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void setCacheLength(String format) {
        mTvSize.setText(format);
    }

    /**
     * The work is posted with runOnUiThread so the presenter can report success from a background
     * thread while the dialog and the views are still touched on the main thread.
     */
    @Override
    public void deleteCourseSucc() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }

                // Asks for the size again; the new value comes back through setDownCourseLength
                // and replaces the old label.
                mPresent.getDownCourseSize();
                SystemUtils.showToast(SettingActivity.this, "清除成功");
            }
        });
    }

    @Override
    public void setDownCourseLength(String length) {
        mDownTextSize.setText(length);
        LogUtils.printTagLuo("下载课大小：" + length);
    }

    @Override
    public void onLoginOut() {
        SystemUtils.showToast(SettingActivity.this, "退出成功");
        // Closes the settings screen once logout is reported.
        finish();
    }

    @Override
    public void onClearCacheSuccess(final long deleteLength) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                // Refreshes the cache label; the new value arrives through setCacheLength.
                mPresent.getCacheLength();
                String deleteData = FileUtil.formetFileSize(deleteLength);
                String cleardata = String.format(Locale.getDefault(), "清除成功%s", deleteData);
                SystemUtils.showToast(SettingActivity.this, cleardata);
            }
        });
    }

}
