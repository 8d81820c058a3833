/*
 * Stand-in server routes: the course page: detail, comments, likes, collections, study status.
 */
package com.garroren.college.server;

final class CourseDetailRoutes {
    private CourseDetailRoutes() {
    }

    static void register(StandInServer server) {
    }
}
