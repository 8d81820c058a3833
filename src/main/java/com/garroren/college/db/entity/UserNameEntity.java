/*
 * Plain record of one saved account name, read and written by UserNameEntityDao.
 */
package com.garroren.college.db.entity;

import com.garroren.college.db.base.BaseDbEntity;

/**
 * 登录过的账号名（表 table_user_name）
 */
public class UserNameEntity extends BaseDbEntity {

    /**
     * Null until the DAO inserts the row and writes the new id back.
     */
    private Long id;
    private String name;

    public UserNameEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
