/*
 * Stand-in server routes: product feedback (the feed, one user's page, publishing with pictures,
 * detail, comments, likes, shares, the unread messages they leave for the author, the my-page
 * background picture) and the picture upload that stands in for the outside cloud store.
 * Tables of the "feedback" block: feedback_types, feedbacks, feedback_comments, feedback_likes,
 * feedback_msgs, feedback_bg; authors are rows of "users".
 */
package com.garroren.college.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

final class FeedbackRoutes {
    static final String P = "mobi/core-product-feedback/";
    static final String Q = "mobi/core-Product-Feedback/";
    static final int PAGE = 10;
    static final String CHECKED = "审核通过才能操作";

    private FeedbackRoutes() {
    }

    static void register(StandInServer server) {
        Store s = server.store;
        server.route(P + "core-product-feedback-list-new", req -> {
            JsonObject me = req.user();
            String type = req.str("type", "1");
            JsonObject owner = "2".equals(type) ? me : "3".equals(type) ? s.find("users", "id", req.str("myUserId")) : null;
            if ("2".equals(type) && me == null) return Routes.notLogged();
            if ("3".equals(type) && owner == null) return Routes.fail("用户不存在");
            JsonObject reData = list(s, req, owner, "2".equals(type), req.str("keywords", ""));
            // the square shows the reader's own count of new messages; a page its owner's
            JsonObject head = owner != null ? owner : me;
            JsonObject userRows = new JsonObject();
            userRows.addProperty("userName", name(head));
            userRows.addProperty("userPicUrl", head(head, req));
            JsonObject bg = head == null ? null : s.find("feedback_bg", "userId", id(head));
            userRows.addProperty("userBgPicUrl", bg == null ? "" : url(Store.text(bg, "pic"), req));
            userRows.addProperty("userMsgCount", head == me && me != null ? String.valueOf(
                    s.where("feedback_msgs", m -> id(me).equals(Store.text(m, "toUserId")) && "0".equals(Store.text(m, "status"))).size()) : "0");
            reData.add("userRows", userRows);
            return reData;
        });
        server.route(P + "core-product-type", req -> {
            JsonArray rows = new JsonArray();
            for (JsonObject t : s.rows("feedback_types")) {
                JsonObject r = new JsonObject();
                r.addProperty("name", Store.text(t, "name"));
                r.addProperty("typeId", id(t));
                rows.add(r);
            }
            JsonObject reData = new JsonObject();
            reData.add("rows", rows);
            return reData;
        });
        server.route(P + "core-product-feedback-add", req -> {
            JsonObject me = req.user();
            if (me == null) return Routes.notLogged();
            if (s.find("feedback_types", "id", req.str("coreProductType")) == null) return Routes.fail("请选择分类");
            String desc = req.str("feedbackDesc", "").trim();
            if (desc.isEmpty()) return Routes.fail("内容不能为空");
            JsonObject f = new JsonObject();
            f.addProperty("userId", id(me));
            f.addProperty("typeId", req.str("coreProductType"));
            f.addProperty("title", req.str("feedbackTitle", ""));
            f.addProperty("desc", desc);
            f.addProperty("date", now());
            // no one reviews here: a new feedback is passed at once
            f.addProperty("check", "1");
            f.addProperty("shareCount", "0");
            JsonArray pics = new JsonArray();
            for (Req.Upload u : req.fileList) {
                pics.add(FileStore.keep(req.server, u.fileName, u.bytes));
            }
            f.add("pics", pics);
            s.insert("feedbacks", f);
            return "发布成功";
        });
        server.route(P + "core-product-feedback-detail", req -> {
            JsonObject f = s.find("feedbacks", "id", req.str("coreProductFeedbackId"));
            if (f == null) return Routes.fail("反馈不存在");
            List<JsonObject> comments = newestFirst(s.where("feedback_comments", c -> id(f).equals(Store.text(c, "feedbackId"))));
            int page = req.integer("pager", 1);
            JsonArray msgRows = new JsonArray();
            for (JsonObject c : Store.page(comments, page, PAGE)) {
                msgRows.add(comment(s, c, req));
            }
            JsonArray zanUserRows = new JsonArray();
            for (JsonObject l : newestFirst(likes(s, id(f)))) {
                zanUserRows.add(liker(s, l, req));
            }
            JsonObject reData = new JsonObject();
            reData.add("pager", pager(page, comments.size()));
            reData.add("rows", item(s, f, req.user(), req));
            reData.add("msgRows", msgRows);
            reData.add("zanUserRows", zanUserRows);
            return reData;
        });
        server.route(Q + "core-Product-Feedback-Msg-Add", req -> {
            JsonObject me = req.user();
            if (me == null) return Routes.notLogged();
            JsonObject f = s.find("feedbacks", "id", req.str("coreProductFeedbackId"));
            if (f == null || !"1".equals(Store.text(f, "check"))) return Routes.fail(CHECKED);
            String message = req.str("message", "").trim();
            if (message.isEmpty()) return Routes.fail("评论不能为空");
            JsonObject c = new JsonObject();
            c.addProperty("feedbackId", id(f));
            c.addProperty("userId", id(me));
            c.addProperty("replyTo", req.str("mesgId", ""));
            c.addProperty("content", message);
            c.addProperty("date", now());
            s.insert("feedback_comments", c);
            notifyAuthor(s, f, me, message);
            return comment(s, c, req);
        });
        server.route(P + "feedback-zan", req -> {
            JsonObject me = req.user();
            if (me == null) return Routes.notLogged();
            JsonObject f = s.find("feedbacks", "id", req.str("feedbackId"));
            if (f == null || !"1".equals(Store.text(f, "check"))) return Routes.fail(CHECKED);
            for (JsonObject l : likes(s, id(f))) {
                if (id(me).equals(Store.text(l, "userId"))) return Routes.fail("您已经赞过了");
            }
            JsonObject l = new JsonObject();
            l.addProperty("feedbackId", id(f));
            l.addProperty("userId", id(me));
            s.insert("feedback_likes", l);
            notifyAuthor(s, f, me, "赞了你的反馈");
            return liker(s, l, req);
        });
        server.route(P + "share-relay", req -> {
            JsonObject me = req.user();
            if (me == null) return Routes.notLogged();
            JsonObject f = s.find("feedbacks", "id", req.str("feedbackId"));
            if (f == null || !"1".equals(Store.text(f, "check"))) return Routes.fail(CHECKED);
            f.addProperty("shareCount", String.valueOf(count(f, "shareCount") + 1));
            return "分享成功";
        });
        server.route(Q + "core-Product-Feedback-Msg-Un-Read-List", req -> {
            JsonObject me = req.user();
            if (me == null) return Routes.notLogged();
            JsonArray rows = new JsonArray();
            List<JsonObject> msgs = newestFirst(s.where("feedback_msgs", m -> id(me).equals(Store.text(m, "toUserId"))));
            for (JsonObject m : Store.page(msgs, req.integer("pager", 1), PAGE)) {
                JsonObject from = s.find("users", "id", Store.text(m, "fromUserId"));
                JsonObject f = s.find("feedbacks", "id", Store.text(m, "feedbackId"));
                JsonObject r = new JsonObject();
                r.addProperty("coreProductFeedbackId", Store.text(m, "feedbackId"));
                r.addProperty("coreProductFeedbackPicUrl", f == null || f.getAsJsonArray("pics").size() == 0 ? ""
                        : url(f.getAsJsonArray("pics").get(0).getAsString(), req));
                r.addProperty("status", Store.text(m, "status"));
                r.addProperty("realName", name(from));
                r.addProperty("headImg", head(from, req));
                r.addProperty("sContent", Store.text(m, "content"));
                r.addProperty("sDate", Store.text(m, "date"));
                rows.add(r);
                // once listed a message is no longer new
                m.addProperty("status", "1");
            }
            JsonObject reData = new JsonObject();
            reData.add("rows", rows);
            return reData;
        });
        server.route(Q + "core-Product-Feedback-Msg-Un-Read-Clear", req -> {
            JsonObject me = req.user();
            if (me == null) return Routes.notLogged();
            s.delete("feedback_msgs", m -> id(me).equals(Store.text(m, "toUserId")));
            return "清空成功";
        });
        server.route(P + "core-product-feedback-my-pic-edite", req -> {
            JsonObject me = req.user();
            if (me == null) return Routes.notLogged();
            String pic = req.str("coreProductFeedbackMyPic", "");
            if (pic.isEmpty()) return Routes.fail("图片不能为空");
            s.delete("feedback_bg", b -> id(me).equals(Store.text(b, "userId")));
            JsonObject b = new JsonObject();
            b.addProperty("userId", id(me));
            b.addProperty("pic", pic);
            s.insert("feedback_bg", b);
            return "修改成功";
        });
        // the picture uploads of the app's upload services (multipart: token, file "file")
        server.route("upload/image", req -> {
            if (req.user() == null) return Routes.notLogged();
            Req.Upload file = req.files.get("file");
            if (file == null || file.bytes.length == 0) return Routes.fail("上传失败");
            return FileStore.keep(req.server, file.fileName, file.bytes);
        });
    }

