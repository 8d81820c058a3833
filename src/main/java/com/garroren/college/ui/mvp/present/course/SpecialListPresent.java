/*
 * Loads a paged list of special topics and opens a chosen topic in a web page. initParam must run
 * first: it stores the activity and reads the title and id extras from its intent, and the title
 * is exposed through getTitle and setTitle. reqSpecialData requests one page with the user's token
 * and keeps the last response in data, which haveMoreData compares against the server's pager. The
 * list request sends no topic id.
 */
package com.garroren.college.ui.mvp.present.course;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garroren.college.bean.course.SpecialListBean;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.WebviewActivity;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.course.SpecialListIView;
import com.garroren.college.utils.CommUtils;

import javax.inject.Inject;

import rx.Observable;

public class SpecialListPresent extends BasePresent<SpecialListIView> {
    /**
     * Last page that loaded successfully; a failed request leaves it unchanged, so a retry asks
     * for the same page again.
     */
    private int page;
    private String title,id;
    private SpecialListBean data;
    private Activity mActivity;
    //专题ID,标题
    public static final String SPECIAL_TITLE="special_title";
    public static final String SPECIAL_ID="special_ID";

    @Inject
    public SpecialListPresent(ApiService service) {
        super(service);
    }

    public void initParam(Activity activity){
        mActivity=activity;
        Intent intent = activity.getIntent();
        // If the launching intent lacks these extras, title and id stay null.
        title = intent.getStringExtra(SPECIAL_TITLE);
        id = intent.getStringExtra(SPECIAL_ID);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void reqSpecialData(final boolean isRefresh){
        // A refresh restarts at page 1. Otherwise the next page is asked for and the counter
        // advances once it loads, so starting from 0, the first non-refresh call asks for page 1.
        if (isRefresh) {
            page=1;
        }
        final int reqPage = isRefresh ? 1 : page + 1;
        Observable<SpecialListBean> observable=mApiService.reqSpecialCourseList(reqPage,CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<SpecialListBean>() {
            @Override
            protected void onSuccess(SpecialListBean courseList) {
                // Only success moves the page forward and replaces data, so a failed load keeps
                // the earlier state.
                page = reqPage;
                data = courseList;
                iView.setData(data, isRefresh);
            }
        });
    }

    public void gotoSpecialCourse(String name,String webUrl){
        Intent mIntent = new Intent(iView.getContext(), WebviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", name);
        bundle.putString("url", webUrl);
        mIntent.putExtras(bundle);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the view's context is not an
        // activity.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        iView.getContext().startActivity(mIntent);
    }

    public boolean haveMoreData() {
        // True only when the latest response carries a pager whose current page is below its
        // total: page 1 of 4 gives true, 4 of 4 gives false, and it is false before any load.
        if (data != null && data.getReData().getPager()!=null &&
                data.getReData().getPager().getCurpage() < data.getReData().getPager().getTotalPage()) {
            return true;
        }
        return false;
    }
}
