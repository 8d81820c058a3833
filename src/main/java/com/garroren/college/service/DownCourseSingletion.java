/*
 * Singleton that drives course video downloads through VodDownLoader and keeps the local download
 * table and the UI in step. A DOWN_ADD request saves a new record, then asks the AbsVodInfoIniter
 * for the video object. Its result comes back as a message on the main-thread handler, which calls
 * download(). Loader callbacks update the record through CourseDownUtil and post DownCourseBean
 * events on EventBus, mostly after a short delay on that handler. Pause, resume and retry go
 * straight to the loader by download id. States written: 1 complete, 2 downloading, 3 paused, 4
 * error, 5 waiting.
 */
package com.garroren.college.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.gensee.common.ServiceType;
import com.gensee.download.VodDownLoadEntity;
import com.gensee.download.VodDownLoader;
import com.gensee.entity.InitParam;
import com.garroren.college.bean.course.DownCourseBean;
import com.garroren.college.db.entity.DownCourseEntity;
import com.garroren.college.log.LogUtils;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.CourseDownUtil;
import com.garroren.college.utils.FileUtil;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.widget.video.AbsVodInfoIniter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Function: 下载服务
 */
public class DownCourseSingletion implements VodDownLoader.OnDownloadListener {

    /**
     * Delay in milliseconds before each loader callback's database update and event posting run on
     * the main handler.
     */
    private int delay = 50;
    /** 时长 */
    private static final int DURTIME = 0;

    /** action **/
    public static final String DOWN_ACTION = "down_action";
    /** 访问域名 **/
    public static final String DO_MAIN = "vod-school.example";

    /**
     * Context from the first getInstance call; later calls do not replace it.
     */
    private Context mContext;
    /**
     * Last request given to onStartCommand; the pause, resume and retry branches of handleAction
     * read the course id from here.
     */
    private DownCourseBean action;
    private VodDownLoader mVodDownLoader;
    private List<DownCourseEntity> localCourses;
    private static DownCourseSingletion instance;

    public VodDownLoader getVodDownLoader() {
        return mVodDownLoader;
    }

    public void setVodDownLoader(VodDownLoader vodDownLoader) {
        mVodDownLoader = vodDownLoader;
    }

    /**
     * Created anew by init() on every DOWN_ADD; release() shuts down the most recent one.
     */
    private  AbsVodInfoIniter downloadInfoIniter;

