package com.quarator.bykSellApp.goods;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quarator.bykSellApp.AppTest;
import com.quarator.bykSellApp.R;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the goods area's tests: goods saved with the goods form's switches, units, products' records. */
abstract class GoodsTest extends AppTest {

    /** A unit name (ex_info of type 单位), through the units operation. */
    static void unit(String name) {
        ok("Ex_Zh_Manger", "OPER", "ADD", "EX_TYPE", "单位", "EX_NAME", name, "MALL_ID", MALL, "STATE", "正常");
    }

    /** Goods of supplier 0001 in a category, saved with the goods form's switches (stock kept, points 1). */
    static void supplied(String id, String name, String cls, String price) {
        goods(id, name, price, "1", "", "CLS_ID", cls, "STATE", "正常", "GYS_ID", "0001", "PRICE_WAY", "普通",
                "PRO_TYPE", "普通商品", "GL_KC_YN", "是", "SALE_SHOW_YN", "是", "MALL_CHG_PRICE_YN", "是",
                "SALE_CHG_PRICE_YN", "是", "SALE_ZK_YN", "是", "JF_YN", "是", "JF_VALUE", "1");
    }

    /** A product's record as Get_Pro_Info PRO_ID answers it. */
    static JsonObject product(String id) {
        return first(ok("Get_Pro_Info", "OPER", "PRO_ID", "SEARCH_STR", id, "MALL_ID", MALL));
    }

    /** The name shown in a row of a goods list. */
    static String name(RecyclerView goods, int pos) {
        android.widget.TextView name = row(goods, pos).findViewById(R.id.tx_name);
        return name == null ? "" : name.getText().toString();
    }

    /** Answers the screen's latest request for a result (a device screen such as the scanner or the gallery). */
    static void answer(Activity from, int resultCode, Intent data) {
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent, resultCode, data);
        idle();
    }
}
