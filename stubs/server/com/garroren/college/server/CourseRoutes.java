/*
 * Stand-in server routes: the course library: lists, groups, specials, search.
 */
package com.garroren.college.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class CourseRoutes {
    /** Rows per page of every course list. */
    static final int PAGE = 5;

    private CourseRoutes() {
    }

    static void register(StandInServer server) {
        // courses of a category (all without cateId), narrowed to a sub-category; orderType "1"
        // newest first, else most studied first; with the category's sort and sub-category menus
        server.route("college/Course/list", req -> {
            String cateId = req.str("cateId", "");
            String subId = req.str("subCateId", "");
            JsonObject cate = req.server.store.find("categories", "id", cateId);
            List<JsonObject> all = courses(req, c -> (cateId.isEmpty() || cateId.equals(Store.text(c, "category_id")))
                    && (subId.isEmpty() || subId.equals(Store.text(c, "subclass_id"))), "1".equals(req.str("orderType", "1")));
            JsonObject reData = page(req, all, req.integer("page", 1), "curpage", "totalPage");
            reData.addProperty("cateId", cateId);
            reData.addProperty("cateName", cate == null ? "" : Store.text(cate, "class_name"));
            JsonArray order = new JsonArray();
            order.add(sortEntry("最新", "time"));
            order.add(sortEntry("最热", "hot"));
            reData.add("order", order);
            reData.add("subItms", cate != null && cate.has("subItms") ? cate.getAsJsonArray("subItms").deepCopy() : new JsonArray());
            return reData;
        });
        // the same list by category or sub-category; order "time" newest first, else most studied
        server.route("mobi/Course/list", req -> {
            String cateId = req.str("category", "");
            String subId = req.str("subCategory", "");
            List<JsonObject> all = courses(req, c -> (cateId.isEmpty() || cateId.equals(Store.text(c, "category_id")))
                    && (subId.isEmpty() || subId.equals(Store.text(c, "subclass_id"))), "time".equals(req.str("order", "time")));
            return page(req, all, req.integer("page", 1), "curPage", "totalPager");
        });
        // one course group's courses, newest first
        server.route("college/Course/typeCourseList", req -> {
            JsonObject type = req.server.store.find("course_types", "id", req.str("courseTypeId"));
            if (type == null) {
                return Routes.fail("课程分组不存在");
            }
            String typeId = Store.text(type, "id");
            List<JsonObject> all = courses(req, c -> typeId.equals(Store.text(c, "group_id")), true);
            JsonObject reData = page(req, all, req.integer("page", 1), "curpage", "totalPage");
            reData.addProperty("courseTypeId", typeId);
            reData.addProperty("courseTypeName", Store.text(type, "name"));
            return reData;
        });
        // the specials, each with the web page it opens
        server.route("college/Theme/themeList", req -> {
            List<JsonObject> all = req.server.store.rows("specials");
            int page = req.integer("page", 1);
            JsonObject reData = new JsonObject();
            reData.add("pager", pager(page, all.size(), "curpage", "totalPage"));
            JsonArray rows = new JsonArray();
            for (JsonObject s : Store.page(all, page, PAGE)) {
                rows.add(special(req, s));
            }
            reData.add("rows", rows);
            return reData;
        });
        // course search by a word of the title (an empty word finds all), newest first;
        // searchType "1" searches the feedback area instead
        server.route("mobi/course/search", req -> {
            if ("1".equals(req.str("searchType"))) {
                return FeedbackRoutes.search(req);
            }
            String word = req.str("skey", "").toLowerCase();
            List<JsonObject> all = courses(req, c -> Store.text(c, "course_title").toLowerCase().contains(word), true);
            return page(req, all, Math.max(1, req.integer("pager", 1)), "curPage", "totalPager");
        });
    }

    /**
     * A course as the app reads it (list rows and course info alike): the stored row with its
     * file paths as URLs of this server and, for a signed-in user, the study status from
     * "study_status" (rows user_id, course_id, status: "0" not begun, "1" studying, "2" done).
     */
    static JsonObject course(Req req, JsonObject row) {
        JsonObject c = row.deepCopy();
        for (String f : new String[]{"cover_img", "couseTeacherPic", "file_path", "share_url"}) {
            c.addProperty(f, StartRoutes.url(req, Store.text(row, f)));
        }
        JsonObject user = req.user();
        if (user != null) {
            String status = "0";
            for (JsonObject s : req.server.store.rows("study_status")) {
                if (Store.text(s, "user_id").equals(Store.text(user, "id")) && Store.text(s, "course_id").equals(Store.text(row, "id"))) {
                    status = Store.text(s, "status");
                }
            }
            c.addProperty("studyStatus", status);
        }
        return c;
    }

    private static List<JsonObject> courses(Req req, Predicate<JsonObject> test, boolean newest) {
        List<JsonObject> all = req.server.store.where("courses", test);
        Comparator<JsonObject> by = newest
                ? Comparator.comparingLong(c -> Long.parseLong(Store.text(c, "add_time")))
                : Comparator.comparingInt(c -> Integer.parseInt(Store.text(c, "studyCount")));
        all.sort(by.reversed().thenComparing(c -> Integer.parseInt(Store.text(c, "id"))));
        return all;
    }

    /** One page of courses with its pager, the pager's field names as the bean of the path spells them. */
    private static JsonObject page(Req req, List<JsonObject> all, int page, String curName, String totalName) {
        JsonObject reData = new JsonObject();
        reData.add("pager", pager(page, all.size(), curName, totalName));
        JsonArray rows = new JsonArray();
        for (JsonObject c : Store.page(all, page, PAGE)) {
            rows.add(course(req, c));
        }
        reData.add("rows", rows);
        return reData;
    }

    private static JsonObject pager(int page, int count, String curName, String totalName) {
        JsonObject pager = new JsonObject();
        pager.addProperty(curName, page);
        pager.addProperty(totalName, Store.totalPages(count, PAGE));
        pager.addProperty("totalItems", count);
        return pager;
    }

    private static JsonObject sortEntry(String title, String order) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("order", order);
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
}
