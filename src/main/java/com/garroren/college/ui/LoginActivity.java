/*
 * Login screen that runs logout on entry, prefills the account box from saved login names and
 * enables the login button only while both the name and password fields hold text. Clicks open a
 * dropdown of past names, toggle password visibility or hand the credentials to the injected
 * presenter. On onLoginSuccess the name is saved to the local database, a result code and a
 * LoginEvent are sent and the screen closes. afterCreate dereferences mPresent, so injection
 * through setInjectActivity must already have happened.
 */
package com.garroren.college.ui;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.db.DBManager;
import com.garroren.college.db.dao.UserNameEntityDao;
import com.garroren.college.db.entity.UserNameEntity;
import com.garroren.college.service.event.LoginEvent;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.LoginIView;
import com.garroren.college.ui.mvp.present.LoginPresent;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.widget.titlebar.TitleBar;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * description 用户登录界面
 */
public class LoginActivity extends BaseActivity implements LoginIView {


    @BindView(R.id.edt_input_name)
    EditText mEdtInputName;
    @BindView(R.id.edt_input_password)
    EditText mEdtInputPassword;
    @BindView(R.id.login_btn_phone)
    Button mLoginBtnPhone;
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    /**
     * Filled by LoginActivity_MembersInjector, which assigns the field directly; Dagger field
     * injection needs it non-private.
     */
    @Inject
    LoginPresent mPresent;
    @BindView(R.id.iv_input_name)
    ImageView mIvInputName;
    @BindView(R.id.iv_show_password)
    ImageView mIvShowPassword;
    /**
     * Passed to setResult on success so the calling screen can recognise a completed login.
     */
    public static final int LOGIN_RESULT_SUCCESS = 0x1111;
    /**
     * Built lazily on the first dropdown click when saved names exist; while it stays null,
     * dropdown clicks do nothing.
     */
    private PopupWindow usernamePopWindow;

    /**
     * Track whether the password shows as plain text and whether the name dropdown is open; each
     * click flips the matching flag and icon.
     */
    private Boolean isShowPassword = false, isShowName = false;
    /**
     * Saved login records, newest first, as loaded by review.
     */
    private List<UserNameEntity> dataList;
    /**
     * Distinct saved names for the dropdown, built oldest first; see review.
     */
    private ArrayList<String> moreList;
    private ListView mListView;
    /**
     * Ensures initNamePopupWindow builds the popup and its list only once.
     */
    private boolean mInitPopup;

