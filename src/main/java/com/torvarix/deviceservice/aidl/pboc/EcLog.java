/*
 * Holds one electronic cash load-log entry, which is a time string plus the balance before and
 * after the load in cents, so that it can cross a Binder call. writeToParcel and the protected
 * constructor must agree on field order: a Parcel stores no field names, so a mismatch would read
 * a long where a string was written.
 */
package com.torvarix.deviceservice.aidl.pboc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 电子现金圈存日志的一条
 */
public class EcLog implements Parcelable {
    /**
     * 圈存时间 yyyyMMddHHmmss
     */
    String transTime;
    /**
     * 圈存前余额，单位分
     */
    long balanceBefore;
    /**
     * 圈存后余额，单位分
     */
    long balanceAfter;

    /**
     * 读出顺序与 writeToParcel 写入顺序一致：transTime、balanceBefore、balanceAfter
     */
    protected EcLog(Parcel in) {
        transTime = in.readString();
        balanceBefore = in.readLong();
        balanceAfter = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transTime);
        dest.writeLong(balanceBefore);
        dest.writeLong(balanceAfter);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written, so the default marshalling rules apply.
        return 0;
    }

    public static final Creator<EcLog> CREATOR = new Creator<EcLog>() {
        @Override
        public EcLog createFromParcel(Parcel in) {
            // CREATOR is the entry point that the Parcel and AIDL code use to rebuild an EcLog on
            // the receiving side.
            return new EcLog(in);
        }

        @Override
        public EcLog[] newArray(int size) {
            return new EcLog[size];
        }
    };
}
