package com.garroren.college.bean;

import com.garroren.college.bean.base.BaseResultBean;

import java.util.List;

/**
 * One question of a course exam per page: reData.rows is a single question, not a list.
 */
public class CourseExam extends BaseResultBean {

    private int result;
    private ReDataBean reData;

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

    public static class ReDataBean {
        private String examTitle;
        private int totalPager;//题目总数
        private RowsBean rows;

        public String getExamTitle() {
            return examTitle;
        }

        public int getTotalPager() {
            return totalPager;
        }

        public RowsBean getRows() {
            return rows;
        }

        /**
         * topic_type 1 single choice, 2 multiple choice, 3 free text (answer holds the text given
         * before).
         */
        public static class RowsBean {
            private String ques_id;
            private String topic;
            private int topic_type;
            private String answer;
            private List<OptionsBean> options;

            public String getQues_id() {
                return ques_id;
            }

            public String getTopic() {
                return topic;
            }

            public int getTopic_type() {
                return topic_type;
            }

            public String getAnswer() {
                return answer;
            }

            public List<OptionsBean> getOptions() {
                return options;
            }

            /**
             * id is a number in a string (it becomes the view id and the answer); pick_on 1 marks
             * an option chosen before.
             */
            public static class OptionsBean {
                private String id;
                private String option;
                private int pick_on;

                public String getId() {
                    return id;
                }

                public String getOption() {
                    return option;
                }

                public int getPick_on() {
                    return pick_on;
                }
            }
        }
    }
}
