/*
 * The service is started with a Bundle "update_data" whose Serializable "data" is the list to
 * send. onStartCommand passes the list to a new thread, where uploadAll walks it and uploadFile
 * sends each image or sound as a multipart POST through OkHttp. postEvent hands each result to the
 * main thread. stopSelf(startId) runs only after the thread finishes.
 */
package com.garroren.college.http.aliyunupload;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garroren.college.bean.study_circle.SCSUploadItem;
import com.garroren.college.http.api.UrlHelper;
import com.garroren.college.log.LogUtils;
import com.garroren.college.service.event.UploadContentEvent;
import com.garroren.college.utils.CommUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传发布内容：按顺序处理 update_data 中的各项，图片和声音上传文件后以地址替换本地路径，文本原样返回；
 * 每项处理完在主线程发出 UploadContentEvent，最后一项带 finish，上传失败即停止。
 * 原为云存储上传，这里上传到 college.server 指向的服务器（POST upload/image，字段 token 和文件 file，reData 为地址）。
 */
public class AliUploadContentService extends Service {

    //服务器上传文件的路径（与 AliUploadService 相同）
    public static final String UPLOAD_PATH = "upload/image";

    /**
     * Bound to the main looper, so EventBus subscribers get events on the UI thread, in the order
     * they were posted.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * One client is shared by every upload this service makes.
     */
    private final OkHttpClient mClient = new OkHttpClient();

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // Handles both a null intent and a missing bundle, so the service stops at once without
        // posting any event.
        Bundle bundle = intent == null ? null : intent.getBundleExtra("update_data");
        final ArrayList<SCSUploadItem> data = bundle == null ? null : (ArrayList<SCSUploadItem>) bundle.getSerializable("data");
        if (data == null || data.size() == 0) {
            // stopSelf(startId) stops the service only if no later start has arrived, so a newer
            // upload thread is not cut off.
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // Android forbids network calls on the main thread, so each start runs its own thread, and
        // two starts can upload at the same time.
        new Thread(new Runnable() {
            @Override
            public void run() {
                uploadAll(data);
                stopSelf(startId);
            }
        }).start();
        // START_NOT_STICKY means that if the process dies, the service is not restarted and the
        // upload in progress is lost.
        return START_NOT_STICKY;
    }

    private void uploadAll(ArrayList<SCSUploadItem> data) {
        for (int i = 0; i < data.size(); i++) {
            SCSUploadItem item = data.get(i);
            // Starts as the local content. Text items, and items whose upload fails, pass this
            // value through unchanged.
            String path = item.getContent();
            boolean success = true;
            if ("2".equals(item.getType()) || "3".equals(item.getType())) {
                try {
                    path = uploadFile(new File(item.getContent()));
                } catch (IOException | RuntimeException e) {
                    LogUtils.printTagLuo("上传失败：" + e.getMessage());
                    success = false;
                }
            }
            // With three items, events come for indexes 0, 1 and 2, and only index 2 carries
            // finish. If index 1 fails, its event has success false and finish false, and the loop
            // ends, so no finish event is sent.
            postEvent(new UploadContentEvent(success, i == data.size() - 1, i, path));
            if (!success) {
                return;
            }
        }
    }

    /**
     * 上传一个文件，返回服务器上的地址
     */
    private String uploadFile(File file) throws IOException {
        // The user token and the file go in one form, and the file is sent as
        // application/octet-stream under its own name.
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", CommUtils.getUserToken())
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        // The path is appended directly, so the base URL must end with "/".
        Request request = new Request.Builder().url(System.getProperty("college.server", UrlHelper.BASE_URL_PHP) + UPLOAD_PATH).post(body).build();
        // try-with-resources closes the response on every path, including the throws below, so its
        // connection is released.
        try (Response response = mClient.newCall(request).execute()) {
            // A non-2xx status or a missing body becomes an IOException such as "HTTP 500".
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // For any result other than 200, the reData text becomes the error message. On
            // success, the same field holds the remote address.
            if (json.get("result").getAsInt() != 200) {
                throw new IOException(json.get("reData").getAsString());
            }
            return json.get("reData").getAsString();
        }
    }

    private void postEvent(final UploadContentEvent event) {
        // The event object is final so the Runnable can post it later on the main thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(event);
            }
        });
    }
}
