/*
 * Parcelable pair of strings, an AID and its label, sent in arrays to the PBOC listener's
 * onSelectApplication; either field may be null.
 */
package com.torvarix.deviceservice.aidl.pboc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 卡片上的一个应用（AID），选应用时列出
 */
public class AidEntry implements Parcelable {
    /**
     * 应用标识
     */
    String aid;
    /**
     * 应用名称
     */
    String label;

    /**
     * 读出顺序与 writeToParcel 写入顺序一致：aid、label
     */
    protected AidEntry(Parcel in) {
        aid = in.readString();
        label = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(aid);
        dest.writeString(label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel.createTypedArray uses this CREATOR to rebuild each entry; newArray only allocates the
     * slots.
     */
    public static final Creator<AidEntry> CREATOR = new Creator<AidEntry>() {
        @Override
        public AidEntry createFromParcel(Parcel in) {
            return new AidEntry(in);
        }

        @Override
        public AidEntry[] newArray(int size) {
            return new AidEntry[size];
        }
    };
}
