/*
 * Shows a group's members in a pull-to-refresh list with a letter side bar and a header that
 * floats over the list and shows the current letter section. The injected presenter holds the
 * member list and makes the requests. This activity draws the results through setData,
 * changeIdentity and deleteData. Row actions from the adapter go to reqGroupMemberOptions:
 * withdraw and delete ask for confirmation first, and set-manager does not. A scroll listener
 * turns the first visible row into a member index, keeps the header's text in step, and pushes the
 * header up as the next section's first row reaches it.
 */
package com.garroren.college.ui.activity.study_circle.setting;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.bean.study_circle.SCSGroupMemberBean;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.ui.adapter.study_circle.SCSGroupMemberAdapter;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.contract.study_circle.SCSGroupMemberContract;
import com.garroren.college.ui.mvp.present.study_circle.SCSGroupMemberPresent;
import com.garroren.college.utils.AlertDialogUtils;
import com.garroren.college.utils.NormalUtil;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.widget.contact.CommonSideBarView;
import com.garroren.college.widget.titlebar.TitleBar;

import javax.inject.Inject;

/**
 * 成员列表
 */

public class SCSGroupMemberActivity extends BaseActivity implements XRecyclerView.LoadingListener, SCSGroupMemberContract.IView,
        SCSGroupMemberAdapter.SCSGroupMemberListener, CommonSideBarView.OnTouchingLetterChangedListener {
    @BindView(R.id.scs_group_mem_title)
    TitleBar mScsGroupMemTitle;
    @BindView(R.id.scs_group_mem_list)
    XRecyclerView mScsGroupMemList;
    @BindView(R.id.scs_group_mem_no_friends)
    TextView mScsGroupMemNoFriends;
    @BindView(R.id.scs_group_mem_catalog)
    TextView mScsGroupMemCatalog;
    @BindView(R.id.scs_group_mem_title_layout)
    LinearLayout mScsGroupMemTitleLayout;
    @BindView(R.id.scs_group_mem_dialog)
    TextView mScsGroupMemDialog;
    @BindView(R.id.scs_group_mem_sidebar)
    CommonSideBarView mScsGroupMemSidebar;
    @Inject
    SCSGroupMemberPresent mPresent;
    /**
     * Built in afterCreate and reused for every refresh, identity change and delete; it also
     * answers the side bar's letter lookups.
     */
    SCSGroupMemberAdapter adapter;
    /**
     * Starts at -1, which no member index equals, so the first scroll event always resets the
     * header margin and sets its text.
     */
    private int lastFirstVisibleItem = -1;

    @Override
    protected void setInjectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scs_group_member_layout;
    }

    @Override
    protected void afterCreate() {
        // The view is attached and the intent read before adapter.setIdentity, so getIdentity is
        // asked only after initParam has run.
        mPresent.attachView(this);
        mPresent.initParam(getIntent());
        // The side bar writes the touched letter into this dialog text view and reports it through
        // onTouchingLetterChanged.
        mScsGroupMemSidebar.setTextView(mScsGroupMemDialog);
        mScsGroupMemSidebar.setOnTouchingLetterChangedListener(this);
        adapter = new SCSGroupMemberAdapter(this);
        adapter.setItemLongListener(this);
        adapter.setIdentity(mPresent.getIdentity());
        mScsGroupMemList.setLayoutManager(new LinearLayoutManager(this));
        mScsGroupMemList.setItemAnimator(new DefaultItemAnimator());
        mScsGroupMemList.setAdapter(adapter);
        // Pull-to-refresh lands in onRefresh; onLoadMore does nothing, so the list never pages.
        mScsGroupMemList.setLoadingListener(this);
        mScsGroupMemList.addOnScrollListener(new MyScrollListener());
    }

    @Override
    protected void initTitleBar() {
        // Shows a count of zero until setData fills in the real number.
        mScsGroupMemTitle.setTitleContent("成员(0)");
    }

    @Override
    protected String getActivityName() {
        return "成员";
    }


    @Override
    public void setData(SCSGroupMemberBean bean) {
        // The title count comes from the response's memberNum and not from the size of the member
        // list.
        mScsGroupMemTitle.setTitleContent(NormalUtil.getString(this, R.string.scs_member_num, bean.getReData().getMemberNum()));
        adapter.setData(bean.getReData().getMembers());
        // Ends the spinner that onRefresh started.
        mScsGroupMemList.refreshComplete();
    }

    @Override
    public void changeIdentity(int pos, String option, String msg) {
        SystemUtils.showToast(this, msg);
        // -1 means no row is affected; only the toast is shown.
        if (pos != -1) {
            adapter.updateData(pos, option);
        }
    }

    @Override
    public void deleteData(int pos, String msg) {
        SystemUtils.showToast(this, msg);
        if (pos != -1) {
            // The presenter's member count is read before the row is removed from the adapter.
            mScsGroupMemTitle.setTitleContent(NormalUtil.getString(this, R.string.scs_member_num, mPresent.getMemberNum()));
            adapter.updateDeleteData(pos);
        }
    }

    @Override
    public void showHint(String msg) {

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
    public void withdrawManager(final int pos) {
        // The callback ignores bSucceed, so the request runs whenever the dialog calls back.
        AlertDialogUtils.dialogShow(this, "", "确定要撤销此管理员吗？", new AlertDialogUtils.ICallBack() {
            @Override
            public boolean OnCallBackDispath(boolean bSucceed, Object returnParam) {
                // Option "3" is sent for withdraw; setManager sends "1" and deleteMember sends
                // "2".
                mPresent.reqGroupMemberOptions(pos, "3");
                return false;
            }
        });
    }

    @Override
    public void setManager(int pos) {
        mPresent.reqGroupMemberOptions(pos, "1");
    }

    @Override
    public void deleteMember(final int pos) {
        AlertDialogUtils.dialogShow(this, "", "确定要删除此成员吗？", new AlertDialogUtils.ICallBack() {
            @Override
            public boolean OnCallBackDispath(boolean bSucceed, Object returnParam) {
                mPresent.reqGroupMemberOptions(pos, "2");
                return false;
            }
        });
    }

    @Override
    public void onRefresh() {
        // Clears any earlier no-more state before reloading the whole list.
        mScsGroupMemList.setNoMore(false);
        mPresent.reqGroupMemberData();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // Only the first character of the touched letter is used; if the adapter finds no member
        // for it, the list does not move.
        int pos = adapter.getPositionForSection(s.charAt(0));
        if (pos != -1) {
            mScsGroupMemList.scrollToPosition(pos);
        }
    }

    /**
     * Returns the raw first character of the member's first-pinyin string as an int, or -1 past
     * the end of the list.
     */
    public int getSectionForPosition(int position) {
        if (position < mPresent.getMembers().size()) {
            return mPresent.getMembers().get(position).getMemberFirstPinying().charAt(0);
        } else {
            return -1;
        }
    }

    /**
     * Linear scan that upper-cases each key before comparing, so the first member whose key starts
     * with 'a' or 'A' matches section 'A'. Returns -1 if nothing matches.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < mPresent.getMembers().size(); i++) {
            String sortStr = mPresent.getMembers().get(i).getMemberFirstPinying();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    public class MyScrollListener extends RecyclerView.OnScrollListener {
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // The list's rows start after its refresh header and any added headers.
            int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() - 1 - mScsGroupMemList.getHeadersCount();
            // Skips header and footer positions, so onScroll only ever gets a valid member index.
            if (first >= 0 && first < mPresent.getMembers().size()) {
                onScroll(recyclerView, first, recyclerView.getChildCount(), recyclerView.getAdapter().getItemCount());
            }
        }

        public void onScroll(RecyclerView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (mPresent.getMembers().size() > 0) {
                int section = getSectionForPosition(firstVisibleItem);
                int nextSection = getSectionForPosition(firstVisibleItem + 1);
                // Gives the index where the next row's section first starts. If it equals
                // firstVisibleItem + 1, the next row opens a new section.
                int nextSecPosition = getPositionForSection(+nextSection);
                // When the first visible row changes, the header is snapped back to the top and
                // relabelled with the key of its section's first member.
                if (firstVisibleItem != lastFirstVisibleItem) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mScsGroupMemTitleLayout
                            .getLayoutParams();
                    params.topMargin = 0;
                    mScsGroupMemTitleLayout.setLayoutParams(params);
                    mScsGroupMemNoFriends.setText(mPresent.getMembers().get(getPositionForSection(section))
                            .getMemberFirstPinying());
                }
                if (nextSecPosition == firstVisibleItem + 1) {
                    // Adds only the header count, not the refresh-header offset that onScrolled
                    // subtracted, when it turns the member index back into a layout position.
                    View childView = view.getLayoutManager().findViewByPosition(firstVisibleItem + 1 + mScsGroupMemList.getHeadersCount());
                    if (childView != null) {
                        int titleHeight = mScsGroupMemTitleLayout.getHeight();
                        int bottom = childView.getBottom();
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mScsGroupMemTitleLayout
                                .getLayoutParams();
                        // While the next section's row is above the header's bottom edge, the
                        // header moves up by the overlap. For example, titleHeight 60 and bottom
                        // 20 give topMargin -40.
                        if (bottom < titleHeight) {
                            float pushedDistance = bottom - titleHeight;
                            params.topMargin = (int) pushedDistance;
                            mScsGroupMemTitleLayout.setLayoutParams(params);
                        } else {
                            // Sets the layout params again only when a push is being undone, which
                            // avoids extra layout passes.
                            if (params.topMargin != 0) {
                                params.topMargin = 0;
                                mScsGroupMemTitleLayout.setLayoutParams(params);
                            }
                        }
                    }
                }
                // Remembered so the relabel step runs only when the first visible member changes.
                lastFirstVisibleItem = firstVisibleItem;
            }
        }
    }
}
