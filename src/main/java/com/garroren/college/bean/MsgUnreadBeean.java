/*
 * Holds the unread count per message kind. Each row carries a kind id, the latest title and date,
 * and the count of unread messages. Rows are Parcelable and the list is an ArrayList, so it can be
 * put into an Intent or Bundle as is. The Parcel constructor and writeToParcel must keep the same
 * field order.
 */
package com.garroren.college.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.garroren.college.bean.base.BaseResultBean;

import java.util.ArrayList;

/**
 * 用户未读消息：one row per message kind. The rows travel to the message center as a
 * ParcelableArrayList ("msglist").
 */
public class MsgUnreadBeean extends BaseResultBean {

    private int result;
    private ReDataBean reData;

    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        return "";
    }

    public ReDataBean getReData() {
        return reData;
    }

    public static class ReDataBean {
        /**
         * Declared as ArrayList, not List, because Bundle and Intent take a parcelable list only
         * as an ArrayList.
         */
        private ArrayList<RowsBean> rows;

        public ArrayList<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean implements Parcelable {
            private String msgTypeId;       //  1 系统消息 2 活动消息
            private String newMsgTitle;     //  最新一条的标题
            private String msgDate;         //  最新一条的时间
            private int msgNewCount;        //  未读条数

            protected RowsBean(Parcel in) {
                // Same order as writeToParcel.
                msgTypeId = in.readString();
                newMsgTitle = in.readString();
                msgDate = in.readString();
                // The int comes last, after the three strings, matching the last write in
                // writeToParcel.
                msgNewCount = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes in the order the Parcel constructor reads; adding or moving a field here
                // needs the same change there, or values land in the wrong fields.
                dest.writeString(msgTypeId);
                dest.writeString(newMsgTitle);
                dest.writeString(msgDate);
                dest.writeInt(msgNewCount);
            }

            @Override
            public int describeContents() {
                // 0 because the row holds no file descriptors.
                return 0;
            }

            /**
             * Parcel finds this field by name when rebuilding rows, e.g. on
             * getParcelableArrayList, so it must stay public, static, final and named CREATOR.
             */
            public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
                @Override
                public RowsBean createFromParcel(Parcel in) {
                    return new RowsBean(in);
                }

                @Override
                public RowsBean[] newArray(int size) {
                    return new RowsBean[size];
                }
            };

            public String getMsgTypeId() {
                return msgTypeId;
            }

            public String getNewMsgTitle() {
                return newMsgTitle;
            }

            public String getMsgDate() {
                return msgDate;
            }

            public int getMsgNewCount() {
                return msgNewCount;
            }
        }
    }
}
