/*
 * Backs a single feedback detail screen: it loads the feedback and its comments page by page, and
 * handles share, like and comment actions. The FeedbackItemcontext bean is the shared state.
 * getBundleData fills it from the launching bundle or leaves it to the first detail response, and
 * every action reads the feedback id and counters from it. Those actions therefore need a loaded
 * bean. Successful like, share and comment calls raise the matching counter string in the bean
 * locally and give the new value to the view. setResult returns the updated bean to the launching
 * activity.
 */
package com.garroren.college.ui.mvp.present;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.garroren.college.service.event.SharedBackEvent;
import com.garroren.college.bean.CommResult;
import com.garroren.college.bean.FeedbackCommitBean;
import com.garroren.college.bean.FeedbackDetail;
import com.garroren.college.bean.FeedbackItemcontext;
import com.garroren.college.bean.LikeResultBeean;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.activity.feedback.MyFeedBackActivity;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.FeedbackDetailView;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.Parameter;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.widget.dialog.ShareDialog;

import rx.Observable;

public class FeedbackDetailPresent extends BasePresent<FeedbackDetailView>{

    /**
     * Bundle key for the feedback id, used when no parcelable bean is passed in.
     */
    public static final String FEEDBACK_ID = "feedback_id";
    public static final String INTENT_DATA = "feedbackdetail";
    public static final String INTENT_DATA_WHICH  = "whick_click";
    /**
     * Comment page number; it is reset to 1 on refresh and advanced before each load-more request.
     */
    private int pager = 1;
    private FeedbackItemcontext bean;
    private String feedbackId;

    public FeedbackDetailPresent(ApiService apiService) {
        super(apiService);
    }

    /**
     * A bean passed in is shown at once, before any network call, and supplies the id. Otherwise
     * the id comes from the FEEDBACK_ID string. A refreshing detail request follows in both cases.
     */
    public void getBundleData(Bundle data){
        bean = data.getParcelable(INTENT_DATA);
        if(bean != null) {
            iView.initViewdata(bean);
            feedbackId = bean.getFeedbackId();
        }else {
            feedbackId = data.getString(FEEDBACK_ID);
        }
        requestDetail(true);
    }

    /**
     * For example, after a refresh pager is 1, so the next load-more sends "2". pager advances
     * before the call is made, whether or not the call succeeds.
     */
    public void requestDetail(final boolean isRefresh) {
        if(isRefresh) {
            pager = 1;
        }else {
            pager ++;
        }
        Observable<FeedbackDetail> ob = mApiService.requestFeedbackDetail(feedbackId, String.valueOf(pager),
                CommUtils.getUserToken());
        execute(ob,new DefaultSubscriber<FeedbackDetail>(false){
            @Override
            protected void onSuccess(FeedbackDetail feedbackType) {
                // Each response replaces the cached bean, so later actions use the server's
                // values. The view receives the bean, plus the comment data together with
                // isRefresh.
                bean = feedbackType.getReData().getRows();
                iView.initViewdata(bean);
                iView.updateComitData(isRefresh,feedbackType.getReData());
            }
        });
    }

    /**
     * Sets the static share flag to the feedback-detail value, then opens ShareDialog. The dialog
     * gets a display address that carries the user token, a share address without it, a title
     * built from the type name and user name, the description, and the first thumbnail when one
     * exists.
     */
    public void share() {
        Parameter.SHARE_FLAG = SharedBackEvent.FEEDBACK_DETAIL_FLAG;
        String url = "http://college.example/mobi/core-product-feedback/core-Product-Feedback-detail?is_h5=1&token=" + CommUtils.getUserToken()+"&coreProductFeedbackId="+
                bean.getFeedbackId();
        String shareUrl = "http://college.example/mobi/core-product-feedback/core-Product-Feedback-detail?is_h5=1&coreProductFeedbackId="+
                bean.getFeedbackId();
        ShareDialog dialog = new ShareDialog();

        Bundle bundle = new Bundle();
        bundle.putString("showUrl", url);
        bundle.putString("shareurl", shareUrl);
        // A null thumbnail list and an empty one both skip the image key.
        if(bean.getFeedbackMinPicList()!=null && bean.getFeedbackMinPicList().size() > 0) {
            bundle.putString("imgUrl", bean.getFeedbackMinPicList().get(0).getUrl());
        }
        bundle.putString("desc", bean.getFeedbackDes());
        bundle.putString("title", "[" +bean.getFeedbackTypeName() + "]超赞的产品，" + CommUtils.getUserName() + "分享给你");

        bundle.putBoolean("add_ad", true);
        bundle.putString("share_type", "2");
        dialog.setArguments(bundle);
        dialog.show(((AppCompatActivity) iView.getContext()).getSupportFragmentManager(), "ShareDialog");

    }


