/*
 * Drives a feedback feed page: it loads pages of feedback for one user and type, sends likes and
 * share callbacks, crops a picture for the page background, hands the crop to an upload service
 * and saves a background address. Every network call goes through execute with a DefaultSubscriber
 * whose onSuccess pushes the result into iView. getDataFromBundle should run before
 * requestListData so the requests use the passed user and type. startPhotoZoom must come before
 * uploadFile, because it fills imageUrl.
 */
package com.garroren.college.ui.mvp.present;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.gensee.utils.DateUtil;
import com.garroren.college.bean.CommResult;
import com.garroren.college.bean.FeedbackList;
import com.garroren.college.bean.LikeResultBeean;
import com.garroren.college.http.aliyunupload.AliUploadService;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.MyFeedBackView;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.FileUtil;

import java.io.File;

import rx.Observable;

public class MyFeedBackPresent extends BasePresent<MyFeedBackView> {

    /**
     * Values sent as the type of the list request; isMyPage compares type against the first one.
     */
    public static final String FEEDBACK_TYPE_MY_PAGE = "2";
    public static final String FEEDBACK_TYPE_OTHER_PAGE = "3";

    /**
     * One-based page index. A refresh sets it to 1, and a load-more adds one, once the requested
     * page has arrived.
     */
    private int currPage = 1;
    /**
     * Defaults to the own-page type, and userid to the user id from CommUtils at construction;
     * getDataFromBundle may replace both.
     */
    private String type = FEEDBACK_TYPE_MY_PAGE;

    private String userid = CommUtils.getUserId();
    private String username;
    private String userpic;

    /**
     * Set by setShareId and read by onShareBack; it stays null until set.
     */
    private String shareId;

    /**
     * Absolute path of the crop target chosen by startPhotoZoom and read by uploadFile.
     */
    private String imageUrl;

    public MyFeedBackPresent(ApiService apiService) {
        super(apiService);
    }


    /**
     * Copies the page owner and type from the caller's bundle; a missing key makes its field null,
     * since getString returns null for absent keys. The header is shown at once from the passed
     * name and picture, before any list arrives.
     */
    public void getDataFromBundle(Bundle bundle) {
        if (bundle != null) {
            type = bundle.getString("type");
            userid = bundle.getString("userid");
            username = bundle.getString("username");
            userpic = bundle.getString("userpic");
            iView.setUserHead(new FeedbackList.ReDataBean.UserRows(username, userpic));
        }
    }

    /**
     * 获取反馈列表
     *
     * @param isRefresh
     */
    public void requestListData(final boolean isRefresh) {
        // Refresh always asks for page 1, while load-more asks for the page after the last one
        // received; for example, currPage 2 requests page 3.
        final int page = isRefresh ? 1 : currPage + 1;

        Observable<FeedbackList> observable = mApiService.getFeedbackList("0", "0", page,
                userid, type, "", CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<FeedbackList>(false) {

            @Override
            public void onSuccess(FeedbackList feedbackList) {
                // currPage moves to the requested page before the bound check. With totalPager 2,
                // page 3 gives 3 > 2, so onNoMoreData is called and the rows are not passed on;
                // page 2 passes its rows.
                currPage = page;
                // The header is refreshed from every response, including one past the last page.
                iView.setUserHead(feedbackList.getReData().getUserRows());
                if (currPage > feedbackList.getReData().getPager().getTotalPager()) {
                    iView.onNoMoreData();
                } else {
                    iView.setFeedBackList(isRefresh, feedbackList.getReData().getRows());
                }
            }
        });
    }

    /**
     * 点赞
     *
     * @param feedbackid
     */
    public void requestLike(String feedbackid) {
        // The liker is CommUtils.getUserId(), not the userid field that a bundle may have
        // replaced.
        Observable<LikeResultBeean> observable = mApiService.requestFeedLike(feedbackid,
                CommUtils.getUserId(), CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<LikeResultBeean>(false) {

            @Override
            protected void onSuccess(LikeResultBeean commResult) {
                iView.onRequestLikeBack();
            }
        });
    }

    /**
     * 分享回调
     */
    public void onShareBack() {
        // Sends the shareId stored by setShareId, so that call must come first; the response body
        // is ignored and the view is only told that the call succeeded.
        Observable<CommResult> observable = mApiService.feedbackShareback(shareId,
                CommUtils.getUserId(), "1", CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<CommResult>() {
            @Override
            protected void onSuccess(CommResult result) {
                iView.onRequestShareBack();
            }
        });
    }

    public void startPhotoZoom(String path) {

        // Asks an external crop activity for an 8:3 crop of the file, scaled to 640 by 240 and
        // written to a file rather than returned in the result intent; the answer comes back with
        // request code 5.
        Uri uri = Uri.fromFile(new File(path));
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 8);
        intent.putExtra("aspectY", 3);
        intent.putExtra("outputX", 640);
        intent.putExtra("outputY", 240);
        intent.putExtra("return-data", false);
        // The crop file name carries a timestamp to the second, and its absolute path is kept in
        // imageUrl for uploadFile.
        File cropfile = new File(FileUtil.IMAGE_FILE + "crop_" + DateUtil.getUserDate("yyyyMMddHHmmss") + ".jpg");
        imageUrl = cropfile.getAbsolutePath();
        intent.putExtra("output", Uri.fromFile(cropfile));
        ((Activity) iView.getContext()).startActivityForResult(intent, 5);
    }

    /**
     * 上传图片到阿里云服务器
     */
    public void uploadFile() {
        // Starts the upload service with update type 1 and the crop path; nothing here waits for
        // its result, and imageUrl is null if startPhotoZoom has not run.
        Intent upLoadIntent = new Intent();
        upLoadIntent.setClass(iView.getContext(), AliUploadService.class);
        upLoadIntent.putExtra("update_type", 1);
        upLoadIntent.putExtra("path", imageUrl);
        iView.getContext().startService(upLoadIntent);
    }

    public void saveTemplate(final String imageUrl) {
        // The parameter shadows the imageUrl field, so the address passed in is what is saved and
        // echoed to the view, not the local crop path.
        Observable<CommResult> observable = mApiService.updateMyFeedBgPic(imageUrl, CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<CommResult>() {
            @Override
            protected void onSuccess(CommResult commResult) {
                iView.onUpdateBgPicSuccess(imageUrl);
            }
        });
    }


    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    /**
     * Compares against the own-page constant; type comes from the bundle when one was given.
     */
    public boolean isMyPage() {
        return type.equals(FEEDBACK_TYPE_MY_PAGE);
    }

    public String getUserId() {
        return userid;
    }
}
