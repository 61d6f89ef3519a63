/*
 * Button handlers that drive the printer through the shared PrinterStub singleton. Each print
 * handler follows the same order: init, queue content, then startPrinter with a listener. The
 * listener's onFinish shows a toast, posted through runOnUiThread. The handlers only log
 * RemoteException and show nothing on error.
 */
package com.torvarix.deviceservice.aidl.print;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torvarix.deviceservice.aidl.printer.AidlPrinterListener;

public class PrintActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The status string is fetched through the stub. It is an empty string when no printer is
     * reachable.
     */
    public void btnGetstatus(View view) {
        try {
            PrinterStub.getInstance(this).getStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    public void btnsetGray(View view) {
        try {
            // Level 5 matches the default used by PrinterStub.setGray().
            PrinterStub.getInstance(this).setGray(5);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void btnPrint(View view) {
        try {

            // init returns false either when no printer binder can be obtained or when the remote
            // init fails. After the toast, execution still continues to startPrinter.
            if (!PrinterStub.getInstance(this).init()) {
                Toast.makeText(this, "初始化失败", Toast.LENGTH_LONG).show();
            }

            // PrinterStub wraps this listener, so onFinish here runs before the stub feeds paper.
            PrinterStub.getInstance(this).startPrinter(new AidlPrinterListener.Stub() {
                @Override
                public void onError(int error, String msg) throws RemoteException {

                }

                @Override
                public void onFinish() throws RemoteException {
                    // The callback is not guaranteed to arrive on the main thread, so the toast is
                    // posted to it. PrintActivity.this is needed because a bare this would be the
                    // Stub.
                    runOnUiThread(() -> Toast.makeText(PrintActivity.this, "打印完成", Toast.LENGTH_LONG).show());
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void btnPrintCode(View view) {
        try {

            // The result of init is ignored here. addBarCode(String) sends a width of 5 and does
            // nothing if no printer is available.
            PrinterStub.getInstance(this).init();
            PrinterStub.getInstance(this).addBarCode("12344");
            PrinterStub.getInstance(this).startPrinter(new AidlPrinterListener.Stub() {
                @Override
                public void onError(int error, String msg) throws RemoteException {

                }

                @Override
                public void onFinish() throws RemoteException {
                    runOnUiThread(() -> Toast.makeText(getApplicationContext(), "打印完成", Toast.LENGTH_LONG).show());
                }

            });


        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void btnPrintQrCode(View view) {
        try {


            PrinterStub.getInstance(this).init();
            // The single-argument overload sends an empty Bundle, so every QR setting is left to
            // the remote printer.
            PrinterStub.getInstance(this).addQrCode("12344");
            PrinterStub.getInstance(this).startPrinter(new AidlPrinterListener.Stub() {
                @Override
                public void onError(int error, String msg) throws RemoteException {

                }

                @Override
                public void onFinish() throws RemoteException {
                    runOnUiThread(() -> Toast.makeText(getApplicationContext(), "打印完成", Toast.LENGTH_LONG).show());
                }

            });


        } catch (RemoteException e) {
            e.printStackTrace();
        }


    }

    public void btnPrintPic(View view) {
    }
}
