/*
 * Models the settings reply for one study circle and lets it, with its nested data, travel through
 * an Android Parcel. The outer object writes the result code as an int, then the payload as a
 * nested Parcelable. The Parcel constructor reads them back in that same order, and the payload
 * does the same with its eight string fields. Unlike the other reply beans here, getMsg returns an
 * empty string rather than null.
 */
package com.garroren.college.bean.study_circle;

import android.os.Parcel;
import android.os.Parcelable;

import com.garroren.college.bean.base.BaseResultBean;

public class StudyCircleSetting extends BaseResultBean implements Parcelable {

    private int result;
    private StudyCircleSettingData reData;

    /**
     * Reads the int first, then the payload, matching writeToParcel. The payload's class loader is
     * passed so the nested type can be resolved when it is read.
     */
    protected StudyCircleSetting(Parcel in) {
        result = in.readInt();
        reData = in.readParcelable(StudyCircleSettingData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(result);
        // writeParcelable records the payload's class name before its fields. A null payload is
        // written as a marker that reads back as null.
        dest.writeParcelable(reData, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static CREATOR field through which Android rebuilds the outer reply and arrays of it; it
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<StudyCircleSetting> CREATOR = new Creator<StudyCircleSetting>() {
        @Override
        public StudyCircleSetting createFromParcel(Parcel in) {
            return new StudyCircleSetting(in);
        }

        @Override
        public StudyCircleSetting[] newArray(int size) {
            return new StudyCircleSetting[size];
        }
    };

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

    public StudyCircleSettingData getReData() {
        return reData;
    }

    public void setReData(StudyCircleSettingData reData) {
        this.reData = reData;
    }

    /**
     * Settings payload of eight strings, including user_identity, circle_power and is_top. It is
     * parcelled by position like the outer class.
     */
    public static class StudyCircleSettingData implements Parcelable {

        private String user_identity;
        private String circle_id;
        private String circle_img;
        private String circle_name;
        private String circle_desc;
        private String circle_peo_num;
        private String circle_power;
        private String is_top;


        /**
         * The order must mirror writeToParcel below string for string; circle_img comes third,
         * after circle_id. Swapping any two lines here alone would put, for example, the name into
         * the image field.
         */
        protected StudyCircleSettingData(Parcel in) {
            user_identity = in.readString();
            circle_id = in.readString();
            circle_img = in.readString();
            circle_name = in.readString();
            circle_desc = in.readString();
            circle_peo_num = in.readString();
            circle_power = in.readString();
            is_top = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(user_identity);
            dest.writeString(circle_id);
            dest.writeString(circle_img);
            dest.writeString(circle_name);
            dest.writeString(circle_desc);
            dest.writeString(circle_peo_num);
            dest.writeString(circle_power);
            dest.writeString(is_top);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Rebuilds the payload when the outer class calls readParcelable with this class's loader.
         */
        public static final Creator<StudyCircleSettingData> CREATOR = new Creator<StudyCircleSettingData>() {
            @Override
            public StudyCircleSettingData createFromParcel(Parcel in) {
                return new StudyCircleSettingData(in);
            }

            @Override
            public StudyCircleSettingData[] newArray(int size) {
                return new StudyCircleSettingData[size];
            }
        };

        public String getCircle_img() {
            return circle_img;
        }

        public void setCircle_img(String circle_img) {
            this.circle_img = circle_img;
        }

        public String getUser_identity() {
            return user_identity;
        }

        public void setUser_identity(String user_identity) {
            this.user_identity = user_identity;
        }

        public String getCircle_id() {
            return circle_id;
        }

        public void setCircle_id(String circle_id) {
            this.circle_id = circle_id;
        }

        public String getCircle_name() {
            return circle_name;
        }

        public void setCircle_name(String circle_name) {
            this.circle_name = circle_name;
        }

        public String getCircle_desc() {
            return circle_desc;
        }

        public void setCircle_desc(String circle_desc) {
            this.circle_desc = circle_desc;
        }

        public String getCircle_peo_num() {
            return circle_peo_num;
        }

        public void setCircle_peo_num(String circle_peo_num) {
            this.circle_peo_num = circle_peo_num;
        }

        public String getCircle_power() {
            return circle_power;
        }

        public void setCircle_power(String circle_power) {
            this.circle_power = circle_power;
        }

        public String getIs_top() {
            return is_top;
        }

        public void setIs_top(String is_top) {
            this.is_top = is_top;
        }
    }
}
