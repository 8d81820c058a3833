/*
 * Wraps one greenDAO DAO, looked up by entity class from the application's DaoSession, behind
 * simple insert, delete, update and query methods. Subclasses get a QueryBuilder from
 * getQueryBuilder, add where clauses, and pass it to delete, exists, findSingleData or
 * findDataList. Write methods turn library exceptions into a boolean result, so callers check the
 * return value rather than catching. Read methods return null or an empty list on failure; findAll
 * returns null only when loadAll throws.
 */
package com.garroren.college.db;

import android.database.sqlite.SQLiteDatabase;

import com.garroren.college.MyApplication;
import com.garroren.college.log.LogUtils;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.query.CountQuery;
import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @description  数据库操作基类
 */
public class BaseDbOperate<T, K> {


    /**
     * 使用AppComponent中提供的DaoSession获取的Dao
     */

    public final AbstractDao<T, K> dao;

    /**
     * cla must be an entity class the session has registered a DAO for, or greenDAO's getDao
     * throws. The cast is unchecked, so nothing here checks that K matches the DAO's key type.
     */
    public BaseDbOperate(Class<T> cla) {
        dao = (AbstractDao<T, K>) MyApplication.app.getAppComponent().getDaoSession().getDao(cla);
    }

    public SQLiteDatabase getDatabase() {
        return dao.getDatabase();
    }

    /**
     * Each call returns a new builder, so conditions added for one query do not carry over to the
     * next.
     */
    public QueryBuilder<T> getQueryBuilder() {
        return dao.queryBuilder();
    }

    public AbstractDao<T, K> getDao() {
        return dao;
    }

    //-----------------------------------------增删改查操作---------------------------------------//

    //------------------增----------//

    public boolean insertInTx(Iterable<T> entities) {

        boolean flagResult = false;
        try {
            // insertInTx runs every insert in one transaction; if any row fails, the transaction
            // is not committed and false is returned.
            dao.insertInTx(entities);
            flagResult = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flagResult;
    }

    //------------------删----------//

    public boolean deleteAll() {
        boolean flagResult = false;
        try {
            // Removes every row of the DAO's table and clears the DAO's cached entities along with
            // them.
            dao.deleteAll();
            flagResult = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return flagResult;
    }

    public boolean deleteByKey(K key) {
        boolean flagResult = false;
        try {
            // Deleting a key that has no row raises no exception, so this still returns true.
            dao.deleteByKey(key);
            flagResult = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flagResult;
    }


    public boolean delete(QueryBuilder<T> queryBuilder) throws RuntimeException {
        boolean flagResult = false;

        try {
            // buildDelete turns the builder's where clauses into one DELETE statement; a builder
            // with no where clause matches all rows.
            DeleteQuery<T> bd = queryBuilder.buildDelete();
            // Deletes in SQL without removing matching objects from the identity scope, so
            // entities loaded earlier stay cached. Any exception yields false and is not logged.
            bd.executeDeleteWithoutDetachingEntities();
            flagResult = true;

        } catch (Exception e) {

        }

        return flagResult;
    }

    //------------------改----------//

    public boolean update(T data) throws RuntimeException {
        boolean flagResult = false;

        try {
            // The row is matched by the entity's key; greenDAO rejects an entity with a null key,
            // and that also ends as false here.
            dao.update(data);
            flagResult = true;
        } catch (Exception e) {
            e.printStackTrace();
        }


        return flagResult;

    }

    public boolean updateState(Iterable<T> state) throws RuntimeException {
        boolean flagResult = false;
        try {
            // All updates run in one transaction, so a failure on any entity leaves none of them
            // written.
            dao.updateInTx(state);
            flagResult = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return flagResult;

    }

    public boolean insert(T data) throws RuntimeException {

        boolean flagResult = false;

        try {

            // A key that already exists violates the primary key and makes this return false; a
            // null key lets SQLite assign one, which is written back to the entity.
            dao.insert(data);
            flagResult = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return flagResult;

    }

    public boolean insertOrReplace(T data) throws RuntimeException {

        boolean flagResult = false;

        try {

            // Overwrites any row with the same key instead of failing.
            dao.insertOrReplace(data);
            flagResult = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return flagResult;

    }

    //-----------------查-----------//

    /**
     * 判断是否存在记录
     *
     * @param queryBuilder
     * @return
     */
    public boolean exists(QueryBuilder<T> queryBuilder) {
        boolean flagResult = false;
        try {
            CountQuery<T> query = queryBuilder.buildCount();
            // A failed count also leaves false, so callers cannot tell an error from no matching
            // rows.
            if (query.count() > 0)
                flagResult = true;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return flagResult;
    }


    /**
     * 查询功能获取单条
     *
     * @param queryBuilder
     * @return
     */
    public T findSingleData(QueryBuilder<T> queryBuilder) {
        T t = null;
        try {
            // unique() gives null when nothing matches and throws when more than one row matches;
            // that exception is logged here and also ends as null.
            t = queryBuilder.unique();
        } catch (Exception e) {
            LogUtils.printTagLuo("查询单条记录错误：" + e.getMessage());
        }

        return t;
    }

    /***
     *  查询功能获取多条
     *
     * @param queryBuilder
     **/
    public synchronized List<T> findDataList(QueryBuilder<T> queryBuilder) {
        // Falls back to an empty list if list() throws or returns null, so callers never get
        // null.
        List<T> list = null;
        // The synchronized lock is on this instance and covers only this method, so other methods
        // on the same object can run alongside it.
        try {
            list = queryBuilder.list();
            if (list == null) {
                // Collections.emptyList() cannot be modified, while the error path below returns a
                // modifiable ArrayList.
                list = Collections.emptyList();
            }
        } catch (Exception e) {
            LogUtils.printTagLuo("查询多条记录错误：" + e.getMessage());
            list = new ArrayList<>();
        }

        return list;

    }

    /***
     * 查询所有数据
     *
     * @return
     */
    public List<T> findAll() {

        List<T> list = null;

        try {
            // Loads every row of the table; unlike findDataList, a failure leaves list null and
            // null is returned.
            list = dao.loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;

    }
}
