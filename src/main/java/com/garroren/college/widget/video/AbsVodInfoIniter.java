package com.garroren.college.widget.video;

import android.content.Context;
import android.os.Handler;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.vod.VodSite;
import com.garroren.college.log.LogUtils;
import com.garroren.college.service.DownCourseSingletion;

import java.util.List;

/**
 * Asks the Gensee site for a recording. The subclass gets the result in onVodObject; an error goes
 * to the handler as RESULT.INIT_ERROR with the error code in arg1.
 */
public abstract class AbsVodInfoIniter implements VodSite.OnVodListener {
    private Context mContext;
    private Handler mHandler;
    private VodSite mVodSite;

    public AbsVodInfoIniter(Context context, Handler handler) {
        mContext = context;
        mHandler = handler;
    }

    public void getVodObject(InitParam param) {
        mVodSite = new VodSite(mContext);
        mVodSite.setVodListener(this);
        mVodSite.getVodObject(param);
    }

    /**
     * Later answers of the site are dropped.
     */
    public void shutdown() {
        if (mVodSite != null) {
            mVodSite.setVodListener(null);
            mVodSite = null;
        }
    }

    @Override
    public abstract void onVodObject(String vodId);

    @Override
    public void onVodErr(int errCode) {
        LogUtils.printTagLuo("vod------onVodErr" + errCode);
        mHandler.sendMessage(mHandler.obtainMessage(DownCourseSingletion.RESULT.INIT_ERROR, errCode, 0, "获取点播信息失败"));
    }

    @Override
    public void onVodDetail(VodObject vodObject) {
    }

    @Override
    public void onChatHistory(String vodId, List<ChatMsg> list, int pageIndex, boolean more) {
    }

    @Override
    public void onQaHistory(String vodId, List<QAMsg> list, int pageIndex, boolean more) {
    }
}
