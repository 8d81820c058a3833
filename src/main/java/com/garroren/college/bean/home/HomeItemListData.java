package com.garroren.college.bean.home;

import com.garroren.college.bean.BannerBean;
import com.garroren.college.bean.CourseInfoBean;

import java.util.ArrayList;

/**
 * The row models of the home list. HomeIndexAdapter picks a row's view type from its class alone,
 * so the three title rows and the two grid rows are separate classes over a shared shape.
 */
public class HomeItemListData {

    //推荐广告
    public static class BannerData {
        private ArrayList<BannerBean> banners;

        public ArrayList<BannerBean> getBanners() {
            return banners;
        }

        public void setBanners(ArrayList<BannerBean> banners) {
            this.banners = banners;
        }
    }

    //分类
    public static class CategoryData {
        private ArrayList<CourseCategoryBean> categorys;

        public ArrayList<CourseCategoryBean> getCategorys() {
            return categorys;
        }

        public void setCategorys(ArrayList<CourseCategoryBean> categorys) {
            this.categorys = categorys;
        }
    }

    /**
     * A section title; an invisible one keeps its row but hides its layout.
     */
    public static class TitleData {
        private String id;
        private String name;
        private boolean visible;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }

    //新课程标题
    public static class Title1Data extends TitleData {
    }

    //精品课程标题
    public static class Title2Data extends TitleData {
    }

    //特色办学标题
    public static class Title3Data extends TitleData {
    }

    public static class GridData {
        private ArrayList<CourseInfoBean> rows;

        public ArrayList<CourseInfoBean> getRows() {
            return rows;
        }

        public void setRows(ArrayList<CourseInfoBean> rows) {
            this.rows = rows;
        }
    }

    //新课程
    public static class Grid1Data extends GridData {
    }

    //精品课程
    public static class Grid2Data extends GridData {
    }

    //特色办学
    public static class ListData {
        private ArrayList<SpecialBean> srows;

        public ArrayList<SpecialBean> getSrows() {
            return srows;
        }

        public void setSrows(ArrayList<SpecialBean> srows) {
            this.srows = srows;
        }
    }
}
