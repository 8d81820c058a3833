/*
 * Holds the list state for a course category screen and loads paged course lists for it. The state
 * is the category id, an optional sub-category filter, a sort order and a page counter. getData or
 * initParam sets the category first. reqCourseListData then fetches a page and, on success,
 * rebuilds the popup's type and sort lists from the response before handing the response to the
 * view. refreshData reads the user's choice from ChooseLinearLayout, stores it and reloads page 1.
 * The popup lists are cleared and refilled in place, so the instances returned by getTypeList and
 * getSortList stay the same.
 */
package com.garroren.college.ui.mvp.present;

import android.content.Intent;
import android.text.TextUtils;

import com.garroren.college.bean.CourseCategory;
import com.garroren.college.bean.CourseList;
import com.garroren.college.bean.CourseListDetailBean;
import com.garroren.college.bean.base.PopBaseEntity;
import com.garroren.college.bean.course.CategoryOrderBean;
import com.garroren.college.bean.course.CategorySubBean;
import com.garroren.college.bean.course.CourseDetailBean;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.CourselistView;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.widget.ChooseLinearLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 课程列表
 */

public class CourseListPresent extends BasePresent<CourselistView> {

    public static final String CATEGORY_ID = "category_id";
    public static final String CATEGORY_NAME = "category_name";
    private int page;
    private List<CourseListDetailBean> list;
    /**
     * Sort key. Only "time" maps to order type "1" in reqCourseListData, and any other value maps
     * to "2". refreshData overwrites it with the chosen sort entity's id.
     */
    private String order = "time";
    private String mNowCategroyId = "";
    private ArrayList<PopBaseEntity> mTypeList = new ArrayList<>();
    private ArrayList<PopBaseEntity> mSortList;
    private CourseDetailBean data;
    private CourseList mCourseList;
    /**
     * Sub-category filter; empty means the whole category, and requestData picks its endpoint
     * based on it.
     */
    private String mSelectCategroyId;
    private String categoryName;
    /**
     * Passed to each DefaultSubscriber. refreshData sets it to false for its own reload, and every
     * successful load sets it back to true.
     */
    private boolean checkNoData;
    private boolean haveSetSelect;

    public boolean isCheckNoData() {
        return checkNoData;
    }

    public void setCheckNoData(boolean checkNoData) {
        this.checkNoData = checkNoData;
    }

    public boolean isHaveSetSelect() {
        return haveSetSelect;
    }

    public void setHaveSetSelect(boolean haveSetSelect) {
        this.haveSetSelect = haveSetSelect;
    }

    public CourseListPresent(ApiService apiService) {
        super(apiService);

        // The type list always starts with an "all courseware" entry whose id is empty, matching
        // the empty sub-category filter.
        mTypeList.add(new PopBaseEntity("全部课件", ""));
        mSortList = new ArrayList<>();
        mSelectCategroyId = "";
        checkNoData = true;
        haveSetSelect = false;
    }

    public ArrayList<PopBaseEntity> getTypeList() {
        return mTypeList;
    }

    public ArrayList<PopBaseEntity> getSortList() {
        return mSortList;
    }

    /**
     * Reads the category from the "CATEGROY" extra, appends its sub-items after the "all" entry,
     * and shows both popup lists.
     */
    public void getData(Intent i) {
        CourseCategory.ReDataEntity mCategory = i.getParcelableExtra("CATEGROY");
        iView.setViewData(mCategory);
        mTypeList.addAll(mCategory.getSubItms());
        iView.setPopData(mTypeList, mSortList);
        mNowCategroyId = mCategory.getId();
    }

    public void initParam(Intent i) {
        mNowCategroyId = i.getStringExtra(CATEGORY_ID);
        categoryName = i.getStringExtra(CATEGORY_NAME);
        iView.setTitle(categoryName);
    }

    /**
     * page is only committed in onSuccess, so a failed load leaves it unchanged. For example, with
     * page 2 and isRefresh false, the request asks for page 3, and page becomes 3 only on success.
     */
    public void requestData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        final int reqPage = isRefresh ? 1 : page + 1;
        Observable<CourseList> observable;
        // With no sub-category, the category endpoint is used with type "1". Otherwise the
        // sub-category endpoint is used, and it takes no category id.
        if (TextUtils.isEmpty(mSelectCategroyId)) {
            String type = "1";
            observable = mApiService.requestCourseListByca(
                    reqPage, order, type,mNowCategroyId,
                    CommUtils.getUserToken());
        } else {
            observable = mApiService.requestCourseListBysubCa(
                    reqPage, order, mSelectCategroyId,
                    CommUtils.getUserToken());
        }
        execute(observable, new DefaultSubscriber<CourseList>("",checkNoData) {
            @Override
            protected void onSuccess(CourseList courseList) {
                page = reqPage;
                // The response is stored but is not sent to the view here.
                mCourseList = courseList;
                checkNoData=true;
            }
        });
    }



    public void reqCourseListData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        final int reqPage = isRefresh ? 1 : page + 1;
        String  orderType;
        // For example, order "time" sends "1", while a sort id copied from the popup in
        // refreshData sends "2" unless it equals "time".
        if("time".equals(order)) {
            orderType = "1";
        }else{
            orderType="2";
        }
        Observable<CourseDetailBean> observable = mApiService.requestCourseList(
                reqPage, mNowCategroyId ,mSelectCategroyId,orderType,
                CommUtils.getUserToken());

        execute(observable, new DefaultSubscriber<CourseDetailBean>("",checkNoData) {
            @Override
            protected void onSuccess(CourseDetailBean courseList) {
                page = reqPage;
                data = courseList;
                // The popup lists are rebuilt before the view gets the data, so the lists the view
                // sees match this response.
                initTypeAndSort();
                iView.setData(isRefresh, data);
                checkNoData=true;
            }
        });
    }



    /**
     * Requires data to be set. The sort list takes each order's title and order value. The type
     * list is refilled with the "all" entry followed by each sub-item's title and subclass id.
     */
    public void initTypeAndSort(){
        ArrayList<CategoryOrderBean> orders = data.getReData().getOrder();
        List<CategorySubBean> subItems = data.getReData().getSubItms();


        if(mSortList != null) {
            mSortList.clear();
        }

        if(mTypeList != null) {
            mTypeList.clear();
        }
        for (CategoryOrderBean order : orders) {
            mSortList.add(new PopBaseEntity(order.getTitle(), order.getOrder()));
        }

        mTypeList.add(new PopBaseEntity("全部课件", ""));
        for (CategorySubBean subItem : subItems) {
            mTypeList.add(new PopBaseEntity(subItem.getTitle(), subItem.getSubclass_id()));
        }

    }

    /**
     * The order of steps matters: the sort and filter are stored before the reload, and
     * checkNoData false applies only to this reload, because success resets it.
     */
    public void refreshData(ChooseLinearLayout layout){
        order = layout.getSortEntity().getTypeId();
        mSelectCategroyId = layout.getTypeEntity().getTypeId();
        setCheckNoData(false);
        reqCourseListData(true);
    }

    /**
     * True only while the last response's current page is below its total page. For example,
     * curpage 2 of totalPage 3 gives true, and 3 of 3 gives false. A missing response or a missing
     * pager block gives false.
     */
    public boolean haveMoreData(){
        return (data!=null && data.getReData().getPager() != null &&
                data.getReData().getPager().getCurpage() < data.getReData().getPager().getTotalPage());
    }
}
