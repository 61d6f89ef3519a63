package com.quarator.bykSellApp.util.print;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.quarator.bykSellApp.bean.bodyBean.OrderDetialDjBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.ShopDetailsBodyBean;
import com.quarator.bykSellApp.bean.localBean.PrintDataBean;
import com.quarator.bykSellApp.util.SPUtils;
import com.google.gson.Gson;
import com.torvarix.deviceservice.aidl.ServerHelpers;
import com.torvarix.deviceservice.aidl.print.PrinterStub;
import com.torvarix.deviceservice.aidl.printer.AidlPrinterListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @类 名: PrintUtil
 * @功 能: 小票和标签打印。蓝牙打印机：小票用 ESC/POS 指令、标签用 TSPL 指令，文字 GBK 编码，
 * 写到已连接的蓝牙 socket；内置打印机（hawk_dyLx 为“信雅达内置”）：经整机服务的 PrinterStub 逐行打印。
 * 格式取自小票打印设置、标签打印设置保存的 SP 项。
 */
public class PrintUtil {
    private static final String TAG = "PrintUtil";

    /*==============小票打印设置==============*/
    public static final String hawk_dyLx = "hawk_dyLx";//打印机类型 经典蓝牙/信雅达内置
    public static final String hawk_zzcc = "hawk_zzcc";//纸张宽度 58mm/80mm
    public static final String hawk_dimLin = "hawk_dimLin";//分隔线长度(字符数)
    public static final String hawk_wbkh = "hawk_wbkh";//尾部空行
    public static final String hawk_top = "hawk_top";//小票标题
    public static final String hawk_buttom1 = "hawk_buttom1";//页脚1-6
    public static final String hawk_buttom2 = "hawk_buttom2";
    public static final String hawk_buttom3 = "hawk_buttom3";
    public static final String hawk_buttom4 = "hawk_buttom4";
    public static final String hawk_buttom5 = "hawk_buttom5";
    public static final String hawk_buttom6 = "hawk_buttom6";
    public static final String hawk_detailTitle = "hawk_detailTitle";//表头 品名位置
    public static final String hawk_detailTitle2 = "hawk_detailTitle2";//表头 单价位置
    public static final String hawk_detailTitle3 = "hawk_detailTitle3";//表头 数量位置
    public static final String hawk_detailTitle4 = "hawk_detailTitle4";//表头 小计位置
    public static final String hawk_detail = "hawk_detail";//明细 品名位置
    public static final String hawk_detail1 = "hawk_detail1";//明细 单价位置
    public static final String hawk_detail2 = "hawk_detail2";//明细 数量位置
    public static final String hawk_detail3 = "hawk_detail3";//明细 小计位置
    public static final String hawk_ewmName = "hawk_ewmName";//二维码标题
    public static final String hawk_ewm = "hawk_ewm";//二维码内容
    public static final String hawk_vipName = "hawk_vipName";//打印会员名称
    public static final String hawk_vipId = "hawk_vipId";//打印会员卡号
    public static final String hawk_vipPrice = "hawk_vipPrice";//打印会员余额
    public static final String hawk_vipJf = "hawk_vipJf";//打印会员积分
    public static final String hawk_kddy = "hawk_kddy";//零售结账后自动打印
    public static final String hawk_kddyPf = "hawk_kddyPf";//批发结账后自动打印
    public static final String hawk_kddyCg = "hawk_kddyCg";//采购结账后自动打印
    public static final String hawk_dycs = "hawk_dycs";//打印份数

