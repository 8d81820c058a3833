/*
 * Static facade over one DownCourseDBManager for DownCourseEntity rows, forwarding each call and
 * returning the manager's result unchanged. Paged reads share a fixed page size, and
 * updateAllDownState rewrites the course state of the rows the manager reports, then saves them in
 * one batch.
 */
package com.garroren.college.utils;

import com.garroren.college.db.DownCourseDBManager;
import com.garroren.college.db.entity.DownCourseEntity;
import com.garroren.college.log.LogUtils;

import java.util.List;

/**
 * 下载课程数据库操作
 */
public class CourseDownUtil {

    /**
     * Created once when the class loads and shared by every method, so all callers go through the
     * same manager instance.
     */
    private  static DownCourseDBManager<DownCourseEntity> dao=new DownCourseDBManager<DownCourseEntity>(DownCourseEntity.class);

    /**
     * Rows per page for both readCompleList and readDowningList; changing it moves page boundaries
     * for both lists.
     */
    private final static int pageSize=12;


    public static boolean addDownCourse(DownCourseEntity downCourse){
        return dao.addDownCourse(downCourse);
    }

    public static DownCourseEntity getDownCourse(String CourseId,String userid){
        // Filters by user as well as course id; the single-argument overload below has no user
        // filter.
        return dao.readCourseById(CourseId,userid);
    }

    public static DownCourseEntity getDownCourse(String courseId){
        return dao.readCourseById(courseId);
    }



    public static DownCourseEntity getDownCourseByDownId(String downid,String userid){
        return dao.readCourseByDownId(downid,userid);
    }

    public static DownCourseEntity getDownCourseByLiveId(String liveId){
        return dao.readCourseByLiveId(liveId);
    }

    public static boolean updateDownCourse(DownCourseEntity courseEntity){
        return dao.update(courseEntity);
    }

    public static boolean deleteDownCourseById(String courseId){
        return dao.deleteCourseID(courseId);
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
        // Takes the rows from getAllDownState and sets each one's course state to the string 3 in
        // memory. It then saves the whole list with one manager call, and a null list is passed to
        // the manager as is.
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
        return dao.updateAllDownState(states);
    }



}
