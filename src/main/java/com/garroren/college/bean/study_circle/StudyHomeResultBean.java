package com.garroren.college.bean.study_circle;

import com.garroren.college.bean.BannerBean;
import com.garroren.college.bean.base.BaseResultBean;

import java.util.List;

/**
 * Study circle home: the banner, one page of the newest articles of the user's circles, and the
 * count of unread notices for the title bar.
 */
public class StudyHomeResultBean extends BaseResultBean {
    private int result;
    private ReDataBean reData;

    @Override
    public int getResult() {
        return result;
    }

    /**
     * An empty page is the end of the list, so the screen stops loading more (or shows its empty
     * text when nothing was loaded).
     */
    @Override
    public int getListSize() {
        if (reData == null || reData.rows == null || reData.rows.isEmpty()) {
            return 0;
        }
        return super.getListSize();
    }

    @Override
    public String getMsg() {
        return null;
    }

    public ReDataBean getReData() {
        return reData;
    }

    public static class ReDataBean {
        private List<BannerBean> banner;
        private List<StudyArticleListBean> rows;
        private String userMsgCount;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<StudyArticleListBean> getRows() {
            return rows;
        }

        public String getUserMsgCount() {
            return userMsgCount;
        }
    }
}
