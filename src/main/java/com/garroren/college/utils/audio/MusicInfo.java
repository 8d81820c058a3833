/*
 * Groups audio items under one directory, with a name, an id and a growing list whose size gives
 * the item count.
 */
package com.garroren.college.utils.audio;

import java.util.ArrayList;

/**
 * 一个音频目录：目录名和其中的音频
 */
public class MusicInfo {
    private int id;
    private String name;
    /**
     * Starts empty, so a new directory reports a count of 0 until items are added.
     */
    private ArrayList<MusicItem> audioList = new ArrayList<>();

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void addItem(MusicItem item) {
        audioList.add(item);
    }

    /**
     * Returns the live list, so edits by the caller change this directory's contents and its
     * count.
     */
    public ArrayList<MusicItem> getAudioList() {
        return audioList;
    }

    //目录中的音频数
    public int getCount() {
        return audioList.size();
    }
}
