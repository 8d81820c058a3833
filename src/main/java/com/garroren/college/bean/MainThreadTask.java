/*
 * Holds an int result and a data block with two int totals and two lists of rows, RowsBean and
 * OthersBean, each carrying the same fifteen fields. Unlike the result classes beside it, it
 * extends nothing, so its getResult is a plain getter rather than an override. Every level
 * overrides toString. String concatenation calls the nested object's and the lists' toString, so
 * printing the outer object yields one nested text covering every row, with a null field shown as
 * null.
 */
package com.garroren.college.bean;

import java.util.List;

public class MainThreadTask {

    /**
     * Defaults to 0 when never set, so this class alone cannot tell an unset result from a stored
     * 0.
     */
    private int result;
    /**
     * Null until setReData is called, in which case toString prints reData=null.
     */
    private ReDataBean reData;
    public int getResult() {
        return result;
    }
    public void setResult(int result) {
        this.result = result;
    }
    public ReDataBean getReData() {
        return reData;
    }

    public void setReData(ReDataBean reData) {
        this.reData = reData;
    }


    @Override
    public String toString() {
        // reData is appended directly, so its own toString supplies the nested text, giving output
        // shaped like MainThreadTask{result=1, reData=ReDataBean{totalItem=3, ...}}.
        return "MainThreadTask{" +
                "result=" + result +
                ", reData=" + reData +
                '}';
    }

    public static class ReDataBean {

        /**
         * Two plain int counts that default to 0; nothing here checks them against each other or
         * against the sizes of the lists.
         */
        private int totalItem;
        private int studyItem;
        /**
         * rows and others use different element types, so they cannot be assigned to one another,
         * and either may be null.
         */
        private List<RowsBean> rows;
        private List<OthersBean> others;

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

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }
        public List<OthersBean> getOthers() {
            return others;
        }

        public void setOthers(List<OthersBean> others) {
            this.others = others;
        }

        @Override
        public String toString() {
            // Lists print through List.toString, which wraps the elements in square brackets
            // separated by commas and uses each element's own toString; a null list prints as
            // null.
            return "ReDataBean{" +
                    "totalItem=" + totalItem +
                    ", studyItem=" + studyItem +
                    ", rows=" + rows +
                    ", others=" + others +
                    '}';
        }

        /**
         * Has the same fields as RowsBean except scoreExam, which is a String here. The two
         * classes share no base type, so code that handles both must treat them separately.
         */
        public static class OthersBean {

            /**
             * All fields except isOverExam and status are strings, so any numeric use of them
             * needs parsing by the caller.
             */
            private String id;
            private String refer_id;
            private String sTitle;
            private String xuefen;
            private String mission_status;
            private String mission_type;
            private String file_path;
            private String live_url;
            private String imgUrl;
            private String xuefen2;
            private String studyStatus;
            private String scoreLine;
            /**
             * The two int fields default to 0 when never set.
             */
            private int isOverExam;
            private String scoreExam;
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

            /**
             * Reads the field sTitle; the accessor names capitalise the leading s, so the field
             * and the getter differ in case.
             */
            public String getSTitle() {
                return sTitle;
            }

            public void setSTitle(String sTitle) {
                this.sTitle = sTitle;
            }

            public String getXuefen() {
                return xuefen;
            }

            public void setXuefen(String xuefen) {
                this.xuefen = xuefen;
            }

            public String getMission_status() {
                return mission_status;
            }