    private DownCourseSingletion(Context context) {
        mContext = context;
        // The loader reports back to this object as its listener and saves files under
        // FileUtil.DOWN_COURSE_PATH.
        mVodDownLoader = VodDownLoader.instance(context, this, FileUtil.DOWN_COURSE_PATH);
        mVodDownLoader.setAutoDownloadNext(true);
        // mHandler is assigned here although it is declared at the bottom of the class. It runs on
        // the main looper, so toasts and the delayed callback work below run on the UI thread.
        mHandler = new Handler(mContext.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Posted by the initer's onVodObject once the video object for the requested
                    // live id is ready.
                    case RESULT.ON_GET_VODOBJ_FOR_DOWNLOAD:
                        download((String) msg.obj);
                        break;
                    // The log reads the error code from arg1 and the message from obj.
                    case RESULT.INIT_ERROR:
                        LogUtils.printTagLuo("==> 错误 : errorCode : " + msg.arg1 + " errorMsg : " + msg.obj);
                        downError();
                        break;
                    case RESULT.DOWNLOAD_START:
                        LogUtils.printTagLuo("=> 下载开始");
                        Toast.makeText(mContext, "下载开始", Toast.LENGTH_SHORT).show();
                        break;
                    case RESULT.DOWNLOAD_ERROR:
                        LogUtils.printTagLuo("=> 下载出错");
                        downError();
                        Toast.makeText(mContext, "下载出错", Toast.LENGTH_SHORT).show();
                        break;
                    case RESULT.DOWNLOAD_STOP:
                        LogUtils.printTagLuo("=> 下载停止");
                        Toast.makeText(mContext, "下载停止", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        };
        LogUtils.printTagLuo("Service onCreate()...");
    }

    /**
     * Failure path with no download id. It calls CourseDownUtil.deleteNoUseData first, then sends
     * the detail screen course id "-1" with state 4 and asks the list to refresh.
     */
    public void downError() {
        CourseDownUtil.deleteNoUseData();
        //下载详情 下载失败
        DownCourseBean errorDown = new DownCourseBean(DownCourseBean.COURSE_DETAIL);
        errorDown.setCourseId("-1");
        errorDown.setCourseState("4");
        EventBus.getDefault().post(errorDown);

        //下载列表 下载错误
        EventBus.getDefault().post(new DownCourseBean(DownCourseBean.UPDATE_DATA));
    }

    /**
     * The context is used only when the instance is first built. After clearSingletion or release,
     * the next call builds a fresh instance with a new loader.
     */
    public static DownCourseSingletion getInstance(Context context) {
        if (instance == null) {
            instance = new DownCourseSingletion(context);
        }
        return instance;
    }

    /**
     * Only drops the reference; unlike release, it neither frees the loader nor shuts down the
     * initer.
     */
    public static void clearSingletion() {
        instance = null;
    }

    /**
     * Must run before getVodObject is called; handleAction does this on each DOWN_ADD, replacing
     * any earlier initer.
     */
    public void init() {
        downloadInfoIniter = new AbsVodInfoIniter(mContext, mHandler) {
            @Override
            public void onVodObject(String vodId) {
                mHandler.sendMessage(mHandler.obtainMessage(RESULT.ON_GET_VODOBJ_FOR_DOWNLOAD, vodId));
            }
        };
    }

    /**
     * Stores the request in action before handling it, and always returns 0.
     */
    public int onStartCommand(DownCourseBean bean) {
        action = bean;
        handleAction(action);
        LogUtils.printTagLuo("Service onStartCommand()...");
        return 0;
    }

    /**
     * 停止下载队列中的所有任务
     */
    public void noNetStopAll() {
        // Stops every listed entity that has a download id; entities without one are skipped.
        if(mVodDownLoader != null) {
            List<VodDownLoadEntity> list = mVodDownLoader.getDownloadList();
            if(list != null && list.size() > 0) {
                for(VodDownLoadEntity entity : list) {
                    if(StringUtil.isNotEmpty(entity.getDownLoadId())) {

                        mVodDownLoader.stop(entity.getDownLoadId());
                    }
                }
            }
        }
    }

    /**
     * Dispatches on the request's action code; UPDATE_DATA and unknown codes do nothing.
     */
    public void handleAction(DownCourseBean ac) {
        LogUtils.printTagLuo("Service => handleAction: ===" + ac.getAction() + "===  liveId: ===" + ac.getLiveId() + "===");
        // 开始下载
        if (ac.getAction() == DownCourseBean.DOWN_ADD) {
            init();
            // If a record is already saved for this course and the current user, nothing further
            // happens for this request.
            DownCourseEntity existing = CourseDownUtil.getDownCourse(ac.getCourseId(), CommUtils.getUserId());
            if (existing == null) { // 没有该下载记录 添加
                // genDownEntity sets the record's download id equal to its live id.
                DownCourseEntity dce = genDownEntity(ac);
                boolean addSucc = CourseDownUtil.addDownCourse(dce);
                LogUtils.printTagLuo("新增下载..." + addSucc + " bean : " + dce.toString());

                // Account and password fields are left empty, the nickname is the user id and
                // download mode is on. The initer's onVodObject then posts
                // ON_GET_VODOBJ_FOR_DOWNLOAD.
                InitParam mInitParam = new InitParam();
                mInitParam.setDomain(DO_MAIN);
                mInitParam.setLiveId(ac.getLiveId());
                mInitParam.setLoginAccount("");
                mInitParam.setLoginPwd("");
                mInitParam.setVodPwd("");
                mInitParam.setNickName(ac.getUserId());
                mInitParam.setServiceType(ServiceType.WEBCAST);
                mInitParam.setDownload(true);

                downloadInfoIniter.getVodObject(mInitParam);
            }

            // 暂停
        } else if (ac.getAction() == DownCourseBean.DOWN_PAUSE) {
            // Pause stops the task by download id and saves state 3. It then posts a DOWN_PAUSE
            // event for the list and a COURSE_DETAIL event for the detail screen, both with state
            // 3.
            mVodDownLoader.stop(ac.getDownId());
            // The course is looked up through the action field, so this branch relies on
            // onStartCommand having stored this same request.
            DownCourseEntity dEntity = CourseDownUtil.getDownCourse(action.getCourseId());
            dEntity.setCourseState("3");
            CourseDownUtil.updateDownCourse(dEntity);
            DownCourseBean dcb = new DownCourseBean(DownCourseBean.DOWN_PAUSE);
            dcb.setCourseId(dEntity.getCourseId());
            dcb.setCourseState("3");
            EventBus.getDefault().post(dcb);
            DownCourseBean dcb1 = new DownCourseBean(DownCourseBean.COURSE_DETAIL);
            dcb1.setCourseId(dEntity.getCourseId());
            dcb1.setCourseState("3");
            EventBus.getDefault().post(dcb1);
            // 开始下载
        } else if (ac.getAction() == DownCourseBean.DOWN_REDOWN) {
            // Resume treats any nonzero return from download() as failure and takes the error
            // path; zero saves state 2 and posts DOWN_REDOWN.
            int ret = mVodDownLoader.download(ac.getDownId());
            LogUtils.printTagLuo("下载返回："+ret + " downId : ===" + ac.getDownId() + "===" + ac.getLiveId() + "===");
            if(ret != 0) {
                callDownloadMethodError(ac.getDownId(), false);
            } else {
                DownCourseEntity dEntity = CourseDownUtil.getDownCourse(action.getCourseId());
                dEntity.setCourseState("2");
                CourseDownUtil.updateDownCourse(dEntity);

                DownCourseBean dcb = new DownCourseBean(DownCourseBean.DOWN_REDOWN);
                dcb.setCourseId(dEntity.getCourseId());
                dcb.setCourseState("2");
                EventBus.getDefault().post(dcb);
            }

            // 再次开始下载
        } else if(ac.getAction() == DownCourseBean.DOWN_ERROR) {

            // Retry after an error is handled exactly like resume, including posting DOWN_REDOWN
            // rather than DOWN_ERROR on success.
            int ret = mVodDownLoader.download(ac.getDownId());
            LogUtils.printTagLuo("下载失败后重启下载返回："+ret + " downId : ===" + ac.getDownId() + "===" + ac.getLiveId() + "===");
            if(ret != 0) {
                callDownloadMethodError(ac.getDownId(), false);
            } else {
                DownCourseEntity dEntity = CourseDownUtil.getDownCourse(action.getCourseId());
                dEntity.setCourseState("2");
                CourseDownUtil.updateDownCourse(dEntity);

                DownCourseBean dcb = new DownCourseBean(DownCourseBean.DOWN_REDOWN);
                dcb.setCourseId(dEntity.getCourseId());
                dcb.setCourseState("2");
                EventBus.getDefault().post(dcb);
            }

        } else if(ac.getAction() == DownCourseBean.UPDATE_DATA) {

        }
    }

    /**
     * download()方法返回错误  重新更改标志位 更新数据库
     */
    public void callDownloadMethodError(String downLoadId, boolean isOnDLError) {

        // Does nothing when no record matches this download id for the current user. On a match it
        // posts state 4 to the detail screen, saves state 4, posts DOWN_ERROR for the list and
        // shows a toast. isOnDLError only changes which line is logged.
        DownCourseEntity ffdEntity = CourseDownUtil.getDownCourseByDownId(downLoadId, CommUtils.getUserId());
        if (ffdEntity != null ) { // 查询下载详情数据
            LogUtils.printTagLuo("失败id : " + ffdEntity.getCourseId());
            DownCourseBean errorDown = new DownCourseBean(DownCourseBean.COURSE_DETAIL);
            errorDown.setCourseId(ffdEntity.getCourseId());
            errorDown.setCourseState("4");
            EventBus.getDefault().post(errorDown);

            // 改变列表数据
            DownCourseEntity dE = CourseDownUtil.getDownCourseByDownId(downLoadId, CommUtils.getUserId());
            dE.setCourseState("4"); // down error
            CourseDownUtil.updateDownCourse(dE);
            DownCourseBean dcb1 = new DownCourseBean(DownCourseBean.DOWN_ERROR);
            dcb1.setCourseId(dE.getCourseId());
            dcb1.setCourseState("4");
            EventBus.getDefault().post(dcb1);

            if (!isOnDLError) {
                LogUtils.printTagLuo("===   download()方法失败  ===");
            } else {
                LogUtils.printTagLuo("===  下载出错 onDLError()方法失败  ===");
            }
            SystemUtils.showToast(mContext,"下载失败");
        }

    }

    /**
     * 生成下载数据称实体
     */
    public DownCourseEntity genDownEntity(DownCourseBean ac) {
        // Copies the request fields into a new record; the download id takes the live id and the
        // content type is fixed at "1".
        DownCourseEntity dce = new DownCourseEntity();
        dce.setCourseId(ac.getCourseId());
        dce.setUserId(ac.getUserId());
        dce.setCourseIcon(ac.getCourseIcon());
        dce.setCourseTitle(ac.getCourseTitle());
        dce.setLiveId(ac.getLiveId());
        dce.setDownLoadId(ac.getLiveId());
        dce.setCourseState(ac.getCourseState());
        dce.setContentType("1");
        return dce;
    }

    @Override
    public void onDLFinish(final String downLoadId, final String localPath) {
        LogUtils.printTagLuo("down finish()...      downLoadId : " + downLoadId + " localPath : " + localPath);
        // The directory is everything before the last slash: "/sd/course/a/v.mp4" gives
        // "/sd/course/a", whose total size is stored as the course size. A path with no slash
        // makes lastIndexOf return -1 and substring throw.
        final String dir = localPath.substring(0, localPath.lastIndexOf("/"));
        // Size is measured here on the callback thread; only the database update and the events
        // are deferred.
        final String size = String.valueOf((FileUtil.getFileSizeByFile(new File(dir))));


        // Completion saves state 1, the local path and the size, then posts DOWN_COMPLETE with
        // progress "100" and a COURSE_DETAIL event with state 1.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DownCourseEntity dEntity = CourseDownUtil.getDownCourseByDownId(downLoadId, CommUtils.getUserId());
                dEntity.setCourseState("1");
                dEntity.setDownUrl(localPath);
                dEntity.setCourseSize(size);

                CourseDownUtil.updateDownCourse(dEntity);
                DownCourseBean dcb = new DownCourseBean(DownCourseBean.DOWN_COMPLETE);
                dcb.setCourseId(dEntity.getCourseId());
                dcb.setDownId(downLoadId);
                dcb.setCourseState("1");
                dcb.setDownUrl(localPath);
                dcb.setCourseDowningSize(String.valueOf(100));
                EventBus.getDefault().post(dcb);

                DownCourseBean dcb1 = new DownCourseBean(DownCourseBean.COURSE_DETAIL);
                dcb1.setCourseId(dEntity.getCourseId());
                dcb1.setDownId(downLoadId);
                dcb1.setCourseState("1");
                EventBus.getDefault().post(dcb1);
            }
        }, delay);
    }

    @Override
    public void onDLPrepare(String downLoadId) {
        LogUtils.printTagLuo("down Prepare()...     downLoadId : " + downLoadId);
    }

    @Override
    public void onDLPosition(final String downLoadId, final int percent) {
        LogUtils.printTagLuo("down position()...    downLoadId: " + downLoadId + " percent : " + percent + " userId : " + CommUtils.getUserId()); // down position
        // Each progress report logs every saved record, then stores the percent as the downloading
        // size and posts DOWN_UPDATE. An unknown download id is only logged.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<DownCourseEntity> dEntitys = CourseDownUtil.readAllList();

                for(DownCourseEntity de : dEntitys) {
                    LogUtils.printTagLuo("所有数据： " + de.toString());
                }

                DownCourseEntity dEntity = CourseDownUtil .getDownCourseByDownId(downLoadId, CommUtils.getUserId());
                if(dEntity == null) {
                    LogUtils.printTagLuo("down position()... 查数据失败");

                } else {
                    dEntity.setCourseDowningSize(String.valueOf(percent));
                    CourseDownUtil.updateDownCourse(dEntity);

                    DownCourseBean dcb = new DownCourseBean(DownCourseBean.DOWN_UPDATE);
                    dcb.setCourseId(dEntity.getCourseId());
                    dcb.setDownId(downLoadId);
                    dcb.setCourseDowningSize(String.valueOf(percent));
                    EventBus.getDefault().post(dcb);
                }

            }
        }, delay);

    }

    @Override
    public void onDLStart(final String downLoadId) {
        LogUtils.printTagLuo("down start()...    downLoadId : " + downLoadId + " userId : " + CommUtils.getUserId());
        // On start, the record is saved with its download id and its stored state left unchanged.
        // The detail screen is told state 2 with the toast flag set, and the list gets DOWN_REDOWN
        // with state 2.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DownCourseEntity dEntity = CourseDownUtil.getDownCourseByDownId(downLoadId, CommUtils.getUserId());
                if(dEntity == null) {
                    LogUtils.printTagLuo("down start()...  查数据失败");

                } else {
                    dEntity.setDownLoadId(downLoadId);
                    CourseDownUtil.updateDownCourse(dEntity);

                    DownCourseBean dcb = new DownCourseBean(DownCourseBean.COURSE_DETAIL);
                    dcb.setCourseId(dEntity.getCourseId());
                    dcb.setCourseState("2");
                    dcb.setShowToast(true);
                    EventBus.getDefault().post(dcb);

                    DownCourseBean dcb1 = new DownCourseBean(DownCourseBean.DOWN_REDOWN);
                    dcb1.setCourseId(dEntity.getCourseId());
                    dcb1.setCourseState("2");
                    EventBus.getDefault().post(dcb1);
                }

            }
        }, delay);
    }

    @Override
    public void onDLStop(String downLoadId) {
        LogUtils.printTagLuo("down stop()...       downLoadId : " + downLoadId);
    }

    @Override
    public void onDLError(String downLoadId, int errorCode) {
        LogUtils.printTagLuo("down error()...      downLoadId : " + downLoadId + " errorCode : " + errorCode);
        // Loader errors take the same path as a failed download() call, flagged so that the log
        // names onDLError.
        callDownloadMethodError(downLoadId, true);
    }

    /**
     * download() 方法操作后返回的值
     */
    private void download(String vodId) {
        // Return codes are handled as the log lines label them: 0 started, 1 already queued, 2
        // another task running, 3 storage card problem, 4 target missing, 5 empty parameters, 6
        // empty address. Other codes are ignored.
        int ret = mVodDownLoader.download(vodId);
        switch (ret) {
            case 0:
                LogUtils.printTagLuo("下载开始 : " + vodId);
                break;
            case 1:
                LogUtils.printTagLuo("录制件已在下载队列中");
                break;
            case 2:
                // Code 2 marks the record as waiting with state 5 and posts DOWN_WAIT for the
                // list, while the detail screen gets state 2.
                DownCourseEntity ffdEntity = CourseDownUtil.getDownCourseByDownId(vodId, CommUtils.getUserId());
                // 下载详情 错误
                DownCourseBean exitDown = new DownCourseBean(DownCourseBean.COURSE_DETAIL);
                exitDown.setCourseId(ffdEntity.getCourseId());
                exitDown.setCourseState("2");
                EventBus.getDefault().post(exitDown);
                // 改变列表数据
                DownCourseEntity dE = CourseDownUtil.getDownCourseByDownId(vodId, CommUtils.getUserId());
                dE.setCourseState("5");
                CourseDownUtil.updateDownCourse(dE);
                DownCourseBean dcb1 = new DownCourseBean(DownCourseBean.DOWN_WAIT);
                dcb1.setCourseId(dE.getCourseId());
                dcb1.setCourseState("5");
                EventBus.getDefault().post(dcb1);
                LogUtils.printTagLuo("当前已有下载任务 。目前的机制是单任务下载");
                break;
            case 4:
                LogUtils.printTagLuo("目标不存在");
                break;
            case 6:
                LogUtils.printTagLuo("下载地址为空");
                break;
            case 5:
                LogUtils.printTagLuo("传入参数为空");
                break;
            case 3:
                LogUtils.printTagLuo("SD卡异常");
                // Code 3 looks the record up by live id instead and marks it paused with state 3.
                // It stops, saves and posts DOWN_PAUSE only when the record has a course id.
                DownCourseEntity dEntity = CourseDownUtil.getDownCourseByLiveId(vodId);
                dEntity.setCourseState("3");

                if(StringUtil.isNotEmpty(dEntity.getCourseId())) {
                    mVodDownLoader.stop(dEntity.getDownLoadId());
                    CourseDownUtil.updateDownCourse(dEntity);

                    DownCourseBean dcb = new DownCourseBean(DownCourseBean.DOWN_PAUSE);
                    dcb.setCourseId(dEntity.getCourseId());
                    dcb.setCourseState("3");
                    EventBus.getDefault().post(dcb);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Null or empty lists are ignored; otherwise all ids are passed to the loader in one call.
     */
    public void deleteItem(ArrayList<String> downIds) {
        if (downIds != null && downIds.size() > 0) {
            mVodDownLoader.delete(downIds);
            LogUtils.printTagLuo("删除 ： " + downIds.toString());
        }
    }

    /**
     * Frees the loader and shuts down the initer, then clears the singleton so that the next
     * getInstance builds everything again.
     */
    public void release() {
        if (mVodDownLoader != null) {
            mVodDownLoader.release();
            mVodDownLoader = null;
        }
        if (downloadInfoIniter != null) {
            downloadInfoIniter.shutdown();
        }
        instance = null;

    }

    /**
     * Main-looper handler created in the constructor; the initer sends its messages here, and
     * every delayed callback is posted here too.
     */
    private Handler mHandler;

    /**
     * 消息
     */
    public interface RESULT {
        /**
         * init download
         **/
        int DOWNLOADER_INIT = 4;
        /**
         * get info for play
         **/
        int ON_GET_VODOBJ_FOR_PLAY = 100;
        /**
         * get info for download
         **/
        int ON_GET_VODOBJ_FOR_DOWNLOAD = 101;
        /**
         * init error
         **/
        int INIT_ERROR = 500;

        /**
         * mHandler shows a toast for each of these three codes; DOWNLOAD_ERROR also runs
         * downError.
         */
        int DOWNLOAD_ERROR = 2;
        int DOWNLOAD_STOP = 3;
        int DOWNLOAD_START = 5;
    }
}
