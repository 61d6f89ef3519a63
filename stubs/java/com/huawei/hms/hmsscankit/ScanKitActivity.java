// Stand-in for HMS Scan Kit (com.huawei.hms, not served by Maven Central; a camera scanner is a
// device): the scan screen. Without a camera the code is typed (or sent by a keyboard-wedge
// scanner) into the field; confirming returns RESULT_OK with an HmsScan under ScanUtil.RESULT,
// anything else returns RESULT_CANCELED.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hms.ml.scan.HmsScan;

public class ScanKitActivity extends Activity {

    static final String EXTRA_SCAN_TYPES = "scan_types";

    private EditText codeInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView hint = new TextView(this);
        hint.setText("请输入或扫描条码");
        root.addView(hint);
        codeInput = new EditText(this);
        codeInput.setSingleLine(true);
        codeInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        codeInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                confirm();
                return true;
            }
        });
        root.addView(codeInput);
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        root.addView(ok);
        setContentView(root);
    }

    /** 由内容推断码制：13/8 位数字为 EAN，其余在允许时算二维码，否则算 CODE128 */
    private static int typeOf(String code, int accepted) {
        // The type is guessed from the typed text, not decoded as Scan Kit does. For example, 13
        // digits give EAN13 even when the accepted mask lacks that bit. Any other text gives QR
        // only for mask 0 or a mask with the QR bit, else CODE128.
        boolean digits = code.matches("\\d+");
        if (digits && code.length() == 13) return HmsScan.EAN13_SCAN_TYPE;
        if (digits && code.length() == 8) return HmsScan.EAN8_SCAN_TYPE;
        if (accepted == HmsScan.ALL_SCAN_TYPE || (accepted & HmsScan.QRCODE_SCAN_TYPE) != 0) return HmsScan.QRCODE_SCAN_TYPE;
        return HmsScan.CODE128_SCAN_TYPE;
    }

    /** 有内容才返回结果 */
    private void confirm() {
        String code = codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(code)) return;
        Intent data = new Intent();
        data.putExtra(ScanUtil.RESULT, new HmsScan(code, typeOf(code, getIntent().getIntExtra(EXTRA_SCAN_TYPES, HmsScan.ALL_SCAN_TYPE))));
        setResult(RESULT_OK, data);
        finish();
    }
}
