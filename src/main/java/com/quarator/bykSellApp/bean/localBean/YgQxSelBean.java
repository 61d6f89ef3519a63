/*
 * Pairs a name with a checked flag; the constructor overrides the false default.
 */
package com.quarator.bykSellApp.bean.localBean;

public class YgQxSelBean {
     public boolean checks = false;
     public String qx_name;

     public YgQxSelBean(String qx_name, boolean checks) {
          this.qx_name = qx_name;
          this.checks = checks;
     }
}
