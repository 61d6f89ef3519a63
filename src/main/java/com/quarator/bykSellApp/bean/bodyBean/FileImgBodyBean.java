/*
 * Holds result, msg and a data array of file records, with every field a String that stays null
 * when its key is absent.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import java.io.Serializable;
import java.util.List;

public class FileImgBodyBean implements Serializable {
    public String result;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String partner_phone;
        public String open_web_yn;
        public String ver;
        public String file_memo;
        public String file_ex;
        public String url;
        public String to_url;
        public String file_name;
        public String asc_desc;
        public String chg_person;
        public String chg_time;
        public String file_type;
    }
}
