/*
 * Holds the state of one study-circle article screen and sends its actions to the server. The
 * actions are loading the paged detail, commenting, liking, sharing, pinning, reporting, deleting,
 * joining the circle and deleting comments. Two objects are shared across methods: mBean, the list
 * entry passed to setArticleBean, and mArticleDetail, filled by a successful loadData. Several
 * success handlers raise or lower counts on both objects, so the list entry matches the detail.
 * articleId must be set through setArticleBean or setArticleId before any request, and loadData
 * must succeed before the actions that read mArticleDetail.
 */
package com.garroren.college.ui.mvp.model;

import android.content.Context;
import android.os.Bundle;

import com.garroren.college.bean.CommResult;
import com.garroren.college.bean.study_circle.StudyArticleCommitBean;
import com.garroren.college.bean.study_circle.StudyArticleDetail;
import com.garroren.college.bean.study_circle.StudyArticleLikeBean;
import com.garroren.college.bean.study_circle.StudyArticleListBean;
import com.garroren.college.bean.study_circle.StudyJoinResult;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BaseDataModel;
import com.garroren.college.ui.mvp.contract.StudyArticleConstract;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.StringUtil;

import javax.inject.Inject;

import rx.Observable;

public class StudyArticleModel extends BaseDataModel implements StudyArticleConstract.IModel {
    public static final int RESULT_CODE = 1;
    public static final int RESULT_CODE_DELETE=2;
    public static final String RESULT_DATA = "data";
    /**
     * Id that every request targets. It is set from the list bean or directly through
     * setArticleId.
     */
    private String articleId;
    /**
     * List entry for this article. Success handlers copy updated counts and flags into it so the
     * list can reflect them.
     */
    private StudyArticleListBean mBean;
    /**
     * Latest detail response. It stays null until loadData succeeds, and several actions rely on
     * it being set.
     */
    private StudyArticleDetail mArticleDetail;

    /**
     * Last page loaded successfully. Only loadData's success handler changes it.
     */
    private int page = 1;



    @Inject
    StudyArticleModel(Context context, ApiService apiService) {
        super(context,apiService);

    }

    @Override
    public void loadData(boolean isrefresh,final StudyArticleConstract.OnLoadDataResult listener) {
        // Refresh restarts at page 1; otherwise the next page is requested, e.g. 2 on the first
        // load-more. The page only moves once the request succeeds.
        final int requestPage;
        if (isrefresh) {
            requestPage = 1;
        } else {
            requestPage = page + 1;
        }

        Observable<StudyArticleDetail> observable = mApiService.loadArticleData(articleId, String.valueOf(requestPage), CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<StudyArticleDetail>(false) {
            @Override
            protected void onSuccess(StudyArticleDetail studyArticleDetail) {
                // A missing list bean is replaced with an empty one, so later count updates on
                // mBean have an object to write to when the article was opened only by id.
                if (mBean == null) {
                    mBean = new StudyArticleListBean();
                }
                page = requestPage;
                // Each successful load replaces the held detail with the newest response, so later
                // counts and flags build on the latest server values.
                mArticleDetail=studyArticleDetail;
                listener.onResult(studyArticleDetail);
            }
        });

    }

