/*
 * Stand-in server routes: messages, settings, suggestions and the version check.
 */
package com.garroren.college.server;

final class MessageRoutes {
    private MessageRoutes() {
    }

    static void register(StandInServer server) {
    }
}
