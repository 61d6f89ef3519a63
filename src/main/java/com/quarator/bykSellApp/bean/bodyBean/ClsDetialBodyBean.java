/*
 * Gson binds a response of result, msg and a data list into this class, each element a DataBean
 * with forty-four String fields named through @SerializedName. All values, including the _yn keys,
 * amounts and times, stay as raw JSON text with no conversion. DataBean overrides toString to
 * print every field, in an order that differs from declaration order in two places.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so adding or removing any of DataBean's fields changes the
 * derived id and breaks loading of previously serialized rows.
 */
public class ClsDetialBodyBean implements Serializable{

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;

    public static class DataBean implements Serializable{

        @SerializedName("cls_id")
        public String cls_id;
        @SerializedName("cls_name")
        public String cls_name;
        /**
         * pcls_id and p_cls_id are two distinct keys bound to two separate fields; neither is
         * copied into the other.
         */
        @SerializedName("pcls_id")
        public String pcls_id;
        @SerializedName("p_cls_id")
        public String p_cls_id;
        @SerializedName("dr_price_zk_value")
        public String dr_price_zk_value;
        @SerializedName("dc_price_way")
        public String dc_price_way;
        @SerializedName("state")
        public String state;
        @SerializedName("asc_desc")
        public String asc_desc;
        @SerializedName("user_memo")
        public String user_memo;
        @SerializedName("img_url")
        public String img_url;
        @SerializedName("creat_user_id")
        public String creat_user_id;
        @SerializedName("creat_user_name")
        public String creat_user_name;
        @SerializedName("creat_time")
        public String creat_time;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("can_del")
        public String can_del;
        @SerializedName("t_from")
        public String t_from;
        @SerializedName("price_way")
        public String price_way;
        @SerializedName("zk_value")
        public String zk_value;
        @SerializedName("jf_way")
        public String jf_way;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("jf_way_money")
        public String jf_way_money;
        @SerializedName("online_name")
        public String online_name;
        @SerializedName("online_show_yn")
        public String online_show_yn;
        @SerializedName("pos_show_yn")
        public String pos_show_yn;
        @SerializedName("area_id")
        public String area_id;
        @SerializedName("jf_to_money_value")
        public String jf_to_money_value;
        /**
         * The _yn values are Strings, not booleans; a JSON true arrives as the text "true", and a
         * quoted value arrives exactly as quoted, so tests must compare text.
         */
        @SerializedName("tj_jf_yn")
        public String tj_jf_yn;
        @SerializedName("jf_qz_yn")
        public String jf_qz_yn;
        @SerializedName("auto_fk_yn")
        public String auto_fk_yn;
        @SerializedName("cz_zkk_yn")
        public String cz_zkk_yn;
        @SerializedName("use_fw")
        public String use_fw;
        @SerializedName("kq_money")
        public String kq_money;
        @SerializedName("rule_xf_money")
        public String rule_xf_money;
        /**
         * The start, over and cx_ time values are plain strings; no ordering or date check between
         * them happens here.
         */
        @SerializedName("start_time")
        public String start_time;
        @SerializedName("over_time")
        public String over_time;
        @SerializedName("jf_get_value")
        public String jf_get_value;
        @SerializedName("cx_start_time")
        public String cx_start_time;
        @SerializedName("cx_over_time")
        public String cx_over_time;
        @SerializedName("cx_jf_get_value")
        public String cx_jf_get_value;
        @SerializedName("can_use_cs")
        public String can_use_cs;
        @SerializedName("web_mr")
        public String web_mr;
        /**
         * Declared last but printed third by toString, right after cls_name.
         */
        @SerializedName("pym")
        public String pym;

        /**
         * Lists all forty-four fields, but moves pym after cls_name and pcls_id after price_way; a
         * null field prints as 'null' in quotes, and a new field appears here only if added by
         * hand.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "cls_id='" + cls_id + '\'' +
                    ", cls_name='" + cls_name + '\'' +
                    ", pym='" + pym + '\'' +
                    ", p_cls_id='" + p_cls_id + '\'' +
                    ", dr_price_zk_value='" + dr_price_zk_value + '\'' +
                    ", dc_price_way='" + dc_price_way + '\'' +
                    ", state='" + state + '\'' +
                    ", asc_desc='" + asc_desc + '\'' +
                    ", user_memo='" + user_memo + '\'' +
                    ", img_url='" + img_url + '\'' +
                    ", creat_user_id='" + creat_user_id + '\'' +
                    ", creat_user_name='" + creat_user_name + '\'' +
                    ", creat_time='" + creat_time + '\'' +
                    ", chg_user_id='" + chg_user_id + '\'' +
                    ", chg_user_name='" + chg_user_name + '\'' +
                    ", chg_time='" + chg_time + '\'' +
                    ", can_del='" + can_del + '\'' +
                    ", t_from='" + t_from + '\'' +
                    ", price_way='" + price_way + '\'' +
                    ", pcls_id='" + pcls_id + '\'' +
                    ", zk_value='" + zk_value + '\'' +
                    ", jf_way='" + jf_way + '\'' +
                    ", mall_id='" + mall_id + '\'' +
                    ", jf_way_money='" + jf_way_money + '\'' +
                    ", online_name='" + online_name + '\'' +
                    ", online_show_yn='" + online_show_yn + '\'' +
                    ", pos_show_yn='" + pos_show_yn + '\'' +
                    ", area_id='" + area_id + '\'' +
                    ", jf_to_money_value='" + jf_to_money_value + '\'' +
                    ", tj_jf_yn='" + tj_jf_yn + '\'' +
                    ", jf_qz_yn='" + jf_qz_yn + '\'' +
                    ", auto_fk_yn='" + auto_fk_yn + '\'' +
                    ", cz_zkk_yn='" + cz_zkk_yn + '\'' +
                    ", use_fw='" + use_fw + '\'' +
                    ", kq_money='" + kq_money + '\'' +
                    ", rule_xf_money='" + rule_xf_money + '\'' +
                    ", start_time='" + start_time + '\'' +
                    ", over_time='" + over_time + '\'' +
                    ", jf_get_value='" + jf_get_value + '\'' +
                    ", cx_start_time='" + cx_start_time + '\'' +
                    ", cx_over_time='" + cx_over_time + '\'' +
                    ", cx_jf_get_value='" + cx_jf_get_value + '\'' +
                    ", can_use_cs='" + can_use_cs + '\'' +
                    ", web_mr='" + web_mr + '\'' +
                    '}';
        }
    }
}