            public void setMission_status(String mission_status) {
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

            public String getXuefen2() {
                return xuefen2;
            }

            public void setXuefen2(String xuefen2) {
                this.xuefen2 = xuefen2;
            }

            public String getStudyStatus() {
                return studyStatus;
            }

            public void setStudyStatus(String studyStatus) {
                this.studyStatus = studyStatus;
            }

            public String getScoreLine() {
                return scoreLine;
            }

            public void setScoreLine(String scoreLine) {
                this.scoreLine = scoreLine;
            }

            public int getIsOverExam() {
                return isOverExam;
            }

            public void setIsOverExam(int isOverExam) {
                this.isOverExam = isOverExam;
            }

            public String getScoreExam() {
                return scoreExam;
            }

            public void setScoreExam(String scoreExam) {
                this.scoreExam = scoreExam;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            @Override
            public String toString() {
                // String fields are printed inside single quotes and the two ints without them. A
                // null string therefore appears as 'null' in quotes, which reads the same as the
                // text null.
                return "OthersBean{" +
                        "id='" + id + '\'' +
                        ", refer_id='" + refer_id + '\'' +
                        ", sTitle='" + sTitle + '\'' +
                        ", xuefen='" + xuefen + '\'' +
                        ", mission_status='" + mission_status + '\'' +
                        ", mission_type='" + mission_type + '\'' +
                        ", file_path='" + file_path + '\'' +
                        ", live_url='" + live_url + '\'' +
                        ", imgUrl='" + imgUrl + '\'' +
                        ", xuefen2='" + xuefen2 + '\'' +
                        ", studyStatus='" + studyStatus + '\'' +
                        ", scoreLine='" + scoreLine + '\'' +
                        ", isOverExam=" + isOverExam +
                        ", scoreExam='" + scoreExam + '\'' +
                        ", status=" + status +
                        '}';
            }

        }

        /**
         * Carries the same fields as OthersBean, but scoreExam is an Object, so it holds whatever
         * value was set and getScoreExam returns it untyped.
         */
        public static class RowsBean {

            private String id;
            private String refer_id;

            private String sTitle;//标题

            private String xuefen;//学分
            private String mission_status;
            private String mission_type;
            private String file_path;
            private String live_url;
            private String imgUrl;
            private String xuefen2;
            private String  studyStatus;
            private String   scoreLine;
            private int isOverExam;
            /**
             * Because the type is Object, callers must check the runtime type before casting;
             * casting to String throws ClassCastException if another type was stored.
             */
            private Object scoreExam;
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

            public String getSTitle() {
                return sTitle;
            }

            public void setSTitle(String sTitle) {
                this.sTitle = sTitle;
            }

            public String getXuefen() {
                return xuefen;
            }

            public void setXuefen(String xuefen) {
                this.xuefen = xuefen;
            }

            public String getMission_status() {
                return mission_status;
            }

            public void setMission_status(String mission_status) {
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

            public String getXuefen2() {
                return xuefen2;
            }

            public void setXuefen2(String xuefen2) {
                this.xuefen2 = xuefen2;
            }

            public String getStudyStatus() {
                return studyStatus;
            }

            public void setStudyStatus(String studyStatus) {
                this.studyStatus = studyStatus;
            }

            public String getScoreLine() {
                return scoreLine;
            }

            public void setScoreLine(String scoreLine) {
                this.scoreLine = scoreLine;
            }

            public int getIsOverExam() {
                return isOverExam;
            }

            public void setIsOverExam(int isOverExam) {
                this.isOverExam = isOverExam;
            }

            public Object getScoreExam() {
                return scoreExam;
            }

            public void setScoreExam(Object scoreExam) {
                this.scoreExam = scoreExam;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            @Override
            public String toString() {
                // scoreExam is printed through its own toString without quotes, unlike in
                // OthersBean, so a string value 80 shows as scoreExam=80 here but scoreExam='80'
                // there.
                return "RowsBean{" +
                        "id='" + id + '\'' +
                        ", refer_id='" + refer_id + '\'' +
                        ", sTitle='" + sTitle + '\'' +
                        ", xuefen='" + xuefen + '\'' +
                        ", mission_status='" + mission_status + '\'' +
                        ", mission_type='" + mission_type + '\'' +
                        ", file_path='" + file_path + '\'' +
                        ", live_url='" + live_url + '\'' +
                        ", imgUrl='" + imgUrl + '\'' +
                        ", xuefen2='" + xuefen2 + '\'' +
                        ", studyStatus='" + studyStatus + '\'' +
                        ", scoreLine='" + scoreLine + '\'' +
                        ", isOverExam=" + isOverExam +
                        ", scoreExam=" + scoreExam +
                        ", status=" + status +
                        '}';
            }
        }
    }
}
