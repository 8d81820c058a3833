/*
 * Stand-in server routes: the video lessons the video stand-in (com.gensee VodSite) resolves.
 * POST gensee/vod with liveId (and domain, serviceType, nickName, ..., which any lesson accepts)
 * answers the lesson's vod id, the URL of its file under files/, its recording times and file size.
 * The lesson files (files/video/) are sent at RATE bytes a second, as over a mobile connection, so a
 * download takes seconds and can be watched, paused and resumed.
 */
package com.garroren.college.server;

import com.google.gson.JsonObject;

final class VideoRoutes {
    /** Bytes a second the lesson files are sent at (an 8 KB lesson takes 4 s). */
    static final int RATE = 2048;

    private VideoRoutes() {
    }

    /** The pace a served file is sent at: RATE for lesson files, 0 (no limit) for the others. */
    static int rate(String path) {
        return path.startsWith("files/video/") ? RATE : 0;
    }

    static void register(StandInServer server) {
        server.route("gensee/vod", VideoRoutes::vod);
    }

    private static Object vod(Req req) throws Exception {
        String liveId = req.str("liveId", "");
        if (liveId.isEmpty()) {
            return Routes.fail("课程编号为空");
        }
        JsonObject row = req.server.store.find("videos", "vodId", liveId);
        if (row == null) {
            return Routes.fail("该课程视频不存在");
        }
        // a lesson whose recording is not ready yet has no file: its URL is empty
        String file = Store.text(row, "file");
        byte[] bytes = file.isEmpty() ? null : FileStore.read(req.server, "files/" + file);
        JsonObject out = new JsonObject();
        out.addProperty("vodId", liveId);
        out.addProperty("url", file.isEmpty() ? "" : req.base() + "files/" + file);
        out.add("startTime", row.get("startTime"));
        out.add("endTime", row.get("endTime"));
        out.addProperty("storage", bytes == null ? 0 : bytes.length);
        return out;
    }
}
