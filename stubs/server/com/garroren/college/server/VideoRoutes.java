/*
 * Stand-in server routes: the video lessons the video stand-in resolves.
 */
package com.garroren.college.server;

final class VideoRoutes {
    private VideoRoutes() {
    }

    static void register(StandInServer server) {
    }
}
