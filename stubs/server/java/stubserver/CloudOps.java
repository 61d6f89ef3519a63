/*
 * Part of the stand-in for the app's cloud server: logIn (GET_USER_INFO), File_Url_Mager (GET)
 * and Sh_Slef_Reg (GET_YZM, TEST_REG). Cloud tables: user_reg (registered shop owners, each with
 * the address user_ip of his shop server), app_file (app file, build ver, andriod_ver, url),
 * server (the shop server address given to new registrations), yzm (codes sent, not yet used).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static stubserver.Util.*;

public class CloudOps {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register() {
        StubServer.op("logIn", CloudOps::userInfo);
        StubServer.op("File_Url_Mager", CloudOps::fileUrl);
        StubServer.op("Sh_Slef_Reg", CloudOps::selfReg);
    }

    /** 按手机号查注册的门店 (含门店服务器地址 user_ip) */
    static JsonObject userInfo(Req r) {
        if (!r.oper().equals("GET_USER_INFO")) {
            return badOper(r);
        }
        String phone = r.s("USER_PHONE");
        if (phone.isEmpty()) {
            return fail("手机号不能为空");
        }
        JsonObject reg = r.cloud.one("user_reg", "user_phone", phone);
        if (reg == null) {
            return fail("手机号 " + phone + " 未注册");
        }
        JsonObject ans = ok();
        ans.add("data", arr(reg.deepCopy()));
        return ans;
    }

    /** APP 文件与版本, 最新的在前 */
    static JsonObject fileUrl(Req r) {
        if (!r.oper().equals("GET")) {
            return badOper(r);
        }
        String name = r.s("FILE_NAME");
        List<JsonObject> files = new ArrayList<>(filter(r.cloud.t("app_file"),
                f -> name.isEmpty() || s(f, "file_name").equals(name)));
        if (files.isEmpty()) {
            return fail("没有文件 " + name);
        }
        Collections.reverse(files);
        JsonObject ans = ok();
        ans.add("file_info", arr(files));
        return ans;
    }

    /** 自助注册: GET_YZM 发验证码 (存在云端), TEST_REG 凭验证码开店 */
    static JsonObject selfReg(Req r) {
        String phone = r.s("SH_PHONE");
        if (!phone.matches("\\d{11}")) {
            return fail("请输入11位手机号");
        }
        if (r.cloud.one("user_reg", "user_phone", phone) != null) {
            return fail("手机号 " + phone + " 已注册");
        }
        if (r.oper().equals("GET_YZM")) {
            r.cloud.del("yzm", "sh_phone", phone);
            String yzm = String.format("%06d", RANDOM.nextInt(1000000));
            r.cloud.add("yzm", row("sh_phone", phone, "yzm", yzm, "creat_time", now()));
            //代替短信: 手机号与验证码打印在控制台
            System.out.println("[stubserver] 短信 " + phone + " 验证码 " + yzm);
            return ok("验证码已发送");
        }
        if (!r.oper().equals("TEST_REG")) {
            return badOper(r);
        }
        JsonObject code = r.cloud.one("yzm", "sh_phone", phone);
        if (code == null || !s(code, "yzm").equals(r.s("DH_ID"))) {
            return fail("验证码错误");
        }
        if (!r.has("SH_USER_NAME") || !r.has("SH_MALL_NAME")) {
            return fail("联系人和门店名称不能为空");
        }
        List<JsonObject> servers = r.cloud.t("server");
        r.cloud.add("user_reg", row("user_phone", phone, "user_name", r.s("SH_USER_NAME"),
                "mall_name", r.s("SH_MALL_NAME"), "user_ip", servers.isEmpty() ? "" : s(servers.get(0), "user_ip"),
                "user_type", "试用", "state", "正常", "shen", r.s("SHEN"), "shi", r.s("SHI"), "qu", r.s("QU"),
                "address", r.s("ADR"), "bus_type", r.s("BUS_TYPE"), "bus_memo", r.s("BUS_MEMO"),
                "partner_phone", r.s("PHONE_NO"), "partner_name", "", "creat_time", now()));
        r.cloud.del("yzm", "sh_phone", phone);
        //新店的库: 模板的第一个门店改名, 第一个工号 (1001) 的密码为手机号后4位
        Store db = StubServer.newShop(phone, new JsonObject());
        JsonObject mall = db.t("mall").get(0);
        mall.addProperty("mall_name", r.s("SH_MALL_NAME"));
        JsonObject user = db.t("user").get(0);
        user.addProperty("user_name", r.s("SH_USER_NAME"));
        user.addProperty("user_phone", phone);
        user.addProperty("user_psw", phone.substring(phone.length() - 4));
        return ok("注册成功");
    }
}
