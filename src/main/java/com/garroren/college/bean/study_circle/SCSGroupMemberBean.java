/*
 * Carries one circle's member list as a parcelable response: an integer result code wraps
 * SCSGroupMemberData, which holds the circle id, name, member count and a list of SCSGroupMembers.
 * Each member holds ids, a user name and image, an identity code with its description, and the
 * memberPinying and memberFirstPinying fields, all as strings. Marshalling goes down level by
 * level. The outer bean writes its code and the data object, the data writes three strings and a
 * typed list, and each member writes eight strings. Every Parcel constructor reads back in that
 * same order, and getMsg gives an empty string.
 */
package com.garroren.college.bean.study_circle;

import android.os.Parcel;
import android.os.Parcelable;

import com.garroren.college.bean.base.BaseResultBean;

import java.util.ArrayList;

public class SCSGroupMemberBean extends BaseResultBean implements Parcelable {


    private int result;
    private SCSGroupMemberData reData;

    /**
     * Order matches writeToParcel, result before reData; a null reData makes the round trip as
     * null.
     */
    protected SCSGroupMemberBean(Parcel in) {
        result = in.readInt();
        // Passing SCSGroupMemberData's class loader lets the Parcel resolve the nested type.
        reData = in.readParcelable(SCSGroupMemberData.class.getClassLoader());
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

    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        // Returns "" whatever the state, so code reading the message sees an empty string rather
        // than null for this type.
        return "";
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Parcel looks the factory up by the exact name CREATOR; newArray only allocates the array,
     * and every slot starts as null.
     */
    public static final Creator<SCSGroupMemberBean> CREATOR = new Creator<SCSGroupMemberBean>() {
        @Override
        public SCSGroupMemberBean createFromParcel(Parcel in) {
            return new SCSGroupMemberBean(in);
        }

        @Override
        public SCSGroupMemberBean[] newArray(int size) {
            return new SCSGroupMemberBean[size];
        }
    };


    public SCSGroupMemberData getReData() {
        return reData;
    }

    public void setReData(SCSGroupMemberData reData) {
        this.reData = reData;
    }


    public static class SCSGroupMemberData implements Parcelable {
        private String circleId;
        private String circleName;
        /**
         * memberNum is held apart from members, and nothing here keeps it equal to members.size(),
         * so the two can differ after setMembers or setMemberNum is called on its own.
         */
        private String memberNum;
        /**
         * getMembers returns this same list object, not a copy, so a caller that edits it changes
         * this bean; the field is also public and can be replaced directly.
         */
        public ArrayList<SCSGroupMembers> members;

        /**
         * Reads three strings and then the typed member list, in write order; a list written as
         * null reads back as null.
         */
        protected SCSGroupMemberData(Parcel in) {
            circleId = in.readString();
            circleName = in.readString();
            memberNum = in.readString();
            // createTypedArrayList builds each element through SCSGroupMembers.CREATOR, so that
            // field must stay public static final.
            members=in.createTypedArrayList(SCSGroupMembers.CREATOR);
        }

        /**
         * Must stay in step with the constructor above: circleId, circleName, memberNum, members.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(circleId);
            dest.writeString(circleName);
            dest.writeString(memberNum);
            dest.writeTypedList(members);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SCSGroupMemberData> CREATOR = new Creator<SCSGroupMemberData>() {
            @Override
            public SCSGroupMemberData createFromParcel(Parcel in) {
                return new SCSGroupMemberData(in);
            }

            @Override
            public SCSGroupMemberData[] newArray(int size) {
                return new SCSGroupMemberData[size];
            }
        };

        public String getCircleId() {
            return circleId;
        }

        public void setCircleId(String circleId) {
            this.circleId = circleId;
        }

        public String getCircleName() {
            return circleName;
        }

        public void setCircleName(String circleName) {
            this.circleName = circleName;
        }

        public String getMemberNum() {
            return memberNum;
        }

        public void setMemberNum(String memberNum) {
            this.memberNum = memberNum;
        }

        public ArrayList<SCSGroupMembers> getMembers() {
            return members;
        }

        public void setMembers(ArrayList<SCSGroupMembers> members) {
            this.members = members;
        }


        public static class SCSGroupMembers implements Parcelable {

            private String memberId;
            private String memberUserId;
            private String memberUserName;
            private String memberUserImg;
            private String memberIdentity;
            private String memberIdentityDesc;
            private String memberPinying;
            private String memberFirstPinying;

            /**
             * Reads eight strings in fixed order, each readString paired with the writeString at
             * the same position in writeToParcel. For example, swapping memberUserName and
             * memberUserImg in only one method would put the image value in the name after a round
             * trip.
             */
            protected SCSGroupMembers(Parcel in) {
                memberId=in.readString();
                memberUserId = in.readString();
                memberUserName = in.readString();
                memberUserImg = in.readString();
                memberIdentity = in.readString();
                memberIdentityDesc = in.readString();
                memberPinying = in.readString();
                memberFirstPinying = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Parcel.writeString accepts null and readString returns it as null, so any getter
                // in this class may return null.
                dest.writeString(memberId);
                dest.writeString(memberUserId);
                dest.writeString(memberUserName);
                dest.writeString(memberUserImg);
                dest.writeString(memberIdentity);
                dest.writeString(memberIdentityDesc);
                dest.writeString(memberPinying);
                dest.writeString(memberFirstPinying);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<SCSGroupMembers> CREATOR = new Creator<SCSGroupMembers>() {
                @Override
                public SCSGroupMembers createFromParcel(Parcel in) {
                    return new SCSGroupMembers(in);
                }

                @Override
                public SCSGroupMembers[] newArray(int size) {
                    return new SCSGroupMembers[size];
                }
            };

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public String getMemberUserId() {
                return memberUserId;
            }

            public void setMemberUserId(String memberUserId) {
                this.memberUserId = memberUserId;
            }

            public String getMemberUserName() {
                return memberUserName;
            }

            public void setMemberUserName(String memberUserName) {
                this.memberUserName = memberUserName;
            }

            public String getMemberUserImg() {
                return memberUserImg;
            }

            public void setMemberUserImg(String memberUserImg) {
                this.memberUserImg = memberUserImg;
            }

            public String getMemberIdentity() {
                return memberIdentity;
            }

            public void setMemberIdentity(String memberIdentity) {
                this.memberIdentity = memberIdentity;
            }

            public String getMemberIdentityDesc() {
                return memberIdentityDesc;
            }

            public void setMemberIdentityDesc(String memberIdentityDesc) {
                this.memberIdentityDesc = memberIdentityDesc;
            }

            public String getMemberPinying() {
                return memberPinying;
            }

            public void setMemberPinying(String memberPinying) {
                this.memberPinying = memberPinying;
            }

            public String getMemberFirstPinying() {
                return memberFirstPinying;
            }

            public void setMemberFirstPinying(String memberFirstPinying) {
                this.memberFirstPinying = memberFirstPinying;
            }
        }
    }
}
