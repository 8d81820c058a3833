/*
 * Search screen: the user types a word or picks one from history, and the result fragment is shown
 * in place of the history fragment. Focus on the search box brings up the history fragment.
 * Pressing Enter or receiving a SearchFragmentEvent records the word through the presenter and
 * calls search, which shows the content fragment. The activity registers with EventBus in
 * afterCreate and unregisters in onDestroy. Work on fragments and on saving history goes to the
 * injected presenter.
 */
package com.garroren.college.ui.activity.search;

import android.content.Context;
import android.os.Bundle;
import android.text.Selection;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.bean.SearchResult;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.log.LogUtils;
import com.garroren.college.service.event.SearchFragmentEvent;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.fragmentview.SearchFragmentView;
import com.garroren.college.ui.mvp.present.fragment.SearchFeedFragmentPresent;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.widget.dialog.SearchContentFragment;
import com.garroren.college.widget.dialog.SearchHistoryFragment;
import com.garroren.college.widget.inputText.ClearEditText;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchFeedActivity extends BaseActivity implements View.OnKeyListener, SearchFragmentView {

    @Inject
    SearchFeedFragmentPresent mPresent;
    /**
     * Bundle key under which search puts the chosen word for the content fragment.
     */
    public static final String SEARCH_WORD = "search_word";
    /**
     * Its value is compared with "0" and "1" in onKey to pick which history store gets the word.
     */
    public static final String SEARCH_TYPE = "search_type";/*0为课程检索   1为资讯检索*/


    @BindView(R.id.btn_cancle)
    Button mBtnCancle;

    @BindView(R.id.textview)
    TextView mTextView;

    @BindView(R.id.linear)
    LinearLayout mLinear;

    @BindView(R.id.edittext_search)
    ClearEditText mEdittextSearch;

    @Override
    protected void setInjectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog__feedback_fragment_search;
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected String getActivityName() {
        return "检索";
    }

    @Override
    protected void afterCreate() {
        mPresent.attachView(this);
        // This must stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mPresent.initSearch(this);
        mEdittextSearch.setOnKeyListener(this);
        // Opens the keyboard after a 1000 ms delay; the null check skips it if the field is null
        // by the time the task runs.
        mEdittextSearch.postDelayed(new Runnable() {
            public void run() {
                if(mEdittextSearch != null) {
                    // 显示软键盘
                    InputMethodManager inManager = (InputMethodManager) mEdittextSearch.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inManager.showSoftInput(mEdittextSearch, 0);
                }
            }
        }, 1000);
        // Each time the box gains focus the history fragment is shown again; search moves focus
        // away so this does not fire after showing results.
        mEdittextSearch.setOnFocusChange(new ClearEditText.OnFocusChange() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                if(hasFocus) {// 如果有焦点
                    LogUtils.printTagLuo("onFocus showFragment()  ....... ");
                    mPresent.showFragment(getSupportFragmentManager(), SearchHistoryFragment.class.getName(), null);
                }
            }
        });
        // Focus is requested only after the focus listener is set, so gaining it here can bring up
        // the history fragment at once.
        mEdittextSearch.requestFocusFromTouch();
    }

    @OnClick({R.id.btn_cancle, 2131230982, R.id.linear})
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the cancel button acts; it hides the keyboard before finishing.
            case R.id.btn_cancle:
                SystemUtils.hideSoftInput(getContext(), mEdittextSearch.getWindowToken());
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Reacting only to ACTION_UP runs the search once per key press rather than on both the
        // down and the up event.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {//回车键
            // The trimmed text is used even when it is empty.
            String word = mEdittextSearch.getText().toString().trim();
            // Search type "1" saves the word through insertData and "0" through insertCourseData;
            // any other type saves nothing but still searches.
            if("1".equals(mPresent.getSearchType())) {/*资讯检索*/
                mPresent.insertData(word);
            } else if("0".equals(mPresent.getSearchType())) {
                mPresent.insertCourseData(word);
            }
            LogUtils.printTagLuo("onKey showFragment()  ....... ");
            search(word);
            // Returning true consumes Enter so the box does not handle it as well.
            return true;
        } else if(keyCode == KeyEvent.KEYCODE_BACK && (event.getAction() == KeyEvent.ACTION_UP)) {
            // The back key is consumed only if the presenter says it handled it, for example by
            // closing a fragment; otherwise it falls through.
            return mPresent.onBackPressed(getSupportFragmentManager());
        }
        return false;
    }

    /**
     * Expects the launching intent to carry extras; the word is added to that same bundle before
     * it goes to the content fragment.
     */
    public void search(String word) {
        Selection.removeSelection(mEdittextSearch.getText());
        Bundle bundle = getIntent().getExtras();
        bundle.putString(SearchFeedActivity.SEARCH_WORD, word);
        mPresent.showFragment(getSupportFragmentManager(), SearchContentFragment.class.getName(), bundle);
        SystemUtils.hideSoftInput(getContext(), mEdittextSearch.getWindowToken());
        // Moving focus to the text view takes it from the search box, so the history fragment is
        // not shown again over the results.
        mTextView.setFocusable(true);
        mTextView.setFocusableInTouchMode(true);
        mTextView.requestFocus();
        mTextView.requestFocusFromTouch();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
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

    @Override
    public void onSearchSuccess(boolean b, SearchResult result) {

    }

    @Override
    public void setSearchHint(String hint) {
        mEdittextSearch.setHint(hint);
    }

    public SearchFeedFragmentPresent.SearchComponent getSearchComponent() {
        return mPresent.getSearchComponent();
    }

    /**
     * Picking an entry elsewhere on the screen arrives here; the box gets the word and the same
     * search path as Enter runs, but the word is not saved to history.
     */
    @Subscribe
    public void onEvent(SearchFragmentEvent event) {
        mEdittextSearch.setText(event.getSearchText());
        LogUtils.printTagLuo("onEvent showFragment()  ....... ");
        search(event.getSearchText());
    }
}
