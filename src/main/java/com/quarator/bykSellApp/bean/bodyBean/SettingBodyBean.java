/*
 * Serves as the Gson target for a settings reply whose data rows each pair one param_name with up
 * to four value strings.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import java.io.Serializable;
import java.util.List;

public class SettingBodyBean implements Serializable {

    public String result;
    public String msg;
    /**
     * Not indexed by name; reading one setting means scanning these rows for a matching
     * param_name.
     */
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String param_name;
        public String param_value;
        public String param_value1;
        public String param_value2;
        public String param_value3;

    }
}
