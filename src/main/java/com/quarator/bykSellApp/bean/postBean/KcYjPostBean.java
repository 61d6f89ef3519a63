/*
 * Holds nine public String fields with no serialization annotations and no Serializable marker, so
 * a name-based serializer such as Gson on default settings uses the upper-case field names
 * themselves as keys; renaming a field therefore renames its key.
 */
package com.quarator.bykSellApp.bean.postBean;

public class KcYjPostBean {

    public String MALL_ID;
    public String METHOD_NAME;
    public String MH_YN;
    public String NOW_PAGE;
    public String OPER;
    public String PAGE_SIZE;
    public String SEARCH_STR;
    public String WHERE_VALUE;
    public String ZD_VALUE;

    @Override
    public String toString() {
        return "KcYjPostBean{" +
                "MALL_ID='" + MALL_ID + '\'' +
                ", METHOD_NAME='" + METHOD_NAME + '\'' +
                ", MH_YN='" + MH_YN + '\'' +
                ", NOW_PAGE='" + NOW_PAGE + '\'' +
                ", OPER='" + OPER + '\'' +
                ", PAGE_SIZE='" + PAGE_SIZE + '\'' +
                ", SEARCH_STR='" + SEARCH_STR + '\'' +
                ", WHERE_VALUE='" + WHERE_VALUE + '\'' +
                ", ZD_VALUE='" + ZD_VALUE + '\'' +
                '}';
    }
}
