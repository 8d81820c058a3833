/*
 * Stand-in server routes: sign-in and user info.
 */
package com.garroren.college.server;

import com.google.gson.JsonObject;

import java.util.UUID;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(StandInServer server) {
        // uname as typed, upass as the app's MD5Util sends it; a sign-in hands out a fresh token,
        // so the user's previous session ends (one session per user)
        server.route("mobi/Login", req -> {
            JsonObject user = req.server.store.find("users", "uname", req.str("uname"));
            if (user == null) {
                return Routes.fail("用户不存在");
            }
            if (!Store.text(user, "upass").equals(req.str("upass", ""))) {
                return Routes.fail("密码错误");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            user.addProperty("token", token);
            JsonObject reData = new JsonObject();
            reData.addProperty("token", token);
            reData.addProperty("user_id", Store.text(user, "id"));
            reData.addProperty("user_name", Store.text(user, "user_name"));
            reData.addProperty("head_img", StartRoutes.url(req, Store.text(user, "head_img")));
            reData.addProperty("user_shenfen", Store.text(user, "user_shenfen"));
            reData.addProperty("lecturer_level", Store.text(user, "lecturer_level"));
            reData.addProperty("version_update", 0);
            reData.addProperty("version_notice", "");
            return reData;
        });
        // the signed-in user's own data
        server.route("mobi/user-Info", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return Routes.notLogged();
            }
            JsonObject reData = new JsonObject();
            reData.addProperty("imageUrl", StartRoutes.url(req, Store.text(user, "head_img")));
            reData.addProperty("sName", Store.text(user, "user_name"));
            reData.addProperty("identityCard", Store.text(user, "identityCard"));
            reData.addProperty("mPhoneNum", Store.text(user, "mPhoneNum"));
            reData.addProperty("myAddress", Store.text(user, "myAddress"));
            reData.addProperty("traderIdentity", Store.text(user, "traderIdentity"));
            reData.addProperty("curStage", Store.text(user, "curStage"));
            reData.addProperty("curStageProgress", user.has("curStageProgress") ? user.get("curStageProgress").getAsInt() : 0);
            reData.addProperty("pxRank", Store.text(user, "pxRank"));
            reData.addProperty("jifen", Store.text(user, "jifen"));
            reData.addProperty("xuefen", Store.text(user, "xuefen"));
            return reData;
        });
    }
}
