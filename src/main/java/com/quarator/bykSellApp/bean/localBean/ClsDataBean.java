/*
 * Plain holder for four String values set through one constructor. The public fields and the
 * matching getters and setters read and write the same storage.
 */
package com.quarator.bykSellApp.bean.localBean;

public class ClsDataBean {

    public String cls_id;
    public String cls_name;
    public String p_cls_id;
    public String s_cls_name;

    /**
     * The only constructor takes all four values in field order. Because all four are Strings,
     * passing them in another order silently swaps values. A null is stored as given.
     */
    public ClsDataBean(String cls_id, String cls_name, String p_cls_id, String s_cls_name) {
        this.cls_id = cls_id;
        this.cls_name = cls_name;
        this.p_cls_id = p_cls_id;
        this.s_cls_name = s_cls_name;
    }

    public String getCls_id() {
        return cls_id;
    }

    public void setCls_id(String cls_id) {
        this.cls_id = cls_id;
    }

    public String getCls_name() {
        return cls_name;
    }

    public void setCls_name(String cls_name) {
        this.cls_name = cls_name;
    }

    public String getP_cls_id() {
        return p_cls_id;
    }

    public void setP_cls_id(String p_cls_id) {
        this.p_cls_id = p_cls_id;
    }

    public String getS_cls_name() {
        return s_cls_name;
    }

    public void setS_cls_name(String s_cls_name) {
        this.s_cls_name = s_cls_name;
    }
}
