/*
 * Stand-in server routes: the Home screen's tabs: college/Course/homeData, mobi/notice/new-message,
 * mobi/studycircle/newMsg.
 */
package com.garroren.college.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StandInServer server) {
        // the home index: banners, the five categories, the first two course types with a few of
        // their courses, and the specials
        server.route("college/Course/homeData", req -> {
            Store store = req.server.store;
            JsonObject home = store.rows("home").isEmpty() ? new JsonObject() : store.rows("home").get(0);
            int gridSize = home.has("gridSize") ? home.get("gridSize").getAsInt() : 4;
            JsonArray banner = new JsonArray();
            for (JsonObject b : store.rows("banners")) {
                JsonObject o = new JsonObject();
                o.addProperty("imgUrl", StartRoutes.url(req, Store.text(b, "imgUrl")));
                o.addProperty("linkUrl", StartRoutes.url(req, Store.text(b, "linkUrl")));
                o.addProperty("title", Store.text(b, "title"));
                banner.add(o);
            }
            JsonArray category = new JsonArray();
            for (JsonObject c : store.rows("categories")) {
                JsonObject o = new JsonObject();
                o.addProperty("cateId", Store.text(c, "id"));
                o.addProperty("cateName", Store.text(c, "class_name"));
                category.add(o);
            }
            List<JsonObject> types = store.rows("course_types");
            JsonArray specials = new JsonArray();
            for (JsonObject s : store.rows("specials")) {
                specials.add(special(req, s));
            }
            JsonObject specialCourse = new JsonObject();
            specialCourse.addProperty("courseTypeId", Store.text(home, "specialTypeId"));
            specialCourse.addProperty("courseTypeName", Store.text(home, "specialTypeName"));
            specialCourse.add("srows", specials);

            JsonObject reData = new JsonObject();
            reData.add("banner", banner);
            reData.add("category", category);
            reData.add("newCourse", courseType(req, types.size() > 0 ? types.get(0) : null, gridSize));
            reData.add("perfectCourse", courseType(req, types.size() > 1 ? types.get(1) : null, gridSize));
            reData.add("specialCourse", specialCourse);
            return reData;
        });

        // per message kind asked for: its newest message and how many the user has not read
        server.route("mobi/notice/new-message", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Routes.notLogged();
            }
            String uid = Store.text(user, "id");
            List<String> kinds = Arrays.asList(req.str("message", "").split(","));
            JsonArray rows = new JsonArray();
            for (JsonObject kind : req.server.store.rows("message_kinds")) {
                String kindId = Store.text(kind, "id");
                if (!kinds.contains(kindId)) {
                    continue;
                }
                JsonObject newest = null;
                int unread = 0;
                for (JsonObject m : req.server.store.where("messages", m -> kindId.equals(Store.text(m, "msgTypeId")))) {
                    if (newest == null || Store.text(m, "msgDate").compareTo(Store.text(newest, "msgDate")) > 0) {
                        newest = m;
                    }
                    if (!readBy(m, uid)) {
                        unread++;
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("msgTypeId", kindId);
                o.addProperty("newMsgTitle", newest == null ? "" : Store.text(newest, "msgTitle"));
                o.addProperty("msgDate", newest == null ? "" : Store.text(newest, "msgDate"));
                o.addProperty("msgNewCount", unread);
                rows.add(o);
            }
            JsonObject reData = new JsonObject();
            reData.add("rows", rows);
            return reData;
        });

        // circle news of the user (msgType "1"): the study circle notices the user has not
        // cleared
        server.route("mobi/studycircle/newMsg", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Routes.notLogged();
            }
            int count = CircleAdminRoutes.notices(req.server.store, user, req.base()).size();
            JsonObject row = new JsonObject();
            row.addProperty("msgType", "1");
            row.addProperty("msgCount", String.valueOf(count));
            JsonArray rows = new JsonArray();
            rows.add(row);
            JsonObject reData = new JsonObject();
            reData.add("rows", rows);
            return reData;
        });
    }

    /** A course type with its first courses, as the home grids read them; empty without a type. */
    private static JsonObject courseType(Req req, JsonObject type, int size) {
        JsonObject o = new JsonObject();
        JsonArray prows = new JsonArray();
        String id = type == null ? "" : Store.text(type, "id");
        if (type != null) {
            for (JsonObject c : Store.page(req.server.store.where("courses", c -> id.equals(Store.text(c, "group_id"))), 1, size)) {
                JsonObject course = c.deepCopy();
                course.addProperty("cover_img", StartRoutes.url(req, Store.text(c, "cover_img")));
                prows.add(course);
            }
        }
        o.addProperty("courseTypeId", id);
        o.addProperty("courseTypeName", type == null ? "" : Store.text(type, "name"));
        o.add("prows", prows);
        return o;
    }

    private static JsonObject special(Req req, JsonObject s) {
        JsonObject o = new JsonObject();
        o.addProperty("specialId", Store.text(s, "id"));
        o.addProperty("specialName", Store.text(s, "name"));
        o.addProperty("specialDesc", Store.text(s, "desc"));
        o.addProperty("specialImg", StartRoutes.url(req, Store.text(s, "img")));
        o.addProperty("detailImg", StartRoutes.url(req, Store.text(s, "detail_img")));
        o.addProperty("detailWebUrl", StartRoutes.url(req, Store.text(s, "page")));
        return o;
    }

    private static boolean readBy(JsonObject message, String uid) {
        if (message.has("read_by") && message.get("read_by").isJsonArray()) {
            for (JsonElement e : message.getAsJsonArray("read_by")) {
                if (uid.equals(e.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }
}
