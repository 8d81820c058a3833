/*
 * Holds a paged ad listing: a result code plus an AdItemData that bundles a PageBean pager, a list
 * of AdItems rows, three integer totals, two lists of PopBaseEntity and a template id. Each of the
 * three classes flattens itself into an Android Parcel with writeToParcel. Each rebuilds itself
 * from a Parcel through its protected constructor, which its static CREATOR calls. Writing runs
 * from the outside in: AdManageItem writes AdItemData, which writes the pager and then the typed
 * lists. In every class the constructor must read fields in exactly the order writeToParcel wrote
 * them.
 */
package com.garroren.college.bean.ad_manage;

import android.os.Parcel;
import android.os.Parcelable;

import com.garroren.college.bean.base.BaseResultBean;
import com.garroren.college.bean.base.PageBean;
import com.garroren.college.bean.base.PopBaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的广告
 */
public class AdManageItem extends BaseResultBean implements Parcelable{

    private int result;
    /**
     * getReData returns this same reference, so a caller that changes it changes what will be
     * parcelled next.
     */
    private AdItemData reData;

    protected AdManageItem(Parcel in) {
        result = in.readInt();
        // The class loader lets the Parcel locate AdItemData.CREATOR; a null reData comes back as
        // null.
        reData = in.readParcelable(AdItemData.class.getClassLoader());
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

    public static final Creator<AdManageItem> CREATOR = new Creator<AdManageItem>() {
        @Override
        public AdManageItem createFromParcel(Parcel in) {
            return new AdManageItem(in);
        }

        @Override
        public AdManageItem[] newArray(int size) {
            return new AdManageItem[size];
        }
    };

    public void setResult(int result) {
        this.result = result;
    }

    public AdItemData getReData() {
        return reData;
    }

    public void setReData(AdItemData reData) {
        this.reData = reData;
    }
    /**
     * Reports the stored code, which is set either from the parcel or through setResult.
     */
    @Override

    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        // No message is stored; a constant is returned.
        return "";
    }

    /**
     * The parcel order differs from the field declaration order: the three totals, then
     * templateId, then pager, then rows, category and orderType. The constructor follows that
     * write sequence, not the field list.
     */
    public static class AdItemData implements Parcelable {

