/*
 * Carries a card number and an electronic cash balance in cents across a Binder call.
 * writeToParcel flattens the two fields into a Parcel, and CREATOR rebuilds the object through the
 * protected constructor, which must read them back in the same positions.
 */
package com.torvarix.deviceservice.aidl.pboc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 读电子现金余额时带回的卡片信息
 */
public class CardInfo implements Parcelable {
    /**
     * 卡号
     */
    String cardNo;
    /**
     * 电子现金余额，单位分
     */
    long balance;

    /**
     * 读出顺序与 writeToParcel 写入顺序一致：cardNo、balance
     */
    protected CardInfo(Parcel in) {
        cardNo = in.readString();
        balance = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNo);
        dest.writeLong(balance);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, so no special flags are needed when
        // it is sent.
        return 0;
    }

    public static final Creator<CardInfo> CREATOR = new Creator<CardInfo>() {
        @Override
        public CardInfo createFromParcel(Parcel in) {
            // Each call builds a new object that reads straight from the parcel's current
            // position.
            return new CardInfo(in);
        }

        @Override
        public CardInfo[] newArray(int size) {
            return new CardInfo[size];
        }
    };
}
