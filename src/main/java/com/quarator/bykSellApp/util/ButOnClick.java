/*
 * Flags calls arriving under 300 ms after the last accepted one; rejected calls leave that
 * timestamp unchanged.
 */
package com.quarator.bykSellApp.util;

public class ButOnClick {
    private static long lastClickTime;
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 300) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
