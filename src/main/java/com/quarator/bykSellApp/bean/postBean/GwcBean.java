/*
 * Represents one shopping-cart line as exchanged with the server: product identity, color and
 * size, quantities, a set of prices, discount values, profit figures, commission and points, plus
 * change and audit fields. Fields with @SerializedName travel under lower-case keys, while the
 * transient fields (check, yw_user_id, vip_id, user_memo, ps_price, pro_lj, pf_price, yh_price)
 * are skipped by Gson in both directions and live only on the client. Gson builds instances
 * through the implicit no-arg constructor, so after parsing those fields keep their initializers:
 * check false, pro_lj true, yh_price "0". Every number is a String, so callers parse before any
 * arithmetic.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

/**
 * POST接口参数实体类
 */
public class GwcBean {

    /**
     * Selection flag for the client; being transient it is never sent, and each freshly parsed
     * line starts unchecked, so a selection must be reapplied after the cart is reloaded.
     */
    public transient boolean check = false;

    /**
     * Uses the same 1/2 codes as CART_TYPE in GdOrJzPostBean and DJ_TYPE in GDListBean.
     */
    @SerializedName("cart_type")
    public String cart_type;//1：商品 2：配件
    @SerializedName("id")
    public String id;//购物车自增id
    @SerializedName("mall_id")
    public String mall_id;//商家id
    @SerializedName("cds_id")
    public String cds_id;//员工id
    /**
     * Shares codes 0 to 3 with IN_OUT_MARK in GDListBean, plus 99, which appears only here.
     */
    @SerializedName("inout_mark")
    public String inout_mark;// 0 入库 / 1 出库/ 2退货入库 3 退货出库 ,99未入库记账
    /**
     * Because "-1" marks a line with no order number yet, code asking whether an order exists must
     * compare with "-1" instead of testing for null or empty.
     */
    @SerializedName("dh_id")
    public String dh_id;//单号id，没生成时传-1
    /**
     * Set together with inout_mark, since the required value depends on the direction of the line.
     */
    @SerializedName("rk_state")
    public String rk_state;//入库状态 默认“1”传入  0未入库，1已入库 退货入 传“0” 入库时传“0” 退货出传“1”
    @SerializedName("pro_id")
    public String pro_id;//商品id
    /**
     * Paired with unit_num: for a multi-unit product both are filled, otherwise unit_num is "-1".
     */
    @SerializedName("more_unit_pro_id")
    public String more_unit_pro_id;//多单位商品id
    @SerializedName("pro_name")
    public String pro_name;
    @SerializedName("pro_unit")
    public String pro_unit;
    @SerializedName("pro_size")
    public String pro_size;
    @SerializedName("color_id")
    public String color_id;
    @SerializedName("color_name")
    public String color_name;
    @SerializedName("size_id")
    public String size_id;
    @SerializedName("size_name")
    public String size_name;
    /**
     * For example, a scan of ABC&123 sends ABC here; the part after the & is not stored in this
     * field.
     */
    @SerializedName("color_size_name")
    public String color_size_name;//快扫时传入字段  扫出来的字符串“&”前的字符串

    @SerializedName("in_price")
    public String in_price;
    @SerializedName("sale_price")
    public String sale_price;
    /**
     * Parse as a signed number; checks such as stock > 0 must not assume the value is never
     * negative.
     */
    @SerializedName("stock")
    public String stock;//库存，可为负数
    @SerializedName("printed_num")
    public String printed_num;

    @SerializedName("pro_num")
    public String pro_num;

    /**
     * yw_user_id, vip_id and user_memo sit among wire fields but are transient, so they are never
     * sent or filled from JSON and toString leaves them out.
     */
    public transient String yw_user_id;
    @SerializedName("zs_num")
    public String zs_num;
    public transient String vip_id;//会员id
    public transient String user_memo;


    /**
     * pro_price/pro_total_price, pro_zked_price/pro_zked_total_price and
     * pro_old_price/pro_old_total_price each pair a per-unit value with a line total; nothing in
     * this class recomputes a total, so code that changes pro_num must update every total itself.
     */
    @SerializedName("pro_price")
    public String pro_price;
    @SerializedName("sale_zk_yn")
    public String sale_zk_yn;
    @SerializedName("vip_zk_value")
    public String vip_zk_value;
    @SerializedName("pro_total_price")
    public String pro_total_price;
    @SerializedName("ml_zk_value")
    public String ml_zk_value;

    /**
     * Transient like pf_price below; both are client-only and missing from toString, so they never
     * show in logs.
     */
    public transient String ps_price;
    @SerializedName("zd_zk_value")
    public String zd_zk_value;
    /**
     * Defaults to true and, being transient, is true on every line freshly parsed from JSON
     * whatever the client set on earlier objects.
     */
    public transient boolean pro_lj = true;
    @SerializedName("kq_zk_value")
    public String kq_zk_value;

