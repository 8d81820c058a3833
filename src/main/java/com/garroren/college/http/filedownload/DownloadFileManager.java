/*
 * Streams a URL into a file over HttpURLConnection and reports the fraction downloaded to a
 * progress callback. After a complete copy it records the MD5 of the URL together with the saved
 * path, so later requests can find the file. downloadFile prepares the directory and full path,
 * then hands off to download, which returns either that path or DOWNLOAD_FAILURE.
 */
package com.garroren.college.http.filedownload;

import android.text.TextUtils;

import com.gensee.utils.DateUtil;
import com.garroren.college.db.DBManager;
import com.garroren.college.db.entity.DownloadFileEntity;
import com.garroren.college.http.utilities.IOUtil;
import com.garroren.college.utils.MD5Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadFileManager {
    public static final String DOWNLOAD_FAILURE = "download_failure";
    private DownloadFileAsynTask.OnProgressUpgrade<Float> mProgressUpgrade;

    public DownloadFileManager(DownloadFileAsynTask.OnProgressUpgrade<Float> mProgressUpgrade) {
        this.mProgressUpgrade = mProgressUpgrade;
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
        // An empty name is replaced by the current time formatted as yyyyMMddHHmmss.
        if (TextUtils.isEmpty(fileName)){
            fileName = DateUtil.getUserDate("yyyyMMddHHmmss");
        }
        File dataFile = new File(filePath);
        if (!dataFile.exists()) {
            dataFile.mkdirs();
        }
        // Plain concatenation, so the directory must end with a separator: "/sdcard/d/" + "b.pdf"
        // gives "/sdcard/d/b.pdf".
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
        // Any earlier file at this path is removed first, so every download starts from an empty
        // file.
        if (file.exists()) {
            file.delete();
        }
        try {
            URL url = new URL(urlAddress);
            conn = (HttpURLConnection) url.openConnection();
            in = conn.getInputStream();
            out = new FileOutputStream(file);
            // getContentLength is -1 when the server sends no length, and the check below then
            // skips progress reports. Example: 512 bytes read of a 2048-byte file reports 0.25.
            float fileTotalLength = conn.getContentLength();
            float fileReadedLength = 0;
            // 缓冲数据
            byte[] buffer = new byte[1024];
            int len = 0;
            // 循环读取
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                fileReadedLength += len;
                if (fileTotalLength > 0) {
                    mProgressUpgrade.upgrade(fileReadedLength / fileTotalLength);
                }
            }
            // Reached only after the stream ends without an exception; insertOrReplace overwrites
            // an older record for the same URL hash.
            DBManager<DownloadFileEntity> dbDownloadFile = new DBManager<>(DownloadFileEntity.class);
            DownloadFileEntity dfe = new DownloadFileEntity();
            dfe.setUrl(MD5Util.getMD5(urlAddress));
            dfe.setFile_path(filePath);
            dbDownloadFile.insertOrReplace(dfe);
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
