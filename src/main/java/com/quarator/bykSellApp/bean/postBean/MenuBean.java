/*
 * Holds six public String fields without annotations or Serializable; a name-based serializer such
 * as Gson on default settings sends the upper-case field names, e.g. MENU_LIST and OPER, as the
 * keys.
 */
package com.quarator.bykSellApp.bean.postBean;

public class MenuBean {
    public String MENU_LIST;
    public String MENU_TYPE;
    public String PARTNER_PHONE;
    public String FILE_TYPE;
    public String OPER;
    public String USER_ID;

    @Override
    public String toString() {
        return "MenuBean{" +
                "MENU_LIST='" + MENU_LIST + '\'' +
                ", MENU_TYPE='" + MENU_TYPE + '\'' +
                ", PARTNER_PHONE='" + PARTNER_PHONE + '\'' +
                ", FILE_TYPE='" + FILE_TYPE + '\'' +
                ", OPER='" + OPER + '\'' +
                ", USER_ID='" + USER_ID + '\'' +
                '}';
    }
}
