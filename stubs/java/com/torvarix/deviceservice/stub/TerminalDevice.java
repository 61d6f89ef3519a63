// Stand-in for the POS terminal's device service (a device that can't be had here): see the class comment.
package com.torvarix.deviceservice.stub;

import com.torvarix.deviceservice.aidl.terminal.ITerminalManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 替身：代替 POS 机的终端管理（整机服务的 ITerminalManager）。不改系统时钟，
 * 设置的设备时间记成与本机时间的差，读时按差推算；时间格式 yyyyMMddHHmmss。
 */
public class TerminalDevice extends ITerminalManager.Stub {

    private static final String PATTERN = "yyyyMMddHHmmss";

    private long offsetMillis = 0;

    @Override
    public synchronized void setDeviceDate(String date) {
        try {
            Date set = new SimpleDateFormat(PATTERN, Locale.CHINA).parse(date);
            offsetMillis = set.getTime() - System.currentTimeMillis();
        } catch (ParseException | NullPointerException e) {
            throw new IllegalArgumentException("时间格式应为 " + PATTERN + ": " + date);
        }
    }

    @Override
    public synchronized String getDeviceDate() {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date(System.currentTimeMillis() + offsetMillis));
    }
}
