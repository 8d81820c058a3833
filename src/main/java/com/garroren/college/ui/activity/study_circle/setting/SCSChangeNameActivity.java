/*
 * Lets the user rename a study circle. afterCreate attaches the presenter, hands it the launching
 * Intent and installs a watcher that trims typing to 12 chars. setName fills the field when given
 * text. The confirm button runs checkName and then sends the name through reqChangeName. The
 * presenter answers through changeName, which closes the screen only on success. It may also
 * answer through haveName: a taken name shows a toast, and a free one sends the same request.
 */
package com.garroren.college.ui.activity.study_circle.setting;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;

import com.garroren.college.R;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.study_circle.SCSChangeNameIView;
import com.garroren.college.ui.mvp.present.study_circle.SCSChangeNamePresent;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.widget.inputText.ClearEditText;
import com.garroren.college.widget.titlebar.TitleBar;

import javax.inject.Inject;

public class SCSChangeNameActivity extends BaseActivity implements SCSChangeNameIView {
    /**
     * Name limit in chars. Both toasts for too-long input state this number in their text, so all
     * three must change together.
     */
    public static final int SCS_NAME_MAX_LEN = 12;

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.edittext_search)
    ClearEditText mEdittextSearch;

    @Inject
    SCSChangeNamePresent mPresent;

    @Override
    protected void setInjectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scs_change_name_layout;
    }

    @Override
    protected void afterCreate() {
        mPresent.attachView(this);
        mPresent.initParam(getIntent());

        mEdittextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Past the limit the text is cut: 15 chars become the first 12, and the cursor
                // moves to the end. The setText call re-enters this watcher with 12 chars, which
                // does not trigger a second cut.
                if (s != null && s.length() > SCS_NAME_MAX_LEN) {
                    SystemUtils.showToast(SCSChangeNameActivity.this, "最长不超过12个字");
                    mEdittextSearch.setText(s.subSequence(0, SCS_NAME_MAX_LEN));
                    mEdittextSearch.setSelection(mEdittextSearch.length());
                }
            }
        });
    }

    @Override
    protected void initTitleBar() {
        mTitlebar.setTitleContent("圈名称");
        mTitlebar.setRightText("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkName()) {
                    // Sends the field's current text with the fixed second argument "1". The same
                    // call appears in haveName.
                    mPresent.reqChangeName(mEdittextSearch.getText().toString(), "1");
                }
            }
        });
    }

    @Override
    protected String getActivityName() {
        return "圈名称";
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void changeName(String result, boolean result_boolean) {
        SystemUtils.showToast(SCSChangeNameActivity.this, result);
        if (result_boolean) {
            finish();
        }
    }

    @Override
    public void requestComplete() {

    }

    /**
     * Null or empty names leave the field unchanged.
     */
    @Override
    public void setName(String name) {
        if (StringUtil.isNotEmpty(name)) {
            mEdittextSearch.setText(name);
        }
    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public void haveName(boolean result) {
        if(result){
            SystemUtils.showToast(SCSChangeNameActivity.this, "名称已被占用");
        }else{
            mPresent.reqChangeName(mEdittextSearch.getText().toString(), "1");
        }
    }

    /**
     * Accepts 1 to 12 chars that are not all whitespace. For example, "  " is non-empty but trims
     * to length 0, so it is rejected. Every rejection shows a toast.
     */
    public boolean checkName() {
        if (StringUtil.isNotEmpty(mEdittextSearch.getText().toString())) {
            if (mEdittextSearch.getText().toString().length() > SCS_NAME_MAX_LEN) {
                SystemUtils.showToast(this, "最长不超过12个字");
                return false;
            } else if (mEdittextSearch.getText().toString().trim().length() == 0) {
                SystemUtils.showToast(this, "圈名称不能为空");
                return false;
            }
        } else {
            SystemUtils.showToast(this, "圈名称不能为空");
            return false;
        }

        return true;
    }
}
