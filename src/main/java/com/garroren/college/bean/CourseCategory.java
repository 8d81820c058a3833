/*
 * Models a two-level category tree that can be parcelled: the outer result holds a list of
 * ReDataEntity, and each of those holds a list of SubItmsEntity leaves. Parceling recurses from
 * the top. writeToParcel writes the result code and then the typed list, and each element writes
 * its own fields and its nested list. The Parcel constructors read everything back in the same
 * order through each class's CREATOR. The leaves also satisfy PopBaseEntity by exposing
 * subclass_id as the type id and title as the name. getMsg always returns an empty string.
 */
package com.garroren.college.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.garroren.college.bean.base.BaseResultBean;
import com.garroren.college.bean.base.PopBaseEntity;

import java.util.List;

public class CourseCategory extends BaseResultBean implements Parcelable {

    private int result;

    private List<ReDataEntity> reData;

    public void setResult(int result) {
        this.result = result;
    }

    public void setReData(List<ReDataEntity> reData) {
        this.reData = reData;
    }

    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        return "";
    }

    public List<ReDataEntity> getReData() {
        return reData;
    }

    /**
     * Public no-argument constructor, so instances can be built and filled through the setters as
     * well as rebuilt from a Parcel.
     */
    public CourseCategory() {

    }

    /**
     * Reads result first, then the list through ReDataEntity.CREATOR, mirroring writeToParcel; a
     * list written as null comes back as null, not as an empty list.
     */
    protected CourseCategory(Parcel in) {
        result = in.readInt();
        reData = in.createTypedArrayList(ReDataEntity.CREATOR);
    }

    public static final Creator<CourseCategory> CREATOR = new Creator<CourseCategory>() {
        @Override
        public CourseCategory createFromParcel(Parcel in) {
            return new CourseCategory(in);
        }

        @Override
        public CourseCategory[] newArray(int size) {
            return new CourseCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(result);
        dest.writeTypedList(reData);
    }

    /**
     * One top-level category with its identifiers, a progress value and the list of its sub-items,
     * parcelled field by field.
     */
    public static class ReDataEntity implements Parcelable {
        private String id;
        private String class_name;
        private String finish;
        private int progress;

        private List<SubItmsEntity> subItms;

        public void setId(String id) {
            this.id = id;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public void setFinish(String finish) {
            this.finish = finish;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setSubItms(List<SubItmsEntity> subItms) {
            this.subItms = subItms;
        }

        public String getId() {
            return id;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getFinish() {
            return finish;
        }

        public int getProgress() {
            return progress;
        }

        public List<SubItmsEntity> getSubItms() {
            return subItms;
        }

        public ReDataEntity() {

        }

        /**
         * The order here must match writeToParcel below exactly: id, class_name, finish, progress,
         * then subItms. A mismatch silently assigns data to the wrong fields.
         */
        protected ReDataEntity(Parcel in) {
            id = in.readString();
            class_name = in.readString();
            finish = in.readString();
            progress = in.readInt();
            subItms = in.createTypedArrayList(SubItmsEntity.CREATOR);
        }

        public static final Creator<ReDataEntity> CREATOR = new Creator<ReDataEntity>() {
            @Override
            public ReDataEntity createFromParcel(Parcel in) {
                return new ReDataEntity(in);
            }

            @Override
            public ReDataEntity[] newArray(int size) {
                return new ReDataEntity[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(class_name);
            dest.writeString(finish);
            dest.writeInt(progress);
            dest.writeTypedList(subItms);
        }

        /**
         * A sub-item leaf. Only a protected Parcel constructor is declared, so there is no
         * no-argument constructor for this class.
         */
        public static class SubItmsEntity extends PopBaseEntity implements Parcelable {
            private String subclass_id;
            private String title;

            public void setSubclass_id(String subclass_id) {
                this.subclass_id = subclass_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubclass_id() {
                return subclass_id;
            }

            public String getTitle() {
                return title;
            }

            protected SubItmsEntity(Parcel in) {
                subclass_id = in.readString();
                title = in.readString();
            }

            public static final Creator<SubItmsEntity> CREATOR = new Creator<SubItmsEntity>() {
                @Override
                public SubItmsEntity createFromParcel(Parcel in) {
                    return new SubItmsEntity(in);
                }

                @Override
                public SubItmsEntity[] newArray(int size) {
                    return new SubItmsEntity[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(subclass_id);
                dest.writeString(title);
            }

            /**
             * Maps the PopBaseEntity type id to subclass_id, so code working on PopBaseEntity sees
             * the sub-item's own id; getName below returns title in the same way.
             */
            @Override
            public String getTypeId() {
                return subclass_id;
            }

            @Override
            public String getName() {
                return title;
            }
        }
    }
}
