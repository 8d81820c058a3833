/*
 * Backs the feedback form: it fetches feedback types for a picker, saves each selected picture on
 * a thread pool and, once all are saved, sends title, text, chosen type and pictures as one
 * multipart request. The save workers and the UI meet on mHandler and on a lock held on the
 * presenter, which guards the save count, the round number and the ready flag. notifyGridView
 * starts a save round through the handler. requestSubmit sends only after a round has finished;
 * otherwise it leaves the progress dialog up so the handler can call iView.submit when saving
 * ends.
 */
package com.garroren.college.ui.mvp.present;

import android.os.Handler;
import android.os.Message;

import com.garroren.college.bean.CommResult;
import com.garroren.college.bean.FeedbackType;
import com.garroren.college.bean.ImageItem;
import com.garroren.college.bean.base.PopBaseEntity;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.http.thread.ThreadPoolManager;
import com.garroren.college.log.LogUtils;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.PublishFeedbackView;
import com.garroren.college.utils.BitmapUtil;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.FileUtil;
import com.garroren.college.utils.UMenEventutil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class PublishFeedBackPresent extends BasePresent<PublishFeedbackView> {

    private Semaphore mSemaphore;
    /**
     * Type chosen in the picker through setSelectPopData; requestSubmit reads its type id, so it
     * must be set before a submit that finds the pictures saved.
     */
    private PopBaseEntity mSelectPop;

    private int index = 0;//当前已保存图片的数量

    /**
     * True only after every picture of the latest round is saved; each loadingPic call resets it.
     */
    private boolean isSaveSuccess;

    /**
     * Round number bumped by each loadingPic, so workers from an older round stop counting.
     */
    private int mRound;

    /**
     * what 1 means every image is saved: submit only if the progress dialog is still up. what 2 (a
     * new photo) refreshes the grid and readies the pictures for sending.
     */
    private Handler mHandler = new Handler() {
        // Runs on the looper of the thread that built the presenter, so the view calls made here
        // happen there and not on the save workers.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (isProgressShowing()) {
                        iView.submit();
                    }
                    break;
                case 2:
                    loadingPic();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Filled by requestFeedbackType, which appends the rows it receives rather than replacing the
     * list.
     */
    private ArrayList<PopBaseEntity> mTypeList = new ArrayList<>();

    @Inject
    public PublishFeedBackPresent(ApiService apiService) {
        super(apiService);
    }

    public void requestFeedbackType() {
        Observable<FeedbackType> observable = mApiService.getFeedbackType(CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<FeedbackType>() {
            @Override
            public void onSuccess(FeedbackType feedbackType) {
                mTypeList.addAll(feedbackType.getReData().getRows());
                iView.setPopData(mTypeList);
            }
        });
    }

    public void requestSubmit(String title, String content) {

        // The dialog goes up even while pictures are still saving; the handler's what 1 case
        // checks it to decide whether to submit.
        showProgressDiaolo();

        if (isSaveSuccess) {

            LogUtils.printTagLuo("coreProductType : " + mSelectPop.getTypeId());

            // Line breaks become <br>; for example, "a", a line break and "b" is sent as "a<br>b".
            String replaceContent = content.replaceAll("\n", "<br>");

            Map<String, RequestBody> params = new HashMap<>();
            // Text parts are created with no media type.
            params.put("coreProductType", RequestBody.create(null, mSelectPop.getTypeId()));
            params.put("feedbackTitle", RequestBody.create(null, title));
            params.put("feedbackDesc", RequestBody.create(null, replaceContent));
            params.put("myUserId", RequestBody.create(null, CommUtils.getUserId()));
            params.put("token", RequestBody.create(null, CommUtils.getUserToken()));

            for (ImageItem item : BitmapUtil.tempSelectBitmap) {
                // A picture that could not be saved has no sdPath and is left out.
                if (item.sdPath == null) {
                    continue;
                }
                File file = new File(item.sdPath);
                RequestBody photo = RequestBody.create(MediaType.parse("image/*"), file);
                // The key closes the quoted part name and adds a filename attribute, so a part
                // header built as name="key" also carries the file name. Pictures with the same
                // file name share a key, and the map keeps only the last one.
                params.put("uploaded_file[]\"; filename=\"" + file.getName(), photo);
            }

            Observable<CommResult> observable = mApiService.submitFeedback(params);
            execute(observable, new DefaultSubscriber<CommResult>() {
                @Override
                public void onSuccess(CommResult commResult) {
                    // On success the photo folder is deleted, after the server has accepted the
                    // pictures.
                    FileUtil.deleteFile(FileUtil.PHOTO_FILE);
                    iView.onSubmitSuccess();

                    Map<String, String> map = new HashMap<String, String>();
                    map.put("核心产品反馈", "核心产品反馈提交成功");
                    UMenEventutil.onEvEntClick(iView.getContext(), "feedback_submit_success", map);
                }
            });
        }
    }

    /**
     * Starts a save round for the current picture list. The count, flag and round number are reset
     * under the lock, so a worker still running from an earlier call sees a different round and
     * leaves the count alone.
     */
    public void loadingPic() {
        iView.notifyDataSetChanged();
        final int round;
        synchronized (this) {
            index = 0;
            isSaveSuccess = false;
            round = ++mRound;
        }
        // Example with three pictures in round 2: each worker saves its picture, takes the lock
        // and adds one to the count. The third makes index 3 equal the list size, sets the flag
        // and posts what 1. With no pictures no worker runs, so the flag stays false and nothing
        // is posted.
        for (final ImageItem item : BitmapUtil.tempSelectBitmap) {
            ThreadPoolManager.getDownloadThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    BitmapUtil.saveBitmap(item);
                    // 多个线程同时计数，需同步
                    synchronized (PublishFeedBackPresent.this) {
                        if (round != mRound) {
                            return;
                        }
                        index++;
                        // The list size is read when each count is made, not when the round
                        // started.
                        if (index == BitmapUtil.tempSelectBitmap.size()) {
                            isSaveSuccess = true;
                            Message msg = mHandler.obtainMessage();
                            msg.what = 1;
                            mHandler.sendMessage(msg);
                        }
                    }
                }
            });
        }
    }

    public void notifyGridView() {
        // Goes through the handler so the grid refresh and the new round both start on the
        // handler's thread.
        Message msg = mHandler.obtainMessage();
        msg.what = 2;
        mHandler.sendMessage(msg);
    }

    public void setSelectPopData(PopBaseEntity entity) {
        this.mSelectPop = entity;
    }
}
