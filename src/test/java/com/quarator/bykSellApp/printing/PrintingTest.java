/*
 * Exercises the settings and printing screens: system parameters saved and read back, the print
 * settings menu, receipt and label printer setup with test prints, printing through a
 * device-service printer stub, and validation of label sizes. Checkbox state is read and set
 * directly through CompoundButton, and stored values are checked through SPUtils keys or the
 * sys_param table. Opening a screen again after a change is how each test shows that a value
 * persisted.
 */
package com.quarator.bykSellApp.printing;

import android.app.Activity;
import android.widget.CompoundButton;

import com.quarator.bykSellApp.AppTest;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.my.MyMoreFragment;
import com.quarator.bykSellApp.activity.main.my.par_setting.CsSz_Activity;
import com.quarator.bykSellApp.activity.main.my.print_setting.Bq_Detail_SettingActivity;
import com.quarator.bykSellApp.activity.main.my.print_setting.Bq_PrintSettingActivity;
import com.quarator.bykSellApp.activity.main.my.print_setting.Print_SettngActivity;
import com.quarator.bykSellApp.activity.main.my.print_setting.Xp_PringSettingActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.print.PrintUtil;
import com.torvarix.deviceservice.aidl.card.CardActivity;
import com.torvarix.deviceservice.aidl.print.PrintActivity;
import com.torvarix.deviceservice.stub.PrinterDevice;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** System parameters, print settings, receipt and label printers, device printer. */
public class PrintingTest extends AppTest {

    /**
     * The view must be a CompoundButton, or the cast throws ClassCastException.
     */
    private static boolean checked(Activity a, int id) {
        return ((CompoundButton) a.findViewById(id)).isChecked();
    }

    /**
     * Only ever sets true; setChecked fires any change listener, which is how the boxes that are
     * stored on switching get saved.
     */
    private static void check(Activity a, int id) {
        ((CompoundButton) a.findViewById(id)).setChecked(true);
    }

    @Test
    public void systemParametersSavedComeBackUnderTheirReadNames() {
        Main2Activity main = signIn();
        CsSz_Activity cs = open(main, "系统参数", CsSz_Activity.class);
        // the voice prompt box shows the setting checkout reads (jzYyPlayer, on by default), kept as soon as switched
        assertTrue(checked(cs, R.id.ck_yybb));
        ((CompoundButton) cs.findViewById(R.id.ck_yybb)).setChecked(false);
        // The default passed is true, so reading false shows that the switch-off was stored.
        assertFalse(SPUtils.getBoolean("jzYyPlayer", true));
        check(cs, R.id.ck_fkc_lskd);
        check(cs, R.id.ck_cgjh_csxrk);
        check(cs, R.id.ck_md_zjxg);
        check(cs, R.id.ck_szsp_lb);
        // An empty barcode prefix must block the save: the toast asks for a prefix and sys_param
        // stays empty, so none of the checked boxes were saved yet.
        type(cs, R.id.ed_tmqz, "");
        click(cs, R.id.tx_baocun);
        assertEquals("请输入条码前缀", ShadowToast.getTextOfLatestToast());
        assertTrue(db().t("sys_param").isEmpty());
        type(cs, R.id.ed_tmqz, "21");
        click(cs, R.id.tx_baocun);
        waitToast("保存成功");

        CsSz_Activity again = open(main, "系统参数", CsSz_Activity.class);
        // Waits on one box, then reads the rest directly, since they all come from the same save.
        waitFor(() -> checked(again, R.id.ck_cgjh_csxrk));
        assertTrue(checked(again, R.id.ck_fkc_lskd));
        assertTrue(checked(again, R.id.ck_md_zjxg));
        assertTrue(checked(again, R.id.ck_szsp_lb));
        // ck_fkc_pfxs was never checked, so it must stay off.
        assertFalse(checked(again, R.id.ck_fkc_pfxs));
        assertEquals("21", text(again, R.id.ed_tmqz));
        // The voice box comes back off as it was stored, is checked again, and a fresh open shows
        // it on with no save pressed.
        assertFalse(checked(again, R.id.ck_yybb));
        check(again, R.id.ck_yybb);
        assertTrue(checked(open(main, "系统参数", CsSz_Activity.class), R.id.ck_yybb));
    }

    @Test
    public void printSettingsMenuOpensReceiptAndLabelSettings() {
        Main2Activity main = signIn();
        // The print settings menu is reached through the 我的 tab's button.
        tap(tab(main, "我的", MyMoreFragment.class), R.id.tx_dysz);
        Print_SettngActivity menu = next(main, Print_SettngActivity.class);
        // Each menu entry must start its matching settings screen.
        click(menu, R.id.tx_dyxp_setting);
        next(menu, Xp_PringSettingActivity.class);
        click(menu, R.id.tx_dybq_setting);
        next(menu, Bq_Detail_SettingActivity.class);
        // the wholesale voice box shows what was stored when the menu is opened again
        check(menu, R.id.ck_pfjz_dy);
        // A new instance of the menu must show the box as checked.
        assertTrue(checked(start(Print_SettngActivity.class), R.id.ck_pfjz_dy));
    }

