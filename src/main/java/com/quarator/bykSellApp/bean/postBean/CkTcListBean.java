package com.quarator.bykSellApp.bean.postBean;

/**
 * 功能描述:仓库,商城模块添加组合页面,post传值
 */

public class CkTcListBean {
    /**
     * There are no annotations here, so Gson uses the field names themselves as JSON keys.
     */
    public String sub_xm_id;//TEXT	组合ID
    public String sub_xm_name;//TEXT	组合名称
    public String xm_id;//TEXT	附项目ID
    public String xm_name;//TEXT	附项目名称
    public String sub_sale_price;//REAL	组合单价
    public String sub_xm_count;//REAL	附项目数量
    public String sale_price;//REAL	附项目单价
    public String chg_user_id;//TEXT	最后修改人
    public String chg_user_name;//TEXT 最后修改人
    public String chg_time;//TEXT	最后修改时间
    public String t_from;//TEXT	数据来源
}
