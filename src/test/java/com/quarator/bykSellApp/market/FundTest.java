/*
 * Drives fund management through its screens: the account list, the adjustment screen and the
 * transfer screen, each reached from a button in an account's row. After each saved change the
 * list is opened again with fund, so balances are read from a fresh load of the four accounts
 * rather than from the finished screen. The first test traces money from an adjustment into a
 * transfer. The second checks each refusal and shows that refused steps leave the balances
 * unchanged.
 */
package com.quarator.bykSellApp.market;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.market.fund_detail.FundZjSzTzActivity;
import com.quarator.bykSellApp.activity.main.market.fund_detail.Fund_DetialActivity;
import com.quarator.bykSellApp.activity.main.market.fund_detail.Fund_ZjHzActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;
import com.quarator.bykSellApp.bean.bodyBean.ZjzhBodyBean;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** Fund management (balances, adjustment, transfer between accounts) and its rules. */
public class FundTest extends MarketTest {

    /** Opens 资金管理 and waits for the four seeded accounts. */
    private static Fund_DetialActivity fund(Main2Activity main) {
        Fund_DetialActivity f = open(main, "资金管理", Fund_DetialActivity.class);
        // Four accounts are seeded; waiting for them keeps the lookups by name from running on an
        // empty list.
        waitFor(() -> accounts(f).size() >= 4);
        return f;
    }

    private static List<ZjzhBodyBean.DataBean> accounts(Fund_DetialActivity f) {
        return data(f, R.id.rec_zjzh);
    }

    /**
     * Reads the balance string from the loaded account data; returns null when no account has that
     * name.
     */
    private static String balance(Fund_DetialActivity f, String name) {
        for (ZjzhBodyBean.DataBean a : accounts(f)) {
            if (a.zh_name.equals(name)) {
                return a.zh_now_money;
            }
        }
        return null;
    }

    /** Taps a button of the account's row. */
    private static void tap(Fund_DetialActivity f, String name, int id) {
        clickInRow(f, R.id.rec_zjzh, rowOf(f, R.id.rec_zjzh, "zh_name", name), id);
    }

    private static FundZjSzTzActivity adjust(Fund_DetialActivity f, String name) {
        tap(f, name, R.id.tx_sz);
        return next(f, FundZjSzTzActivity.class);
    }

    private static Fund_ZjHzActivity transfer(Fund_DetialActivity f, String name) {
        tap(f, name, R.id.tx_hz);
        return next(f, Fund_ZjHzActivity.class);
    }

    @Test
    public void adjustmentAndTransferMoveTheBalances() {
        Main2Activity main = signIn();
        Fund_DetialActivity f = fund(main);
        // All seeded accounts start at zero, so the total reads 0.00.
        assertEquals("总余额:￥ 0.00", text(f, R.id.tx_zje));
        FundZjSzTzActivity tz = adjust(f, "现金");
        assertEquals("现金", text(tz, R.id.tx_zhmc));
        type(tz, R.id.tx_szje, "100");
        type(tz, R.id.tx_szbz, "备用金");
        // tx_zhengjia adds the typed amount, taking 现金 from 0.00 to 100.00.
        click(tz, R.id.tx_zhengjia);
        waitToast("操作成功!");
        waitFor(tz::isFinishing);

        f = fund(main);
        assertEquals("100.00", balance(f, "现金"));
        Fund_ZjHzActivity hz = transfer(f, "现金");
        assertEquals("100.00", text(hz, R.id.tx_dqye1));
        click(hz, R.id.tx_zhmc2);
        // The receiving account is chosen on a wheel; 扫码 starts empty.
        wheel("扫码");
        assertEquals("0.00", text(hz, R.id.tx_dqye2));
        type(hz, R.id.tx_zzje, "30");
        click(hz, R.id.tx_zhengjia);
        // A transfer asks for confirmation before it is sent.
        clickDialog(hz, "确定");
        waitToast("操作成功!");
        waitFor(hz::isFinishing);

        f = fund(main);
        // Moving 30 of 100 leaves 70.00 and 30.00, and the total stays 100.00 because a transfer
        // only moves money between accounts.
        assertEquals("70.00", balance(f, "现金"));
        assertEquals("30.00", balance(f, "扫码"));
        assertEquals("总余额:￥ 100.00", text(f, R.id.tx_zje));
    }

    @Test
    public void wrongAmountsAndAccountsAreRefused() {
        Main2Activity main = signIn();
        Fund_DetialActivity f = fund(main);
        FundZjSzTzActivity tz = adjust(f, "现金");
        // An empty amount, then a non-number, are refused before anything is saved.
        click(tz, R.id.tx_zhengjia);
        waitToast("请输入金额");
        type(tz, R.id.tx_szje, "abc");
        click(tz, R.id.tx_zhengjia);
        waitToast("金额不正确");
        type(tz, R.id.tx_szje, "50");
        // tx_xiugai takes money out: 50 from an empty account is refused with the current balance
        // 0.00, while adding the same 50 succeeds.
        click(tz, R.id.tx_xiugai);
        waitToast("账户余额不足, 当前余额 0.00");
        click(tz, R.id.tx_zhengjia);
        waitToast("操作成功!");

        Fund_ZjHzActivity hz = transfer(f, "现金");
        // The transfer checks come in order: a receiving account is chosen, it differs from the
        // source, and the amount is above zero, where "abc" fails the same check as "0".
        click(hz, R.id.tx_zhengjia);
        waitToast("转入账户不能为空!");
        click(hz, R.id.tx_zhmc2);
        wheel("现金");
        type(hz, R.id.tx_zzje, "10");
        click(hz, R.id.tx_zhengjia);
        waitToast("相同门店转出/转入账户不能相同!");
        click(hz, R.id.tx_zhmc2);
        wheel("扫码");
        type(hz, R.id.tx_zzje, "0");
        click(hz, R.id.tx_zhengjia);
        waitToast("转账金额不能小于等于零");
        type(hz, R.id.tx_zzje, "abc");
        click(hz, R.id.tx_zhengjia);
        waitToast("转账金额不能小于等于零");
        type(hz, R.id.tx_zzje, "80");
        click(hz, R.id.tx_zhengjia);
        clickDialog(hz, "确定");
        // 80 exceeds the 50.00 now in 现金, so the transfer is refused after confirmation.
        waitToast("转出账户余额不足, 当前余额 50.00");
        // The adjustment operation called directly with an account name outside the seeded ones is
        // refused by name.
        assertEquals("资金账户 银行卡 不存在", call("Zj_Zh_Money_Chg", "OPER", "ADD", "MALL_ID", MALL,
                "ZH_NAME", "银行卡", "YW_MONEY", "5").get("msg").getAsString());
        f = fund(main);
        // Only the 50 adjustment took effect, and every refused step left 现金 and 扫码 as they were.
        assertEquals("50.00", balance(f, "现金"));
        assertEquals("0.00", balance(f, "扫码"));
    }
}
