/*
 * Stand-in server routes: study circles for members.
 */
package com.garroren.college.server;

final class StudyRoutes {
    private StudyRoutes() {
    }

    static void register(StandInServer server) {
    }
}