    /*==============标签打印设置(宽高间隙 mm，坐标 点，8点=1mm)==============*/
    public static final String Bq_with = "Bq_with";
    public static final String Bq_height = "Bq_height";
    public static final String Bq_jx = "Bq_jx";//间隙
    public static final String Bq_fx = "Bq_fx";//方向 正向/反向
    public static final String Bq_pmX = "Bq_pmX";//品名
    public static final String Bq_pmY = "Bq_pmY";
    public static final String Bq_cdX = "Bq_cdX";//产地
    public static final String Bq_cdY = "Bq_cdY";
    public static final String Bq_dwX = "Bq_dwX";//单位
    public static final String Bq_dwY = "Bq_dwY";
    public static final String Bq_ggX = "Bq_ggX";//规格
    public static final String Bq_ggY = "Bq_ggY";
    public static final String Bq_djX = "Bq_djX";//等级
    public static final String Bq_djY = "Bq_djY";
    public static final String Bq_lsjX = "Bq_lsjX";//零售价
    public static final String Bq_lsjY = "Bq_lsjY";
    public static final String Bq_tmHeight = "Bq_tmHeight";//条码
    public static final String Bq_tmWith = "Bq_tmWith";
    public static final String Bq_tmType = "Bq_tmType";
    public static final String Bq_tmX = "Bq_tmX";
    public static final String Bq_tmY = "Bq_tmY";

