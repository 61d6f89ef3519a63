/*
 * Holds one record of eight text fields behind private fields and getter/setter pairs. Its Gson
 * annotations use keys equal to the field names, so the JSON uses lower-case keys such as cls_id.
 * Setters store the argument as given, null included, and getters return it unchanged; toString
 * prints every field.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

/**
 * Does not implement Serializable, so Java serialization of an instance fails with
 * NotSerializableException.
 */
public class User_Cls_QxPostBean {

    /**
     * cls_id : 12
     * qx_name : 借用代办
     * user_memo : 12
     * img_url :
     * chg_user_id :
     * chg_user_name :
     * chg_time : 2019-05-29 16:05:32
     * t_from : byk_pos
     */

    @SerializedName("cls_id")
    private String cls_id;

    /**
     * Each annotation repeats its field name, which keeps the JSON key fixed even if the field is
     * renamed.
     */
    @SerializedName("qx_name")
    private String qx_name;

    @SerializedName("user_memo")
    private String user_memo;

    @SerializedName("img_url")
    private String img_url;

    @SerializedName("chg_user_id")
    private String chg_user_id;

    @SerializedName("chg_user_name")
    private String chg_user_name;

    /**
     * chg_time is plain text; the class neither parses nor checks it, so its format is whatever
     * the caller or the server supplies.
     */
    @SerializedName("chg_time")
    private String chg_time;

    @SerializedName("t_from")
    private String t_from;


    /**
     * Gson reads and writes the private fields directly by reflection, so these accessors matter
     * only to Java callers.
     */
    public String getCls_id() {
        return cls_id;
    }

    public void setCls_id(String cls_id) {
        this.cls_id = cls_id;
    }

    public String getQx_name() {
        return qx_name;
    }

    public void setQx_name(String qx_name) {
        this.qx_name = qx_name;
    }

    public String getUser_memo() {
        return user_memo;
    }

    public void setUser_memo(String user_memo) {
        this.user_memo = user_memo;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getChg_user_id() {
        return chg_user_id;
    }

    public void setChg_user_id(String chg_user_id) {
        this.chg_user_id = chg_user_id;
    }

    public String getChg_user_name() {
        return chg_user_name;
    }

    public void setChg_user_name(String chg_user_name) {
        this.chg_user_name = chg_user_name;
    }

    public String getChg_time() {
        return chg_time;
    }

    public void setChg_time(String chg_time) {
        this.chg_time = chg_time;
    }

    public String getT_from() {
        return t_from;
    }

    public void setT_from(String t_from) {
        this.t_from = t_from;
    }

    @Override
    public String toString() {
        return "User_Cls_QxPostBean{" +
                "cls_id='" + cls_id + '\'' +
                ", qx_name='" + qx_name + '\'' +
                ", user_memo='" + user_memo + '\'' +
                ", img_url='" + img_url + '\'' +
                ", chg_user_id='" + chg_user_id + '\'' +
                ", chg_user_name='" + chg_user_name + '\'' +
                ", chg_time='" + chg_time + '\'' +
                ", t_from='" + t_from + '\'' +
                '}';
    }
}
