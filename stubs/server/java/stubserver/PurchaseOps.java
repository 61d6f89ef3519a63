/*
 * Part of the stand-in for the app's shop server: purchasing (采购) and supplier accounts. The
 * purchase cart, checkout and bills are the document engine's (Docs, cart type In); this class
 * adds what is particular to purchases: a purchase needs a known supplier, the extra cost
 * (QT_FY_NAME/QT_FY_MONEY) is part of what is owed to the supplier, the bill lists take the app's
 * type labels (采购进货/采购退货), and the supplier account operations: settle or adjust
 * (Gys_Money_Oper JS/ADD_MONEY) and its movements (Get_Gys_Zk_Detatl ZK_LIST, from zk_log).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.Util.*;

public class PurchaseOps {

    static void register() {
        Docs.Kind in = Docs.kind("In");
        for (String oper : new String[]{"in_save", "it_save", "in_check", "it_check"}) {
            in.opers.put(oper, r -> Docs.bookParty(r, in, oper.endsWith("save"), "请选择供应商", "没有这个供应商: "));
        }
        in.onCheck = PurchaseOps::fee;
        StubServer.op("Get_In_Trade_Data", r -> Docs.bills(r, in, PurchaseOps::types));
        StubServer.op("Get_In_Table_Data", r -> Docs.bills(r, in, PurchaseOps::types));
        StubServer.op("Get_In_Sp_Detatl", r -> Docs.lineReport(types(r), in));
        //JS 结算: 欠款减 PAY_MONEY + YH_MONEY, 资金账户 PAY_WAY 付出 PAY_MONEY; ADD_MONEY 调整欠款, 不动资金
        StubServer.op("Gys_Money_Oper", r -> Ledger.settle(r, "gys", -1, "供应商结算", "没有这个供应商: "));
        StubServer.op("Get_Gys_Zk_Detatl", PurchaseOps::zkList);
    }

    /** 单据列表的类型条件: app 的 "采购进货" 就是引擎的 "采购" */
    static Req types(Req r) {
        String type = r.s("DJ_TYPE");
        return Docs.with(r, "DJ_TYPE", type.equals("采购进货") ? Docs.kind("In").djType(1) : type);
    }

    // ================= 保存草稿 / 入库出库 =================
    // 采购单要有供应商; DJ_YF_MONEY 含其他费用 (收货付款页的 应付), 先减去 (Docs.bookParty), 记账后 (fee) 记到供应商账上

    /** 记账后: 其他费用 (运费等) 也欠供应商 (退货时冲减) */
    static JsonObject fee(Req r, JsonObject doc, List<JsonObject> lines) {
        Ledger.fee(r, doc, "gys", s(doc, "gys_id"), d(s(doc, "qt_fy_money")) * d(s(doc, "in_out_mark")));
        return null;
    }

    // ================= 供应商账款 =================

    /** ZK_LIST: 供应商往来流水 (GYS_ID 一家, 否则全部), 时间段内, 新的在前, 分页; total[0] 进出合计 */
    static JsonObject zkList(Req r) {
        String gysId = r.s("GYS_ID");
        return Ledger.movements(r, "gys", l -> gysId.isEmpty() || s(l, "gys_id").equals(gysId), r.s("SEARCH_STR"),
                "gys_id", "gys_name", "dh_id", "t_memo");
    }
}
