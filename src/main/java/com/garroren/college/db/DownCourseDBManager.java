/*
 * Builds course-download queries over table_down_course on top of BaseDbOperate, each method
 * adding where conditions to a fresh QueryBuilder and handing it to findSingleData, findDataList
 * or delete. Conditions passed together to where are combined with AND. The columns named come
 * from DownCourseEntityDao, so the queries only work when T is the entity mapped to that table.
 * Single-row reads return null on no match, on several matches or on error; list reads return an
 * empty list instead.
 */
package com.garroren.college.db;

import com.garroren.college.db.dao.DownCourseEntityDao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * @description  数据库操作
 */
public class DownCourseDBManager<T> extends BaseDbOperate<T, Long> {


    public DownCourseDBManager(Class<T> cla) {
        super(cla);
    }

    //-----------------------------课程读取--------------------------------------------//

    /**
     * 课程ID查询数据
     *
     * @param cId 课程ID
     */
    public T readCourseById(String cId, String uId) {

        QueryBuilder<T> queryBuilder = getQueryBuilder();
        queryBuilder.where(DownCourseEntityDao.Properties.CourseId.eq(cId), DownCourseEntityDao.Properties.UserId.eq(uId));
        return findSingleData(queryBuilder);
    }

    /**
     * 课程ID查询数据
     *
     * @param cId 课程ID
     */
    public T readCourseById(String cId) {

        // Without the user filter, a course stored for two users makes unique() throw, so this
        // returns null rather than either row.
        QueryBuilder<T> queryBuilder = getQueryBuilder();
        queryBuilder.where(DownCourseEntityDao.Properties.CourseId.eq(cId));
        return findSingleData(queryBuilder);
    }

    /**
     * 根据下载Id查询下载的课程
     *
     * @param id 下载Id
     * @param uId
     * @return
     */
    public T readCourseByDownId(String id, String uId) {

        QueryBuilder<T> queryBuilder = getQueryBuilder();
        queryBuilder.where(DownCourseEntityDao.Properties.DownLoadId.eq(id),DownCourseEntityDao.Properties.UserId.eq(uId));
        return findSingleData(queryBuilder);

    }

    /**
     * 根据LiveID查询数据
     */
    public T readCourseByLiveId(String liveId) {

        QueryBuilder<T> queryBuilder = getQueryBuilder();
        queryBuilder.where(DownCourseEntityDao.Properties.LiveId.eq(liveId));
        return findSingleData(queryBuilder);

    }

    /**
     * 查询所有课程
     *
     */
    public List<T> readAllCourse() {
        // Returns null if loading fails, unlike the filtered list reads, which return an empty
        // list.
        return findAll();
    }

    /**
     * 分页查询完成的课程
     *
     * @param uId
     * @return
     */
    public List<T> readCompleteCourse(String uId, int offset, int pageSize) {

        QueryBuilder<T> queryBuilder = getQueryBuilder();
        // offset is a page index, not a row count: offset 2 with pageSize 10 skips 2 × 10 = 20
        // rows and returns rows 21 to 30.
        queryBuilder.where(DownCourseEntityDao.Properties.UserId.eq(uId), DownCourseEntityDao.Properties.CourseState.eq("1")).offset(offset * pageSize).limit(pageSize);
        return findDataList(queryBuilder);
    }

    /**
     * 查询所有完成的课程
     *
     * @param uId
     * @return
     */
    public List<T> readAllCompleteCourse(String uId) {

        QueryBuilder<T> queryBuilder = getQueryBuilder();
        queryBuilder.where(DownCourseEntityDao.Properties.UserId.eq(uId), DownCourseEntityDao.Properties.CourseState.eq("1"));
        return findDataList(queryBuilder);
    }

    /**
     * 分页查询下载中的课程
     *
     * @param uId
     * @return
     */
    public List<T> readDowningCourse(String uId, int offset, int pageSize) {

        QueryBuilder<T> queryBuilder = getQueryBuilder();
        // Matches states "2" through "5" with the same paging rule as above; rows in state "1" are
        // left out.
        queryBuilder.where(DownCourseEntityDao.Properties.UserId.eq(uId), DownCourseEntityDao.Properties.CourseState.in("2", "3", "4", "5")).offset(offset * pageSize).limit(pageSize);
        return findDataList(queryBuilder);
    }


    /**
     * 添加下载
     *
     * @param downCourseEntity
     * @return
     */
    public boolean addDownCourse(T downCourseEntity) {
        // Goes through insert, so a course whose id already exists is not overwritten and false is
        // returned.
        return insert(downCourseEntity);
    }

    //-----------------------------课程更新--------------------------------------------//

    /***
     * 更新课程下载信息
     *
     * @param courseUpdata
     * @return
     */
    public boolean updateData(T courseUpdata) {

        return update(courseUpdata);
    }

    //-----------------------------课程删除--------------------------------------------//

    /**
     * 根据课程ID删除
     *
     * @param cId
     * @return
     */
    public boolean deleteCourseID(String cId) {
        QueryBuilder<T> queryBuilder = getQueryBuilder();
        queryBuilder.where(DownCourseEntityDao.Properties.CourseId.eq(cId));
        // Removes every row for this course ID whatever its user, and leaves cached entities in
        // place as delete does.
        return delete(queryBuilder);
    }

    /**
     * 删除所有课程
     *
     * @return
     */
    public boolean deleteAllCourse() {

        return deleteAll();
    }

    /**
     * 删除无用得空课程
     */
    public boolean deleteNoUseCourse() {

        QueryBuilder<T> queryBuilder = getQueryBuilder();
        // Matches only rows where DOWN_LOAD_ID is NULL, which bindValues stores whenever the
        // entity's downLoadId is null.
        queryBuilder.where(DownCourseEntityDao.Properties.DownLoadId.isNull());
        return delete(queryBuilder);
    }

    /**
     * 获取所有下载中的数据
     *
     * @return
     */
    public List<T> getAllDownState() {
        QueryBuilder<T> queryBuilder = getQueryBuilder();
        // Only state "2" is matched, a narrower set than the "2" to "5" of readDowningCourse, with
        // no user filter or paging.
        queryBuilder.where(DownCourseEntityDao.Properties.CourseState.eq("2"));
        return findDataList(queryBuilder);
    }

    /**
     * 改变下载状态
     *
     * @return
     */
    public boolean updateAllDownState(Iterable<T> list) {

        // Delegates to updateState, so either all entities are updated in one transaction or none
        // are.
        return updateState(list);
    }
}
