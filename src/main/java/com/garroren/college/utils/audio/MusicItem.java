/*
 * Holds the fields of one audio entry. Only the title, duration and path have getters; the rest
 * are reachable only through toString.
 */
package com.garroren.college.utils.audio;

/**
 * 设备上的一条音频（MusicLoader 从 MediaStore 读取）
 */
public class MusicItem {
    private String id;
    private String title;
    //时长（毫秒）
    private int duration;
    /**
     * The size is stored as a string, not a number.
     */
    private String size;
    //文件路径
    private String url;
    //所在目录名
    private String file;
    private String album;
    private String artist;

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    @Override
    public String toString() {
        // Lists every field, including those without getters, which makes this the only way to
        // read them out.
        return "MusicItem{id=" + id + ", title=" + title + ", duration=" + duration + ", size=" + size
                + ", url=" + url + ", file=" + file + ", album=" + album + ", artist=" + artist + "}";
    }
}
