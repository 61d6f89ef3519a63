/*
 * Parcelable holder for a device type, a serial number and encrypted data, which writeToParcel
 * writes as three strings in that order and the Parcel constructor reads back in the same order,
 * so the two must stay in step.
 */
package com.torvarix.deviceservice.aidl.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * TUSN数据
 */
public class TusnData implements Parcelable {
    /**
     * 终端类型
     */
    String deviceType;
    /**
     * 终端序列号
     */
    String sn;
    /**
     * TUSN加密后数据
     */
    String encryptedData;

    protected TusnData(Parcel in) {
        deviceType = in.readString();
        sn = in.readString();
        encryptedData = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceType);
        dest.writeString(sn);
        dest.writeString(encryptedData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The binder layer uses this to rebuild instances; newArray returns an array whose elements
     * are all null.
     */
    public static final Creator<TusnData> CREATOR = new Creator<TusnData>() {
        @Override
        public TusnData createFromParcel(Parcel in) {
            return new TusnData(in);
        }

        @Override
        public TusnData[] newArray(int size) {
            return new TusnData[size];
        }
    };
}
