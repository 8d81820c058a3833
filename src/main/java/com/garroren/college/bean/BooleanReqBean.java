/*
 * Holds an integer result code and a string payload, and writes both to an Android Parcel and
 * reads them back through CREATOR, so the object can be passed between components. getMsg always
 * returns an empty string.
 */
package com.garroren.college.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.garroren.college.bean.base.BaseResultBean;

public class BooleanReqBean extends BaseResultBean implements Parcelable {
    private int result;
    private String reData;

    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        return "";
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getReData() {
        return reData;
    }

    public void setReData(String reData) {
        this.reData = reData;
    }

    /**
     * Reads result before reData, the same order writeToParcel writes them. Parcel values carry no
     * names, so changing one order without the other would hand each field the wrong data.
     */
    protected BooleanReqBean(Parcel in) {
        result = in.readInt();
        reData = in.readString();
    }

    public static final Creator<BooleanReqBean> CREATOR = new Creator<BooleanReqBean>() {
        @Override
        public BooleanReqBean createFromParcel(Parcel in) {
            return new BooleanReqBean(in);
        }

        @Override
        public BooleanReqBean[] newArray(int size) {
            return new BooleanReqBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(result);
        dest.writeString(reData);
    }
}
