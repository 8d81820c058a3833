/*
 * Stand-in server routes: tasks, rewards and exams.
 */
package com.garroren.college.server;

final class TaskExamRoutes {
    private TaskExamRoutes() {
    }

    static void register(StandInServer server) {
    }
}
