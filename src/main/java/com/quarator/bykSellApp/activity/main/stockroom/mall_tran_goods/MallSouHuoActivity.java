/*
 * Loads one transfer order by the dh_id passed in the intent and lets the user change each line's
 * received quantity before posting the receipt back to the server. getData reads the id, attaches
 * the list adapter and calls post. post requests the order, fills the header views from the first
 * data row and gives the detail rows to the adapter as dataGwcList. The plus and minus buttons and
 * the keypad dialog rewrite pro_num and pro_total_price in that shared list, then add up every row
 * again into the total views. The receive button runs gdOrCheck, which builds a request from
 * orderDetialDjBodyBean and the edited list and closes the screen on success.
 */
package com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods.adapter.MallShSuccess_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.bodyBean.OrderDetialDjBodyBean;
import com.quarator.bykSellApp.bean.postBean.BaoBiaoPostBean;
import com.quarator.bykSellApp.bean.postBean.GdOrJzPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.ButOnClick;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货订单完成
 */
public class MallSouHuoActivity extends BaseActivity {
    /**
     * The edit dialog now on screen. showDolagUpDataMoney sets it, and the confirm button resets
     * it to null after dismissing it.
     */
    private Dialog dialog;
    private MallShSuccess_ListAdapter adapter;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_shouhuo)
    TextView txShouhuo;
    @BindView(R.id.lin_none)
    LinearLayout linNone;
    @BindView(R.id.tx_shdj)
    TextView txShdj;
    @BindView(R.id.tx_sxqk)
    TextView txSxqk;
    @BindView(R.id.tx_dcmd)
    TextView txDcmd;
    @BindView(R.id.tx_drmd)
    TextView txDrmd;
    @BindView(R.id.tx_bzxx)
    TextView txBzxx;
    @BindView(R.id.tx_ywyg)
    TextView txYwyg;
    @BindView(R.id.tx_ywTime)
    TextView txYwTime;
    @BindView(R.id.tx_pro_zl_total_num)
    TextView txProZlTotalNum;
    @BindView(R.id.tx_pro_ztotal_num)
    TextView txProZtotalNum;
    @BindView(R.id.tx_pro_ztotal_price)
    TextView txProZtotalPrice;
    @BindView(R.id.tx_cgd)
    TextView txCgd;
    @BindView(R.id.rec_cgjh)
    RecyclerView recCgjh;
    /**
     * dh_id comes from the intent. dc_mall_id and dr_mall_id are copied from the query response,
     * and gdOrCheck adds "01" to them to form the warehouse ids it sends.
     */
    private String dh_id = "", dc_mall_id = "", dr_mall_id = "";
    /**
     * Stays null until the first successful query response; gdOrCheck refuses to send while it is
     * null.
     */
    private OrderDetialDjBodyBean orderDetialDjBodyBean;
    /**
     * After loading, this is the same list object the adapter shows, so in-place edits appear on
     * notifyDataSetChanged and are exactly what gdOrCheck sends.
     */
    private List<OrderDetialDjBodyBean.DetailBean> dataGwcList = new ArrayList<>();//掉货明细

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_sou_huo;
    }

    /**
     * Left empty because clicks are bound through the OnClick annotation on onClick.
     */
    @Override
    protected void getViewsClick() {

    }

    @Override
    protected void getData() {
        // dh_id must be read before post runs, because post puts it into search_str.
        dh_id = getIntent().getStringExtra("dh_id");
        recCgjh.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter must exist before post, which attaches its child click listener and later
        // fills it from the response.
        adapter = new MallShSuccess_ListAdapter(this);
        recCgjh.setAdapter(adapter);
        post();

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
     * Sends the order query and registers the row click handler. The query runs asynchronously, so
     * the header and list stay empty until Success fills them.
     */
    public void post() {
        Gson gson = new Gson();
        BaoBiaoPostBean bean = new BaoBiaoPostBean();
        // Searches by DH_ID with the order id as the search text. Only the first page of ten rows
        // is asked for, with no start or end time.
        bean.oper = "DH_ID";
        bean.search_str = dh_id + "";
        bean.page_size = "10";
        bean.now_page = "1";
        bean.start_time = "";
        bean.over_time = "";
        bean.mall_id = SPUtils.getString("mall_id", "");
        bean.state = "全部";
        bean.dj_type = "全部";
        bean.mh_yn = "Y";
        bean.user_id = SPUtils.getString("user_id", "");
        // The JSON body and the Get_Mddh_Trade_Data name go to BaseApp.setPost. The URL is built
        // from HttpUrlApi parts placed around the stored user_ip.
        String post = BaseApp.setPost(gson.toJson(bean), HttpUrlApi.Get_Mddh_Trade_Data);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, post, MallSouHuoActivity.this, true, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String mBodyBean) {
                // Replaces any earlier result; gdOrCheck later reads this parsed object for the
                // header fields of the receipt.
                orderDetialDjBodyBean = gson.fromJson(mBodyBean, OrderDetialDjBodyBean.class);
                // Only the first data row fills the header. Its mall ids are kept in fields for
                // the warehouse ids built in gdOrCheck.
                if (orderDetialDjBodyBean.data.size() > 0) {
                    //掉货单信息
                    OrderDetialDjBodyBean.DataBean dataBean = orderDetialDjBodyBean.data.get(0);
                    txShdj.setText(dataBean.dh_id + "");
                    txSxqk.setText(dataBean.state + "");
                    txDcmd.setText(dataBean.dc_mall_name + "");
                    dc_mall_id = dataBean.dc_mall_id;
                    txDrmd.setText(dataBean.dr_mall_name + "");
                    dr_mall_id = dataBean.dr_mall_id;
                    txBzxx.setText(dataBean.user_memo + "");
                    // pro_t_count and pro_t_num are shown as received. Any later quantity edit
                    // overwrites the total number view with a sum over the rows.
                    txProZlTotalNum.setText(dataBean.pro_t_count);
                    txProZtotalNum.setText(dataBean.pro_t_num);
                    txProZtotalPrice.setText(DoubleSel.bolTwo(dataBean.yf_money) + "");
                }
                if (orderDetialDjBodyBean.data.size() > 0) {
                    // The detail rows, not the data rows, become dataGwcList. This assignment
                    // replaces the empty initial list, so later edits act on the rows the adapter
                    // holds.
                    dataGwcList = orderDetialDjBodyBean.detail;
                    adapter.setNewData(dataGwcList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void Error(String msg) {
                showTostView(msg);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                showTostView(msg);
            }

        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row comes from the adapter, which holds dataGwcList, so detailBean and
                // dataGwcList.get(position) are the same entry.
                OrderDetialDjBodyBean.DetailBean detailBean = (OrderDetialDjBodyBean.DetailBean) adapter.getData().get(position);
                // Both accumulators start at zero on every click, so the totals below are a full
                // sum over all rows, not a running increment.
                float num = 0, totalPrice = 0;
                switch (view.getId()) {

                    // Tapping the name, the edit icon or the code opens the keypad dialog to enter
                    // an exact quantity.
                    case R.id.tx_name:
                    case R.id.img_bianji:
                    case R.id.tx_pro_bm:
                        showDolagUpDataMoney(detailBean, position);
                        break;
                    case R.id.tx_num:
                    case R.id.img_jia:
                    case R.id.tx_pro_total_price:
                        // Ignored while ButOnClick.isFastDoubleClick() returns true, so quick
                        // repeat taps do not add several units. A row with an empty pro_num is
                        // left unchanged.
                        if (!ButOnClick.isFastDoubleClick()) {
                            if (!TextUtils.isEmpty(detailBean.pro_num)) {
                                float namData = Float.parseFloat(detailBean.pro_num);
                                float priceData = Float.parseFloat(detailBean.pro_price);
                                // Example: pro_num "2" and pro_price "3.5" give nums 3.0, stored
                                // as "3.0", and pro_total_price "10.5". The float-to-string
                                // conversion adds the ".0".
                                float nums = namData + 1;
                                dataGwcList.get(position).pro_num = nums + "";
                                dataGwcList.get(position).pro_total_price = (priceData * nums) + "";
                                adapter.notifyDataSetChanged();
                                // Sums every row and skips empty fields. Rows (3.0, 10.5) and
                                // (2.0, 4.0) give a total number of 5.0 and a total price of 14.5.
                                for (int i = 0; i < dataGwcList.size(); i++) {
                                    if (!TextUtils.isEmpty(dataGwcList.get(i).pro_num)) {
                                        num = num + Float.parseFloat(dataGwcList.get(i).pro_num);
                                    }
                                    if (!TextUtils.isEmpty(dataGwcList.get(i).pro_total_price)) {
                                        totalPrice = totalPrice + Float.parseFloat(dataGwcList.get(i).pro_total_price);
                                    }
                                }
                                txProZtotalNum.setText(num + "");
                                // The float sum is turned into text first and then passed through
                                // DoubleSel.bolTwo for display.
                                txProZtotalPrice.setText(DoubleSel.bolTwo(totalPrice + "") + "");
                            }
                        }
                        break;
                    // Decrements by one, guarded the same way as the increment case.
                    case R.id.tx_numOrUnit:
                    case R.id.img_jian:

                        if (!ButOnClick.isFastDoubleClick()) {
                            if (!TextUtils.isEmpty(detailBean.pro_num)) {
                                float namData = Float.parseFloat(detailBean.pro_num);
                                float priceData = Float.parseFloat(detailBean.pro_price);
                                float nums = namData - 1;
                                // Kept at zero or above: "0" minus one would be -1.0, so nums
                                // stays 0 and the line total becomes "0.0".
                                if (nums < 0) {
                                    nums = 0;
                                }

                                float tal = priceData * nums;
                                dataGwcList.get(position).pro_num = nums + "";
                                dataGwcList.get(position).pro_total_price = tal + "";
                                adapter.notifyDataSetChanged();

                                // The same full sum as the increment case, so the header matches
                                // the rows after each change.
                                for (int i = 0; i < dataGwcList.size(); i++) {
                                    if (!TextUtils.isEmpty(dataGwcList.get(i).pro_num)) {
                                        num = num + Float.parseFloat(dataGwcList.get(i).pro_num);
                                    }
                                    if (!TextUtils.isEmpty(dataGwcList.get(i).pro_total_price)) {
                                        totalPrice = totalPrice + Float.parseFloat(dataGwcList.get(i).pro_total_price);
                                    }
                                }

                                txProZtotalNum.setText(num + "");
                                txProZtotalPrice.setText(DoubleSel.bolTwo(totalPrice + "") + "");
                            }
                        }
                        break;

                }
            }
        });
    }


    /**
     * The receive button sends the receipt. The back image closes the screen without sending
     * anything.
     */
    @OnClick({R.id.tx_shouhuo, R.id.img_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tx_shouhuo:
                gdOrCheck();
                break;
            case R.id.img_finish:
                finish();
                break;
        }
    }


    /**
     * Opens a numeric keypad dialog for one row. On confirm, the typed quantity replaces pro_num,
     * the line total is worked out again and the header totals are summed again.
     */
    private void showDolagUpDataMoney(OrderDetialDjBodyBean.DetailBean bean, int position) {
        View inflate = LayoutInflater.from(MallSouHuoActivity.this).inflate(R.layout.dloag_item_kcpd, null, false);
        ImageView imgFinishDloag = inflate.findViewById(R.id.img_finishDloag);
        TextView txName = inflate.findViewById(R.id.tx_goods_name);
        TextView txBm = inflate.findViewById(R.id.tx_goods_bm);
        TextView txKc = inflate.findViewById(R.id.tx_goods_stock);
        // The stock line is hidden here, even though its text is still filled below.
        txKc.setVisibility(View.GONE);
        TextView tx_srk = inflate.findViewById(R.id.tx_srk);
        TextView txQuxiao = inflate.findViewById(R.id.tx_quxiao);
        TextView txQueren = inflate.findViewById(R.id.tx_queren);
        TextView txShanchu = inflate.findViewById(R.id.tx_shanchu);
        TextView txCaozuo = inflate.findViewById(R.id.tx_caozuoMin);
        // Reuses the shared keypad layout: the label shows the quantity caption, the cancel and
        // delete buttons are hidden and the confirm button gets new text.
        txCaozuo.setText("收货数量:");
        txQuxiao.setVisibility(View.GONE);
        txShanchu.setVisibility(View.GONE);
        txQueren.setText("确定修改");
        TextView one = inflate.findViewById(R.id.one);
        TextView two = inflate.findViewById(R.id.two);
        TextView three = inflate.findViewById(R.id.three);
        TextView four = inflate.findViewById(R.id.four);
        TextView five = inflate.findViewById(R.id.five);
        TextView six = inflate.findViewById(R.id.six);
        TextView seven = inflate.findViewById(R.id.seven);
        TextView eight = inflate.findViewById(R.id.eight);
        TextView nine = inflate.findViewById(R.id.nine);
        TextView point = inflate.findViewById(R.id.point);
        TextView zero = inflate.findViewById(R.id.zero);
        TextView clear = inflate.findViewById(R.id.clear);

        txName.setText(bean.pro_name);
        txBm.setText("商品编码:"+"\t"+ bean.pro_id);
        txKc.setText("商品库存:"+"\t"+ bean.stock);


        // Only one dialog exists at a time. While one is showing, no second dialog is created and
        // no listeners are attached to this new view.
        if (dialog != null && dialog.isShowing()) {
            txName.setText(bean.pro_name);
            txBm.setText("商品编码:" + bean.pro_id);
            return;
        }
        // The result of showDolag is kept so that the confirm handler can dismiss this dialog.
        dialog = showDolag(MallSouHuoActivity.this, inflate);
        txQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float num = 0, totalPrice = 0;
                // Empty input, or input that DoubleSel.isNumber rejects, shows a toast and leaves
                // the dialog open for correction.
                if (TextUtils.isEmpty(tx_srk.getText().toString())) {
                    showTostView("输入收货数量不能为空");
                    return;
                }
                if (!DoubleSel.isNumber(tx_srk.getText().toString())) {
                    showTostView("输入收货数量格式不正确");
                    return;
                }
                // The typed text is stored as is in pro_num and then multiplied by pro_price.
                // Entering "4" with price "2.5" gives pro_total_price "10.0".
                if (!TextUtils.isEmpty(bean.pro_num)) {
                    dataGwcList.get(position).pro_num = tx_srk.getText().toString() + "";
                    float data = Float.parseFloat(dataGwcList.get(position).pro_num) * Float.parseFloat(dataGwcList.get(position).pro_price);
                    dataGwcList.get(position).pro_total_price = data + "";
                    adapter.notifyDataSetChanged();
                    // The same full sum used by the plus and minus buttons, so all three edit
                    // paths leave the header totals the same way.
                    for (int i = 0; i < dataGwcList.size(); i++) {
                        if (!TextUtils.isEmpty(dataGwcList.get(i).pro_num)) {
                            num = num + Float.parseFloat(dataGwcList.get(i).pro_num);
                        }
                        if (!TextUtils.isEmpty(dataGwcList.get(i).pro_total_price)) {
                            totalPrice = totalPrice + Float.parseFloat(dataGwcList.get(i).pro_total_price);
                        }
                    }
                    txProZtotalNum.setText(num + "");
                    txProZtotalPrice.setText(DoubleSel.bolTwo(totalPrice + "") + "");
                }

                // Setting dialog to null lets the next row tap build a new dialog instead of
                // returning early.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
        // Backspace: "12" becomes "1", and a single character clears to empty text. Empty input is
        // left as it is.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = tx_srk.getText().toString();
                if (s.length() > 0) {
                    if ((s.length() - 1) <= 0) {
                        tx_srk.setText("");
                    } else {
                        String substring = s.substring(0, s.length() - 1);
                        tx_srk.setText(substring);
                    }
                }
            }
        });
        // Each key appends its own label text, so the quantity is built from left to right. No
        // limit on length is applied here, and the confirm check handles text that is not a
        // number.
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + one.getText().toString());
            }
        });
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + two.getText().toString());
            }
        });

        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + three.getText().toString());
            }
        });
        four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + four.getText().toString());
            }
        });
        five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + five.getText().toString());
            }
        });
        six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + six.getText().toString());
            }
        });
        seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + seven.getText().toString());
            }
        });
        eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + eight.getText().toString());
            }
        });
        nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + nine.getText().toString());
            }
        });
        zero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + zero.getText().toString());
            }
        });
        // The point key appends the same way, so more than one point can be typed;
        // DoubleSel.isNumber decides on confirm.
        point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + point.getText().toString());
            }
        });

    }


    //收货操作
    private void gdOrCheck() {
        // Stops with a toast if the query has not returned yet, because the header fields come
        // from the parsed order.
        if (orderDetialDjBodyBean == null) {
            showTostView("订单数据未加载");
            return;
        }
        Gson gson = new Gson();
        GdOrJzPostBean bean = new GdOrJzPostBean();
        // oper "DR" together with the edited detail rows forms the receive request.
        bean.oper = "DR";
        bean.chg_user_id = SPUtils.getString("user_id", "");
        // Header fields are copied only when the response had at least one data row. Otherwise
        // trade_detatl is never set, and only the fields assigned after this block are sent.
        if (orderDetialDjBodyBean.data != null && orderDetialDjBodyBean.data.size() > 0) {
            OrderDetialDjBodyBean.DataBean dataBean = orderDetialDjBodyBean.data.get(0);
            bean.creat_mall_id = dataBean.creat_mall_id;
            // Warehouse id is the mall id with "01" added: mall id "12" gives "1201".
            bean.dc_ck_id = dataBean.dc_mall_id + "01";
            bean.dr_ck_id = dataBean.dr_mall_id + "01";
            bean.user_memo = dataBean.user_memo;
            bean.yw_user_id = dataBean.yw_user_id;
            bean.yw_time = DataUtils.getCurrentTime();
            bean.dhId = dataBean.dh_id;
            bean.qt_fy_name = dataBean.qt_fy_name;
            bean.qt_fy_money = dataBean.qt_fy_money;
            bean.PAY_WAY = dataBean.pay_way;
            bean.PAY_WAY_MONEY = dataBean.pay_money;
            bean.PAY_WAY1 = dataBean.pay_way1;
            bean.PAY_WAY1_MONEY = dataBean.pay_way1_money;
            List<OrderDetialDjBodyBean.DetailBean> detailBeans = new ArrayList<>();
            // Each edited row is copied into a new DetailBean with the fields the save call takes.
            // Appending "" turns a null field into the text "null".
            for (int i = 0; i < dataGwcList.size(); i++) {
                OrderDetialDjBodyBean.DetailBean postGdBean = new OrderDetialDjBodyBean.DetailBean();
                // Uses the mall ids saved by post, which came from the same first data row.
                postGdBean.dc_ck_id = dc_mall_id + "01";
                postGdBean.dr_ck_id = dr_mall_id + "01";
                postGdBean.cart_type = "PC_MDDH";
                postGdBean.chg_user_id = SPUtils.getString("user_id", "") + "";
                postGdBean.t_from = dataBean.t_from + "";
                postGdBean.cds_id = dataGwcList.get(i).cds_id + "";
                postGdBean.pro_id = dataGwcList.get(i).pro_id + "";
                // pro_num carries any change made through the buttons or the keypad dialog.
                postGdBean.pro_num = dataGwcList.get(i).pro_num + "";
                postGdBean.zs_num = dataGwcList.get(i).zs_num + "";
                postGdBean.pro_price = dataGwcList.get(i).pro_price + "";
                postGdBean.old_price = dataGwcList.get(i).pro_old_price + "";
                postGdBean.pro_unit_id = dataGwcList.get(i).pro_unit_id + "";
                postGdBean.color_id = dataGwcList.get(i).color_id + "";
                postGdBean.size_id = dataGwcList.get(i).size_id + "";
                postGdBean.pro_memo = dataGwcList.get(i).pro_memo + "";
                postGdBean.yh_memo = dataGwcList.get(i).yh_memo + "";
                postGdBean.dc_mall_stock = dataGwcList.get(i).stock + "";
                postGdBean.dr_mall_stock = dataGwcList.get(i).drmall_stock + "";
                postGdBean.chg_time = DataUtils.getCurrentTime() + "";
                detailBeans.add(postGdBean);
            }
            // The detail list is sent as a JSON string nested inside the outer JSON body.
            bean.trade_detatl = gson.toJson(detailBeans) + "";
        }

        // These lines run after the block, so dhId, dc_ck_id, dr_ck_id, creat_mall_id, yw_time and
        // qt_fy_money take the values set here and replace those copied from dataBean.
        bean.dhId = dh_id + "";
        bean.cart_type = "PC_MDDH";
        // The amount sent is the formatted text on screen, so it reflects the latest sum over the
        // rows.
        bean.dj_yf_money = txProZtotalPrice.getText().toString() + "";
        bean.gl_dh_type = "";
        bean.gl_dh_id = "";
        bean.dc_ck_id = dc_mall_id + "01";
        bean.dr_ck_id = dr_mall_id + "01";
        // creat_mall_id becomes the logged-in mall stored in SPUtils, not the order's own value.
        bean.creat_mall_id = SPUtils.getString("mall_id", "");
        bean.yw_time = DataUtils.getCurrentTime() + "";
        bean.dj_zkq_id = "0";
        bean.dj_zkq_dk_money = "0";
        bean.qt_fy_money = "0";
        bean.pay_detail = "";
        // Uses the Mddh_Save_Or_Check name and the bykSellMinApi path, while the query used
        // bykSellQueryApi.
        String post = BaseApp.setPost(gson.toJson(bean), HttpUrlApi.Mddh_Save_Or_Check);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, post, MallSouHuoActivity.this, true, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String mBodyBean) {
                // On success the toast appears and the activity closes. On either error only the
                // message is shown, so the screen stays open for another try.
                showTostView("收货成功!");
                finish();
            }

            @Override
            public void Error(String msg) {
                showTostView(msg);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                showTostView(msg);
            }
        });

    }
}
