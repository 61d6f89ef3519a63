/*
 * Wraps a single T_FROM value for Gson, with a toString that prints it.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

public class BaseSmbean {
    @SerializedName("T_FROM")
    public String t_from;

    @Override
    public String toString() {
        return "BaseSmbean{" +
                "t_from='" + t_from + '\'' +
                '}';
    }
}