    public void onShareBack(){
        // Reports a completed share of this feedback for the current user, with a fixed "1"
        // argument.
        Observable<CommResult> observable = mApiService.feedbackShareback(bean.getFeedbackId(),CommUtils.getUserId(),"1",CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<CommResult>() {
            @Override
            protected void onSuccess(CommResult result) {
                // The share count is stored as a string. For example, "4" becomes "5". If the
                // count does not parse, the exception is printed, the old value is kept, and the
                // view still receives it.
                try {
                    int count = Integer.parseInt(bean.getFeedbackShareCount());
                    bean.setFeedbackShareCount(String.valueOf(count + 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                iView.onRequestShareBack(bean.getFeedbackShareCount());
            }
        });
    }

    /**
     * Returns true only when the feedback check flag is "1". A null flag or any other value shows
     * a toast and returns false. The null test comes first, so equals is never called on null.
     */
    public boolean isAssess() {
        if(bean.getFeedbackCheck()!=null && bean.getFeedbackCheck().equals("1")) {
            return true;
        }else {
            SystemUtils.showToast(iView.getContext(),"审核通过才能操作");
            return false;
        }
    }

    /**
     * Sends a like. On success the like count is raised by one in the same way as the share count.
     * The view then gets the count and the response data, and the bean is marked as liked by the
     * current user.
     */
    public void likeClick() {
        Observable<LikeResultBeean> observable = mApiService.requestFeedLike(bean.getFeedbackId(),CommUtils.getUserId(),CommUtils.getUserToken());
        execute(observable,new DefaultSubscriber<LikeResultBeean>(false){
            @Override
            protected void onSuccess(LikeResultBeean result) {
                try {
                    String count = String.valueOf(Integer.parseInt(bean.getFeedbackZanCount()) + 1);
                    bean.setFeedbackZanCount(count);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                iView.onRequestLikeBack(bean.getFeedbackZanCount(),result.getReData());
                bean.setCurrentUserZan("1");
            }
        });
    }

    /**
     * Rejects empty text, or text over 500 characters, with a toast. The limit is checked before
     * any reply prefix is added, so the string sent can be longer than 500. For example, name "x"
     * with text "ok" sends "回复@x:ok". msgId is passed through unchanged.
     */
    public void requestCommit(final String text, String msgId, String name) {
        if(StringUtil.isEmpty(text)) {
            SystemUtils.showToast(iView.getContext(),"不能为空");
        }else if(text.length() > 500){
            SystemUtils.showToast(iView.getContext(),"评论不能多于500字");
        } else {
            String s = text;
            if(StringUtil.isNotEmpty(name)) {
                s = "回复@"+name+":"+text;
            }

            Observable<FeedbackCommitBean> observable = mApiService.requestFeedCommit(bean.getFeedbackId(), msgId, s, CommUtils.getUserToken());
            execute(observable,new DefaultSubscriber<FeedbackCommitBean>(){

                @Override
                protected void onSuccess(FeedbackCommitBean result) {

                    try {
                        String count = String.valueOf(Integer.parseInt(bean.getFeedbackMsgCount()) + 1);
                        bean.setFeedbackMsgCount(count);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    iView.onComitResult(bean.getFeedbackMsgCount(),result);

                }
            });

        }
    }

    /**
     * Puts the current bean under "detail" with result code 1, so the caller receives the counts
     * changed on this screen. The view's context must be an Activity for the cast to succeed.
     */
    public void setResult() {
        Intent i = new Intent();
        Bundle b = new Bundle();
        b.putParcelable("detail" ,bean);
        i.putExtras(b);
        ((Activity) iView.getContext()).setResult(1,i);
    }

    /**
     * Opens MyFeedBackActivity for the feedback's author, passing the author's name, id and
     * picture, plus type "3".
     */
    public void goUserHomeActivity() {
        Intent in = new Intent(iView.getContext(), MyFeedBackActivity.class);
        Bundle bu = new Bundle();
        bu.putString("username", bean.getUserName());
        bu.putString("userid", bean.getUserId());
        bu.putString("userpic", bean.getUserPic());
        bu.putString("type", "3");
        in.putExtras(bu);
        iView.getContext().startActivity(in);
    }
}
