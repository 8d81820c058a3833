/*
 * Stand-in server routes: tasks, rewards and exams.
 * Owns the "task_exam" block: exams (cid, examTitle, pass_score) of the courses with isExistExam 1,
 * exam_questions (cid, sort, topic, topic_type 1 single / 2 multiple choice / 3 text, score,
 * options [{id, option}], right: the right option ids, comma-joined), exam_answers (user_id, cid,
 * qid, answer: the answer sheet being filled in), exam_results (user_id, cid, score, t_score,
 * q_score, is_pass, day: the last marked submission), exam_comments (user_id, cid, lecturerScore,
 * courseScore, day), tasks (kind "others" required / "rows" elective main-line tasks on a course
 * (refer_id) or mission_type "Reqaw" dispatched ones; kind "daily" with a check "login", "exam" or
 * "comment"), task_missions (user_id, task_id, mission_status of a dispatched task), task_awards
 * (user_id, task_id, day: rewards claimed, daily ones once a day, the others once).
 */
package com.garroren.college.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

final class TaskExamRoutes {
    private TaskExamRoutes() {
    }

    static void register(StandInServer server) {
        Store s = server.store;
        // main-line tasks: the required ones, the elective ones, and how many courses are studied
        server.route("mobi/Task/main-thread", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            JsonArray others = new JsonArray();
            JsonArray rows = new JsonArray();
            int total = 0;
            int studied = 0;
            for (JsonObject t : s.where("tasks", t -> !"daily".equals(Store.text(t, "kind")))) {
                JsonObject m = mainTask(s, user, t);
                ("others".equals(Store.text(t, "kind")) ? others : rows).add(m);
                if (!Store.text(t, "refer_id").isEmpty()) {
                    total++;
                    studied += m.get("studyStatus").getAsInt() == 2 ? 1 : 0;
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("totalItem", total);
            d.addProperty("studyItem", studied);
            d.add("others", others);
            d.add("rows", rows);
            return d;
        });
        // today's daily tasks: "0" not done, "1" done and its reward claimable, "2" claimed
        server.route("mobi/Task/daily", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            JsonArray missions = new JsonArray();
            for (JsonObject t : s.where("tasks", t -> "daily".equals(Store.text(t, "kind")))) {
                JsonObject m = new JsonObject();
                m.addProperty("id", id(t));
                m.addProperty("sTitle", Store.text(t, "sTitle"));
                m.addProperty("award", Store.text(t, "award"));
                m.addProperty("status", claimed(s, user, t) ? "2" : dailyDone(s, user, t) ? "1" : "0");
                missions.add(m);
            }
            JsonObject d = new JsonObject();
            d.add("missions", missions);
            return d;
        });
        // a finished task's reward, once: points for a daily task, credits for the others
        server.route("mobi/Task/receive-awards", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            JsonObject t = s.find("tasks", "id", req.str("id"));
            if (t == null) return Routes.fail("任务不存在");
            // the app shows reData of any answer it does not toast itself: a refusal is a 500
            if (claimed(s, user, t)) return Routes.answer(500, "奖励已领取");
            boolean daily = "daily".equals(Store.text(t, "kind"));
            if (daily ? !dailyDone(s, user, t) : !claimable(mainTask(s, user, t))) {
                return Routes.answer(500, "任务未完成，不能领取奖励");
            }
            JsonObject award = new JsonObject();
            award.addProperty("user_id", id(user));
            award.addProperty("task_id", id(t));
            award.addProperty("day", today());
            s.insert("task_awards", award);
            String field = daily ? "jifen" : "xuefen";
            int amount = Integer.parseInt(daily ? Store.text(t, "award") : credits(s, t));
            user.addProperty(field, String.valueOf(Integer.parseInt(Store.text(user, field).isEmpty() ? "0" : Store.text(user, field)) + amount));
            return "领取成功，获得" + amount + (daily ? "积分" : "学分");
        });
        // one question of the course's exam per page, with the options this user has picked
        server.route("mobi/Exam/index", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            JsonObject exam = s.find("exams", "cid", req.str("cid"));
            if (exam == null) return Routes.fail("该课程没有考试");
            List<JsonObject> questions = questions(s, exam);
            int page = req.integer("page", 1);
            if (page < 1 || page > questions.size()) return Routes.fail("没有这道题");
            JsonObject q = questions.get(page - 1);
            String answer = answer(s, user, q);
            List<String> picked = Arrays.asList(answer.split(","));
            JsonObject row = new JsonObject();
            row.addProperty("ques_id", id(q));
            row.addProperty("topic", Store.text(q, "topic"));
            row.addProperty("topic_type", q.get("topic_type").getAsInt());
            row.addProperty("answer", q.get("topic_type").getAsInt() == 3 ? answer : "");
            JsonArray options = new JsonArray();
            for (JsonObject o : rows(q, "options")) {
                JsonObject opt = new JsonObject();
                opt.addProperty("id", id(o));
                opt.addProperty("option", Store.text(o, "option"));
                opt.addProperty("pick_on", picked.contains(id(o)) ? 1 : 0);
                options.add(opt);
            }
            row.add("options", options);
            JsonObject d = new JsonObject();
            d.addProperty("examTitle", Store.text(exam, "examTitle"));
            d.addProperty("totalPager", questions.size());
            d.add("rows", row);
            return d;
        });
        // the answer to one question goes on the user's sheet (replacing an earlier one)
        server.route("mobi/Exam/mark", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            JsonObject q = s.find("exam_questions", "id", req.str("qid"));
            if (q == null || !Store.text(q, "cid").equals(req.str("cid"))) return Routes.fail("没有这道题");
            String answer = req.str("answer", "").trim();
            if (answer.isEmpty()) return Routes.fail("请先作答");
            s.delete("exam_answers", a -> owned(a, user, req.str("cid")) && Store.text(a, "qid").equals(id(q)));
            JsonObject a = new JsonObject();
            a.addProperty("user_id", id(user));
            a.addProperty("cid", req.str("cid"));
            a.addProperty("qid", id(q));
            a.addProperty("answer", answer);
            s.table("exam_answers").add(a);
            return "保存成功";
        });
        // marks the sheet: a choice question scores when exactly its right options are picked, a
        // text question waits for a teacher's review; the sheet is then cleared for a retake
        server.route("mobi/Exam/submit", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            JsonObject exam = s.find("exams", "cid", req.str("cid"));
            if (exam == null) return Routes.fail("该课程没有考试");
            int score = 0;
            int total = 0;
            int right = 0;
            boolean review = false;
            for (JsonObject q : questions(s, exam)) {
                total += q.get("score").getAsInt();
                if (q.get("topic_type").getAsInt() == 3) {
                    review = true;
                } else if (options(answer(s, user, q)).equals(options(Store.text(q, "right")))) {
                    score += q.get("score").getAsInt();
                    right++;
                }
            }
            int passScore = exam.get("pass_score").getAsInt();
            JsonObject r = new JsonObject();
            r.addProperty("score", score);
            r.addProperty("t_score", total);
            r.addProperty("q_score", right);
            r.addProperty("pass_score", passScore);
            r.addProperty("is_pass", review ? 2 : score >= passScore ? 1 : 0);
            s.delete("exam_answers", a -> owned(a, user, req.str("cid")));
            s.delete("exam_results", x -> owned(x, user, req.str("cid")));
            JsonObject kept = r.deepCopy();
            kept.addProperty("user_id", id(user));
            kept.addProperty("cid", req.str("cid"));
            kept.addProperty("day", today());
            s.table("exam_results").add(kept);
            return r;
        });
        // the user's ratings of the lecturer and the course after the exam, once per course
        server.route("mobi/Exam/comment", req -> {
            JsonObject user = req.user();
            if (user == null) return Routes.notLogged();
            String cid = req.str("cid");
            if (result(s, user, cid) == null) return Routes.fail("请先完成考试");
            int lecturer = req.integer("lecturerScore", -1);
            int course = req.integer("courseScore", -1);
            if (lecturer < 0 || lecturer > 5 || course < 0 || course > 5) return Routes.fail("评分无效");
            if (!s.where("exam_comments", c -> owned(c, user, cid)).isEmpty()) {
                return Routes.answer(202, "您已评价过这门课程");
            }
            JsonObject c = new JsonObject();
            c.addProperty("user_id", id(user));
            c.addProperty("cid", cid);
            c.addProperty("lecturerScore", lecturer);
            c.addProperty("courseScore", course);
            c.addProperty("day", today());
            s.insert("exam_comments", c);
            return "评价成功";
        });
    }

    /**
     * A main-line task as this user stands: studyStatus from the course page's "study_status";
     * status 0 not studied, 1 studied and the exam not taken, 2 under review, 3 failed (retake),
     * 4 passed and the reward claimable, 5 claimed; a dispatched task's mission_status 0 open,
     * 1 done and claimable, 2 claimed.
     */
    static JsonObject mainTask(Store s, JsonObject user, JsonObject t) {
        JsonObject m = new JsonObject();
        JsonObject course = s.find("courses", "id", Store.text(t, "refer_id"));
        JsonObject exam = course == null ? null : s.find("exams", "cid", id(course));
        JsonObject result = course == null ? null : result(s, user, id(course));
        int study = course == null ? 0 : studyStatus(s, user, id(course));
        int status = 0;
        if (study == 2) {
            status = result == null ? 1 : result.get("is_pass").getAsInt() == 2 ? 2
                    : result.get("is_pass").getAsInt() == 0 ? 3 : claimed(s, user, t) ? 5 : 4;
        }
        int mission = 0;
        if ("Reqaw".equals(Store.text(t, "mission_type"))) {
            JsonObject own = null;
            for (JsonObject r : s.where("task_missions", r -> Store.text(r, "task_id").equals(id(t)) && Store.text(r, "user_id").equals(id(user)))) {
                own = r;
            }
            mission = claimed(s, user, t) ? 2 : own == null ? 0 : own.get("mission_status").getAsInt();
        }
        m.addProperty("id", id(t));
        m.addProperty("refer_id", Store.text(t, "refer_id"));
        m.addProperty("sTitle", course == null ? Store.text(t, "sTitle") : Store.text(course, "course_title"));
        m.addProperty("xuefen", credits(s, t));
        m.addProperty("xuefen2", Integer.parseInt(credits(s, t)));
        m.addProperty("mission_status", mission);
        m.addProperty("mission_type", Store.text(t, "mission_type"));
        m.addProperty("file_path", course == null ? "" : Store.text(course, "file_path"));
        m.addProperty("live_url", course == null ? "" : Store.text(course, "live_url"));
        m.addProperty("imgUrl", course == null ? "" : Store.text(course, "cover_img"));
        m.addProperty("studyStatus", study);
        m.addProperty("scoreLine", exam == null ? 0 : exam.get("pass_score").getAsInt());
        m.addProperty("isOverExam", result == null ? 0 : 1);
        m.addProperty("scoreExam", result == null ? 0 : result.get("score").getAsInt());
        m.addProperty("status", status);
        return m;
    }

    /** The user's exam state of a course as the course page shows it: "" none, "1" under review, "2" passed, "3" failed. */
    static String examStatus(Store s, JsonObject user, String cid) {
        JsonObject r = user == null ? null : result(s, user, cid);
        return r == null ? "" : new String[]{"3", "2", "1"}[r.get("is_pass").getAsInt()];
    }

    /** The score of the user's last marked submission of the course's exam, "" without one. */
    static String examScore(Store s, JsonObject user, String cid) {
        JsonObject r = user == null ? null : result(s, user, cid);
        return r == null ? "" : Store.text(r, "score");
    }

    private static boolean claimable(JsonObject m) {
        return m.get("status").getAsInt() == 4 || m.get("mission_status").getAsInt() == 1;
    }

    private static boolean dailyDone(Store s, JsonObject user, JsonObject t) {
        switch (Store.text(t, "check")) {
            case "login":
                return true;
            case "exam":
                return s.where("exam_results", r -> owned(r, user, Store.text(r, "cid")) && today().equals(Store.text(r, "day"))).size() > 0;
            case "comment":
                return s.where("exam_comments", c -> owned(c, user, Store.text(c, "cid")) && today().equals(Store.text(c, "day"))).size() > 0;
            default:
                return false;
        }
    }

    /** Claimed: a daily task today, any other task ever. */
    private static boolean claimed(Store s, JsonObject user, JsonObject t) {
        boolean daily = "daily".equals(Store.text(t, "kind"));
        return !s.where("task_awards", a -> Store.text(a, "user_id").equals(id(user)) && Store.text(a, "task_id").equals(id(t))
                && (!daily || today().equals(Store.text(a, "day")))).isEmpty();
    }

    private static String credits(Store s, JsonObject t) {
        JsonObject course = s.find("courses", "id", Store.text(t, "refer_id"));
        String c = course == null ? Store.text(t, "xuefen") : Store.text(course, "credits");
        return c.isEmpty() ? "0" : c;
    }

    private static int studyStatus(Store s, JsonObject user, String cid) {
        for (JsonObject r : s.rows("study_status")) {
            if (Store.text(r, "user_id").equals(id(user)) && Store.text(r, "course_id").equals(cid)) {
                return Integer.parseInt(Store.text(r, "status"));
            }
        }
        return 0;
    }

    private static List<JsonObject> questions(Store s, JsonObject exam) {
        List<JsonObject> qs = s.where("exam_questions", q -> Store.text(q, "cid").equals(Store.text(exam, "cid")));
        qs.sort(Comparator.comparingInt(q -> q.get("sort").getAsInt()));
        return qs;
    }

    /** The user's answer to the question on the sheet, "" when not answered. */
    private static String answer(Store s, JsonObject user, JsonObject q) {
        for (JsonObject a : s.where("exam_answers", a -> owned(a, user, Store.text(q, "cid")))) {
            if (Store.text(a, "qid").equals(id(q))) {
                return Store.text(a, "answer");
            }
        }
        return "";
    }

    private static TreeSet<String> options(String answer) {
        TreeSet<String> set = new TreeSet<>();
        for (String o : answer.split(",")) {
            if (!o.trim().isEmpty()) {
                set.add(o.trim());
            }
        }
        return set;
    }

    private static JsonObject result(Store s, JsonObject user, String cid) {
        List<JsonObject> r = s.where("exam_results", x -> owned(x, user, cid));
        return r.isEmpty() ? null : r.get(0);
    }

    private static boolean owned(JsonObject row, JsonObject user, String cid) {
        return Store.text(row, "user_id").equals(id(user)) && Store.text(row, "cid").equals(cid);
    }

    private static List<JsonObject> rows(JsonObject o, String field) {
        List<JsonObject> out = new java.util.ArrayList<>();
        o.getAsJsonArray(field).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static String id(JsonObject row) {
        return Store.text(row, "id");
    }

    private static String today() {
        return LocalDate.now(ZoneId.of("Asia/Shanghai")).toString();
    }
}
