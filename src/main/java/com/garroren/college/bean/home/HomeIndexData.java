/*
 * Models the home index response: an int result code plus a nested payload that bundles an ad
 * entry, banners, course categories, two course groups and a special-course block. It overrides
 * getResult and getMsg from BaseResultBean, so shared result handling works on it, and getMsg
 * always returns an empty string.
 */
package com.garroren.college.bean.home;

import com.garroren.college.bean.BannerBean;
import com.garroren.college.bean.base.BaseResultBean;

import java.util.ArrayList;

public class HomeIndexData extends BaseResultBean {

    private int result;
    private HomeIndexReData reData;

    public void setResult(int result) {
        this.result = result;
    }

    public HomeIndexReData getReData() {
        return reData;
    }

    public void setReData(HomeIndexReData reData) {
        this.reData = reData;
    }


    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        return "";
    }

    /**
     * Each section is a separate field with no default, so any section that is never set reads
     * back as null. Callers should check each section before using it.
     */
    public static class HomeIndexReData{
        private AdUrlBean adUrl;
        /**
         * banner and category are concrete ArrayLists, so their setters need ArrayList arguments
         * rather than any List.
         */
        private ArrayList<BannerBean> banner;
        private ArrayList<CourseCategoryBean> category;
        /**
         * newCourse and perfectCourse share the CourseTypeBean type, so code written for one
         * applies to the other.
         */
        private CourseTypeBean newCourse;
        private CourseTypeBean perfectCourse;
        private CourseSpecialBean specialCourse;

        public AdUrlBean getAdUrl() {
            return adUrl;
        }

        public void setAdUrl(AdUrlBean adUrl) {
            this.adUrl = adUrl;
        }

        public ArrayList<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(ArrayList<BannerBean> banner) {
            this.banner = banner;
        }

        public ArrayList<CourseCategoryBean> getCategory() {
            return category;
        }

        public void setCategory(ArrayList<CourseCategoryBean> category) {
            this.category = category;
        }

        public CourseTypeBean getNewCourse() {
            return newCourse;
        }

        public void setNewCourse(CourseTypeBean newCourse) {
            this.newCourse = newCourse;
        }

        public CourseTypeBean getPerfectCourse() {
            return perfectCourse;
        }

        public void setPerfectCourse(CourseTypeBean perfectCourse) {
            this.perfectCourse = perfectCourse;
        }

        public CourseSpecialBean getSpecialCourse() {
            return specialCourse;
        }

        public void setSpecialCourse(CourseSpecialBean specialCourse) {
            this.specialCourse = specialCourse;
        }
    }
}
