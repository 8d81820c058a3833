/*
 * Stand-in server routes: the course library: lists, groups, specials, search.
 */
package com.garroren.college.server;

final class CourseRoutes {
    private CourseRoutes() {
    }

    static void register(StandInServer server) {
    }
}
