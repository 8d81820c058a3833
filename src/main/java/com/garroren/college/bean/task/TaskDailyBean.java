/*
 * Holds the daily task answer: a result code and a list of missions, each with an id, title, award
 * and status string. getMsg gives an empty string rather than null. Status is the only field with
 * a setter, so a caller can change one row in place without replacing the list.
 */
package com.garroren.college.bean.task;

import com.garroren.college.bean.base.BaseResultBean;

import java.util.List;

/**
 * 每日任务
 */
public class TaskDailyBean extends BaseResultBean {

    private int result;
    private TaskData reData;

    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        // Returns an empty string, never null, so callers can use the message without a null
        // check.
        return "";
    }

    public TaskData getReData() {
        return reData;
    }

    public static class TaskData {
        private List<TaskItem> missions;

        public List<TaskItem> getMissions() {
            return missions;
        }

        /**
         * status "0" to "4"; "1" means the award can be claimed.
         */
        public static class TaskItem {
            private String id;
            private String sTitle;
            private String award;
            private String status;

            public String getId() {
                return id;
            }

            public String getsTitle() {
                return sTitle;
            }

            public String getAward() {
                return award;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Lets a row's status change locally, e.g. away from "1" once its award can no longer
             * be claimed, while id, title and award stay as received.
             */
            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