    public transient String pf_price;
    @SerializedName("pro_zked_price")
    public String pro_zked_price;
    @SerializedName("pro_zked_total_price")
    public String pro_zked_total_price;
    @SerializedName("pro_old_price")
    public String pro_old_price;

    @SerializedName("pro_old_total_price")
    public String pro_old_total_price;
    @SerializedName("mlr_money")
    public String mlr_money;
    @SerializedName("sale_lrl")
    public String sale_lrl;
    @SerializedName("sale_mll")
    public String sale_mll;
    /**
     * Starts at "0" rather than null, so a new or parsed line can be parsed as zero without a null
     * check; since the field is public, direct assignment can still make it null.
     */
    public transient String yh_price = "0";

    @SerializedName("yh_memo")
    public String yh_memo;
    @SerializedName("pro_memo")
    public String pro_memo;
    @SerializedName("kw")
    public String kw;
    @SerializedName("tc_way")
    public String tc_way;

    @SerializedName("cx_dh_id")
    public String cx_dh_id;
    @SerializedName("th_num")
    public String th_num;
    @SerializedName("th_printed_num")
    public String th_printed_num;

    @SerializedName("tc_value")
    public String tc_value;
    @SerializedName("tc_money")
    public String tc_money;
    @SerializedName("jf_yn")
    public String jf_yn;
    @SerializedName("jf_value")
    public String jf_value;

    @SerializedName("jf_way")
    public String jf_way;
    @SerializedName("jf_way_money")
    public String jf_way_money;
    @SerializedName("pro_jf")
    public String pro_jf;

    @SerializedName("chg_user")
    public String chg_user;
    /**
     * timestamp and chg_time are kept as raw strings with no parsing, so whatever format the
     * server sends passes through unchanged.
     */
    @SerializedName("timestamp")
    public String timestamp;
    @SerializedName("chg_time")
    public String chg_time;
    @SerializedName("t_from")
    public String t_from;
    @SerializedName("vip_price")
    public String vip_price;
    /**
     * Code reading this must test for "-1" before treating the value as a quantity, or a
     * single-unit line is counted as minus one.
     */
    @SerializedName("unit_num")
    public String unit_num;//多单位商品，传入数量，否则传-1

    /**
     * Prints check and every serialized field but none of the other transient ones, in an order
     * that differs from declaration (printed_num, th_num, th_printed_num and cx_dh_id come near
     * the end); a new field shows up in logs only if added here by hand.
     */
    @Override
    public String toString() {
        return "GwcBean{" +
                "check=" + check +
                ", cart_type='" + cart_type + '\'' +
                ", id='" + id + '\'' +
                ", mall_id='" + mall_id + '\'' +
                ", cds_id='" + cds_id + '\'' +
                ", inout_mark='" + inout_mark + '\'' +
                ", dh_id='" + dh_id + '\'' +
                ", rk_state='" + rk_state + '\'' +
                ", pro_id='" + pro_id + '\'' +
                ", more_unit_pro_id='" + more_unit_pro_id + '\'' +
                ", pro_name='" + pro_name + '\'' +
                ", pro_unit='" + pro_unit + '\'' +
                ", pro_size='" + pro_size + '\'' +
                ", color_id='" + color_id + '\'' +
                ", color_name='" + color_name + '\'' +
                ", size_id='" + size_id + '\'' +
                ", size_name='" + size_name + '\'' +
                ", color_size_name='" + color_size_name + '\'' +
                ", in_price='" + in_price + '\'' +
                ", sale_price='" + sale_price + '\'' +
                ", stock='" + stock + '\'' +
                ", pro_num='" + pro_num + '\'' +
                ", zs_num='" + zs_num + '\'' +
                ", pro_price='" + pro_price + '\'' +
                ", sale_zk_yn='" + sale_zk_yn + '\'' +
                ", vip_zk_value='" + vip_zk_value + '\'' +
                ", pro_total_price='" + pro_total_price + '\'' +
                ", ml_zk_value='" + ml_zk_value + '\'' +
                ", zd_zk_value='" + zd_zk_value + '\'' +
                ", kq_zk_value='" + kq_zk_value + '\'' +
                ", pro_zked_price='" + pro_zked_price + '\'' +
                ", pro_zked_total_price='" + pro_zked_total_price + '\'' +
                ", pro_old_price='" + pro_old_price + '\'' +
                ", pro_old_total_price='" + pro_old_total_price + '\'' +
                ", mlr_money='" + mlr_money + '\'' +
                ", sale_lrl='" + sale_lrl + '\'' +
                ", sale_mll='" + sale_mll + '\'' +
                ", yh_memo='" + yh_memo + '\'' +
                ", pro_memo='" + pro_memo + '\'' +
                ", kw='" + kw + '\'' +
                ", tc_way='" + tc_way + '\'' +
                ", tc_value='" + tc_value + '\'' +
                ", tc_money='" + tc_money + '\'' +
                ", jf_yn='" + jf_yn + '\'' +
                ", jf_value='" + jf_value + '\'' +
                ", jf_way='" + jf_way + '\'' +
                ", jf_way_money='" + jf_way_money + '\'' +
                ", pro_jf='" + pro_jf + '\'' +
                ", printed_num='" + printed_num + '\'' +
                ", th_num='" + th_num + '\'' +
                ", th_printed_num='" + th_printed_num + '\'' +
                ", cx_dh_id='" + cx_dh_id + '\'' +
                ", chg_user='" + chg_user + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", chg_time='" + chg_time + '\'' +
                ", t_from='" + t_from + '\'' +
                ", vip_price='" + vip_price + '\'' +
                ", unit_num='" + unit_num + '\'' +
                '}';
    }

