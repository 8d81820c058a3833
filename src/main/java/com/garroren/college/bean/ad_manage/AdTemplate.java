/*
 * Holds a result code and one AdTemplateData record, which has an int templateId plus the strings
 * title, desc, img and adUrl, and moves them through an Android Parcel. AdTemplate writes the code
 * and then the nested record. AdTemplateData writes its int first and the four strings after it,
 * and both constructors read back in matching order. The accessors expose and replace these values
 * directly.
 */
package com.garroren.college.bean.ad_manage;

import android.os.Parcel;
import android.os.Parcelable;

import com.garroren.college.bean.base.BaseResultBean;

public class AdTemplate extends BaseResultBean implements Parcelable{

    private int result;
    private AdTemplateData reData;

    protected AdTemplate(Parcel in) {
        result = in.readInt();
        // Passing AdTemplateData's class loader lets the Parcel find its CREATOR; a null reData
        // reads back as null.
        reData = in.readParcelable(AdTemplateData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(result);
        dest.writeParcelable(reData, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AdTemplate> CREATOR = new Creator<AdTemplate>() {
        @Override
        public AdTemplate createFromParcel(Parcel in) {
            return new AdTemplate(in);
        }

        @Override
        public AdTemplate[] newArray(int size) {
            return new AdTemplate[size];
        }
    };

    public void setResult(int result) {
        this.result = result;
    }

    public AdTemplateData getReData() {
        return reData;
    }

    public void setReData(AdTemplateData reData) {
        this.reData = reData;
    }

    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        // No message is stored; a constant is returned.
        return "";
    }

    public static class AdTemplateData implements Parcelable {

        /**
         * templateId is an int here, while AdManageItem's classes keep templateId as a String, so
         * passing a value between them needs a conversion.
         */
        private int templateId;
        private String title;
        private String desc;
        private String img;
        private String adUrl;

        /**
         * The int must be read before the strings because writeToParcel writes it first. For
         * example, a templateId of 5 followed by four strings reads back as 5 and then title,
         * desc, img and adUrl in turn. Reading a string first would misread the int's bytes.
         */
        protected AdTemplateData(Parcel in) {
            templateId = in.readInt();
            title = in.readString();
            desc = in.readString();
            img = in.readString();
            adUrl = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(templateId);
            dest.writeString(title);
            dest.writeString(desc);
            dest.writeString(img);
            dest.writeString(adUrl);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AdTemplateData> CREATOR = new Creator<AdTemplateData>() {
            @Override
            public AdTemplateData createFromParcel(Parcel in) {
                return new AdTemplateData(in);
            }

            @Override
            public AdTemplateData[] newArray(int size) {
                return new AdTemplateData[size];
            }
        };

        public int getTemplateId() {
            return templateId;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getAdUrl() {
            return adUrl;
        }

        public void setAdUrl(String adUrl) {
            this.adUrl = adUrl;
        }
    }
}
