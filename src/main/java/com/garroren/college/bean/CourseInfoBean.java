/*
 * Holds one course with getters only and no setters, so its values come in as a whole and are
 * never changed through this class. Flags and counts arrive in mixed forms: some are ints and
 * others are numbers in strings. A caller must check each field's type before comparing.
 * courseType tells which kind of media the course carries, and the teacher fields travel in the
 * same object.
 */
package com.garroren.college.bean;

/**
 * One course as the home grids and the course detail get it.
 */
public class CourseInfoBean {

    private String id;                    // 课程ID
    private String course_title;          // 课程标题
    private String cover_img;             // 封面图
    private int courseType;               // 1 文档 2 视频 3 音频 4 直播
    private String add_time;              // 添加时间（秒）
    private String credits;               // 奖励学分
    private String studyCount;            // 学习人数
    private String desc;                  // 课程介绍
    private String file_path;             // 文档地址，非空即文档课程
    private String live_url;              // 点播地址 x-vodId
    private String share_url;             // 分享地址
    private String stage;                 // 阶段
    private String stage_name;            // 阶段名称
    private String type_id_name;          // 分类名称
    private String studyStatus;           // 0 未学习 1 学习中 2 已学完
    private String examStatus;            // 考试状态
    private String examScore;             // 考试分数
    private int isCollect;                // 0 未收藏，否则为收藏ID
    private int is_can_look;              // 0 无权观看
    private String isNeedLogin;           // 1 需登录观看
    private int isShowExam;               // 1 显示考试
    private int isExistExam;              // 1 有考试
    private String is_download;           // 0 不可下载
    private String couseTeacherName;      // 讲师
    private String couseTeacherRank;      // 讲师职称
    private String couseTeacherDesc;      // 讲师介绍
    private String couseTeacherPic;       // 讲师头像

    public String getId() {
        return id;
    }

    public String getCourse_title() {
        return course_title;
    }

    public String getCover_img() {
        return cover_img;
    }

    public int getCourseType() {
        return courseType;
    }

    /**
     * Seconds as text, so a caller parses it and multiplies by 1000 to get milliseconds for
     * java.util.Date, e.g. "1500000000" gives 1500000000000.
     */
    public String getAdd_time() {
        return add_time;
    }

    public String getCredits() {
        return credits;
    }

    public String getStudyCount() {
        return studyCount;
    }

    public String getDesc() {
        return desc;
    }

    public String getFile_path() {
        return file_path;
    }

    public String getLive_url() {
        return live_url;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getStage() {
        return stage;
    }

    public String getStage_name() {
        return stage_name;
    }

    public String getType_id_name() {
        return type_id_name;
    }

    /**
     * Compared as text, so "1" and 1 are not the same test.
     */
    public String getStudyStatus() {
        return studyStatus;
    }

    public String getExamStatus() {
        return examStatus;
    }

    public String getExamScore() {
        return examScore;
    }

    /**
     * Gives the collect id itself, e.g. 0 tests as not collected and 37 as collected with id 37.
     */
    public int getIsCollect() {
        return isCollect;
    }

    public int getIs_can_look() {
        return is_can_look;
    }

    /**
     * Unlike is_can_look and isShowExam, this flag is a string, so it is compared with "1", not
     * with the int 1.
     */
    public String getIsNeedLogin() {
        return isNeedLogin;
    }

    public int getIsShowExam() {
        return isShowExam;
    }

    public int getIsExistExam() {
        return isExistExam;
    }

    /**
     * A string like isNeedLogin, so the test is against "0", not 0.
     */
    public String getIs_download() {
        return is_download;
    }

    public String getCouseTeacherName() {
        return couseTeacherName;
    }

    public String getCouseTeacherRank() {
        return couseTeacherRank;
    }

    public String getCouseTeacherDesc() {
        return couseTeacherDesc;
    }

    public String getCouseTeacherPic() {
        return couseTeacherPic;
    }
}
