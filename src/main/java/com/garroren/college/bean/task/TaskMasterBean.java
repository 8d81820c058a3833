/*
 * Models the task response as an int result code plus a payload with two progress counts and two
 * lists of task entries, one under rows and one under others. Gson fills the object, and for each
 * list field the @JsonAdapter annotation makes Gson build that field's adapter through
 * ListTypeAdapterFactory instead of its built-in collection handling. Both entry classes carry the
 * same fifteen fields and extend the empty TaskParentClass, so either can be stored wherever that
 * supertype is expected. Apart from getMsg, the classes only hold values, and every value is
 * whatever the parser or a setter last put there.
 */
package com.garroren.college.bean.task;

import com.google.gson.annotations.JsonAdapter;
import com.garroren.college.bean.base.BaseResultBean;
import com.garroren.college.http.calladapter.ListTypeAdapterFactory;

import java.util.List;

public class TaskMasterBean extends BaseResultBean {

    /**
     * This subclass keeps the result code and returns it from its getResult override, so callers
     * read this field and not any state in BaseResultBean. It stays 0 when the key is missing from
     * the JSON.
     */
    private int result;
    /**
     * This is null until it is parsed or set, so a response without a payload makes getReData()
     * return null.
     */
    private TaskMasterData reData;

    @Override
    public int getResult() {
        return result;
    }

    /**
     * Always returns an empty string, so anything that shows getMsg() for this response shows
     * nothing. No message field is parsed into this class.
     */
    @Override
    public String getMsg() {
        return "";
    }

    public void setResult(int result) {
        this.result = result;
    }

    public TaskMasterData getReData() {
        return reData;
    }

    public void setReData(TaskMasterData reData) {
        this.reData = reData;
    }

    /**
     * Holds the payload. The two counts are primitives, so a missing key leaves 0. The two lists
     * stay null when their keys are absent, so callers must check for null before iterating.
     */
    public static class TaskMasterData {

        private int totalItem;
        private int studyItem;
        /**
         * Gson uses this annotation in place of its built-in list handling and creates this
         * field's adapter from ListTypeAdapterFactory.
         */
        @JsonAdapter(ListTypeAdapterFactory.class)
        private List<TaskOtherData> others;
        /**
         * Uses the same adapter choice as others. The factory receives this field's declared type,
         * List<TaskRowsData>.
         */
        @JsonAdapter(ListTypeAdapterFactory.class)
        private List<TaskRowsData> rows;


        public List<TaskOtherData> getOthers() {
            return others;
        }

        public void setOthers(List<TaskOtherData> others) {
            this.others = others;
        }

        public List<TaskRowsData> getRows() {
            return rows;
        }

        public void setRows(List<TaskRowsData> rows) {
            this.rows = rows;
        }

        public int getTotalItem() {
            return totalItem;
        }

        public void setTotalItem(int totalItem) {
            this.totalItem = totalItem;
        }

        public int getStudyItem() {
            return studyItem;
        }

        public void setStudyItem(int studyItem) {
            this.studyItem = studyItem;
        }

        /**
         * Holds one task entry under rows. With Gson's default naming, each field name,
         * underscores and mixed case included, is the JSON key it reads, so renaming a field
         * changes which key fills it.
         */
        public static class TaskRowsData extends TaskParentClass {

            private String id;
            private String refer_id;
            private String sTitle;
            /**
             * xuefen is a String while xuefen2 is an int. They are separate keys and nothing here
             * converts between them, so a numeric JSON value for xuefen is kept as text.
             */
            private String xuefen;
            private int mission_status;
            /**
             * mission_status is an int but mission_type is a String, so code that tests the type
             * must compare with equals rather than ==.
             */
            private String mission_type;
            private String file_path;
            private String live_url;
            private String imgUrl;
            private int xuefen2;
            private int studyStatus;
            private int scoreLine;
            private int isOverExam;
            private int scoreExam;
            /**
             * Like the other int fields, status is 0 both when the server sends 0 and when the key
             * is absent, so those two cases cannot be told apart here.
             */
            private int status;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRefer_id() {
                return refer_id;
            }

