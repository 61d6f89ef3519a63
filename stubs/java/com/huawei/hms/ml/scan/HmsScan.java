// Stand-in for HMS Scan Kit (com.huawei.hms, not served by Maven Central; a camera scanner is a
// device): one scanned code, handed back in the result Intent under ScanUtil.RESULT.
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

public class HmsScan implements Parcelable {

    public static final int ALL_SCAN_TYPE = 0;
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int AZTEC_SCAN_TYPE = 1 << 1;
    public static final int DATAMATRIX_SCAN_TYPE = 1 << 2;
    public static final int PDF417_SCAN_TYPE = 1 << 3;
    public static final int CODE39_SCAN_TYPE = 1 << 4;
    public static final int CODE93_SCAN_TYPE = 1 << 5;
    public static final int CODE128_SCAN_TYPE = 1 << 6;
    public static final int EAN13_SCAN_TYPE = 1 << 7;
    public static final int EAN8_SCAN_TYPE = 1 << 8;
    public static final int ITF14_SCAN_TYPE = 1 << 9;
    public static final int UPCCODE_A_SCAN_TYPE = 1 << 10;
    public static final int UPCCODE_E_SCAN_TYPE = 1 << 11;
    public static final int CODABAR_SCAN_TYPE = 1 << 12;

    public final String originalValue;
    public final int scanType;

    /**
     * Only the raw text and the code type are kept and written to the parcel; the Scan Kit class
     * also carries more, such as the result text for display and the code's corner points, which
     * this stub lacks.
     */
    public HmsScan(String originalValue, int scanType) {
        this.originalValue = originalValue;
        this.scanType = scanType;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public int getScanType() {
        return scanType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalValue);
        dest.writeInt(scanType);
    }

    public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
        @Override
        public HmsScan createFromParcel(Parcel source) {
            return new HmsScan(source.readString(), source.readInt());
        }

        @Override
        public HmsScan[] newArray(int size) {
            return new HmsScan[size];
        }
    };
}
