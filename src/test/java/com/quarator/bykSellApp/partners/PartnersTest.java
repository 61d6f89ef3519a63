package com.quarator.bykSellApp.partners;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.quarator.bykSellApp.AppTest;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the partners area's tests: the shop's tables, category trees, screens answering a picker request. */
abstract class PartnersTest extends AppTest {

    /** The seeded shop's live table (what the server has stored). */
    static List<JsonObject> table(String name) {
        return db().t(name);
    }

    /** Taps the node of a category tree showing this name; waits until the lists it asks for are shown. */
    static void node(Activity a, int treeId, String name) {
        clickText(row(a, treeId, waitRow(a, treeId, name)), name);
        settled();
    }

    /** The screen answered a picker request with this result code; answers its data. */
    static Intent result(Activity child, int code) {
        waitFor(child::isFinishing);
        assertEquals(code, shadowOf(child).getResultCode());
        return shadowOf(child).getResultIntent();
    }

    /** Starts a screen with string extras (as the screen that leads there puts them). */
    static <T extends Activity> T startWith(Class<T> cls, String... kv) {
        Intent i = new Intent();
        for (int k = 0; k + 1 < kv.length; k += 2) {
            i.putExtra(kv[k], kv[k + 1]);
        }
        return start(cls, i);
    }
}
