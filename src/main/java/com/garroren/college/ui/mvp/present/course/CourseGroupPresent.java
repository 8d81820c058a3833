/*
 * Loads a paged list of the courses in one group and opens a course's detail page. initParam must
 * run first: it stores the activity and reads the group id and name from the activity's intent,
 * and both the list request and the navigation depend on these. reqGroupData fetches one page and
 * keeps the last response in data, and haveMoreData checks that response against the server's
 * pager.
 */
package com.garroren.college.ui.mvp.present.course;

import android.app.Activity;
import android.content.Intent;

import com.garroren.college.bean.course.CourseGroupBean;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.course.CourseGroupIView;
import com.garroren.college.utils.CommUtils;

import javax.inject.Inject;

import rx.Observable;

public class CourseGroupPresent extends BasePresent<CourseGroupIView> {
    private String groupId, groupName;
    /**
     * Intent extra keys under which the launching screen passes the group id and name that
     * initParam reads.
     */
    public static final  String GROUP_TYPE_ID="group_id";
    public static final String GROUP_TYPE_NAME="group_name";
    private Activity mActivity;
    private CourseGroupBean data;
    /**
     * Last page that loaded successfully; a failed request leaves it as it was, so a retry asks
     * for the same page again.
     */
    private int page;

    @Inject
    public CourseGroupPresent(ApiService service) {
        super(service);
    }

    public void initParam(Activity activity){
        mActivity=activity;
        Intent intent = activity.getIntent();
        groupId = intent.getStringExtra(GROUP_TYPE_ID);
        groupName = intent.getStringExtra(GROUP_TYPE_NAME);
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void reqGroupData(final boolean isRefresh){
        // A refresh restarts at page 1. Otherwise the next page is asked for and the page advances
        // once it loads, so starting from 0, a first non-refresh call asks for page 1.
        if (isRefresh) {
            page=1;
        }
        final int reqPage = isRefresh ? 1 : page + 1;
        Observable<CourseGroupBean> observable=mApiService.requestCourseGroupList(reqPage,groupId,CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<CourseGroupBean>() {
            @Override
            protected void onSuccess(CourseGroupBean courseList) {
                // page and data change only on success, so a failed load never moves the paging
                // forward.
                page = reqPage;
                data = courseList;
                iView.setData(data, isRefresh);
            }
        });
    }

    //跳转到课程详情页面
    public void gotoDetail(String courseId){
        Intent intent=new Intent(mActivity,CourseDetailActivity.class);
        // The detail screen receives the course id under the "courseId" key.
        intent.putExtra("courseId",courseId);
        mActivity.startActivity(intent);
    }

    public boolean haveMoreData() {
        // True only when the latest response has a pager whose current page is below its total:
        // page 2 of 3 gives true, 3 of 3 gives false, and it is false before anything has loaded.
        if (data != null && data.getReData().getPager() != null &&
                data.getReData().getPager().getCurpage() < data.getReData().getPager().getTotalPage()) {
            return true;
        }
        return false;
    }
}
