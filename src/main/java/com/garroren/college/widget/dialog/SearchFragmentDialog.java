/*
 * Shows a full-screen search dialog over a paged course list. Pressing Enter in the search box
 * asks SearchFragmentPresent for the first page of results, and scrolling to the end asks it for
 * the next page; the presenter answers through the SearchFragmentView callbacks. Both requests
 * pass the trimmed box text and the tag the dialog was shown with. onSearchSuccess replaces the
 * adapter's rows on a new search and appends them on a load-more, while onNoMoreData and
 * setNoMore(false) switch paging off and on. Tapping a course opens CourseDetailActivity with that
 * course's id.
 */
package com.garroren.college.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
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

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.MyApplication;
import com.garroren.college.R;
import com.garroren.college.bean.CourseListDetailBean;
import com.garroren.college.bean.SearchResult;
import com.garroren.college.dagger.components.DaggerFragmentComponent;
import com.garroren.college.dagger.modules.FragmentModules;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.ui.adapter.ListCourseAdapter;
import com.garroren.college.ui.mvp.iview.fragmentview.SearchFragmentView;
import com.garroren.college.ui.mvp.present.fragment.SearchFragmentPresent;
import com.garroren.college.utils.ScreenUtils;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.utils.UMenEventutil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SearchFragmentDialog extends DialogFragment implements View.OnKeyListener, XRecyclerView.LoadingListener, SearchFragmentView {
    @Inject
    SearchFragmentPresent mPresent;
    @BindView(R.id.edittext_search)
    EditText mEdittextSearch;
    @BindView(R.id.btn_cancle)
    Button mBtnCancle;
    @BindView(R.id.linear)
    LinearLayout mLinear;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.recycleView)
    XRecyclerView mRecyclerView;
    @BindView(R.id.text_data)
    TextView mTextView;

    /**
     * Created in onCreateView and then used by the item click handler and by both the replace and
     * append paths of onSearchSuccess.
     */
    private ListCourseAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle only affects the dialog that is built after onCreate, so it is set here to give
        // a light, full-window theme with no action bar.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_fragment_search, container);
        // The views must be bound before the presenter is attached and before the listeners below
        // are set on them.
        ButterKnife.bind(this, rootView);
        // Injection fills mPresent and must finish before attachView, which would otherwise
        // dereference a null field.
        DaggerFragmentComponent.builder()
                .fragmentModules(new FragmentModules())
                .applicationComponent(MyApplication.app.getAppComponent())
                .build()
                .inject(this);
        mPresent.attachView(this);
        mEdittextSearch.setOnKeyListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setLoadingListener(this);
        // Only load-more is used: pull-to-refresh is turned off, which is why onRefresh is left
        // empty.
        mRecyclerView.setPullRefreshEnabled(false);

        mAdapter = new ListCourseAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ListCourseAdapter.OnItemClickListener() {
            @Override
            public void onClick(CourseListDetailBean courseListDetailBean) {
                Map<String, String> map = new HashMap<>();
                map.put("详情页进入", "搜索");
                // Records the detail-page visit, with a label that names search as the entry
                // point, before the activity starts.
                UMenEventutil.onEvEntClick(getActivity(), UMenEventutil.COURSE_DETAIL_ENTER, map);
                Intent mintent = new Intent(getActivity(), CourseDetailActivity.class);
                // The course's id is passed under the "courseId" extra.
                mintent.putExtra("courseId", courseListDetailBean.getId());
                startActivity(mintent);
            }
        });
        // The keyboard is shown 200 ms later, once the dialog's window is up. The field is checked
        // again because the runnable runs after this method has returned.
        mEdittextSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mEdittextSearch!=null){
                    InputMethodManager inManager = (InputMethodManager) mEdittextSearch.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    inManager.showSoftInput(mEdittextSearch, 0);
                }
            }
        }, 200);
        return rootView;
    }

    @Override
    public void onStart() {
        // Sizes the window to the screen width and height held by ScreenUtils and gives it a white
        // background before super.onStart shows the dialog.
        getDialog().getWindow().setLayout(ScreenUtils.mWidth, ScreenUtils.mHeight);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        super.onStart();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * All three bound views send their taps here, but only the cancel button acts: it hides the
     * keyboard and then closes the dialog. Taps on the search box or the linear layout match no
     * case.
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
        // Reacts only to the release of Enter, so one key press starts one search rather than two.
        // Returning false leaves the event unconsumed, so the EditText still handles it.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            // Clears the no-more flag left by a previous query so that the new result list can
            // page again.
            mRecyclerView.setNoMore(false);
            // true marks a fresh search. An empty or all-space box is still sent, as an empty
            // string.
            mPresent.search(mEdittextSearch.getText().toString().trim(), getTag(), true);
            SystemUtils.hideSoftInput(getContext(), mEdittextSearch.getWindowToken());
        }
        return false;
    }


    @Override
    public void onSearchSuccess(boolean isReSearch, SearchResult searchResult) {
        // A total page count of 0 swaps the list for the empty-result text; any other count shows
        // the list. For example, Enter gives isReSearch true and setData replaces the rows;
        // reaching the bottom then calls onLoadMore, isReSearch is false, and addData appends the
        // next rows.
        if (searchResult.getReData().getPager().getTotalPager() == 0) {
            mTextView.setVisibility(View.VISIBLE);
            mTextView.setText("没有搜索到任何数据");
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mTextView.setVisibility(View.GONE);
            if (isReSearch) {
                mAdapter.setData(searchResult.getReData().getRows());
            } else {
                mAdapter.addData(searchResult.getReData().getRows());
                // Ends the loading footer that the load-more request started.
                mRecyclerView.loadMoreComplete();
            }

        }
    }

    @Override
    public void setSearchHint(String hint) {

    }


    @Override
    public void onRefresh() {

    }

    /**
     * Pages with whatever text is in the box now, and passes false so that the results are
     * appended.
     */
    @Override
    public void onLoadMore() {
        mPresent.search(mEdittextSearch.getText().toString().trim(), getTag(), false);
    }

    @Override
    public void requestComplete() {
        mRecyclerView.loadMoreComplete();
    }

    /**
     * Marks the list as having no more pages; onKey's setNoMore(false) clears this for the next
     * query.
     */
    @Override
    public void onNoMoreData() {
        mRecyclerView.noMoreLoading();
    }
}
