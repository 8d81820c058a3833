package com.garroren.college.enums.db;

import com.garroren.college.db.base.BaseDbEntity;
import com.garroren.college.db.entity.DownloadFileEntity;

/**
 * Tables emptied when the cache is cleared; each value names the entity class whose Dao holds it.
 * Downloaded courses are cleared on their own, and the saved login names are kept.
 */
public enum DbClearableEnum {
    DOWNLOAD_FILE(DownloadFileEntity.class);//下载文件记录

    private final Class<?> dao;

    DbClearableEnum(Class<?> dao) {
        this.dao = dao;
    }

    @SuppressWarnings("unchecked")
    public Class<BaseDbEntity> getDao() {
        return (Class<BaseDbEntity>) dao;
    }
}
