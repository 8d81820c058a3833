/*
 * Fetches feedback lists, feedback types, likes and share results through ApiService and hands
 * each reply to a FeedBackConstract callback. A list request sends the sort and type ids last
 * copied by refreshData together with a page number, so refreshData must run whenever the filter
 * choice changes. onShareBack sends the id stored by setShareId, so that setter has to be called
 * first. Every callback here runs only from onSuccess, so nothing is reported to the caller on
 * failure.
 */
package com.garroren.college.ui.mvp.model;

import android.content.Context;

import com.garroren.college.bean.CommResult;
import com.garroren.college.bean.FeedbackList;
import com.garroren.college.bean.FeedbackType;
import com.garroren.college.bean.LikeResultBeean;
import com.garroren.college.bean.base.PopBaseEntity;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BaseDataModel;
import com.garroren.college.ui.mvp.contract.FeedBackConstract;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.widget.ChooseLinearLayout;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;

public class FeedbackModel extends BaseDataModel implements FeedBackConstract.IModel {

    /**
     * Last page loaded, 1-based; it changes only when a list request succeeds.
     */
    private int currPage = 1;
    /**
     * Sort and type ids sent with list requests; both start at "0", the id of the default entries
     * built in the constructor, until refreshData copies new ones.
     */
    private String mProductOrder = "0";
    private String mProductType = "0";
    /**
     * Filter choices passed by reference to the type callback; the type list starts with one
     * default entry, the sort list with two (ids "0" and "1").
     */
    private ArrayList<PopBaseEntity> mTypeList = new ArrayList<>();
    private ArrayList<PopBaseEntity> mSortList = new ArrayList<>();
    /**
     * Id sent by onShareBack; it stays null until setShareId is called.
     */
    private String shareId;

    @Inject
    public FeedbackModel(Context context, ApiService apiService) {
        super(context, apiService);
        mTypeList.add(new PopBaseEntity("全部", "0"));
        mSortList.add(new PopBaseEntity("最新", "0"));
        mSortList.add(new PopBaseEntity("最热", "1"));
    }

    @Override
    public void refreshData(ChooseLinearLayout layout) {
        // Only records the two ids; no request is made until requestListData runs.
        mProductOrder = layout.getSortEntity().getTypeId();
        mProductType = layout.getTypeEntity().getTypeId();

    }

    @Override
    public void requestListData(boolean isResearch,
                                final FeedBackConstract.RequestListBack back) {
        // The page is worked out before the request is built and stored only once the request
        // succeeds, so the page sent to the API matches the one requested.
        final int page;
        if (isResearch) {
            page = 1;
        } else {
            // E.g. with currPage 3, loading more asks for page 4, while a fresh search always asks
            // for page 1.
            page = currPage + 1;
        }
        Observable<FeedbackList> observable =
                mApiService.getFeedbackList(mProductOrder, mProductType, page, "",
                        "1", "", CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<FeedbackList>(false) {
            @Override
            public void onSuccess(FeedbackList feedbackList) {
                currPage = page;
                back.onBack(currPage, feedbackList);
            }
        });

    }

    @Override
    public void requestFeedbackType(final FeedBackConstract.RequestFeedbackTyeBack back) {
        Observable<FeedbackType> observable = mApiService.getFeedbackType(CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<FeedbackType>(false) {
            @Override
            public void onSuccess(FeedbackType feedbackType) {
                // Rows are appended after the entries already held, so each successful call adds
                // to the same list.
                mTypeList.addAll(feedbackType.getReData().getRows());
                back.onBack(mTypeList, mSortList);
            }
        });
    }

    @Override
    public void requestLike(String feedbackid, final FeedBackConstract.RequestReult back) {
        // The reply's content is not read; only success is reported to back.
        Observable<LikeResultBeean> commResultObservable = mApiService.requestFeedLike(feedbackid,
                CommUtils.getUserId(), CommUtils.getUserToken());
        execute(commResultObservable, new DefaultSubscriber<LikeResultBeean>(false) {
            @Override
            protected void onSuccess(LikeResultBeean commResult) {
                back.onSuccess();
            }
        });
    }

    @Override
    public void onShareBack(final FeedBackConstract.RequestReult back) {
        Observable<CommResult> commResultObservable = mApiService.feedbackShareback(shareId, CommUtils
                .getUserId
                        (), "1", CommUtils.getUserToken());
        execute(commResultObservable, new DefaultSubscriber<CommResult>() {
            @Override
            protected void onSuccess(CommResult commResult) {
                back.onSuccess();
            }
        });
    }

    @Override
    public void setShareId(String id) {
        this.shareId = id;
    }
}
