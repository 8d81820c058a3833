/*
 * Holds one feedback record and lets it travel between Android components through a Parcel. The
 * record is fifteen strings (author, text, date, type and several counters) plus two lists of
 * picture URLs. The Parcel constructor and writeToParcel handle the same fields in the same order:
 * the strings first, then the small-picture list, then the large-picture list. Both nested beans
 * do the same with their single url. CREATOR is what Parcel calls to rebuild an object, and the
 * list fields are rebuilt through the nested classes' own CREATOR constants.
 */
package com.garroren.college.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only constructor reads from a Parcel, and this class has no no-argument constructor, so
 * outside code normally gets instances from CREATOR.
 */
public class FeedbackItemcontext implements Parcelable {
    private String userId;
    private String userPic;
    private String userName;
    private String feedbackId;
    private String feedbackTitle;
    private String feedbackDes;
    private String feedbackDate;
    private String feedbackTypeID;
    private String feedbackTypeName;
    /**
     * The counter fields are kept as String and nothing here parses them, so a caller that needs
     * arithmetic must convert them and handle null or non-numeric text.
     */
    private String feedbackZanCount;
    private String feedbackShareCount;
    private String feedbackJiFen;
    private String feedbackCheck;
    private String currentUserZan;
    private String feedbackMsgCount;

    /**
     * Either list may be null: writeTypedList writes a null list as a marker that
     * createTypedArrayList turns back into null, while an empty list comes back as an empty
     * ArrayList.
     */
    private List<FeedbackMinPicListBean> feedbackMinPicList;
    private List<FeedbackLargePicListBean> feedbackLargePicList;

    /**
     * Reads must follow exactly the order used in writeToParcel. Parcel stores values by position
     * with no field names, so swapping two readString calls would silently put the title into the
     * description field. Adding a field here without the matching write would shift every later
     * value.
     */
    protected FeedbackItemcontext(Parcel in) {
        userId = in.readString();
        userPic = in.readString();
        userName = in.readString();
        feedbackId = in.readString();
        feedbackTitle = in.readString();
        feedbackDes = in.readString();
        feedbackDate = in.readString();
        feedbackTypeID = in.readString();
        feedbackTypeName = in.readString();
        feedbackZanCount = in.readString();
        feedbackShareCount = in.readString();
        feedbackJiFen = in.readString();
        feedbackCheck = in.readString();
        currentUserZan = in.readString();
        feedbackMsgCount = in.readString();
        // The list reads come last because they were written last, and each element is rebuilt by
        // the nested class's CREATOR, which must match the element type that was written.
        feedbackMinPicList = in.createTypedArrayList(FeedbackMinPicListBean.CREATOR);
        feedbackLargePicList = in.createTypedArrayList(FeedbackLargePicListBean.CREATOR);
    }

