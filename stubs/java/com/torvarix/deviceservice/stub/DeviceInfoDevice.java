// Stand-in for the POS terminal's device service (a device that can't be had here): see the class comment.
package com.torvarix.deviceservice.stub;

import android.os.Build;

import com.torvarix.deviceservice.aidl.deviceinfo.IDeviceInfo;

/**
 * 替身：代替 POS 机的设备信息（整机服务的 IDeviceInfo），取自 android.os.Build。
 * 替身没有安全芯片、密钥和 SIM 卡，这些项为空字符串。
 */
public class DeviceInfoDevice extends IDeviceInfo.Stub {

    /**
     * 本替身服务的版本
     */
    private static final String SERVICE_VERSION = "1.0";

    @Override
    public String getTUSN() {
        return "";
    }

    @Override
    @SuppressWarnings("deprecation")
    public String getSerialNo() {
        return nonNull(Build.SERIAL);
    }

    @Override
    public String getCSN() {
        return "";
    }

    @Override
    public String getVID() {
        return nonNull(Build.BRAND);
    }

    @Override
    public String getVName() {
        return nonNull(Build.MANUFACTURER);
    }

    @Override
    public String getKSN() {
        return "";
    }

    @Override
    public String getAndroidOSVersion() {
        return nonNull(Build.VERSION.RELEASE);
    }

    @Override
    public String getAndroidKernelVersion() {
        return nonNull(System.getProperty("os.version"));
    }

    @Override
    public String getROMVersion() {
        return nonNull(Build.DISPLAY);
    }

    @Override
    public String getFirmwareVersion() {
        return nonNull(Build.VERSION.INCREMENTAL);
    }

    @Override
    public String getDeviceModel() {
        return nonNull(Build.MODEL);
    }

    @Override
    public String getIMSI() {
        return "";
    }

    @Override
    public String getIMEI() {
        return "";
    }

    @Override
    public String getICCID() {
        return "";
    }

    @Override
    public String getServiceVersionName() {
        return SERVICE_VERSION;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
