/*
 * Process-wide facade that implements IPrinter by forwarding each call to the printer interface
 * that IDeviceService hands out. The stub looks up that interface again on every call rather than
 * caching it. When it is missing, getStatus, init, addBarCode, addQrCode and startPrinter fall
 * back to "", false, a no-op or an onError callback; the other methods call through directly.
 * Callers are expected to call init, add content, then startPrinter. The stub appends a paper feed
 * after each finished job.
 */
package com.torvarix.deviceservice.aidl.print;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;

import com.torvarix.deviceservice.aidl.IDeviceService;
import com.torvarix.deviceservice.aidl.ServerHelpers;
import com.torvarix.deviceservice.aidl.printer.AidlPrinterListener;
import com.torvarix.deviceservice.aidl.printer.IPrinter;

public class PrinterStub extends IPrinter.Stub {

    /**
     * The application context is stored so the long-lived singleton does not hold on to an
     * Activity.
     */
    private Context mContext;
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private volatile static PrinterStub printerStub;

    private PrinterStub(Context context) {
        this.mContext = context.getApplicationContext();
    }

    private PrinterStub() {
    }

    /**
     * Only the first caller's context is used; contexts passed on later calls are ignored.
     */
    public static PrinterStub getInstance(Context context) {
        if (printerStub == null) {
            synchronized (PrinterStub.class) {
                if (printerStub == null) {
                    printerStub = new PrinterStub(context);
                }
            }
        }
        return printerStub;
    }

    /**
     * 获取打印机控制接口，服务不可用或调用失败时返回 null
     */
    private IPrinter getIPrinter() {
        // Looking the service up on each call picks up a service that binds later, without
        // recreating the singleton. A RemoteException is turned into null.
        IDeviceService deviceService = ServerHelpers.getInstance().IDeviceService();
        if (deviceService != null) {
            try {
                return deviceService.getPrinter();
            } catch (RemoteException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * 获取打印机设备状态，调用失败时返回空字符串
     */
    @Override
    public String getStatus() throws RemoteException {
        try {
            IPrinter printer = getIPrinter();
            if (printer == null) {
                return "";
            }
            return printer.getStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // An empty string means the printer is unavailable or the remote call threw.
        return "";
    }



    /**
     * 设置打印浓度
     * @param gray    浓度级别
     * @throws RemoteException
     */
    @Override
    public void setGray(int gray) throws RemoteException {
        getIPrinter().setGray(gray);
    }

    /**
     * 设置打印浓度，默认浓度值封装
     * @throws RemoteException
     */
    public void setGray() throws RemoteException {
        // 5 is the default density level.
        setGray(5);
    }

    /**
     * 打印初始化
     */
    @Override
    public boolean init() throws RemoteException {
        IPrinter printer = getIPrinter();
        if (printer == null) {
            return false;
        }
        return printer.init();
    }

    /**
     * 添加一组打印内容，传入单行文字内容和字体配置
     */
    @Override
    public void addText(Bundle config, String text) throws RemoteException {
        getIPrinter().addText(config,text);
    }

    /**
     * 走纸
     */
    @Override
    public void paperSkip(int step) throws RemoteException {
        getIPrinter().paperSkip(step);
    }


    public void paperSkip() throws RemoteException {
        // The default feed is one step.
        paperSkip(1);
    }

    /**
     * 添加一组打印内容，传入bitmap和打印配置，打印一张图片
     */
    @Override
    public void addPicture(Bundle config, Bitmap bitmap) throws RemoteException {
        getIPrinter().addPicture(config,bitmap);
    }

    /**
     * 打印条形码
     */
    @Override
    public void addBarCode(Bundle config, String code) throws RemoteException {
        IPrinter printer = getIPrinter();
        if (printer == null) {
            return;
        }
        printer.addBarCode(config,code);
    }

    /**
     * 打印条形码，使用默认宽度
     */
    public void addBarCode(String code) throws RemoteException {
        Bundle bundle = new Bundle();
        // The "width" key is set to 5 as the default bar width for the remote printer.
        bundle.putInt("width", 5);
        addBarCode(bundle, code);
    }

    /**
     * 打印二维码
     */
    @Override
    public void addQrCode(Bundle config, String code) throws RemoteException {
        IPrinter printer = getIPrinter();
        if (printer == null) {
            return;
        }
        printer.addQrCode(config,code);
    }

    public void addQrCode(String code) throws RemoteException {
        addQrCode(new Bundle(), code);
    }

    /**
     * 设置行间距
     */
    @Override
    public void setSpace(int margin) throws RemoteException {
        getIPrinter().setSpace(margin);
    }



    /**
     * 启动打印，打印机不可用时直接回调错误，打印完成后走纸
     *
     * @param listener 参考 {@link AidlPrinterListener}
     */
    @Override
    public void startPrinter(AidlPrinterListener listener) throws RemoteException {
        // With no printer, the error is reported synchronously on the caller's thread with code 0
        // and message "err", and nothing is started.
        if(getIPrinter()==null){
            listener.onError(0, "err");
            return;
        }
        // The caller's listener is wrapped so that a paper feed can follow completion.
        getIPrinter().startPrinter(new AidlPrinterListener.Stub() {
            @Override
            public void onError(int error, String msg) throws RemoteException {
                listener.onError(error,msg);
            }

            @Override
            public void onFinish() throws RemoteException {
                // The caller is notified before the 10-step feed. If the feed throws, the caller
                // has therefore already seen onFinish.
                listener.onFinish();
                getIPrinter().paperSkip(10);
            }
        });
    }

    @Override
    public void prtMultiText(String left, String center, String right) throws RemoteException {
        getIPrinter().prtMultiText(left,center,right);
    }

}
