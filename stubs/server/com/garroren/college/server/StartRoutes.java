/*
 * Stand-in server routes: the splash path: college/splash, mobi/user-Home, mobi/Course/category.
 */
package com.garroren.college.server;

final class StartRoutes {
    private StartRoutes() {
    }

    static void register(StandInServer server) {
    }
}