    /**
     * Parcel calls createFromParcel to rebuild one object and newArray when it needs a typed
     * array; newArray returns an array of the requested length with every slot null.
     */
    public static final Creator<FeedbackItemcontext> CREATOR = new Creator<FeedbackItemcontext>() {
        @Override
        public FeedbackItemcontext createFromParcel(Parcel in) {
            return new FeedbackItemcontext(in);
        }

        @Override
        public FeedbackItemcontext[] newArray(int size) {
            return new FeedbackItemcontext[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no file descriptors or other special
        // objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userPic);
        dest.writeString(userName);
        dest.writeString(feedbackId);
        dest.writeString(feedbackTitle);
        dest.writeString(feedbackDes);
        dest.writeString(feedbackDate);
        dest.writeString(feedbackTypeID);
        dest.writeString(feedbackTypeName);
        dest.writeString(feedbackZanCount);
        dest.writeString(feedbackShareCount);
        dest.writeString(feedbackJiFen);
        dest.writeString(feedbackCheck);
        dest.writeString(currentUserZan);
        dest.writeString(feedbackMsgCount);
        dest.writeTypedList(feedbackMinPicList);
        dest.writeTypedList(feedbackLargePicList);
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
    }

    public String getFeedbackDes() {
        return feedbackDes;
    }

    public void setFeedbackDes(String feedbackDes) {
        this.feedbackDes = feedbackDes;
    }

    public String getFeedbackTitle() {
        return feedbackTitle;
    }

    public void setFeedbackTitle(String feedbackTitle) {
        this.feedbackTitle = feedbackTitle;
    }

    public String getFeedbackDate() {
        return feedbackDate;
    }

    public void setFeedbackDate(String feedbackDate) {
        this.feedbackDate = feedbackDate;
    }

    public String getFeedbackTypeID() {
        return feedbackTypeID;
    }

    public void setFeedbackTypeID(String feedbackTypeID) {
        this.feedbackTypeID = feedbackTypeID;
    }

    public String getFeedbackZanCount() {
        return feedbackZanCount;
    }

    public void setFeedbackZanCount(String feedbackZanCount) {
        this.feedbackZanCount = feedbackZanCount;
    }

    public String getFeedbackTypeName() {
        return feedbackTypeName;
    }

    public void setFeedbackTypeName(String feedbackTypeName) {
        this.feedbackTypeName = feedbackTypeName;
    }

    public String getFeedbackShareCount() {
        return feedbackShareCount;
    }

    public void setFeedbackShareCount(String feedbackShareCount) {
        this.feedbackShareCount = feedbackShareCount;
    }

    public String getFeedbackJiFen() {
        return feedbackJiFen;
    }

    public void setFeedbackJiFen(String feedbackJiFen) {
        this.feedbackJiFen = feedbackJiFen;
    }

    public String getFeedbackCheck() {
        return feedbackCheck;
    }

    public void setFeedbackCheck(String feedbackCheck) {
        this.feedbackCheck = feedbackCheck;
    }

    public String getCurrentUserZan() {
        return currentUserZan;
    }

    public void setCurrentUserZan(String currentUserZan) {
        this.currentUserZan = currentUserZan;
    }

    public List<FeedbackMinPicListBean> getFeedbackMinPicList() {
        return feedbackMinPicList;
    }

    public void setFeedbackMinPicList(List<FeedbackMinPicListBean> feedbackMinPicList) {
        this.feedbackMinPicList = feedbackMinPicList;
    }

    public String getFeedbackMsgCount() {
        return feedbackMsgCount;
    }

    public void setFeedbackMsgCount(String feedbackMsgCount) {
        this.feedbackMsgCount = feedbackMsgCount;
    }

    public List<FeedbackLargePicListBean> getFeedbackLargePicList() {
        return feedbackLargePicList;
    }

    public void setFeedbackLargePicList(List<FeedbackLargePicListBean> feedbackLargePicList) {
        this.feedbackLargePicList = feedbackLargePicList;
    }



    /**
     * Wraps one picture URL, and its Parcel form is just that string, so its write and read must
     * stay in step with how the parent rebuilds the list through this CREATOR.
     */
    public static class FeedbackMinPicListBean implements Parcelable {

        private String url;

        protected FeedbackMinPicListBean(Parcel in) {
            url = in.readString();
        }

        public static final Creator<FeedbackMinPicListBean> CREATOR = new Creator<FeedbackMinPicListBean>() {
            @Override
            public FeedbackMinPicListBean createFromParcel(Parcel in) {
                return new FeedbackMinPicListBean(in);
            }

            @Override
            public FeedbackMinPicListBean[] newArray(int size) {
                return new FeedbackMinPicListBean[size];
            }
        };

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
        }
    }


    /**
     * Same shape as FeedbackMinPicListBean but a separate type, so swapping the two lists in the
     * parent's read calls would fail to compile rather than silently mix them.
     */
    public static class FeedbackLargePicListBean implements Parcelable {

        private String url;

        protected FeedbackLargePicListBean(Parcel in) {
            url = in.readString();
        }

        public static final Creator<FeedbackLargePicListBean> CREATOR = new Creator<FeedbackLargePicListBean>() {
            @Override
            public FeedbackLargePicListBean createFromParcel(Parcel in) {
                return new FeedbackLargePicListBean(in);
            }

            @Override
            public FeedbackLargePicListBean[] newArray(int size) {
                return new FeedbackLargePicListBean[size];
            }
        };

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
        }
    }
}
