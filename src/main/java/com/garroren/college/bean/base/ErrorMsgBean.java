/*
 * Carries an error record made of a number and three strings, and lets Android pass it between
 * components as a Parcel. The only constructor is the protected Parcel one, so instances come
 * through CREATOR or from subclasses, and the setters adjust fields afterwards.
 */
package com.garroren.college.bean.base;

import android.os.Parcel;
import android.os.Parcelable;

public class ErrorMsgBean implements Parcelable {

    private int  errorNo;
    private String  errorMsg;
    private String  errorShowMsg;
    private String  errorData;

    /**
     * Reads the fields in the same order writeToParcel writes them: the int, then the three
     * strings. Reordering either side would shift each later value into the wrong field.
     */
    protected ErrorMsgBean(Parcel in) {
        this.errorNo  = in.readInt();
        this.errorMsg  = in.readString();
        this.errorShowMsg  = in.readString();
        this.errorData  = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.errorNo);
        dest.writeString(this.errorMsg);
        dest.writeString(this.errorShowMsg);
        dest.writeString(this.errorData);
    }

    @Override
    public int describeContents(){
        return 0;
    }

    /**
     * Android finds this static CREATOR by name when it rebuilds the object from a Parcel.
     * newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<ErrorMsgBean> CREATOR = new Creator<ErrorMsgBean>(){
        @Override
        public ErrorMsgBean createFromParcel(Parcel in) {
            return new ErrorMsgBean(in);
        }

        @Override
        public ErrorMsgBean[] newArray(int size) {
            return new ErrorMsgBean[size];
        }
    };

    public int getErrorNo() {
        return errorNo;
    }

    public void setErrorNo(int errorNo) {
        this.errorNo = errorNo;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorShowMsg() {
        return errorShowMsg;
    }

    public void setErrorShowMsg(String errorShowMsg) {
        this.errorShowMsg = errorShowMsg;
    }

    public String getErrorData() {
        return errorData;
    }

    public void setErrorData(String errorData) {
        this.errorData = errorData;
    }
}
