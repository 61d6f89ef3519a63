// Stand-in for HMS Scan Kit (com.huawei.hms, not served by Maven Central; a camera scanner is a
// device): startScan opens ScanKitActivity for result; the code comes back under RESULT.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public final class ScanUtil {

    public static final String RESULT = "SCAN_RESULT";
    public static final int SUCCESS = 0;
    public static final int ERROR_INVALID_PARAM = 1;

    private ScanUtil() {
    }

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        if (activity == null) return ERROR_INVALID_PARAM;
        Intent intent = new Intent(activity, ScanKitActivity.class);
        intent.putExtra(ScanKitActivity.EXTRA_SCAN_TYPES, options == null ? HmsScan.ALL_SCAN_TYPE : options.mode);
        activity.startActivityForResult(intent, requestCode);
        return SUCCESS;
    }
}
