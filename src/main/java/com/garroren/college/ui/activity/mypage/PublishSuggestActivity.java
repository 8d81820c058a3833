/*
 * Collects a user suggestion. Shortly after creation the text field gets the soft keyboard, and
 * the title bar's right-hand button runs submit. submit requires at least 10 characters and a gap
 * of at least ten minutes since the last stored submission time before it hands the text to the
 * presenter. When the presenter reports success through onSubmitResult, the current time is stored
 * and a one-button dialog is shown whose confirm button closes the screen.
 */
package com.garroren.college.ui.activity.mypage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;

import com.garroren.college.MySharePerference;
import com.garroren.college.R;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.PublishSuggestIView;
import com.garroren.college.ui.mvp.present.PublishSuggestPresent;
import com.garroren.college.utils.AlertDialogUtils;
import com.garroren.college.utils.DateUtil;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.widget.dialog.ModifyDialog;
import com.garroren.college.widget.titlebar.TitleBar;

import java.util.Date;

import javax.inject.Inject;

public class PublishSuggestActivity extends BaseActivity implements PublishSuggestIView {
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.edittext)
    EditText mEdittext;
    @Inject
    PublishSuggestPresent mPresent;

    @Override
    protected void setInjectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_suggest;
    }

    @Override
    protected void afterCreate() {
        mPresent.attachView(this);
        // The 200 ms delay gives the field time to be laid out before the keyboard is requested.
        // The null check covers the case where the bindings are cleared before the runnable runs.
        mEdittext.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mEdittext != null) {
                    InputMethodManager inManager = (InputMethodManager) mEdittext.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    inManager.showSoftInput(mEdittext, 0);
                }
            }
        }, 200);
    }

    @Override
    protected void initTitleBar() {
        mTitlebar.setTitleContent(getActivityName());
        mTitlebar.setRightTextWithColor("提交", getResources().getColor(R.color.commcolor), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    @Override
    protected String getActivityName() {
        return "我要提建议";
    }

    private void submit() {
        String subText = mEdittext.getText().toString();
        // length() counts UTF-16 units, so text of 9 units shows the length toast while text of 10
        // units passes.
        if (!StringUtil.isEmpty(subText) && subText.length() >= 10) {
            String time = MySharePerference.getInstance().getPublishSuggentTime();
            if (!StringUtil.isEmpty(time)) {
                // The stored string is parsed with DateUtil's date-time format and converted to
                // epoch milliseconds for comparison with the current time.
                long lastTime = DateUtil.getDateByDateTimeFormat(time).getTime();
                long nowTime = new Date().getTime();
                // 两次提交至少间隔10分钟
                if (nowTime - lastTime < 600000L) {
                    // For example, a stored time of 12:00:00 and a current time of 12:09:59 give
                    // 599000 ms, which is below 600000, so the toast is shown and nothing is sent.
                    SystemUtils.showToast(this, "操作太频繁，休息下吧！");
                    return;
                }
            }
            mPresent.submit(subText);
        } else {
            SystemUtils.showToast(this, "建议不能少于10个字");
        }
    }

    @Override
    public void onSubmitResult() {
        // The cooldown timestamp is written here rather than in submit, so the ten-minute window
        // starts only when onSubmitResult is called.
        MySharePerference.getInstance().setPublishSuggestTime(DateUtil.getTodayTimeFormat());
        ModifyDialog dialog = AlertDialogUtils.showAppDialogWithOneButton(this, "感谢您的支持，您的建议我们已经收到了，您的宝贵意见是我们改进的方向", new ModifyDialog.OnModifyDialogClickListener() {
            @Override
            public void onConfirmClick(boolean result) {
                finish();
            }
        });
        // The confirm button's label is replaced after the dialog is built, overriding whatever
        // text AlertDialogUtils set.
        dialog.getConfirmButton().setText("好的");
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

}
