/*
 * Exercises the new and old main shells and the screens reached from their tabs. Tests sign in
 * with signIn() and pick fragments with tab(). Data is seeded through StubServer operations or the
 * shared goods and sell helpers. Values are read from fragment views with shown() and from the
 * last drop-down with popupLine(), or the test checks which activity or intent a tap started. A
 * few tests replace a StubServer op to shape or count its answers and put the saved op back in a
 * finally block, so later tests get the usual answers.
 */
package com.quarator.bykSellApp.shell;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quarator.bykSellApp.AppTest;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.login.LoginActivity;
import com.quarator.bykSellApp.activity.main.MainActivity;
import com.quarator.bykSellApp.activity.main.SelClassActivity;
import com.quarator.bykSellApp.activity.main.WebActivity;
import com.quarator.bykSellApp.activity.main.basis.BasisFragment;
import com.quarator.bykSellApp.activity.main.basis.mall.MallGlActivity;
import com.quarator.bykSellApp.activity.main.market.MarketFragment;
import com.quarator.bykSellApp.activity.main.market.jb_check.JbDz_DetialActivity;
import com.quarator.bykSellApp.activity.main.my.MyMoreFragment;
import com.quarator.bykSellApp.activity.main.my.par_setting.CsSz_Activity;
import com.quarator.bykSellApp.activity.main.my.print_setting.Print_SettngActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.StatisDataFragment;
import com.quarator.bykSellApp.activity.main.stockroom.StockFragment;
import com.quarator.bykSellApp.activity.main2.Main2Activity;
import com.quarator.bykSellApp.activity.main2.app_manage.App_Manager_Fragment;
import com.quarator.bykSellApp.activity.main2.baobiao.Bao_Biao_Fragment;
import com.quarator.bykSellApp.activity.main2.baobiao.MallSkHzActivity;
import com.quarator.bykSellApp.activity.main2.baobiao.TypeBaoBiaoActivity;
import com.quarator.bykSellApp.activity.main2.bean.MainRightBean;
import com.quarator.bykSellApp.activity.main2.gzt.EditDragActivity;
import com.quarator.bykSellApp.activity.main2.gzt.KjSpActivity;
import com.quarator.bykSellApp.activity.main2.gzt.Work_Table_Fragment;
import com.quarator.bykSellApp.activity.main2.gzt.kcyj.KcYjTxActivity;
import com.quarator.bykSellApp.activity.main2.gzt.spbzq.SpBzqActivity;
import com.quarator.bykSellApp.activity.main2.gzt.srtx.SrTxActivity;
import com.quarator.bykSellApp.activity.main2.home.Home_Fragment;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.bodyBean.KcYjBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.KjSpBean;
import com.quarator.bykSellApp.bean.bodyBean.StTxBodyBean;
import com.quarator.bykSellApp.util.SPUtils;
import com.torvarix.deviceservice.aidl.Retail_BillingActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.Op;
import stubserver.ShellOps;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main shells, workbench, report tab and my page. */
public class ShellTest extends AppTest {

