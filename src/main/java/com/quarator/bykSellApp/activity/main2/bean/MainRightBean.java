/*
 * Holds one item's image resource id, app name, top name and check flag, and toString prints all
 * four fields.
 */
package com.quarator.bykSellApp.activity.main2.bean;

public class MainRightBean {
    /**
     * EditDragAdapter passes this to setImageResource, so it must be a drawable or mipmap resource
     * id and not a file handle.
     */
    public int file;
    public String appName;
    public String topName;
    public boolean check=false;

    public MainRightBean(int file, String appName, String topName,boolean check) {
        this.file = file;
        this.appName = appName;
        this.topName = topName;
        this.check = check;
    }

    @Override
    public String toString() {
        return "MainRightBean{" +
                "file=" + file +
                ", appName='" + appName + '\'' +
                ", topName='" + topName + '\'' +
                ", check=" + check +
                '}';
    }
}
