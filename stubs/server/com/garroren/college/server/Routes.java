/*
 * Stand-in server: the areas' route tables, and the envelopes other than plain success.
 */
package com.garroren.college.server;

public final class Routes {
    private Routes() {
    }

    static void registerAll(StandInServer server) {
        StartRoutes.register(server);
        AccountRoutes.register(server);
        HomeRoutes.register(server);
        CourseRoutes.register(server);
        CourseDetailRoutes.register(server);
        VideoRoutes.register(server);
        TaskExamRoutes.register(server);
        FeedbackRoutes.register(server);
        StudyRoutes.register(server);
        CircleAdminRoutes.register(server);
        MessageRoutes.register(server);
        AdRoutes.register(server);
    }

    /** result 201: not signed in, or the token is unknown or old. */
    public static StandInServer.Answer notLogged() {
        return new StandInServer.Answer(201, "请先登录");
    }

    /** A refusal: code outside 200/201/202/500 with a Chinese message as reData. */
    public static StandInServer.Answer fail(String message) {
        return new StandInServer.Answer(400, message);
    }

    public static StandInServer.Answer answer(int result, Object reData) {
        return new StandInServer.Answer(result, reData);
    }
}
