/*
 * Downloads a file off the UI thread and reuses an earlier download when the local database still
 * maps the URL to an existing file at the expected path. It shows progress on an optional
 * ProgressView and opens the result in PdfViewActivity when the path ends in "pdf". The
 * constructor hands DownloadFileManager a callback, so progress the manager reports on the
 * background thread reaches onProgressUpdate on the UI thread through publishProgress. Failure is
 * signalled by the DOWNLOAD_FAILURE string rather than an exception.
 */
package com.garroren.college.http.filedownload;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import com.rey.material.widget.ProgressView;
import com.garroren.college.R;
import com.garroren.college.db.DBManager;
import com.garroren.college.db.entity.DownloadFileEntity;
import com.garroren.college.ui.activity.pdf.PdfViewActivity;
import com.garroren.college.utils.MD5Util;
import com.garroren.college.utils.SystemUtils;

import java.io.File;

/**
 * 文件下载的AsynTask
 */
public class DownloadFileAsynTask extends AsyncTask<String, Float, String> {

    private ProgressView mProgressView;
    private DownloadFileManager manager;
    private Context mActivity;

    public DownloadFileAsynTask(Context activity) {
        this(activity, null);
    }

    public DownloadFileAsynTask(Context activity, ProgressView bar) {
        this.mProgressView = bar;
        this.mActivity = activity;
        // OnProgressUpgrade 在DownloadFileManager中upgrade调用
        OnProgressUpgrade<Float> progressUpgrade = new OnProgressUpgrade<Float>() {
            @Override
            public void upgrade(Float progress) {
                publishProgress(progress);
            }
        };
        manager = new DownloadFileManager(progressUpgrade);
    }

    @Override
    protected void onPreExecute() {
        if (mProgressView != null) {
            mProgressView.setVisibility(View.VISIBLE);
            mProgressView.setProgress(0);
            mProgressView.start();
        }
        // mActivity must be non-null, since both constructors end here and it is used for the
        // toast.
        SystemUtils.showToast(mActivity, mActivity.getString(R.string.downloading));
    }

    /**
     * 下载文件
     * params[0] 为文件url, params[1] 为保存目录
     */
    @Override
    protected String doInBackground(String... params) {
        String filePath;
        if (params[0] == null || TextUtils.isEmpty(params[0])) {
            filePath = DownloadFileManager.DOWNLOAD_FAILURE;
        } else {
            String filename = "";
            String[] strArray = params[0].split("/");
            filename = strArray[strArray.length - 1];
            DBManager<DownloadFileEntity> dbDownloadFile = new DBManager<>(DownloadFileEntity.class);
            // Records are keyed by the MD5 of the full URL, the same key DownloadFileManager
            // writes after a finished download.
            DownloadFileEntity dfe = dbDownloadFile.findByUrl(MD5Util.getMD5(params[0]));
            if (dfe == null || TextUtils.isEmpty(dfe.getFile_path())) {
                //数据库没有这条记录 下载
                filePath = manager.downloadFile(params[0], params[1], filename);
            } else {
                //数据库有这条记录 查看文件是否存在
                filePath = params[1] + filename;
                File file = new File(filePath);
                //记录的路径不同或者文件不存在时重新下载
                if (!dfe.getFile_path().equals(filePath) || !file.exists()) {
                    filePath = manager.downloadFile(params[0], params[1], filename);
                }
            }
        }
        return filePath;
    }

    @Override
    protected void onProgressUpdate(Float... values) {
        if (mProgressView != null) {
            // values[0] is the fraction read so far, from 0 to 1, as computed by
            // DownloadFileManager.
            mProgressView.setProgress(values[0]);
        }
    }

    /**
     * 下载完成后,如果是pdf文件则打开
     */
    @Override
    protected void onPostExecute(String filePath) {
        if (mProgressView != null) {
            mProgressView.stop();
            mProgressView.setVisibility(View.GONE);
        }
        if (filePath == null || filePath.equals(DownloadFileManager.DOWNLOAD_FAILURE)) {
            SystemUtils.showToast(mActivity, mActivity.getString(R.string.downloadfile_failue));
            return;
        }
        // The suffix test is case-sensitive and needs no dot, so "b.PDF" is not opened; any other
        // successful download simply ends here.
        if (filePath.endsWith("pdf")) {
            Intent intent = new Intent(mActivity, PdfViewActivity.class);
            intent.putExtra("pdf", filePath);
            mActivity.startActivity(intent);
        }

    }

    /**
     * 下载文件进度的观察者
     */
    public interface OnProgressUpgrade<Value> {
        void upgrade(Value value);
    }

}
