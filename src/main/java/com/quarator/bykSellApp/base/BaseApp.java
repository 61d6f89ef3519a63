/*
 * Application entry point and shared helper. On start it initialises SP and OkGo and binds the
 * device service. Its static helpers wrap every request body, check user permissions and show
 * toasts. Request bodies get a random string, the current time, the saved token and an MD5
 * signature over those values plus the method name and business json. Permission checks parse the
 * qxBody string saved in SP into a set of trimmed names, and parse it again only when the saved
 * string changes. The static context is set in onCreate, so tost and init do nothing until then.
 */
package com.quarator.bykSellApp.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.quarator.bykSellApp.bean.bodyBean.User_Cls_Qx_InfoBody;
import com.quarator.bykSellApp.bean.postBean.BasePostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.util.Base64AndMD5;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.LogUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.torvarix.deviceservice.aidl.ServerHelpers;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * @类 名: BaseApp
 * @功 能: 应用入口: SP、网络初始化, 请求体封装, 权限判断
 */
public class BaseApp extends Application {

    //SharedPreferences 文件名
    public static final String SP_NAME = "bykSell";
    //安卓端标识 (请求体 ORG_AK)
    public static final String ORG_AK = "bykSell_android";
    //本版本号, 与登录返回的 user_reg_info[0].andriod_ver 比较, 不同时去升级
    public static String andriod_ver = "22030300044";

    /**
     * Set in onCreate from the application context, so it outlives any single activity.
     */
    private static Context mContext;

    //已解析的权限名 (qxBody 不变时不重复解析)
    private static String qxBodyCache;
    private static Set<String> qxNameCache = new HashSet<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // mContext is set before init() runs, because init returns early while it is null. SP is
        // named before anything reads it.
        mContext = getApplicationContext();
        SPUtils.setSharedPreferencesName(SP_NAME, mContext);
        OkGo.getInstance().init(this);
        init();
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * 绑定整机服务 (打印、读卡、蜂鸣器等); 断开后 ServerHelpers 自己重绑.
     * 可以在任一实例上调用, 用的是应用的 Context.
     */
    public void init() {
        if (mContext == null) {
            return;
        }
        // A failed bind is only logged. Startup continues without the device service.
        boolean bind = ServerHelpers.getInstance().bindServerService(mContext);
        if (!bind) {
            LogUtil.e("整机服务绑定失败");
        }
    }

    /**
     * 门店服务的请求体: 业务 json 与方法名, 用户信息取自登录后保存的 SP
     */
    public static String setPost(String json, String methodName) {
        // Phone and user id are read from SP at call time, so this helper only builds a correct
        // body after login has saved them.
        return buildPost(SPUtils.getString("user_phone", ""), SPUtils.getString("user_id", ""), json, methodName);
    }

    /**
     * 云端的请求体: 手机号与用户号由调用处给出
     */
    public static String setPost1(String phone, String userId, String json, String methodName) {
        return buildPost(phone, userId, json, methodName);
    }

    /**
     * 组装 BasePostBean 并转成 json:
     * JSON_STR 为业务 json 字符串本身, USER_SIGN = MD5(METHOD_NAME + JSON_STR + RANDOM_STR + POST_TIME + USER_TOKEN)
     */
    private static String buildPost(String phone, String userId, String json, String methodName) {
        String token = SPUtils.getString("token", "");
        String postTime = DataUtils.getCurrentTime();
        // A UUID without its hyphens gives 32 hex characters, a new value for each request.
        String random = UUID.randomUUID().toString().replace("-", "");
        BasePostBean postBean = new BasePostBean();
        postBean.setMethod_name(methodName);
        postBean.setOrg_ak(ORG_AK);
        postBean.setPhone_no(phone);
        postBean.setT_from(HttpUrlApi.TFrom);
        postBean.setPost_time(postTime);
        postBean.setJson_str(json);
        postBean.setRandom_str(random);
        postBean.setUser_id(userId);
        postBean.setUser_token(token);
        // The signature is computed from the same random, time and token values that are put into
        // the body, so the body and its sign stay consistent.
        postBean.setUser_sign(sign(methodName, json, random, postTime, token));
        return new Gson().toJson(postBean);
    }

    /**
     * 请求签名, 空值按 "" 计
     */
    public static String sign(String methodName, String json, String random, String postTime, String token) {
        // Parts are joined in a fixed order with no separator. nullToEmpty keeps a null part from
        // becoming the text "null". Example: sign("M", null, "r", "t", "k") hashes "Mrtk".
        return Base64AndMD5.MD5(nullToEmpty(methodName) + nullToEmpty(json) + nullToEmpty(random)
                + nullToEmpty(postTime) + nullToEmpty(token));
    }

    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * 是否有该权限 (QxNameUtil 里的名字); 没有时提示
     */
    public static boolean queryQx(String qxName) {
        if (hasQx(qxName)) {
            return true;
        }
        tost("您没有【" + qxName + "】权限");
        return false;
    }

    /**
     * 是否有该权限, 不提示 (查看收入/毛利)
     */
    public static boolean queryQxGzt(String qxName) {
        return hasQx(qxName);
    }

    /**
     * 在登录后保存的权限列表 (SP qxBody, Get_User_Cls_Qxs 的返回) 里按 qx_name 查找
     */
    private static synchronized boolean hasQx(String qxName) {
        // Nothing is read when the name is empty or SPUtils.sha is null, so both cases count as no
        // permission.
        if (TextUtils.isEmpty(qxName) || SPUtils.sha == null) {
            return false;
        }
        String body = SPUtils.getString("qxBody", "");
        // The list is parsed only when the saved string differs from the cached one. The method is
        // synchronized because the two static cache fields are replaced together.
        if (!body.equals(qxBodyCache)) {
            Set<String> names = new HashSet<>();
            try {
                User_Cls_Qx_InfoBody infoBody = new Gson().fromJson(body, User_Cls_Qx_InfoBody.class);
                if (infoBody != null && infoBody.data != null) {
                    for (User_Cls_Qx_InfoBody.User_Cls_Qx_Info info : infoBody.data) {
                        if (info != null && info.qx_name != null) {
                            names.add(info.qx_name.trim());
                        }
                    }
                }
            } catch (Exception e) {
                // On a parse error the set stays empty and the body is still cached. Every check
                // then returns false until qxBody changes, and the bad string is not parsed again
                // on each call.
                LogUtil.e("权限列表解析失败:" + e);
            }
            qxBodyCache = body;
            qxNameCache = names;
        }
        // Both sides are trimmed, so a stored name " 商品 " matches a query of "商品".
        return qxNameCache.contains(qxName.trim());
    }

    /**
     * 提示 (任意线程)
     */
    public static void tost(final String msg) {
        if (mContext == null) {
            return;
        }
        // A Toast needs a Looper thread, so calls from other threads are posted to the main
        // looper. "" + msg shows a null message as "null".
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(mContext, "" + msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, "" + msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
