/*
 * Stand-in server routes: sign-in and user info.
 */
package com.garroren.college.server;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(StandInServer server) {
    }
}
