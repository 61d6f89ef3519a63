/*
 * Holds one transaction log entry from a card, which is a time string, an amount in cents and a
 * merchant name, so that it can be passed through Binder. writeToParcel and the protected
 * constructor must follow the same field order, because a Parcel is read purely by position and a
 * mismatch would misread the long amount as part of a string.
 */
package com.torvarix.deviceservice.aidl.pboc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 卡片里的一条交易日志
 */
public class TransferLog implements Parcelable {
    /**
     * 交易时间 yyyyMMddHHmmss
     */
    String transTime;
    /**
     * 交易金额，单位分
     */
    long amount;
    /**
     * 商户名称
     */
    String merchantName;

    /**
     * 读出顺序与 writeToParcel 写入顺序一致：transTime、amount、merchantName
     */
    protected TransferLog(Parcel in) {
        transTime = in.readString();
        amount = in.readLong();
        merchantName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transTime);
        dest.writeLong(amount);
        // merchantName may be null, since writeString and readString both handle null.
        dest.writeString(merchantName);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are carried in the parcel.
        return 0;
    }

    public static final Creator<TransferLog> CREATOR = new Creator<TransferLog>() {
        @Override
        public TransferLog createFromParcel(Parcel in) {
            // Called by the Parcel or AIDL code to rebuild each entry from the parcel's current
            // position.
            return new TransferLog(in);
        }

        @Override
        public TransferLog[] newArray(int size) {
            return new TransferLog[size];
        }
    };
}