        private PageBean pager;
        private List<AdItems> rows;
        private int baoguangTotalNum;
        private int dianjiTotalNum;
        private int zhuanFaTotalNum;
        private ArrayList<PopBaseEntity> category;
        private ArrayList<PopBaseEntity> orderType;
        private String templateId;
        protected AdItemData(Parcel in) {
            baoguangTotalNum = in.readInt();
            dianjiTotalNum = in.readInt();
            zhuanFaTotalNum = in.readInt();
            // readString returns null when writeString was given null, so a missing templateId
            // survives the round trip as null.
            templateId = in.readString();
            pager = in.readParcelable(PageBean.class.getClassLoader());
            // createTypedArrayList reads the count written by writeTypedList and builds each
            // element with AdItems.CREATOR. For two rows it reads a count of 2 followed by two
            // AdItems bodies. A null list comes back as null, and an empty list comes back as a
            // new empty ArrayList.
            rows = in.createTypedArrayList(AdItems.CREATOR);
            // category and orderType share PopBaseEntity.CREATOR and are read back to back.
            // Swapping their write order without swapping these reads would exchange the two lists
            // with no error raised.
            category = in.createTypedArrayList(PopBaseEntity.CREATOR);
            orderType = in.createTypedArrayList(PopBaseEntity.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(baoguangTotalNum);
            dest.writeInt(dianjiTotalNum);
            dest.writeInt(zhuanFaTotalNum);
            dest.writeString(templateId);
            dest.writeParcelable(pager, flags);
            dest.writeTypedList(rows);
            dest.writeTypedList(category);
            dest.writeTypedList(orderType);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AdItemData> CREATOR = new Creator<AdItemData>() {
            @Override
            public AdItemData createFromParcel(Parcel in) {
                return new AdItemData(in);
            }

            @Override
            public AdItemData[] newArray(int size) {
                return new AdItemData[size];
            }
        };

        public int getBaoguangTotalNum() {
            return baoguangTotalNum;
        }

        public void setBaoguangTotalNum(int baoguangTotalNum) {
            this.baoguangTotalNum = baoguangTotalNum;
        }

        public int getDianjiTotalNum() {
            return dianjiTotalNum;
        }

        public void setDianjiTotalNum(int dianjiTotalNum) {
            this.dianjiTotalNum = dianjiTotalNum;
        }

        public int getZhuanFaTotalNum() {
            return zhuanFaTotalNum;
        }

        public void setZhuanFaTotalNum(int zhuanFaTotalNum) {
            this.zhuanFaTotalNum = zhuanFaTotalNum;
        }

        public String getTemplateId() {
            return templateId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public PageBean getPager() {
            return pager;
        }

        public void setPager(PageBean pager) {
            this.pager = pager;
        }

        /**
         * Returns the stored list itself, so edits to it show up in the next parcel write.
         */
        public List<AdItems> getRows() {
            return rows;
        }

        public void setRows(List<AdItems> rows) {
            this.rows = rows;
        }

        public ArrayList<PopBaseEntity> getCategory() {
            return category;
        }

        public void setCategory(ArrayList<PopBaseEntity> category) {
            this.category = category;
        }

        public ArrayList<PopBaseEntity> getOrderType() {
            return orderType;
        }

        public void setOrderType(ArrayList<PopBaseEntity> orderType) {
            this.orderType = orderType;
        }

    }

   /**
    * All ten fields, the three counters included, are Strings copied verbatim with writeString and
    * readString; nothing here parses them into numbers.
    */
   public static class AdItems implements Parcelable{

        private String adId;
        private String templateId;
        private String title;
        private String desc;
        private String img;
        private String type;
        private String courseUrl;
        private String baoguangCount;
        private String dianjiCount;
        private String zhuanFaCount;

        /**
         * The read order adId through zhuanFaCount must match writeToParcel one for one, or every
         * string after a mismatch lands in the wrong field.
         */
        protected AdItems(Parcel in) {
            adId = in.readString();
            templateId = in.readString();
            title = in.readString();
            desc = in.readString();
            img = in.readString();
            type = in.readString();
            courseUrl = in.readString();
            baoguangCount = in.readString();
            dianjiCount = in.readString();
            zhuanFaCount = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(adId);
            dest.writeString(templateId);
            dest.writeString(title);
            dest.writeString(desc);
            dest.writeString(img);
            dest.writeString(type);
            dest.writeString(courseUrl);
            dest.writeString(baoguangCount);
            dest.writeString(dianjiCount);
            dest.writeString(zhuanFaCount);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AdItems> CREATOR = new Creator<AdItems>() {
            @Override
            public AdItems createFromParcel(Parcel in) {
                return new AdItems(in);
            }

            @Override
            public AdItems[] newArray(int size) {
                return new AdItems[size];
            }
        };

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getTemplateId() {
            return templateId;
        }

        public void setTemplateId(String templateId) {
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCourseUrl() {
            return courseUrl;
        }

        public void setCourseUrl(String courseUrl) {
            this.courseUrl = courseUrl;
        }

        public String getBaoguangCount() {
            return baoguangCount;
        }

        public void setBaoguangCount(String baoguangCount) {
            this.baoguangCount = baoguangCount;
        }

        public String getDianjiCount() {
            return dianjiCount;
        }

        public void setDianjiCount(String dianjiCount) {
            this.dianjiCount = dianjiCount;
        }

        public String getZhuanFaCount() {
            return zhuanFaCount;
        }

        public void setZhuanFaCount(String zhuanFaCount) {
            this.zhuanFaCount = zhuanFaCount;
        }
    }
}
