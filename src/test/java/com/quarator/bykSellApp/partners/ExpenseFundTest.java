/*
 * Runs the expense-item screen with its add and edit dialog, and the fund-account list, editor and
 * picker, against the seeded shop, checking both what the screens show and what is stored.
 * `fyDialog` fills whatever dialog `FyXmActivity` is showing and presses 保存, so each test first
 * opens that dialog with `tx_add` or a row click. Stored results are read back with `stored` or
 * `table`, often inside `waitFor` because the saves land after the click. The fund-account list
 * starts with four accounts, among them 现金 and 扫码, which several tests count on.
 */
package com.quarator.bykSellApp.partners;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.expen_project.FyXmActivity;
import com.quarator.bykSellApp.activity.main.basis.fund_accout.FundZjActivity;
import com.quarator.bykSellApp.activity.main.basis.fund_accout.FundZjUpDataActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Expense items, fund accounts list and picker, add / edit / delete a fund account. */
public class ExpenseFundTest extends PartnersTest {

    /** Types into the open add/edit dialog of the expense items and presses 保存. */
    private static void fyDialog(FyXmActivity fy, String name, String memo) {
        // A null name leaves the name field as it was loaded, so an edit changes only the memo; ""
        // writes an empty name, which the rules test uses.
        View d = dialog(fy);
        if (name != null) {
            ((TextView) d.findViewById(R.id.tx_mc)).setText(name);
        }
        ((TextView) d.findViewById(R.id.ed_bzxx)).setText(memo);
        // `idle` lets the click's work run before the caller checks the result.
        d.findViewById(R.id.tx_baocun).performClick();
        idle();
    }

    @Test
    public void expenseItems() {
        FyXmActivity fy = open(signIn(), "费用项目", FyXmActivity.class);
        click(fy, R.id.tx_add);
        fyDialog(fy, "房租", "每月");
        waitRow(fy, R.id.rec_fyxm, "房租");
        // 修改备注, 再删除
        clickRow(fy, R.id.rec_fyxm, waitRow(fy, R.id.rec_fyxm, "房租"));
        // Earlier toasts are cleared so the awaited 操作成功! comes from this edit, not from the add.
        forgetToasts();
        fyDialog(fy, null, "每月一号");
        waitToast("操作成功!");
        // Waits because the stored memo only changes once the save request has finished.
        waitFor(() -> stored("ex_info", "ex_name", "房租").get("user_memo").getAsString().equals("每月一号"));
        clickRow(fy, R.id.rec_fyxm, waitRow(fy, R.id.rec_fyxm, "房租"));
        // Delete sits in the same dialog, and the item then disappears from `ex_info`.
        dialog(fy).findViewById(R.id.tx_delete).performClick();
        waitFor(() -> stored("ex_info", "ex_name", "房租") == null);
    }

    @Test
    public void expenseItemAndFundAccountRules() {
        Main2Activity main = signIn();
        FyXmActivity fy = open(main, "费用项目", FyXmActivity.class);
        click(fy, R.id.tx_add);
        // Both fields empty: the name check refuses.
        fyDialog(fy, "", "");
        waitToast("项目名称不能为空");
        fyDialog(fy, "水电", "");
        waitRow(fy, R.id.rec_fyxm, "水电");
        // 同名的项目不能再加; 单位 (另一种 EX_TYPE) 同名可以
        click(fy, R.id.tx_add);
        // The same name under the same type is refused.
        fyDialog(fy, "水电", "");
        waitToast("费用项目 水电 已存在");
        // The same name under `EX_TYPE` 单位 is accepted, giving two rows in `ex_info`.
        ok("Ex_Zh_Manger", "OPER", "ADD", "MALL_ID", MALL, "EX_TYPE", "单位",
                "EX_NAME", "水电");
        assertEquals(2, table("ex_info").size());

        FundZjActivity zj = open(main, "资金账户", FundZjActivity.class);
        waitRow(zj, R.id.rec_zjzh, "现金");
        // 名称为空、重名
        click(zj, R.id.tx_addData);
        FundZjUpDataActivity add = next(zj, FundZjUpDataActivity.class);
        // An empty account name is refused first; then 现金, already seeded, is refused as a
        // duplicate.
        click(add, R.id.tx_baocun);
        waitToast("账户名称不能为空");
        type(add, R.id.tx_zhmc, "现金");
        click(add, R.id.tx_baocun);
        waitToast("资金账户 现金 已存在");
        // 账上的钱 (资金管理记的收支) 是列表里的余额; 有余额或有流水的账户不能删除
        ok("Zj_Zh_Money_Chg", "OPER", "ADD", "MALL_ID", MALL, "ZH_NAME", "现金",
                "YW_MONEY", "50");
        // The list is opened anew so the 50 just recorded shows, and the row is found by its
        // balance text "￥ 50.00".
        FundZjActivity list = open(main, "资金账户", FundZjActivity.class);
        clickRow(list, R.id.rec_zjzh, waitRow(list, R.id.rec_zjzh, "￥ 50.00"));
        FundZjUpDataActivity del = next(list, FundZjUpDataActivity.class);
        click(del, R.id.tx_clear);
        clickDialog(del, "确定");
        // Delete is refused while the balance is 50.00.
        waitToast("资金账户 现金 余额为 50.00, 不能删除");
        // A `DESC` of the same 50 brings the balance back to zero, yet the movements remain, so
        // the refusal changes to the account being used by fund movements.
        call("Zj_Zh_Money_Chg", "OPER", "DESC", "MALL_ID", MALL, "ZH_NAME", "现金", "YW_MONEY", "50");
        click(del, R.id.tx_clear);
        clickDialog(del, "确定");
        waitToast("资金账户 现金 已被资金流水使用, 不能删除");
    }

