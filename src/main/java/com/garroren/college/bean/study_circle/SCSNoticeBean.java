/*
 * Models a paged notice feed as a parcelable response: an integer result code wraps SCSNoticeData,
 * which holds a PageBean pager and rows of SCSItemData. Each row holds twelve string fields: the
 * notice id, type, name, user image, content, noticeWordBreviary, image and time, plus
 * studyCircleType, the circle's name and id, and an articleId. Marshalling goes from outer to
 * inner. Each Parcel constructor reads in the same order its writeToParcel writes, and every
 * change here must keep that rule. getMsg returns an empty string.
 */
package com.garroren.college.bean.study_circle;

import android.os.Parcel;
import android.os.Parcelable;

import com.garroren.college.bean.base.BaseResultBean;
import com.garroren.college.bean.base.PageBean;

import java.util.ArrayList;

public class SCSNoticeBean extends BaseResultBean implements Parcelable {

    private int result;
    private SCSNoticeData reData;

    /**
     * Reads result and then reData, matching writeToParcel.
     */
    protected SCSNoticeBean(Parcel in) {
        result = in.readInt();
        // The nested class loader lets the Parcel locate SCSNoticeData; a null reData reads back
        // as null.
        reData = in.readParcelable(SCSNoticeData.class.getClassLoader());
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

    public void setResult(int result) {
        this.result = result;
    }

    public SCSNoticeData getReData() {
        return reData;
    }

    public void setReData(SCSNoticeData reData) {
        this.reData = reData;
    }

    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        // Ignores result and returns an empty string, never null.
        return "";
    }

    /**
     * Parcel rebuilds this type only through a public static field with this exact name.
     */
    public static final Creator<SCSNoticeBean> CREATOR = new Creator<SCSNoticeBean>() {
        @Override
        public SCSNoticeBean createFromParcel(Parcel in) {
            return new SCSNoticeBean(in);
        }

        @Override
        public SCSNoticeBean[] newArray(int size) {
            return new SCSNoticeBean[size];
        }
    };

    public static class SCSNoticeData implements Parcelable {

        private PageBean pager;
        private ArrayList<SCSItemData> rows;

        /**
         * Returns the held list itself, so edits a caller makes to it change this object.
         */
        public ArrayList<SCSItemData> getRows() {
            return rows;
        }

        public void setRows(ArrayList<SCSItemData> rows) {
            this.rows = rows;
        }

        /**
         * The read order, pager and then rows, is fixed by writeToParcel below; the getters placed
         * above this constructor play no part in it.
         */
        protected SCSNoticeData(Parcel in) {
            pager = in.readParcelable(PageBean.class.getClassLoader());
            // A null list comes back as null and an empty list comes back empty, so callers must
            // tell the two apart.
            rows = in.createTypedArrayList(SCSItemData.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(pager, flags);
            dest.writeTypedList(rows);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SCSNoticeData> CREATOR = new Creator<SCSNoticeData>() {
            @Override
            public SCSNoticeData createFromParcel(Parcel in) {
                return new SCSNoticeData(in);
            }

            @Override
            public SCSNoticeData[] newArray(int size) {
                return new SCSNoticeData[size];
            }
        };

        public PageBean getPager() {
            return pager;
        }

        public void setPager(PageBean pager) {
            this.pager = pager;
        }

        public static class SCSItemData implements Parcelable {

            private String noticeId;
            /**
             * noticeType and studyCircleType are kept as raw strings, and nothing here checks
             * their values.
             */
            private String noticeType;
            private String studyCircleType;
            private String noticeName;
            private String noticeUserImg;
            private String noticeContent;
            private String noticeWordBreviary;
            private String noticeImg;
            private String noticeTime;
            private String studyCircleName;
            private String studyCircleId;
            private String articleId;

            /**
             * Twelve reads, one per field, in the exact write order. For example, moving articleId
             * ahead of studyCircleId in writeToParcel alone would give each field the other's
             * value after a round trip.
             */
            protected SCSItemData(Parcel in) {
                noticeId = in.readString();
                noticeType = in.readString();
                studyCircleType = in.readString();
                noticeName = in.readString();
                noticeUserImg = in.readString();
                noticeContent = in.readString();
                noticeWordBreviary = in.readString();
                noticeImg = in.readString();
                noticeTime = in.readString();
                studyCircleName = in.readString();
                studyCircleId = in.readString();
                articleId = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Must list the same twelve fields as the constructor in the same sequence; any of
                // them may be null, and a null comes back as null.
                dest.writeString(noticeId);
                dest.writeString(noticeType);
                dest.writeString(studyCircleType);
                dest.writeString(noticeName);
                dest.writeString(noticeUserImg);
                dest.writeString(noticeContent);
                dest.writeString(noticeWordBreviary);
                dest.writeString(noticeImg);
                dest.writeString(noticeTime);
                dest.writeString(studyCircleName);
                dest.writeString(studyCircleId);
                dest.writeString(articleId);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * SCSNoticeData's createTypedArrayList uses this factory to build each row.
             */
            public static final Creator<SCSItemData> CREATOR = new Creator<SCSItemData>() {
                @Override
                public SCSItemData createFromParcel(Parcel in) {
                    return new SCSItemData(in);
                }

                @Override
                public SCSItemData[] newArray(int size) {
                    return new SCSItemData[size];
                }
            };

            public String getNoticeId() {
                return noticeId;
            }

            public void setNoticeId(String noticeId) {
                this.noticeId = noticeId;
            }

            public String getNoticeType() {
                return noticeType;
            }

            public void setNoticeType(String noticeType) {
                this.noticeType = noticeType;
            }

            public String getStudyCircleType() {
                return studyCircleType;
            }

            public void setStudyCircleType(String studyCircleType) {
                this.studyCircleType = studyCircleType;
            }

            public String getNoticeName() {
                return noticeName;
            }

            public void setNoticeName(String noticeName) {
                this.noticeName = noticeName;
            }

            public String getNoticeUserImg() {
                return noticeUserImg;
            }

            public void setNoticeUserImg(String noticeUserImg) {
                this.noticeUserImg = noticeUserImg;
            }

            public String getNoticeContent() {
                return noticeContent;
            }

            public void setNoticeContent(String noticeContent) {
                this.noticeContent = noticeContent;
            }

            public String getNoticeWordBreviary() {
                return noticeWordBreviary;
            }

            public void setNoticeWordBreviary(String noticeWordBreviary) {
                this.noticeWordBreviary = noticeWordBreviary;
            }

            public String getNoticeImg() {
                return noticeImg;
            }

            public void setNoticeImg(String noticeImg) {
                this.noticeImg = noticeImg;
            }

            public String getNoticeTime() {
                return noticeTime;
            }

            public void setNoticeTime(String noticeTime) {
                this.noticeTime = noticeTime;
            }

            public String getStudyCircleName() {
                return studyCircleName;
            }

            public void setStudyCircleName(String studyCircleName) {
                this.studyCircleName = studyCircleName;
            }

            public String getStudyCircleId() {
                return studyCircleId;
            }

            public void setStudyCircleId(String studyCircleId) {
                this.studyCircleId = studyCircleId;
            }

            public String getArticleId() {
                return articleId;
            }

            public void setArticleId(String articleId) {
                this.articleId = articleId;
            }
        }
    }
}
