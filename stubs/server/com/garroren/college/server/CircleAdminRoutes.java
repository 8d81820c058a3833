/*
 * Stand-in server routes: running a study circle.
 */
package com.garroren.college.server;

final class CircleAdminRoutes {
    private CircleAdminRoutes() {
    }

    static void register(StandInServer server) {
    }
}
