/*
 * Downloads a course PDF in the background and keeps the course's download record and the rest of
 * the app in step through CourseDownUtil and EventBus events. doInBackground stores the course and
 * user ids from its params, and every later step relies on them. Progress updates write the
 * whole-number percentage to the record and post DOWN_UPDATE. onPostExecute then either marks the
 * record complete and posts DOWN_COMPLETE and COURSE_DETAIL, or posts error events and deletes the
 * record. handlerDowning pauses or resumes the transfer by flipping the manager's pause flag,
 * which the download loop polls.
 */
package com.garroren.college.http.filedownload;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import com.rey.material.widget.ProgressView;
import com.garroren.college.MyApplication;
import com.garroren.college.R;
import com.garroren.college.bean.course.DownCourseBean;
import com.garroren.college.db.entity.DownCourseEntity;
import com.garroren.college.log.LogUtils;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.CourseDownUtil;
import com.garroren.college.utils.SystemUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 下载pdf asystask
 * <p/>
 */
public class DownloadPdfAsynTask extends AsyncTask<String, Float, String> {
    private ProgressView mProgressView;
    private DownloadPdfManager manager;
    private Context mActivity;
    private boolean existPdf;
    /**
     * Last whole-number percentage saved to the record, kept as a float; 0 also means nothing has
     * been saved yet.
     */
    private float percent;
    /**
     * Latest progress scaled to 0..100.
     */
    private int curValue;
    /**
     * Set only in doInBackground, so both stay null until the task has started running.
     */
    private String courseId,userId;

    public DownloadPdfAsynTask(Context activity) {
        this(activity, null);
    }
    public DownloadPdfAsynTask(Context activity, DownCourseEntity downCourseEntity,String courseId) {
        this(activity, null);
    }
    /**
     * The progress view is only stopped and hidden in onPostExecute; this class never shows it or
     * sets its progress.
     */
    public DownloadPdfAsynTask(Context activity, ProgressView bar) {
        this.mProgressView = bar;

        this.mActivity = activity;
        // OnProgressUpgrade 在DownloadPdfManager中upgrade调用
        OnProgressUpgrade<Float> progressUpgrade = new OnProgressUpgrade<Float>() {
            @Override
            public void upgrade(Float progress) {
                publishProgress(progress);
            }
        };
        manager = new DownloadPdfManager(progressUpgrade);
    }

    /**
     * Receives DownCourseBean events through EventBus. It compares against courseId, so it depends
     * on doInBackground having set that field. It acts only on DOWN_PDF with state "2" (resume) or
     * "3" (pause); other actions and states fall through untouched.
     */
    @Subscribe
    public void handlerDowning(DownCourseBean bean){
        switch (bean.getAction()){
            /*暂停/继续下载*/
            case DownCourseBean.DOWN_PDF:
                if (courseId.equals(bean.getCourseId())){
                    switch (Integer.parseInt(bean.getCourseState())){
                        case 2://继续下载
                            // Clearing the flag lets the manager's read loop continue; the record
                            // and listeners are then told the course is downloading again.
                            manager.setPause(false);

                            DownCourseEntity dEntity = CourseDownUtil.getDownCourse(courseId);
                            dEntity.setCourseState("2");/*下载状态下载中*/
                            CourseDownUtil.updateDownCourse(dEntity);

                            DownCourseBean dcb = new DownCourseBean(DownCourseBean.DOWN_REDOWN);
                            dcb.setCourseId(dEntity.getCourseId());
                            dcb.setCourseState("2");/*状态: 正在下载*/
                            EventBus.getDefault().post(dcb);
                            break;
                        case 3://暂停
                            // While this flag is set, the manager's loop stops reading but keeps
                            // the connection and file open.
                            manager.setPause(true);

                            DownCourseEntity dEntity1 = CourseDownUtil.getDownCourse(courseId);
                            dEntity1.setCourseState("3");
                            CourseDownUtil.updateDownCourse(dEntity1);
                            DownCourseBean dcb1 = new DownCourseBean(DownCourseBean.DOWN_PAUSE);
                            dcb1.setCourseId(dEntity1.getCourseId());
                            dcb1.setCourseState("3"); /*状态: 暂停 */
                            EventBus.getDefault().post(dcb1);
                            break;
                    }
                }else{
                    LogUtils.printTagLuo("课程id 不匹配... ");
                }
                break;
        }
    }

    @Override
    protected void onPreExecute() {
        // percent starts at 0 so that the first progress update posts the "downloading"
        // COURSE_DETAIL event.
        existPdf = false;//默认文件不存在
        percent = 0f;
    }

    /**
     * 下载文件
     * params: url, 保存目录, 课程id, 用户id
     */
    @Override
    protected String doInBackground(String... params) {
        String filePath;
        if (existPdf) {
            filePath = DownloadPdfManager.DOWNLOAD_FAILURE;
        } else if (params[0] == null || TextUtils.isEmpty(params[0])) {
            filePath = DownloadPdfManager.DOWNLOAD_FAILURE;
        } else {
            String filename = "";
            // params[2] and params[3] are read only on this branch, so the caller must pass four
            // values whenever the URL is non-empty.
            courseId = params[2];
            userId = params[3];
            //从路径获取文件名
            String[] strArray = params[0].split("/");
            filename = strArray[strArray.length - 1];
            //修改文件路径
            filePath = params[1] + filename;
            //文件不存在时下载
            File file = new File(filePath);
            if (!file.exists()) {
                filePath = manager.downloadFile(params[0], params[1], filename);
            }
        }

        return filePath;
    }

