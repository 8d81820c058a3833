/*
 * Downloads an installer package over HTTP into a folder on external storage while a dialog shows
 * progress, then opens the system installer for it. showDialog builds the dialog and starts a
 * worker thread. On that thread down_file connects and write2SDFromInputStream copies the body in
 * 1 KB chunks, updating downLoadFileSize and checking isDownload for each chunk. The worker never
 * touches views: it posts numeric codes to a Handler, and a Timer posts a progress code each
 * second. The Handler's thread then updates the bar, stops the timer and launches the install.
 * downLoadFileSize, fileSize and isDownload are shared between these threads.
 */
package com.garroren.college.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.log.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.client.ClientProtocolException;

public class DownloadApk {
    private AlertDialog dialog;
    private Activity context_;
    private ProgressBar pb;
    // 当前正在下载的文件大小
    private int downLoadFileSize;
    // 开发者服务器上apk的实际大小
    private int fileSize;
    /**
     * Set true by showDialog before the worker starts and cleared by the dialog's cancel listener;
     * the copy loop stops at the next chunk once it is false.
     */
    private boolean isDownload;
    private String downloadUrl_;
    private DownloadApk downloadApk;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * External storage root with a trailing separator, captured when the object is created; every
     * file path in this class starts here.
     */
    private String SDPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    private String subPath = "wscollege" + File.separator;
    private String filename = "wscollege.apk";
    private TextView progress;

    public DownloadApk(Context context, String downLoadUrl) {
        // The context is cast to Activity, so any other Context type throws ClassCastException.
        // The Activity supplies the inflater, the toasts and the install intent.
        this.context_ = (Activity) context;
        this.downloadUrl_ = downLoadUrl;
    }

    public File createSDFile(String fileName) throws IOException {
        // createNewFile leaves an existing file in place and its false result is ignored; the
        // later FileOutputStream truncates the file, so an earlier download is overwritten.
        File file = new File(SDPath + fileName);
        file.createNewFile();
        return file;
    }

    private void openFile(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // From Android N, passing a file URI to another app throws FileUriExposedException, so a
        // FileProvider content URI with a temporary read grant is used. The authority string must
        // match the provider declared for the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context_, "com.garroren.college.fileProvider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");

        } else {
            Log.e("OpenFile", file.getName());
            // Older versions take a plain file URI, and NEW_TASK is added only on this branch.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context_.startActivity(intent);
    }

    public File createDir(String dirName) {
        File file = new File(SDPath + dirName);
        // mkdir creates only the last level and its result is ignored, so the storage root must
        // already exist.
        if (!file.exists()) {
            file.mkdir();
        }
        return file;
    }

    public void down_file(String url, final String path) throws IOException {
        // Always zero: the download starts from the beginning each time and no Range header is
        // sent.
        int startPos = 0;
        URL myURL = new URL(url);
        HttpURLConnection http = (HttpURLConnection) myURL.openConnection();
        // Only the connect timeout is set; reads use the connection's default.
        http.setConnectTimeout(5000);
        http.setRequestMethod("GET");
        http.setRequestProperty("Accept", "image/gif, image/jpeg, image/pjpeg, image/pjpeg, application/x-shockwave-flash, application/xaml+xml, application/vnd.ms-xpsdocument, application/x-ms-xbap, application/x-ms-application, application/vnd.ms-excel, application/vnd.ms-powerpoint, application/msword, */*");
        http.setRequestProperty("Accept-Language", "zh-CN");
        http.setRequestProperty("Charset", "UTF-8");
        http.setRequestProperty("User-Agent", "NetFox");
        http.setRequestProperty("Connection", "Keep-Alive");
        http.connect();
        InputStream is = http.getInputStream();
        try {
            // A missing or zero length, as with responses that report -1, throws here. The same
            // check keeps fileSize positive for the percentage division in the handler.
            fileSize = http.getContentLength();
            LogUtils.printTagLuo("下载的apk大小："+fileSize);
            if (fileSize <= 0) {
                throw new IOException("无法获知文件大小 ");
            }
            if (is == null) {
                throw new RuntimeException("stream is null");
            }
            // 把数据存入路径+文件名
            createDir(path);
            // The file is created here and again inside write2SDFromInputStream; both paths
            // resolve to the same file under subPath.
            createSDFile(path + filename);
            write2SDFromInputStream(path, filename, is, startPos);
        } finally {
            // The nested finally disconnects the connection even if closing the stream throws.
            try {
                if (is != null)
                    is.close();
            } finally {
                http.disconnect();
            }
        }
    }

