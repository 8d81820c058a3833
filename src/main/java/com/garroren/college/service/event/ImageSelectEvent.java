/*
 * Carries the result of picking images: a list of path strings, a type code saying which screen
 * asked, and a flag for whether the image should be cropped. Senders choose one of three
 * constructors depending on whether they set type, crop or both. Fields a constructor leaves out
 * keep their defaults of 0, false or null. Name and duration can only be set through their
 * setters.
 */
package com.garroren.college.service.event;

import java.util.ArrayList;

/**
 * 选择图片事件
 */

public class ImageSelectEvent {

    //发帖图片
    public static final int SELECT_TYPE1 = 1;
    //背景图片
    public static final int SELECT_TYPE2 = 2;
    //讲解图片
    public static final int SELECT_TYPE3 = 3;
    //操作类型
    private int type;
    //修改密码取相册
    public static final int SELECT_TYPE4 = 4;
    //编辑简历用户头像
    public static final int SELECT_TYPE5 = 5;

    /**
     * Picked image paths, stored by reference, so sender and receiver share the same list object.
     */
    private ArrayList<String> list;
    /**
     * 是否剪辑图片
     */
    private boolean crop;
    //图片地址
    private String name;
    //课程时长
    private int duration;

    public ArrayList<String> getList() {
        return list;
    }

    public void setList(ArrayList<String> list) {
        this.list = list;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public ImageSelectEvent() {
    }

    //选择相册
    public ImageSelectEvent(ArrayList<String> list, int type) {
        this.list = list;
        this.type = type;
    }

    //获取图片地址
    public ImageSelectEvent(ArrayList<String> list, boolean crop) {
        this.list = list;
        this.crop = crop;
    }

    //获取图片地址
    public ImageSelectEvent(ArrayList<String> list, boolean crop, int type) {
        this.list = list;
        this.crop = crop;
        this.type = type;

    }
}
