/*
 * Stand-in server routes: ad management (an advertiser's ads with their counts, filtered by kind
 * and order, paged; deleting one; the ad templates; binding an ad to a shared page; the share
 * callback). Only the advertiser identity (user_shenfen "1") may use them.
 * Tables of the "ad" block: ad_categories, ad_orders (the list's filter menus), ad_templates, ads,
 * ad_shares (one row a recorded share); owners are rows of "users".
 */
package com.garroren.college.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

final class AdRoutes {
    static final String P = "mobi/ad/";

    private AdRoutes() {
    }

    static void register(StandInServer server) {
        Store s = server.store;
        server.route(P + "manage", req -> {
            Object me = advertiser(req);
            if (!(me instanceof JsonObject)) return me;
            String category = req.str("category", "0");
            String order = req.str("orderType", "0");
            List<JsonObject> mine = own(s, (JsonObject) me);
            List<JsonObject> ads = new ArrayList<>();
            for (JsonObject a : mine) {
                if ("0".equals(category) || category.equals(Store.text(a, "type"))) ads.add(a);
            }
            String by = "1".equals(order) ? "baoguangCount" : "2".equals(order) ? "dianjiCount" : null;
            ads.sort(by == null ? Comparator.comparing((JsonObject a) -> Store.text(a, "time")).reversed()
                    : Comparator.comparingInt((JsonObject a) -> a.get(by).getAsInt()).reversed());
            int page = req.integer("page", 1);
            int size = req.integer("pageSize", 12);
            JsonArray rows = new JsonArray();
            for (JsonObject a : Store.page(ads, page, size)) {
                rows.add(item(s, a, req));
            }
            JsonObject pager = new JsonObject();
            pager.addProperty("curpage", page);
            // one page at least: the app stops asking once a page passes the last one
            pager.addProperty("totalPage", Math.max(1, Store.totalPages(ads.size(), size)));
            pager.addProperty("totalItems", ads.size());
            JsonObject reData = new JsonObject();
            reData.add("pager", pager);
            reData.add("rows", rows);
            reData.addProperty("baoguangTotalNum", total(mine, "baoguangCount"));
            reData.addProperty("dianjiTotalNum", total(mine, "dianjiCount"));
            reData.addProperty("zhuanFaTotalNum", total(mine, "zhuanFaCount"));
            reData.add("category", s.table("ad_categories").deepCopy());
            reData.add("orderType", s.table("ad_orders").deepCopy());
            JsonObject latest = latestTemplate(s, (JsonObject) me);
            reData.addProperty("templateId", latest == null ? "" : id(latest));
            return reData;
        });
        server.route(P + "delete", req -> {
            Object me = advertiser(req);
            if (!(me instanceof JsonObject)) return me;
            JsonObject ad = s.find("ads", "id", req.str("adId"));
            if (ad == null) return Routes.fail("广告不存在");
            if (!id((JsonObject) me).equals(Store.text(ad, "userId"))) return Routes.fail("只能删除自己的广告");
            s.delete("ads", a -> a == ad);
            return "删除成功";
        });
        server.route(P + "preview", req -> {
            Object me = advertiser(req);
            if (!(me instanceof JsonObject)) return me;
            String templateId = req.str("templateId", "");
            JsonObject t = templateId.isEmpty() ? latestTemplate(s, (JsonObject) me) : ownTemplate(s, (JsonObject) me, templateId);
            return template(t, req);
        });
        server.route(P + "save_template", req -> {
            JsonObject fields;
            if (req.multipart) {
                // the multipart form sends the template's fields as parts of their own
                fields = new JsonObject();
                for (String k : new String[]{"adTitle", "adDesc", "adUrl", "imgUrl"}) {
                    fields.addProperty(k, req.str(k, ""));
                }
            } else {
                fields = JsonParser.parseString(req.str("params", "{}")).getAsJsonObject();
            }
            Object me = advertiser(req);
            if (!(me instanceof JsonObject)) return me;
            if (Store.text(fields, "adTitle").trim().isEmpty()) return Routes.fail("标题不能为空！");
            JsonObject t = new JsonObject();
            t.addProperty("userId", id((JsonObject) me));
            t.addProperty("title", Store.text(fields, "adTitle"));
            t.addProperty("desc", Store.text(fields, "adDesc"));
            t.addProperty("img", local(Store.text(fields, "imgUrl"), req));
            t.addProperty("adUrl", local(Store.text(fields, "adUrl"), req));
            t.addProperty("time", now());
            s.insert("ad_templates", t);
            return req.multipart ? "保存成功" : template(t, req);
        });
        server.route(P + "save_ad", req -> {
            Object me = advertiser(req);
            if (!(me instanceof JsonObject)) return me;
            JsonObject t = ownTemplate(s, (JsonObject) me, req.str("templateId", ""));
            if (t == null) return Routes.fail("请先编辑模板");
            String page = local(req.str("typeUrl", ""), req);
            if (page.isEmpty()) return Routes.fail("分享页面不存在");
            String adId = req.str("adId", "");
            JsonObject ad;
            if (!adId.isEmpty()) {
                ad = ownAd(s, (JsonObject) me, adId);
                if (ad == null) return Routes.fail("广告不存在");
            } else {
                // the same page shared again with the same template is the same ad
                List<JsonObject> same = s.where("ads", a -> id((JsonObject) me).equals(Store.text(a, "userId"))
                        && page.equals(Store.text(a, "typeUrl")) && id(t).equals(Store.text(a, "templateId")));
                ad = same.isEmpty() ? null : same.get(0);
                if (ad == null) {
                    ad = new JsonObject();
                    ad.addProperty("userId", id((JsonObject) me));
                    ad.addProperty("baoguangCount", 0);
                    ad.addProperty("dianjiCount", 0);
                    ad.addProperty("zhuanFaCount", 0);
                    ad.addProperty("time", now());
                    s.insert("ads", ad);
                }
            }
            ad.addProperty("templateId", id(t));
            ad.addProperty("type", req.str("type", Store.text(ad, "type")));
            ad.addProperty("typeUrl", page);
            ad.addProperty("shareTitle", req.str("shareTitle", Store.text(ad, "shareTitle")));
            ad.addProperty("shareDesc", req.str("shareDesc", Store.text(ad, "shareDesc")));
            ad.addProperty("shareImg", local(req.str("shareImg", Store.text(ad, "shareImg")), req));
            JsonObject reData = new JsonObject();
            reData.addProperty("adId", id(ad));
            // the page a friend opens: the bound page, carrying the ad
            String url = url(page, req);
            reData.addProperty("shareUrl", url + (url.contains("?") ? "&" : "?") + "adId=" + id(ad));
            return reData;
        });
        server.route(P + "share_callback", req -> {
            Object me = advertiser(req);
            if (!(me instanceof JsonObject)) return me;
            JsonObject ad = ownAd(s, (JsonObject) me, req.str("adId", ""));
            if (ad == null) return Routes.fail("广告不存在");
            ad.addProperty("zhuanFaCount", ad.get("zhuanFaCount").getAsInt() + 1);
            JsonObject share = new JsonObject();
            share.addProperty("adId", id(ad));
            share.addProperty("userId", id((JsonObject) me));
            share.addProperty("time", now());
            s.insert("ad_shares", share);
            JsonObject reData = new JsonObject();
            reData.addProperty("adId", Integer.parseInt(id(ad)));
            for (String k : new String[]{"baoguangCount", "dianjiCount", "zhuanFaCount"}) {
                reData.addProperty(k, ad.get(k).getAsInt());
            }
            return reData;
        });
    }

