/*
 * Shows the user's collected courses in a pull-to-refresh list that is loaded from the server one
 * page at a time. The base class hooks set the layout, find the list, create the adapter and
 * request page 1, and onResume requests page 1 again. The fields currPage and courseCollects are
 * shared: the refresh listener moves currPage before each request, the list callback replaces or
 * extends courseCollects, and the adapter reads it on every call. A tap opens the course detail,
 * and a confirmed long press asks the server to delete the favourite, then drops that row locally
 * once the server reports success.
 */
package com.garroren.college.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.garroren.college.MyApplication;
import com.garroren.college.R;
import com.garroren.college.bean.CommResult;
import com.garroren.college.bean.CourseCollect;
import com.garroren.college.http.AppException;
import com.garroren.college.http.Request;
import com.garroren.college.http.RequestManager;
import com.garroren.college.http.callback.JsonCallback;
import com.garroren.college.ui.base.BaseAppCompatActivity;
import com.garroren.college.ui.base.BaseViewHolder;
import com.garroren.college.utils.AlertDialogUtils;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.utils.LogUtils;
import com.garroren.college.utils.UrlHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 类功能说明  我的收藏界面
 */
public class CourseCollectedActivity extends BaseAppCompatActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    /**
     * Inner adapter that reads courseCollects directly, so every change to that list is followed
     * by notifyDataSetChanged.
     */
    private CollectedAdapter collectedAdapter;
    private PullToRefreshListView pull_to_listview_course_collected;

    /**
     * One-based page number sent as the page parameter; reset to 1 by a pull down and by onResume,
     * raised by a pull up, and lowered again when that request fails.
     */
    private int currPage = 1;

    /**
     * Backing list for the adapter; a page-1 response replaces the reference itself, which is why
     * the adapter reads the field each time instead of keeping its own copy.
     */
    private List<CourseCollect.ReDataEntity.RowsEntity> courseCollects = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setContentView() {
        attachContentView(R.layout.activity_course_collected);
        setTitleContent("我的收藏");
    }

    @Override
    protected void initViews() {
        pull_to_listview_course_collected = (PullToRefreshListView) findViewById(R.id.pull_to_listview_course_collected);
        // BOTH turns on the header pull (reload) and the footer pull (load more), and onRefresh
        // tells them apart.
        pull_to_listview_course_collected.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    protected void initDatas() {
        // Created before the first request because both request callbacks call
        // notifyDataSetChanged on collectedAdapter.
        collectedAdapter = new CollectedAdapter();
        pull_to_listview_course_collected.setAdapter(collectedAdapter);
        reqCourseCollectList();
    }

    @Override
    protected void initListener() {
        pull_to_listview_course_collected.getRefreshableView().setOnItemLongClickListener(this);
        pull_to_listview_course_collected.getRefreshableView().setOnItemClickListener(this);
        pull_to_listview_course_collected.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Base class flag; with it false, reqCourseCollectList skips request.setActivity,
                // and since nothing here sets it back, later requests from onResume skip it too.
                isShowLoading = false;
                if (refreshView.isHeaderShown()) { //下拉刷新
                    refreshView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
                    refreshView.getLoadingLayoutProxy().setPullLabel("拉我刷新");
                    refreshView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");

                    // Page 1 makes the success callback replace the list instead of appending to
                    // it.
                    currPage = 1;
                    reqCourseCollectList();
                } else if (refreshView.isFooterShown()) {// 上拉加载、更多
                    refreshView.getLoadingLayoutProxy().setRefreshingLabel("正在加载");
                    refreshView.getLoadingLayoutProxy().setPullLabel("拉我刷新");
                    refreshView.getLoadingLayoutProxy().setReleaseLabel("释放开始加载");
                    // For example, after page 2 is shown a pull up requests page 3; if that fails,
                    // onFailure moves currPage back to 2, so the next pull up asks for page 3
                    // again.
                    currPage++;
                    reqCourseCollectList();
                }
            }
        });
    }

    /**
     * 删除课堂收藏
     */
    private void reqCourseCollectRemove(String collectId, final int position) {
        // Builds a GET URL carrying the user token and the favourite's id; position is the list
        // index captured at long-press time and is removed only on success.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(UrlHelper.courseCollectDelete);
        stringBuffer.append("?token=" + CommUtils.getUserToken());
        stringBuffer.append("&id=" + collectId);

        LogUtils.d(stringBuffer.toString());
        Request request = new Request(stringBuffer.toString(), Request.RequestMethod.GET);
        request.setCallback(new JsonCallback<CommResult>() {

            @Override
            public void onFailure(AppException result) {
                // Ends the pull indicator in both callbacks, so the list does not stay in the
                // refreshing state after an error.
                pull_to_listview_course_collected.onRefreshComplete();
                // When the exception carries response info, the status code and body are logged
                // from its map; otherwise the stack trace is printed.
                if (result.getResponseInfo() != null) {
                    LogUtils.e("errorCode:" + result.getResponseInfo().getHashMap().get("response_status_code"));
                    LogUtils.e("errorbody:" + result.getResponseInfo().getHashMap().get("response_body"));
                    LogUtils.e("errorInfo:" + result.getDetailMsg());
                } else {
                    result.printStackTrace();
                }
            }

            @Override
            public void onSuccess(CommResult result) {
                pull_to_listview_course_collected.onRefreshComplete();
                if (result != null) {
                    // A deletion counts only when the result is 200 and reData is non-null; in
                    // both branches the server's reData is passed to LogUtils.show.
                    if (result.getResult() == 200 && result.getReData() != null) {
                        courseCollects.remove(position);
                        collectedAdapter.notifyDataSetChanged();
                        LogUtils.show(currentView_, result.getReData());
                    } else {
                        LogUtils.show(currentView_, result.getReData());
                    }
                }
            }
        }.setContext(this));
        // Unlike the list request, this one always attaches the activity, whatever isShowLoading
        // holds.
        request.setActivity(CourseCollectedActivity.this);
        RequestManager.getInstance().execute("login_by_phone", request);
    }


    /**
     * 获取我的课堂收藏
     */
    private void reqCourseCollectList() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(UrlHelper.courseCollectList);
        stringBuffer.append("?token=" + CommUtils.getUserToken());
        stringBuffer.append("&page=" + currPage);
        LogUtils.d(stringBuffer.toString());
        Request request = new Request(stringBuffer.toString(), Request.RequestMethod.GET);
        request.setCallback(new JsonCallback<CourseCollect>() {

            @Override
            public void onFailure(AppException result) {
                pull_to_listview_course_collected.onRefreshComplete();
                // Undoes the increment from a pull up so the failed page can be retried; page 1 is
                // left as is, so currPage never drops below 1.
                if (currPage > 1) {
                    currPage--;
                }

                if (result.getResponseInfo() != null) {
                    LogUtils.e("errorCode:" + result.getResponseInfo().getHashMap().get("response_status_code"));
                    LogUtils.e("errorbody:" + result.getResponseInfo().getHashMap().get("response_body"));
                    LogUtils.e("errorInfo:" + result.getDetailMsg());
                } else {
                    result.printStackTrace();
                }
            }

            @Override
            public void onSuccess(CourseCollect result) {
                pull_to_listview_course_collected.onRefreshComplete();
                if (result != null) {
                    if (result != null && result.getResult() == 200 && result.getReData() != null) {

                        // 收藏的直播课程（courseType 为 1）不显示，去掉该条数据
                        for (int i = 0; i < result.getReData().getRows().size(); i++) {
                            if (result.getReData().getRows().get(i).getCourseType() == 1) {
                                result.getReData().getRows().remove(i);
                                // Removing an item shifts the later items left, so stepping back
                                // re-checks the same index; for types [1, 1, 0], index 0 is
                                // removed twice and the loop then keeps the remaining 0.
                                i--;
                            }
                        }

                        // On page 1 the field takes the filtered response list itself, dropping
                        // any old rows; later pages are appended to it.
                        if (currPage == 1) {
                            courseCollects = result.getReData().getRows();
                        } else { //currPage > 1 page 递加
                            courseCollects.addAll(result.getReData().getRows());
                        }

                        // The last page is found by equality with the server's count: with
                        // totalPager 3, page 3 calls noMoreData, while pages 1 and 2 reset the
                        // footer so a further pull up can load more.
                        if (currPage == result.getReData().getPager().getTotalPager()) {
                            pull_to_listview_course_collected.noMoreData();
                        } else {
                            pull_to_listview_course_collected.footerViewReset();
                        }
                        collectedAdapter.notifyDataSetChanged();
                    }
                }
            }
        }.setContext(this));
        // Only attached when isShowLoading is true; any earlier pull has set it to false.
        if (isShowLoading) {
            request.setActivity(CourseCollectedActivity.this);
        }
        RequestManager.getInstance().execute("login_by_phone", request);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent mintent = new Intent(currentView_, CourseDetailActivity.class);
        // id serves as the index because getItemId returns the adapter's own position, while the
        // listener's position also counts header views that the ListView adds.
        mintent.putExtra("courseId", courseCollects.get((int) id).getCid());
        startActivity(mintent);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, final long id) {
        AlertDialogUtils.showCallbackPositive(currentView_, "是否删除该收藏?", new AlertDialogUtils.IOnPositiveListener() {
            @Override
            public void positiveListener() {
                // The delete request is sent only after the user confirms, and the same id-based
                // index is passed on so the callback removes that row.
                reqCourseCollectRemove(courseCollects.get((int) id).getId(), (int) id);
            }
        });
        // Returning true consumes the long press.
        return true;
    }

    class CollectedAdapter extends BaseAdapter {
        /**
         * Uses the application context, so the inflater does not depend on this activity instance.
         */
        private Context mContext = MyApplication.mContext;
        private final LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        @Override
        public int getCount() {
            return courseCollects.size();
        }

        @Override
        public Object getItem(int position) {
            return courseCollects.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Returns the position as the id, which the item click and long-click handlers rely on
            // to index courseCollects.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //惰性加载
            LogUtils.d("-----------------------" + position);
            // Reuses a recycled row when the list offers one and inflates the item layout only
            // when none is given.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_course_collected, parent, false);
            }
            //获取相应的listview item 相应的组件
            ImageView course_collect_iv_head_icon = BaseViewHolder.get(convertView, R.id.course_collect_iv_head_icon);
            TextView course_collect_tv_title = BaseViewHolder.get(convertView, R.id.course_collect_tv_title);
            TextView course_collect_tv_collect_time = BaseViewHolder.get(convertView, R.id.course_collect_tv_collect_time);

            //填充数据
            ImageUtils.displayImage(courseCollects.get(position).getCover_img(), course_collect_iv_head_icon);
            course_collect_tv_title.setText(courseCollects.get(position).getCourse_title());
            // The collection time is formatted from add_time by CommUtils.getFormatTimesp.
            course_collect_tv_collect_time.setText(CommUtils.getFormatTimesp(courseCollects.get(position).getAdd_time()));
            return convertView;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This refetches from page 1 whenever the activity returns to the foreground.
        // Page 1 replaces the list and any other page appends to it.
        currPage = 1;
        // Whether this request attaches the activity depends on isShowLoading, which the refresh
        // listener may already have cleared.
        reqCourseCollectList();
    }
}
