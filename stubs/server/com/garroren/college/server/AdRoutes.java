/*
 * Stand-in server routes: ad management.
 */
package com.garroren.college.server;

final class AdRoutes {
    private AdRoutes() {
    }

    static void register(StandInServer server) {
    }
}
