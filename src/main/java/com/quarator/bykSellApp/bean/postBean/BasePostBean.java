/*
 * Forms the outer envelope of a call. It holds the method name, the caller's phone, user id and
 * token, the send time, a signature with its random string, and the business parameters packed
 * into json_str as a single string. Fields are private and reached through plain getters and
 * setters. Gson reads the fields themselves, so the @SerializedName keys decide the JSON names and
 * the accessor names do not.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

/**
 * Has no Serializable marker, so instances are converted only through Gson-style field reflection,
 * not Java serialization.
 */
public class BasePostBean {
    //方法的Name
    @SerializedName("METHOD_NAME")
    private String method_name;
    //安卓的
    @SerializedName("ORG_AK")
    private String org_ak;
    //    手机号
    @SerializedName("PHONE_NO")
    private String phone_no;
    //    仓库为WARE
    @SerializedName("T_FROM")
    private String t_from;
    //发送时间
    @SerializedName("POST_TIME")
    private String post_time;
    //    业务参数的json字符串
    @SerializedName("JSON_STR")
    private String json_str;
    //    String变成MD5后的sign
    @SerializedName("USER_SIGN")
    private String user_sign;
    //    String变成MD5的参在和sign一起用
    @SerializedName("RANDOM_STR")
    private String random_str;
    //     登陆后获得的用户id
    @SerializedName("USER_ID")
    private String user_id;
    //    登陆后获得的token
    @SerializedName("USER_TOKEN")
    private String user_token;

    public String getMethod_name() {
        return method_name;
    }

    public void setMethod_name(String method_name) {
        this.method_name = method_name;
    }

    public String getOrg_ak() {
        return org_ak;
    }

    public void setOrg_ak(String org_ak) {
        this.org_ak = org_ak;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public String getT_from() {
        return t_from;
    }

    public void setT_from(String t_from) {
        this.t_from = t_from;
    }

    public String getPost_time() {
        return post_time;
    }

    public void setPost_time(String post_time) {
        this.post_time = post_time;
    }

    public String getJson_str() {
        return json_str;
    }

    /**
     * Takes text, not an object. A business bean converted by Gson beforehand ends up as a quoted,
     * escaped string under JSON_STR when this envelope is converted, not as a nested JSON object.
     */
    public void setJson_str(String json_str) {
        this.json_str = json_str;
    }

    public String getUser_sign() {
        return user_sign;
    }

    /**
     * Stores the value exactly as given, with no hashing here, so the caller must compute the
     * signature before setting it.
     */
    public void setUser_sign(String user_sign) {
        this.user_sign = user_sign;
    }

    public String getRandom_str() {
        return random_str;
    }

    public void setRandom_str(String random_str) {
        this.random_str = random_str;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    @Override
    public String toString() {
        // Prints every field under its Java name, including user_token and user_sign; unset fields
        // appear as 'null'.
        return "BasePostBean{" +
                "method_name='" + method_name + '\'' +
                ", org_ak='" + org_ak + '\'' +
                ", phone_no='" + phone_no + '\'' +
                ", t_from='" + t_from + '\'' +
                ", post_time='" + post_time + '\'' +
                ", json_str='" + json_str + '\'' +
                ", user_sign='" + user_sign + '\'' +
                ", random_str='" + random_str + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_token='" + user_token + '\'' +
                '}';
    }
}
