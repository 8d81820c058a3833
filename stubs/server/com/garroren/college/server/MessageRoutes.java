/*
 * Stand-in server routes: messages, settings, suggestions and the version check.
 */
package com.garroren.college.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class MessageRoutes {
    /** Messages on one page of a kind's list. */
    static final int PAGE_SIZE = 5;

    private MessageRoutes() {
    }

    static void register(StandInServer server) {
        // one page of a kind's messages, newest first; the user has read what the page shows
        server.route("mobi/notice/message-list", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Routes.notLogged();
            }
            String kind = req.str("msgTypeId", "");
            List<JsonObject> all = req.server.store.where("messages", m -> kind.equals(Store.text(m, "msgTypeId")));
            all.sort((a, b) -> Store.text(b, "msgDate").compareTo(Store.text(a, "msgDate")));
            JsonArray rows = new JsonArray();
            for (JsonObject m : Store.page(all, req.integer("pager", 1), PAGE_SIZE)) {
                JsonArray readBy = m.has("read_by") ? m.getAsJsonArray("read_by") : new JsonArray();
                if (!readBy.contains(user.get("id"))) {
                    readBy.add(user.get("id"));
                }
                m.add("read_by", readBy);
                JsonObject o = new JsonObject();
                o.addProperty("msgTitle", Store.text(m, "msgTitle"));
                o.addProperty("msgDesc", Store.text(m, "msgDesc"));
                o.addProperty("msgDate", Store.text(m, "msgDate"));
                o.addProperty("msgPicUrl", StartRoutes.url(req, Store.text(m, "msgPicUrl")));
                o.addProperty("msgWebUrl", StartRoutes.url(req, Store.text(m, "msgWebUrl")));
                rows.add(o);
            }
            JsonObject reData = new JsonObject();
            reData.add("rows", rows);
            return reData;
        });

        // sign out: the token no longer names the user
        server.route("mobi/login-out", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Routes.notLogged();
            }
            user.addProperty("token", "");
            return "退出成功";
        });

        // a suggestion of the signed-in user
        server.route("mobi/core-Product-Feedback/advise-Add", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Routes.notLogged();
            }
            String words = req.str("message", "").trim();
            if (words.isEmpty()) {
                return Routes.fail("建议内容不能为空");
            }
            JsonObject row = new JsonObject();
            row.add("user_id", user.get("id"));
            row.addProperty("message", words);
            row.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            req.server.store.insert("suggestions", row);
            return "提交成功";
        });

        // two calls share the path: without a platform the newest version of each platform
        // (checkVersion), with one whether the app's version has a newer one (checkVersionUpdate)
        server.route("mobi/version-update/new", req -> {
            String platform = req.str("platform");
            if (platform == null) {
                JsonObject android = newest(req, "1");
                JsonObject iphone = newest(req, "2");
                JsonObject reData = new JsonObject();
                reData.addProperty("andriodVersion", android == null ? "" : Store.text(android, "version_num"));
                reData.addProperty("andriod_downurl", android == null ? "" : StartRoutes.url(req, Store.text(android, "download_url")));
                reData.addProperty("iphoneVersion", iphone == null ? "" : Store.text(iphone, "version_num"));
                reData.addProperty("https", 0);
                return reData;
            }
            String appVersion = req.str("app_version", "");
            List<JsonObject> newer = new ArrayList<>();
            for (JsonObject v : req.server.store.where("versions", v -> platform.equals(Store.text(v, "platform")))) {
                if (compare(Store.text(v, "version_num"), appVersion) > 0) {
                    newer.add(v);
                }
            }
            JsonObject reData = new JsonObject();
            JsonObject latest = newest(newer);
            reData.addProperty("need_update", latest == null ? "0" : "1");
            // a forced version between the app's and the newest may not be skipped
            boolean force = false;
            for (JsonObject v : newer) {
                force |= "1".equals(Store.text(v, "force_update"));
            }
            reData.addProperty("force_update", force ? "1" : "0");
            if (latest != null) {
                JsonObject version = new JsonObject();
                version.addProperty("version_id", Store.text(latest, "id"));
                version.addProperty("version_num", Store.text(latest, "version_num"));
                version.addProperty("size", Store.text(latest, "size"));
                version.addProperty("download_url", StartRoutes.url(req, Store.text(latest, "download_url")));
                version.addProperty("update_desc", Store.text(latest, "update_desc"));
                version.addProperty("platform", platform);
                version.addProperty("des", Store.text(latest, "update_desc"));
                reData.add("version", version);
            }
            return reData;
        });
    }

    private static JsonObject newest(Req req, String platform) {
        return newest(req.server.store.where("versions", v -> platform.equals(Store.text(v, "platform"))));
    }

    private static JsonObject newest(List<JsonObject> versions) {
        JsonObject best = null;
        for (JsonObject v : versions) {
            if (best == null || compare(Store.text(v, "version_num"), Store.text(best, "version_num")) > 0) {
                best = v;
            }
        }
        return best;
    }

    /** Compares dotted version names part by part as numbers ("1.10" is after "1.9"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