    /**
     * 更新下载进度并通知
     */
    @Override
    protected void onProgressUpdate(Float... values) {
        // Example: a fraction of 0.374 gives 37.
        curValue = (int) (values[0] * 100);


        // While percent is still 0, every update posts a COURSE_DETAIL event with state "2"; this
        // stops once a percentage has been saved.
        if (percent == 0f){
            DownCourseBean dcb = new DownCourseBean(DownCourseBean.COURSE_DETAIL);
            dcb.setCourseId(courseId);
            dcb.setCourseState("2"); /*状态: 正在下载中*/
            EventBus.getDefault().post(dcb);
        }
        //进度增加时更新数据库
        if ((curValue - percent) / 10 > 0){
            percent = curValue ;
            LogUtils.printTagLuo("下载pdf进度：" + curValue);
            DownCourseEntity dEntity = CourseDownUtil.getDownCourse(courseId);
            dEntity.setCourseDowningSize(String.valueOf((int) percent));
            CourseDownUtil.updateDownCourse(dEntity);
            //发送
            DownCourseBean dcb = new DownCourseBean(DownCourseBean.DOWN_UPDATE);
            dcb.setCourseId(dEntity.getCourseId());
            dcb.setCourseDowningSize(String.valueOf((int) percent));
            EventBus.getDefault().post(dcb);
        }
    }

    /**
     * 下载完成后更新数据库并发送通知
     */
    @Override
    protected void onPostExecute(String filePath) {
        if (mProgressView != null) {
            mProgressView.stop();
            mProgressView.setVisibility(View.GONE);
        }
        // null counts as failure. downError posts the error events (it reads the record), and then
        // the record is deleted.
        if (filePath == null || filePath.equals(DownloadPdfManager.DOWNLOAD_FAILURE)) {
            downError(courseId);
            //下载失败, 删除数据库记录
            CourseDownUtil.deleteDownCourseById(courseId);
            SystemUtils.showToast(mActivity, mActivity.getString(R.string.down_no_place));
        } else {
            // Unlike downError, this looks the record up by course and user id together, using the
            // user id taken from params[3].
            DownCourseEntity en = CourseDownUtil.getDownCourse(courseId,userId);

            en.setCourseDowningSize("100");
            en.setCourseState("1");/*下载状态 下载完成*/
            en.setDownUrl(filePath);
            CourseDownUtil.updateDownCourse(en);
            DownCourseBean dcb = new DownCourseBean(DownCourseBean.DOWN_COMPLETE);
            dcb.setCourseId(en.getCourseId());
            dcb.setCourseState("1");/*状态: 下载完成*/
            dcb.setDownUrl(filePath);
            dcb.setCourseDowningSize(String.valueOf(100));
            EventBus.getDefault().post(dcb);

            DownCourseBean dcb1 = new DownCourseBean(DownCourseBean.COURSE_DETAIL);
            dcb1.setCourseId(en.getCourseId());
            dcb1.setCourseState("1"); /*状态 : 已下载完成*/
            EventBus.getDefault().post(dcb1);
        }

    }

    /**
     * Looks the record up twice. First, by id, to post COURSE_DETAIL with state "4"; then by
     * download id and the current user, to save state "4" and post DOWN_ERROR. Both lookups must
     * find a record. It also shows its own toast, so a failure in onPostExecute produces two
     * toasts.
     */
    public void downError(String downLoadId){
        DownCourseEntity ffdEntity = CourseDownUtil.getDownCourse(downLoadId);
        DownCourseBean errorDown = new DownCourseBean(DownCourseBean.COURSE_DETAIL);
        errorDown.setCourseId(ffdEntity.getCourseId()); /*课程code*/
        errorDown.setCourseState("4"); /*状态: 下载错误*/
        EventBus.getDefault().post(errorDown);
        /*更改状态*/
        DownCourseEntity dE = CourseDownUtil.getDownCourseByDownId(downLoadId, CommUtils.getUserId());
        dE.setCourseState("4");/*下载状态 下载错误*/
        CourseDownUtil.updateDownCourse(dE);
        DownCourseBean dcb1 = new DownCourseBean(DownCourseBean.DOWN_ERROR);
        dcb1.setCourseId(dE.getCourseId());
        dcb1.setCourseState("4");/*状态 : 下载错误*/
        EventBus.getDefault().post(dcb1);
        LogUtils.printTagLuo("===   pdf 下载出错  ===");
        SystemUtils.showToast(MyApplication.mContext,"下载失败");
    }

    /**
     * 下载文件进度的观察者
     */
    public interface OnProgressUpgrade<Value> {
        void upgrade(Value value);
    }

}
