/*
 * Stand-in for the Gensee SDK (not served by any registry): the video-on-demand site. It resolves a
 * lesson through the stand-in server: POST <college.server>gensee/vod with the InitParam fields
 * (domain, liveId, serviceType, nickName, loginAccount, loginPwd, vodPwd, download), answered as
 * {"result":200,"reData":{"vodId","url","startTime","endTime","storage"}} or another result with a
 * Chinese message. Hosts the app names (vod.example, ...) are reached through college.server; when
 * it is unset, through the domain itself. Answers come on the main thread.
 */
package com.gensee.vod;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.taskret.OnTaskRet;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VodSite {
    public interface OnVodListener {
        void onChatHistory(String vodId, List<ChatMsg> list, int pageIndex, boolean more);

        void onQaHistory(String vodId, List<QAMsg> list, int pageIndex, boolean more);

        /** The server's result code, or ERR_NETWORK when it could not be reached or read. */
        void onVodErr(int errCode);

        /** The lesson's vod id; VODPlayer plays it and VodDownLoader downloads it. */
        void onVodObject(String vodId);

        void onVodDetail(VodObject vodObject);
    }

    public static final int ERR_NETWORK = -1;

    /** File URL of every vod id resolved in this process. */
    private static final Map<String, String> URLS = new ConcurrentHashMap<>();

    private volatile OnVodListener listener;

    public static void init(Context context, OnTaskRet onTaskRet) {
        new Handler(Looper.getMainLooper()).post(() -> onTaskRet.onTaskRet(true, 0, "ok"));
    }

    public VodSite(Context context) {
    }

    /** A null listener drops the answers still to come. */
    public void setVodListener(OnVodListener listener) {
        this.listener = listener;
    }

    public void getVodObject(InitParam param) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                VodObject vod = resolve(param);
                main.post(() -> {
                    OnVodListener l = listener;
                    if (l != null) {
                        l.onVodObject(vod.getVodId());
                        l.onVodDetail(vod);
                    }
                });
            } catch (Refused e) {
                main.post(() -> {
                    OnVodListener l = listener;
                    if (l != null) {
                        l.onVodErr(e.code);
                    }
                });
            }
        }, "VodSite").start();
    }

    /** The file URL of a vod id resolved earlier in this process, or null (VODPlayer, VodDownLoader). */
    public static String knownUrl(String vodId) {
        return URLS.get(vodId);
    }

    /** Asks the server for the lesson (blocking, off the main thread) and remembers its file URL. */
    public static VodObject resolve(InitParam p) throws Refused {
        String base = System.getProperty("college.server");
        if (base == null || base.isEmpty()) {
            base = "http://" + p.getDomain() + "/";
        }
        if (!base.endsWith("/")) {
            base += "/";
        }
        String form = "domain=" + enc(p.getDomain()) + "&liveId=" + enc(p.getLiveId())
                + "&serviceType=" + enc(p.getServiceType() == null ? null : p.getServiceType().name())
                + "&nickName=" + enc(p.getNickName()) + "&loginAccount=" + enc(p.getLoginAccount())
                + "&loginPwd=" + enc(p.getLoginPwd()) + "&vodPwd=" + enc(p.getVodPwd())
                + "&download=" + p.isDownload();
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base + "gensee/vod").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            JSONObject env;
            try (InputStream in = c.getInputStream()) {
                env = new JSONObject(read(in));
            }
            int result = env.getInt("result");
            if (result != 200) {
                throw new Refused(result);
            }
            JSONObject d = env.getJSONObject("reData");
            VodObject vod = new VodObject(d.getString("vodId"), d.optString("url", ""),
                    d.optLong("startTime"), d.optLong("endTime"), d.optLong("storage"));
            URLS.put(vod.getVodId(), vod.getUrl());
            return vod;
        } catch (IOException | org.json.JSONException e) {
            throw new Refused(ERR_NETWORK);
        }
    }

    private static String enc(String s) {
        return s == null ? "" : URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    public static final class Refused extends Exception {
        public final int code;

        Refused(int code) {
            super("vod refused: " + code);
            this.code = code;
        }
    }
}
