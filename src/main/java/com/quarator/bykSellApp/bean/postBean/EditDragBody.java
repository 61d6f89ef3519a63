/*
 * Holds one menu entry as nine public String fields, all set together by a single constructor.
 * There are no @SerializedName annotations, so Gson with its default naming writes each field
 * under its own Java name, such as menu_name.
 */
package com.quarator.bykSellApp.bean.postBean;

import java.io.Serializable;

//编辑拖拽界面菜单项
public class EditDragBody implements Serializable {

    public String menu_name; //菜单名称
    public String user_id; //用户ID
    public String menu_type; //菜单类型
    public String icon_url; //icon地址
    public String chg_time; //更改时间
    public String icon_name; //icon代号
    public String menu_url; //菜单地址
    public String seled_yn; //1=选中的菜单，0=未选中
    public String asc_desc; //排序,降序,升序 增加的时候传空，修改的时候传所需要修改到的值

    /**
     * All nine parameters are Strings, so passing two of them in the wrong order still compiles.
     * Each argument is stored exactly as given, nulls included, with no checks.
     */
    public EditDragBody(String menu_name, String user_id, String menu_type, String icon_url, String chg_time, String icon_name,
                        String menu_url, String seled_yn, String asc_desc) {
        this.menu_name = menu_name;
        this.user_id = user_id;
        this.menu_type = menu_type;
        this.icon_url = icon_url;
        this.chg_time = chg_time;
        this.icon_name = icon_name;
        this.menu_url = menu_url;
        this.seled_yn = seled_yn;
        this.asc_desc = asc_desc;
    }
}