    /** The signed-in advertiser, or the answer refusing the request. */
    private static Object advertiser(Req req) {
        JsonObject me = req.user();
        if (me == null) return Routes.notLogged();
        if (!"1".equals(Store.text(me, "user_shenfen"))) return Routes.fail("暂无权限");
        return me;
    }

    private static List<JsonObject> own(Store s, JsonObject me) {
        return s.where("ads", a -> id(me).equals(Store.text(a, "userId")));
    }

    private static JsonObject ownAd(Store s, JsonObject me, String adId) {
        JsonObject ad = s.find("ads", "id", adId);
        return ad != null && id(me).equals(Store.text(ad, "userId")) ? ad : null;
    }

    private static JsonObject ownTemplate(Store s, JsonObject me, String templateId) {
        JsonObject t = s.find("ad_templates", "id", templateId);
        return t != null && id(me).equals(Store.text(t, "userId")) ? t : null;
    }

    private static JsonObject latestTemplate(Store s, JsonObject me) {
        JsonObject latest = null;
        for (JsonObject t : s.where("ad_templates", t -> id(me).equals(Store.text(t, "userId")))) {
            if (latest == null || Integer.parseInt(id(t)) > Integer.parseInt(id(latest))) latest = t;
        }
        return latest;
    }

    /** A template as the app reads it; templateId -1 when there is none. */
    private static JsonObject template(JsonObject t, Req req) {
        JsonObject r = new JsonObject();
        r.addProperty("templateId", t == null ? -1 : Integer.parseInt(id(t)));
        r.addProperty("title", t == null ? "" : Store.text(t, "title"));
        r.addProperty("desc", t == null ? "" : Store.text(t, "desc"));
        r.addProperty("img", t == null ? "" : url(Store.text(t, "img"), req));
        r.addProperty("adUrl", t == null ? "" : url(Store.text(t, "adUrl"), req));
        return r;
    }

    private static JsonObject item(Store s, JsonObject a, Req req) {
        JsonObject r = new JsonObject();
        r.addProperty("adId", id(a));
        r.addProperty("templateId", Store.text(a, "templateId"));
        r.addProperty("title", Store.text(a, "shareTitle"));
        r.addProperty("desc", Store.text(a, "shareDesc"));
        r.addProperty("img", url(Store.text(a, "shareImg"), req));
        r.addProperty("type", Store.text(a, "type"));
        r.addProperty("courseUrl", url(Store.text(a, "typeUrl"), req));
        for (String k : new String[]{"baoguangCount", "dianjiCount", "zhuanFaCount"}) {
            r.addProperty(k, Store.text(a, k));
        }
        return r;
    }

    private static int total(List<JsonObject> ads, String field) {
        int sum = 0;
        for (JsonObject a : ads) {
            sum += a.get(field).getAsInt();
        }
        return sum;
    }

    private static String id(JsonObject row) {
        return Store.text(row, "id");
    }

    /** A stored path handed out as a URL of this server; absolute URLs stay as they are. */
    private static String url(String path, Req req) {
        return path.isEmpty() || path.contains("://") ? path : req.base() + path;
    }

    /** A URL of this server kept as its path, so it outlives the server's port. */
    private static String local(String url, Req req) {
        return url != null && url.startsWith(req.base()) ? url.substring(req.base().length()) : url == null ? "" : url;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