    /**
     * Bean-style accessors for check and most wire fields; each reads or writes the public field
     * directly with no conversion or validation, so calling one is the same as assigning the
     * field.
     */
    public boolean isCheck() {
        return check;
    }

    /**
     * Changes client state only; the flag is never serialized, so it affects nothing sent to the
     * server.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMall_id() {
        return mall_id;
    }

    public void setMall_id(String mall_id) {
        this.mall_id = mall_id;
    }

    public String getCds_id() {
        return cds_id;
    }

    public void setCds_id(String cds_id) {
        this.cds_id = cds_id;
    }

    public String getInout_mark() {
        return inout_mark;
    }

    public void setInout_mark(String inout_mark) {
        this.inout_mark = inout_mark;
    }

    public String getDh_id() {
        return dh_id;
    }

    /**
     * Pass "-1" when no order number exists yet; a null would, under Gson's default settings, be
     * left out of the JSON instead of sent as -1.
     */
    public void setDh_id(String dh_id) {
        this.dh_id = dh_id;
    }

    public String getRk_state() {
        return rk_state;
    }

    /**
     * Change together with setInout_mark, since the expected value depends on the direction.
     */
    public void setRk_state(String rk_state) {
        this.rk_state = rk_state;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getMore_unit_pro_id() {
        return more_unit_pro_id;
    }

    public void setMore_unit_pro_id(String more_unit_pro_id) {
        this.more_unit_pro_id = more_unit_pro_id;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getPro_unit() {
        return pro_unit;
    }

    public void setPro_unit(String pro_unit) {
        this.pro_unit = pro_unit;
    }

    public String getPro_size() {
        return pro_size;
    }

    public void setPro_size(String pro_size) {
        this.pro_size = pro_size;
    }

    public String getColor_id() {
        return color_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public String getColor_name() {
        return color_name;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public String getSize_id() {
        return size_id;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }

    public String getSize_name() {
        return size_name;
    }

    public void setSize_name(String size_name) {
        this.size_name = size_name;
    }

    public String getColor_size_name() {
        return color_size_name;
    }

    public void setColor_size_name(String color_size_name) {
        this.color_size_name = color_size_name;
    }

    public String getIn_price() {
        return in_price;
    }

    public void setIn_price(String in_price) {
        this.in_price = in_price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    /**
     * The returned text may start with a minus sign, so parse it as a signed number.
     */
    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getPro_num() {
        return pro_num;
    }

    /**
     * Replaces only the quantity text; pro_total_price and the other totals keep their old values
     * until updated separately.
     */
    public void setPro_num(String pro_num) {
        this.pro_num = pro_num;
    }

    public String getZs_num() {
        return zs_num;
    }

    public void setZs_num(String zs_num) {
        this.zs_num = zs_num;
    }

    public String getPro_price() {
        return pro_price;
    }

    public void setPro_price(String pro_price) {
        this.pro_price = pro_price;
    }

    public String getSale_zk_yn() {
        return sale_zk_yn;
    }

    public void setSale_zk_yn(String sale_zk_yn) {
        this.sale_zk_yn = sale_zk_yn;
    }

    public String getVip_zk_value() {
        return vip_zk_value;
    }

    public void setVip_zk_value(String vip_zk_value) {
        this.vip_zk_value = vip_zk_value;
    }

    public String getPro_total_price() {
        return pro_total_price;
    }

    public void setPro_total_price(String pro_total_price) {
        this.pro_total_price = pro_total_price;
    }

    public String getMl_zk_value() {
        return ml_zk_value;
    }

    public void setMl_zk_value(String ml_zk_value) {
        this.ml_zk_value = ml_zk_value;
    }

    public String getZd_zk_value() {
        return zd_zk_value;
    }

    public void setZd_zk_value(String zd_zk_value) {
        this.zd_zk_value = zd_zk_value;
    }

    public String getKq_zk_value() {
        return kq_zk_value;
    }

    public void setKq_zk_value(String kq_zk_value) {
        this.kq_zk_value = kq_zk_value;
    }

    public String getPro_zked_price() {
        return pro_zked_price;
    }

    public void setPro_zked_price(String pro_zked_price) {
        this.pro_zked_price = pro_zked_price;
    }

    public String getPro_zked_total_price() {
        return pro_zked_total_price;
    }

    public void setPro_zked_total_price(String pro_zked_total_price) {
        this.pro_zked_total_price = pro_zked_total_price;
    }

    public String getPro_old_price() {
        return pro_old_price;
    }

    public void setPro_old_price(String pro_old_price) {
        this.pro_old_price = pro_old_price;
    }

    public String getPro_old_total_price() {
        return pro_old_total_price;
    }

    public void setPro_old_total_price(String pro_old_total_price) {
        this.pro_old_total_price = pro_old_total_price;
    }

    public String getMlr_money() {
        return mlr_money;
    }

    public void setMlr_money(String mlr_money) {
        this.mlr_money = mlr_money;
    }

    public String getSale_lrl() {
        return sale_lrl;
    }

    public void setSale_lrl(String sale_lrl) {
        this.sale_lrl = sale_lrl;
    }

    public String getSale_mll() {
        return sale_mll;
    }

    public void setSale_mll(String sale_mll) {
        this.sale_mll = sale_mll;
    }

    public String getYh_memo() {
        return yh_memo;
    }

    public void setYh_memo(String yh_memo) {
        this.yh_memo = yh_memo;
    }

    public String getPro_memo() {
        return pro_memo;
    }

    public void setPro_memo(String pro_memo) {
        this.pro_memo = pro_memo;
    }

    public String getKw() {
        return kw;
    }

    public void setKw(String kw) {
        this.kw = kw;
    }

    public String getTc_way() {
        return tc_way;
    }

    public void setTc_way(String tc_way) {
        this.tc_way = tc_way;
    }

    public String getTc_value() {
        return tc_value;
    }

    public void setTc_value(String tc_value) {
        this.tc_value = tc_value;
    }

    public String getTc_money() {
        return tc_money;
    }

    public void setTc_money(String tc_money) {
        this.tc_money = tc_money;
    }

    public String getJf_yn() {
        return jf_yn;
    }

    public void setJf_yn(String jf_yn) {
        this.jf_yn = jf_yn;
    }

    public String getJf_value() {
        return jf_value;
    }

    public void setJf_value(String jf_value) {
        this.jf_value = jf_value;
    }

    public String getJf_way() {
        return jf_way;
    }

    public void setJf_way(String jf_way) {
        this.jf_way = jf_way;
    }

    public String getJf_way_money() {
        return jf_way_money;
    }

    public void setJf_way_money(String jf_way_money) {
        this.jf_way_money = jf_way_money;
    }

    public String getPro_jf() {
        return pro_jf;
    }

    public void setPro_jf(String pro_jf) {
        this.pro_jf = pro_jf;
    }

    public String getPrinted_num() {
        return printed_num;
    }

    public void setPrinted_num(String printed_num) {
        this.printed_num = printed_num;
    }

    public String getTh_num() {
        return th_num;
    }

    public void setTh_num(String th_num) {
        this.th_num = th_num;
    }

    public String getTh_printed_num() {
        return th_printed_num;
    }

    public void setTh_printed_num(String th_printed_num) {
        this.th_printed_num = th_printed_num;
    }

    public String getCx_dh_id() {
        return cx_dh_id;
    }

    public void setCx_dh_id(String cx_dh_id) {
        this.cx_dh_id = cx_dh_id;
    }

    public String getChg_user() {
        return chg_user;
    }

    public void setChg_user(String chg_user) {
        this.chg_user = chg_user;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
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

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    /**
     * Returns the raw text, so a single-unit line yields "-1" rather than a count; test for it
     * before arithmetic.
     */
    public String getUnit_num() {
        return unit_num;
    }

    /**
     * Pass "-1" for a product without multiple units, matching more_unit_pro_id being unused for
     * that line.
     */
    public void setUnit_num(String unit_num) {
        this.unit_num = unit_num;
    }
}