    /**
     * The fragment must already have its view, as it does after tab(). Otherwise getView() gives
     * nothing to search.
     */
    static String shown(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /** A line of the drop-down (PopupWindow) shown last. */
    static String popupLine(int id) {
        return ((TextView) popup().findViewById(id)).getText().toString();
    }

    @Test
    public void mainShellSwitchesTabsWithPermissionsLoaded() {
        // Signing in loads the permissions, so queryQx already sees 参数设置 before any tab is
        // switched.
        Main2Activity main = signIn();
        assertTrue(BaseApp.queryQx("参数设置"));
        tab(main, "应用", App_Manager_Fragment.class);
        tab(main, "工作台", Work_Table_Fragment.class);
        tab(main, "报表", Bao_Biao_Fragment.class);
        tab(main, "我的", MyMoreFragment.class);
        tab(main, "首页", Home_Fragment.class);
    }

    @Test
    public void oldShellShowsItsFourDashboards() {
        // Two retail sales (2 and 1) and one credit wholesale to customer K001 make 3 sales in
        // all. Stock ends at 10 − 2 − 1 − 1 = 6.
        signIn();
        goods("690001", "矿泉水", "10", "6", "10", "PF_PRICE", "8");
        sell("690001", "2", "现金", "25");
        sell("690001", "1", "现金", "10");
        // 赊账批发一件
        customer("K001", "城东超市");
        ok("Pf_Cart_Oper", "OPER", "ADD_PRO", "CHG_USER_ID", "1001", "MALL_ID", MALL, "CK_ID", MALL + "01",
                "IN_OUT_MARK", "1", "KH_ID", "K001", "PRO_ID", "690001", "PRO_NUM", "1");
        ok("Pf_Save_Or_Check", "OPER", "pf_check", "CART_TYPE", "WEB_PF", "CK_ID", MALL + "01", "CHG_USER_ID", "1001",
                "KH_ID", "K001", "PAY_WAY", "", "PAY_MONEY", "0", "PAY_WAY1", "", "PAY_WAY1_MONEY", "0", "QT_FY_MONEY", "0");
        // The saved qxBody is emptied before the old shell starts. The wait below holds until the
        // permissions are available again.
        SPUtils.setString("qxBody", "");
        MainActivity old = start(MainActivity.class);
        waitFor(() -> BaseApp.queryQx("参数设置"));
        BasisFragment basis = tab(old, "基础", BasisFragment.class);
        assertEquals("张店长 欢迎你!", shown(basis, R.id.tx_hy));
        assertEquals("城西便利店  00010001", shown(basis, R.id.tx_mall));
        assertEquals(3, ((XBanner) basis.getView().findViewById(R.id.xBander)).getRealCount());
        tap(basis, R.id.lin_mdgl);
        assertEquals(MallGlActivity.class.getName(), shadowOf(old).getNextStartedActivity().getComponent().getClassName());
        StockFragment stock = tab(old, "仓库", StockFragment.class);
        waitFor(() -> shown(stock, R.id.tx_total_stock).equals("总库存:6"));
        MarketFragment market = tab(old, "销售", MarketFragment.class);
        waitFor(() -> shown(market, R.id.tx_xsbs).equals("3"));
        tap(market, R.id.img_xsbs);
        // The sales-count drop-down splits the 3 into 2 retail and 1 wholesale. The credit
        // drop-down shows the 8.00 wholesale bill that the customer owes.
        assertEquals("零售:2", popupLine(R.id.tv_item1));
        assertEquals("批发:1", popupLine(R.id.tv_item2));
        tap(market, R.id.img_xzzk);
        assertEquals("客户:8.00", popupLine(R.id.tv_item1));
        assertEquals("会员:0.00", popupLine(R.id.tv_item2));
        StatisDataFragment statis = tab(old, "统计", StatisDataFragment.class);
        waitFor(() -> shown(statis, R.id.tx_xs_bb).equals("3"));
        assertEquals("0", shown(statis, R.id.tx_day_bi));
        tab(old, "更多", MyMoreFragment.class);

        // 再回到仓库和统计时按当前数据重取 (这两页的标题与标签同名, 按位置点底栏的标签)
        goods("690002", "面包", "8", "5", "4");
        sell("690001", "1", "现金", "10");
        ViewGroup bar = old.findViewById(R.id.easy_buttomBar);
        // The bar's last child holds the tab buttons. Children 1 and 3 are 仓库 and 统计, following
        // the tab order used above.
        ViewGroup tabs = (ViewGroup) bar.getChildAt(bar.getChildCount() - 1);
        tap(tabs.getChildAt(1));
        waitFor(() -> shown(stock, R.id.tx_total_stock).equals("总库存:9"));
        tap(tabs.getChildAt(3));
        waitFor(() -> shown(statis, R.id.tx_xs_bb).equals("4"));
    }

    @Test
    public void logOutReturnsToLogin() {
        Main2Activity main = signIn();
        MyMoreFragment my = tab(main, "我的", MyMoreFragment.class);
        tap(my, R.id.tx_zxdl);
        // Confirming the dialog with 退出 starts LoginActivity and finishes the shell.
        tap(find(dialog(main), "退出"));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeQuickLinksOpenTheirScreens() {
        Main2Activity main = signIn();
        Home_Fragment home = tab(main, "首页", Home_Fragment.class);
        // The goods-class link passes its list name as the clsName extra. The next link opens the
        // POS, and the third fires a plain ACTION_VIEW intent.
        tap(home, R.id.tx_ljkt_spfl);
        Intent cls = shadowOf(main).getNextStartedActivity();
        assertEquals(SelClassActivity.class.getName(), cls.getComponent().getClassName());
        assertEquals("商品分类", cls.getStringExtra("clsName"));
        tap(home, R.id.tx_ljkt_kdxs);
        assertEquals(Retail_BillingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(home, R.id.tx_ljkt_zbzl);
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void appMenuOpensTheScreenOfATile() {
        Main2Activity main = signIn();
        App_Manager_Fragment apps = tab(main, "应用", App_Manager_Fragment.class);
        // Rows are picked by position. Left row 4 lists 库存预警 as its fourth tile (index 3). Left
        // row 6 puts the parameter screen first.
        clickRow(apps.getView().findViewById(R.id.rec_left), 4);
        RecyclerView grid = apps.getView().findViewById(R.id.rec_right);
        assertEquals("库存预警", ((MainRightBean) data(grid).get(3)).appName);
        clickRow(grid, 3);
        next(main, KcYjTxActivity.class);
        clickRow(apps.getView().findViewById(R.id.rec_left), 6);
        clickRow(grid, 0);
        next(main, CsSz_Activity.class);
    }

    @Test
    public void workbenchFiguresAreZeroForAnEmptyShopThenCountASale() {
        Main2Activity main = signIn();
        Work_Table_Fragment work = tab(main, "工作台", Work_Table_Fragment.class);
        // In a shop with no data, the counts load as 0 and the amounts as 0.00.
        waitFor(() -> shown(work, R.id.tx_xsbs).equals("0"));
        assertEquals("0.00", shown(work, R.id.tx_jyze));
        assertEquals("0.00", shown(work, R.id.tx_all_yysr));
        assertEquals("0", shown(work, R.id.tx_kc_yctx));

        // Selling 2 leaves 5 − 2 = 3, under the low mark of 4, so one stock warning is counted.
        // Turnover is 2 × 10 = 20.00 and margin is 2 × (10 − 6) = 8.00.
        goods("690001", "矿泉水", "10", "6", "5", "LOW_STOCK", "4");
        sell("690001", "2", "现金", "25");
        // A fresh shell is started so the workbench fetches its figures again.
        Work_Table_Fragment again = tab(start(Main2Activity.class), "工作台", Work_Table_Fragment.class);
        waitFor(() -> shown(again, R.id.tx_xsbs).equals("1"));
        assertEquals("20.00", shown(again, R.id.tx_jyze));
        assertEquals("20.00", shown(again, R.id.tx_all_yysr));
        assertEquals("8.00", shown(again, R.id.tx_all_yyml));
        assertEquals("20.00", shown(again, R.id.tx_kdjj));
        assertEquals("1", shown(again, R.id.tx_kc_yctx));
        tap(again, R.id.img_xsbs);
        assertEquals("批发:0", popupLine(R.id.tv_item2));
    }

    @Test
    public void salesCountPopupTakesAnEmptyCount() {
        // The registered op is read from StubServer's private OPS map. The wrapper can then call
        // it and blank trade_count in the first data row.
        Map<String, Op> ops = ReflectionHelpers.getStaticField(StubServer.class, "OPS");
        Op minPage = ops.get("Get_Min_Page_Data");
        StubServer.op("Get_Min_Page_Data", r -> {
            JsonObject ans = minPage.run(r);
            ans.getAsJsonArray("data").get(0).getAsJsonObject().addProperty("trade_count", "");
            return ans;
        });
        try {
            Work_Table_Fragment work = tab(signIn(), "工作台", Work_Table_Fragment.class);
            waitFor(() -> shown(work, R.id.tx_jyze).equals("0.00"));
            tap(work, R.id.img_xsbs);
            // With an empty count, the wholesale line shows only its label.
            assertEquals("批发:", popupLine(R.id.tv_item2));
        } finally {
            StubServer.op("Get_Min_Page_Data", minPage);
        }
    }

    @Test
    public void editedShortcutsAreSavedAndOpenTheirScreens() {
        Main2Activity main = signIn();
        Work_Table_Fragment work = tab(main, "工作台", Work_Table_Fragment.class);
        RecyclerView tiles = work.getView().findViewById(R.id.rec_right);
        // The workbench shows one tile before editing. The editor adds one entry from each of its
        // two lists and saves two user_menu rows, and the reopened workbench then shows three
        // tiles.
        waitFor(() -> data(tiles).size() == 1);
        tap(work, R.id.tx_xg);
        EditDragActivity edit = next(main, EditDragActivity.class);
        clickRow(edit.findViewById(R.id.rec_xtlist), 0);
        clickRow(edit.findViewById(R.id.rec_lslist), 1);
        click(edit, R.id.tx_addData);
        waitFor(edit::isFinishing);
        assertEquals(2, db().where("user_menu", "user_id", "1001").size());

        Main2Activity back = start(Main2Activity.class);
        RecyclerView saved = tab(back, "工作台", Work_Table_Fragment.class).getView().findViewById(R.id.rec_right);
        waitFor(() -> data(saved).size() == 3);
        clickRow(saved, 0);
        next(back, CsSz_Activity.class);
        EditDragActivity reopened = start(EditDragActivity.class);
        // Reopening the editor shows both saved shortcuts in its drag grid.
        waitFor(() -> ((android.widget.GridView) reopened.findViewById(R.id.dragSort1)).getAdapter().getCount() == 2);
    }

    @Test
    public void bannerClickOpensItsPageAndAnEmptyAnswerIsAskedOnce() {
        Main2Activity main = signIn();
        Work_Table_Fragment work = tab(main, "工作台", Work_Table_Fragment.class);
        XBanner banner = work.getView().findViewById(R.id.kgzf_xbander);
        // Two banners load. Tapping one opens a WebActivity whose weburl ends in /web/skzf.html.
        waitFor(() -> banner.getRealCount() == 2);
        tap(banner);
        WebActivity web = next(main, WebActivity.class);
        assertTrue(web.getIntent().getStringExtra("weburl").endsWith("/web/skzf.html"));

        AtomicInteger asked = new AtomicInteger();
        // Emptying partner_file leaves the banner op with nothing to return. The counter shows
        // that the new workbench asks once for that empty answer and does not ask again after
        // settled().
        StubServer.cloud().t("partner_file").clear();
        StubServer.op("Partner_File_Url_Manger", r -> {
            asked.incrementAndGet();
            return ShellOps.banner(r);
        });
        try {
            Main2Activity again = start(Main2Activity.class);
            tab(again, "工作台", Work_Table_Fragment.class);
            waitFor(() -> asked.get() >= 1);
            settled();
            assertEquals(1, asked.get());
        } finally {
            StubServer.op("Partner_File_Url_Manger", ShellOps::banner);
        }
    }

    @Test
    public void shiftDetailSumsTheCashiersSales() {
        Main2Activity main = signIn();
        goods("690001", "矿泉水", "10", "6", "5");
        sell("690001", "2", "现金", "25");
        Work_Table_Fragment work = tab(main, "工作台", Work_Table_Fragment.class);
        // One cash sale of 2 at 10 appears in the shift detail as one sale of 20.00 paid in 现金.
        tap(work, R.id.tx_queryAll);
        JbDz_DetialActivity detail = next(main, JbDz_DetialActivity.class);
        waitFor(() -> text(detail, R.id.tx_xsbs).equals("1"));
        assertEquals("20.00", text(detail, R.id.tx_top3));
        assertEquals("20.00", text(detail, R.id.tx_top1));
        assertEquals("现金", text(detail, R.id.tx_pay_way));
        assertEquals("20.00", text(detail, R.id.tx_pay_money));
    }

    @Test
    public void stockWarningListsNegativeLowAndHighStock() {
        Main2Activity main = signIn();
        // Three items: stock of −2 (negative), 1 under a low mark of 5 (short), and 50 over a
        // maximum of 10 (overstocked). Each count is 1, and tapping a count's section lists its
        // item first.
        goods("690001", "负库存品", "2", "1", "-2");
        goods("690002", "缺货品", "2", "1", "1", "LOW_STOCK", "5");
        goods("690003", "积压品", "2", "1", "50", "MAX_STOCK", "10");
        tap(tab(main, "工作台", Work_Table_Fragment.class), R.id.rel_kc_yj_tx);
        KcYjTxActivity warn = next(main, KcYjTxActivity.class);
        RecyclerView list = warn.findViewById(R.id.rc_flDetial_list);
        waitFor(() -> text(warn, R.id.tx_lkc).equals("1"));
        assertEquals("1", text(warn, R.id.tx_dyxx));
        assertEquals("1", text(warn, R.id.tx_gysx));
        assertEquals("690001", ((KcYjBodyBean.DataBean) data(list).get(0)).pro_id);
        click(warn, R.id.lin_dyxx);
        waitFor(() -> ((KcYjBodyBean.DataBean) data(warn.findViewById(R.id.rc_flDetial_list)).get(0)).pro_id.equals("690002"));
        click(warn, R.id.lin_gysx);
        waitFor(() -> ((KcYjBodyBean.DataBean) data(warn.findViewById(R.id.rc_flDetial_list)).get(0)).pro_id.equals("690003"));
    }

    @Test
    public void shelfLifeReminderListsGoodsNearTheirEnd() {
        Main2Activity main = signIn();
        // Only the yoghurt is listed, 12 − 10 = 2 days from the end of its life. The rice, made
        // today with a 365-day life, does not appear in that list.
        goods("690001", "酸奶", "5", "3", "10", "PRO_CREATE_TIME", LocalDate.now().minusDays(10).toString(), "BZQ", "12");
        goods("690002", "大米", "50", "40", "10", "PRO_CREATE_TIME", LocalDate.now().toString(), "BZQ", "365");
        tap(tab(main, "工作台", Work_Table_Fragment.class), R.id.rel_spbzq);
        SpBzqActivity bzq = next(main, SpBzqActivity.class);
        click(bzq, R.id.lin_dyxx);
        waitFor(() -> data(bzq.findViewById(R.id.rc_flDetial_list)).size() == 1);
        assertEquals("0", text(bzq, R.id.tx_lkc));
        assertEquals("1", text(bzq, R.id.tx_dyxx));
        assertEquals("1", text(bzq, R.id.tx_gysx));
        KcYjBodyBean.DataBean row = (KcYjBodyBean.DataBean) data(bzq.findViewById(R.id.rc_flDetial_list)).get(0);
        assertEquals("690001", row.pro_id);
        assertEquals("2", row.last_pro_stop_to_now_day);
    }

    @Test
    public void shelfLifeLoadMoreAfterALostConnectionShowsTheNextPage() {
        Main2Activity main = signIn();
        // Seeds 21 items, all made 10 days ago with a 5-day life. They fill a first page of 20
        // plus one. After a failed load-more, the next pull must add the 21st.
        for (int i = 10; i < 31; i++) {
            goods("6900" + i, "酸奶" + i, "5", "3", "10", "PRO_CREATE_TIME", LocalDate.now().minusDays(10).toString(), "BZQ", "5");
        }
        tap(tab(main, "工作台", Work_Table_Fragment.class), R.id.rel_spbzq);
        SpBzqActivity bzq = next(main, SpBzqActivity.class);
        waitFor(() -> rows(bzq, R.id.rc_flDetial_list) == 20);
        loadMoreOffline(bzq);
        ((SmartRefreshLayout) bzq.findViewById(R.id.refuts)).autoLoadMore();
        waitFor(() -> rows(bzq, R.id.rc_flDetial_list) == 21);
    }

    @Test
    public void birthdayReminderListsTodaysMembers() {
        Main2Activity main = signIn();
        // Adds a member level, then finds its generated cls_id by name so both members can be put
        // in it.
        ok("Vip_Cls_ManGer", "OPER", "ADD", "CLS_NAME", "普通会员", "PCLS_ID", "00");
        String level = db().t("vip_cls").stream().filter(c -> c.get("cls_name").getAsString().equals("普通会员"))
                .findFirst().get().get("cls_id").getAsString();
        // 李四's birthday falls on today's date in 1990. 王五's falls ten days later, so the workbench
        // counts one birthday today.
        ok("Vip_Info_ManGer", "OPER", "ADD", "VIP_ID", "000001", "VIP_NAME", "李四", "PHONE", "13700000001",
                "CLS_ID", level, "VIP_MALL_ID", MALL, "VIP_BIR", LocalDate.now().withYear(1990).toString());
        ok("Vip_Info_ManGer", "OPER", "ADD", "VIP_ID", "000002", "VIP_NAME", "王五", "PHONE", "13700000002",
                "CLS_ID", level, "VIP_MALL_ID", MALL, "VIP_BIR", LocalDate.now().plusDays(10).withYear(1991).toString());
        Work_Table_Fragment work = tab(main, "工作台", Work_Table_Fragment.class);
        waitFor(() -> shown(work, R.id.tx_hy_sr_tx).equals("1"));
        tap(work, R.id.rel_srtx);
        SrTxActivity bir = next(main, SrTxActivity.class);
        waitFor(() -> text(bir, R.id.tx_gysx).equals("2"));
        assertEquals("1", text(bir, R.id.tx_lkc));
        assertEquals("李四", ((StTxBodyBean.DataBean) data(bir.findViewById(R.id.rc_flDetial_list)).get(0)).vip_name);
    }

    @Test
    public void birthdayListGoesBackToPageOneWhenTheSearchIsCleared() {
        Main2Activity main = signIn();
        ok("Vip_Cls_ManGer", "OPER", "ADD", "CLS_NAME", "普通会员", "PCLS_ID", "00");
        String level = db().t("vip_cls").stream().filter(c -> c.get("cls_name").getAsString().equals("普通会员"))
                .findFirst().get().get("cls_id").getAsString();
        // Seeds 21 members, all born on today's date. They fill a first page of 20 plus one.
        for (int i = 10; i < 31; i++) {
            ok("Vip_Info_ManGer", "OPER", "ADD", "VIP_ID", "0000" + i, "VIP_NAME", "会员" + i, "PHONE", "137000000" + i,
                    "CLS_ID", level, "VIP_MALL_ID", MALL, "VIP_BIR", LocalDate.now().withYear(1990).toString());
        }
        tap(tab(main, "工作台", Work_Table_Fragment.class), R.id.rel_srtx);
        SrTxActivity bir = next(main, SrTxActivity.class);
        waitFor(() -> rows(bir, R.id.rc_flDetial_list) == 20);
        ((SmartRefreshLayout) bir.findViewById(R.id.refuts)).autoLoadMore();
        waitFor(() -> rows(bir, R.id.rc_flDetial_list) == 21);
        // Typing a search and then clearing it must reload from page one. That leaves 20 rows, not
        // the 21 loaded before.
        type(bir, R.id.ed_pm, "会员");
        type(bir, R.id.ed_pm, "");
        settled();
        assertEquals(20, rows(bir, R.id.rc_flDetial_list));
    }

    @Test
    public void frequentGoodsListWhatWasSoldToday() {
        Main2Activity main = signIn();
        goods("690001", "矿泉水", "10", "6", "5");
        goods("690002", "面包", "8", "5", "3");
        sell("690001", "2", "现金", "20");
        tap(tab(main, "工作台", Work_Table_Fragment.class), R.id.rel_kjsp);
        KjSpActivity quick = next(main, KjSpActivity.class);
        // Top selector entry 2 lists today's sales: water sold 2, with a margin of 2 × (10 − 6) =
        // 8.00.
        clickRow(quick.findViewById(R.id.rec_topSel), 2);
        RecyclerView list = quick.findViewById(R.id.rc_flDetial_list);
        waitFor(() -> data(list).size() == 1);
        KjSpBean.DataBean row = (KjSpBean.DataBean) data(list).get(0);
        assertEquals("690001", row.pro_id);
        assertEquals("2", row.sale_num);
        assertEquals("8.00", row.ml_money);
    }

    @Test
    public void reportTabOpensAReportGroupAndItsReport() {
        Main2Activity main = signIn();
        Bao_Biao_Fragment reports = tab(main, "报表", Bao_Biao_Fragment.class);
        // Report row 2 is the 零售报表 group. Its second entry opens MallSkHzActivity.
        clickRow(reports.getView().findViewById(R.id.rec_bblist), 2);
        TypeBaoBiaoActivity group = next(main, TypeBaoBiaoActivity.class);
        assertEquals("零售报表", group.getIntent().getStringExtra("type_name"));
        clickRow(group.findViewById(R.id.rec_right), 1);
        next(group, MallSkHzActivity.class);
    }

    @Test
    public void myPageShowsShopUserAndPartnerAndKeepsTheDeviceType() {
        Main2Activity main = signIn();
        MyMoreFragment my = tab(main, "我的", MyMoreFragment.class);
        assertEquals("张店长 1001", shown(my, R.id.tx_user_name));
        assertEquals(MALL, shown(my, R.id.tx_ckbm));
        assertEquals("电话:13800000000", shown(my, R.id.tx_fws));
        tap(my, R.id.lin_sblx);
        Dialog wheel = ShadowDialog.getLatestDialog();
        ListView list = wheel.findViewById(R.id.wheel);
        // Picks wheel item 3 and confirms. The choice is stored through SPUtils under phoneType.
        list.performItemClick(null, 3, 3);
        tap(wheel.findViewById(R.id.tx_quding));
        assertEquals("信雅达POS", SPUtils.getString("phoneType", ""));
        tap(my, R.id.tx_dysz);
        assertEquals(Print_SettngActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void contactUsShowsThePartnerAndDataManagementIsNotOpen() {
        Main2Activity main = signIn();
        App_Manager_Fragment apps = tab(main, "应用", App_Manager_Fragment.class);
        // The fragment's startActivity takes tile names. 联系我们 opens a dialog with the partner's
        // phone number, and 数据管理 only shows a toast.
        apps.startActivity("联系我们");
        View dialog = dialog(main);
        assertEquals("13800000000", ((TextView) dialog.findViewById(R.id.tx_lxwm)).getText().toString());
        apps.startActivity("数据管理");
        assertEquals("暂未开放!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGroupWithoutAPermissionIsRefusedItsScreens() {
        Main2Activity main = signIn();
        // Copies group 0001's permissions except 参数设置 and 查看收入 and saves that list back, which
        // removes both from the group.
        JsonArray kept = new JsonArray();
        for (JsonObject q : db().where("user_cls_qx", "cls_id", "0001")) {
            String name = q.get("qx_name").getAsString();
            if (!name.equals("参数设置") && !name.equals("查看收入")) {
                kept.add(q.deepCopy());
            }
        }
        ok("Pl_Set_User_Menu_Qx", "CLS_ID", "0001", "CHG_USER_ID", "1001", "MALL_ID", MALL,
                "QX_DETAIL", kept.toString());
        // A new shell loads the reduced permissions. Without 参数设置, the tile shows a refusal toast
        // and the my-page link starts nothing. Without 查看收入, income shows as *.** while the margin
        // stays visible.
        Main2Activity again = start(Main2Activity.class);
        waitFor(() -> !BaseApp.queryQxGzt("参数设置"));
        App_Manager_Fragment apps = tab(again, "应用", App_Manager_Fragment.class);
        apps.startActivity("系统参数");
        assertEquals("您没有【参数设置】权限", ShadowToast.getTextOfLatestToast());
        tap(tab(again, "我的", MyMoreFragment.class), R.id.tx_cssz);
        assertNull(shadowOf(again).getNextStartedActivity());
        Work_Table_Fragment work = tab(again, "工作台", Work_Table_Fragment.class);
        waitFor(() -> shown(work, R.id.tx_all_yysr).equals("*.**"));
        assertFalse(shown(work, R.id.tx_all_yyml).equals("*.**"));
    }
}
