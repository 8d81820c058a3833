/*
 * Holds the server endpoint URLs used for requests. Each is built once, at class initialisation,
 * by appending a path to one shared base string.
 */
package com.garroren.college.utils;

public class UrlHelper {
    /**
     * Each endpoint below is concatenated from this value when the class loads, so reassigning it
     * later leaves them unchanged.
     */
    private static String BASE_URL_PHP = "http://college.example/";//正式
    public static String user_Home = BASE_URL_PHP + "mobi/user-Home";//首页课程
    public static String course_list= BASE_URL_PHP + "mobi/Course/list";//课程库
    public static String course_category= BASE_URL_PHP + "mobi/Course/category";//课程库
    /**
     * This is the only entry that ends with a query separator, so parameters appended straight
     * after it form the query string.
     */
    public static String loginByPhoneNum = BASE_URL_PHP + "mobi/Login?";//登录
    public static String versionCheck  = BASE_URL_PHP + "mobi/version-Update";//版本检测更新url
    public static String person_infos = BASE_URL_PHP + "mobi/user-Info";//个人信息
    public static String courseDetail =BASE_URL_PHP + "mobi/Course/detail";//课程详情
    public static String loginout=BASE_URL_PHP + "mobi/login-out";//用户登出接口
    public static String courseAddCollect=BASE_URL_PHP + "mobi/Add-Collect-Course";//收藏课程
    public static String courseCollectList=BASE_URL_PHP + "mobi/course-collect/list";//课程收藏列表
    public static String courseCollectDelete=BASE_URL_PHP + "mobi/course-collect/delete";//删除课程收藏

}
