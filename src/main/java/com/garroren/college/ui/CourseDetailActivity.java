/*
 * Shows one course: its cover, title, study count, add time and description, plus a paged comment
 * list, all filled from a single course-detail request sent with the user token, the courseId
 * intent extra and the current page. Each successful page response rebinds the header through
 * bindDatas and either replaces or extends courseComments, which CommentAdapter reads directly.
 * The values bindDatas stores (live URL, file path, vod number and id, collect id, share data)
 * drive the click handlers. These handlers play the course through a VodSite lookup or an external
 * browser, share it, and add it to or remove it from the user's collection. The collect icon's
 * selected state decides which of the two collection requests is sent.
 */
package com.garroren.college.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gensee.common.ServiceType;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.vod.VodSite;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.garroren.college.MyApplication;
import com.garroren.college.R;
import com.garroren.college.bean.CommResult;
import com.garroren.college.bean.CourseDetail;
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
import com.garroren.college.widget.circleImage.CircularImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情
 */
public class CourseDetailActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private PullToRefreshListView pull_to_listview_coursedetail_comment;
    /**
     * Comment page to request. 1 reloads from the top, footer pulls raise it, and a failed load
     * steps it back.
     */
    private int currPage = 1;
    private CommentAdapter commentAdapter;
    private ImageView course_detail_iv_cover;
    private RelativeLayout course_detail_rl_cover;
    private LinearLayout course_ll_tab_desc;
    private LinearLayout course_ll_tab_comment;
    private TextView course_detail_tv_title;
    private TextView course_detail_tv_studycount;
    private TextView course_detail_tv_addtime;
    private TextView course_detail_tv_desc;
    /**
     * Comment rows shown by CommentAdapter. A page 1 response replaces this list with the server's
     * list, and later pages append to it.
     */
    private List<CourseDetail.ReDataEntity.RowsEntity> courseComments = new ArrayList<>();
    /**
     * Course id from the response, passed to startPlay as the VodSite number.
     */
    private String vodNumber;
    /**
     * Second '-'-separated part of liveUrl, used as the VodSite live id.
     */
    private String vodId;
    /**
     * Null or empty means there is no stream, so a cover click offers to open filePath in a
     * browser instead.
     */
    private String liveUrl = "";
    private String filePath = "";
    private String courseID = "";
    private ScrollView course_detail_scroll_view;
    /**
     * Id sent with the collect-delete request. bindDatas sets it from the isCollect field, and a
     * successful collect request overwrites it with the id the server returns.
     */
    private String collectId = "";

    /**
     * Share data kept from the last detail response for showShareSelectDialog.
     */
    private String coverUrl;
    private String courseTitle;
    private String courseDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContentView() {
        attachContentView(R.layout.activity_course_detail);
        setTitleContent("课程详情");
        setRightIcon(R.mipmap.icon_share);
    }

    @Override
    protected void initViews() {
        course_detail_iv_cover = (ImageView) findViewById(R.id.course_detail_iv_cover);
        course_detail_rl_cover = (RelativeLayout) findViewById(R.id.course_detail_rl_cover);
        course_ll_tab_desc = (LinearLayout) findViewById(R.id.course_ll_tab_desc);
        course_ll_tab_comment = (LinearLayout) findViewById(R.id.course_ll_tab_comment);
        course_detail_scroll_view = (ScrollView) findViewById(R.id.course_detail_scroll_view);

        course_detail_tv_title = (TextView) findViewById(R.id.course_detail_tv_title);
        course_detail_tv_studycount = (TextView) findViewById(R.id.course_detail_tv_studycount);
        course_detail_tv_addtime = (TextView) findViewById(R.id.course_detail_tv_addtime);
        course_detail_tv_desc = (TextView) findViewById(R.id.course_detail_tv_desc);
        pull_to_listview_coursedetail_comment = (PullToRefreshListView) findViewById(R.id.pull_to_listview_coursedetail_comment);
        // BOTH allows pull-down to reload page 1 and pull-up to load the next page; onRefresh
        // tells them apart by which loading view is shown.
        pull_to_listview_coursedetail_comment.setMode(PullToRefreshBase.Mode.BOTH);
        // The description tab starts selected; onClick keeps exactly one of the two tabs selected.
        course_ll_tab_desc.setSelected(true);
    }

    /**
     * Copies the video part of a detail response into the header views and into the fields the
     * click handlers read later. It runs after every successful page, so the header is refreshed
     * on each load.
     */
    private void bindDatas(CourseDetail result) {
        ImageUtils.displayImage(result.getReData().getVideo().getCover_img(), course_detail_iv_cover);
        course_detail_tv_title.setText(result.getReData().getVideo().getCourse_title());
        course_detail_tv_studycount.setText(result.getReData().getVideo().getStudyCount() + "人已学");
        course_detail_tv_addtime.setText(CommUtils.getFormatTimesp(result.getReData().getVideo().getAdd_time()));
        course_detail_tv_desc.setText(result.getReData().getVideo().getDesc());
        // Any nonzero isCollect counts as collected and selects the icon, which onClick then uses
        // to choose between adding and removing.
        if (result.getReData().getVideo().getIsCollect() == 0) {
            title_right_iv_collect.setSelected(false);
        } else {
            title_right_iv_collect.setSelected(true);
        }
        collectId = "" + result.getReData().getVideo().getIsCollect();
        vodNumber = result.getReData().getVideo().getId();
        liveUrl = result.getReData().getVideo().getLive_url();

        coverUrl = result.getReData().getVideo().getCover_img();
        courseTitle = result.getReData().getVideo().getCourse_title();
        courseDesc = result.getReData().getVideo().getDesc();

        filePath = result.getReData().getVideo().getFile_path();
        // Only a non-empty liveUrl yields a vodId. For example, "abc-123" splits into
        // ["abc","123"] and vodId becomes "123".
        if (liveUrl == null || liveUrl.equals("")) {
        } else {
            String[] liveurls = liveUrl.split("-");
            vodId = liveurls[1];
        }
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initDatas() {
        // Must be read before reqCourseDetail, which sends it as the courseID parameter.
        courseID = getIntent().getStringExtra("courseId");
        if (courseComments == null) courseComments = new ArrayList<>();
        commentAdapter = new CommentAdapter();
        pull_to_listview_coursedetail_comment.setAdapter(commentAdapter);
        // First load, for page 1.
        reqCourseDetail();
    }

    @Override
    protected void initListener() {
        title_right_image_icon.setOnClickListener(this);
        title_right_iv_collect.setOnClickListener(this);
        course_detail_iv_cover.setOnClickListener(this);
        course_detail_rl_cover.setOnClickListener(this);
        course_ll_tab_comment.setOnClickListener(this);
        course_ll_tab_desc.setOnClickListener(this);
        pull_to_listview_coursedetail_comment.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-driven loads skip the request.setActivity call in reqCourseDetail.
                isShowLoading = false;
                if (refreshView.isHeaderShown()) {
                    refreshView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
                    refreshView.getLoadingLayoutProxy().setPullLabel("拉我刷新");
                    refreshView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
                    // A header pull restarts at page 1, which makes the success callback replace
                    // the list rather than append to it.
                    currPage = 1;
                    reqCourseDetail();
                } else if (refreshView.isFooterShown()) {
                    refreshView.getLoadingLayoutProxy().setRefreshingLabel("正在加载");
                    refreshView.getLoadingLayoutProxy().setPullLabel("拉我刷新");
                    refreshView.getLoadingLayoutProxy().setReleaseLabel("释放开始加载");
                    // A footer pull asks for the next page. If that request fails, onFailure steps
                    // currPage back so the same page is requested on the next pull.
                    currPage++;
                    reqCourseDetail();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_right_iv_collect://收藏
                // With an empty token the user is sent to LoginActivity and no collect request is
                // made.
                if (CommUtils.getUserToken().equals("")) {
                    Intent intent = new Intent(currentView_, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // The icon's selected state follows bindDatas and the collect callbacks, so it
                    // picks between the remove and add requests.
                    if (title_right_iv_collect.isSelected())
                        reqCourseCollectRemove(collectId);
                    else
                        reqCourseCollect();
                }
                break;
            case R.id.title_right_image_icon:
                showShareSelectDialog(liveUrl, coverUrl, courseDesc, courseTitle);
                break;
            case R.id.course_detail_iv_cover://播放视频

                // Courses without a live URL are opened by handing filePath to an ACTION_VIEW
                // intent, but only after the user confirms the dialog.
                if (liveUrl == null || liveUrl.equals("")) {
                    AlertDialogUtils.showCallbackPositive(currentView_, "是否跳转到手机浏览器下载文件，浏览？", new AlertDialogUtils.IOnPositiveListener() {
                        @Override
                        public void positiveListener() {
                            Uri uri = Uri.parse(filePath);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    });
                } else
                    startPlay(vodNumber, vodId);
                break;
            case R.id.course_ll_tab_desc://切换到课程介绍
                course_ll_tab_comment.setSelected(false);
                course_ll_tab_desc.setSelected(true);
                pull_to_listview_coursedetail_comment.setVisibility(View.GONE);
                course_detail_scroll_view.setVisibility(View.VISIBLE);
                break;
            case R.id.course_ll_tab_comment://切换到评论列表

                course_ll_tab_desc.setSelected(false);
                course_ll_tab_comment.setSelected(true);
                pull_to_listview_coursedetail_comment.setVisibility(View.VISIBLE);
                // Both the pull-to-refresh wrapper and its inner ListView are made visible.
                pull_to_listview_coursedetail_comment.getRefreshableView().setVisibility(View.VISIBLE);
                course_detail_scroll_view.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Looks up the recording through VodSite, with empty account, password and nickname values,
     * and opens PlayerActivity only when the listener's onVodObject delivers an id.
     */
    private void startPlay(String number, String vodid) {
        LogUtils.d("play video:number:" + number + " vodid:" + vodId);
        InitParam initParam = new InitParam();
        initParam.setDomain("webcast.example");
        initParam.setNumber(number);
        initParam.setLiveId(vodid);
        initParam.setLoginAccount("");
        initParam.setLoginPwd("");
        initParam.setVodPwd("");
        initParam.setNickName("");
        initParam.setServiceType(ServiceType.ST_CASTLINE);
        // A new VodSite is created and stored on every play click, replacing any earlier one.
        vodSite = new VodSite(this);
        vodSite.setVodListener(new VodSite.OnVodListener() {
            @Override
            public void onChatHistory(String param, List<ChatMsg> chatMsgs) {
                LogUtils.d("vod------onChatHistory" + param);
            }

            @Override
            public void onQaHistory(String param, List<QAMsg> qaMsgs) {
                LogUtils.d("vod------onQaHistory" + param);
            }

            @Override
            public void onVodErr(int errorCode) {
                // Playback lookup errors are only logged; the user sees nothing.
                LogUtils.d("vod------onVodErr" + errorCode);
            }

            @Override
            public void onVodObject(String vodId) {
                LogUtils.d("vod------onVodObject" + vodId);
                Intent intent = new Intent(currentView_, PlayerActivity.class);
                // The id delivered by the callback reaches PlayerActivity as the "play_param"
                // extra.
                intent.putExtra("play_param", vodId);
                startActivity(intent);
            }

            @Override
            public void onVodDetail(VodObject vodObj) {
                LogUtils.d("vod------onVodDetail" + vodObj);
                if (vodObj != null) {
                    vodObj.getDuration();
                    vodObj.getEndTime();
                    vodObj.getStartTime();
                    vodObj.getStorage();
                }
            }
        });
        vodSite.getVodObject(initParam);
    }

    private VodSite vodSite;

    /**
     * 取消收藏
     */
    private void reqCourseCollectRemove(String collectId) {
        // Sends a GET to the collect-delete URL with the token and the collect id. Only a result
        // of 200 with non-null reData clears the icon; any other response leaves it selected.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(UrlHelper.courseCollectDelete);
        stringBuffer.append("?token=" + CommUtils.getUserToken());
        stringBuffer.append("&id=" + collectId);  //这个id是收藏id不是courseid
        LogUtils.d(UrlHelper.courseCollectDelete + "?id=" + collectId);
        Request request = new Request(stringBuffer.toString(), Request.RequestMethod.GET);
        request.setCallback(new JsonCallback<CommResult>() {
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
            public void onSuccess(CommResult result) {
                if (result != null) {
                    if (result.getResult() == 200 && result.getReData() != null) {
                        title_right_iv_collect.setSelected(false);
                        LogUtils.show(currentView_, result.getReData());
                    } else {
                        LogUtils.show(currentView_, result.getReData());
                    }
                }
            }
        }.setContext(this));
        // All three requests in this class go through RequestManager under the same
        // "login_by_phone" tag.
        RequestManager.getInstance().execute("login_by_phone", request);
    }

    /**
     * 收藏
     */
    private void reqCourseCollect() {
        // Adding sends the course id, while removal needs the collect id that this request
        // returns.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(UrlHelper.courseAddCollect);
        stringBuffer.append("?token=" + CommUtils.getUserToken());
        stringBuffer.append("&id=" + courseID);
        LogUtils.d(UrlHelper.courseAddCollect + "?id=" + courseID);
        Request request = new Request(stringBuffer.toString(), Request.RequestMethod.GET);
        request.setCallback(new JsonCallback<CommResult>() {
            @Override
            public void onFailure(AppException result) {
                // Failure is only logged, so the icon keeps its current state.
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
                if (result != null) {
                    if (result.getResult() == 200 && result.getReData() != null) {
                        // Keeping the returned id lets a later removal target this collection
                        // entry.
                        collectId = result.getReData();
                        LogUtils.show(currentView_, "收藏成功");
                        title_right_iv_collect.setSelected(true);
                    }
                }
            }
        }.setContext(this));
        RequestManager.getInstance().execute("login_by_phone", request);
    }

    /**
     * 课程详情
     */
    private void reqCourseDetail() {
        // One response type carries both the video header and the comment rows for currPage, along
        // with the pager's total page count.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(UrlHelper.courseDetail);

        stringBuffer.append("?token=" + CommUtils.getUserToken());
        stringBuffer.append("&courseID=" + courseID);
        stringBuffer.append("&page=" + currPage);

        LogUtils.d(UrlHelper.courseDetail + "?courseID=" + courseID + "&page=" + currPage);
        Request request = new Request(stringBuffer.toString(), Request.RequestMethod.GET);
        request.setCallback(new JsonCallback<CourseDetail>() {
            @Override
            public void onFailure(AppException result) {
                // The refresh indicator is stopped on both failure and success.
                pull_to_listview_coursedetail_comment.onRefreshComplete();
                // Undoes a footer increment so the failed page is requested again, without
                // dropping below 1. For example, a failed load of page 3 leaves currPage at 2.
                if (currPage > 1) currPage--;
                if (result.getResponseInfo() != null) {
                    LogUtils.e("errorCode:" + result.getResponseInfo().getHashMap().get("response_status_code"));
                    LogUtils.e("errorbody:" + result.getResponseInfo().getHashMap().get("response_body"));
                    LogUtils.e("errorInfo:" + result.getDetailMsg());
                } else {
                    result.printStackTrace();
                }
            }

            @Override
            public void onSuccess(CourseDetail result) {
                pull_to_listview_coursedetail_comment.onRefreshComplete();
                if (result != null) {
                    if (result.getResult() == 200 && result.getReData() != null) {
                        // A total page count of 0 means there are no comments: the list shows its
                        // empty state and courseComments is left unchanged.
                        if (result.getReData().getPager().getTotalPager() != 0) {
                            if (currPage == 1) {
                                courseComments = result.getReData().getRows();
                            } else {
                                courseComments.addAll(result.getReData().getRows());
                            }
                            // With totalPager 3, reaching page 3 turns off further loading, while
                            // pages 1 and 2 reset the footer so more can be pulled.
                            if (currPage == result.getReData().getPager().getTotalPager()) {
                                pull_to_listview_coursedetail_comment.noMoreData();
                            } else {
                                pull_to_listview_coursedetail_comment.footerViewReset();
                            }
                        } else {
                            pull_to_listview_coursedetail_comment.noData();
                        }
                        commentAdapter.notifyDataSetChanged();
                        // Header views and click data are rebound from every page, not only the
                        // first.
                        bindDatas(result);
                    }
                }
            }
        }.setContext(this));
        // Only loads not started by a pull attach this activity to the request.
        if (isShowLoading) request.setActivity(this);
        RequestManager.getInstance().execute("login_by_phone", request);
    }

    /**
     * Reads the outer courseComments field on every call, so replacing that list on page 1 needs
     * only notifyDataSetChanged to show.
     */
    class CommentAdapter extends BaseAdapter {
        /**
         * The inflater comes from the application context held in MyApplication, not from this
         * activity.
         */
        private Context mContext = MyApplication.mContext;
        private final LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        @Override
        public int getCount() {
            return courseComments.size();
        }

        @Override
        public Object getItem(int position) {
            return courseComments.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LogUtils.d("-----------------------" + position);
            // A row is inflated only when no recycled view is given; BaseViewHolder.get then finds
            // the child views in either case.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.layout_item_lv_course_comment, parent, false);
            }
            CircularImage course_comment_iv_head_icon = BaseViewHolder.get(convertView, R.id.course_comment_iv_head_icon);
            TextView course_comment_tv_username = BaseViewHolder.get(convertView, R.id.course_comment_tv_username);
            TextView course_comment_tv_time = BaseViewHolder.get(convertView, R.id.course_comment_tv_time);
            TextView course_comment_tv_content = BaseViewHolder.get(convertView, R.id.course_comment_tv_content);
            TextView course_comment_tv_favourcount = BaseViewHolder.get(convertView, R.id.course_comment_tv_favourcount);
            ImageView course_comment_iv_favouricon = BaseViewHolder.get(convertView, R.id.course_comment_iv_favouricon);
            course_comment_iv_favouricon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            ImageUtils.displayImage(courseComments.get(position).getHeadImg(), course_comment_iv_head_icon);
            course_comment_tv_username.setText(courseComments.get(position).getRealName());
            course_comment_tv_time.setText(courseComments.get(position).getSDate());
            course_comment_tv_content.setText(courseComments.get(position).getSContent());
            course_comment_tv_favourcount.setText(courseComments.get(position).getFavourNum());
            return convertView;
        }
    }
}
