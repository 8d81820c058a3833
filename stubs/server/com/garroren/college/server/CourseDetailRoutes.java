/*
 * Stand-in server routes: the course page: detail, comments, likes, collections, study status.
 * Owns the "course_detail" block: course_comments (course_id, user_id, content, time, p_msg_id),
 * course_comment_likes (comment_id, user_id), course_collects (user_id, course_id, add_time),
 * study_status (user_id, course_id, status: "0" not begun, "1" studying, "2" done).
 */
package com.garroren.college.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;

final class CourseDetailRoutes {
    /** Comments per page of the course page. */
    static final int PAGE = 5;
    /** Collections per page of "my collections". */
    static final int COLLECT_PAGE = 10;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.of("Asia/Shanghai"));

    private CourseDetailRoutes() {
    }

    static void register(StandInServer server) {
        Store s = server.store;
        // the course as this user sees it (collected, study status) and one page of its comments
        server.route("mobi/Course/detail", req -> {
            JsonObject course = s.find("courses", "id", req.str("courseID"));
            if (course == null) return Routes.fail("课程不存在");
            if (staleToken(req)) return Routes.notLogged();
            JsonObject user = req.user();
            JsonObject video = CourseRoutes.course(req, course);
            JsonObject collect = user == null ? null : collect(s, id(user), id(course));
            video.addProperty("isCollect", collect == null ? 0 : Integer.parseInt(id(collect)));
            video.addProperty("examStatus", TaskExamRoutes.examStatus(s, user, id(course)));
            video.addProperty("examScore", TaskExamRoutes.examScore(s, user, id(course)));
            List<JsonObject> comments = s.where("course_comments", c -> id(course).equals(Store.text(c, "course_id")));
            comments.sort(Comparator.comparingLong((JsonObject c) -> Long.parseLong(Store.text(c, "time")))
                    .thenComparingInt(c -> Integer.parseInt(id(c))).reversed());
            JsonArray rows = new JsonArray();
            for (JsonObject c : Store.page(comments, req.integer("page", 1), PAGE)) {
                rows.add(comment(req, c, user));
            }
            JsonObject pager = new JsonObject();
            pager.addProperty("totalPager", Store.totalPages(comments.size(), PAGE));
            JsonObject d = new JsonObject();
            d.add("video", video);
            d.add("pager", pager);
            d.add("rows", rows);
            return d;
        });
        // other courses of the course's category, newest first
        server.route("college/Course/relatedCourse", req -> {
            JsonObject course = s.find("courses", "id", req.str("courseID"));
            if (course == null) return Routes.fail("课程不存在");
            List<JsonObject> all = s.where("courses", c -> !id(c).equals(id(course))
                    && Store.text(c, "category_id").equals(Store.text(course, "category_id")));
            all.sort(Comparator.comparingLong((JsonObject c) -> Long.parseLong(Store.text(c, "add_time"))).reversed());
            int page = req.integer("page", 1);
            JsonObject pager = new JsonObject();
            pager.addProperty("curpage", page);
            pager.addProperty("totalPage", Store.totalPages(all.size(), CourseRoutes.PAGE));
            pager.addProperty("totalItems", all.size());
            JsonArray rows = new JsonArray();
            for (JsonObject c : Store.page(all, page, CourseRoutes.PAGE)) {
                rows.add(CourseRoutes.course(req, c));
            }
            JsonObject d = new JsonObject();
            d.add("pager", pager);
            d.add("rows", rows);
            return d;
        });
        // a comment on the course
        server.route("mobi/Evaluate", req -> addComment(req, ""));
        // a reply to one of the course's comments (the text quotes it)
        server.route("mobi/evaluate/msg-and-msg", req -> {
            JsonObject parent = s.find("course_comments", "id", req.str("p_msg_id"));
            if (parent == null || !Store.text(parent, "course_id").equals(req.str("cid"))) return Routes.fail("被回复的留言不存在");
            return addComment(req, id(parent));
        });
        // a like of a comment, once per user
        server.route("mobi/Course/message-dianzan", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            JsonObject c = s.find("course_comments", "id", req.str("mid"));
            if (c == null || !Store.text(c, "course_id").equals(req.str("cid"))) return Routes.fail("留言不存在");
            if (liked(s, id(c), id(user))) return Routes.fail("您已经赞过了");
            JsonObject like = new JsonObject();
            like.addProperty("comment_id", id(c));
            like.addProperty("user_id", id(user));
            s.insert("course_comment_likes", like);
            return "点赞成功";
        });
        // collects the course; answers the collection's id (the same one when already collected)
        server.route("mobi/Add-Collect-Course", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            JsonObject course = s.find("courses", "id", req.str("id"));
            if (course == null) return Routes.fail("课程不存在");
            JsonObject collect = collect(s, id(user), id(course));
            if (collect == null) {
                collect = new JsonObject();
                collect.addProperty("user_id", id(user));
                collect.addProperty("course_id", id(course));
                collect.addProperty("add_time", String.valueOf(Instant.now().getEpochSecond()));
                s.insert("course_collects", collect);
            }
            return id(collect);
        });
        // removes one of the user's collections, by its id
        server.route("mobi/course-collect/delete", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            String collectId = req.str("id", "");
            if (!s.delete("course_collects", c -> id(c).equals(collectId) && Store.text(c, "user_id").equals(id(user)))) {
                return Routes.fail("收藏不存在");
            }
            return "删除成功";
        });
        // the user's collections, newest first, each with its course
        server.route("mobi/course-collect/list", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            List<JsonObject> all = s.where("course_collects", c -> Store.text(c, "user_id").equals(id(user))
                    && s.find("courses", "id", Store.text(c, "course_id")) != null);
            all.sort(Comparator.comparingLong((JsonObject c) -> Long.parseLong(Store.text(c, "add_time")))
                    .thenComparingInt(c -> Integer.parseInt(id(c))).reversed());
            int page = req.integer("page", 1);
            JsonArray rows = new JsonArray();
            for (JsonObject c : Store.page(all, page, COLLECT_PAGE)) {
                JsonObject row = CourseRoutes.course(req, s.find("courses", "id", Store.text(c, "course_id")));
                row.addProperty("cid", Store.text(c, "course_id"));
                row.addProperty("course_id", Store.text(c, "course_id"));
                row.addProperty("user_id", id(user));
                row.addProperty("add_time", Store.text(c, "add_time"));
                row.addProperty("collectDate", DATE.format(Instant.ofEpochSecond(Long.parseLong(Store.text(c, "add_time")))));
                row.addProperty("id", id(c));
                rows.add(row);
            }
            JsonObject pager = new JsonObject();
            pager.addProperty("totalPager", Store.totalPages(all.size(), COLLECT_PAGE));
            pager.addProperty("totalItem", all.size());
            pager.addProperty("length", COLLECT_PAGE);
            JsonObject d = new JsonObject();
            d.addProperty("currentPager", page);
            d.add("pager", pager);
            d.add("rows", rows);
            return d;
        });
        // the user's study status of the course ("1" studying, "2" done); a done course stays done
        server.route("mobi/set-study-status/index", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            JsonObject course = s.find("courses", "id", req.str("id"));
            if (course == null) return Routes.fail("课程不存在");
            String status = req.str("status", "");
            if (!"1".equals(status) && !"2".equals(status)) return Routes.fail("学习状态不对");
            JsonObject row = null;
            for (JsonObject r : s.rows("study_status")) {
                if (Store.text(r, "user_id").equals(id(user)) && Store.text(r, "course_id").equals(id(course))) row = r;
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("user_id", id(user));
                row.addProperty("course_id", id(course));
                row.addProperty("status", "0");
                s.table("study_status").add(row);
            }
            if (status.compareTo(Store.text(row, "status")) > 0) {
                row.addProperty("status", status);
            }
            return "学习状态已保存";
        });
    }

    private static Object addComment(Req req, String parentId) {
        Store s = req.server.store;
        JsonObject user = req.user();
        if (user == null) return Routes.notLogged();
        JsonObject course = s.find("courses", "id", req.str("cid"));
        if (course == null) return Routes.fail("课程不存在");
        String message = req.str("message", "").trim();
        if (message.isEmpty()) return Routes.fail("留言不能为空哦");
        JsonObject c = new JsonObject();
        c.addProperty("course_id", id(course));
        c.addProperty("user_id", id(user));
        c.addProperty("content", message);
        c.addProperty("time", String.valueOf(Instant.now().getEpochSecond()));
        c.addProperty("p_msg_id", parentId);
        s.insert("course_comments", c);
        return "留言成功";
    }

    /** A comment as the page lists it: writer, text, date, likes and whether this user liked it. */
    private static JsonObject comment(Req req, JsonObject c, JsonObject user) {
        Store s = req.server.store;
        JsonObject writer = s.find("users", "id", Store.text(c, "user_id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", id(c));
        o.addProperty("realName", writer == null ? "" : Store.text(writer, "user_name"));
        o.addProperty("headImg", writer == null ? "" : StartRoutes.url(req, Store.text(writer, "head_img")));
        o.addProperty("sContent", Store.text(c, "content"));
        o.addProperty("sDate", DATE.format(Instant.ofEpochSecond(Long.parseLong(Store.text(c, "time")))));
        o.addProperty("favourNum", String.valueOf(s.where("course_comment_likes", l -> id(c).equals(Store.text(l, "comment_id"))).size()));
        o.addProperty("msgUserZan", user != null && liked(s, id(c), id(user)) ? 1 : 0);
        return o;
    }

    /** A token was sent but names no user (signed out elsewhere, or old). */
    private static boolean staleToken(Req req) {
        return !req.str("token", "").isEmpty() && req.user() == null;
    }

    private static JsonObject collect(Store s, String userId, String courseId) {
        for (JsonObject c : s.rows("course_collects")) {
            if (Store.text(c, "user_id").equals(userId) && Store.text(c, "course_id").equals(courseId)) {
                return c;
            }
        }
        return null;
    }

    private static boolean liked(Store s, String commentId, String userId) {
        return !s.where("course_comment_likes", l -> commentId.equals(Store.text(l, "comment_id"))
                && userId.equals(Store.text(l, "user_id"))).isEmpty();
    }

    private static String id(JsonObject row) {
        return Store.text(row, "id");
    }
}