    private static final Charset GBK = Charset.forName("GBK");
    /**
     * 蓝牙写入排队在这一个后台线程上，按调用顺序写完
     */
    private static final ExecutorService PRINT_QUEUE = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "bluetooth-print");
        thread.setDaemon(true);
        return thread;
    });

    /*==============蓝牙小票==============*/

    /**
     * 打印测试小票
     */
    public static void printTest(BluetoothSocket socket) {
        EscPos pos = new EscPos();
        testTicket(pos);
        send(socket, pos.toBytes());
    }

    /**
     * 零售小票
     *
     * @param json    单据查询(DH_ID)的原始应答
     * @param zlMoney 找零
     */
    public static void printData58(BluetoothSocket socket, String json, String zlMoney) {
        sendBill(socket, json, SPUtils.getString(hawk_top, "销售单据"), 0, zlMoney);
    }

    /**
     * 批发小票
     */
    public static void printData58Pf(BluetoothSocket socket, String json, String title) {
        sendBill(socket, json, title, 1, "");
    }

    /**
     * 采购小票
     */
    public static void printData58Cg(BluetoothSocket socket, String json, String title) {
        sendBill(socket, json, title, 2, "");
    }

    private static void sendBill(BluetoothSocket socket, String json, String title, int type, String zlMoney) {
        OrderDetialDjBodyBean bean = parseBill(json);
        if (bean == null) {
            Log.e(TAG, "打印数据为空");
            return;
        }
        EscPos pos = new EscPos();
        for (int i = 0; i < copies(); i++) {
            billTicket(pos, bean, title, type, zlMoney);
        }
        send(socket, pos.toBytes());
    }

    /*==============蓝牙标签==============*/

    /**
     * 按标签打印设置(Bq_*)打印测试标签
     */
    public static void printBqTest(BluetoothSocket socket) {
        Tspl label = new Tspl(SPUtils.getInt(Bq_with, 80), SPUtils.getInt(Bq_height, 45),
                SPUtils.getInt(Bq_jx, 2), SPUtils.getString(Bq_fx, "正向"));
        label.text(SPUtils.getInt(Bq_pmX, 80), SPUtils.getInt(Bq_pmY, 0), 2, 2, "测试品名");
        label.text(SPUtils.getInt(Bq_cdX, 40), SPUtils.getInt(Bq_cdY, 40), 1, 1, "产地:测试产地");
        label.text(SPUtils.getInt(Bq_dwX, 200), SPUtils.getInt(Bq_dwY, 40), 1, 1, "单位:个");
        label.text(SPUtils.getInt(Bq_ggX, 40), SPUtils.getInt(Bq_ggY, 80), 1, 1, "规格:测试规格");
        label.text(SPUtils.getInt(Bq_djX, 200), SPUtils.getInt(Bq_djY, 80), 1, 1, "等级:合格");
        label.text(SPUtils.getInt(Bq_lsjX, 290), SPUtils.getInt(Bq_lsjY, 130), 1, 1, "零售价:0.00");
        label.barcode(SPUtils.getInt(Bq_tmX, 40), SPUtils.getInt(Bq_tmY, 160), SPUtils.getString(Bq_tmType, "EAN128"),
                SPUtils.getInt(Bq_tmHeight, 30), true, SPUtils.getInt(Bq_tmWith, 1), "6971184061061");
        send(socket, label.print());
    }

    /**
     * 按标签详细设置(SP bqStringJson)打印测试标签，内容用设置里的示例文字
     */
    public static void printBqDetialTest(BluetoothSocket socket) {
        send(socket, labelOf(labelLayout()));
    }

    /**
     * 按标签详细设置打印一个商品的价签
     */
    public static void printBqDetialGoods(BluetoothSocket socket, ShopDetailsBodyBean.DataBean goods) {
        if (goods == null) {
            return;
        }
        PrintDataBean layout = labelLayout();
        layout.pro_name = text(goods.pro_name);
        layout.pro_bm = text(goods.pro_id);
        layout.pro_price = text(goods.sale_price);
        layout.pro_vip_price = TextUtils.isEmpty(goods.vip_price1) ? text(goods.vip_price) : goods.vip_price1;
        layout.pro_unit = text(goods.unit);
        layout.pro_address = text(goods.pro_address);
        layout.pro_date = today("yyyy-MM-dd");
        layout.pro_mallName = TextUtils.isEmpty(goods.mall_name) ? SPUtils.getString("mall_name", "") : goods.mall_name;
        layout.pro_bzq = text(goods.bzq);
        layout.pro_gg1 = text(goods.size);
        send(socket, labelOf(layout));
    }

    /*==============内置打印机==============*/

    /**
     * 内置打印机打印测试小票
     */
    public static void btnPrint(Context context) {
        Inner inner = Inner.start(context);
        if (inner != null) {
            testTicket(inner);
            inner.print();
        }
    }

    /**
     * 内置打印机打印零售小票
     */
    public static void btnPrintXyd(Context context, String json, String zlMoney) {
        innerBill(context, json, SPUtils.getString(hawk_top, "销售单据"), 0, zlMoney);
    }

    /**
     * 内置打印机打印批发小票
     */
    public static void btnPrintPf(Context context, String json, String title) {
        innerBill(context, json, title, 1, "");
    }

    /**
     * 内置打印机打印采购小票
     */
    public static void btnPrintCg(Context context, String json, String title) {
        innerBill(context, json, title, 2, "");
    }

    private static void innerBill(Context context, String json, String title, int type, String zlMoney) {
        OrderDetialDjBodyBean bean = parseBill(json);
        if (bean == null) {
            toast(context, "打印数据为空");
            return;
        }
        Inner inner = Inner.start(context);
        if (inner != null) {
            for (int i = 0; i < copies(); i++) {
                billTicket(inner, bean, title, type, zlMoney);
            }
            inner.print();
        }
    }

    /**
     * 排在已提交的打印内容之后断开蓝牙
     */
    public static void closeSocket(final BluetoothSocket socket) {
        if (socket == null) {
            return;
        }
        PRINT_QUEUE.execute(() -> {
            try {
                socket.close();
            } catch (IOException e) {
                Log.e(TAG, "断开打印机: " + e.getMessage());
            }
        });
    }

    /*==============小票内容(两种打印机共用)==============*/

    private static void testTicket(Ticket t) {
        t.title(SPUtils.getString("mall_name", ""));
        t.center("打印测试");
        t.left("打印机连接正常,这是一张测试小票");
        t.left("纸张宽度:" + SPUtils.getString(hawk_zzcc, "58mm"));
        t.left("时间:" + today("yyyy-MM-dd HH:mm:ss"));
        t.divider(lineLength());
        t.feed(intOf(SPUtils.getString(hawk_wbkh, "5"), 5));
    }

    /**
     * @param type 0 零售 1 批发 2 采购
     */
    private static void billTicket(Ticket t, OrderDetialDjBodyBean bean, String title, int type, String zlMoney) {
        OrderDetialDjBodyBean.DataBean data = bean.data.get(0);
        int line = lineLength();
        t.title(TextUtils.isEmpty(data.mall_name) ? SPUtils.getString("mall_name", "") : data.mall_name);
        t.center(text(title));
        t.left("单号:" + text(data.dh_id));
        leftIf(t, "时间:", TextUtils.isEmpty(data.yw_time) ? data.chg_time : data.yw_time);
        if (!TextUtils.isEmpty(data.yw_user_name)) {
            t.left((type == 0 ? "收银:" : "业务员:") + data.yw_user_name);
        }
        if (type == 1 && !TextUtils.isEmpty(data.kh_name)) {
            t.left("客户:" + data.kh_name);
        }
        if (type == 2 && !TextUtils.isEmpty(data.gys_name)) {
            t.left("供应商:" + data.gys_name);
        }
        t.divider(line);
        t.row(new String[]{"品名", "单价", "数量", "小计"}, new String[]{
                SPUtils.getString(hawk_detailTitle, "0"), SPUtils.getString(hawk_detailTitle2, "90"),
                SPUtils.getString(hawk_detailTitle3, "200"), SPUtils.getString(hawk_detailTitle4, "")});
        String[] detailPos = {SPUtils.getString(hawk_detail, "0"), SPUtils.getString(hawk_detail1, "90"),
                SPUtils.getString(hawk_detail2, "200"), SPUtils.getString(hawk_detail3, "")};
        double count = 0;
        if (bean.detail != null) {
            for (OrderDetialDjBodyBean.DetailBean d : bean.detail) {
                String price = TextUtils.isEmpty(d.pro_zked_price) ? d.pro_price : d.pro_zked_price;
                String total = TextUtils.isEmpty(d.pro_zked_total_price) ? d.pro_total_price : d.pro_zked_total_price;
                t.row(new String[]{text(d.pro_name), text(price), text(d.pro_num), text(total)}, detailPos);
                count += doubleOf(d.pro_num);
            }
        }
        t.divider(line);
        t.left("数量合计:" + (TextUtils.isEmpty(data.pro_t_num) ? trimZero(count) : data.pro_t_num));
        leftIf(t, "原价:", data.pro_old_total_money);
        leftIf(t, "优惠:", data.yh_money);
        leftIf(t, type == 2 ? "应付:" : "应收:", data.yf_money);
        if (bean.pay != null && bean.pay.size() > 0) {
            for (OrderDetialDjBodyBean.PayBean pay : bean.pay) {
                leftIf(t, text(pay.pay_way) + ":", pay.ss_money);
            }
        } else if (!TextUtils.isEmpty(data.pay_way)) {
            leftIf(t, data.pay_way + ":", data.pay_money);
        }
        leftIf(t, "找零:", zlMoney);
        if (type == 0 && !TextUtils.isEmpty(data.vip_id)) {
            OrderDetialDjBodyBean.VipBean vip = bean.vip != null && bean.vip.size() > 0 ? bean.vip.get(0) : null;
            t.divider(line);
            if (SPUtils.getBoolean(hawk_vipName, true)) {
                leftIf(t, "会员:", data.vip_name);
            }
            if (SPUtils.getBoolean(hawk_vipId, true)) {
                leftIf(t, "卡号:", data.vip_id);
            }
            if (SPUtils.getBoolean(hawk_vipPrice, true) && vip != null) {
                leftIf(t, "余额:", vip.yf_now_money);
            }
            if (SPUtils.getBoolean(hawk_vipJf, true)) {
                leftIf(t, "积分:", vip != null ? vip.now_jf : data.now_jf);
            }
        }
        t.divider(line);
        String[] buttoms = {hawk_buttom1, hawk_buttom2, hawk_buttom3, hawk_buttom4, hawk_buttom5, hawk_buttom6};
        for (int i = 0; i < buttoms.length; i++) {
            String s = SPUtils.getString(buttoms[i], i == 0 ? "欢迎下次光临!" : "");
            if (!TextUtils.isEmpty(s)) {
                t.center(s);
            }
        }
        String ewm = SPUtils.getString(hawk_ewm, "");
        if (!TextUtils.isEmpty(ewm)) {
            String ewmName = SPUtils.getString(hawk_ewmName, "");
            if (!TextUtils.isEmpty(ewmName)) {
                t.center(ewmName);
            }
            t.qrCode(ewm);
        }
        t.feed(intOf(SPUtils.getString(hawk_wbkh, "5"), 5));
    }

    private static void leftIf(Ticket t, String label, String value) {
        if (!TextUtils.isEmpty(value)) {
            t.left(label + value);
        }
    }

    /**
     * 应答里至少要有一条单据，否则返回 null
     */
    private static OrderDetialDjBodyBean parseBill(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            OrderDetialDjBodyBean bean = new Gson().fromJson(json, OrderDetialDjBodyBean.class);
            if (bean == null || bean.data == null || bean.data.size() == 0) {
                return null;
            }
            return bean;
        } catch (Exception ex) {
            Log.e(TAG, "打印数据解析失败: " + ex.getMessage());
            return null;
        }
    }

    /**
     * 打印份数，1-10
     */
    private static int copies() {
        return Math.max(1, Math.min(10, intOf(SPUtils.getString(hawk_dycs, "1"), 1)));
    }

    /**
     * 分隔线长度，未设置时按纸宽：58mm 32 个字符，80mm 48 个字符
     */
    private static int lineLength() {
        int def = SPUtils.getString(hawk_zzcc, "58mm").startsWith("80") ? 48 : 32;
        return intOf(SPUtils.getString(hawk_dimLin, "" + def), def);
    }

    /*==============标签内容==============*/

    /**
     * 标签详细设置，未保存过时用默认设置
     */
    private static PrintDataBean labelLayout() {
        String json = SPUtils.getString("bqStringJson", "");
        if (!TextUtils.isEmpty(json)) {
            try {
                PrintDataBean bean = new Gson().fromJson(json, PrintDataBean.class);
                if (bean != null) {
                    return bean;
                }
            } catch (Exception ex) {
                Log.e(TAG, "标签设置解析失败: " + ex.getMessage());
            }
        }
        return new PrintDataBean();
    }

    private static byte[] labelOf(PrintDataBean b) {
        Tspl label = new Tspl(b.bq_width, b.bq_height, b.bq_jx, b.bq_dyfx);
        if (b.pro_nameYn) {
            label.text(b.pro_namex, b.pro_namey, b.pro_name_width, b.pro_name_height, text(b.pro_name));
        }
        if (b.pro_priceYn) {
            label.text(b.pro_pricex, b.pro_pricey, b.pro_price_width, b.pro_price_height,
                    (b.pro_priceTextYn ? "售价:" : "") + text(b.pro_price));
        }
        if (b.pro_vip_priceYn) {
            label.text(b.pro_vip_pricex, b.pro_vip_pricey, b.pro_vip_price_width, b.pro_vip_price_height,
                    (b.pro_vip_priceTextYn ? "会员价:" : "") + text(b.pro_vip_price));
        }
        if (b.pro_unit_Yn) {
            label.text(b.pro_unit_x, b.pro_unit_y, b.pro_unit_width, b.pro_unit_height,
                    (b.pro_unit_TextYn ? "单位:" : "") + text(b.pro_unit));
        }
        if (b.pro_address_Yn) {
            label.text(b.pro_address_x, b.pro_address_y, b.pro_address_width, b.pro_address_height,
                    (b.pro_address_TextYn ? "产地:" : "") + text(b.pro_address));
        }
        if (b.pro_grade_Yn) {
            label.text(b.pro_grade_x, b.pro_grade_y, b.pro_grade_width, b.pro_grade_height,
                    (b.pro_grade_TextYn ? "等级:" : "") + text(b.pro_grade));
        }
        if (b.pro_date_Yn) {
            label.text(b.pro_date_x, b.pro_date_y, b.pro_date_width, b.pro_date_height,
                    (b.pro_date_TextYn ? "日期:" : "") + text(b.pro_date));
        }
        if (b.pro_mallName_Yn) {
            label.text(b.pro_mallName_x, b.pro_mallName_y, b.pro_mallName_width, b.pro_mallName_height,
                    (b.pro_mallName_TextYn ? "门店:" : "") + text(b.pro_mallName));
        }
        if (b.pro_bzq_Yn) {
            label.text(b.pro_bzq_x, b.pro_bzq_y, b.pro_bzq_width, b.pro_bzq_height,
                    (b.pro_bzq_TextYn ? "保质期:" : "") + text(b.pro_bzq));
        }
        if (b.pro_weight_Yn) {
            label.text(b.pro_weight_x, b.pro_weight_y, b.pro_weight_width, b.pro_weight_height,
                    (b.pro_weight_TextYn ? "重量:" : "") + text(b.pro_weight));
        }
        if (b.pro_gg1_Yn) {
            label.text(b.pro_gg1_x, b.pro_gg1_y, b.pro_gg1_width, b.pro_gg1_height,
                    (b.pro_gg1_TextYn ? "规格:" : "") + text(b.pro_gg1));
        }
        if (b.pro_gg2_Yn) {
            label.text(b.pro_gg2_x, b.pro_gg2_y, b.pro_gg2_width, b.pro_gg2_height,
                    (b.pro_gg2_TextYn ? "规格:" : "") + text(b.pro_gg2));
        }
        if (b.pro_zdyText1_Yn) {
            label.text(b.pro_zdyText1_x, b.pro_zdyText1_y, b.pro_zdyText1_width, b.pro_zdyText1_height, text(b.pro_zdyText1));
        }
        if (b.pro_zdyText2_Yn) {
            label.text(b.pro_zdyText2_x, b.pro_zdyText2_y, b.pro_zdyText2_width, b.pro_zdyText2_height, text(b.pro_zdyText2));
        }
        if (b.pro_zdyText3_Yn) {
            label.text(b.pro_zdyText3_x, b.pro_zdyText3_y, b.pro_zdyText3_width, b.pro_zdyText3_height, text(b.pro_zdyText3));
        }
        if (b.pro_bmYn && !TextUtils.isEmpty(b.pro_bm)) {
            label.barcode(b.pro_bmx, b.pro_bmy, b.pro_bm_type, b.pro_bm_height, b.pro_bmNumberYn, b.pro_bm_width, b.pro_bm);
        }
        return label.print();
    }

    /*==============写出==============*/

    /**
     * 在打印线程上写入蓝牙，不占主线程
     */
    private static void send(final BluetoothSocket socket, final byte[] data) {
        if (socket == null) {
            Log.e(TAG, "未连接打印机");
            return;
        }
        PRINT_QUEUE.execute(() -> {
            try {
                OutputStream out = socket.getOutputStream();
                out.write(data);
                out.flush();
            } catch (IOException e) {
                Log.e(TAG, "蓝牙打印失败: " + e.getMessage());
            }
        });
    }

    private static void toast(final Context context, final String msg) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    private static String today(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    private static int intOf(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception ex) {
            return def;
        }
    }

    private static double doubleOf(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception ex) {
            return 0;
        }
    }

    private static String trimZero(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    /**
     * 小票的一行行内容，蓝牙打印机(EscPos)和内置打印机(Inner)各自排版
     */
    private interface Ticket {
        /**
         * 居中放大，店名
         */
        void title(String s);

        void center(String s);

        void left(String s);

        void divider(int length);

        /**
         * 一行多列，positions 为各列位置，空的列不打印
         */
        void row(String[] cells, String[] positions);

        void qrCode(String code);

        void feed(int lines);
    }

    /**
     * ESC/POS 小票，列位置单位为点(58mm 纸宽 384 点，一个汉字 24 点)
     */
    private static class EscPos implements Ticket {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        EscPos() {
            raw(0x1B, 0x40);//ESC @ 初始化
            raw(0x1C, 0x26);//FS & 汉字模式
        }

        @Override
        public void title(String s) {
            raw(0x1B, 0x61, 1);//ESC a 居中
            raw(0x1D, 0x21, 0x11);//GS ! 倍宽倍高
            line(s);
            raw(0x1D, 0x21, 0x00);
            raw(0x1B, 0x61, 0);
        }

        @Override
        public void center(String s) {
            raw(0x1B, 0x61, 1);
            line(s);
            raw(0x1B, 0x61, 0);
        }

        @Override
        public void left(String s) {
            line(s);
        }

        @Override
        public void divider(int length) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < length; i++) {
                sb.append('-');
            }
            line(sb.toString());
        }

        @Override
        public void row(String[] cells, String[] positions) {
            int x = 0;
            for (int i = 0; i < cells.length; i++) {
                int p = intOf(positions[i], -1);
                if (p < 0) {
                    continue;
                }
                byte[] bytes = cells[i].getBytes(GBK);
                // 前一列太长压到本列时换行再打
                if (x > p) {
                    raw(0x0A);
                }
                raw(0x1B, 0x24, p & 0xFF, (p >> 8) & 0xFF);//ESC $ 绝对位置
                out.write(bytes, 0, bytes.length);
                x = p + bytes.length * 12;
            }
            raw(0x0A);
        }

        @Override
        public void qrCode(String code) {
            byte[] data = code.getBytes(GBK);
            int len = data.length + 3;
            raw(0x1B, 0x61, 1);
            raw(0x1D, 0x28, 0x6B, 0x04, 0x00, 0x31, 0x41, 0x32, 0x00);//模型2
            raw(0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, 0x06);//模块大小
            raw(0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x45, 0x30);//纠错等级L
            raw(0x1D, 0x28, 0x6B, len & 0xFF, (len >> 8) & 0xFF, 0x31, 0x50, 0x30);//存入数据
            out.write(data, 0, data.length);
            raw(0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30);//打印
            raw(0x0A);
            raw(0x1B, 0x61, 0);
        }

        @Override
        public void feed(int lines) {
            raw(0x1B, 0x64, Math.max(0, Math.min(255, lines)));//ESC d 走纸
        }

        private void line(String s) {
            byte[] bytes = s.getBytes(GBK);
            out.write(bytes, 0, bytes.length);
            raw(0x0A);
        }

        private void raw(int... bytes) {
            for (int b : bytes) {
                out.write(b);
            }
        }

        byte[] toBytes() {
            return out.toByteArray();
        }
    }

    /**
     * 内置打印机小票，经 PrinterStub 逐行添加后一次打印；列设置为各列宽度(字符数)，品名宽度为 0 时单独一行
     */
    private static class Inner implements Ticket {
        private final Context context;
        private final PrinterStub printer;

        private Inner(Context context) {
            this.context = context;
            this.printer = PrinterStub.getInstance(context);
        }

        /**
         * 整机服务没连上或初始化失败时提示并返回 null
         */
        static Inner start(Context context) {
            if (ServerHelpers.getInstance().IDeviceService() == null) {
                toast(context, "未连接内置打印服务");
                return null;
            }
            Inner inner = new Inner(context);
            try {
                if (!inner.printer.init()) {
                    toast(context, "打印机初始化失败");
                    return null;
                }
            } catch (RemoteException e) {
                toast(context, "打印机初始化失败");
                return null;
            }
            return inner;
        }

        @Override
        public void title(String s) {
            add(s, 1, 2);
        }

        @Override
        public void center(String s) {
            add(s, 1, 1);
        }

        @Override
        public void left(String s) {
            add(s, 0, 1);
        }

        @Override
        public void divider(int length) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < length; i++) {
                sb.append('-');
            }
            add(sb.toString(), 0, 1);
        }

        @Override
        public void row(String[] cells, String[] positions) {
            StringBuilder sb = new StringBuilder();
            int used = 0;
            for (int i = 0; i < cells.length; i++) {
                if (TextUtils.isEmpty(positions[i])) {
                    continue;
                }
                int width = intOf(positions[i], 0);
                if (width <= 0) {
                    add(cells[i], 0, 1);
                    continue;
                }
                // 按宽度补空格，整行不超过分隔线长度
                sb.append(cells[i]);
                int end = Math.min(used + width, lineLength());
                used += cells[i].getBytes(GBK).length;
                for (; used < end; used++) {
                    sb.append(' ');
                }
            }
            if (sb.length() > 0) {
                add(sb.toString().replaceAll(" +$", ""), 0, 1);
            }
        }

        @Override
        public void qrCode(String code) {
            try {
                printer.addQrCode(code);
            } catch (RemoteException e) {
                Log.e(TAG, "addQrCode: " + e.getMessage());
            }
        }

        @Override
        public void feed(int lines) {
            // 内置打印机打完会自动走纸，尾部空行作为空白行添加
            for (int i = 0; i < lines; i++) {
                add("", 0, 1);
            }
        }

        /**
         * @param align 0 左 1 中 2 右
         * @param size  1 正常 2 倍大
         */
        private void add(String s, int align, int size) {
            Bundle config = new Bundle();
            config.putInt("align", align);
            config.putInt("size", size);
            try {
                printer.addText(config, s);
            } catch (RemoteException e) {
                Log.e(TAG, "addText: " + e.getMessage());
            }
        }

        void print() {
            try {
                printer.startPrinter(new AidlPrinterListener.Stub() {
                    @Override
                    public void onError(int error, String msg) throws RemoteException {
                        toast(context, "打印失败:" + msg);
                    }

                    @Override
                    public void onFinish() throws RemoteException {
                        toast(context, "打印完成");
                    }
                });
            } catch (RemoteException e) {
                toast(context, "打印失败");
            }
        }
    }

    /**
     * TSPL 标签指令，宽高间隙单位 mm，坐标单位点
     */
    private static class Tspl {
        private final StringBuilder sb = new StringBuilder();

        Tspl(int width, int height, int gap, String direction) {
            sb.append("SIZE ").append(width).append(" mm,").append(height).append(" mm\r\n");
            sb.append("GAP ").append(gap).append(" mm,0 mm\r\n");
            sb.append("DIRECTION ").append("反向".equals(direction) ? 1 : 0).append("\r\n");
            sb.append("CLS\r\n");
        }

        /**
         * xMul、yMul 为横向纵向放大倍数
         */
        void text(int x, int y, int xMul, int yMul, String s) {
            sb.append("TEXT ").append(x).append(',').append(y).append(",\"TSS24.BF2\",0,")
                    .append(Math.max(1, xMul)).append(',').append(Math.max(1, yMul))
                    .append(",\"").append(quote(s)).append("\"\r\n");
        }

        void barcode(int x, int y, String type, int height, boolean readable, int narrow, String code) {
            int n = Math.max(1, narrow);
            sb.append("BARCODE ").append(x).append(',').append(y).append(",\"").append(quote(type)).append("\",")
                    .append(height).append(',').append(readable ? 1 : 0).append(",0,").append(n).append(',')
                    .append(n * 2).append(",\"").append(quote(code)).append("\"\r\n");
        }

        byte[] print() {
            sb.append("PRINT 1,1\r\n");
            return sb.toString().getBytes(GBK);
        }

        private static String quote(String s) {
            return s.replace("\"", "\\[\"]");
        }
    }
}
