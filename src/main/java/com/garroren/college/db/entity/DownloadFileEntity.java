package com.garroren.college.db.entity;

import com.garroren.college.db.base.BaseDbEntity;

/**
 * 已下载文件记录（表 table_download_file）：url 为文件地址的 MD5，file_path 为本地路径
 */
public class DownloadFileEntity extends BaseDbEntity {

    /**
     * Stays null until DownloadFileEntityDao inserts the row and writes the row id back.
     */
    private Long id;
    /**
     * The table stores this as a UNIQUE column, so each value maps to one row.
     */
    private String url;
    private String file_path;

    public DownloadFileEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }
}
