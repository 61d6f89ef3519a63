/*
 * Pairs a text value with a boolean flag, both set by the constructor.
 */
package com.quarator.bykSellApp.bean.localBean;

public class TestBean {
     public String zuoTable;
     public boolean testSel;

     public TestBean(String zuoTable, boolean testSel) {
          this.zuoTable = zuoTable;
          this.testSel = testSel;
     }
}
