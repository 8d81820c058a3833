/*
 * Holds one course category as an id and a name, both strings, and makes it Parcelable so it can
 * move between Android components. The only constructor reads from a Parcel, so instances come
 * through CREATOR or from subclasses.
 */
package com.garroren.college.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseCategoryBean implements Parcelable {

    private String cateId;      //	分类ID
    private String cateName;    //	分类名称

    /**
     * Reads cateId and then cateName, the same order writeToParcel writes them. Swapping either
     * side would put the name into the id field.
     */
    protected CourseCategoryBean(Parcel in) {
        this.cateId  = in.readString();
        this.cateName  = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cateId);
        dest.writeString(this.cateName);
    }

    @Override
    public int describeContents(){
        return 0;
    }

    public static final Creator<CourseCategoryBean> CREATOR = new Creator<CourseCategoryBean>(){
        @Override
        public CourseCategoryBean createFromParcel(Parcel in) {
            return new CourseCategoryBean(in);
        }

        @Override
        public CourseCategoryBean[] newArray(int size) {
            return new CourseCategoryBean[size];
        }
    };

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }


}
