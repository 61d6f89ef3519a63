/*
 * Shows today's sales totals for the logged-in user's store and routes taps on its tiles to other
 * screens. initViewsAndEvents binds the views, shows the stored user name and id, and calls
 * postInfo. postInfo posts a SALE_PAGE query covering the current day to the host stored under
 * user_ip. The reply is cached in ckOrLsBodyBean, and its first row fills the total fields, while
 * pull-to-refresh repeats the query. The info icons read that cached row to pop up a retail and
 * wholesale split, and most navigation tiles first pass a BaseApp.queryQx permission check.
 */
package com.quarator.bykSellApp.activity.main.market;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.cust_manage.CustUpDataActivity;
import com.quarator.bykSellApp.activity.main.basis.goods_manage.GoodsUpDataActivity;
import com.quarator.bykSellApp.activity.main.basis.sc_card.ExPenActivity;
import com.quarator.bykSellApp.activity.main.basis.vip_manage.VipUpDataActivity;
import com.quarator.bykSellApp.activity.main.market.fund_detail.Fund_DetialActivity;
import com.quarator.bykSellApp.activity.main.market.jb_check.JbDzActivity;
import com.quarator.bykSellApp.activity.main.market.jb_check.JbDz_DetialActivity;
import com.quarator.bykSellApp.activity.main.market.pf_cust_dz.Pf_Cust_KhDzActivity;
import com.quarator.bykSellApp.activity.main.market.retail.Card_CouponActivity;
import com.quarator.bykSellApp.activity.main.market.retail.Vip_CzActivity;
import com.quarator.bykSellApp.activity.main.market.retail.Vip_JcSpActivity;
import com.quarator.bykSellApp.activity.main.market.retail.Vip_JfCZActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.Stock_QueryActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseFragment;
import com.quarator.bykSellApp.bean.bodyBean.TjBodyBean;
import com.quarator.bykSellApp.bean.postBean.CkOrXsPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.google.gson.Gson;
import com.torvarix.deviceservice.aidl.Retail_BillingActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;

public class MarketFragment extends BaseFragment {

