/*
 * Carries a count, three message strings, a list of key/value options and a second list, and can
 * be written to and rebuilt from an Android Parcel. The Parcel constructor and writeToParcel must
 * stay in matching order, and the nested Option keeps its own read/write pair in step the same
 * way. Each class exposes a CREATOR that Android uses to rebuild instances and arrays from a
 * Parcel.
 */
package com.melverix.mine.entity.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.netease.nim.uikit.common.ConfigInfo;

import java.util.List;

public class LogoutStatusDto implements Parcelable {
    public int count_down;
    public String link;
    public String msg;
    public String repeat_msg;
    public List<Option> option;
    /** 注销须知：每条一个标题与说明（注销页的列表） */
    public List<ConfigInfo.ListCast> list;

    /**
     * Reads in exactly the order writeToParcel writes: int, three strings, the options, the list.
     * Reordering either side shifts every later value.
     */
    public LogoutStatusDto(Parcel parcel) {
        count_down = parcel.readInt();
        link = parcel.readString();
        msg = parcel.readString();
        repeat_msg = parcel.readString();
        // Reads back what writeTypedList wrote, using Option.CREATOR for each element; a null list
        // written on the other side comes back as null.
        option = parcel.createTypedArrayList(Option.CREATOR);
        // Passes ListCast's class loader so that elements written by writeList can be rebuilt as
        // that type.
        list = parcel.readArrayList(ConfigInfo.ListCast.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count_down);
        dest.writeString(link);
        dest.writeString(msg);
        dest.writeString(repeat_msg);
        // Writes each Option through its own writeToParcel, without storing a class name per
        // element.
        dest.writeTypedList(option);
        dest.writeList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class Option implements Parcelable {
        public int key;
        public String value;

        public Option(Parcel parcel) {
            key = parcel.readInt();
            value = parcel.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(key);
            dest.writeString(value);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Option> CREATOR = new Creator<Option>() {
            @Override
            public Option createFromParcel(Parcel parcel) {
                return new Option(parcel);
            }

            @Override
            public Option[] newArray(int i) {
                return new Option[i];
            }
        };
    }

    public static final Creator<LogoutStatusDto> CREATOR = new Creator<LogoutStatusDto>() {
        @Override
        public LogoutStatusDto createFromParcel(Parcel parcel) {
            return new LogoutStatusDto(parcel);
        }

        @Override
        public LogoutStatusDto[] newArray(int i) {
            return new LogoutStatusDto[i];
        }
    };
}
