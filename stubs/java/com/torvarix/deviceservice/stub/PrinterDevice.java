// Stand-in for the POS terminal's device service (a device that can't be had here): see the class comment.
package com.torvarix.deviceservice.stub;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;

import com.torvarix.deviceservice.aidl.printer.AidlPrinterListener;
import com.torvarix.deviceservice.aidl.printer.IPrinter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 替身：代替 POS 机内置热敏打印机（整机服务的 IPrinter）。不接打印机，打出的纸就是 PAPER：
 * 每行文字一项，条码、二维码、图片各记一行说明（图片本身另记在 PICTURES），走纸记空行。
 * 测试读 PrinterDevice.printedText() 看打印了什么，clearPaper() 清空。
 */
public class PrinterDevice extends IPrinter.Stub {

    /**
     * 已打出的纸，一行一项
     */
    public static final List<String> PAPER = Collections.synchronizedList(new ArrayList<String>());
    /**
     * 已打出的图片
     */
    public static final List<Bitmap> PICTURES = Collections.synchronizedList(new ArrayList<Bitmap>());

    /**
     * init 之后、startPrinter 之前添加的内容
     */
    private final List<String> pending = new ArrayList<>();
    private final List<Bitmap> pendingPictures = new ArrayList<>();
    private int gray = 5;
    private int space = 0;

    /**
     * 已打出的全部内容，行之间用换行分开
     */
    public static String printedText() {
        synchronized (PAPER) {
            StringBuilder sb = new StringBuilder();
            for (String line : PAPER) {
                sb.append(line).append('\n');
            }
            return sb.toString();
        }
    }

    public static void clearPaper() {
        PAPER.clear();
        PICTURES.clear();
    }

    @Override
    public synchronized String getStatus() {
        // 替身打印机总有纸、不过热，只报告浓度和行间距
        return "正常,浓度" + gray + ",行间距" + space;
    }

    @Override
    public synchronized void setGray(int gray) {
        this.gray = Math.max(1, Math.min(10, gray));
    }

    @Override
    public synchronized boolean init() {
        pending.clear();
        pendingPictures.clear();
        return true;
    }

    @Override
    public synchronized void addText(Bundle config, String text) {
        pending.add(text == null ? "" : text);
    }

    @Override
    public void paperSkip(int step) {
        // 走纸立即生效，不等 startPrinter
        for (int i = 0; i < step; i++) {
            PAPER.add("");
        }
    }

    @Override
    public synchronized void addPicture(Bundle config, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        pendingPictures.add(bitmap);
        pending.add("[图片 " + bitmap.getWidth() + "x" + bitmap.getHeight() + "]");
    }

    @Override
    public synchronized void addBarCode(Bundle config, String code) {
        pending.add("[条码 " + code + "]");
    }

    @Override
    public synchronized void addQrCode(Bundle config, String code) {
        pending.add("[二维码 " + code + "]");
    }

    @Override
    public synchronized void setSpace(int margin) {
        this.space = Math.max(0, margin);
    }

    @Override
    public void startPrinter(AidlPrinterListener listener) throws RemoteException {
        synchronized (this) {
            PAPER.addAll(pending);
            PICTURES.addAll(pendingPictures);
            pending.clear();
            pendingPictures.clear();
        }
        if (listener != null) {
            listener.onFinish();
        }
    }

    @Override
    public synchronized void prtMultiText(String left, String center, String right) {
        pending.add(nonNull(left) + " " + nonNull(center) + " " + nonNull(right));
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
