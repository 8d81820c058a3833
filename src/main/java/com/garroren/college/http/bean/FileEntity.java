/*
 * Once the constructor sets the name, path and type, the class offers no setters, so these three
 * values stay fixed for the life of the object.
 */
package com.garroren.college.http.bean;

/**
 * 上传的文件：文件名、本地路径、类型
 */
public class FileEntity {
    private String fileName;
    private String filePath;
    private String fileType;

    public FileEntity(String fileName, String filePath, String fileType) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileType = fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileType() {
        return fileType;
    }
}