    /** Pulling up past the last page keeps the rows already listed (expense items, fund accounts). */
    @Test
    public void loadMorePastTheEndKeepsTheList() {
        // The item is seeded before sign-in, so the first page already lists it.
        ok("Ex_Zh_Manger", "OPER", "ADD", "MALL_ID", MALL, "EX_TYPE", "费用项目", "EX_NAME", "房租");
        Main2Activity main = signIn();
        FyXmActivity fy = open(main, "费用项目", FyXmActivity.class);
        waitRow(fy, R.id.rec_fyxm, "房租");
        ((SmartRefreshLayout) fy.findViewById(R.id.refuts)).autoLoadMore();
        // After loading past the last page, 房租 is still listed, and the fund list still has its 4
        // rows.
        settled();
        assertTrue(texts(fy, R.id.rec_fyxm).toString().contains("房租"));
        FundZjActivity zj = open(main, "资金账户", FundZjActivity.class);
        waitRow(zj, R.id.rec_zjzh, "现金");
        ((SmartRefreshLayout) zj.findViewById(R.id.refuts)).autoLoadMore();
        settled();
        assertEquals(4, texts(zj, R.id.rec_zjzh).size());
    }

    @Test
    public void fundAccountsAndPicker() {
        FundZjActivity zj = open(signIn(), "资金账户", FundZjActivity.class);
        waitRow(zj, R.id.rec_zjzh, "现金");
        // The four seeded accounts.
        assertEquals(4, texts(zj, R.id.rec_zjzh).size());
        // 选择模式 (结算界面以 extra sel 打开): 点一行返回账户名
        FundZjActivity pick = startWith(FundZjActivity.class, "sel", "选择账户");
        clickRow(pick, R.id.rec_zjzh, waitRow(pick, R.id.rec_zjzh, "扫码"));
        assertEquals("扫码", result(pick, BaseRequestCode.ZJZH8001).getStringExtra("zh_name"));
    }

    @Test
    public void addEditDeleteFundAccount() {
        FundZjActivity zj = open(signIn(), "资金账户", FundZjActivity.class);
        waitRow(zj, R.id.rec_zjzh, "现金");
        click(zj, R.id.tx_addData);
        FundZjUpDataActivity add = next(zj, FundZjUpDataActivity.class);
        type(add, R.id.tx_zhmc, "工商银行");
        type(add, R.id.tx_zhhm, "6222001");
        type(add, R.id.tx_kjj, "银行存款");
        ((CheckBox) add.findViewById(R.id.ck_htjy)).setChecked(true);
        click(add, R.id.tx_baocun);
        // `deliver` hands the finished editor's result to the list before the new row is awaited.
        deliver(zj, add);
        int pos = waitRow(zj, R.id.rec_zjzh, "工商银行");
        // The checked box is stored as `ht_use_yn` "是", and the typed text as `kjj`.
        assertEquals("是", stored("zjzh", "zh_name", "工商银行").get("ht_use_yn").getAsString());
        assertEquals("银行存款", stored("zjzh", "zh_name", "工商银行").get("kjj").getAsString());

        clickRow(zj, R.id.rec_zjzh, pos);
        FundZjUpDataActivity edit = next(zj, FundZjUpDataActivity.class);
        // Waits for the loaded account number before editing, and checks the box came back
        // checked.
        waitFor(() -> text(edit, R.id.tx_zhhm).equals("6222001"));
        assertTrue(((CheckBox) edit.findViewById(R.id.ck_htjy)).isChecked());
        type(edit, R.id.tx_zhhm, "6222002");
        type(edit, R.id.tx_kjj, "其他货币资金");
        click(edit, R.id.tx_baocun);
        deliver(zj, edit);
        // Both edits reach the stored record: `zh_no` and `kjj`.
        waitFor(() -> stored("zjzh", "zh_name", "工商银行").get("zh_no").getAsString().equals("6222002"));
        assertEquals("其他货币资金", stored("zjzh", "zh_name", "工商银行").get("kjj").getAsString());

        clickRow(zj, R.id.rec_zjzh, waitRow(zj, R.id.rec_zjzh, "工商银行"));
        FundZjUpDataActivity del = next(zj, FundZjUpDataActivity.class);
        // `tx_clear` deletes only after the confirm dialog; the record is then gone and the list
        // is back to its four accounts.
        click(del, R.id.tx_clear);
        clickDialog(del, "确定");
        deliver(zj, del);
        assertNull(stored("zjzh", "zh_name", "工商银行"));
        waitFor(() -> texts(zj, R.id.rec_zjzh).size() == 4);
    }
}
