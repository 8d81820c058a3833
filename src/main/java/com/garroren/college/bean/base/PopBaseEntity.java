/*
 * Holds one entry of a pop-up selection menu: the name shown and the type id sent back. It can be
 * built empty, from a name and id, or from a Parcel. writeToParcel and the Parcel constructor keep
 * name before typeId.
 */
package com.garroren.college.bean.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 弹出选择菜单的一项：显示名称和对应的类型 id
 */
public class PopBaseEntity implements Parcelable {
    private String name;
    private String typeId;

    /**
     * Leaves both fields null until they are filled.
     */
    public PopBaseEntity() {
    }

    public PopBaseEntity(String name, String typeId) {
        this.name = name;
        this.typeId = typeId;
    }

    /**
     * Reads name, then typeId, the order writeToParcel writes them.
     */
    protected PopBaseEntity(Parcel in) {
        name = in.readString();
        typeId = in.readString();
    }

    /**
     * Parcel finds this field by name to rebuild entries, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Creator<PopBaseEntity> CREATOR = new Creator<PopBaseEntity>() {
        @Override
        public PopBaseEntity createFromParcel(Parcel in) {
            return new PopBaseEntity(in);
        }

        @Override
        public PopBaseEntity[] newArray(int size) {
            return new PopBaseEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(typeId);
    }

    public String getName() {
        return name;
    }

    public String getTypeId() {
        return typeId;
    }
}
