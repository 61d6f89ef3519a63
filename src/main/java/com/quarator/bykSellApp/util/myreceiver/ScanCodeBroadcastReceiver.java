package com.quarator.bykSellApp.util.myreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * @类 名: ScanCodeBroadcastReceiver
 * @功 能: 扫码枪广播接收者
 * 界面注册的动作: "com.android.scancontext", "android.intent.action.SCANRESULT" (默认),
 * "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED" (商米). 取出条码后交给 OnReceiveCode.
 */
public class ScanCodeBroadcastReceiver extends BroadcastReceiver {

    //各家扫码枪放条码用的 extra 名
    private static final String[] CODE_KEYS = {"data", "value", "Scan_context", "scannerdata", "barcode_string", "barcode"};

    private OnReceiveCode onReceiveCode;

    public void setOnReceive(OnReceiveCode onReceiveCode) {
        this.onReceiveCode = onReceiveCode;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String code = getCode(intent);
        if (onReceiveCode != null && !TextUtils.isEmpty(code)) {
            onReceiveCode.notifynThread(code);
        }
    }

    private String getCode(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return null;
        }
        for (String key : CODE_KEYS) {
            Object value = extras.get(key);
            if (value instanceof String && !TextUtils.isEmpty(((String) value).trim())) {
                return ((String) value).trim();
            }
        }
        // 没有已知的名字时, 取第一个文字 extra
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String && !TextUtils.isEmpty(((String) value).trim())) {
                return ((String) value).trim();
            }
        }
        return null;
    }

    /**
     * 扫到条码的回调
     */
    public interface OnReceiveCode {
        void notifynThread(String code);
    }
}
