/*
 * Models a paged list of applications as a parcelable response: an integer result code wraps
 * SCSJoinData, which pairs a PageBean pager with rows of SCSApplyData. Each row holds the
 * applicant's id, name and image, an action code and its description, a circle name, a time and a
 * state, all as strings. Writing goes from outer to inner: the code, then the pager, then each
 * row's nine strings. The Parcel constructors read back in that same order, and getMsg returns an
 * empty string.
 */
package com.garroren.college.bean.study_circle;

import android.os.Parcel;
import android.os.Parcelable;

import com.garroren.college.bean.base.BaseResultBean;
import com.garroren.college.bean.base.PageBean;

import java.util.ArrayList;

public class SCSJoinBean extends BaseResultBean implements Parcelable {



    private int result;
    private SCSJoinData reData;

    /**
     * Reads result first and then reData, mirroring writeToParcel.
     */
    protected SCSJoinBean(Parcel in) {
        result = in.readInt();
        // SCSJoinData's loader lets the Parcel find the nested type; a null reData reads back as
        // null.
        reData = in.readParcelable(SCSJoinData.class.getClassLoader());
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

    public SCSJoinData getReData() {
        return reData;
    }

    public void setReData(SCSJoinData reData) {
        this.reData = reData;
    }

    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        // Returns a fixed empty string, never null, whatever result holds.
        return "";
    }

    /**
     * Parcel finds this factory only by the exact name CREATOR.
     */
    public static final Creator<SCSJoinBean> CREATOR = new Creator<SCSJoinBean>() {
        @Override
        public SCSJoinBean createFromParcel(Parcel in) {
            return new SCSJoinBean(in);
        }

        @Override
        public SCSJoinBean[] newArray(int size) {
            return new SCSJoinBean[size];
        }
    };

    public static class SCSJoinData implements Parcelable {

        /**
         * The pager is written as a nested parcelable ahead of the rows, so PageBean's own read
         * and write must match each other for the rows after it to line up.
         */
        private PageBean pager;
        private ArrayList<SCSApplyData> rows;

        /**
         * Reads pager before rows, matching writeToParcel; a null pager or null rows each read
         * back as null.
         */
        protected SCSJoinData(Parcel in) {
            pager = in.readParcelable(PageBean.class.getClassLoader());
            // Each row is rebuilt through SCSApplyData.CREATOR.
            rows = in.createTypedArrayList(SCSApplyData.CREATOR);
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

        public static final Creator<SCSJoinData> CREATOR = new Creator<SCSJoinData>() {
            @Override
            public SCSJoinData createFromParcel(Parcel in) {
                return new SCSJoinData(in);
            }

            @Override
            public SCSJoinData[] newArray(int size) {
                return new SCSJoinData[size];
            }
        };

        public PageBean getPager() {
            return pager;
        }

        public void setPager(PageBean pager) {
            this.pager = pager;
        }

        public ArrayList<SCSApplyData> getRows() {
            return rows;
        }

        public void setRows(ArrayList<SCSApplyData> rows) {
            this.rows = rows;
        }

        public static class SCSApplyData implements Parcelable {

            private String applyId;
            private String applyUserId;
            private String applyUserName;
            private String applyUserImg;
            private String applyUserAction;
            private String applyUserActionDesc;
            private String applyCircleName;
            /**
             * applyTime and applyState are stored as plain strings with no parsing or checks here;
             * callers convert or compare them themselves.
             */
            private String applyTime;
            private String applyState;

            /**
             * Nine reads in the same order as the nine writes. Adding a field to one method but
             * not the other shifts every later field, for example applyTime would receive
             * applyState's value.
             */
            protected SCSApplyData(Parcel in) {
                applyId = in.readString();
                applyUserId = in.readString();
                applyUserName = in.readString();
                applyUserImg = in.readString();
                applyUserAction = in.readString();
                applyUserActionDesc = in.readString();
                applyCircleName = in.readString();
                applyTime = in.readString();
                applyState = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeString accepts null, so unset fields come back as null after a round trip.
                dest.writeString(applyId);
                dest.writeString(applyUserId);
                dest.writeString(applyUserName);
                dest.writeString(applyUserImg);
                dest.writeString(applyUserAction);
                dest.writeString(applyUserActionDesc);
                dest.writeString(applyCircleName);
                dest.writeString(applyTime);
                dest.writeString(applyState);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<SCSApplyData> CREATOR = new Creator<SCSApplyData>() {
                @Override
                public SCSApplyData createFromParcel(Parcel in) {
                    return new SCSApplyData(in);
                }

                @Override
                public SCSApplyData[] newArray(int size) {
                    return new SCSApplyData[size];
                }
            };

            public String getApplyId() {
                return applyId;
            }

            public void setApplyId(String applyId) {
                this.applyId = applyId;
            }

            public String getApplyUserId() {
                return applyUserId;
            }

            public void setApplyUserId(String applyUserId) {
                this.applyUserId = applyUserId;
            }

            public String getApplyUserName() {
                return applyUserName;
            }

            public void setApplyUserName(String applyUserName) {
                this.applyUserName = applyUserName;
            }

            public String getApplyUserImg() {
                return applyUserImg;
            }

            public void setApplyUserImg(String applyUserImg) {
                this.applyUserImg = applyUserImg;
            }

            public String getApplyUserAction() {
                return applyUserAction;
            }

            public void setApplyUserAction(String applyUserAction) {
                this.applyUserAction = applyUserAction;
            }

            public String getApplyUserActionDesc() {
                return applyUserActionDesc;
            }

            public void setApplyUserActionDesc(String applyUserActionDesc) {
                this.applyUserActionDesc = applyUserActionDesc;
            }

            public String getApplyCircleName() {
                return applyCircleName;
            }

            public void setApplyCircleName(String applyCircleName) {
                this.applyCircleName = applyCircleName;
            }

            public String getApplyTime() {
                return applyTime;
            }

            public void setApplyTime(String applyTime) {
                this.applyTime = applyTime;
            }

            public String getApplyState() {
                return applyState;
            }

            public void setApplyState(String applyState) {
                this.applyState = applyState;
            }
        }
    }
}
