/*
 * Fixes the key type to Long and adds a lookup returning the single row whose Url column equals
 * the given value, using the download-file DAO's Url property.
 */
package com.garroren.college.db;

import com.garroren.college.db.dao.DownloadFileEntityDao;

import de.greenrobot.dao.query.QueryBuilder;

/**
 * @description  数据库操作
 */
public class DBManager<T> extends BaseDbOperate<T, Long> {


    public DBManager(Class<T> cla) {
        super(cla);
    }


    /**
     * 根据Url查询数据
     *
     * @param url
     * @return
     */
    public T findByUrl(String url) {

        QueryBuilder<T> queryBuilder = getQueryBuilder();
        queryBuilder.where(DownloadFileEntityDao.Properties.Url.eq(url));
        return findSingleData(queryBuilder);


    }
}
