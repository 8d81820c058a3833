package com.garroren.college.utils;

import com.garroren.college.db.DownCourseDBManager;
import com.garroren.college.db.entity.DownCourseEntity;
import com.garroren.college.log.LogUtils;

import java.util.List;

/**
 * 下载课程数据库操作
 */
public class CourseDownUtil {

    private  static DownCourseDBManager<DownCourseEntity> dao=new DownCourseDBManager<DownCourseEntity>(DownCourseEntity.class);

    private final static int pageSize=12;


    public static boolean addDownCourse(DownCourseEntity downCourse){
        boolean b=false;
        b=dao.addDownCourse(downCourse);

        return b;
    }

    public static DownCourseEntity getDownCourse(String CourseId,String userid){
        DownCourseEntity course=null;
        course=dao.readCourseById(CourseId,userid);
        return  course;
    }

    public static DownCourseEntity getDownCourse(String courseId){
        DownCourseEntity course=null;
        course=dao.readCourseById(courseId);
        return  course;
    }



    public static DownCourseEntity getDownCourseByDownId(String downid,String userid){
        DownCourseEntity course=null;
        course=dao.readCourseByDownId(downid,userid);
        return  course;
    }

    public static DownCourseEntity getDownCourseByLiveId(String liveId){
        DownCourseEntity course=null;
        course=dao.readCourseByLiveId(liveId);
        return  course;
    }

    public static boolean updateDownCourse(DownCourseEntity courseEntity){
        boolean b=false;
        b=dao.update(courseEntity);
        return  b;
    }

    public static boolean deleteDownCourseById(String courseId){
        boolean b=false;
        b =  dao.deleteCourseID(courseId);
        return b;
    }

    public  static boolean deleteAllDownCourse(){
        boolean b=dao.deleteAllCourse();
        return  b;
    }


    public  static  boolean deleteNoUseData(){
        boolean b=dao.deleteNoUseCourse();
        return b;
    }


    /***
     * 读取已完成课程列表
     * @param userId
     * @param pageIndex
     * @return
     */
    public static List<DownCourseEntity> readCompleList(String userId,int pageIndex){
        List<DownCourseEntity> list=dao.readCompleteCourse(userId,pageIndex,pageSize);
        return list;
    }


    public static List<DownCourseEntity> readAllCompleList(String userId){

        List<DownCourseEntity> list=dao.readAllCompleteCourse(userId);

        return list;
    }



    public static List<DownCourseEntity> readAllList(){

        List<DownCourseEntity> list=dao.findAll();

        return list;
    }


    /**
     * 读取没下载完成、出错、取消下载的新课程列表
     * @param userId
     * @param pageIndex
     * @return
     */
    public static List<DownCourseEntity>  readDowningList(String userId,int pageIndex){
        List<DownCourseEntity> list = dao.readDowningCourse(userId,pageIndex,pageSize);
        return list;
    }

    public static boolean updateAllDownState(){
        boolean b=false;
        List<DownCourseEntity> states=dao.getAllDownState();
        if (states!=null){
            LogUtils.printTagLuo("所有条数："+states.size());
        }
        if (states!=null&&states.size()>0){
            for (int i = 0; i <states.size() ; i++) {
                states.get(i).setCourseState("3");
            }
            LogUtils.printTagLuo("更新下载状态条数："+states.size());
        }
        b=dao.updateAllDownState(states);
        return b;
    }



}