    public File write2SDFromInputStream(String path, String fileName, InputStream input, int startPos) {
        File file = null;
        OutputStream output = null;
        try {
            createDir(path);
            file = createSDFile(path + File.separator + fileName);
            output = new FileOutputStream(file);
            byte buffer[] = new byte[1024];
            // The counter is reset and code 0 is posted before the timer starts, so the handler
            // sets the bar maximum before the first progress tick.
            downLoadFileSize = 0;
            sendMsg(0);
            startTask();
            int byteNumber = 0;
            // read runs before the flag is tested, so after cancellation one more chunk may be
            // read and dropped without being written.
            while ((byteNumber = input.read(buffer)) != -1 && isDownload == true) {
                output.write(buffer, 0, byteNumber);
                downLoadFileSize = downLoadFileSize + byteNumber;
            }
            output.flush();
            // The flag at the end of the loop picks the outcome: code 2 for a finished copy, which
            // leads to the install, or 3 when cancelled. An IOException posts -1 instead.
            if (isDownload == true) {
                sendMsg(2);
            } else {
                sendMsg(3);
            }

        } catch (IOException e) {
            e.printStackTrace();
            sendError("下载失败");
        } finally {
            try {
                if (output != null)
                    output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Null when the file could not be created.
        return file;
    }

    public void startTask() {
        mTimer = new Timer();
        mTimerTask = new DownTask();
        // The first tick comes after one second and then every second, each posting code 1. The
        // timer ends only through stopTask, which the handler calls on codes -1, 2 and 3.
        mTimer.schedule(mTimerTask, 1000, 1000);
    }

    private void stopTask() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    public class DownTask extends TimerTask {
        public void run() {
            // 定时通知刷新下载进度
            sendMsg(1);
        }
    }

    // 指定一个handler 处理一些诸如刷新进度条 告诉用户下载状况的信息。
    private void sendMsg(int what) {
        Message msg = new Message();
        msg.what = what;
        handler.sendMessage(msg);
    }

    private void sendError(String error) {
        Message msg = new Message();
        msg.what = -1;
        // The text travels in the message bundle under the key error and is read back in case -1.
        msg.getData().putString("error", error);
        handler.sendMessage(msg);
    }

    /**
     * Built without a Looper argument, so it binds to the thread that constructs this object. That
     * thread must have a Looper, normally the UI thread, because the cases update views.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (!Thread.currentThread().isInterrupted()) {
                switch (msg.what) {
                    case -1:
                        stopTask();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        String error = msg.getData().getString("error");
                        LogUtils.show(context_, error);
                        break;
                    case 0:
                        pb.setMax(fileSize);
                        // 设置最大值后继续刷新进度
                    case 1:
                        // 设置进度条的进度
                        pb.setProgress(downLoadFileSize);
                        // 设置下载进度百分比
                        int result = (int) ((float)downLoadFileSize / fileSize  * 100);
                        // The float cast avoids integer division: 512000 of 2048000 bytes gives
                        // 0.25 times 100, shown as 25 percent. fileSize is positive here because
                        // down_file rejects other lengths.
                        progress.setText("已下载" + result + "%");
                        break;
                    case 2:
                        stopTask();

                        progress.setText("下载完成。");
                        LogUtils.show(context_,"文件下载成功");
                        // Rebuilds the path from SDPath, subPath and filename. This is the
                        // location down_file wrote to, because showDialog passes subPath as its
                        // path.
                        String filePath = SDPath + subPath + filename;
                        File f = new File(filePath);
                        openFile(f);
                        break;
                    case 3:
                        stopTask();
                        LogUtils.show(context_,"文件终止下载");
                        break;
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 下载文件
     */
    private Runnable runnable;

    public void showDialog() {
        // Both exception branches report the same message through sendError, so every failure
        // reaches the handler as code -1.
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    down_file(downloadUrl_, subPath);
                } catch (ClientProtocolException e) {
                    e.printStackTrace();
                    sendError("下载失败");
                } catch (IOException e) {
                    e.printStackTrace();
                    sendError("下载失败");
                }
            }
        };
        // Must be true before the thread starts; otherwise the copy loop exits after its first
        // read and the download is reported as cancelled.
        isDownload = true;
        // 创建提示框
        LayoutInflater mInflater = context_.getLayoutInflater();
        View view = mInflater.inflate(R.layout.download_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context_).setTitle("下载中...")
                .setView(view);
        dialog = builder.create();
        // pb and progress are assigned before the worker starts, so the handler never finds them
        // null when code 0 arrives.
        pb = (ProgressBar) view.findViewById(R.id.down_pb);
        progress = (TextView) view.findViewById(R.id.progress);

        // Cancelling clears isDownload, which the worker's copy loop checks for each chunk.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                isDownload = false;
            }
        });
        dialog.setCancelable(false);
        // Building and showing the dialog needs the UI thread, so showDialog must be called there.
        dialog.show();
        // 开启线程
        new Thread(runnable).start();
    }

}
