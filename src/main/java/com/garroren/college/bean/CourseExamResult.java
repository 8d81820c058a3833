/*
 * Holds a result code plus one ReDataBean of exam score fields. getMsg always returns an empty
 * string, and no setter for result is declared here.
 */
package com.garroren.college.bean;

import com.garroren.college.bean.base.BaseResultBean;

public class CourseExamResult extends BaseResultBean {

    private int result;

    private ReDataBean reData;

    public CourseExamResult() {

    }

    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        return "";
    }

    public ReDataBean getReData() {
        return reData;
    }

    public void setReData(ReDataBean reData) {
        this.reData = reData;
    }

    /**
     * Exam figures held as plain ints, each 0 when never set. is_pass is an int, not a boolean, so
     * it must be tested by value.
     */
    public static class ReDataBean {
        private int score;
        private int q_score;
        private int is_pass;
        private int pass_score;
        private int t_score;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getPass_score() {
            return pass_score;
        }

        public void setPass_score(int pass_score) {
            this.pass_score = pass_score;
        }

        public int getT_score() {
            return t_score;
        }

        public void setT_score(int t_score) {
            this.t_score = t_score;
        }

        public int getQ_score() {
            return q_score;
        }

        public void setQ_score(int q_score) {
            this.q_score = q_score;
        }

        public int getIs_pass() {
            return is_pass;
        }

        public void setIs_pass(int is_pass) {
            this.is_pass = is_pass;
        }
    }
}
