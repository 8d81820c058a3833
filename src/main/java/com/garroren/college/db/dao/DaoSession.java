/*
 * Holds one DAO per mapped entity table for a single database and registers each under its entity
 * class, so generic code can look a DAO up by class. Each DAO's config is cloned from a shared map
 * and given its own identity scope before the DAO is built, so sessions do not share cached
 * entities. clear() empties those scopes.
 */
package com.garroren.college.db.dao;

import android.database.sqlite.SQLiteDatabase;

import com.garroren.college.db.entity.DownCourseEntity;
import com.garroren.college.db.entity.DownloadFileEntity;
import com.garroren.college.db.entity.UserNameEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * @description  DaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DownloadFileEntityDao downloadFileEntityDao;

    private final UserNameEntityDao userNameEntityDao;

    private final DownCourseEntityDao downCourseEntityDao;

    private final DaoConfig downloadFileEntityDaoConfig;

    private final DaoConfig userNameEntityDaoConfig;

    private final DaoConfig downCourseEntityDaoConfig;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set below out of the shared config; the map must hold
        // an entry for each DAO class, or get returns null and the constructor fails.
        downloadFileEntityDaoConfig = daoConfigMap.get(DownloadFileEntityDao.class).clone();
        downloadFileEntityDaoConfig.initIdentityScope(type);

        userNameEntityDaoConfig = daoConfigMap.get(UserNameEntityDao.class).clone();
        userNameEntityDaoConfig.initIdentityScope(type);

        downCourseEntityDaoConfig = daoConfigMap.get(DownCourseEntityDao.class).clone();
        downCourseEntityDaoConfig.initIdentityScope(type);

        // The DAOs are built only after their configs have identity scopes, since each DAO takes
        // its config at construction.
        downloadFileEntityDao = new DownloadFileEntityDao(downloadFileEntityDaoConfig, this);
        userNameEntityDao = new UserNameEntityDao(userNameEntityDaoConfig, this);
        downCourseEntityDao = new DownCourseEntityDao(downCourseEntityDaoConfig, this);

        // registerDao maps each entity class to its DAO, which is the mapping getDao(Class)
        // consults.
        registerDao(DownloadFileEntity.class, downloadFileEntityDao);
        registerDao(UserNameEntity.class, userNameEntityDao);
        registerDao(DownCourseEntity.class, downCourseEntityDao);
    }

    /**
     * Drops cached entities from all three scopes, so later loads read fresh rows from the
     * database.
     */
    public void clear() {
        downloadFileEntityDaoConfig.getIdentityScope().clear();
        userNameEntityDaoConfig.getIdentityScope().clear();
        downCourseEntityDaoConfig.getIdentityScope().clear();
    }

    public DownloadFileEntityDao getDownloadFileEntityDao() {
        return downloadFileEntityDao;
    }

    public UserNameEntityDao getUserNameEntityDao() {
        return userNameEntityDao;
    }

    public DownCourseEntityDao getDownCourseEntityDao() {
        return downCourseEntityDao;
    }


}