    @Test
    public void receiptPrinterIsChosenSavedAndPrintsTheShopAndTestText() throws Exception {
        signIn();
        // Sets up a printer stub named BT-58 for the device list.
        printer("BT-58");
        Xp_PringSettingActivity xp = start(Xp_PringSettingActivity.class);
        type(xp, R.id.tx_pt, "城西小票");
        click(xp, R.id.tx_bcsz);
        // The top text is stored under PrintUtil.hawk_top when the settings are saved.
        assertEquals("城西小票", SPUtils.getString(PrintUtil.hawk_top, ""));
        click(xp, R.id.tx_dycs);
        // Picking the first device row stores its name and address under the name and lyaddress
        // keys before the test print.
        clickRow(dialog(xp).findViewById(R.id.rec_views), 0);
        assertEquals("BT-58", SPUtils.getString("name", ""));
        assertEquals("00:11:22:33:44:55", SPUtils.getString("lyaddress", ""));
        // The printed text must carry the signed-in store's name 城西便利店 and the test text.
        String text = printed(xp);
        assertTrue(text, text.contains("城西便利店"));
        assertTrue(text, text.contains("打印测试"));
    }

    @Test
    public void aTestPrintWithNoPrinterChosenSaysSo() {
        signIn();
        // With no printer, confirming the print dialog only gives the 还未选择打印设备 toast, on both the
        // receipt and label screens.
        printer(null);
        Xp_PringSettingActivity xp = start(Xp_PringSettingActivity.class);
        click(xp, R.id.tx_dycs);
        tap(dialog(xp).findViewById(R.id.but_queding));
        assertEquals("还未选择打印设备", ShadowToast.getTextOfLatestToast());
        Bq_Detail_SettingActivity bq = start(Bq_Detail_SettingActivity.class);
        click(bq, R.id.tx_dycs);
        // The toast is reset so that the second assertion cannot pass on the first screen's toast.
        ShadowToast.reset();
        tap(dialog(bq).findViewById(R.id.but_queding));
        assertEquals("还未选择打印设备", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void labelLayoutIsSavedAndTestPrinted() throws Exception {
        signIn();
        printer("BQ-40");
        Bq_Detail_SettingActivity bq = start(Bq_Detail_SettingActivity.class);
        type(bq, R.id.tx_kuan, "50");
        click(bq, R.id.tx_bcsz);
        waitToast("保存成功");
        // The label layout is saved as JSON under bqStringJson, with the width 50 typed above.
        assertTrue(SPUtils.getString("bqStringJson", "").contains("\"bq_width\":50"));
        click(bq, R.id.tx_dycs);
        clickRow(dialog(bq).findViewById(R.id.rec_views), 0);
        // The label printer's name is kept under lyBqname, a key apart from the receipt printer's
        // name.
        assertEquals("BQ-40", SPUtils.getString("lyBqname", ""));
        String label = printed(bq);
        // The label output must carry the 50 mm size and the test product name.
        assertTrue(label, label.contains("SIZE 50 mm"));
        assertTrue(label, label.contains("测试品名"));

        // The older label settings screen also test-prints the same product name.
        Bq_PrintSettingActivity old = start(Bq_PrintSettingActivity.class);
        click(old, R.id.tx_dycs);
        assertTrue(printed(old).contains("测试品名"));
    }

    @Test
    public void deviceServicePrinterPrintsTheTestPages() {
        signIn();
        bindDeviceService();
        // Clears the stub's paper so that later checks see only this test's output.
        PrinterDevice.clearPaper();

        PrintActivity test = start(PrintActivity.class);
        // The print button handler is called directly with a null view.
        test.btnPrintCode(null);
        waitToast("打印完成");
        assertTrue(PrinterDevice.printedText().contains("12344"));
        // The card screen must at least start.
        assertNotNull(start(CardActivity.class));

        PrinterDevice.clearPaper();
        // Switches the printer type so that the receipt test print goes to the device-service stub
        // instead of a Bluetooth printer.
        SPUtils.setString(PrintUtil.hawk_dyLx, "信雅达内置");
        Xp_PringSettingActivity xp = start(Xp_PringSettingActivity.class);
        click(xp, R.id.tx_dycs);
        waitFor(() -> PrinterDevice.printedText().contains("打印测试"));
        assertTrue(PrinterDevice.printedText().contains("城西便利店"));
    }

    @Test
    public void checkoutPopupSettingIsSaved() {
        Main2Activity main = signIn();
        CsSz_Activity cs = open(main, "系统参数", CsSz_Activity.class);
        check(cs, R.id.ck_jzcg_tc);
        click(cs, R.id.tx_baocun);
        waitToast("保存成功");
        // The checkout popup box is stored under the key dloag_success and shows checked on a
        // fresh open.
        assertTrue(SPUtils.getBoolean("dloag_success", false));
        assertTrue(checked(open(main, "系统参数", CsSz_Activity.class), R.id.ck_jzcg_tc));
    }

    @Test
    public void labelSettingsWithAnEmptyFieldAreNotSaved() {
        signIn();
        Bq_PrintSettingActivity bq = start(Bq_PrintSettingActivity.class);
        type(bq, R.id.tx_kuan, "50");
        // An empty height must block the save of both fields.
        type(bq, R.id.tx_gao, "");
        click(bq, R.id.tx_bcsz);
        assertEquals("请输入正确的数字", ShadowToast.getTextOfLatestToast());
        // 80 is the default passed here, so reading 80 shows that the typed width 50 was not
        // stored.
        assertEquals(80, SPUtils.getInt(PrintUtil.Bq_with, 80));
    }
}
