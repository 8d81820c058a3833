/*
 * Carries the update-check response: an int result code and a payload holding two string flags and
 * a version record of seven string fields. All three classes implement Parcelable, so the whole
 * tree can be put into an Intent or Bundle. Each writeToParcel writes its fields in a fixed order,
 * and the matching Parcel constructor reads them back in exactly that order. Nested objects go
 * through writeParcelable and readParcelable, which record the class name, so a null payload or
 * version comes back as null. getMsg always yields an empty string.
 */
package com.garroren.college.bean.task;

import android.os.Parcel;
import android.os.Parcelable;

import com.garroren.college.bean.base.BaseResultBean;

/**
 *   更新bean
 */

public class VersionUpdate extends BaseResultBean implements Parcelable {

    /**
     * Only result and reData are written to the Parcel; nothing from BaseResultBean is carried
     * across.
     */
    private int result;
    private VersionReData reData;

    /**
     * Reads must mirror writeToParcel: the int first, then the nested object. Swapping them, or
     * adding a field on one side only, would misread every later value.
     */
    protected VersionUpdate(Parcel in) {
        result = in.readInt();
        // Passing VersionReData's class loader lets the receiving side resolve the class named in
        // the stream.
        reData = in.readParcelable(VersionReData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(result);
        dest.writeParcelable(reData, flags);
    }

    /**
     * Returning 0 declares that none of these objects hold file descriptors; the nested classes do
     * the same.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static final field by the exact name CREATOR to rebuild instances.
     * newArray only allocates, leaving each slot null.
     */
    public static final Creator<VersionUpdate> CREATOR = new Creator<VersionUpdate>() {
        @Override
        public VersionUpdate createFromParcel(Parcel in) {
            return new VersionUpdate(in);
        }

        @Override
        public VersionUpdate[] newArray(int size) {
            return new VersionUpdate[size];
        }
    };

    public void setResult(int result) {
        this.result = result;
    }

    public VersionReData getReData() {
        return reData;
    }

    public void setReData(VersionReData reData) {
        this.reData = reData;
    }

    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        return "";
    }


    /**
     * Holds the payload of the response. Both flags are kept as the raw strings received and are
     * not turned into booleans here.
     */
    public static class VersionReData implements Parcelable {

        private String force_update;
        private String need_update;
        private VersionBean version;

        /**
         * Reads two strings and then the version object, the same order writeToParcel below uses.
         */
        protected VersionReData(Parcel in) {
            force_update = in.readString();
            need_update = in.readString();
            version = in.readParcelable(VersionBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(force_update);
            dest.writeString(need_update);
            dest.writeParcelable(version, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<VersionReData> CREATOR = new Creator<VersionReData>() {
            @Override
            public VersionReData createFromParcel(Parcel in) {
                return new VersionReData(in);
            }

            @Override
            public VersionReData[] newArray(int size) {
                return new VersionReData[size];
            }
        };

        public String getForce_update() {
            return force_update;
        }

        public void setForce_update(String force_update) {
            this.force_update = force_update;
        }

        public String getNeed_update() {
            return need_update;
        }

        public void setNeed_update(String need_update) {
            this.need_update = need_update;
        }

        public VersionBean getVersion() {
            return version;
        }

        public void setVersion(VersionBean version) {
            this.version = version;
        }

    }
    /**
     * Declared inside VersionUpdate rather than VersionReData, yet used as VersionReData's version
     * field. Every field is a String, size included, so no unit or number conversion happens here.
     */
    public static class VersionBean implements Parcelable {

        private String version_id;
        private String version_num;
        private String size;
        private String download_url;
        private String update_desc;
        private String platform;
        private String des;

        public String getVersion_id() {
            return version_id;
        }

        public void setVersion_id(String version_id) {
            this.version_id = version_id;
        }

        public String getVersion_num() {
            return version_num;
        }

        public void setVersion_num(String version_num) {
            this.version_num = version_num;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getDownload_url() {
            return download_url;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        public String getUpdate_desc() {
            return update_desc;
        }

        public void setUpdate_desc(String update_desc) {
            this.update_desc = update_desc;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        /**
         * Makes seven readString calls in the same order as the seven writeString calls in
         * writeToParcel; a null that was written reads back as null.
         */
        protected VersionBean(Parcel in) {
            version_id = in.readString();
            version_num = in.readString();
            size = in.readString();
            download_url = in.readString();
            update_desc = in.readString();
            platform = in.readString();
            des = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(version_id);
            dest.writeString(version_num);
            dest.writeString(size);
            dest.writeString(download_url);
            dest.writeString(update_desc);
            dest.writeString(platform);
            dest.writeString(des);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * VersionReData's constructor calls readParcelable, which resolves this class and then
         * uses this CREATOR to build the VersionBean.
         */
        public static final Creator<VersionBean> CREATOR = new Creator<VersionBean>() {
            @Override
            public VersionBean createFromParcel(Parcel in) {
                return new VersionBean(in);
            }

            @Override
            public VersionBean[] newArray(int size) {
                return new VersionBean[size];
            }
        };

    }

}
