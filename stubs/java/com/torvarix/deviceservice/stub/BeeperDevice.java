// Stand-in for the POS terminal's device service (a device that can't be had here): see the class comment.
package com.torvarix.deviceservice.stub;

import android.media.AudioManager;
import android.media.ToneGenerator;

import com.torvarix.deviceservice.aidl.beeper.IBeeper;

/**
 * 替身：代替 POS 机的蜂鸣器（整机服务的 IBeeper），用系统提示音响一声。
 */
public class BeeperDevice extends IBeeper.Stub {

    /**
     * 时长不大于 0 时按默认 200 毫秒
     */
    private static final int DEFAULT_MS = 200;

    private ToneGenerator tone;

    @Override
    public synchronized void startBeep(int milliseconds) {
        if (tone == null) {
            tone = new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME);
        }
        tone.startTone(ToneGenerator.TONE_PROP_BEEP, milliseconds > 0 ? milliseconds : DEFAULT_MS);
    }

    @Override
    public synchronized void stopBeep() {
        if (tone != null) {
            tone.stopTone();
        }
    }

    synchronized void release() {
        if (tone != null) {
            tone.release();
            tone = null;
        }
    }
}