            public void setRefer_id(String refer_id) {
                this.refer_id = refer_id;
            }

            public String getsTitle() {
                return sTitle;
            }

            public void setsTitle(String sTitle) {
                this.sTitle = sTitle;
            }

            public String getXuefen() {
                return xuefen;
            }

            public void setXuefen(String xuefen) {
                this.xuefen = xuefen;
            }

            public int getMission_status() {
                return mission_status;
            }

            public void setMission_status(int mission_status) {
                this.mission_status = mission_status;
            }

            public String getMission_type() {
                return mission_type;
            }

            public void setMission_type(String mission_type) {
                this.mission_type = mission_type;
            }

            public String getFile_path() {
                return file_path;
            }

            public void setFile_path(String file_path) {
                this.file_path = file_path;
            }

            public String getLive_url() {
                return live_url;
            }

            public void setLive_url(String live_url) {
                this.live_url = live_url;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public int getXuefen2() {
                return xuefen2;
            }

            public void setXuefen2(int xuefen2) {
                this.xuefen2 = xuefen2;
            }

            public int getStudyStatus() {
                return studyStatus;
            }

            public void setStudyStatus(int studyStatus) {
                this.studyStatus = studyStatus;
            }

            public int getScoreLine() {
                return scoreLine;
            }

            public void setScoreLine(int scoreLine) {
                this.scoreLine = scoreLine;
            }

            public int getIsOverExam() {
                return isOverExam;
            }

            public void setIsOverExam(int isOverExam) {
                this.isOverExam = isOverExam;
            }

            public int getScoreExam() {
                return scoreExam;
            }

            public void setScoreExam(int scoreExam) {
                this.scoreExam = scoreExam;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Holds an entry of the others list. It has the same fields as TaskRowsData but is related
         * to it only through TaskParentClass, so a TaskRowsData cannot be cast to this type.
         * Copying one into the other means setting each field by hand.
         */
        public static class TaskOtherData extends TaskParentClass {
            private String id;
            private String refer_id;
            private String sTitle;
            private String xuefen;
            private int mission_status;
            private String mission_type;
            private String file_path;
            private String live_url;
            private String imgUrl;
            private int xuefen2;
            private int studyStatus;
            private int scoreLine;
            private int isOverExam;
            private int scoreExam;
            /**
             * Each accessor below only reads or writes its own field and does no checking or
             * normalising of the value.
             */
            private int status;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRefer_id() {
                return refer_id;
            }

            public void setRefer_id(String refer_id) {
                this.refer_id = refer_id;
            }

            public String getsTitle() {
                return sTitle;
            }

            public void setsTitle(String sTitle) {
                this.sTitle = sTitle;
            }

            public String getXuefen() {
                return xuefen;
            }

            public void setXuefen(String xuefen) {
                this.xuefen = xuefen;
            }

            public int getMission_status() {
                return mission_status;
            }

            public void setMission_status(int mission_status) {
                this.mission_status = mission_status;
            }

            public String getMission_type() {
                return mission_type;
            }

            public void setMission_type(String mission_type) {
                this.mission_type = mission_type;
            }

            public String getFile_path() {
                return file_path;
            }

            public void setFile_path(String file_path) {
                this.file_path = file_path;
            }

            public String getLive_url() {
                return live_url;
            }

            public void setLive_url(String live_url) {
                this.live_url = live_url;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public int getXuefen2() {
                return xuefen2;
            }

            public void setXuefen2(int xuefen2) {
                this.xuefen2 = xuefen2;
            }

            public int getStudyStatus() {
                return studyStatus;
            }

            public void setStudyStatus(int studyStatus) {
                this.studyStatus = studyStatus;
            }

            public int getScoreLine() {
                return scoreLine;
            }

            public void setScoreLine(int scoreLine) {
                this.scoreLine = scoreLine;
            }

            public int getIsOverExam() {
                return isOverExam;
            }

            public void setIsOverExam(int isOverExam) {
                this.isOverExam = isOverExam;
            }

            public int getScoreExam() {
                return scoreExam;
            }

            public void setScoreExam(int scoreExam) {
                this.scoreExam = scoreExam;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
