/*
 * Stand-in server routes: study circles for members (home, my circles, a circle's articles, article
 * detail with comments, likes, shares, reports and tops, joining, search). Owns the "study" block:
 * circles, members, applies, articles, comments, likes, reports, study_banners.
 * Roles (bean/base/Constants IDENFITY_*): "1" owner, "2" admin, "3" member. Join rule (circlePower):
 * "1" free, "2" by request, "3" closed to outsiders (articles hidden, join by request).
 */
package com.garroren.college.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class StudyRoutes {
    private static final String P = CircleAdminRoutes.P;
    private static final int PAGE_SIZE = 12;

    private StudyRoutes() {
    }

    static void register(StandInServer server) {
        Store s = server.store;
        // the newest articles of the user's circles, the banner and the unread notices
        server.route(P + "studyhome", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            List<JsonObject> articles = s.where("articles", a -> joined(s, text(a, "circleId"), id(user)));
            articles.sort(NEWEST);
            JsonArray banner = new JsonArray();
            for (JsonObject b : s.rows("study_banners")) {
                JsonObject o = b.deepCopy();
                o.addProperty("imgUrl", url(req, text(b, "imgUrl")));
                o.addProperty("linkUrl", url(req, text(b, "linkUrl")));
                banner.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("banner", banner);
            d.add("rows", articleRows(req, Store.page(articles, req.integer("page", 1), PAGE_SIZE)));
            // the circle news the user has not cleared, as the Square tab counts them
            d.addProperty("userMsgCount", String.valueOf(CircleAdminRoutes.notices(s, user, req.base()).size()));
            return d;
        });
        // the user's circles, the pinned ones first
        server.route(P + "myStudycircle", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            List<JsonObject> circles = new ArrayList<>();
            for (JsonObject m : s.where("members", m -> id(user).equals(text(m, "userId")))) {
                JsonObject c = s.find("circles", "id", text(m, "circleId"));
                if (c != null) circles.add(c);
            }
            circles.sort(Comparator.comparing(c -> !"1".equals(text(CircleAdminRoutes.member(s, id(c), id(user)), "isTop"))));
            JsonArray rows = new JsonArray();
            for (JsonObject c : Store.page(circles, req.integer("page", 1), PAGE_SIZE)) rows.add(circleRow(req, c, user));
            JsonObject d = pager(req, circles.size());
            d.add("rows", rows);
            return d;
        });
        // a circle's head and its articles, pinned first; a closed circle shows outsiders none
        server.route(P + "studyDetailList", req -> {
            JsonObject user = req.user();
            JsonObject c = s.find("circles", "id", req.str("circleId"));
            if (c == null) return Routes.fail("学习圈不存在");
            String uid = user == null ? "" : id(user);
            List<JsonObject> articles = s.where("articles", a -> id(c).equals(text(a, "circleId")));
            if ("3".equals(text(c, "circlePower")) && !joined(s, id(c), uid)) articles.clear();
            articles.sort(NEWEST);
            articles.sort(Comparator.comparing(a -> !"1".equals(text(a, "isTop"))));
            JsonObject d = pager(req, articles.size());
            d.add("rows", circleRow(req, c, user));
            d.add("articleRows", articleRows(req, Store.page(articles, req.integer("page", 1), PAGE_SIZE)));
            JsonObject m = CircleAdminRoutes.member(s, id(c), uid);
            if (m != null) m.addProperty("visit", CircleAdminRoutes.now());
            return d;
        });
        server.route(P + "applyjoin", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            JsonObject c = s.find("circles", "id", req.str("circleId"));
            if (c == null) return Routes.fail("学习圈不存在");
            if (userStatus(s, id(c), id(user)).equals("0")) {
                if ("1".equals(text(c, "circlePower"))) {
                    CircleAdminRoutes.addMember(s, id(c), id(user), CircleAdminRoutes.MEMBER);
                } else {
                    JsonObject a = new JsonObject();
                    a.addProperty("circleId", id(c));
                    a.addProperty("userId", id(user));
                    a.addProperty("state", "0");
                    a.addProperty("time", CircleAdminRoutes.now());
                    s.insert("applies", a);
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("userStatus", userStatus(s, id(c), id(user)));
            return d;
        });
        // the article with one page of comments (newest first) and all who liked it
        server.route(P + "studyArticleDetail", req -> {
            JsonObject user = req.user();
            JsonObject a = s.find("articles", "id", req.str("articleId"));
            if (a == null) return Routes.fail("文章不存在或已删除");
            JsonObject c = s.find("circles", "id", text(a, "circleId"));
            String uid = user == null ? "" : id(user);
            if ("3".equals(text(c, "circlePower")) && !joined(s, id(c), uid)) return Routes.fail("加入学习圈后才能查看");
            JsonObject row = articleRow(req, a, user);
            List<JsonObject> comments = s.where("comments", m -> id(a).equals(text(m, "articleId")));
            comments.sort(NEWEST);
            JsonArray msgRows = new JsonArray();
            for (JsonObject m : Store.page(comments, req.integer("page", 1), PAGE_SIZE)) msgRows.add(commentRow(req, m));
            List<JsonObject> likes = s.where("likes", l -> id(a).equals(text(l, "articleId")));
            likes.sort(NEWEST);
            JsonArray likeRows = new JsonArray();
            for (JsonObject l : likes) likeRows.add(likeRow(req, l));
            JsonObject d = pager(req, comments.size());
            for (String f : new String[]{"articleUserStatus", "articleTitle", "articleDes", "articlePic", "likeCount",
                    "commentCount", "circleId", "shareCount", "currentUserZan"}) {
                d.add(f, row.get(f));
            }
            d.addProperty("detailUrl", text(row, "webUrl"));
            d.addProperty("shareUrl", text(row, "webUrl"));
            d.addProperty("circlePower", text(c, "circlePower"));
            d.addProperty("userStatus", userStatus(s, id(c), uid));
            d.addProperty("isTop", "1".equals(text(a, "isTop")) ? "1" : "0");
            d.add("msgRows", msgRows);
            d.add("likeUserRows", likeRows);
            return d;
        });
        server.route(P + "like", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            JsonObject a = s.find("articles", "id", req.str("articleId"));
            if (a == null) return Routes.fail("文章不存在或已删除");
            if (liked(s, id(a), id(user))) return Routes.fail("您已经赞过了");
            JsonObject l = new JsonObject();
            l.addProperty("articleId", id(a));
            l.addProperty("userId", id(user));
            l.addProperty("time", CircleAdminRoutes.now());
            return likeRow(req, s.insert("likes", l));
        });
        // members comment; msgId names the comment replied to
        server.route(P + "msgCommit", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            JsonObject a = s.find("articles", "id", req.str("articleId"));
            if (a == null) return Routes.fail("文章不存在或已删除");
            if (!joined(s, text(a, "circleId"), id(user))) return Routes.fail("加入学习圈后才能评论");
            String message = req.str("message", "").trim();
            if (message.isEmpty()) return Routes.fail("评论内容不能为空");
            JsonObject m = new JsonObject();
            m.addProperty("articleId", id(a));
            m.addProperty("userId", id(user));
            m.addProperty("msgId", req.str("msgId", ""));
            m.addProperty("message", message);
            m.addProperty("time", CircleAdminRoutes.now());
            return commentRow(req, s.insert("comments", m));
        });
        // only one's own comment
        server.route(P + "msgDelete", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            JsonObject m = s.find("comments", "id", req.str("msgId"));
            if (m == null) return Routes.fail("评论不存在");
            if (!id(user).equals(text(m, "userId"))) return Routes.fail("只能删除自己的评论");
            s.delete("comments", r -> r == m);
            return "删除成功";
        });
        // the author, or the circle's owner or an admin
        server.route(P + "delete", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            JsonObject a = s.find("articles", "id", req.str("articleId"));
            if (a == null) return Routes.fail("文章不存在或已删除");
            if (articleUserStatus(s, a, id(user)).equals("0")) return Routes.fail(CircleAdminRoutes.NO_POWER);
            s.delete("comments", r -> id(a).equals(text(r, "articleId")));
            s.delete("likes", r -> id(a).equals(text(r, "articleId")));
            s.delete("reports", r -> id(a).equals(text(r, "articleId")));
            s.delete("articles", r -> r == a);
            return "删除成功";
        });
        server.route(P + "share", req -> {
            JsonObject a = s.find("articles", "id", req.str("articleId"));
            if (a == null) return Routes.fail("文章不存在或已删除");
            a.addProperty("shareCount", String.valueOf(count(a, "shareCount") + 1));
            return "分享成功";
        });
        // anyone signed in but the author, once
        server.route(P + "inform", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            JsonObject a = s.find("articles", "id", req.str("articleId"));
            if (a == null) return Routes.fail("文章不存在或已删除");
            if (id(user).equals(text(a, "userId"))) return Routes.fail("不能举报自己的文章");
            if (!s.where("reports", r -> id(a).equals(text(r, "articleId")) && id(user).equals(text(r, "userId"))).isEmpty()) {
                return Routes.fail("您已经举报过该文章");
            }
            JsonObject r = new JsonObject();
            r.addProperty("articleId", id(a));
            r.addProperty("userId", id(user));
            r.addProperty("reason", req.str("reason", ""));
            r.addProperty("time", CircleAdminRoutes.now());
            s.insert("reports", r);
            return "举报成功";
        });
        // the circle's owner or an admin pins or unpins
        server.route(P + "to_top", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            JsonObject a = s.find("articles", "id", req.str("articleId"));
            if (a == null) return Routes.fail("文章不存在或已删除");
            if (!manager(s, text(a, "circleId"), id(user))) return Routes.fail(CircleAdminRoutes.NO_POWER);
            a.addProperty("isTop", "1".equals(req.str("isToTop")) ? "1" : "0");
            return "操作成功";
        });
        // circles by name or description, articles by title or text; within one circle only its
        // articles; outsiders do not find the articles of closed circles
        server.route(P + "search", req -> {
            JsonObject user = req.user();
            String uid = user == null ? "" : id(user);
            String key = req.str("skey", "").trim().toLowerCase();
            String circleId = req.str("circleId", "");
            List<JsonObject> circles = new ArrayList<>();
            if (circleId.isEmpty()) {
                for (JsonObject c : s.rows("circles")) {
                    if ((text(c, "circleName") + " " + text(c, "circleDes")).toLowerCase().contains(key)) circles.add(c);
                }
            }
            List<JsonObject> articles = s.where("articles", a -> {
                JsonObject c = s.find("circles", "id", text(a, "circleId"));
                return c != null && (circleId.isEmpty() || circleId.equals(id(c)))
                        && (!"3".equals(text(c, "circlePower")) || joined(s, id(c), uid))
                        && (text(a, "title") + " " + partsText(a)).toLowerCase().contains(key);
            });
            articles.sort(NEWEST);
            String type = req.str("searchType", "0");
            int page = req.integer("page", 1);
            JsonArray circleRows = new JsonArray();
            JsonArray articleRows = new JsonArray();
            if (!"2".equals(type)) for (JsonObject c : Store.page(circles, page, PAGE_SIZE)) circleRows.add(circleRow(req, c, user));
            if (!"1".equals(type)) articleRows = articleRows(req, Store.page(articles, page, PAGE_SIZE));
            JsonObject d = pager(req, "1".equals(type) ? circles.size() : "2".equals(type) ? articles.size()
                    : Math.max(circles.size(), articles.size()));
            d.add("studyCircleRows", circleRows);
            d.add("articleRows", articleRows);
            d.addProperty("studyCircleRowsNum", String.valueOf(circles.size()));
            d.addProperty("articleRowsNum", String.valueOf(articles.size()));
            return d;
        });
    }

    private static final Comparator<JsonObject> NEWEST = (x, y) -> text(y, "time").compareTo(text(x, "time"));

    /** "1" member, "2" asked to join and waiting, "0" neither. */
    private static String userStatus(Store s, String circleId, String userId) {
        if (joined(s, circleId, userId)) return "1";
        return s.where("applies", a -> circleId.equals(text(a, "circleId")) && userId.equals(text(a, "userId"))
                && "0".equals(text(a, "state"))).isEmpty() ? "0" : "2";
    }

    private static boolean joined(Store s, String circleId, String userId) {
        return CircleAdminRoutes.identity(s, circleId, userId) != null;
    }

    private static boolean manager(Store s, String circleId, String userId) {
        String who = CircleAdminRoutes.identity(s, circleId, userId);
        return CircleAdminRoutes.OWNER.equals(who) || CircleAdminRoutes.ADMIN.equals(who);
    }

    /** What the user may do to the article: "1" top, report and delete (owner, admin), "2" delete (author), "0" report. */
    private static String articleUserStatus(Store s, JsonObject a, String userId) {
        if (manager(s, text(a, "circleId"), userId)) return "1";
        return userId.equals(text(a, "userId")) ? "2" : "0";
    }

    private static boolean liked(Store s, String articleId, String userId) {
        return !s.where("likes", l -> articleId.equals(text(l, "articleId")) && userId.equals(text(l, "userId"))).isEmpty();
    }

    private static JsonObject circleRow(Req req, JsonObject c, JsonObject user) {
        Store s = req.server.store;
        String uid = user == null ? "" : id(user);
        JsonObject m = CircleAdminRoutes.member(s, id(c), uid);
        JsonObject o = new JsonObject();
        o.addProperty("circleId", id(c));
        o.addProperty("circleName", text(c, "circleName"));
        o.addProperty("circlePeoNum", String.valueOf(CircleAdminRoutes.members(s, id(c)).size()));
        o.addProperty("circlePic", url(req, text(c, "circlePic")));
        o.addProperty("circlePower", text(c, "circlePower"));
        o.addProperty("circleDes", text(c, "circleDes"));
        o.addProperty("circleOwner", userName(s, text(c, "circleOwner")));
        o.addProperty("userStatus", userStatus(s, id(c), uid));
        o.addProperty("isTop", m != null && "1".equals(text(m, "isTop")) ? "1" : "0");
        String visit = m == null ? "" : text(m, "visit");
        o.addProperty("newUpdateCount", m == null ? "0" : String.valueOf(s.where("articles", a -> id(c).equals(text(a, "circleId"))
                && !uid.equals(text(a, "userId")) && text(a, "time").compareTo(visit) > 0).size()));
        return o;
    }

    private static JsonArray articleRows(Req req, List<JsonObject> articles) throws Exception {
        JsonArray rows = new JsonArray();
        for (JsonObject a : articles) rows.add(articleRow(req, a, req.user()));
        return rows;
    }

    private static JsonObject articleRow(Req req, JsonObject a, JsonObject user) throws Exception {
        Store s = req.server.store;
        String uid = user == null ? "" : id(user);
        JsonObject author = s.find("users", "id", text(a, "userId"));
        JsonObject c = s.find("circles", "id", text(a, "circleId"));
        JsonObject o = new JsonObject();
        o.addProperty("articleId", id(a));
        o.addProperty("circleId", text(a, "circleId"));
        o.addProperty("circleName", c == null ? "" : text(c, "circleName"));
        o.addProperty("articleTitle", text(a, "title"));
        o.addProperty("articleDes", firstPart(a, "1"));
        o.addProperty("articlePic", url(req, firstPart(a, "2")));
        o.addProperty("articleTime", text(a, "time"));
        o.addProperty("time", text(a, "time"));
        o.addProperty("articleUserName", author == null ? "" : text(author, "user_name"));
        o.addProperty("articleUserStatus", articleUserStatus(s, a, uid));
        o.addProperty("headImg", author == null ? "" : url(req, text(author, "head_img")));
        o.addProperty("webUrl", page(req, a));
        o.addProperty("commentCount", String.valueOf(s.where("comments", m -> id(a).equals(text(m, "articleId"))).size()));
        o.addProperty("likeCount", String.valueOf(s.where("likes", l -> id(a).equals(text(l, "articleId"))).size()));
        o.addProperty("shareCount", String.valueOf(count(a, "shareCount")));
        o.addProperty("currentUserZan", liked(s, id(a), uid) ? "1" : "0");
        return o;
    }

    private static JsonObject commentRow(Req req, JsonObject m) {
        JsonObject u = req.server.store.find("users", "id", text(m, "userId"));
        JsonObject o = new JsonObject();
        o.addProperty("msgId", id(m));
        o.addProperty("sendUid", text(m, "userId"));
        o.addProperty("realName", u == null ? "" : text(u, "user_name"));
        o.addProperty("headImg", u == null ? "" : url(req, text(u, "head_img")));
        o.addProperty("sContent", text(m, "message"));
        o.addProperty("sDate", text(m, "time"));
        return o;
    }

    private static JsonObject likeRow(Req req, JsonObject l) {
        JsonObject u = req.server.store.find("users", "id", text(l, "userId"));
        JsonObject o = new JsonObject();
        o.addProperty("sendUid", text(l, "userId"));
        o.addProperty("realName", u == null ? "" : text(u, "user_name"));
        o.addProperty("headImg", u == null ? "" : url(req, text(u, "head_img")));
        return o;
    }

    /** The article as a web page (text, pictures, voice), made once and kept as a served file. */
    private static String page(Req req, JsonObject a) throws Exception {
        if (!text(a, "pageUrl").isEmpty()) return text(a, "pageUrl");
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h3>")
                .append(escape(text(a, "title"))).append("</h3>");
        for (JsonElement e : parts(a)) {
            JsonObject p = e.getAsJsonObject();
            String content = text(p, "content");
            if ("2".equals(text(p, "type"))) {
                html.append("<p><img style=\"max-width:100%\" src=\"").append(escape(url(req, content))).append("\"></p>");
            } else if ("3".equals(text(p, "type"))) {
                html.append("<p>").append(escape(text(p, "title"))).append(" ").append(escape(text(p, "time")))
                        .append("<br><audio controls src=\"").append(escape(url(req, content))).append("\"></audio></p>");
            } else {
                html.append("<p>").append(escape(content)).append("</p>");
            }
        }
        String url = FileStore.keep(req.server, "article.html", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
        a.addProperty("pageUrl", url);
        return url;
    }

    private static JsonArray parts(JsonObject a) {
        return a.has("rows") ? a.getAsJsonArray("rows") : new JsonArray();
    }

    /** The content of the first text ("1") or picture ("2") part, or "". */
    private static String firstPart(JsonObject a, String type) {
        for (JsonElement e : parts(a)) {
            if (type.equals(text(e.getAsJsonObject(), "type"))) return text(e.getAsJsonObject(), "content");
        }
        return "";
    }

    private static String partsText(JsonObject a) {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : parts(a)) {
            if ("1".equals(text(e.getAsJsonObject(), "type"))) b.append(text(e.getAsJsonObject(), "content")).append(' ');
        }
        return b.toString();
    }

    /** The pager the lists read; an empty list is page 1 of 1. */
    private static JsonObject pager(Req req, int total) {
        JsonObject pager = new JsonObject();
        pager.addProperty("curpage", req.integer("page", 1));
        pager.addProperty("totalPage", Math.max(1, Store.totalPages(total, PAGE_SIZE)));
        pager.addProperty("totalItems", total);
        JsonObject d = new JsonObject();
        d.add("pager", pager);
        return d;
    }

    private static int count(JsonObject row, String field) {
        try {
            return Integer.parseInt(text(row, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String userName(Store s, String userId) {
        JsonObject u = s.find("users", "id", userId);
        return u == null ? "" : text(u, "user_name");
    }

    private static String escape(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String url(Req req, String path) {
        return CircleAdminRoutes.url(path, req.base());
    }

    private static String id(JsonObject row) {
        return text(row, "id");
    }

    private static String text(JsonObject row, String field) {
        return row == null ? "" : Store.text(row, field);
    }
}
