/*
 * Holds an integer result code and a string payload, and writes both to an Android Parcel and
 * rebuilds them through CREATOR. getMsg always returns an empty string.
 */
package com.garroren.college.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.garroren.college.bean.base.BaseResultBean;

public class CourseExamComment extends BaseResultBean implements Parcelable {

    private int result;
    private String reData;

    /**
     * Reads result then reData, the same order writeToParcel writes them. This is the only
     * constructor declared here, so any change to the field list must be made in both places.
     */
    protected CourseExamComment(Parcel in) {
        result = in.readInt();
        reData = in.readString();
    }

    public static final Creator<CourseExamComment> CREATOR = new Creator<CourseExamComment>() {
        @Override
        public CourseExamComment createFromParcel(Parcel in) {
            return new CourseExamComment(in);
        }

        @Override
        public CourseExamComment[] newArray(int size) {
            return new CourseExamComment[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(result);
        dest.writeString(reData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String getMsg() {
        return "";
    }

    public String getReData() {
        return reData;
    }

    public void setReData(String reData) {
        this.reData = reData;
    }

}
