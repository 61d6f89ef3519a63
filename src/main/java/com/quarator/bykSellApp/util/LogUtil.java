package com.quarator.bykSellApp.util;

import android.util.Log;

/**
 * @类 名: LogUtil
 * @功 能: 日志
 */
public class LogUtil {

    private static final String TAG = "bykSell";

    public static void e(String msg) {
        // Log.e 不接受 null
        Log.e(TAG, "" + msg);
    }
}
