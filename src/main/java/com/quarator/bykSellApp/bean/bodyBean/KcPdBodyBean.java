/*
 * Holds result, msg, dh_id and state strings, matched by field name.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import java.io.Serializable;

public class KcPdBodyBean implements Serializable{

    public String result;
    public String msg;
    public String dh_id;
    public String state;
}