    @Override
    public void requestCommit(String msgid, String msg, final StudyArticleConstract.OnCommitResult result) {

        // Without a loaded detail, no request is sent and the callback is never called.
        if (mArticleDetail!=null){
            Observable<StudyArticleCommitBean> observable = mApiService.requestArticleComit(articleId, msgid,
                    msg, CommUtils.getUserToken());
            execute(observable, new DefaultSubscriber<StudyArticleCommitBean>() {
                @Override
                protected void onSuccess(StudyArticleCommitBean studyArticleCommitBean) {
                    // The count starts at 0 as a fallback. For example, a stored "4" becomes 5 in
                    // both the detail and mBean. If the stored value does not parse, 0 is written
                    // to mBean and passed to the caller, and the detail is left unchanged.
                    int count = 0;
                    try {
                        count = Integer.parseInt(mArticleDetail.getReData().getCommentCount()) + 1;
                        mArticleDetail.getReData().setCommentCount(String.valueOf(count));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    mBean.setCommentCount(String.valueOf(count));
                    result.onResult(studyArticleCommitBean, count);
                }

            });

        }
    }

    @Override
    public void onShare(final StudyArticleConstract.OnRequestResult result) {
        Observable<CommResult> observable = mApiService.requestArticleShare(articleId, CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<CommResult>() {

            @Override
            protected void onSuccess(CommResult commResult) {
                // A blank share count is treated as "0", so the first share shows 1. If the count
                // does not parse, the original string is kept and copied to mBean unchanged.
                String count = mArticleDetail.getReData().getShareCount();
                if (StringUtil.isEmpty(count)) {
                    count = "0";
                }
                try {
                    int num = Integer.parseInt(count) + 1;
                    count = String.valueOf(num);
                    mArticleDetail.getReData().setShareCount(count);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mBean.setShareCount(count);
                result.onResult();
            }
        });
    }

    @Override
    public void requestLike(final StudyArticleConstract.OnLikeResult result) {
        // Same guard as requestCommit: nothing is sent until loadData has succeeded.
        if (mArticleDetail != null) {
            Observable<StudyArticleLikeBean> observable = mApiService.requestArticleLike(articleId, CommUtils.getUserToken());
            execute(observable, new DefaultSubscriber<StudyArticleLikeBean>() {

                @Override
                protected void onSuccess(StudyArticleLikeBean bean) {
                    int count = 0;
                    try {
                        // The like flag and count in the detail are set only after the parse
                        // succeeds, because both setters follow it inside the try. mBean gets the
                        // flag "1" either way, and gets 0 as the count on a parse failure.
                        count = Integer.parseInt(mArticleDetail.getReData().getLikeCount()) + 1;
                        mArticleDetail.getReData().setCurrentUserZan("1");
                        mArticleDetail.getReData().setLikeCount(String.valueOf(count));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mBean.setCurrentUserZan("1");
                    mBean.setLikeCount(String.valueOf(count));
                    result.onResult(bean, count);
                }
            });
        }
    }

    @Override
    public void requestTop(final StudyArticleConstract.OnRequestResult result) {
        // Pinning is a toggle: an article whose isTop is "1" is sent "0", and any other value is
        // sent "1". This reads both mArticleDetail and mBean without a null check, so both must be
        // set.
        String isToTop = "1";
        if (mArticleDetail.getReData().getIsTop().equals("1")) {
            isToTop = "0";
        }
        // The circle id comes from the list bean, not from the detail.
        Observable<CommResult> observable = mApiService.requestToTop(mBean.getCircleId(), articleId, isToTop,
                CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<CommResult>() {

            @Override
            protected void onSuccess(CommResult commResult) {
                result.onResult();
            }
        });
    }

    @Override
    public void requestInform(final StudyArticleConstract.OnRequestResult result) {
        Observable<CommResult> observable=mApiService.requestInform(articleId,"",CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<CommResult>() {

            @Override
            protected void onSuccess(CommResult commResult) {
                result.onResult();
            }
        });
    }

    @Override
    public void requestDeleta(final StudyArticleConstract.OnRequestResult result) {
        Observable<CommResult> observable = mApiService.requestArticleDelete(articleId, CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<CommResult>() {

            @Override
            protected void onSuccess(CommResult commResult) {
                result.onResult();
            }
        });
    }

    @Override
    public void requestJoin(final StudyArticleConstract.OnJoinCircleResult listener) {
        // The join targets mBean's circle. On success only the detail's user status is updated
        // from the response, and mBean is not touched.
        Observable<StudyJoinResult> observable = mApiService.requestJoin(mBean.getCircleId(), CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<StudyJoinResult>() {

            @Override
            protected void onSuccess(StudyJoinResult result) {
                mArticleDetail.getReData().setUserStatus(result.getReData().getUserStatus());
                listener.onResult(result);
            }
        });
    }

    @Override
    public void deleteMsg(String msgId, final StudyArticleConstract.OnDeleteMsgResult result) {
        Observable<CommResult> observable = mApiService.articleMsgDelete(msgId, CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<CommResult>() {

            @Override
            protected void onSuccess(CommResult commResult) {
                // Mirrors requestCommit in the other direction: a stored "5" becomes 4. If the
                // parse fails, 0 is written to mBean and reported, and the count is returned to
                // the caller as a string.
                int count = 0;
                try {
                    count = Integer.parseInt(mArticleDetail.getReData().getCommentCount()) - 1;
                    mArticleDetail.getReData().setCommentCount(String.valueOf(count));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mBean.setCommentCount(String.valueOf(count));
                result.onResult(String.valueOf(count));
            }
        });
    }

    @Override
    public Bundle getshareBundle() {
       // Returns null until a detail has loaded, so callers must handle a missing bundle. The
       // share fields come from the detail's reData, and add_ad is fixed at false.
       Bundle bundle=null;
        if (mArticleDetail!=null){
            bundle=new Bundle();
            bundle.putString("showUrl", mArticleDetail.getReData().getShareUrl());
            bundle.putString("imgUrl", mArticleDetail.getReData().getArticlePic());
            bundle.putString("desc", mArticleDetail.getReData().getArticleDes());
            bundle.putString("title", mArticleDetail.getReData().getArticleTitle());
            bundle.putBoolean("add_ad", false);
        }
        return bundle;
    }

    @Override
    public void setArticleBean(StudyArticleListBean bean) {
       // The bean must not be null, because its article id is read immediately. It replaces
       // whatever entry was held before.
       this.mBean=bean;
       this.articleId=bean.getArticleId();
    }

    @Override
    public StudyArticleListBean getArticleBean() {
        return mBean;
    }

    @Override
    public StudyArticleDetail getArticleDetail() {
        return mArticleDetail;
    }

    @Override
    public String getArticleUserId() {
        // Returns articleId, the same value as getArticleId.
        return articleId;
    }

    @Override
    public String getArticleId() {
        return articleId;
    }

    @Override
    public void setArticleId(String articleId) {
        // Only the id changes. mBean and mArticleDetail keep whatever they held, so a following
        // loadData fetches the new article while older state remains until replaced.
        this.articleId=articleId;
    }

    @Override
    public String getArticleStatus() {
        // an article opened by id (from a notice) has an empty list bean: the loaded detail tells
        return mArticleDetail != null ? mArticleDetail.getReData().getArticleUserStatus() : mBean.getArticleUserStatus();
    }
}
