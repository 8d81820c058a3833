/*
 * Shows a PDF and reports study progress through EventBus: one event marks it in progress at once,
 * and a Timer posts a finished event one minute later on the UI thread. cancelTimer stops the
 * pending event and relies on changeStudyStatus having created the timer first.
 */
package com.garroren.college.ui.mvp.present;

import android.app.Activity;
import android.content.Intent;

import com.garroren.college.http.api.ApiService;
import com.garroren.college.service.event.PdfEvent;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.PdfActivityView;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class PdfViewPresent extends BasePresent<PdfActivityView> {
    /**
     * Created by changeStudyStatus and null before it runs.
     */
    private Timer mTimer;

    public PdfViewPresent(ApiService apiService) {
        super(apiService);
    }

    /**
     * 显示PDF并标记为学习中，一分钟后标记为已学完
     *
     * @param intent
     */
    public void changeStudyStatus(Intent intent) {
        String path = intent.getStringExtra("pdf");
        iView.showPdf(path);
        EventBus.getDefault().post(new PdfEvent("学习中","1"));
        //一分钟之后修改状态
        mTimer = new Timer();
        // The delay is 60000 ms, one minute. The task runs on the Timer's own thread, so it casts
        // the view to Activity to post from the UI thread, which requires the view to be an
        // Activity.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                //在后台线程，需回到主线程修改ui
                ((Activity) iView).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new PdfEvent("已学完","2"));
                    }
                });
            }
        }, 60000L);
    }


    public void cancelTimer() {
        mTimer.cancel();
    }
}
