/*
 * Streams a URL into a file like DownloadFileManager, but writes no database record and can be
 * paused. The volatile pause flag is set from DownloadPdfAsynTask's event handler and polled by
 * the read loop on the background thread. downloadFile builds the target path, and download
 * returns it, or DOWNLOAD_FAILURE on any exception.
 */
package com.garroren.college.http.filedownload;

import android.text.TextUtils;

import com.gensee.utils.DateUtil;
import com.garroren.college.http.utilities.IOUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadPdfManager {
    public static final String DOWNLOAD_FAILURE = "download_failure";
    private DownloadPdfAsynTask.OnProgressUpgrade<Float> mProgressUpgrade;
    /**
     * volatile so that a change made on another thread is seen by the loop in download without
     * further locking.
     */
    private volatile boolean pause;

    public boolean isPause() {
        return pause;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }

    public DownloadPdfManager(DownloadPdfAsynTask.OnProgressUpgrade<Float> mProgressUpgrade) {
        this.mProgressUpgrade = mProgressUpgrade;
        this.pause = false; /*暂停默认为 false*/
    }

    /**
     * 文件名为空时用当前时间命名
     *
     * @param urlAddress 文件的url 用来下载文件
     * @param filePath   文件保存的路径
     * @param fileName   文件名
     * @return download的结果
     */
    public String downloadFile(String urlAddress, String filePath, String fileName) {
        if (TextUtils.isEmpty(fileName)){
            fileName = DateUtil.getUserDate("yyyyMMddHHmmss");
        }
        File dataFile = new File(filePath);
        if (!dataFile.exists()) {
            dataFile.mkdirs();
        }
        filePath += fileName;

        return download(urlAddress, filePath);
    }


    public String downLoadApk(String urlAddress, String fileName) {
        return null;
    }

    private String download(String urlAddress, String filePath) {
        InputStream in = null;
        OutputStream out = null;
        HttpURLConnection conn = null;
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        try {

            URL url = new URL(urlAddress);
            conn = (HttpURLConnection) url.openConnection();
            in = conn.getInputStream();
            out = new FileOutputStream(file);
            float fileTotalLength = conn.getContentLength();
            float fileReadedLength = 0;
            // 缓冲数据
            byte[] buffer = new byte[1024];
            int len = 0;
            // 循环读取, 暂停时不读取
            while (len != -1) {
                if (!pause) {
                    len = in.read(buffer);
                    if (len == -1) {
                        // Returning from inside try still runs finally, which closes both streams
                        // and disconnects.
                        return filePath;
                    }
                    out.write(buffer, 0, len);
                    fileReadedLength += len;
                    if (fileTotalLength > 0) {
                        // Example: 1024 of 4096 bytes reports 0.25; with no Content-Length the
                        // length is -1 and nothing is reported.
                        mProgressUpgrade.upgrade(fileReadedLength / fileTotalLength);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return DOWNLOAD_FAILURE;
        } finally {
            IOUtil.close(in);
            IOUtil.close(out);
            if (conn != null) {
                conn.disconnect();
            }
        }
        return filePath;
    }
}
