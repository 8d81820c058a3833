/*
 * Lets the user edit a study circle's description. afterCreate attaches the presenter, passes it
 * the launching Intent and installs a watcher that caps input length as the user types. setDesc
 * fills the field when given non-empty text. The title bar's confirm button runs checkName and,
 * only on success, sends the text to the presenter's reqChangeDesc. The presenter answers through
 * changeDesc, which shows its message and closes the screen.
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
import com.garroren.college.ui.mvp.iview.study_circle.SCSChangeDescIView;
import com.garroren.college.ui.mvp.present.study_circle.SCSChangeDescPresent;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.widget.inputText.ClearEditText;
import com.garroren.college.widget.titlebar.TitleBar;

import javax.inject.Inject;

public class SCSChangeDescActivity extends BaseActivity implements SCSChangeDescIView {
    /**
     * Length limit in chars as counted by CharSequence.length, applied both while typing and on
     * submit. The hint text below also states this number, so the two must change together.
     */
    public static final int SCS_DESC_MAX_LEN = 140;
    public static final String SCS_DESC_MAX_LEN_HINT = "最长不超这140个字";

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.edittext_search)
    ClearEditText mEdittextSearch;

    @Inject
    SCSChangeDescPresent mPresent;

    @Override
    protected void setInjectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scs_change_desc_layout;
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
                // A keystroke or paste that goes past the limit is cut back: 150 chars become the
                // first 140, and the cursor moves to the end. The setText call runs this watcher
                // again with 140 chars, which fails the test, so the text is not cut a second
                // time.
                if (s != null && s.length() > SCS_DESC_MAX_LEN) {
                    SystemUtils.showToast(SCSChangeDescActivity.this, SCS_DESC_MAX_LEN_HINT);
                    mEdittextSearch.setText(s.subSequence(0, SCS_DESC_MAX_LEN));
                    mEdittextSearch.setSelection(mEdittextSearch.length());
                }
            }
        });
    }

    @Override
    protected void initTitleBar() {
        mTitlebar.setTitleContent("圈简介");
        mTitlebar.setRightText("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only text that passes checkName is sent. On failure checkName has already shown
                // a toast, so nothing more happens here.
                if (checkName()) {
                    mPresent.reqChangeDesc(mEdittextSearch.getText().toString());
                }
            }
        });
    }

    @Override
    protected String getActivityName() {
        return "圈简介";
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void changeDesc(String result) {
        SystemUtils.showToast(SCSChangeDescActivity.this, result);
        finish();
    }

    @Override
    public void requestComplete() {

    }

    @Override
    public void setDesc(String name) {
        // Null or empty text leaves the field as it is.
        if (StringUtil.isNotEmpty(name)) {
            mEdittextSearch.setText(name);
        }
    }

    @Override
    public void onNoMoreData() {

    }

    /**
     * Returns true only for 1 to 140 chars that are not all whitespace. For example, three spaces
     * pass the first emptiness test but trim to length 0, so they are rejected. Each rejection
     * shows its own toast.
     */
    public boolean checkName() {
        if (StringUtil.isNotEmpty(mEdittextSearch.getText().toString())) {
            if (mEdittextSearch.getText().toString().length() > SCS_DESC_MAX_LEN) {
                SystemUtils.showToast(this, SCS_DESC_MAX_LEN_HINT);
                return false;
            } else if (mEdittextSearch.getText().toString().trim().length() == 0) {
                SystemUtils.showToast(this, "圈简介不能为空");
                return false;
            }
        } else {
            SystemUtils.showToast(this, "圈简介不能为空");
            return false;
        }

        return true;
    }
}
