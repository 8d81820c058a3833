/*
 * Stand-in server routes: product feedback.
 */
package com.garroren.college.server;

final class FeedbackRoutes {
    private FeedbackRoutes() {
    }

    static void register(StandInServer server) {
    }
}