    @Override
    protected void setInjectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void afterCreate() {
        // Attached first so the presenter holds this view before any login can be requested.
        mPresent.attachView(this);
        CommUtils.logout();
        // Prefill runs before the watchers are added, so setting the saved name there fires no
        // enable check.
        review();
        mEdtInputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enabled only when both fields are non-empty; typing "a" with an empty password
                // keeps it disabled, and a single space counts as text because length is checked
                // untrimmed.
                if (s.length() > 0 && mEdtInputPassword.getText().length() != 0) {
                    mLoginBtnPhone.setEnabled(true);
                } else {
                    mLoginBtnPhone.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEdtInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the name watcher, so whichever field changes last decides the button
                // state from both lengths.
                if (s.length() != 0 && mEdtInputName.getText().length() > 0) {
                    mLoginBtnPhone.setEnabled(true);
                } else {
                    mLoginBtnPhone.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setTitleContent(getActivityName());

    }

    @Override
    protected String getActivityName() {
        return "用户登录";
    }

    /**
     * Reads every saved UserNameEntity, puts the newest name into the account box with the cursor
     * at its end, and builds moreList for the dropdown.
     */
    private void review() {
        DBManager<UserNameEntity> dbManager = new DBManager<>(UserNameEntity.class);
        QueryBuilder<UserNameEntity> queryBuilder = dbManager.getQueryBuilder();
        /*降序  最近登录账号置前*/
        queryBuilder.orderDesc(UserNameEntityDao.Properties.Id);
        // With ids descending, index 0 holds the highest id, the most recently inserted row.
        dataList = dbManager.findDataList(queryBuilder);
        // On a non-empty list every pass writes the same index 0 entry, so the box ends up showing
        // the newest name; an empty list leaves the box as it was.
        for (int i = dataList.size() - 1; i >= 0; i--) {
            mEdtInputName.setText(dataList.get(0).getName());
        }
        // EditText text is an Editable, which is Spannable, so this places the cursor after the
        // prefilled name.
        CharSequence text = mEdtInputName.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
        moreList = new ArrayList<>();
        // Walks from the last index back to 0, so names come out oldest first, and contains drops
        // repeats. Example: ids 3, 2, 1 named b, a, b give moreList [b, a].
        for (int i = dataList.size() - 1; i >= 0; i--) {
            if (!moreList.contains(dataList.get(i).getName())) {
                moreList.add(dataList.get(i).getName());
            }
        }
    }

    /**
     * Builds the name dropdown as a ListView over moreList inside a popup as wide as the name box.
     */
    private void initNamePopupWindow(List<UserNameEntity> dataList) {
        ArrayAdapter<String> mAdapter = new ArrayAdapter<>(this, R.layout.account_list_item,
                R.id.account_item_tx, moreList);
        mListView = new ListView(this);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies the picked name into the box and closes the popup, which runs the dismiss
                // listener below to reset the flag and arrow.
                mEdtInputName.setText(moreList.get(position));
                usernamePopWindow.dismiss();
            }
        });

        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Read at click time, after layout, so this is the box's measured width rather than the 0
        // reported before layout.
        int width = mEdtInputName.getWidth();
        System.out.println(width);
        // The final true makes the popup focusable, so it takes key events such as back while
        // shown.
        usernamePopWindow = new PopupWindow(mListView, width, height, true);
        usernamePopWindow.setOutsideTouchable(true);
        // However the popup closes, this resets isShowName and the arrow icon so they stay in step
        // with it.
        usernamePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShowName = false;
                mIvInputName.setImageResource(R.drawable.username_down);
            }
        });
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
     * One handler for the bound views, dispatched by view id; an id without a case falls through
     * the switch and does nothing.
     */
    @OnClick({2131230984, 2131231100, 2131231587, 2131230985, 2131231102, 2131231175})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_input_name:
                // Built on the first click only when saved names exist; with none,
                // usernamePopWindow stays null and the click has no effect.
                if (moreList != null && moreList.size() > 0 && !mInitPopup) {
                    mInitPopup = true;
                    initNamePopupWindow(dataList);
                }
                if (usernamePopWindow != null) {
                    if (!isShowName) {
                        // Shows the list 5 pixels left of and 35 pixels below the name box's
                        // lower-left corner.
                        usernamePopWindow.showAsDropDown(mEdtInputName, -5, 35);
                        isShowName = true;
                        mIvInputName.setImageResource(R.drawable.username_up);
                    } else if (isShowName) {
                        // Dismissing also fires the listener, which sets the same flag and icon
                        // again.
                        usernamePopWindow.dismiss();
                        mIvInputName.setImageResource(R.drawable.username_down);
                        isShowName = false;
                    }
                }
                break;

            case R.id.iv_show_password://点击可见图标
                if (!isShowPassword) {//如果是隐藏密码
                    //实现密码可见
                    mEdtInputPassword.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    isShowPassword = true;//设置标记
                    mIvShowPassword.setImageResource(R.drawable.password_show);//图标设为可见密码
                } else {
                    //实现密码隐藏
                    mEdtInputPassword.setTransformationMethod(
                            PasswordTransformationMethod.getInstance());
                    isShowPassword = false;
                    mIvShowPassword.setImageResource(R.drawable.password_normal);//图标设为隐藏密码
                }
                // Keeps the cursor after the last character once the display mode changes.
                CharSequence text = mEdtInputPassword.getText();
                if (text instanceof Spannable) {
                    Spannable spanText = (Spannable) text;
                    Selection.setSelection(spanText, text.length());
                }
                break;

            case R.id.login_btn_phone://按钮登录
                // Only the password is checked here; the name is sent untrimmed, while
                // onLoginSuccess later stores it trimmed.
                if (StringUtil.isEmpty(mEdtInputPassword.getText().toString())) {
                    SystemUtils.showToast(this, "请输入密码");
                    return;
                }
                mPresent.login(mEdtInputName.getText().toString(),
                        mEdtInputPassword.getText().toString());
                break;
        }
    }

    /**
     * Stores the login name, signals success by toast, result code and LoginEvent, then closes the
     * screen.
     */
    @Override
    public void onLoginSuccess() {
        SystemUtils.showToast(this, "登陆成功");
        DBManager<UserNameEntity> dao = new DBManager<>(UserNameEntity.class);
        // Only the name is set; review later sorts these rows by id and drops repeated names from
        // the dropdown.
        UserNameEntity entity = new UserNameEntity();
        entity.setName(mEdtInputName.getText().toString().trim());
        dao.insertOrReplace(entity);
        setResult(LOGIN_RESULT_SUCCESS);
        // Posted on the default EventBus so subscribers elsewhere learn of the login.
        EventBus.getDefault().post(new LoginEvent(1));
        finish();
    }
}