    /**
     * Feedback search for requestSearch (registered by CourseRoutes): skey is the text, pager the
     * page; reData {pager, rows} with rows in the feed's item shape.
     */
    static Object search(Req req) {
        return list(req.server.store, req, null, false, req.str("skey", ""));
    }

    /**
     * One page of feedback, newest first (coreProductOrder "1": most liked first), of one type
     * unless coreProductType is "0", of one author when given; the author's own page also shows
     * what is not passed yet.
     */
    private static JsonObject list(Store s, Req req, JsonObject author, boolean ownPage, String keywords) {
        String type = req.str("coreProductType", "0");
        List<JsonObject> all = newestFirst(s.where("feedbacks", f ->
                (author == null || id(author).equals(Store.text(f, "userId")))
                        && (ownPage || "1".equals(Store.text(f, "check")))
                        && ("0".equals(type) || type.equals(Store.text(f, "typeId")))
                        && (Store.text(f, "title").contains(keywords) || Store.text(f, "desc").contains(keywords))));
        if ("1".equals(req.str("coreProductOrder"))) {
            all.sort(Comparator.comparingInt((JsonObject f) -> -likes(s, id(f)).size()));
        }
        int page = req.integer("pager", 1);
        JsonArray rows = new JsonArray();
        for (JsonObject f : Store.page(all, page, PAGE)) {
            rows.add(item(s, f, req.user(), req));
        }
        JsonObject reData = new JsonObject();
        reData.add("pager", pager(page, all.size()));
        reData.add("rows", rows);
        return reData;
    }

