/*
 * Loads one business document, chosen by the dh_id intent extra, from the query server, shows its
 * header, totals, payment lines and goods rows, and lets the user print it. getData decides the
 * document type from which intent extra is non-empty, attaches the goods list adapter and calls
 * postListInfo. postListInfo posts a query to the matching endpoint, and its Success callback
 * fills the views for that type and keeps the raw response in dy_dataJson. Printing runs from
 * onClick to lyLb, which either hands the JSON to a built-in printer routine or picks a paired
 * Bluetooth device and calls connectDevice, which leads to onConnected. Printing before a response
 * has arrived finds dy_dataJson null and only shows the empty-data message.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter.Order_List_GoodsAdapter;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BasePrintActivity;
import com.quarator.bykSellApp.bean.bodyBean.OrderDetialDjBodyBean;
import com.quarator.bykSellApp.bean.postBean.BaoBiaoPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.print.BluetoothUtil;
import com.quarator.bykSellApp.util.print.DloagAdapter;
import com.quarator.bykSellApp.util.print.PrintUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;

import java.util.ArrayList;
import java.util.List;

//单据详情
public class Order_DjXqActivity extends BasePrintActivity {
    /**
     * Task codes handed to the base class connect call and switched on in onConnected; this class
     * itself only requests TASK_TYPE_PRINT.
     */
    static final int TASK_TYPE_CONNECT = 1;
    static final int TASK_TYPE_PRINT = 2;
    static final int TASK_TYPE_PRINT_TICKET = 3;

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.img_type)
    ImageView imgType;
    @BindView(R.id.tx_bh)
    TextView txBh;
    @BindView(R.id.tx_mallName)
    TextView txMallName;
    @BindView(R.id.tx_vs1)
    TextView txVs1;
    @BindView(R.id.tx_vs3)
    TextView txVs3;
    @BindView(R.id.tx_vs4)
    TextView txVs4;
    @BindView(R.id.tx_vs5)
    TextView txVs5;
    @BindView(R.id.tx_vs7)
    TextView txVs7;

    @BindView(R.id.tx_detial1)
    TextView txDetial1;
    @BindView(R.id.tx_detial2)
    TextView txDetial2;
    @BindView(R.id.tx_detial3)
    TextView txDetial3;
    @BindView(R.id.tx_detial4)
    TextView txDetial4;
    @BindView(R.id.rec_view)
    RecyclerView recView;
    @BindView(R.id.tx_dayiin)//打印
            TextView tx_dayiin;
    @BindView(R.id.tx_detils)
    TextView tx_detils;
    /**
     * Goods rows shown in the list. In refresh mode it becomes the response's own detail list; in
     * load mode the new rows are appended to it.
     */
    private List<OrderDetialDjBodyBean.DetailBean> rightdataBean = new ArrayList<>();
    /**
     * Replaced by a new adapter whenever a response has no detail rows, so later calls such as
     * dataAdapter always work on whichever adapter the field holds at that moment.
     */
    private Order_List_GoodsAdapter adapter;
    private String mall_id = "";
    private String mall_name = "";
    private String dh_id = "";
    /**
     * Document type: 0 is the retail default, 1 wholesale, 2 offline purchase, 3 loss report and 4
     * multi-store transfer. It selects the endpoint, the header labels, where payment lines come
     * from and which print routine runs.
     */
    private int cgOrLsOrPf = 0;//传递采购还是零售过来的对象
    /**
     * Whole response body, stored verbatim on every successful response of any type and null until
     * then. It is passed unchanged to the PrintUtil print routines.
     */
    private String dy_dataJson;//打印数据
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_fkmx)
    TextView txFkmx;
    @BindView(R.id.lin_fkmx)
    LinearLayout lin_fkmx;

    @Override
    protected void getData() {
        // Store id and name come from saved preferences; an empty default is sent as it is in the
        // query.
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        // A missing extra leaves dh_id null, and the string concatenation in postListInfo then
        // sends the text "null" as the search value.
        dh_id = getIntent().getStringExtra("dh_id");
        String selCg = getIntent().getStringExtra("selCg");
        String selCgDz = getIntent().getStringExtra("selCgDz");
        String selBsDz = getIntent().getStringExtra("selBsDz");
        String selDhDz = getIntent().getStringExtra("selDhDz");
        // The checks run in order, so a later non-empty extra overrides an earlier one. For
        // example, selCg and selBsDz both set gives 3. With no extra set, the value stays 0
        // (retail).
        if (!TextUtils.isEmpty(selCg)) {
            cgOrLsOrPf = 1;
        }
        if (!TextUtils.isEmpty(selCgDz)) {
            cgOrLsOrPf = 2;
        }
        if (!TextUtils.isEmpty(selBsDz)) {
            cgOrLsOrPf = 3;
        }
        if (!TextUtils.isEmpty(selDhDz)) {
            cgOrLsOrPf = 4;
        }
        // The adapter is created with the final type before the request, so the list already has
        // an adapter when the first response arrives.
        recView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new Order_List_GoodsAdapter(this, cgOrLsOrPf);
        recView.setAdapter(adapter);
        // Shows the loading dialog and uses refresh mode, so the response replaces the list
        // instead of appending to it.
        postListInfo(true, false);
    }

    /**
     * Last parsed response; each successful call overwrites it.
     */
    private OrderDetialDjBodyBean orderDetialDjBodyBean;

    /**
     * dialog_isYn is forwarded to RetrofitUtils.setPost unchanged. isResOrLoad is passed to
     * dataAdapter, where true appends rows and false replaces them.
     */
    private void postListInfo(boolean dialog_isYn, boolean isResOrLoad) {
        Gson gson = new Gson();
        BaoBiaoPostBean baoBiaoPostBean = new BaoBiaoPostBean();
        // Query for one document id: first page of 10, fuzzy match on, no time range, and state
        // and type filters left at the all value. The same JSON body is sent for every document
        // type.
        baoBiaoPostBean.oper = "DH_ID";//操作单号还是商品
        baoBiaoPostBean.search_str = dh_id + "";//查询的具体单号或者商品码
        baoBiaoPostBean.page_size = "10";
        baoBiaoPostBean.now_page = "1";
        baoBiaoPostBean.start_time = "";
        baoBiaoPostBean.over_time = "";
        baoBiaoPostBean.mall_id = mall_id;
        baoBiaoPostBean.state = "全部";//查询状态
        baoBiaoPostBean.dj_type = "全部";
        baoBiaoPostBean.mh_yn = "Y";//是否模糊搜索
        baoBiaoPostBean.user_id = SPUtils.getString("user_id", "");
        String json = gson.toJson(baoBiaoPostBean);
        // Starts with the retail API name. The branches below only swap the API name for types 1
        // to 4, so type 0 keeps this default.
        String postData = BaseApp.setPost(json, HttpUrlApi.Get_Ls_Trade_Data);
        if (cgOrLsOrPf == 1) {//批发采购销售
            postData = BaseApp.setPost(json, HttpUrlApi.Get_Pf_Trade_Data);
        } else if (cgOrLsOrPf == 2) {//线下进货单
            postData = BaseApp.setPost(json, HttpUrlApi.Get_In_Trade_Data);
        } else if (cgOrLsOrPf == 3) {//报损单列表
            postData = BaseApp.setPost(json, HttpUrlApi.Get_Bs_Trade_Data);
        } else if (cgOrLsOrPf == 4) {//多店调货
            postData = BaseApp.setPost(json, HttpUrlApi.Get_Mddh_Trade_Data);
        }

        String user_ip = SPUtils.getString("user_ip", "");
        // The URL is the same for every type and is built from fixed parts plus the saved server
        // address. Only the API name inside postData differs.
        String url = HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;

        RetrofitUtils.setPost(url, postData, this, dialog_isYn, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String resJson) {
                // Stored before parsing, so a response that later fails to parse is still what a
                // print would use.
                dy_dataJson = resJson;
                if (cgOrLsOrPf == 0) {
                    orderDetialDjBodyBean = gson.fromJson(resJson, OrderDetialDjBodyBean.class);//订单明细
                    //数据
                    if (orderDetialDjBodyBean.data.size() > 0) {
                        OrderDetialDjBodyBean.DataBean dataBean = orderDetialDjBodyBean.data.get(0);
                        txBh.setText("单号:" + dataBean.dh_id);
                        String state = dataBean.state;
                        // A state with no matching case leaves the icon unchanged. A null state
                        // throws, because a switch on a String dereferences it.
                        switch (state) {
                            case "草稿单":
                                imgType.setImageResource(R.mipmap.ic_cgd);
                                break;
                            case "挂单中":
                                imgType.setImageResource(R.mipmap.ic_gdz);
                                break;
                            case "已入库":
                                imgType.setImageResource(R.mipmap.ic_yrk);
                                break;
                            case "已退款":
                                imgType.setImageResource(R.mipmap.ic_ytk);
                                break;
                            case "已出库":
                                imgType.setImageResource(R.mipmap.ic_yck);
                                break;
                            case "已作废":
                                imgType.setImageResource(R.mipmap.ic_yzf);
                                break;
                            case "已删除":
                                imgType.setImageResource(R.mipmap.ic_ysc);
                                break;
                            case "已结账":
                                imgType.setImageResource(R.mipmap.ic_yjz);
                                break;
                        }
                        txMallName.setText(dataBean.mall_name);
                        // Name and id are joined with no separator: name A and id 7 give "会员:A7".
                        txVs1.setText("会员:" + dataBean.vip_name + dataBean.vip_id);
                        txVs3.setText("收银:" + dataBean.yw_user_name);//收银
                        txVs4.setText("营业:" + dataBean.check_user_name);
                        txVs5.setText("时间:" + dataBean.chg_time);//出库时间
                        txDetial1.setText("原价:" + DoubleSel.bolTwo(dataBean.pro_old_total_money));
                        txDetial2.setText("优惠:" + DoubleSel.bolTwo(dataBean.yh_money));
                        txDetial3.setText("应付:" + DoubleSel.bolTwo(dataBean.yf_money));

                    }
                    //明细
                    if (orderDetialDjBodyBean.detail.size() > 0) {

                        dataAdapter(orderDetialDjBodyBean, isResOrLoad);
                    } else {
                        View viewNo = AdapterCommon.adpnull(Order_DjXqActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new Order_List_GoodsAdapter(Order_DjXqActivity.this, cgOrLsOrPf);
                        adapter.setEmptyView(viewNo);
                        recView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                    //多付款方式的情况
                    if (orderDetialDjBodyBean.pay.size() > 0) {
                        if (orderDetialDjBodyBean.pay.size() > 0) {
                            String fkfs = "", fkfsJg = "";
                            for (int i = 0; i < orderDetialDjBodyBean.pay.size(); i++) {
                                if (i == 0) {
                                    fkfs = orderDetialDjBodyBean.pay.get(i).pay_way;
                                    fkfsJg = DoubleSel.bolTwo(orderDetialDjBodyBean.pay.get(i).ss_money + "");
                                } else {
                                    fkfs = fkfs + "\n" + orderDetialDjBodyBean.pay.get(i).pay_way;
                                    fkfsJg = fkfsJg + "\n" + DoubleSel.bolTwo(orderDetialDjBodyBean.pay.get(i).ss_money + "");
                                }
                            }
                            txDetial4.setText(fkfsJg + "");
                            tx_detils.setText(fkfs + "");
                        }
                    }

                } else if (cgOrLsOrPf == 1) {
                    orderDetialDjBodyBean = gson.fromJson(resJson, OrderDetialDjBodyBean.class);//订单明细
                    if (orderDetialDjBodyBean.data.size() > 0) {
                        OrderDetialDjBodyBean.DataBean dataBean = orderDetialDjBodyBean.data.get(0);
                        txBh.setText("单号:" + dataBean.dh_id);
                        String state = dataBean.state;
                        switch (state) {
                            case "草稿单":
                                imgType.setImageResource(R.mipmap.ic_cgd);
                                break;
                            case "挂单中":
                                imgType.setImageResource(R.mipmap.ic_gdz);
                                break;
                            case "已入库":
                                imgType.setImageResource(R.mipmap.ic_yrk);
                                break;
                            case "已退款":
                                imgType.setImageResource(R.mipmap.ic_ytk);
                                break;
                            case "已出库":
                                imgType.setImageResource(R.mipmap.ic_yck);
                                break;
                            case "已作废":
                                imgType.setImageResource(R.mipmap.ic_yzf);
                                break;
                            case "已删除":
                                imgType.setImageResource(R.mipmap.ic_ysc);
                                break;
                            case "已结账":
                                imgType.setImageResource(R.mipmap.ic_yjz);
                                break;
                        }
                        txMallName.setText(dataBean.mall_name);
                        txVs1.setText("客户:" + dataBean.kh_name + " | " + dataBean.kh_id + "|");//客户
                        txVs3.setText("欠款:" + dataBean.kh_now_wl_money);
                        txVs4.setText("建单:" + dataBean.check_user_name);
                        txVs5.setText("时间:" + dataBean.chg_time);//出库时间
                        txDetial1.setText("本单金额:" + DoubleSel.bolTwo(dataBean.pro_old_total_money));
                        txDetial2.setText("优惠:" + DoubleSel.bolTwo(dataBean.yh_money));
                        txDetial3.setText("应付:" + DoubleSel.bolTwo(dataBean.yf_money));

                    }
                    //明细
                    if (orderDetialDjBodyBean.detail.size() > 0) {
                        dataAdapter(orderDetialDjBodyBean, isResOrLoad);
                    } else {
                        View viewNo = AdapterCommon.adpnull(Order_DjXqActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new Order_List_GoodsAdapter(Order_DjXqActivity.this, cgOrLsOrPf);
                        adapter.setEmptyView(viewNo);
                        recView.setAdapter(adapter);
                    }
                    //支付方式
                    String fkfs = "", fkfsJg = "";
                    if (orderDetialDjBodyBean.data.size() > 0 && !TextUtils.isEmpty(orderDetialDjBodyBean.data.get(0).pay_way)) {
                        fkfs = orderDetialDjBodyBean.data.get(0).pay_way + "\n";//支付方式
                        if (!TextUtils.isEmpty(orderDetialDjBodyBean.data.get(0).pay_money)) {
                            fkfsJg = DoubleSel.bolTwo(orderDetialDjBodyBean.data.get(0).pay_money) + "\n";//价格
                        }
                    }
                    if (orderDetialDjBodyBean.data.size() > 0 && !TextUtils.isEmpty(orderDetialDjBodyBean.data.get(0).pay_way1)) {
                        fkfs = fkfs + orderDetialDjBodyBean.data.get(0).pay_way1 + "\n";//支付方式
                        if (!TextUtils.isEmpty(orderDetialDjBodyBean.data.get(0).pay_way1_money)) {
                            fkfsJg = fkfsJg + DoubleSel.bolTwo(orderDetialDjBodyBean.data.get(0).pay_way1_money) + "\n";//价格
                        }
                    }
                    tx_detils.setText(fkfs + "");
                    txDetial4.setText(fkfsJg + "");

                } else if (cgOrLsOrPf == 2) {
                    orderDetialDjBodyBean = gson.fromJson(resJson, OrderDetialDjBodyBean.class);//订单明细
                    //数据
                    if (orderDetialDjBodyBean.data.size() > 0) {
                        OrderDetialDjBodyBean.DataBean dataBean = orderDetialDjBodyBean.data.get(0);
                        txBh.setText("单号:" + dataBean.dh_id);
                        String state = dataBean.state;
                        switch (state) {
                            case "草稿单":
                                imgType.setImageResource(R.mipmap.ic_cgd);
                                break;
                            case "挂单中":
                                imgType.setImageResource(R.mipmap.ic_gdz);
                                break;
                            case "已入库":
                                imgType.setImageResource(R.mipmap.ic_yrk);
                                break;
                            case "已退款":
                                imgType.setImageResource(R.mipmap.ic_ytk);
                                break;
                            case "已出库":
                                imgType.setImageResource(R.mipmap.ic_yck);
                                break;
                            case "已作废":
                                imgType.setImageResource(R.mipmap.ic_yzf);
                                break;
                            case "已删除":
                                imgType.setImageResource(R.mipmap.ic_ysc);
                                break;
                            case "已结账":
                                imgType.setImageResource(R.mipmap.ic_yjz);
                                break;
                        }
                        txMallName.setText(dataBean.mall_name);
                        txVs1.setText("供应商:" + dataBean.gys_name + " | " + dataBean.gys_id);//供应商
                        txVs3.setText("收银:" + dataBean.yw_user_name);//收银
                        txVs4.setText("营业:" + dataBean.check_user_name);
                        txVs5.setText("时间:" + dataBean.chg_time);//出库时间
                        txDetial1.setText("原价:" + DoubleSel.bolTwo(dataBean.pro_old_total_money));
                        txDetial2.setText("优惠:" + DoubleSel.bolTwo(dataBean.yh_money));
                        txDetial3.setText("应付:" + DoubleSel.bolTwo(dataBean.yf_money));

                    }
                    //明细
                    if (orderDetialDjBodyBean.detail.size() > 0) {
                        dataAdapter(orderDetialDjBodyBean, isResOrLoad);
                    } else {
                        View viewNo = AdapterCommon.adpnull(Order_DjXqActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new Order_List_GoodsAdapter(Order_DjXqActivity.this, cgOrLsOrPf);
                        adapter.setEmptyView(viewNo);
                        recView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                    //支付方式
                    String fkfs = "", fkfsJg = "";
                    if (orderDetialDjBodyBean.data.size() > 0 && !TextUtils.isEmpty(orderDetialDjBodyBean.data.get(0).pay_way)) {
                        fkfs = orderDetialDjBodyBean.data.get(0).pay_way + "\n";//支付方式
                        if (!TextUtils.isEmpty(orderDetialDjBodyBean.data.get(0).pay_money)) {
                            fkfsJg = DoubleSel.bolTwo(orderDetialDjBodyBean.data.get(0).pay_money) + "\n";//价格
                        }
                    }
                    if (orderDetialDjBodyBean.data.size() > 0 && !TextUtils.isEmpty(orderDetialDjBodyBean.data.get(0).pay_way1)) {
                        fkfs = fkfs + orderDetialDjBodyBean.data.get(0).pay_way1 + "\n";//支付方式
                        if (!TextUtils.isEmpty(orderDetialDjBodyBean.data.get(0).pay_way1_money)) {
                            fkfsJg = fkfsJg + DoubleSel.bolTwo(orderDetialDjBodyBean.data.get(0).pay_way1_money) + "\n";//价格
                        }
                    }
                    tx_detils.setText(fkfs + "");
                    txDetial4.setText(fkfsJg + "");
                } else if (cgOrLsOrPf == 3) {
                    orderDetialDjBodyBean = gson.fromJson(resJson, OrderDetialDjBodyBean.class);//订单明细
                    //数据
                    if (orderDetialDjBodyBean.data.size() > 0) {
                        OrderDetialDjBodyBean.DataBean dataBean = orderDetialDjBodyBean.data.get(0);
                        txBh.setText("单号:" + dataBean.dh_id);
                        String state = dataBean.state;
                        switch (state) {
                            case "草稿单":
                                imgType.setImageResource(R.mipmap.ic_cgd);
                                break;
                            case "挂单中":
                                imgType.setImageResource(R.mipmap.ic_gdz);
                                break;
                            case "已入库":
                                imgType.setImageResource(R.mipmap.ic_yrk);
                                break;
                            case "已退款":
                                imgType.setImageResource(R.mipmap.ic_ytk);
                                break;
                            case "已出库":
                                imgType.setImageResource(R.mipmap.ic_yck);
                                break;
                            case "已作废":
                                imgType.setImageResource(R.mipmap.ic_yzf);
                                break;
                            case "已删除":
                                imgType.setImageResource(R.mipmap.ic_ysc);
                                break;
                            // This type's status set adds a loss-report icon and has no settled
                            // case, so a settled state leaves the icon unchanged here.
                            case "已报损":
                                imgType.setImageResource(R.mipmap.ic_ybs);
                                break;
                        }
                        txMallName.setText(dataBean.mall_name);
                        txVs3.setText("业务:" + dataBean.yw_user_name);
                        // Both the business line and the creator line show yw_user_name.
                        txVs4.setText("建单:" + dataBean.yw_user_name);
                        txVs5.setText("时间:" + dataBean.chg_time);//出库时间
                        txDetial1.setText("金额:" + DoubleSel.bolTwo(dataBean.bs_money));
                        txDetial2.setText("品数:" + dataBean.pro_t_count);
                        txDetial3.setText("数量:" + dataBean.pro_t_num);
                        tx_dayiin.setVisibility(View.GONE);
                        lin_fkmx.setVisibility(View.GONE);
                        txVs1.setVisibility(View.GONE);
                    }
                    //明细
                    if (orderDetialDjBodyBean.detail.size() > 0) {
                        dataAdapter(orderDetialDjBodyBean, isResOrLoad);
                    } else {
                        View viewNo = AdapterCommon.adpnull(Order_DjXqActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new Order_List_GoodsAdapter(Order_DjXqActivity.this, cgOrLsOrPf);
                        adapter.setEmptyView(viewNo);
                        recView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                } else if (cgOrLsOrPf == 4) {
                    orderDetialDjBodyBean = gson.fromJson(resJson, OrderDetialDjBodyBean.class);//订单明细
                    //数据
                    if (orderDetialDjBodyBean.data.size() > 0) {
                        OrderDetialDjBodyBean.DataBean dataBean = orderDetialDjBodyBean.data.get(0);
                        txBh.setText("单号:" + dataBean.dh_id);
                        String state = dataBean.state;
                        switch (state) {
                            case "草稿单":
                                imgType.setImageResource(R.mipmap.ic_cgd);
                                break;
                            case "挂单中":
                                imgType.setImageResource(R.mipmap.ic_gdz);
                                break;
                            case "已入库":
                                imgType.setImageResource(R.mipmap.ic_yrk);
                                break;
                            case "已退款":
                                imgType.setImageResource(R.mipmap.ic_ytk);
                                break;
                            case "已出库":
                                imgType.setImageResource(R.mipmap.ic_yck);
                                break;
                            case "已作废":
                                imgType.setImageResource(R.mipmap.ic_yzf);
                                break;
                            case "已删除":
                                imgType.setImageResource(R.mipmap.ic_ysc);
                                break;
                        }
                        txMallName.setText(dataBean.oper_type + "");
                        txVs1.setText("调出门店:" + dataBean.dc_mall_name);
                        txVs3.setText("调入门店:" + dataBean.dr_mall_name);
                        txVs4.setText("建单:" + dataBean.yw_user_name);//营业员
                        txVs5.setText("建单门店:" + dataBean.creat_mall_name);
                        txVs7.setText("时间:" + dataBean.chg_time);//出库时间
                        txDetial1.setText("应付:" + DoubleSel.bolTwo(dataBean.yf_money));
                        txDetial2.setText("优惠:" + DoubleSel.bolTwo(dataBean.yh_money));
                        txDetial3.setText("数量:" + dataBean.pro_t_num);
                        // Print and payment detail are hidden for transfers as well, so printing
                        // is only offered for types 0 to 2.
                        tx_dayiin.setVisibility(View.GONE);
                        lin_fkmx.setVisibility(View.GONE);
                    }
                    //支付方式
                    String fkfs = "", fkfsJg = "";
                    if (orderDetialDjBodyBean.data.size() > 0 && !TextUtils.isEmpty(orderDetialDjBodyBean.data.get(0).pay_way)) {
                        fkfs = orderDetialDjBodyBean.data.get(0).pay_way + "\n";//支付方式
                        if (!TextUtils.isEmpty(orderDetialDjBodyBean.data.get(0).pay_money)) {
                            fkfsJg = DoubleSel.bolTwo(orderDetialDjBodyBean.data.get(0).pay_money) + "\n";//价格
                        }
                    }
                    if (orderDetialDjBodyBean.data.size() > 0 && !TextUtils.isEmpty(orderDetialDjBodyBean.data.get(0).pay_way1)) {
                        fkfs = fkfs + orderDetialDjBodyBean.data.get(0).pay_way1 + "\n";//支付方式
                        if (!TextUtils.isEmpty(orderDetialDjBodyBean.data.get(0).pay_way1_money)) {
                            fkfsJg = fkfsJg + DoubleSel.bolTwo(orderDetialDjBodyBean.data.get(0).pay_way1_money) + "\n";//价格
                        }
                    }
                    tx_detils.setText(fkfs + "");
                    txDetial4.setText(fkfsJg + "");

                    //明细
                    if (orderDetialDjBodyBean.detail.size() > 0) {
                        dataAdapter(orderDetialDjBodyBean, isResOrLoad);
                    } else {
                        View viewNo = AdapterCommon.adpnull(Order_DjXqActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new Order_List_GoodsAdapter(Order_DjXqActivity.this, cgOrLsOrPf);
                        adapter.setEmptyView(viewNo);
                        recView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            // Both failure callbacks do nothing, so the views keep their current text and
            // dy_dataJson keeps its previous value, which is null on the first load.
            @Override
            public void ErrorNoNetWork(String failMsg) {

            }

            @Override
            public void Error(String failMsg) {

            }
        });
    }


    /**
     * Applies detail rows to the current adapter. For example, with isReSoT true, 3 shown rows
     * plus 2 new rows give 5; with false, the list shows exactly the 2 new rows.
     */
    private void dataAdapter(OrderDetialDjBodyBean orderDetialDjBodyBean, boolean isReSoT) {

        if (isReSoT) {//此时是加载
            for (int i = 0; i < orderDetialDjBodyBean.detail.size(); i++) {
                rightdataBean.add(orderDetialDjBodyBean.detail.get(i));
            }
        } else {//此时是刷新
            // After this assignment, rightdataBean is the response object's own list, so a later
            // append also adds to that list.
            rightdataBean = new ArrayList<>();
            rightdataBean = orderDetialDjBodyBean.detail;
        }
        // Hands the row list to the adapter, then asks it to redraw.
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
    }


    @Override
    protected int getLayoutId() {
        // Layout whose views the BindView fields above are bound to.
        return R.layout.activity_order__dj_xq;
    }

    @Override
    protected void getViewsClick() {
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * The back icon closes the screen. The print text starts printing through lyLb.
     */
    @OnClick({R.id.img_finish, R.id.tx_dayiin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_dayiin:
                //打印
                lyLb();
                break;
        }
    }

    /**
     * -1 means no printer chosen. It is set to the index of the saved name in lyLb or to the
     * tapped row in the dialog, and connectDevice uses it as an index into adapter3.
     */
    int mSelectedPosition = -1;//选择蓝牙的标记


    @Override
    public void onConnected(BluetoothSocket socket, int task) {
        //蓝牙连接成功写方法
        switch (task) {
            case TASK_TYPE_CONNECT:
                //打印测试
                PrintUtil.printTest(socket);
                break;

            case TASK_TYPE_PRINT:
                // Types 3 and 4 have no print branch, so nothing is written for them. Their print
                // button is hidden once a response with a data row arrives.
                if (dy_dataJson != null && !TextUtils.isEmpty(dy_dataJson)) {
                    if (cgOrLsOrPf == 0) {//零售的
                        PrintUtil.printData58(socket, dy_dataJson, "");
                    } else if (cgOrLsOrPf == 1) {//批发的数据
                        PrintUtil.printData58Pf(socket, dy_dataJson, "批发销售单");
                    } else if (cgOrLsOrPf == 2) {//采购的
                        PrintUtil.printData58Cg(socket, dy_dataJson, "采购单据");
                    }
                } else {
                    showTostView("打印数据为空");
                }
                break;
            // Prints the label test pattern through the connected socket.
            case TASK_TYPE_PRINT_TICKET:
                PrintUtil.printBqTest(socket);
                break;
        }
    }


    /**
     * Looks up the saved printer name among the currently paired devices and connects to the first
     * device with that name. Only if no name matches does it fall back to the position chosen in
     * the dialog list.
     */
    private void connectDevice(int task) {
        List<BluetoothDevice> printerDevices = BluetoothUtil.getPairedDevices();
        if (!TextUtils.isEmpty(SPUtils.getString("name", ""))) {
            for (int i = 0; i < printerDevices.size(); i++) {
                if (SPUtils.getString("name", "").equals(printerDevices.get(i).getName())) {
                    BluetoothDevice device = printerDevices.get(i);
                    if (device != null) {
                        super.connectDevice(device, task);
                    }
                    // Returns after the first name match even when that device is null, so the
                    // position fallback is skipped.
                    return;
                }
            }
        }
        // The fallback reads the device from adapter3, the dialog's list, at mSelectedPosition.
        // Without a selection it shows a toast and does not connect.
        if (mSelectedPosition >= 0) {
            BluetoothDevice device = adapter3.getItem(mSelectedPosition);
            if (device != null) {
                super.connectDevice(device, task);
            }
        } else {
            Toast.makeText(this, "还未选择打印设备", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Printer-choice dialog and its device list adapter. Both are assigned when the dialog body is
     * built in lyLb.
     */
    private BaseCircleDialog show4;
    private DloagAdapter adapter3;

    /**
     * 连接蓝牙
     */
    public void lyLb() {
        //判断本地保存选择的是那种打印机
        String xyDy = SPUtils.getString(PrintUtil.hawk_dyLx, "经典蓝牙");
        // For the built-in printer type, the JSON is passed with this activity to the PrintUtil
        // routine for types 0 to 2. No Bluetooth socket is used, and the method returns early.
        if (xyDy.equals("信雅达内置")) {
            if (dy_dataJson != null && !TextUtils.isEmpty(dy_dataJson)) {
                if (cgOrLsOrPf == 0) {//零售的
                    PrintUtil.btnPrintXyd(this, dy_dataJson, "");
                } else if (cgOrLsOrPf == 1) {//批发的数据
                    PrintUtil.btnPrintPf(this, dy_dataJson, "批发销售单");
                } else if (cgOrLsOrPf == 2) {//采购的
                    PrintUtil.btnPrintCg(this, dy_dataJson, "采购单据");
                }
            } else {
                showTostView("打印数据为空");
            }

            return;
        }

        // Paired devices are read once and kept final so the dialog body can show the same list.
        final List<BluetoothDevice> printerDevices = BluetoothUtil.getPairedDevices();
        // When the saved name matches a paired device, printing connects straight away and the
        // dialog is skipped.
        if (!TextUtils.isEmpty(SPUtils.getString("name", ""))) {
            for (int i = 0; i < printerDevices.size(); i++) {
                if (SPUtils.getString("name", "").equals(printerDevices.get(i).getName())) {
                    mSelectedPosition = i;
                    connectDevice(TASK_TYPE_PRINT);
                    return;
                }
            }
        }

        //选择打印机弹框
        show4 = new CircleDialog.Builder()
                .setBodyView(R.layout.dloag_selectbt, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(View view) {
                        RecyclerView rec_views = view.findViewById(R.id.rec_views);
                        ImageView dlo_finsh = view.findViewById(R.id.dlo_finsh);
                        TextView title_hav = view.findViewById(R.id.title_hav);
                        RecyclerView rec_views2 = view.findViewById(R.id.rec_views2);
                        Button but_queding = view.findViewById(R.id.but_queding);
                        title_hav.setText("蓝牙");
                        // The close icon dismisses the dialog but leaves show4 set.
                        dlo_finsh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (show4 != null) {
                                    show4.dialogDismiss();
                                }

                            }
                        });

                        // Lists the paired devices read above. adapter3 is created here, so the
                        // connectDevice fallback has a list only after this dialog has been built.
                        rec_views.setLayoutManager(new LinearLayoutManager(Order_DjXqActivity.this, LinearLayoutManager.VERTICAL, false));
                        adapter3 = new DloagAdapter(Order_DjXqActivity.this);
                        adapter3.setNewData(printerDevices);
                        rec_views.setAdapter(adapter3);
                        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The tap saves the device's address and name so later prints skip
                                // the dialog. connectDevice then finds the device by that name
                                // first, so if two paired devices share a name, the earlier one in
                                // the list is used.
                                mSelectedPosition = position;
                                BluetoothDevice device = (BluetoothDevice) adapter.getData().get(position);
                                SPUtils.setString("lyaddress", device.getAddress());
                                SPUtils.setString("name", device.getName());
                                connectDevice(TASK_TYPE_PRINT);
                                adapter.notifyDataSetChanged();
                                // Dismisses the dialog and clears show4 after a device is chosen.
                                if (show4 != null) {
                                    show4.dialogDismiss();
                                    show4 = null;
                                }
                            }
                        });
                        // The confirm button only dismisses the dialog; it does not connect or
                        // print.
                        but_queding.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (show4 != null) {
                                    show4.dialogDismiss();
                                }

                            }
                        });

                    }
                })
                .show(getSupportFragmentManager());

    }
}
