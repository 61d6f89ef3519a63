/*
 * Describes a Gson-parsed reply of result, msg and a data list of User_Cls_Qx_Info rows, each a
 * flat record of text values. Every field is public and also has a getter and setter that read or
 * write it with no checks, so both access paths see the same value. The @SerializedName values fix
 * the JSON keys, so a Java field can be renamed without changing what Gson reads, as long as its
 * annotation stays.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class User_Cls_Qx_InfoBody implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<User_Cls_Qx_Info> data;

    /**
     * One row of the data list: all eleven values are strings, and each stays null when its key is
     * absent from the JSON.
     */
    public static class User_Cls_Qx_Info {
        @SerializedName("cls_id")
        public String cls_id;
        @SerializedName("qx_name")
        public String qx_name;
        @SerializedName("user_memo")
        public String user_memo;
        @SerializedName("img_url")
        public String img_url;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("t_from")
        public String t_from;
        /**
         * The uppercase keys RC, TR and TP land in the lowercase fields rc, tr and tp. Without
         * these annotations Gson would look for lowercase keys and leave the three fields null.
         */
        @SerializedName("RC")
        public String rc;
        @SerializedName("TR")
        public String tr;
        @SerializedName("TP")
        public String tp;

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

        public String getRc() {
            return rc;
        }

        public void setRc(String rc) {
            this.rc = rc;
        }

        public String getTr() {
            return tr;
        }

        public void setTr(String tr) {
            this.tr = tr;
        }

        public String getTp() {
            return tp;
        }

        public void setTp(String tp) {
            this.tp = tp;
        }
    }


    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<User_Cls_Qx_Info> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getData; null is accepted.
     */
    public void setData(List<User_Cls_Qx_Info> data) {
        this.data = data;
    }
}
