package com.quarator.bykSellApp.market;

import android.app.Activity;
import android.content.Intent;

import com.quarator.bykSellApp.AppTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the market area's tests: goods pickers answered as the picker answers. */
abstract class MarketTest extends AppTest {

    /** Waits for the screen to open the picker, then answers it as the picker does. */
    static void picked(Activity from, Class<?> picker, int resultCode, Intent data) {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(picker.getName(), started[0].getComponent().getClassName());
        shadowOf(from).receiveResult(started[0], resultCode, data);
        idle();
    }
}
