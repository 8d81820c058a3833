/*
 * Models a paged list of collected courses. The result wraps one ReDataEntity holding the current
 * page number, a pager block with totals, and the rows of the current page. getListSize counts the
 * rows only when the current page lies within the total page count, and otherwise reports zero.
 * getMsg always returns null, and none of the classes here implement Parcelable.
 */
package com.garroren.college.bean;

import com.garroren.college.bean.base.BaseResultBean;

import java.util.List;

public class CourseCollect extends BaseResultBean {

    private int result;

    /**
     * A single object, not a list; the rows themselves sit inside it.
     */
    private ReDataEntity reData;

    public void setResult(int result) {
        this.result = result;
    }

    public void setReData(ReDataEntity reData) {
        this.reData = reData;
    }

    @Override
    public int getResult() {
        return result;
    }

    /**
     * Returns null, not an empty string, so callers must handle null before using the message.
     */
    @Override
    public String getMsg() {
        return null;
    }

    public ReDataEntity getReData() {
        return reData;
    }

    /**
     * Returns 0 when reData or its rows are missing, or when currentPager exceeds the total page
     * count; only otherwise does it defer to the base class's count. Example: currentPager 3 with
     * totalPager 2 gives 0, while currentPager 2 with totalPager 2 passes the check and returns
     * super.getListSize().
     */
    @Override
    public int getListSize() {
        int size = 0;
        // reData is tested before rows, so a missing reData ends the test early instead of
        // throwing.
        if (reData != null && reData.getRows() != null) {
            //当前页不大于总页数
            if (reData.currentPager <= reData.getPager().totalPager) {
                size=super.getListSize();
            }
        }

        return size;
    }

    /**
     * Page-level data: currentPager is compared against pager.totalPager in getListSize, and rows
     * holds the entries of that page.
     */
    public static class ReDataEntity {
        /**
         * Upper-bounded by pager.totalPager in getListSize. The int default 0 passes that check
         * whenever totalPager is 0 or more.
         */
        private int currentPager;

        private PagerEntity pager;

        /**
         * Entries of the current page; a null here alone makes getListSize return 0, whatever the
         * paging values are.
         */
        private List<RowsEntity> rows;

        public void setCurrentPager(int currentPager) {
            this.currentPager = currentPager;
        }

        public void setPager(PagerEntity pager) {
            this.pager = pager;
        }

        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        public int getCurrentPager() {
            return currentPager;
        }

        public PagerEntity getPager() {
            return pager;
        }

        public List<RowsEntity> getRows() {
            return rows;
        }

        /**
         * Paging totals. Only totalPager takes part in getListSize; desc, length and totalItem are
         * carried for readers through the getters.
         */
        public static class PagerEntity {
            private String desc;
            private int length;
            /**
             * Upper bound for currentPager in getListSize. When it is 0 and currentPager is 1, the
             * check fails and the list size is 0.
             */
            private int totalPager;
            private int totalItem;

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setLength(int length) {
                this.length = length;
            }

            public void setTotalPager(int totalPager) {
                this.totalPager = totalPager;
            }

            public void setTotalItem(int totalItem) {
                this.totalItem = totalItem;
            }

            public String getDesc() {
                return desc;
            }

            public int getLength() {
                return length;
            }

            public int getTotalPager() {
                return totalPager;
            }

            public int getTotalItem() {
                return totalItem;
            }
        }

        /**
         * One collected course row. Every field is a String except studyCount and courseType,
         * which are ints and so read as 0, not null, when never set.
         */
        public static class RowsEntity {
            private String id;
            private String user_id;
            private String course_id;
            private String add_time;
            private String is_del;
            private String status;
            private String do_time;
            private String cid;
            private String stage;
            private String type_id;
            private String uid;
            private String course_title;
            private String desc;
            private String is_live;
            private String live_url;
            private String live_pwd;
            private String file_path;
            private String cover_img;
            private String click_num;
            private String check_status;
            private String audio;
            private String type_name;
            private String studyStatus;
            private int studyCount;
            private String collectDate;
            private int courseType;

            public void setId(String id) {
                this.id = id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setCourse_id(String course_id) {
                this.course_id = course_id;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setDo_time(String do_time) {
                this.do_time = do_time;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public void setStage(String stage) {
                this.stage = stage;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setCourse_title(String course_title) {
                this.course_title = course_title;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setIs_live(String is_live) {
                this.is_live = is_live;
            }

            public void setLive_url(String live_url) {
                this.live_url = live_url;
            }

            public void setLive_pwd(String live_pwd) {
                this.live_pwd = live_pwd;
            }

            public void setFile_path(String file_path) {
                this.file_path = file_path;
            }

            public void setCover_img(String cover_img) {
                this.cover_img = cover_img;
            }

            public void setClick_num(String click_num) {
                this.click_num = click_num;
            }

            public void setCheck_status(String check_status) {
                this.check_status = check_status;
            }

            public void setAudio(String audio) {
                this.audio = audio;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public void setStudyStatus(String studyStatus) {
                this.studyStatus = studyStatus;
            }

            public void setStudyCount(int studyCount) {
                this.studyCount = studyCount;
            }

            public void setCollectDate(String collectDate) {
                this.collectDate = collectDate;
            }

            public void setCourseType(int courseType) {
                this.courseType = courseType;
            }

            public String getId() {
                return id;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getCourse_id() {
                return course_id;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getIs_del() {
                return is_del;
            }

            public String getStatus() {
                return status;
            }

            public String getDo_time() {
                return do_time;
            }

            public String getCid() {
                return cid;
            }

            public String getStage() {
                return stage;
            }

            public String getType_id() {
                return type_id;
            }

            public String getUid() {
                return uid;
            }

            public String getCourse_title() {
                return course_title;
            }

            public String getDesc() {
                return desc;
            }

            public String getIs_live() {
                return is_live;
            }

            public String getLive_url() {
                return live_url;
            }

            public String getLive_pwd() {
                return live_pwd;
            }

            public String getFile_path() {
                return file_path;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getClick_num() {
                return click_num;
            }

            public String getCheck_status() {
                return check_status;
            }

            public String getAudio() {
                return audio;
            }

            public String getType_name() {
                return type_name;
            }

            public String getStudyStatus() {
                return studyStatus;
            }

            public int getStudyCount() {
                return studyCount;
            }

            public String getCollectDate() {
                return collectDate;
            }

            public int getCourseType() {
                return courseType;
            }
        }
    }
}
