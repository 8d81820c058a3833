/*
 * Holds one topic as six strings: id, name, description, a list image, a detail image and a detail
 * web address. It is Parcelable, writing and reading the six strings in a fixed order, so a topic
 * can be passed between Android components. The only constructor takes a Parcel, so instances come
 * from CREATOR or from subclasses.
 */
package com.garroren.college.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

public class SpecialBean implements Parcelable {

    private String specialId;       //	专题ID
    private String specialName;     //	专题名称
    private String specialDesc;     //	专题介绍
    private String specialImg;      //	专题列表页图片
    private String detailImg;       //	专题详情页图片
    private String detailWebUrl;

    /**
     * Reads the six strings in the order writeToParcel writes them. A new field must be added at
     * the same position on both sides, or every later field shifts.
     */
    protected SpecialBean(Parcel in) {
        this.specialId  = in.readString();
        this.specialName  = in.readString();
        this.specialDesc  = in.readString();
        this.specialImg  = in.readString();
        this.detailImg  = in.readString();
        this.detailWebUrl  = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.specialId);
        dest.writeString(this.specialName);
        dest.writeString(this.specialDesc);
        dest.writeString(this.specialImg);
        dest.writeString(this.detailImg);
        dest.writeString(this.detailWebUrl);
    }

    @Override
    public int describeContents(){
        return 0;
    }

    /**
     * Android finds CREATOR by name when it rebuilds the object from a Parcel. newArray returns an
     * array of nulls of the given size.
     */
    public static final Creator<SpecialBean> CREATOR = new Creator<SpecialBean>(){
        @Override
        public SpecialBean createFromParcel(Parcel in) {
            return new SpecialBean(in);
        }

        @Override
        public SpecialBean[] newArray(int size) {
            return new SpecialBean[size];
        }
    };

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public String getSpecialName() {
        return specialName;
    }

    public void setSpecialName(String specialName) {
        this.specialName = specialName;
    }

    public String getSpecialDesc() {
        return specialDesc;
    }

    public void setSpecialDesc(String specialDesc) {
        this.specialDesc = specialDesc;
    }

    public String getSpecialImg() {
        return specialImg;
    }

    public void setSpecialImg(String specialImg) {
        this.specialImg = specialImg;
    }

    public String getDetailImg() {
        return detailImg;
    }

    public void setDetailImg(String detailImg) {
        this.detailImg = detailImg;
    }

    public String getDetailWebUrl() {
        return detailWebUrl;
    }

    public void setDetailWebUrl(String detailWebUrl) {
        this.detailWebUrl = detailWebUrl;
    }
}
