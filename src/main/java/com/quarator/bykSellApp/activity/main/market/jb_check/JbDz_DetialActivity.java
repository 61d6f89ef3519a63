/*
 * Loads one summary record for the mall, user and time range passed in the launching Intent, and
 * fills this screen's labels with its names, times, amounts and counts. getData copies the four
 * Intent extras into fields and calls postJBanListInfo once, with the loading dialog on. That
 * method posts a JSON request and, in the success callback, writes the first data entry into the
 * bound views and builds paired payment rows into two containers. The view fields are filled by
 * JbDz_DetialActivity_ViewBinding. Taps on the three info icons go through onClick to
 * popRightShow, which opens a small popup under the tapped icon.
 */
package com.quarator.bykSellApp.activity.main.market.jb_check;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.bodyBean.MallSkHzBodyBean;
import com.quarator.bykSellApp.bean.postBean.GDListBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.SPUtils;
import com.google.gson.Gson;

/**
 * 交班对账明细
 */
public class JbDz_DetialActivity extends BaseActivity {


    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_dqyg)
    TextView txDqyg;
    @BindView(R.id.tx_ygbm)
    TextView txYgbm;
    @BindView(R.id.tx_dzmd)
    TextView txDzmd;
    @BindView(R.id.tx_mdbm)
    TextView txMdbm;
    @BindView(R.id.tx_kssj)
    TextView txKssj;
    @BindView(R.id.tx_jssj)
    TextView txJssj;
    @BindView(R.id.tx_sdsj)
    TextView txSdsj;
    @BindView(R.id.tx_wdsj)
    TextView txWdsj;
    @BindView(R.id.tx_top1)
    TextView txTop1;
    @BindView(R.id.img_sjsr)
    ImageView imgSjsr;
    @BindView(R.id.tx_top2)
    TextView txTop2;
    @BindView(R.id.img_xshj)
    ImageView imgXshj;
    @BindView(R.id.tx_top3)
    TextView txTop3;
    @BindView(R.id.img_yyhj)
    ImageView imgYyhj;
    @BindView(R.id.tx_spxs)
    TextView txSpxs;
    @BindView(R.id.tx_ckxs)
    TextView txCkxs;
    @BindView(R.id.tx_hycz)
    TextView txHycz;
    @BindView(R.id.tx_yezf)
    TextView txYezf;
    @BindView(R.id.tx_xsje)
    TextView txXsje;
    @BindView(R.id.tx_xsbs)
    TextView txXsbs;
    @BindView(R.id.tx_thje)
    TextView txThje;
    @BindView(R.id.tx_tkbs)
    TextView txTkbs;
    @BindView(R.id.tx_zyye)
    TextView txZyye;
    @BindView(R.id.tx_jybs)
    TextView txJybs;
    @BindView(R.id.tx_kdjj)
    TextView txKdjj;
    @BindView(R.id.lin_skzhmx)
    LinearLayout linSkzhmx;
    @BindView(R.id.tx_xfje)
    TextView txXfje;
    @BindView(R.id.tx_xfcs)
    TextView txXfcs;
    @BindView(R.id.tx_czje)
    TextView txCzje;
    @BindView(R.id.tx_czcs)
    TextView txCzcs;
    @BindView(R.id.tx_ssje)
    TextView txSsje;
    @BindView(R.id.tx_zscs)
    TextView txZscs;
    @BindView(R.id.tx_tkje)
    TextView txTkje;
    @BindView(R.id.tx_tkcs)
    TextView txTkcs;
    @BindView(R.id.tx_stje)
    TextView txStje;
    @BindView(R.id.tx_xzhy)
    TextView txXzhy;
    @BindView(R.id.tx_czxj)
    TextView txCzxj;
    @BindView(R.id.lin_czsrmx)
    LinearLayout linCzsrmx;


    /**
     * Request filters taken from the Intent. getData replaces the empty defaults, and a field
     * becomes null if its extra is absent, because getStringExtra returns null for a missing key.
     */
    private String mall_id = "";
    private String user_id = "";
    private String start_time = "";
    private String over_time = "";


    /**
     * Content view and window of the most recent popup. Each tap on an info icon replaces both,
     * and nothing else in this class reads them.
     */
    private View view;
    private PopupWindow popupWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jb_dz__detial;
    }

    @Override
    protected void getData() {
        mall_id = getIntent().getStringExtra("mall_id");
        user_id = getIntent().getStringExtra("user_id");
        start_time = getIntent().getStringExtra("start_time");
        over_time = getIntent().getStringExtra("over_time");

        // This is the only caller. postJBanListInfo appends rows to linSkzhmx and linCzsrmx
        // without clearing them, so a second call would add rows after the first set.
        postJBanListInfo(true);
    }


    /**
     * showDiaLog is passed straight to RetrofitUtils.setPost. The body is the GDListBean
     * serialized by Gson and wrapped by BaseApp.setPost with the Get_Mall_Ls_Sk_Data constant. The
     * response string is parsed into MallSkHzBodyBean.
     */
    private void postJBanListInfo(boolean showDiaLog) {
        // Declared final so the anonymous callback below can reuse it to parse the response.
        final Gson gson = new Gson();
        GDListBean gdListBean = new GDListBean();
        gdListBean.oper = "BB_MAIN_PAGE";
        gdListBean.mall_id = mall_id;
        gdListBean.user_id = user_id;
        // Appending "" turns a null extra into the text null. mall_id and user_id stay null
        // instead, and Gson by default leaves null fields out of the JSON.
        gdListBean.start_time = start_time + "";
        gdListBean.over_time = over_time + "";


        String json = gson.toJson(gdListBean);
        String body = BaseApp.setPost(json, HttpUrlApi.Get_Mall_Ls_Sk_Data);
        // The host part of the URL comes from the user_ip preference. With the empty default, the
        // address is just the three constants joined together.
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, body, this, showDiaLog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String msg) {
                // Only the first element of data feeds the labels. If data is empty, the screen is
                // left unchanged, and neither detail container gets rows.
                MallSkHzBodyBean bodyBean = gson.fromJson(msg, MallSkHzBodyBean.class);
                if (bodyBean.data.size() > 0) {
                    MallSkHzBodyBean.DataBean dataBean = bodyBean.data.get(0);
                    txDqyg.setText("" + dataBean.user_name);
                    txYgbm.setText("" + dataBean.user_id);
                    txDzmd.setText("" + dataBean.mall_name);
                    txMdbm.setText("" + dataBean.mall_id);
                    txKssj.setText("" + dataBean.start_time);
                    txJssj.setText("" + dataBean.over_time);
                    txSdsj.setText("" + dataBean.start_dh_time);
                    txWdsj.setText("" + dataBean.over_dh_time);

                    // Amounts go through DoubleSel.bolTwo before display, while counts such as
                    // pos_dj_count are shown as they arrive.
                    txTop1.setText("" + DoubleSel.bolTwo(dataBean.total_sr_money));
                    txTop2.setText("" + DoubleSel.bolTwo(dataBean.total_ls_xs_money));
                    txTop3.setText("" + DoubleSel.bolTwo(dataBean.total_ls_money));

                    txSpxs.setText("" + DoubleSel.bolTwo(dataBean.dj_total_money));
                    txCkxs.setText("" + DoubleSel.bolTwo(dataBean.ck_total_money));
                    txHycz.setText("" + DoubleSel.bolTwo(dataBean.cz_ss_total_money));
                    txYezf.setText("" + DoubleSel.bolTwo(dataBean.vip_xf_money));
                    txXsje.setText("" + DoubleSel.bolTwo(dataBean.pos_dj_money));
                    txXsbs.setText("" + dataBean.pos_dj_count);
                    txThje.setText("" + DoubleSel.bolTwo(dataBean.pot_dj_money));
                    txTkbs.setText("" + dataBean.pot_dj_count);
                    txZyye.setText("" + DoubleSel.bolTwo(dataBean.dj_total_money));
                    txJybs.setText("" + dataBean.dj_total_count);
                    txKdjj.setText("" + DoubleSel.bolTwo(dataBean.kdj));

                    // two payment entries per row
                    if (bodyBean != null && bodyBean.ls_sr_detail.size() > 0) {
                        // Each pass fills the left pair from entry i and, if entry i+1 exists,
                        // fills the right pair from it and skips it with i++. With 3 entries, i=0
                        // fills entries 0 and 1, i becomes 2, entry 2 fills a row alone, and that
                        // row's right pair stays as inflated.
                        for (int i = 0; i < bodyBean.ls_sr_detail.size(); i++) {
                            // Inflating against linSkzhmx with attachToRoot false gives the row
                            // the container's layout params. addView below then attaches the row.
                            View inflate = LayoutInflater.from(JbDz_DetialActivity.this).inflate(R.layout.item_skzhmx, linSkzhmx, false);
                            TextView txPay_way = inflate.findViewById(R.id.tx_pay_way);
                            TextView txPay_money = inflate.findViewById(R.id.tx_pay_money);

                            TextView txPay_way2 = inflate.findViewById(R.id.tx_pay_way2);
                            TextView txPay_money2 = inflate.findViewById(R.id.tx_pay_money2);

                            txPay_way.setText("" + bodyBean.ls_sr_detail.get(i).pay_way);
                            txPay_money.setText(DoubleSel.bolTwo("" + bodyBean.ls_sr_detail.get(i).ss_money));
                            if (bodyBean.ls_sr_detail.size() > i + 1) {
                                txPay_way2.setText("" + bodyBean.ls_sr_detail.get(i + 1).pay_way);
                                txPay_money2.setText(DoubleSel.bolTwo("" + bodyBean.ls_sr_detail.get(i + 1).ss_money));
                                i++;
                            }
                            linSkzhmx.addView(inflate);
                        }
                    }


                    txXfje.setText("" + DoubleSel.bolTwo(dataBean.vip_xf_money));
                    txXfcs.setText("" + dataBean.vip_xf_count);
                    txCzje.setText("" + DoubleSel.bolTwo(dataBean.cz_money));
                    txCzcs.setText("" + dataBean.cz_count);
                    txSsje.setText("" + DoubleSel.bolTwo(dataBean.cz_ss_money));

                    // Derived value: cz_money minus cz_ss_money, e.g. "120.00" and "100.00" give
                    // "20.00", kept to two decimals like the other amounts.
                    txZscs.setText("" + DoubleSel.bolJian(dataBean.cz_money, dataBean.cz_ss_money));

                    txTkje.setText("" + DoubleSel.bolTwo(dataBean.cz_tk_money));
                    txTkcs.setText("" + dataBean.cz_tk_count);
                    txStje.setText("" + DoubleSel.bolTwo(dataBean.cz_st_money));
                    txXzhy.setText("" + dataBean.new_vip_count);
                    txCzxj.setText("" + DoubleSel.bolTwo(dataBean.cz_sr_money));

                    // Same pairing as the sales list. Unlike that list, an empty list here still
                    // produces one row.
                    if (bodyBean != null && bodyBean.vip_cz_sk_detail.size() > 0) {
                        for (int i = 0; i < bodyBean.vip_cz_sk_detail.size(); i++) {
                            View inflate = LayoutInflater.from(JbDz_DetialActivity.this).inflate(R.layout.item_skzhmx, linCzsrmx, false);
                            TextView txPay_way = inflate.findViewById(R.id.tx_pay_way);
                            TextView txPay_money = inflate.findViewById(R.id.tx_pay_money);

                            TextView txPay_way2 = inflate.findViewById(R.id.tx_pay_way2);
                            TextView txPay_money2 = inflate.findViewById(R.id.tx_pay_money2);

                            txPay_way.setText("" + bodyBean.vip_cz_sk_detail.get(i).pay_way);
                            txPay_money.setText(DoubleSel.bolTwo("" + bodyBean.vip_cz_sk_detail.get(i).ss_money));
                            if (bodyBean.vip_cz_sk_detail.size() > i + 1) {
                                txPay_way2.setText("" + bodyBean.vip_cz_sk_detail.get(i + 1).pay_way);
                                txPay_money2.setText(DoubleSel.bolTwo("" + bodyBean.vip_cz_sk_detail.get(i + 1).ss_money));
                                i++;
                            }
                            linCzsrmx.addView(inflate);
                        }
                    } else {
                        // Fallback row: only the first text gets the fixed placeholder, while the
                        // amount and the right pair stay as inflated.
                        View inflate = LayoutInflater.from(JbDz_DetialActivity.this).inflate(R.layout.item_skzhmx, linCzsrmx, false);
                        TextView txPay_way = inflate.findViewById(R.id.tx_pay_way);
                        TextView txPay_money = inflate.findViewById(R.id.tx_pay_money);

                        TextView txPay_way2 = inflate.findViewById(R.id.tx_pay_way2);
                        TextView txPay_money2 = inflate.findViewById(R.id.tx_pay_money2);

                        txPay_way.setText("暂无数据");
                        linCzsrmx.addView(inflate);
                    }

                }

            }

            // Both failure callbacks do nothing, so on error the labels keep their layout text and
            // no rows are added.
            @Override
            public void ErrorNoNetWork(String msg) {

            }

            @Override
            public void Error(String msg) {
            }
        });

    }


    @Override
    protected void getViewsClick() {
    }

    /**
     * The back icon closes the screen. Each info icon opens a popup anchored to itself with a
     * title line and a second line, which is empty for img_yyhj.
     */
    @OnClick({R.id.img_finish, R.id.img_sjsr, R.id.img_xshj, R.id.img_yyhj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.img_sjsr:
                popRightShow(imgSjsr, "商品销售-会员卡余额支付", "+会员充值+次卡销售");
                break;
            case R.id.img_xshj:
                popRightShow(imgXshj, "销售合计-退货合计", "-会员卡支付");
                break;
            case R.id.img_yyhj:
                popRightShow(imgYyhj, "销售金额-退款金额", "");
                break;
        }
    }

    private void popRightShow(View v, String title, String value) {

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's layout params are dropped and the popup's size
        // comes from the WRAP_CONTENT values set below.
        view = layoutInflater.inflate(R.layout.item_pop_wenhao, null);
        TextView tv_item_1 = view.findViewById(R.id.tv_item1);
        TextView tv_item_2 = view.findViewById(R.id.tv_item2);
        tv_item_1.setText("" + title);
        tv_item_2.setText("" + value);

        // A new PopupWindow is built on every tap. An earlier popup that is still showing is not
        // dismissed here.
        popupWindow = new PopupWindow();
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable, together with a background drawable, lets a touch
        // outside the popup close it. The transparent colour adds no visible frame.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);
        // Shows the popup below the anchor icon, aligned with the icon's left edge.
        popupWindow.showAsDropDown(v);


    }


    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
}
