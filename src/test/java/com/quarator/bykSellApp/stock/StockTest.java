package com.quarator.bykSellApp.stock;

import com.google.gson.JsonObject;
import com.quarator.bykSellApp.AppTest;

import java.util.List;

/** Helpers of the stock area's tests: the signed-in store's stockroom and the stock movements. */
abstract class StockTest extends AppTest {

    /** The stockroom of the signed-in store. */
    static final String CK = MALL + "01";

    /** Stock movements of a product, oldest first. */
    static List<JsonObject> moves(String proId) {
        return db().where("stock_log", "pro_id", proId);
    }
}
