/*
 * Stand-in server routes: the splash path: college/splash, mobi/user-Home, mobi/Course/category.
 */
package com.garroren.college.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class StartRoutes {
    private static final int HOME_PAGE_SIZE = 10;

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
        // the user's home page: a page of the courses (newest first) and the banners
        server.route("mobi/user-Home", req -> {
            List<JsonObject> courses = req.server.store.rows("courses");
            courses.sort((a, b) -> Store.text(b, "add_time").compareTo(Store.text(a, "add_time")));
            JsonArray rows = new JsonArray();
            for (JsonObject c : Store.page(courses, req.integer("page", 1), HOME_PAGE_SIZE)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", Store.text(c, "id"));
                row.addProperty("course_title", Store.text(c, "course_title"));
                row.addProperty("cover_img", url(req, Store.text(c, "cover_img")));
                row.add("courseType", c.get("courseType"));
                rows.add(row);
            }
            JsonArray banner = new JsonArray();
            for (JsonObject b : req.server.store.rows("banners")) {
                JsonObject row = new JsonObject();
                row.addProperty("imgUrl", url(req, Store.text(b, "imgUrl")));
                banner.add(row);
            }
            JsonObject pager = new JsonObject();
            pager.addProperty("totalPager", Store.totalPages(courses.size(), HOME_PAGE_SIZE));
            JsonObject reData = new JsonObject();
            reData.add("pager", pager);
            reData.add("rows", rows);
            reData.add("banner", banner);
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
