package com.garroren.college.http.aliyunupload;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.garroren.college.http.api.UrlHelper;
import com.garroren.college.service.event.UploadImageEvent;
import com.garroren.college.utils.CommUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSource;
import okio.Okio;

import org.greenrobot.eventbus.EventBus;

/**
 * 图片上传服务。extras: update_type（1 反馈背景图，2 其它图片）、path（本地图片路径）、
 * bytes（图片数据，为空时读 path 的文件）。结果以 UploadImageEvent 发出。
 * The original put the picture into an outside cloud store; here it goes to the app's own server
 * (the college.server setting): POST upload/image, multipart fields update_type and token and the
 * file part "file"; the answer's reData is the picture's URL.
 */
public class AliUploadService extends IntentService {

    public AliUploadService() {
        super("AliUploadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String imgUrl = null;
        try {
            String path = intent.getStringExtra("path");
            byte[] bytes = intent.getByteArrayExtra("bytes");
            if (bytes == null) {
                try (BufferedSource file = Okio.buffer(Okio.source(new File(path)))) {
                    bytes = file.readByteArray();
                }
            }
            String name = path == null ? "image.png" : new File(path).getName();
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("update_type", String.valueOf(intent.getIntExtra("update_type", 2)))
                    .addFormDataPart("token", CommUtils.getUserToken())
                    .addFormDataPart("file", name, RequestBody.create(MediaType.parse("image/*"), bytes))
                    .build();
            Request request = new Request.Builder()
                    .url(System.getProperty("college.server", UrlHelper.BASE_URL_PHP) + "upload/image")
                    .post(body).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
                if (answer.get("result").getAsInt() == 200) {
                    imgUrl = answer.get("reData").getAsString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // the subscribers change their screens: deliver on the main thread
        final UploadImageEvent event = new UploadImageEvent(imgUrl != null, imgUrl);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(event);
            }
        });
    }
}
