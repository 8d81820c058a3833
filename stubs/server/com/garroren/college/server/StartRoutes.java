/*
 * Stand-in server routes: the splash path: college/splash, mobi/user-Home, mobi/Course/category.
 */
package com.garroren.college.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class StartRoutes {
    private StartRoutes() {
    }

    static void register(StandInServer server) {
        // the splash ad: the newest row of "splash"; without one both URLs are empty and the app
        // goes home at once
        server.route("college/splash", req -> {
            List<JsonObject> ads = req.server.store.rows("splash");
            JsonObject row = ads.isEmpty() ? new JsonObject() : ads.get(ads.size() - 1);
            JsonObject adUrl = new JsonObject();
            adUrl.addProperty("adPicUrl", url(req, Store.text(row, "adPicUrl")));
            adUrl.addProperty("adLinkUrl", url(req, Store.text(row, "adLinkUrl")));
            JsonObject reData = new JsonObject();
            reData.add("adUrl", adUrl);
            return reData;
        });
        // the course categories with their sub-categories, as stored
        server.route("mobi/Course/category", req -> {
            JsonArray reData = new JsonArray();
            for (JsonObject c : req.server.store.rows("categories")) {
                reData.add(c.deepCopy());
            }
            return reData;
        });
    }

    /** A file path of the seed as a URL of this server; full URLs stay as they are. */
    static String url(Req req, String path) {
        return path.isEmpty() || path.startsWith("http") ? path : req.base() + path;
    }
}
