/*
 * Holds one entry's numeric id, display name and clicked flag, all set through the constructor.
 */
package com.quarator.bykSellApp.activity.main2.bean;

public class MainLeftBean {
    public int id;
    public String leftName;
    public boolean check=false;//判断是否点击(true为点击了)

    public MainLeftBean(int id, String leftName,boolean check) {
        this.id = id;
        this.leftName = leftName;
        this.check = check;
    }

}
