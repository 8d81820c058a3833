/*
 * Shows a paged list of open courses that the user can filter by subcategory and sort by time or
 * popularity, and opens a detail screen for a tapped row. On the first resume after newInstance
 * asks for it, onResume fetches both the course list and the category list. The category response
 * builds the two drop-down popups, and picking from either resets to page 1 and fetches again.
 * Pulling the list's header reloads page 1, pulling its footer asks for the next page, and the
 * reqCourseList callback replaces or extends courseList before the inner adapter redraws. The page
 * counter, the single fragment instance and the reload flag are static, so they outlive any one
 * view.
 */
package com.garroren.college.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.garroren.college.MyApplication;
import com.garroren.college.R;
import com.garroren.college.bean.CourseCategory;
import com.garroren.college.bean.CourseList;
import com.garroren.college.http.AppException;
import com.garroren.college.http.Request;
import com.garroren.college.http.RequestManager;
import com.garroren.college.http.callback.JsonCallback;
import com.garroren.college.ui.CourseDetailActivity;
import com.garroren.college.ui.base.BaseFragment;
import com.garroren.college.ui.base.BaseViewHolder;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.utils.LogUtils;
import com.garroren.college.utils.UrlHelper;
import com.garroren.college.widget.PopupWindowWidget;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class CourseFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Single shared instance handed out by newInstance, created on the first call and returned on
     * every later one.
     */
    private static CourseFragment fragment;
    /**
     * Page currently loaded, starting at 1, and shared with newInstance because it is static.
     * Header pulls and popup picks set it to 1, footer pulls add one, and a failed request steps
     * it back.
     */
    private static int currPage = 1;
    /**
     * Set by newInstance and cleared by onResume once both requests have been sent.
     */
    private static boolean forceReq;

    private ImageView title_left_image_icon;
    private TextView title_content;

    private LinearLayout course_ll_category;
    private LinearLayout course_ll_sort;
    private ImageView course_iv_category;
    private ImageView course_iv_sort;
    private TextView course_tv_category;
    private TextView course_tv_sort;
    private PullToRefreshListView pullto_course_list_listview;
    private PopupWindow courseTypePopWindow;
    private PopupWindow courseSortPopWindow;

    /**
     * Rows the adapter draws. On page 1 it becomes the response's own row list; on later pages
     * that list is appended to it.
     */
    private List<CourseList.ReDataEntity.RowsEntity> courseList = new ArrayList<>();
    /**
     * Category entries in the same order as the category popup's titles; after a category response
     * the first entry is the all-courses item with an empty id.
     */
    private List<CourseCategory.ReDataEntity.SubItmsEntity> openCourseCats = new ArrayList<>();
    private ListCourseAdapter mListCourseAdapter;
    /**
     * Empty means reqCourseList sends no subCategory parameter.
     */
    private String subCategory = "";
    /**
     * Either "time" or "hit", set from the sort popup's first or second row.
     */
    private String orderType = "time";
    private View rootView;

    /**
     * Returns the one shared fragment, creating it on first use. The reload flag is taken from the
     * caller only while currPage is 1, so once the user has paged ahead a later call leaves the
     * flag as it was.
     */
    public static CourseFragment newInstance(String content, boolean isFroceRequest) {
        if (currPage == 1) {
            forceReq = isFroceRequest;
        }
        if (null == fragment) {
            fragment = new CourseFragment();
        }
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter reads courseList at call time, so later replacements of that field show up
        // on the next notifyDataSetChanged.
        mListCourseAdapter = new ListCourseAdapter();
        pullto_course_list_listview.setAdapter(mListCourseAdapter);
        // BOTH allows pulls from the header and from the footer, which the refresh listener turns
        // into reload and load-more.
        pullto_course_list_listview.setMode(PullToRefreshBase.Mode.BOTH);
        pullto_course_list_listview.getRefreshableView().setOnItemClickListener(CourseFragment.this);
    }

    @Override
    public void initListener() {
        pullto_course_list_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull gestures send the request without attaching the activity; see the
                // isShowLoading check in reqCourseList.
                isShowLoading = false;
                if (refreshView.isHeaderShown()) {
                    refreshView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
                    refreshView.getLoadingLayoutProxy().setPullLabel("拉我刷新");
                    refreshView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
                    // Header pull: start over from page 1, and the callback will replace
                    // courseList.
                    currPage = 1;
                    reqCourseList(subCategory, orderType);
                } else if (refreshView.isFooterShown()) {
                    refreshView.getLoadingLayoutProxy().setRefreshingLabel("正在加载");
                    refreshView.getLoadingLayoutProxy().setPullLabel("拉我刷新");
                    refreshView.getLoadingLayoutProxy().setReleaseLabel("释放开始加载");
                    // Footer pull: ask for the next page. The callback appends it, or steps
                    // currPage back if the request fails.
                    currPage += 1;
                    reqCourseList(subCategory, orderType);
                }
            }
        });
        course_ll_category.setOnClickListener(this);
        course_ll_sort.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each row toggles its popup. Until a category response arrives both popups are null and a
        // click does nothing.
        switch (v.getId()) {
            case R.id.course_ll_category:
                if (courseTypePopWindow != null) {
                    // The dismiss listener clears the highlight however the popup closes, not only
                    // through this toggle.
                    courseTypePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                        public void onDismiss() {

                            course_iv_category.setSelected(false);
                            course_tv_category.setSelected(false);

                        }
                    });
                    if (courseTypePopWindow.isShowing()) {
                        courseTypePopWindow.dismiss();
                    } else {
                        // Highlight the icon and label before showing, matching the clear in the
                        // dismiss listener.
                        course_iv_category.setSelected(true);
                        course_tv_category.setSelected(true);
                        courseTypePopWindow.showAsDropDown(course_ll_category);
                    }
                }
                break;
            case R.id.course_ll_sort:
                if (courseSortPopWindow != null) {
                    courseSortPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                        public void onDismiss() {

                            course_iv_sort.setSelected(false);
                            course_tv_sort.setSelected(false);

                        }
                    });
                    if (courseSortPopWindow.isShowing()) {
                        courseSortPopWindow.dismiss();
                    } else {
                        course_iv_sort.setSelected(true);
                        course_tv_sort.setSelected(true);
                        courseSortPopWindow.showAsDropDown(course_ll_sort);
                    }
                }
                break;
        }
    }

    /**
     * Builds the sort drop-down from two fixed labels. Row 0 selects "time", and any other row
     * selects "hit".
     */
    private void initSortPopupWindow() {
        PopupWindowWidget popupWindowWidget = new PopupWindowWidget(getActivity());
        final ArrayList<String> moreList = new ArrayList<>();
        moreList.add("最新课件");
        moreList.add("最热课件");
        courseSortPopWindow = popupWindowWidget.initPopupWindow(moreList, new PopupWindowWidget.IOnItemClickListener() {
            @Override
            public void onItemClickListener(AdapterView<?> parent, View view, int position, long id) {
                // A pick attaches the activity to the request and restarts at page 1, keeping the
                // current category.
                isShowLoading = true;
                currPage = 1;
                if (position == 0) {
                    orderType = "time";
                } else {
                    orderType = "hit";
                }
                course_tv_sort.setText(moreList.get(position));
                reqCourseList(subCategory, orderType);
            }
        });
    }

    private void initCategoryPopupWindow() {
        PopupWindowWidget popupWindowWidget = new PopupWindowWidget(getActivity());
        final ArrayList<String> moreList = new ArrayList<>();
        // Titles are copied in order, so a popup row index is also an index into openCourseCats.
        for (int i = 0; i < openCourseCats.size(); i++) {
            moreList.add(openCourseCats.get(i).getTitle());
        }
        courseTypePopWindow = popupWindowWidget.initPopupWindow(moreList, new PopupWindowWidget.IOnItemClickListener() {
            @Override
            public void onItemClickListener(AdapterView<?> parent, View view, int position, long id) {
                isShowLoading = true;
                currPage = 1;
                // Row 0 is the all-courses entry with an empty id, which reqCourseList turns into
                // no category filter. The sort order is kept.
                subCategory = openCourseCats.get(position).getSubclass_id();
                course_tv_category.setText(moreList.get(position));
                reqCourseList(subCategory, orderType);
            }
        });
    }

    /**
     * Posts one page request with token, optional subCategory, currPage and order, then handles
     * the reply in the callback. Example: after sort row 1 with all courses selected, the form
     * holds token, page=1 and order=hit. An AppException while building the request is only
     * printed.
     */
    private void reqCourseList(String subCategory, String order) {
        Request request;
        try {
            request = new Request(UrlHelper.course_list, Request.RequestMethod.POST);
            CommUtils.getTimeStemp();
            ArrayList<NameValuePair> forms = new ArrayList<NameValuePair>();
            forms.add(new BasicNameValuePair("token", CommUtils.getUserToken()));
            // An empty subCategory leaves the parameter out altogether instead of sending an empty
            // value.
            if (!subCategory.equals("")) {
                forms.add(new BasicNameValuePair("subCategory", subCategory));
            }
            forms.add(new BasicNameValuePair("page", currPage + ""));
            forms.add(new BasicNameValuePair("order", order + ""));
            request.setEntity(forms);
            request.setCallback(new JsonCallback<CourseList>() {
                @Override
                public void onFailure(AppException result) {
                    // Stops the pull indicator whether or not the request succeeded.
                    pullto_course_list_listview.onRefreshComplete();
                    // Undo the footer pull's increment so the next load-more asks for the same
                    // page again. For example, a failed request for page 3 leaves currPage at 2,
                    // and page 1 is never lowered.
                    if (currPage > 1) {
                        currPage--;
                    }
                    // Logs status code, body and detail when a response exists, otherwise only the
                    // stack trace.
                    if (result.getResponseInfo() != null) {
                        LogUtils.e("errorCode:" + result.getResponseInfo().getHashMap().get("response_status_code"));
                        LogUtils.e("errorbody:" + result.getResponseInfo().getHashMap().get("response_body"));
                        LogUtils.e("errorInfo:" + result.getDetailMsg());
                    } else {
                        result.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(CourseList result) {
                    pullto_course_list_listview.onRefreshComplete();
                    if (result != null) {
                        // Only a result of 200 updates the list and footer; a null result or any
                        // other code leaves both as they were.
                        if (result.getResult() == 200) {
                            // drop rows of course type 1 from the list
                            for (int i = 0; i < result.getReData().getRows().size(); i++) {
                                if (result.getReData().getRows().get(i).getCourseType() == 1) {
                                    result.getReData().getRows().remove(i);
                                    // After a removal the next row moves into index i, so i steps
                                    // back to check that index again instead of skipping it.
                                    i--;
                                }
                            }
                            // Page 1 replaces the whole list, while any later page appends to what
                            // is already shown.
                            if (currPage == 1) {
                                courseList = result.getReData().getRows();
                            } else {
                                courseList.addAll(result.getReData().getRows());
                            }

                            // Compares the requested page, not the row count, with the server's
                            // page total. With totalPager 3, page 3 switches the footer to
                            // no-more-data while page 2 resets it for another pull, and the rows
                            // filtered out above do not change this.
                            if (currPage >= result.getReData().getPager().getTotalPager()) {
                                pullto_course_list_listview.noMoreData();
                            } else {
                                pullto_course_list_listview.footerViewReset();
                            }
                            mListCourseAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }.setContext(getActivity()));
            // Only popup picks reach here with the flag set, because pull gestures clear it first.
            if (isShowLoading)
                request.setActivity(getActivity());
            RequestManager.getInstance().execute(this.toString(), request);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared after both requests are queued. Later resumes do not reload unless
        // newInstance sets it again while on page 1.
        if (forceReq) {
            reqCourseList(subCategory, orderType);
            reqCourseCategory();
            forceReq = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The root view belongs to the hosting activity, so it is not kept past this point.
        rootView = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept across view creations, so the list and the chosen labels
        // survive when the fragment's view is rebuilt.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_course_list, null);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A reused root may still be attached to the previous container, and an Android view can
        // have only one parent, so it is detached before being returned.
        if (parent != null) {
            parent.removeView(rootView);
        }
        // View fields are looked up again on each call so they point into the root being returned.
        title_left_image_icon = BaseViewHolder.get(rootView, R.id.title_left_image_icon);
        title_left_image_icon.setVisibility(View.INVISIBLE);
        title_content = BaseViewHolder.get(rootView, R.id.title_content);
        title_content.setText("公开课");
        course_ll_category = BaseViewHolder.get(rootView, R.id.course_ll_category);
        course_ll_sort = BaseViewHolder.get(rootView, R.id.course_ll_sort);
        course_iv_category = BaseViewHolder.get(rootView, R.id.course_iv_category);
        course_iv_sort = BaseViewHolder.get(rootView, R.id.course_iv_sort);
        course_tv_category = BaseViewHolder.get(rootView, R.id.course_tv_category);
        course_tv_sort = BaseViewHolder.get(rootView, R.id.course_tv_sort);
        pullto_course_list_listview = BaseViewHolder.get(rootView, R.id.pullto_course_list_listview);
        return rootView;
    }

    //课程分类
    private void reqCourseCategory() {
        Request request;
        try {
            // The category request is sent with an empty form.
            request = new Request(UrlHelper.course_category, Request.RequestMethod.POST);
            CommUtils.getTimeStemp();
            ArrayList<NameValuePair> forms = new ArrayList<NameValuePair>();
            request.setEntity(forms);
            request.setCallback(new JsonCallback<CourseCategory>() {
                @Override
                public void onFailure(AppException result) {
                    if (result.getResponseInfo() != null) {
                        LogUtils.e("errorCode:" + result.getResponseInfo().getHashMap().get("response_status_code"));
                        LogUtils.e("errorbody:" + result.getResponseInfo().getHashMap().get("response_body"));
                        LogUtils.e("errorInfo:" + result.getDetailMsg());
                    } else {
                        result.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(CourseCategory result) {
                    if (result != null) {
                        // Both popups are built only inside this branch, so they exist only after
                        // a successful category response.
                        if (result.getResult() == 200) {
                            // Only the first group of the response is used, and its subitems
                            // become the popup entries.
                            openCourseCats = result.getReData().get(0).getSubItms();
                            //添加全部课件处理
                            CourseCategory.ReDataEntity.SubItmsEntity temp = new CourseCategory.ReDataEntity.SubItmsEntity();
                            temp.setSubclass_id("");
                            temp.setTitle("全部课件");
                            // The all-courses entry goes first with an empty id, so the popup's
                            // top row clears the category filter.
                            openCourseCats.add(0,temp);
                            //创建分类PopupWindow
                            initCategoryPopupWindow();
                            //创建排序PopupWindow
                            initSortPopupWindow();
                        }
                    }
                }
            }.setContext(getActivity()));
            RequestManager.getInstance().execute(this.toString(), request);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /*课程列表*/
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent mintent = new Intent(getActivity(), CourseDetailActivity.class);
        // The id comes from getItemId, which is the row's index in courseList, so header rows the
        // ListView adds in front do not shift the lookup.
        mintent.putExtra("courseId", courseList.get((int) id).getId());
        startActivity(mintent);
    }

    /**
     * Draws the rows of courseList, reading the outer field on every call so it follows
     * replacements of the list.
     */
    class ListCourseAdapter extends BaseAdapter {
        private Context mContext;
        private final LayoutInflater inflater;

        public ListCourseAdapter() {
            // The inflater comes from the application context rather than the fragment's activity.
            mContext = MyApplication.mContext;
            inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return courseList.size();
        }

        @Override
        public Object getItem(int position) {
            return courseList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Returns the data index, which onItemClick relies on.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LogUtils.d("-----------------------" + position);
            // A recycled row view is reused as it is, and only a missing one is inflated, without
            // attaching it to the parent.
            convertView = null == convertView ? inflater.inflate(R.layout.course_list_item, parent, false) : convertView;
            ImageView courselist_iv_icon = BaseViewHolder.get(convertView, R.id.courselist_iv_icon);
            TextView courselist_tv_course_jifen = BaseViewHolder.get(convertView, R.id.courselist_tv_course_jifen);
            ImageView courselist_iv_course_type = BaseViewHolder.get(convertView, R.id.courselist_iv_course_type);
            TextView courselist_tv_name = BaseViewHolder.get(convertView, R.id.courselist_tv_name);
            TextView courselist_tv_time = BaseViewHolder.get(convertView, R.id.courselist_tv_time);
            TextView courselist_tv_study_count = BaseViewHolder.get(convertView, R.id.courselist_tv_study_count);
            // Every widget is refilled from the row at this position, so a recycled view keeps
            // nothing from its earlier row. The type icon is chosen by CommUtils from the row's
            // course type.
            ImageUtils.displayImage(courseList.get(position).getCover_img(), courselist_iv_icon);
            courselist_tv_name.setText(courseList.get(position).getCourse_title());
            courselist_iv_course_type.setImageResource(CommUtils.getCourseTypeIcon(courseList.get(position).getCourseType()));
            courselist_tv_time.setText(CommUtils.getFormatTimesp(courseList.get(position).getAdd_time()));
            // Count and credits get fixed suffixes after the number; for example, a study count of
            // 12 becomes "12人已学".
            courselist_tv_study_count.setText(courseList.get(position).getStudyCount() + "人已学");
            courselist_tv_course_jifen.setText(courseList.get(position).getCredits() + "积分");
            return convertView;
        }
    }
}
