/*
 * A minimal reply holding a result, a message and wl_money, all as strings.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import java.io.Serializable;

public class MallJsSuccessBean implements Serializable {

    public String result;
    public String msg;
    public String wl_money;
}
