/*
 * Stand-in server routes: the Home screen's tabs.
 */
package com.garroren.college.server;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StandInServer server) {
    }
}