    /** A feedback as the app reads it (FeedbackItemcontext), seen by the given reader. */
    private static JsonObject item(Store s, JsonObject f, JsonObject reader, Req req) {
        JsonObject user = s.find("users", "id", Store.text(f, "userId"));
        JsonObject type = s.find("feedback_types", "id", Store.text(f, "typeId"));
        List<JsonObject> likes = likes(s, id(f));
        JsonObject r = new JsonObject();
        r.addProperty("userId", Store.text(f, "userId"));
        r.addProperty("userPic", head(user, req));
        r.addProperty("userName", name(user));
        r.addProperty("feedbackId", id(f));
        r.addProperty("feedbackTitle", Store.text(f, "title"));
        r.addProperty("feedbackDes", Store.text(f, "desc"));
        r.addProperty("feedbackDate", Store.text(f, "date"));
        r.addProperty("feedbackTypeID", Store.text(f, "typeId"));
        r.addProperty("feedbackTypeName", type == null ? "" : Store.text(type, "name"));
        r.addProperty("feedbackZanCount", String.valueOf(likes.size()));
        r.addProperty("feedbackShareCount", String.valueOf(count(f, "shareCount")));
        r.addProperty("feedbackJiFen", Store.text(f, "jifen"));
        r.addProperty("feedbackCheck", Store.text(f, "check"));
        r.addProperty("currentUserZan", reader != null && likes.stream().anyMatch(l -> id(reader).equals(Store.text(l, "userId"))) ? "1" : "0");
        r.addProperty("feedbackMsgCount", String.valueOf(s.where("feedback_comments", c -> id(f).equals(Store.text(c, "feedbackId"))).size()));
        JsonArray pics = new JsonArray();
        for (int i = 0; i < f.getAsJsonArray("pics").size(); i++) {
            JsonObject p = new JsonObject();
            p.addProperty("url", url(f.getAsJsonArray("pics").get(i).getAsString(), req));
            pics.add(p);
        }
        r.add("feedbackMinPicList", pics);
        r.add("feedbackLargePicList", pics.deepCopy());
        return r;
    }

    private static JsonObject comment(Store s, JsonObject c, Req req) {
        JsonObject user = s.find("users", "id", Store.text(c, "userId"));
        JsonObject r = new JsonObject();
        r.addProperty("msgId", id(c));
        r.addProperty("sendUid", Store.text(c, "userId"));
        r.addProperty("realName", name(user));
        r.addProperty("headImg", head(user, req));
        r.addProperty("sContent", Store.text(c, "content"));
        r.addProperty("sDate", Store.text(c, "date"));
        return r;
    }

    private static JsonObject liker(Store s, JsonObject l, Req req) {
        JsonObject user = s.find("users", "id", Store.text(l, "userId"));
        JsonObject r = new JsonObject();
        r.addProperty("sendUid", Store.text(l, "userId"));
        r.addProperty("realName", name(user));
        r.addProperty("headImg", head(user, req));
        return r;
    }

    /** A comment or like by someone else becomes a new message of the feedback's author. */
    private static void notifyAuthor(Store s, JsonObject f, JsonObject from, String content) {
        if (id(from).equals(Store.text(f, "userId"))) {
            return;
        }
        JsonObject m = new JsonObject();
        m.addProperty("toUserId", Store.text(f, "userId"));
        m.addProperty("fromUserId", id(from));
        m.addProperty("feedbackId", id(f));
        m.addProperty("content", content);
        m.addProperty("date", now());
        m.addProperty("status", "0");
        s.insert("feedback_msgs", m);
    }

    private static List<JsonObject> likes(Store s, String feedbackId) {
        return s.where("feedback_likes", l -> feedbackId.equals(Store.text(l, "feedbackId")));
    }

    private static JsonObject pager(int page, int count) {
        JsonObject pager = new JsonObject();
        pager.addProperty("curPage", page);
        pager.addProperty("totalPager", Store.totalPages(count, PAGE));
        pager.addProperty("totalItems", count);
        return pager;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingInt((JsonObject r) -> -Integer.parseInt(id(r))));
        return rows;
    }

    private static int count(JsonObject row, String field) {
        try {
            return Integer.parseInt(Store.text(row, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String id(JsonObject row) {
        return Store.text(row, "id");
    }

    private static String name(JsonObject user) {
        return user == null ? "" : Store.text(user, "user_name");
    }

    private static String head(JsonObject user, Req req) {
        return user == null ? "" : url(Store.text(user, "head_img"), req);
    }

    private static String url(String path, Req req) {
        return StartRoutes.url(req, path);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
