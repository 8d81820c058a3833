/*
 * Runs a full-screen, tabbed search dialog whose mode comes from the tag it was shown with.
 * SearchStudyFragmentPresent builds the pages for that mode, SearchFragmentAdapter serves them to
 * the pager, and initData sets the hint, the starting page and whether the tabs are shown.
 * Pressing Enter hands the trimmed query to the adapter's current page, which runs the search
 * itself. The dialog listens on the default EventBus between onCreateView and onDestroyView, and a
 * SearchStudyEvent moves the pager to the page it names.
 */
package com.garroren.college.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.MyApplication;
import com.garroren.college.R;
import com.garroren.college.dagger.components.DaggerFragmentComponent;
import com.garroren.college.dagger.modules.FragmentModules;
import com.garroren.college.service.event.SearchStudyEvent;
import com.garroren.college.service.event.StudyCircleEvent;
import com.garroren.college.ui.adapter.SearchFragmentAdapter;
import com.garroren.college.ui.mvp.contract.SearchStudyContract;
import com.garroren.college.ui.mvp.present.fragment.SearchStudyFragmentPresent;
import com.garroren.college.utils.ScreenUtils;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.widget.zoomimage.HackyViewPager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchStudyFragmentDialog extends DialogFragment implements View.OnKeyListener, SearchStudyContract.IView {
    @Inject
    SearchStudyFragmentPresent mPresent;
    @BindView(R.id.edittext_search)
    EditText mEdittextSearch;
    @BindView(R.id.btn_cancle)
    Button mBtnCancle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    HackyViewPager mViewPager;

    private SearchFragmentAdapter mFragmentAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle is called before the dialog is built so that the light, full-window theme
        // applies.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_fragment_search_study, container);
        ButterKnife.bind(this, rootView);
        // Registers once per view creation and unregisters in onDestroyView; registering again
        // without that unregister would make EventBus throw.
        EventBus.getDefault().register(this);
        DaggerFragmentComponent.builder()
                .fragmentModules(new FragmentModules(this))
                .applicationComponent(MyApplication.app.getAppComponent())
                .build()
                .inject(this);
        // mPresent is set only by the injection just above, so attachView must follow it.
        mPresent.attachView(this);
        mEdittextSearch.setOnKeyListener(this);

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The pages are built from the tag, and the child fragment manager owns the page
        // fragments.
        mFragmentAdapter = new SearchFragmentAdapter(getChildFragmentManager(), mPresent.makeFragmentList(mViewPager, getTag()));
        // a search inside one circle hands its circleId on to the page
        if (getArguments() != null) mFragmentAdapter.getItem(0).getArguments().putAll(getArguments());
        mViewPager.setAdapter(mFragmentAdapter);
        // setupWithViewPager creates one tab per page from the adapter's titles, so the custom
        // views can only be set after it.
        mTabLayout.setupWithViewPager(mViewPager);

        // Each tab gets a custom header with its title, and the divider line is hidden on the last
        // tab; with 2 tabs, i = 0 keeps its line and i = 1 hides it. Selecting every tab in turn
        // leaves the last one selected, with the pager on its page; initData moves back to page 0
        // only in the all mode.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);

            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.wight_search_study_head, mTabLayout, false);
            TextView tabTextView = (TextView) linearLayout.findViewById(R.id.tv);
            View line = linearLayout.findViewById(R.id.viewLine);
            if (i == mTabLayout.getTabCount() - 1) {
                line.setVisibility(View.GONE);
            }
            tabTextView.setText(tab.getText());

            tab.setCustomView(linearLayout);
            tab.select();

        }
        initData();
        return rootView;
    }

    private void initData() {
        // getTag() must not be null here, because a switch on a null String throws
        // NullPointerException.
        switch (getTag()) {
            case SearchStudyFragmentPresent.SEARCH_STUDY_ALL:
                mViewPager.setCurrentItem(0);
                // Keeps up to two pages on each side of the current one alive, so switching tabs
                // does not recreate them.
                mViewPager.setOffscreenPageLimit(2);
                mEdittextSearch.setHint("搜索学习圈或学习圈的文章");
                break;
            case SearchStudyFragmentPresent.SEARCH_STUDY_CIRCLE:
                break;
            case SearchStudyFragmentPresent.SEARCH_STUDY_ARTICLE:
                // Article mode hides the tabs and turns off scrolling through the pager's
                // setCanScroll(false).
                mTabLayout.setVisibility(View.GONE);
                mViewPager.setCanScroll(false);
                mEdittextSearch.setHint("搜索圈内的文章");
                break;
            default:
                break;
        }

        // Shows the keyboard 200 ms later, once the dialog's window exists. The field is checked
        // again because the runnable runs after onCreateView has returned.
        mEdittextSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mEdittextSearch != null) {
                    InputMethodManager inManager = (InputMethodManager) mEdittextSearch.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    inManager.showSoftInput(mEdittextSearch, 0);
                }
            }
        }, 200);
    }

    @Override
    public void onStart() {
        // Sizes the window to ScreenUtils' width and height with a white background before
        // super.onStart shows it.
        getDialog().getWindow().setLayout(ScreenUtils.mWidth, ScreenUtils.mHeight);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        super.onStart();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(StudyCircleEvent event) {
        event.getActionId();
    }

    /**
     * Switches the pager, with animation, to the position the event carries.
     */
    @Subscribe
    public void onEvent(SearchStudyEvent event) {
        mViewPager.setCurrentItem(event.getPosition(), true);
    }

    /**
     * Only the cancel button acts: it hides the keyboard and closes the dialog, while the other
     * two ids fall through.
     */
    @OnClick({R.id.edittext_search, R.id.btn_cancle, R.id.linear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancle:
                SystemUtils.hideSoftInput(getContext(), mEdittextSearch.getWindowToken());
                dismiss();
                break;
        }
    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the release of Enter triggers a search. The trimmed query, which may be empty, goes
        // to the page the adapter holds as current, and returning false leaves the key event to
        // the EditText.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            mFragmentAdapter.mCurrentFragment.searchData(mEdittextSearch.getText().toString().trim());
            SystemUtils.hideSoftInput(getContext(), mEdittextSearch.getWindowToken());
        }
        return false;
    }

    @Override
    public void requestComplete() {

    }

    @Override
    public void onNoMoreData() {

    }
}
