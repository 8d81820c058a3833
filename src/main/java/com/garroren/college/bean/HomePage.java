/*
 * Holds a home page response: a numeric result code and, under reData, a pager with the total page
 * count, a list of banner image URLs and a list of course rows, each with an id, title, cover
 * image and a type number. Every class here has getters only, with no setters or constructors, so
 * any list or nested object it returns may be null if it was never assigned.
 */
package com.garroren.college.bean;

import java.util.List;

public class HomePage {

    private int result;

    public int getResult() {
        return result;
    }

    public ReDataEntity getReData() {
        return reData;
    }

    private ReDataEntity reData;

    public static class ReDataEntity {

        private PagerEntity pager;

        private List<RowsEntity> rows;
        private List<BannerEntity> banner;

        public PagerEntity getPager() {
            return pager;
        }

        public List<BannerEntity> getBanner() {
            return banner;
        }

        public List<RowsEntity> getRows() {
            return rows;
        }

        public static class PagerEntity {
            /**
             * Number of pages the server reports; a caller can compare its own page number against
             * it to tell whether the last page has been reached.
             */
            private int totalPager;

            public int getTotalPager() {
                return totalPager;
            }
        }

        public static class BannerEntity {
            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }
        }

        public static class RowsEntity {
            private String id;
            private String course_title;
            private String cover_img;
            private int courseType;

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
        }
    }
}
