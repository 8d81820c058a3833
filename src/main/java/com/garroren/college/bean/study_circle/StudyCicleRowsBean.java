/*
 * Holds one study circle's display data and the current user's relation to it, and can be passed
 * through an Android Parcel. All ten fields are strings. The constants give the string codes that
 * userStatus and circlePower hold. The Parcel constructor and writeToParcel must list the fields
 * in the same order, because Parcel values are read back by position, not by name.
 */
package com.garroren.college.bean.study_circle;

import android.os.Parcel;
import android.os.Parcelable;

/******************************************
 * 类描述 ：学习圈详细信息，包含一些是否有权限、友好操作的标识
 ******************************************/

public class StudyCicleRowsBean implements Parcelable {


    /**
     * 当前用户的圈内状态：0=未加入，1=已加入，2=申请中
     */
    public static final String USER_STATUS_UNJOIN="0";
    public static final String USER_STATUS_JOINED="1";
    public static final String USER_STATUS_CHECKING="2";


    /**
     * 学习圈加入设置：1=公开可加入 2=不公开需要审核 3=不公开
     */
    public static final String CIRCLE_POWER_OPEN="1";
    public static final String CIRCLE_POWER_PRIVATE_NEEDCHECK="2";
    public static final String CIRCLE_POWER_PRIVATE="3";

    private String circleName;
    private String circleId;
    private String circlePeoNum;
    private String circlePic;
    private String circlePower;
    private String circleDes;
    private String circleOwner;
    //当前用户状态
    private String userStatus;
    private String isTop;		//是否是置顶学习圈
    //新文章的未读数量
    private String newUpdateCount;

    public String getNewUpdateCount() {
        return newUpdateCount;
    }

    public void setNewUpdateCount(String newUpdateCount) {
        this.newUpdateCount = newUpdateCount;
    }

    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getCirclePeoNum() {
        return circlePeoNum;
    }

    public void setCirclePeoNum(String circlePeoNum) {
        this.circlePeoNum = circlePeoNum;
    }

    public String getCirclePic() {
        return circlePic;
    }

    public void setCirclePic(String circlePic) {
        this.circlePic = circlePic;
    }

    public String getCirclePower() {
        return circlePower;
    }

    public void setCirclePower(String circlePower) {
        this.circlePower = circlePower;
    }

    public String getCircleDes() {
        return circleDes;
    }

    public void setCircleDes(String circleDes) {
        this.circleDes = circleDes;
    }

    public String getCircleOwner() {
        return circleOwner;
    }

    public void setCircleOwner(String circleOwner) {
        this.circleOwner = circleOwner;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }


    /**
     * Declared explicitly because adding the Parcel constructor removes Java's implicit
     * no-argument one. A new instance starts with every field null.
     */
    public StudyCicleRowsBean() {
    }



    /**
     * Reads the ten strings in the exact order writeToParcel writes them. Adding or reordering a
     * field without changing both shifts every later value into the wrong field.
     */
    protected StudyCicleRowsBean(Parcel in) {
        circleName = in.readString();
        circleId = in.readString();
        circlePeoNum = in.readString();
        circlePic = in.readString();
        circlePower = in.readString();
        circleDes = in.readString();
        circleOwner = in.readString();
        userStatus = in.readString();
        isTop = in.readString();
        newUpdateCount = in.readString();
    }

    /**
     * Android looks up this static field named CREATOR to rebuild single instances and arrays when
     * unparceling. createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<StudyCicleRowsBean> CREATOR = new Creator<StudyCicleRowsBean>() {
        @Override
        public StudyCicleRowsBean createFromParcel(Parcel in) {
            return new StudyCicleRowsBean(in);
        }

        @Override
        public StudyCicleRowsBean[] newArray(int size) {
            return new StudyCicleRowsBean[size];
        }
    };

    /**
     * No file descriptors are held, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, so unset fields round-trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(circleName);
        dest.writeString(circleId);
        dest.writeString(circlePeoNum);
        dest.writeString(circlePic);
        dest.writeString(circlePower);
        dest.writeString(circleDes);
        dest.writeString(circleOwner);
        dest.writeString(userStatus);
        dest.writeString(isTop);
        dest.writeString(newUpdateCount);
    }
}
