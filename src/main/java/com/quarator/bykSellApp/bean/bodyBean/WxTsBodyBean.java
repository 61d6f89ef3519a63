/*
 * Holds a reply with result, msg and two lists: push_base_info rows of push values and base_info
 * rows holding app_id, app_secret and related values. Field names are used directly as keys.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import java.io.Serializable;
import java.util.List;

public class WxTsBodyBean implements Serializable {

    public String result;
    public String msg;
    public List<PushBaseInfoBean> push_base_info;
    public List<BaseInfoBean> base_info;


    public static class PushBaseInfoBean implements Serializable {

        public String mb_id;
        public String to_url;
        public String to_url_name;
        public String push_type;
        public String first;
        /**
         * keyword1_value through keyword5_value are five separate fields with no list form, so a
         * sixth value would need a new field.
         */
        public String keyword1_value;
        public String keyword2_value;
        public String keyword3_value;
        public String keyword4_value;
        public String keyword5_value;
        public String partner_phone;
        public String reMark;
    }

    public static class BaseInfoBean implements Serializable {

        public String partner_phone;
        public String app_id;
        public String app_secret;
        public String org_ask;
        public String org_ak;

        public String org_sk;
        public String chg_time;
        public String user_memo;
        public String wx_file_name;
        public String partner_name;

    }
}
