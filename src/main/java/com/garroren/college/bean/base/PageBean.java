/*
 * Holds three paging counts and can be sent through a Parcel. Its only constructor reads from a
 * Parcel, so code never builds one with the new keyword. The counts are written and read as three
 * ints in one fixed order.
 */
package com.garroren.college.bean.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分页信息：当前页、总页数、总条数
 */
public class PageBean implements Parcelable {
    private int curpage;
    private int totalPage;
    private int totalItems;

    /**
     * Reads curpage, totalPage, totalItems in the order writeToParcel writes them; a change in one
     * place needs the same change in the other.
     */
    protected PageBean(Parcel in) {
        curpage = in.readInt();
        totalPage = in.readInt();
        totalItems = in.readInt();
    }

    /**
     * Parcel finds this field by name when rebuilding a PageBean, so it must stay public, static,
     * final and named CREATOR.
     */
    public static final Creator<PageBean> CREATOR = new Creator<PageBean>() {
        @Override
        public PageBean createFromParcel(Parcel in) {
            return new PageBean(in);
        }

        @Override
        public PageBean[] newArray(int size) {
            return new PageBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(curpage);
        dest.writeInt(totalPage);
        dest.writeInt(totalItems);
    }

    public int getCurpage() {
        return curpage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalItems() {
        return totalItems;
    }
}
