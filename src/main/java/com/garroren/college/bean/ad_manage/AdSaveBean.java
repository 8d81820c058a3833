/*
 * Wraps an integer result code and an AdSaveResult holding two strings, adId and shareUrl. The
 * outer writeToParcel emits the result and then the nested object, and AdSaveResult writes adId
 * before shareUrl. Each Parcel constructor reads back in those same orders, and Android uses the
 * CREATOR fields to rebuild the instances.
 */
package com.garroren.college.bean.ad_manage;

import android.os.Parcel;
import android.os.Parcelable;

import com.garroren.college.bean.base.BaseResultBean;

/**
 * 保存后返回的广告请求结果信息
 */
public class AdSaveBean extends BaseResultBean implements Parcelable{

    private int result;
    private AdSaveResult reData;

    protected AdSaveBean(Parcel in) {
        result = in.readInt();
        // The class loader lets the Parcel locate AdSaveResult.CREATOR; a null reData round-trips
        // as null.
        reData = in.readParcelable(AdSaveResult.class.getClassLoader());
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

    public static final Creator<AdSaveBean> CREATOR = new Creator<AdSaveBean>() {
        @Override
        public AdSaveBean createFromParcel(Parcel in) {
            return new AdSaveBean(in);
        }

        @Override
        public AdSaveBean[] newArray(int size) {
            return new AdSaveBean[size];
        }
    };

    public AdSaveResult getReData() {
        return reData;
    }

    public void setReData(AdSaveResult reData) {
        this.reData = reData;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        // No message is stored, so a constant is returned.
        return "";
    }

   public static class AdSaveResult implements Parcelable{

        private String adId;
        private String shareUrl;

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        /**
         * Reads adId and then shareUrl to mirror writeToParcel; a null string written on either
         * field comes back as null.
         */
        protected AdSaveResult(Parcel in) {
            adId = in.readString();
            shareUrl = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(adId);
            dest.writeString(shareUrl);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AdSaveResult> CREATOR = new Creator<AdSaveResult>() {
            @Override
            public AdSaveResult createFromParcel(Parcel in) {
                return new AdSaveResult(in);
            }

            @Override
            public AdSaveResult[] newArray(int size) {
                return new AdSaveResult[size];
            }
        };
    }
}
