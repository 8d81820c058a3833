/*
 * Carries an integer result code and one nested AdItem, which holds an ad id and three integer
 * counters, and moves both through an Android Parcel. writeToParcel puts the result first and the
 * nested item after it. The Parcel constructor reads them back in that same order, so the two
 * methods must be changed together.
 */
package com.garroren.college.bean.ad_manage;

import android.os.Parcel;
import android.os.Parcelable;

import com.garroren.college.bean.base.BaseResultBean;

/**
 * 广告主回调统计
 */
public class AdCallback extends BaseResultBean implements  Parcelable{

    /**
     * Returned by getResult; it is filled from the first int in the parcel.
     */
    private int result;
    private AdItem reData;

    protected AdCallback(Parcel in) {
        result = in.readInt();
        // Passing AdItem's class loader lets the Parcel find AdItem.CREATOR when it rebuilds the
        // nested object. A null reData written by writeParcelable reads back as null.
        reData = in.readParcelable(AdItem.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(result);
        dest.writeParcelable(reData, flags);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are packed into the parcel.
        return 0;
    }

    public static final Creator<AdCallback> CREATOR = new Creator<AdCallback>() {
        @Override
        public AdCallback createFromParcel(Parcel in) {
            return new AdCallback(in);
        }

        @Override
        public AdCallback[] newArray(int size) {
            return new AdCallback[size];
        }
    };

    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        // No message text is stored for this response, so a constant is returned instead.
        return "";
    }

    /**
     * The four ints go out and come back in the fixed order adId, baoguangCount, dianjiCount,
     * zhuanFaCount. For example, 7, 120, 15 and 3 are written as four consecutive ints and read
     * back into the same fields. Adding a field to only one of the two methods would shift every
     * later value.
     */
    public static class AdItem implements Parcelable{

        private int adId;
        private int baoguangCount;
        private int dianjiCount;
        private int zhuanFaCount;

        protected AdItem(Parcel in) {
            adId = in.readInt();
            baoguangCount = in.readInt();
            dianjiCount = in.readInt();
            zhuanFaCount = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(adId);
            dest.writeInt(baoguangCount);
            dest.writeInt(dianjiCount);
            dest.writeInt(zhuanFaCount);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AdItem> CREATOR = new Creator<AdItem>() {
            @Override
            public AdItem createFromParcel(Parcel in) {
                return new AdItem(in);
            }

            @Override
            public AdItem[] newArray(int size) {
                return new AdItem[size];
            }
        };

        public int getAdId() {
            return adId;
        }

        public void setAdId(int adId) {
            this.adId = adId;
        }

        public int getBaoguangCount() {
            return baoguangCount;
        }

        public void setBaoguangCount(int baoguangCount) {
            this.baoguangCount = baoguangCount;
        }

        public int getDianjiCount() {
            return dianjiCount;
        }

        public void setDianjiCount(int dianjiCount) {
            this.dianjiCount = dianjiCount;
        }

        public int getZhuanFaCount() {
            return zhuanFaCount;
        }

        public void setZhuanFaCount(int zhuanFaCount) {
            this.zhuanFaCount = zhuanFaCount;
        }
    }
}
