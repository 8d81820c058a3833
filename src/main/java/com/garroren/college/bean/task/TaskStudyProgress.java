/*
 * Holds two counts, items studied and total items, as a TaskParentClass subtype; the two-argument
 * constructor sets both, and the empty one leaves each at 0 until its setter runs.
 */
package com.garroren.college.bean.task;

public class TaskStudyProgress extends TaskParentClass{
    private int studyItem;	//当前学习进度
    private int totalItem;	//任务总条目

    public TaskStudyProgress(){}

    public TaskStudyProgress(int studyItem, int totalItem) {
        this.studyItem = studyItem;
        this.totalItem = totalItem;
    }

    public int getStudyItem() {
        return studyItem;
    }

    public void setStudyItem(int studyItem) {
        this.studyItem = studyItem;
    }

    public int getTotalItem() {
        return totalItem;
    }

    public void setTotalItem(int totalItem) {
        this.totalItem = totalItem;
    }
}