    @BindView(R.id.tx_xsbs)
    TextView txXsbs;
    @BindView(R.id.tx_jyze)
    TextView txJyze;
    @BindView(R.id.tx_xzzk)
    TextView txXzzk;
    @BindView(R.id.tx_yysr)
    TextView txYysr;
    @BindView(R.id.tx_czsr)
    TextView txCzsr;
    @BindView(R.id.tx_kdjj)
    TextView txKdjj;
    @BindView(R.id.img_xsbs)
    ImageView imgXsbs;
    @BindView(R.id.img_jyze)
    ImageView imgJyze;
    @BindView(R.id.img_xzzk)
    ImageView imgXzzk;
    @BindView(R.id.img_yysr)
    ImageView imgYysr;
    @BindView(R.id.img_kdjj)
    ImageView imgKdjj;
    @BindView(R.id.lin_ckgl)
    LinearLayout linCkgl;
    @BindView(R.id.lin_hycz)
    LinearLayout linHycz;
    @BindView(R.id.lin_jcsp)
    LinearLayout linJcsp;
    @BindView(R.id.lin_jfcj)
    LinearLayout linJfcj;
    @BindView(R.id.lin_kqgl)
    LinearLayout linKqgl;
    @BindView(R.id.lin_sskc)
    LinearLayout linSskc;
    @BindView(R.id.lin_xzcp)
    LinearLayout linXzcp;
    @BindView(R.id.lin_xzhy)
    LinearLayout linXzhy;
    @BindView(R.id.lin_xzkh)
    LinearLayout linXzkh;
    @BindView(R.id.lin_zjzh)
    LinearLayout linZjzh;
    @BindView(R.id.tx_kxd)
    TextView txKxd;
    @BindView(R.id.tx_fp_jrxs)
    TextView txFpJrxs;
    @BindView(R.id.tx_jrsr)
    TextView txJrsr;
    @BindView(R.id.tx_lsdzje)
    TextView txLsdzje;
    @BindView(R.id.tx_lsdz)
    TextView txLsdz;
    @BindView(R.id.tx_pf_kxd)
    TextView txPfKxd;
    @BindView(R.id.tx_pf_khdz)
    TextView txPfKhdz;
    @BindView(R.id.tx_pf_zk)
    TextView txPfZk;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_log_yg)
    TextView txLogYg;
    @BindView(R.id.tx_qkxq)
    TextView txQkxq;
    @BindView(R.id.tx_title)
    TextView txTitle;
    /**
     * Kept so DestroyViewAndThing can release the ButterKnife bindings made in initViewsAndEvents.
     */
    private Unbinder bind;
    /**
     * Holds only the latest popup; each popRightShow call builds a new PopupWindow and overwrites
     * this reference.
     */
    private PopupWindow popupWindow;
    /**
     * Content view of the latest popup; popRightShow's own parameter named view is the anchor,
     * which is why it writes this.view.
     */
    private View view;
    /**
     * Null until the first Success reply; the info-icon cases test it, its data list and the list
     * size before reading row 0.
     */
    private TjBodyBean ckOrLsBodyBean;//零售和出库的数据


    @Override
    protected void initViewsAndEvents(View view) {
        // Must run before any bound field is used, since refuts and the text views are only
        // assigned by this bind.
        bind = ButterKnife.bind(this, view);
        // Only pull-to-refresh is active, so the onLoadMore body below is never reached through
        // this layout.
        refuts.setEnableLoadMore(false);
        // The first load runs as soon as the view is created, with the same false flag the refresh
        // uses.
        postInfo(false);
        // Missing keys fall back to empty strings, so with nothing stored the label shows only the
        // two separating spaces.
        String user_name = SPUtils.getString("user_name", "");
        String user_id = SPUtils.getString("user_id", "");
        txLogYg.setText(user_name + "  " + user_id);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                postInfo(false);
                // finishRefresh is called right after postInfo returns, without waiting for the
                // Success callback that later fills the totals.
                refuts.finishRefresh(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void DestroyViewAndThing() {
        // ButterKnife sets the bound view fields back to null here, which is what the txXsbs null
        // test in the Success callback relies on.
        bind.unbind();
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void onFirstUserVisible() {

    }


    /**
     * Builds a CkOrXsPostBean for today, wraps it into a post body and sends it. Success fills the
     * total fields from row 0 of the reply, and failures change nothing on screen.
     */
    private void postInfo(boolean isDialog) {
        final Gson gson = new Gson();
        CkOrXsPostBean ckOrXsPostBean = new CkOrXsPostBean();
        // SALE_PAGE is the operation name carried inside the request body.
        ckOrXsPostBean.oper = "SALE_PAGE";
        ckOrXsPostBean.mall_id = SPUtils.getString("mall_id", "") + "";
        ckOrXsPostBean.user_id = SPUtils.getString("user_id", "") + "";
        // The window runs from 00:00:01 to 23:59:59 of the date getCurrentDate returns, and the
        // 欠款详情 case builds the same pair.
        ckOrXsPostBean.start_time = DataUtils.getCurrentDate()+ " 00:00:01";
        ckOrXsPostBean.over_time = DataUtils.getCurrentDate() + " 23:59:59";
        // BaseApp.setPost combines the JSON of the bean with HttpUrlApi.Get_Min_Page_Data into the
        // body string sent below.
        String post = BaseApp.setPost(gson.toJson(ckOrXsPostBean), HttpUrlApi.Get_Min_Page_Data);
       // The host comes from the stored user_ip, so it is an empty string if no host has been
       // saved.
       String url_host= SPUtils.getString("user_ip","");

        // The address is built as httpl, then the stored host, then dk1800, then bykSellQueryApi,
        // joined without separators.
        RetrofitUtils.setPost(HttpUrlApi.httpl+url_host+HttpUrlApi.dk1800+HttpUrlApi.bykSellQueryApi, post, getContext(), isDialog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String suss) {
                // The reply is cached before the view check, so the popups still see fresh data
                // even if this callback arrives after the views were unbound.
                ckOrLsBodyBean = gson.fromJson(suss, TjBodyBean.class);
                // After DestroyViewAndThing the bound views are null, so the callback stops here
                // instead of writing to them.
                if (txXsbs == null) {
                    return;
                }
                // Only the first row is read; a missing or empty data list leaves whatever the
                // fields showed before.
                if (ckOrLsBodyBean.data != null && ckOrLsBodyBean.data.size() > 0) {
                    TjBodyBean.DataBean dataBean = ckOrLsBodyBean.data.get(0);
                    txXsbs.setText(dataBean.trade_count);
                    // Each amount must be a numeric string, because new BigDecimal throws on
                    // null or non-numeric text. It is shown in plain notation with all its digits.
                    txJyze.setText(new BigDecimal(dataBean.trade_money).toPlainString() + "");
                    txXzzk.setText(new BigDecimal(dataBean.zk_money).toPlainString() + "");
                    txYysr.setText(new BigDecimal(dataBean.sr_money).toPlainString() + "");
                    txCzsr.setText(new BigDecimal(dataBean.cz_sr_money).toPlainString() + "");
                    txKdjj.setText(new BigDecimal(dataBean.kdj).toPlainString() + "");

                    // The retail reconciliation amount and today's income reuse trade_money and
                    // sr_money, so they always match the two top totals.
                    txLsdzje.setText(new BigDecimal(dataBean.trade_money).toPlainString() + "");
                    txJrsr.setText(new BigDecimal(dataBean.sr_money).toPlainString() + "");


                    // The wholesale section shows trade_pf_money as sales and zk_kh_money as its
                    // discount figure.
                    txFpJrxs.setText(new BigDecimal(dataBean.trade_pf_money).toPlainString() + "");
                    txPfZk.setText(new BigDecimal(dataBean.zk_kh_money).toPlainString() + "");
                }

            }

            // Server and network failures are ignored, so the screen keeps the last successful
            // totals.
            @Override
            public void Error(String msg) {

            }

            @Override
            public void ErrorNoNetWork(String msg) {

            }
        });


    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_market;
    }

    /**
     * Handles every tile and icon listed above. For permission-guarded tiles, a false result from
     * BaseApp.queryQx returns at once, and no screen is opened.
     */
    @OnClick({R.id.tx_kxd, R.id.tx_pf_kxd, R.id.img_jyze, R.id.lin_hycz,
            R.id.lin_jcsp, R.id.lin_jfcj, R.id.lin_sskc, R.id.lin_kqgl,
            R.id.lin_zjzh, R.id.lin_ckgl, R.id.lin_xzkh, R.id.lin_xzhy, R.id.lin_xzcp,
            R.id.img_kdjj, R.id.tx_lsdz, R.id.tx_pf_khdz,
            R.id.img_yysr, R.id.img_xzzk, R.id.img_xsbs,R.id.tx_qkxq})
    public void onClick(View view) {
        // Temporary holder for the target screen class, used only by the cases that open a screen
        // through startAcitvity.
        Class startAClass = null;
        switch (view.getId()) {

            case R.id.tx_kxd:
                //POS零售
                if (!BaseApp.queryQx(QxNameUtil.pos_ls)) {
                    return;
                } else {
                    startAcitvity(Retail_BillingActivity.class);
                }
                break;
            // Has no permission check and hands the detail screen the store id, user id and the
            // same day window postInfo queries.
            case R.id.tx_qkxq:
                //欠款详情
                Bundle bundleQk = new Bundle();
                String mall_id = SPUtils.getString("mall_id", "");
                String user_id = SPUtils.getString("user_id", "");
                bundleQk.putString("mall_id", mall_id+"");
                bundleQk.putString("user_id", user_id +"");
                bundleQk.putString("start_time",DataUtils.getCurrentDate() + " 00:00:01");
                bundleQk.putString("over_time",DataUtils.getCurrentDate() + " 23:59:59");
                startAcitvity(JbDz_DetialActivity.class,bundleQk);
                break;
            case R.id.tx_lsdz:
                //点零售界面
                if (!BaseApp.queryQx(QxNameUtil.ls_yg_jb)) {
                    return;
                } else {
                    startAcitvity(JbDzActivity.class);
                }

                break;
            case R.id.tx_pf_kxd:
                //POS批发
                if (!BaseApp.queryQx(QxNameUtil.pf_new_xs_dan)) {
                    return;
                }

                break;

            case R.id.tx_pf_khdz:
                //批发对账界面
                if (!BaseApp.queryQx(QxNameUtil.pf_kh_zk_js)) {
                    return;
                } else {
                    startAcitvity(Pf_Cust_KhDzActivity.class);
                }

                break;
            // The info-icon cases read the cached ckOrLsBodyBean, so nothing pops up before the
            // first successful load.
            case R.id.img_yysr:
                //营业收入
                if (ckOrLsBodyBean != null && ckOrLsBodyBean.data != null && ckOrLsBodyBean.data.size() > 0) {
                    TjBodyBean.DataBean dataBean = ckOrLsBodyBean.data.get(0);
                    // Unlike the totals, these values are concatenated raw rather than passed
                    // through BigDecimal, so they appear exactly as received.
                    popRightShow(imgYysr, "零售:" + dataBean.sr_pos_money, "批发:" + dataBean.sr_pf_money);
                }

                break;
            case R.id.img_xzzk:
                //新增折扣
                if (ckOrLsBodyBean != null && ckOrLsBodyBean.data != null && ckOrLsBodyBean.data.size() > 0) {
                    TjBodyBean.DataBean dataBean = ckOrLsBodyBean.data.get(0);
                    popRightShow(imgXzzk, "客户:" + dataBean.zk_kh_money, "会员:" + dataBean.zk_vip_money);
                }
                break;
            case R.id.img_xsbs:
                //销售笔数
                if (ckOrLsBodyBean != null && ckOrLsBodyBean.data != null && ckOrLsBodyBean.data.size() > 0) {
                    TjBodyBean.DataBean dataBean = ckOrLsBodyBean.data.get(0);
                    // The wholesale count comes from the pfTradeCount() method on the row rather
                    // than from a plain field like the retail count.
                    popRightShow(imgXsbs, "零售:" + dataBean.trade_pos_count, "批发:" + dataBean.pfTradeCount());
                }
                break;
            case R.id.img_jyze:
                //交易总额
                if (ckOrLsBodyBean != null && ckOrLsBodyBean.data != null && ckOrLsBodyBean.data.size() > 0) {
                    TjBodyBean.DataBean dataBean = ckOrLsBodyBean.data.get(0);
                    popRightShow(imgJyze, "零售:" + dataBean.trade_pos_money, "批发:" + dataBean.trade_pf_money);
                }
                break;
            case R.id.img_kdjj:
                if (ckOrLsBodyBean != null && ckOrLsBodyBean.data != null && ckOrLsBodyBean.data.size() > 0) {
                    TjBodyBean.DataBean dataBean = ckOrLsBodyBean.data.get(0);
                    popRightShow(imgKdjj, "零售:" + dataBean.kdj_pos_money, "批发:" + dataBean.kdj_pf_money);
                }
                break;
            case R.id.lin_hycz:
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_cz)) {
                    return;
                } else {
                    startAClass = Vip_CzActivity.class;
                    startAcitvity(startAClass);
                }
                break;
            case R.id.lin_jfcj:
                if (!BaseApp.queryQx(QxNameUtil.ls_jf_cj)) {
                    return;
                } else {
                    startAClass = Vip_JfCZActivity.class;
                    startAcitvity(startAClass);
                }
                break;
            case R.id.lin_jcsp:
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_ji_cu_sp)) {
                    return;
                } else {
                    startAClass = Vip_JcSpActivity.class;
                    startAcitvity(startAClass);
                }
                break;
            case R.id.lin_sskc:
                if (!BaseApp.queryQx(QxNameUtil.kc_query)) {
                    return;
                } else {
                    startAClass = Stock_QueryActivity.class;
                    startAcitvity(startAClass);
                }
                break;
            case R.id.lin_kqgl:
                if (!BaseApp.queryQx(QxNameUtil.kq_gl)) {
                    return;
                } else {
                    startAClass = Card_CouponActivity.class;
                    startAcitvity(startAClass);
                }
                break;
            case R.id.lin_zjzh:
                if (!BaseApp.queryQx(QxNameUtil.zj_gl)) {
                    return;
                } else {
                    startAClass = Fund_DetialActivity.class;
                    startAcitvity(startAClass);
                }
                break;
            // This tile opens its screen with no permission check.
            case R.id.lin_ckgl:
                startAcitvity(ExPenActivity.class);
                break;
            case R.id.lin_xzkh:
                if (!BaseApp.queryQx(QxNameUtil.pf_kh_add)) {
                    return;
                } else {
                    // Each of the three add tiles passes addOrUpData as the int 0, so the target
                    // screens receive the same extra.
                    Intent intent_new = new Intent(getContext(), CustUpDataActivity.class);
                    intent_new.putExtra("addOrUpData", 0);
                    startActivity(intent_new);
                }
                break;
            case R.id.lin_xzhy:
                if (!BaseApp.queryQx(QxNameUtil.ls_add_vip)) {
                    return;
                } else {
                    Intent intent_newV = new Intent(getContext(), VipUpDataActivity.class);
                    intent_newV.putExtra("addOrUpData", 0);
                    startActivity(intent_newV);
                }
                break;
            case R.id.lin_xzcp:
                if (!BaseApp.queryQx(QxNameUtil.goods_add)) {
                    return;
                } else {
                    Intent intent = new Intent(getContext(), GoodsUpDataActivity.class);
                    intent.putExtra("addOrUpData", 0);
                    startActivity(intent);

                }
                break;
            // Only the ids in the @OnClick list are routed here, so the empty default never sees
            // an unlisted view.
            default:
        }

    }


    /**
     * Shows a small popup below the anchor view with two text lines, defaultStr on top and buStr
     * underneath.
     */
    private void popRightShow(View view, String defaultStr, String buStr) {
        // Uses getActivity(), so it relies on the fragment being attached, which holds while its
        // views are receiving clicks.
        LayoutInflater mLayoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent drops the item's root layout parameters, so the window size
        // set below decides the popup's size.
        this.view = mLayoutInflater.inflate(R.layout.item_pop_wenhao, null);
        TextView tx_default = (TextView) this.view.findViewById(R.id.tv_item1);
        TextView tx_bu = (TextView) this.view.findViewById(R.id.tv_item2);
        tx_default.setText(defaultStr + "");
        tx_bu.setText(buStr + "");
        popupWindow = new PopupWindow();
        popupWindow.setContentView(this.view);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Together with setOutsideTouchable and the background set below, focus lets a tap outside
        // the popup or the back key close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(cd);//需要设置背景才能点击空白处提示框消失
        popupWindow.showAsDropDown(view);//显示在控件下
    }
}
