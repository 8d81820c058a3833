/*
 * Stand-in server routes: running a study circle (create, post, notices, join requests, settings,
 * members). Reads and writes the circle tables of the "study" block; owns notice_hidden.
 * Roles (bean/base/Constants IDENFITY_*): "1" owner, "2" admin, "3" member.
 */
package com.garroren.college.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ibm.icu.text.Transliterator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class CircleAdminRoutes {
    static final String P = "mobi/studycircle/";
    static final String OWNER = "1", ADMIN = "2", MEMBER = "3";
    static final String NO_POWER = "暂无权限";

    private CircleAdminRoutes() {
    }

    static void register(StandInServer server) {
        Store s = server.store;
        server.route(P + "create", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            String name = req.str("circleName", "").trim();
            if (name.isEmpty()) return Routes.answer(500, "圈名称不能为空");
            if (s.find("circles", "circleName", name) != null) return Routes.answer(500, "名称已被占用");
            JsonObject c = new JsonObject();
            c.addProperty("circleName", name);
            c.addProperty("circleDes", req.str("circleDesc", ""));
            c.addProperty("circlePic", req.str("circleImg", ""));
            c.addProperty("circlePower", req.str("circlePower", "1"));
            c.addProperty("circleOwner", id(user));
            c.addProperty("time", now());
            s.insert("circles", c);
            addMember(s, id(c), id(user), OWNER);
            return "创建成功";
        });
        server.route(P + "release_content", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            JsonObject c = s.find("circles", "id", req.str("circleId"));
            if (c == null || identity(s, id(c), id(user)) == null) return Routes.fail(NO_POWER);
            JsonObject content = JsonParser.parseString(req.str("contentJson", "{}")).getAsJsonObject();
            String title = content.has("title") ? content.get("title").getAsString().trim() : "";
            JsonArray rows = content.has("rows") ? content.getAsJsonArray("rows") : new JsonArray();
            if (title.isEmpty() || rows.size() == 0) return Routes.fail("内容不能为空");
            JsonObject a = new JsonObject();
            a.addProperty("circleId", id(c));
            a.addProperty("userId", id(user));
            a.addProperty("title", title);
            a.add("rows", rows);
            a.addProperty("time", now());
            s.insert("articles", a);
            return "发布成功";
        });
        server.route(P + "notice", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            return page(notices(s, user, req.base()), req);
        });
        server.route(P + "notice_option", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            if ("1".equals(req.str("option"))) {
                for (JsonObject n : notices(s, user, req.base())) hide(s, user, Store.text(n, "noticeId"));
                return "已清空";
            }
            String noticeId = req.str("noticeId", "");
            for (JsonObject n : notices(s, user, req.base())) {
                if (noticeId.equals(Store.text(n, "noticeId"))) {
                    hide(s, user, noticeId);
                    return "已删除";
                }
            }
            return Routes.fail("通知不存在");
        });
        server.route(P + "apply", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            JsonObject c = s.find("circles", "id", req.str("circleId"));
            if (c == null || !isManager(identity(s, id(c), id(user)))) return Routes.fail(NO_POWER);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : newestFirst(s.where("applies", r -> id(c).equals(Store.text(r, "circleId"))))) {
                JsonObject applicant = s.find("users", "id", Store.text(a, "userId"));
                JsonObject row = new JsonObject();
                row.addProperty("applyId", id(a));
                row.addProperty("applyUserId", Store.text(a, "userId"));
                row.addProperty("applyUserName", name(applicant));
                row.addProperty("applyUserImg", head(applicant, req.base()));
                row.addProperty("applyUserAction", "1");
                row.addProperty("applyUserActionDesc", "申请加入");
                row.addProperty("applyCircleName", Store.text(c, "circleName"));
                row.addProperty("applyTime", Store.text(a, "time"));
                row.addProperty("applyState", Store.text(a, "state"));
                rows.add(row);
            }
            return page(rows, req);
        });
        server.route(P + "apply_option", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            JsonObject c = s.find("circles", "id", req.str("circleId"));
            if (c == null || !isManager(identity(s, id(c), id(user)))) return Routes.fail(NO_POWER);
            JsonObject a = s.find("applies", "id", req.str("applyId"));
            if (a == null || !id(c).equals(Store.text(a, "circleId"))) return Routes.fail("申请不存在");
            String option = req.str("option", "");
            if ("3".equals(option)) {
                s.delete("applies", r -> r == a);
                return "已删除";
            }
            if (!"0".equals(Store.text(a, "state"))) return Routes.fail("该申请已处理");
            if ("1".equals(option)) {
                a.addProperty("state", "1");
                a.addProperty("doneTime", now());
                if (identity(s, id(c), Store.text(a, "userId")) == null) addMember(s, id(c), Store.text(a, "userId"), MEMBER);
                return "已同意";
            }
            if ("2".equals(option)) {
                a.addProperty("state", "2");
                return "已拒绝";
            }
            return Routes.fail("操作不存在");
        });
        server.route(P + "setting", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            JsonObject c = s.find("circles", "id", req.str("circleId"));
            if (c == null) return Routes.fail("学习圈不存在");
            JsonObject m = member(s, id(c), id(user));
            JsonObject d = new JsonObject();
            d.addProperty("user_identity", m == null ? "" : Store.text(m, "identity"));
            d.addProperty("circle_id", id(c));
            d.addProperty("circle_img", url(Store.text(c, "circlePic"), req.base()));
            d.addProperty("circle_name", Store.text(c, "circleName"));
            d.addProperty("circle_desc", Store.text(c, "circleDes"));
            d.addProperty("circle_peo_num", String.valueOf(members(s, id(c)).size()));
            d.addProperty("circle_power", Store.text(c, "circlePower"));
            d.addProperty("is_top", m == null || !"1".equals(Store.text(m, "isTop")) ? "0" : "1");
            return d;
        });
        server.route(P + "change_top", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            JsonObject m = member(s, req.str("circleId"), id(user));
            if (m == null) return Routes.fail(NO_POWER);
            String top = "1".equals(req.str("isTop")) ? "1" : "0";
            m.addProperty("isTop", top);
            return "1".equals(top) ? "已置顶" : "已取消置顶";
        });
        server.route(P + "change_img", req -> change(s, req, "circlePic", req.str("imgUrl", "")));
        server.route(P + "change_desc", req -> change(s, req, "circleDes", req.str("circleDesc", "")));
        server.route(P + "change_power", req -> {
            String power = req.str("circlePower", "");
            if (!power.matches("[123]")) return Routes.fail("权限不存在");
            return change(s, req, "circlePower", power);
        });
        server.route(P + "change_name", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            String name = req.str("circleName", "").trim();
            JsonObject other = s.find("circles", "circleName", name);
            if ("2".equals(req.str("option"))) {
                // name check: 200 when the name is taken
                return other != null ? "名称已被占用" : Routes.answer(202, "名称可用");
            }
            JsonObject c = s.find("circles", "id", req.str("circleId"));
            if (c == null || !isManager(identity(s, id(c), id(user)))) return Routes.answer(500, NO_POWER);
            if (name.isEmpty()) return Routes.answer(500, "圈名称不能为空");
            if (other != null && other != c) return Routes.answer(500, "名称已被占用");
            c.addProperty("circleName", name);
            return "修改成功";
        });
        server.route(P + "subsist", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            String circleId = req.str("circleId");
            String who = identity(s, circleId, id(user));
            if ("2".equals(req.str("option")) && OWNER.equals(who)) {
                disband(s, circleId);
                return "解散成功";
            }
            if ("1".equals(req.str("option")) && (ADMIN.equals(who) || MEMBER.equals(who))) {
                s.delete("members", r -> circleId.equals(Store.text(r, "circleId")) && id(user).equals(Store.text(r, "userId")));
                return "已退出该圈";
            }
            return Routes.fail(NO_POWER);
        });
        server.route(P + "member", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            JsonObject c = s.find("circles", "id", req.str("circleId"));
            if (c == null || identity(s, id(c), id(user)) == null) return Routes.fail(NO_POWER);
            JsonArray list = new JsonArray();
            for (JsonObject m : members(s, id(c))) {
                JsonObject u = s.find("users", "id", Store.text(m, "userId"));
                String pinyin = PINYIN.transliterate(name(u)).replace(" ", "");
                String first = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
                JsonObject row = new JsonObject();
                row.addProperty("memberId", id(m));
                row.addProperty("memberUserId", Store.text(m, "userId"));
                row.addProperty("memberUserName", name(u));
                row.addProperty("memberUserImg", head(u, req.base()));
                row.addProperty("memberIdentity", Store.text(m, "identity"));
                row.addProperty("memberIdentityDesc", OWNER.equals(Store.text(m, "identity")) ? "圈主"
                        : ADMIN.equals(Store.text(m, "identity")) ? "管理员" : "成员");
                row.addProperty("memberPinying", pinyin);
                row.addProperty("memberFirstPinying", first.matches("[A-Z]") ? first : "#");
                list.add(row);
            }
            JsonObject d = new JsonObject();
            d.addProperty("circleId", id(c));
            d.addProperty("circleName", Store.text(c, "circleName"));
            d.addProperty("memberNum", String.valueOf(list.size()));
            d.add("members", list);
            return d;
        });
        server.route(P + "member_setting", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            String circleId = req.str("circleId");
            String who = identity(s, circleId, id(user));
            JsonObject m = s.find("members", "id", req.str("memberId"));
            if (m == null || !Store.text(m, "circleId").equals(circleId)) return Routes.fail("成员不存在");
            String target = Store.text(m, "identity");
            String option = req.str("option", "");
            if ("1".equals(option) && OWNER.equals(who) && MEMBER.equals(target)) {
                m.addProperty("identity", ADMIN);
                return "已设为管理员";
            }
            if ("3".equals(option) && OWNER.equals(who) && ADMIN.equals(target)) {
                m.addProperty("identity", MEMBER);
                return "已撤销管理员";
            }
            if ("2".equals(option) && (OWNER.equals(who) && !OWNER.equals(target) || ADMIN.equals(who) && MEMBER.equals(target))) {
                s.delete("members", r -> r == m);
                return "已删除该成员";
            }
            return Routes.fail(NO_POWER);
        });
    }

    private static final Transliterator PINYIN = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");

    /** Name, description, cover and join rule: owner and admins only. */
    private static Object change(Store s, Req req, String field, String value) {
        JsonObject user = req.user();
        if (user == null) return Routes.notLogged();
        JsonObject c = s.find("circles", "id", req.str("circleId"));
        if (c == null || !isManager(identity(s, id(c), id(user)))) return Routes.fail(NO_POWER);
        c.addProperty(field, value);
        return "修改成功";
    }

    /** Removes the circle with its members, join requests, articles and their comments, likes and reports. */
    static void disband(Store s, String circleId) {
        List<String> articles = new ArrayList<>();
        for (JsonObject a : s.where("articles", r -> circleId.equals(Store.text(r, "circleId")))) articles.add(id(a));
        s.delete("comments", r -> articles.contains(Store.text(r, "articleId")));
        s.delete("likes", r -> articles.contains(Store.text(r, "articleId")));
        s.delete("reports", r -> articles.contains(Store.text(r, "articleId")));
        s.delete("articles", r -> circleId.equals(Store.text(r, "circleId")));
        s.delete("applies", r -> circleId.equals(Store.text(r, "circleId")));
        s.delete("members", r -> circleId.equals(Store.text(r, "circleId")));
        s.delete("circles", r -> circleId.equals(id(r)));
    }

    /**
     * The user's circle news, newest first, made from the state: join requests to the circles the
     * user runs (6), the user's own accepted requests (5), likes (1) and comments (3) on the user's
     * articles, replies to the user's comments (4); less those the user deleted or cleared.
     */
    static List<JsonObject> notices(Store s, JsonObject user, String base) {
        String me = id(user);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.rows("applies")) {
            JsonObject c = s.find("circles", "id", Store.text(a, "circleId"));
            if (c == null) continue;
            JsonObject applicant = s.find("users", "id", Store.text(a, "userId"));
            if ("0".equals(Store.text(a, "state")) && isManager(identity(s, id(c), me))) {
                out.add(notice("apply" + id(a), "6", applicant, "申请加入该圈", c, "", Store.text(a, "time"), base));
            } else if ("1".equals(Store.text(a, "state")) && me.equals(Store.text(a, "userId"))) {
                JsonObject owner = s.find("users", "id", Store.text(c, "circleOwner"));
                out.add(notice("join" + id(a), "5", owner, "同意了你的加入申请", c, "", Store.text(a, "doneTime"), base));
            }
        }
        for (JsonObject like : s.rows("likes")) {
            JsonObject art = s.find("articles", "id", Store.text(like, "articleId"));
            if (art != null && me.equals(Store.text(art, "userId")) && !me.equals(Store.text(like, "userId"))) {
                out.add(articleNotice(s, "like" + id(like), "1", like, "", art, base));
            }
        }
        for (JsonObject cm : s.rows("comments")) {
            JsonObject art = s.find("articles", "id", Store.text(cm, "articleId"));
            if (art == null || me.equals(Store.text(cm, "userId"))) continue;
            JsonObject parent = s.find("comments", "id", Store.text(cm, "msgId"));
            if (parent != null && me.equals(Store.text(parent, "userId"))) {
                out.add(articleNotice(s, "reply" + id(cm), "4", cm, Store.text(cm, "message"), art, base));
            } else if (parent == null && me.equals(Store.text(art, "userId"))) {
                out.add(articleNotice(s, "comment" + id(cm), "3", cm, Store.text(cm, "message"), art, base));
            }
        }
        out.removeIf(n -> s.where("notice_hidden", h -> me.equals(Store.text(h, "userId"))
                && Store.text(n, "noticeId").equals(Store.text(h, "noticeId"))).size() > 0);
        out.sort((x, y) -> Store.text(y, "noticeTime").compareTo(Store.text(x, "noticeTime")));
        return out;
    }

    private static JsonObject articleNotice(Store s, String noticeId, String type, JsonObject row, String content, JsonObject art, String base) {
        JsonObject from = s.find("users", "id", Store.text(row, "userId"));
        JsonObject n = notice(noticeId, type, from, content, s.find("circles", "id", Store.text(art, "circleId")), id(art), Store.text(row, "time"), base);
        for (JsonElement e : art.has("rows") ? art.getAsJsonArray("rows") : new JsonArray()) {
            JsonObject part = e.getAsJsonObject();
            if ("2".equals(Store.text(part, "type")) && Store.text(n, "noticeImg").isEmpty()) {
                n.addProperty("noticeImg", url(Store.text(part, "content"), base));
            } else if ("1".equals(Store.text(part, "type")) && Store.text(n, "noticeWordBreviary").isEmpty()) {
                n.addProperty("noticeWordBreviary", Store.text(part, "content"));
            }
        }
        return n;
    }

    private static JsonObject notice(String noticeId, String type, JsonObject from, String content, JsonObject circle,
                                     String articleId, String time, String base) {
        JsonObject n = new JsonObject();
        n.addProperty("noticeId", noticeId);
        n.addProperty("noticeType", type);
        n.addProperty("studyCircleType", "");
        n.addProperty("noticeName", name(from));
        n.addProperty("noticeUserImg", head(from, base));
        n.addProperty("noticeContent", content);
        n.addProperty("noticeWordBreviary", "");
        n.addProperty("noticeImg", "");
        n.addProperty("noticeTime", time);
        n.addProperty("studyCircleName", circle == null ? "" : Store.text(circle, "circleName"));
        n.addProperty("studyCircleId", circle == null ? "" : id(circle));
        n.addProperty("articleId", articleId);
        return n;
    }

    private static void hide(Store s, JsonObject user, String noticeId) {
        JsonObject h = new JsonObject();
        h.addProperty("userId", id(user));
        h.addProperty("noticeId", noticeId);
        s.insert("notice_hidden", h);
    }

    /** One page of rows with the pager the app reads; an empty list is page 1 of 1. */
    private static JsonObject page(List<JsonObject> all, Req req) {
        int page = req.integer("page", 1), size = req.integer("pageSize", 12);
        JsonArray rows = new JsonArray();
        for (JsonObject r : Store.page(all, page, size)) rows.add(r);
        JsonObject pager = new JsonObject();
        pager.addProperty("curpage", page);
        pager.addProperty("totalPage", Math.max(1, Store.totalPages(all.size(), size)));
        pager.addProperty("totalItems", all.size());
        JsonObject d = new JsonObject();
        d.add("pager", pager);
        d.add("rows", rows);
        return d;
    }

    static void addMember(Store s, String circleId, String userId, String identity) {
        JsonObject m = new JsonObject();
        m.addProperty("circleId", circleId);
        m.addProperty("userId", userId);
        m.addProperty("identity", identity);
        m.addProperty("isTop", "0");
        m.addProperty("time", now());
        s.insert("members", m);
    }

    static List<JsonObject> members(Store s, String circleId) {
        return s.where("members", r -> Store.text(r, "circleId").equals(circleId));
    }

    static JsonObject member(Store s, String circleId, String userId) {
        for (JsonObject m : members(s, circleId)) {
            if (Store.text(m, "userId").equals(userId)) return m;
        }
        return null;
    }

    /** The user's role in the circle, or null when not a member. */
    static String identity(Store s, String circleId, String userId) {
        JsonObject m = member(s, circleId, userId);
        return m == null ? null : Store.text(m, "identity");
    }

    private static boolean isManager(String identity) {
        return OWNER.equals(identity) || ADMIN.equals(identity);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort((x, y) -> Store.text(y, "time").compareTo(Store.text(x, "time")));
        return rows;
    }

    private static String id(JsonObject row) {
        return Store.text(row, "id");
    }

    private static String name(JsonObject user) {
        return user == null ? "" : Store.text(user, "user_name");
    }

    private static String head(JsonObject user, String base) {
        return user == null ? "" : url(Store.text(user, "head_img"), base);
    }

    /** Seed rows keep server files as relative paths; the app gets full URLs. */
    static String url(String path, String base) {
        return path.isEmpty() || path.startsWith("http") ? path : base + path;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
