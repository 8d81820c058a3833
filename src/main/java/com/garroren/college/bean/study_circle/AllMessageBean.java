/*
 * Holds a parcelable response made of an integer result code and a payload whose rows each pair a
 * message type with a message count, both kept as strings. AllMessageBean writes its code and then
 * hands off to MessageBean, which writes its rows as a typed list of MessageDataBean entries.
 * Reading mirrors the same order at each level through that level's CREATOR. getMsg ignores all
 * state and returns an empty string.
 */
package com.garroren.college.bean.study_circle;

import android.os.Parcel;
import android.os.Parcelable;

import com.garroren.college.bean.base.BaseResultBean;

import java.util.ArrayList;

public class AllMessageBean extends BaseResultBean implements Parcelable {



    private int result;
    private MessageBean reData;

    /**
     * Reads in exactly the order writeToParcel writes, the int and then the parcelable; swapping
     * either side misaligns every later read. A null reData written by writeParcelable reads back
     * as null here.
     */
    protected AllMessageBean(Parcel in) {
        result = in.readInt();
        // The nested class's own loader is passed so the Parcel can find MessageBean by name while
        // unmarshalling.
        reData = in.readParcelable(MessageBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(result);
        dest.writeParcelable(reData, flags);
    }


    /**
     * Parcel rebuilds instances only through a public static field named CREATOR, so renaming or
     * removing it breaks unmarshalling of this type.
     */
    public static final Creator<AllMessageBean> CREATOR = new Creator<AllMessageBean>() {
        @Override
        public AllMessageBean createFromParcel(Parcel in) {
            return new AllMessageBean(in);
        }

        @Override
        public AllMessageBean[] newArray(int size) {
            return new AllMessageBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        // Returns a fixed empty string whatever result holds, never null.
        return "";
    }

    public MessageBean getReData() {
        return reData;
    }

    public void setReData(MessageBean reData) {
        this.reData = reData;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public static class MessageBean implements Parcelable {
        private ArrayList<MessageDataBean> rows;

        protected MessageBean(Parcel in) {
            // A list written as null by writeTypedList reads back as null, not as an empty list,
            // so callers of getRows must handle null.
            rows = in.createTypedArrayList(MessageDataBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(rows);
        }


        public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
            @Override
            public MessageBean createFromParcel(Parcel in) {
                return new MessageBean(in);
            }

            @Override
            public MessageBean[] newArray(int size) {
                return new MessageBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public ArrayList<MessageDataBean> getRows() {
            return rows;
        }

        public void setRows(ArrayList<MessageDataBean> rows) {
            this.rows = rows;
        }

        public static class MessageDataBean implements Parcelable{

            private String msgType;
            /**
             * The count arrives as text; Integer.parseInt on it throws NumberFormatException if
             * the text is not a number.
             */
            private String msgCount;

            /**
             * Reads msgType and then msgCount, the same order writeToParcel uses; a new field must
             * go at the same position in both methods.
             */
            protected MessageDataBean(Parcel in) {
                msgType = in.readString();
                msgCount = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(msgType);
                dest.writeString(msgCount);
            }


            public static final Creator<MessageDataBean> CREATOR = new Creator<MessageDataBean>() {
                @Override
                public MessageDataBean createFromParcel(Parcel in) {
                    return new MessageDataBean(in);
                }

                @Override
                public MessageDataBean[] newArray(int size) {
                    return new MessageDataBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            public String getMsgType() {
                return msgType;
            }

            public void setMsgType(String msgType) {
                this.msgType = msgType;
            }

            public String getMsgCount() {
                return msgCount;
            }

            public void setMsgCount(String msgCount) {
                this.msgCount = msgCount;
            }
        }
    }
}
