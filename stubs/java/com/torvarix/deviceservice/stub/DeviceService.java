// Stand-in for the POS terminal's device service (a device that can't be had here): see the class comment.
package com.torvarix.deviceservice.stub;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.torvarix.deviceservice.aidl.IDeviceService;
import com.torvarix.deviceservice.aidl.beeper.IBeeper;
import com.torvarix.deviceservice.aidl.deviceinfo.IDeviceInfo;
import com.torvarix.deviceservice.aidl.pboc.IPBOC;
import com.torvarix.deviceservice.aidl.printer.IPrinter;
import com.torvarix.deviceservice.aidl.terminal.ITerminalManager;

/**
 * 替身：代替 POS 机上的整机服务（包 com.torvarix.deviceservice，action com.torvarix.device_service），
 * 应用经 ServerHelpers.bindServerService 绑定它拿到 IDeviceService。
 * 各设备都不接硬件：打印机把打出的内容记在 PrinterDevice.PAPER，读卡器一直无卡（到时超时），
 * 蜂鸣器用系统提示音，设备信息取自 android.os.Build，终端时间按设置的时间差推算。
 */
public class DeviceService extends Service {

    private final PrinterDevice printer = new PrinterDevice();
    private final CardReaderDevice cardReader = new CardReaderDevice();
    private final DeviceInfoDevice deviceInfo = new DeviceInfoDevice();
    private final BeeperDevice beeper = new BeeperDevice();
    private final TerminalDevice terminal = new TerminalDevice();

    private final IDeviceService.Stub binder = new IDeviceService.Stub() {
        @Override
        public IPrinter getPrinter() {
            return printer;
        }

        @Override
        public IPBOC getPBOC() {
            return cardReader;
        }

        @Override
        public IDeviceInfo getDeviceInfo() {
            return deviceInfo;
        }

        @Override
        public IBeeper getBeeper() {
            return beeper;
        }

        @Override
        public ITerminalManager getTerminalManager() {
            return terminal;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // 服务停掉时结束进行中的寻卡和蜂鸣
        cardReader.endPboc();
        beeper.release();
        super.onDestroy();
    }
}
