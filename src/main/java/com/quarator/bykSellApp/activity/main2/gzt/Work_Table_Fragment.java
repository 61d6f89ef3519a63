/*
 * Builds a dashboard inside a fragment: a header with the stored user and mall, a grid of shortcut
 * tiles chosen by the server's menu for the user, a banner carousel, and sales figures for a
 * selectable date range. initViewsAndEvents binds the views and starts three POST requests.
 * postInfo feeds setDragDelete, which rebuilds the tile grid. postInfoData stores its reply in
 * ckOrLsBodyBean and fills the counters, and postLbImgInfo replaces the banner images. onClick
 * reads the stored reply to show breakdown popups, and the day, week and month buttons rewrite
 * startTime and overTime before calling postInfoData again.
 */
package com.quarator.bykSellApp.activity.main2.gzt;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.WebActivity;
import com.quarator.bykSellApp.activity.main.market.jb_check.JbDz_DetialActivity;
import com.quarator.bykSellApp.activity.main2.app_manage.adapter.App_Manager_RightAdapter;
import com.quarator.bykSellApp.activity.main2.bean.MainRightBean;
import com.quarator.bykSellApp.activity.main2.gzt.kcyj.KcYjTxActivity;
import com.quarator.bykSellApp.activity.main2.gzt.spbzq.SpBzqActivity;
import com.quarator.bykSellApp.activity.main2.gzt.srtx.SrTxActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseFragment;
import com.quarator.bykSellApp.bean.bodyBean.FileImgBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.MenuBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.TjBodyBean;
import com.quarator.bykSellApp.bean.postBean.CkOrXsPostBean;
import com.quarator.bykSellApp.bean.postBean.MenuBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.App_ListManager;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

public class Work_Table_Fragment extends BaseFragment {


    /**
     * Shortcut tile grid, filled only by setDragDelete.
     */
    @BindView(R.id.rec_right)
    RecyclerView recRight;
    @BindView(R.id.img_kdjj)
    ImageView imgKdjj;
    @BindView(R.id.tx_kdjj)
    TextView txKdjj;
    @BindView(R.id.img_xsbs)
    ImageView imgXsbs;
    @BindView(R.id.tx_xsbs)
    TextView txXsbs;
    @BindView(R.id.img_xzzk)
    ImageView imgXzzk;
    @BindView(R.id.tx_xzzk)
    TextView txXzzk;
    @BindView(R.id.img_yysr)
    ImageView imgYysr;
    @BindView(R.id.tx_yysr)
    TextView txYysr;
    @BindView(R.id.img_jyze)
    ImageView imgJyze;
    @BindView(R.id.tx_jyze)
    TextView txJyze;
    @BindView(R.id.tx_hy_sr_tx)
    TextView txHySrTx;
    @BindView(R.id.tx_kc_yctx)
    TextView txKcYctx;
    @BindView(R.id.tx_sp_bzq_tx)
    TextView txSpBzqTx;
    @BindView(R.id.rel_srtx)
    RelativeLayout relSrtx;
    @BindView(R.id.rel_spbzq)
    RelativeLayout relSpbzq;
    @BindView(R.id.rel_kc_yj_tx)
    RelativeLayout relKcYjTx;
    @BindView(R.id.rel_kjsp)
    RelativeLayout rel_kjsp;
    @BindView(R.id.text_jrky)
    TextView textJrky;
    @BindView(R.id.text_jrdq)
    TextView textJrdq;
    @BindView(R.id.tx_all_yysr)
    TextView txAllYysr;
    /**
     * Top revenue, stored-value revenue and gross margin figures; postInfoData masks them as
     * "*.**" when the matching permission is missing.
     */
    @BindView(R.id.tx_czsr)
    TextView txCzsr;
    @BindView(R.id.tx_all_yyml)
    TextView txAllYyml;
    @BindView(R.id.tx_loginUser)
    TextView txLoginUser;
    @BindView(R.id.tx_loginMall)
    TextView txLoginMall;
    @BindView(R.id.tx_queryAll)
    TextView txQueryAll;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_xg)
    TextView txXg;
    /**
     * Pull-to-refresh container; only refresh is used, and load-more is switched off in
     * initViewsAndEvents.
     */
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    /**
     * Day, week and month range selectors; each tap restyles all three, sets the range and
     * refetches the figures.
     */
    @BindView(R.id.rad_moth)
    RadioButton radMoth;
    /**
     * Info icons that open the margin and revenue breakdown popups; postInfoData hides them when
     * the user lacks the matching permission.
     */
    @BindView(R.id.img_yymlwh)
    ImageView img_yymlwh;
    @BindView(R.id.img_yyswh)
    ImageView img_yyswh;
    @BindView(R.id.rad_day)
    RadioButton radDay;
    @BindView(R.id.rad_zou)
    RadioButton radZou;
    /**
     * Banner carousel; it starts on the local placeholder in result and switches to server URLs
     * once postLbImgInfo gets data.
     */
    @BindView(R.id.kgzf_xbander)
    XBanner kgzf_xbander;
    /**
     * Kept so DestroyViewAndThing can release the ButterKnife binding; it is null until
     * initViewsAndEvents has run.
     */
    private Unbinder unbinder;
    /**
     * Last parsed reply of postInfoData. Every popup case in onClick reads only data.get(0) of it,
     * and it stays null until the first successful reply, so taps before then show nothing.
     */
    private TjBodyBean ckOrLsBodyBean;
    /**
     * Last parsed menu reply of postInfo, passed straight into setDragDelete.
     */
    private MenuBodyBean menuBodyBean;
    private BaseCircleDialog showdrag;
    /**
     * Adapter for recRight; it shares the dragList instance it is given, so the click listener in
     * setDragDelete can index dragList by adapter position.
     */
    private App_Manager_RightAdapter editDragAdapter;
    /**
     * Single local drawable shown by the banner until postLbImgInfo succeeds. The double-brace
     * initialiser creates an anonymous ArrayList subclass that holds a reference to this fragment.
     */
    List<Integer> result = new ArrayList<Integer>() {{
        add(R.mipmap.ic_ktzffk);
    }};
    /**
     * Tiles currently shown. setDragDelete clears and refills this same list on every menu reply
     * and appends the add tile last.
     */
    List<MainRightBean> dragList = new ArrayList<>();
    /**
     * Banner image URLs built from fileImgBodyBean.data in the same order, so a banner position is
     * also a valid index into that data.
     */
    List<String> xbList = new ArrayList<>();
    /**
     * Last banner reply. The banner click listener reads it at tap time to choose between the
     * external viewer, WebActivity and the default page.
     */
    private FileImgBodyBean fileImgBodyBean;
    /**
     * Each popRightShow call creates a new window and overwrites this reference.
     */
    private PopupWindow popupWindow;
    private View view;

    /**
     * Range sent by postInfoData as "date time" strings. It starts as today from 00:00:01 to
     * 23:59:59 and is rewritten by the day, week and month cases before they refetch.
     */
    public String startTime = DataUtils.getCurrentDate() + " 00:00:01";
    public String overTime = DataUtils.getCurrentDate() + " 23:59:59";

    /**
     * Layout that BaseFragment inflates and then hands to initViewsAndEvents.
     */
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_work_table;
    }

    /**
     * These BaseFragment visibility hooks do nothing; loading happens in initViewsAndEvents and
     * onResume.
     */
    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * Runs once per created view. The order is: bind, header text, refresh listener, grid and
     * banner setup, then the figures, menu and banner requests, all with hintViews false.
     */
    @Override
    protected void initViewsAndEvents(View view) {
        // Must come first because every later line touches bound fields.
        unbinder = ButterKnife.bind(this, view);
        refuts.setEnableLoadMore(false);
        // Values come from SPUtils with empty defaults, so an empty user_name with user_id 7 shows
        // the header "  7".
        String user_name = SPUtils.getString("user_name", "");
        String user_id = SPUtils.getString("user_id", "");
        String mall_name = SPUtils.getString("mall_name", "");

        String mall_id = SPUtils.getString("mall_id", "");
        txLoginUser.setText(user_name + "  " + user_id);
        txLoginMall.setText(mall_name + "  " + mall_id);

        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both requests are only started here, and finishRefresh(true) follows at once,
                // without regard to what the callbacks later receive.
                postInfo(false);
                postInfoData(false);
                refuts.finishRefresh(true);
            }
        });

        // Four tiles per row, so nine tiles including the add tile take three rows.
        recRight.setLayoutManager(new GridLayoutManager(getContext(), 4) {
            // 禁止网格自身纵向滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Starts empty; the first menu reply fills it through setDragDelete.
        editDragAdapter = new App_Manager_RightAdapter(getContext());
        recRight.setAdapter(editDragAdapter);
        kgzf_xbander.setData(result, null);
        kgzf_xbander.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {

                // Loads the drawable resource at this position, with the same placeholder as the
                // error image.
                if (result.size() > 0) {
                    Glide.with(getContext()).load(result.get(position)).apply(new RequestOptions().error(R.mipmap.ic_ktzffk)).into((ImageView) view);
                } else {
                    Glide.with(getContext()).load(result.get(position)).apply(new RequestOptions().error(R.mipmap.ic_ktzffk)).into((ImageView) view);

                }
            }
        });

        // Initial loads pass false for hintViews, as do refresh and onResume, while the range
        // buttons pass true.
        postInfo(false);
        postInfoData(false);

        //请求轮播图信息
        postLbImgInfo(false, SPUtils.getString("partner_phone", "13800000000"));

    }

    /**
     * The parameter of postLbImgInfo shadows this field, so inside that method partner_phone means
     * the argument. Nothing in this class assigns the field.
     */
    private String partner_phone;

    /**
     * One handler for every annotated view, dispatched by id. Popup cases show a two-line
     * breakdown anchored under the tapped icon and do nothing until postInfoData has stored a
     * reply with at least one element.
     */
    @OnClick({R.id.tx_queryAll, R.id.img_kdjj, R.id.img_jyze, R.id.img_yysr, R.id.img_xzzk, R.id.img_xsbs, R.id.tx_xg, R.id.rel_spbzq, R.id.rel_srtx, R.id.rel_kc_yj_tx, R.id.rad_moth, R.id.rad_day, R.id.rad_zou, R.id.img_yyswh, R.id.img_yymlwh, R.id.rel_kjsp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_yymlwh:
                if (ckOrLsBodyBean != null && ckOrLsBodyBean.data != null && ckOrLsBodyBean.data.size() > 0) {
                    TjBodyBean.DataBean dataBean = ckOrLsBodyBean.data.get(0);
                    popRightShow(img_yymlwh, "零售:" + dataBean.pos_mlr_money, "批发:" + dataBean.pf_mlr_money);
                }

                break;
            case R.id.img_yyswh:
                if (ckOrLsBodyBean != null && ckOrLsBodyBean.data != null && ckOrLsBodyBean.data.size() > 0) {
                    TjBodyBean.DataBean dataBean = ckOrLsBodyBean.data.get(0);
                    popRightShow(img_yyswh, "零售:" + dataBean.sr_pos_money, "批发:" + dataBean.sr_pf_money);
                }
                break;
            // Always passes today's full day, not the startTime and overTime currently chosen with
            // the range buttons.
            case R.id.tx_queryAll:
                Bundle bundle = new Bundle();
                String mall_id = SPUtils.getString("mall_id", "");
                String user_id = SPUtils.getString("user_id", "");
                bundle.putString("mall_id", mall_id + "");
                bundle.putString("user_id", user_id + "");
                bundle.putString("start_time", DataUtils.getCurrentDate() + " 00:00:01");
                bundle.putString("over_time", DataUtils.getCurrentDate() + " 23:59:59");
                startAcitvity(JbDz_DetialActivity.class, bundle);
                break;
            // Highlights the day button with the rounded background and blue text, clears the
            // other two, resets the range to today and refetches the figures with hintViews true.
            case R.id.rad_day:
                radZou.setBackground(null);
                radMoth.setBackground(null);
                radDay.setBackgroundResource(R.drawable.bg_radio20_4ffffff);
                radDay.setTextColor(Color.parseColor("#2E74EE"));
                radZou.setTextColor(Color.parseColor("#FFFFFF"));
                radMoth.setTextColor(Color.parseColor("#FFFFFF"));

                startTime = DataUtils.getCurrentDate() + " 00:00:01";
                overTime = DataUtils.getCurrentDate() + " 23:59:59";
                postInfoData(true);
                break;
            // Same restyling for the month button; the range bounds come from
            // DataUtils.DataMothDay1 and DataUtils.DataMothDay30 with the fixed start and end
            // times.
            case R.id.rad_moth:
                radDay.setBackground(null);
                radZou.setBackground(null);
                radMoth.setBackgroundResource(R.drawable.bg_radio20_4ffffff);
                radDay.setTextColor(Color.parseColor("#FFFFFF"));
                radZou.setTextColor(Color.parseColor("#FFFFFF"));
                radMoth.setTextColor(Color.parseColor("#2E74EE"));
                //本月内
                startTime = DataUtils.DataMothDay1() + " 00:00:01";
                overTime = DataUtils.DataMothDay30() + " 23:59:59";
                postInfoData(true);
                break;
            // Same restyling for the week button; the bounds come from DataUtils.DataWeekDay1 and
            // DataUtils.DataWeekDay7.
            case R.id.rad_zou:
                radDay.setBackground(null);
                radZou.setBackgroundResource(R.drawable.bg_radio20_4ffffff);
                radMoth.setBackground(null);
                radDay.setTextColor(Color.parseColor("#FFFFFF"));
                radZou.setTextColor(Color.parseColor("#2E74EE"));
                radMoth.setTextColor(Color.parseColor("#FFFFFF"));

                //查询本星期
                startTime = DataUtils.DataWeekDay1() + " 00:00:01";
                overTime = DataUtils.DataWeekDay7() + " 23:59:59";
                postInfoData(true);
                break;
            // These cases only open other screens and pass no extras.
            case R.id.rel_kc_yj_tx:
                startAcitvity(KcYjTxActivity.class);
                break;
            case R.id.rel_kjsp:
                startAcitvity(KjSpActivity.class);
                break;
            case R.id.rel_spbzq:
                startAcitvity(SpBzqActivity.class);
                break;
            case R.id.rel_srtx:
                startAcitvity(SrTxActivity.class);
                break;

            // Opens the tile editor; when the user returns, onResume fetches the menu again, so
            // the grid picks up any change.
            case R.id.tx_xg:
                startAcitvity(EditDragActivity.class);
                break;

            // The retail count is the trade_pos_count field, while the wholesale count comes from
            // the DataBean method pfTradeCount().
            case R.id.img_xsbs:
                if (ckOrLsBodyBean != null && ckOrLsBodyBean.data != null && ckOrLsBodyBean.data.size() > 0) {
                    TjBodyBean.DataBean dataBean = ckOrLsBodyBean.data.get(0);
                    popRightShow(imgXsbs, "零售:" + dataBean.trade_pos_count, "批发:" + dataBean.pfTradeCount());
                }

                break;
            // The discount breakdown is split by customer and member rather than by retail and
            // wholesale.
            case R.id.img_xzzk:
                if (ckOrLsBodyBean != null && ckOrLsBodyBean.data != null && ckOrLsBodyBean.data.size() > 0) {
                    TjBodyBean.DataBean dataBean = ckOrLsBodyBean.data.get(0);
                    popRightShow(imgXzzk, "客户:" + dataBean.zk_kh_money, "会员:" + dataBean.zk_vip_money);
                }
                break;
            case R.id.img_yysr:
                if (ckOrLsBodyBean != null && ckOrLsBodyBean.data != null && ckOrLsBodyBean.data.size() > 0) {
                    TjBodyBean.DataBean dataBean = ckOrLsBodyBean.data.get(0);
                    popRightShow(imgYysr, "零售:" + dataBean.sr_pos_money, "批发:" + dataBean.sr_pf_money);
                }
                break;
            // Retail is trade_pos_money plus trade_pot_money, and wholesale is trade_pf_money
            // minus trade_pt_money. For example "120.5" and "-20" give 100.5, and "300" and "50"
            // give 250. If either string of a pair is empty, that side stays 0. Non-numeric text
            // makes Float.parseFloat throw NumberFormatException. Both sums go through
            // DoubleSel.bolTwo as strings.
            case R.id.img_jyze:
                if (ckOrLsBodyBean != null && ckOrLsBodyBean.data != null && ckOrLsBodyBean.data.size() > 0) {
                    TjBodyBean.DataBean dataBean = ckOrLsBodyBean.data.get(0);
                    float zl = 0;
                    float ph = 0;
                    if (!TextUtils.isEmpty(dataBean.trade_pos_money) && !TextUtils.isEmpty(dataBean.trade_pot_money)) {
                        zl = Float.parseFloat(dataBean.trade_pos_money) + Float.parseFloat(dataBean.trade_pot_money);
                    }

                    if (!TextUtils.isEmpty(dataBean.trade_pf_money) && !TextUtils.isEmpty(dataBean.trade_pt_money)) {
                        ph = Float.parseFloat(dataBean.trade_pf_money) - Float.parseFloat(dataBean.trade_pt_money);
                    }
                    popRightShow(imgJyze, "零售:" + DoubleSel.bolTwo(zl + ""), "批发:" + DoubleSel.bolTwo(ph + ""));
                }
                break;
            // Average-ticket breakdown, read straight from the reply fields without any
            // arithmetic.
            case R.id.img_kdjj:
                if (ckOrLsBodyBean != null && ckOrLsBodyBean.data != null && ckOrLsBodyBean.data.size() > 0) {
                    TjBodyBean.DataBean dataBean = ckOrLsBodyBean.data.get(0);
                    popRightShow(imgKdjj, "零售:" + dataBean.kdj_pos_money, "批发:" + dataBean.kdj_pf_money);
                }
                break;
        }
    }

    /**
     * Refetches only the menu, so tiles changed in EditDragActivity appear on return. The figures
     * are not refreshed here.
     */
    @Override
    public void onResume() {
        super.onResume();
        postInfo(false);
    }

    /**
     * Unbinding sets the bound fields to null, and callbacks that arrive later rely on that
     * through their txXsbs check.
     */
    @Override
    protected void DestroyViewAndThing() {
        if (unbinder != null)
            unbinder.unbind();
    }


    /**
     * Fetches the sales statistics for the current startTime to overTime range. The body carries
     * oper SALE_PAGE with mall_id and user_id from SPUtils, and it is posted to httpl + user_ip +
     * dk1800 + bykSellQueryApi. On success it stores the reply and, if the view still exists,
     * writes the first element into the counters. Error callbacks leave the previous figures and
     * ckOrLsBodyBean unchanged.
     */
    private void postInfoData(boolean hintViews) {
        // The same Gson instance builds the request and, inside the callback, parses the reply.
        Gson gson = new Gson();
        CkOrXsPostBean postBean = new CkOrXsPostBean();
        postBean.oper = "SALE_PAGE";
        postBean.mall_id = "" + SPUtils.getString("mall_id", "");
        postBean.user_id = "" + SPUtils.getString("user_id", "");
        postBean.start_time = "" + startTime;
        postBean.over_time = "" + overTime;
        // BaseApp.setPost wraps the JSON body together with the Get_Min_Page_Data identifier, and
        // the wrapped string is what gets sent.
        String jsonData = BaseApp.setPost(gson.toJson(postBean), HttpUrlApi.Get_Min_Page_Data);

        String user_IP = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_IP + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, jsonData, getContext(), hintViews, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String response) {
                // Stored before the view check, so a reply that arrives after the view is gone
                // still updates the data the popups read.
                ckOrLsBodyBean = gson.fromJson(response, TjBodyBean.class);
                // A null bound field means the view was unbound, so no widget is touched.
                if (txXsbs == null) {
                    return;
                }

                // Only the first element is displayed. An empty or missing data list leaves every
                // counter at its previous text.
                if (ckOrLsBodyBean.data != null && ckOrLsBodyBean.data.size() > 0) {
                    TjBodyBean.DataBean dataBean = ckOrLsBodyBean.data.get(0);
                    txXsbs.setText(dataBean.trade_count);

                    //统计新增会员信息
                    txYysr.setText(dataBean.new_vip_num + "");

                    // Counts shown in the reminder rows: the stock warning count, today's member
                    // birthdays and today's shelf-life items.
                    txKcYctx.setText(dataBean.yc_stock_count + "");

                    //统计会员生日提醒
                    txHySrTx.setText(dataBean.jr_bir_vip_count + "");

                    //统计商品保质期提醒信息
                    txSpBzqTx.setText(dataBean.jr_bzq_pro_count + "");


                    // Money values are formatted through DoubleSel.bolTwo before display.
                    txJyze.setText("" + DoubleSel.bolTwo(dataBean.trade_money));
                    txXzzk.setText("" + DoubleSel.bolTwo(dataBean.zk_money));
                    txKdjj.setText("" + DoubleSel.bolTwo(dataBean.kdj));


                    // Without the QxNameUtil.ck_sr permission, both revenue figures show "*.**"
                    // and the info icon is hidden, so the breakdown popup can't be opened either.
                    if (BaseApp.queryQxGzt(QxNameUtil.ck_sr)) {
                        txAllYysr.setText("" + DoubleSel.bolTwo(dataBean.sr_money));
                        txCzsr.setText("" + DoubleSel.bolTwo(dataBean.cz_sr_money));
                        img_yyswh.setVisibility(View.VISIBLE);
                    } else {
                        txAllYysr.setText("*.**");
                        txCzsr.setText("*.**");
                        img_yyswh.setVisibility(View.GONE);
                    }

                    // Same masking for gross margin, controlled by QxNameUtil.ck_ml.
                    if (BaseApp.queryQxGzt(QxNameUtil.ck_ml)) {
                        txAllYyml.setText("" + DoubleSel.bolTwo(dataBean.mlr_money));
                        img_yymlwh.setVisibility(View.VISIBLE);
                    } else {
                        txAllYyml.setText("*.**");
                        img_yymlwh.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void Error(String message) {

            }

            @Override
            public void ErrorNoNetWork(String message) {

            }
        });

    }


    /**
     * Fetches the user's app menu with OPER QUERY and MENU_TYPE app. It posts to httpl + user_ip +
     * dk1800 + bykSellMinApi and passes the parsed reply to setDragDelete, which rebuilds the
     * grid. Failures leave the current tiles in place.
     */
    private void postInfo(boolean hintViews) {
        Gson gson = new Gson();
        MenuBean menuBean = new MenuBean();
        menuBean.OPER = "QUERY";
        menuBean.MENU_TYPE = "app";
        menuBean.USER_ID = "" + SPUtils.getString("user_id", "");
        // The body is wrapped with the User_Menu identifier before sending.
        String jsonData = BaseApp.setPost(gson.toJson(menuBean), HttpUrlApi.User_Menu);

        String user_IP = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_IP + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, jsonData, getContext(), hintViews, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String response) {
                menuBodyBean = gson.fromJson(response, MenuBodyBean.class);
                setDragDelete(menuBodyBean);
            }

            @Override
            public void Error(String message) {

            }

            @Override
            public void ErrorNoNetWork(String message) {

            }
        });

    }


    //请求轮播图数据 partner_phone
    private void postLbImgInfo(boolean hintViews, String partner_phone) {
        // Requests banner files of FILE_TYPE appGzt for the given phone with OPER GET. Unlike the
        // other two requests, it posts to the fixed zmCloudApi base instead of a user_ip host.
        // Only an empty reply triggers the fallback retry; Error and ErrorNoNetWork leave the
        // placeholder or the previous images.
        Gson gson = new Gson();
        MenuBean postBean = new MenuBean();
        postBean.OPER = "GET";
        // Logs the phone used for this attempt, which tells the first call apart from the fallback
        // retry.
        LogUtils.e("当前手机号" + partner_phone);
        postBean.PARTNER_PHONE = "" + partner_phone;
        postBean.FILE_TYPE = "appGzt";
        postBean.USER_ID = "" + SPUtils.getString("user_id", "");
        String jsonData = BaseApp.setPost(gson.toJson(postBean), HttpUrlApi.Partner_File_Url_Manger);
        RetrofitUtils.setPost(HttpUrlApi.zmCloudApi, jsonData, getContext(), hintViews, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String response) {
                // Kept in the field even when empty, so the click listener falls back to the
                // default page in that case.
                fileImgBodyBean = gson.fromJson(response, FileImgBodyBean.class);

                // A null, data-less or empty reply retries once with the fallback phone; an empty
                // reply for the fallback phone itself is not asked again.
                if (fileImgBodyBean == null || fileImgBodyBean.data == null || fileImgBodyBean.data.size() <= 0) {

                    //获取不到数据直接使用默认的
                    if (!"13800000000".equals(partner_phone)) postLbImgInfo(false, "13800000000");
                } else {
                    // Rebuilt from scratch so a second successful reply doesn't append duplicates.
                    // Because of the "" + prefix, a null url becomes the text "null".
                    xbList.clear();
                    for (int i = 0; i < fileImgBodyBean.data.size(); i++) {
                        xbList.add("" + fileImgBodyBean.data.get(i).url);
                    }

                    // New data and a new loader that reads xbList, which replace the placeholder
                    // list and its loader.
                    kgzf_xbander.setData(xbList, null);
                    kgzf_xbander.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            // The position indexes the same list that was just passed to setData.
                            if (xbList.size() > 0) {
                                Glide.with(getContext()).load(xbList.get(position)).apply(new RequestOptions().error(R.mipmap.ic_ktzffk)).into((ImageView) view);
                            }
                        }
                    });
                }

            }

            @Override
            public void Error(String message) {
            }

            @Override
            public void ErrorNoNetWork(String message) {

            }
        });


        // Registered on every call, including the fallback retry, before any reply arrives. It
        // reads fileImgBodyBean only when tapped, so it always follows the latest banner data.
        kgzf_xbander.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                if (fileImgBodyBean != null && fileImgBodyBean.data != null && fileImgBodyBean.data.size() > 0) {
                    // When open_web_yn is "Y", to_url opens through ACTION_VIEW in an outside app.
                    // Any other value opens WebActivity with weburl set to to_url and webtitle set
                    // to file_name.
                    if (fileImgBodyBean.data.get(position).open_web_yn.equals("Y")) {
                        //使用外部浏览器打开
                        Intent intent = new Intent();
                        Uri uri = Uri.parse("");
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("" + fileImgBodyBean.data.get(position).to_url));
                        startActivity(intent);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("weburl", "" + fileImgBodyBean.data.get(position).to_url);
                        bundle.putString("webtitle", "" + fileImgBodyBean.data.get(position).file_name);
                        startAcitvity(WebActivity.class, bundle);
                    }
                } else {
                    //默认使用外跳
                    Intent intent = new Intent();
                    Uri uri = Uri.parse("");
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://wx.example/bykSellMin/index.html#/pages/reqPay/reqPay?p=13800000000&rate=3.8"));
                    startActivity(intent);
                }

            }
        });


    }

    /**
     * Rebuilds dragList from the server menu. Each entry's icon_name picks a static catalogue in
     * App_ListManager, and every catalogue bean whose appName equals the entry's menu_name is
     * added. For example, an entry with icon_name "零售管理" and menu_name X adds each lsList bean
     * named X. Tiles follow the server's order, and a repeated entry adds its tile twice. The
     * beans added are the catalogue's own references.
     */
    private void setDragDelete(MenuBodyBean menuBodyBean) {
        //零售管理
        List<MainRightBean> lsList = App_ListManager.lsList;
        //采购管理
        List<MainRightBean> cgList = App_ListManager.cgList;
        //批发管理
        List<MainRightBean> pfList = App_ListManager.pfList;
        //基础资料
        List<MainRightBean> jcList = App_ListManager.jcList;
        //仓库管理
        List<MainRightBean> ckList = App_ListManager.ckList;
        //财务管理
        List<MainRightBean> cwList = App_ListManager.cwList;
        //系统管理
        List<MainRightBean> xtList = App_ListManager.xtList;
        //经营概况
        List<MainRightBean> jyList = App_ListManager.jyList;


        //采购报表
        List<MainRightBean> cg_bbList = App_ListManager.cg_bbList;
        //批发报表
        List<MainRightBean> pf_bbList = App_ListManager.pf_bbList;
        //零售报表
        List<MainRightBean> ls_bbList = App_ListManager.ls_bbList;

        //仓库报表
        List<MainRightBean> ck_bbList = App_ListManager.ck_bbList;


        // Cleared first so repeated menu replies, such as one per onResume, don't pile up tiles.
        dragList.clear();

        // A null or empty menu still reaches the code below, so the grid then holds only the add
        // tile.
        if (menuBodyBean != null && menuBodyBean.data != null && menuBodyBean.data.size() > 0) {
            for (int i = 0; i < menuBodyBean.data.size(); i++) {
                if (TextUtils.isEmpty(menuBodyBean.data.get(i).icon_name)) {
                    //图标为空为无效点
                } else {
                    // String switch uses equals on the group name. A group not listed here, or a
                    // menu_name that matches no catalogue bean, adds nothing.
                    switch (menuBodyBean.data.get(i).icon_name) {

                        // Each case scans its catalogue fully rather than stopping at the first
                        // match.
                        case "基础资料":
                            for (int i1 = 0; i1 < jcList.size(); i1++) {
                                if (menuBodyBean.data.get(i).menu_name.equals(jcList.get(i1).appName)) {
                                    dragList.add(jcList.get(i1));
                                }
                            }
                            break;
                        case "采购管理":
                            for (int i1 = 0; i1 < cgList.size(); i1++) {
                                if (menuBodyBean.data.get(i).menu_name.equals(cgList.get(i1).appName)) {
                                    dragList.add(cgList.get(i1));
                                }
                            }
                            break;
                        case "批发管理":
                            for (int i1 = 0; i1 < pfList.size(); i1++) {
                                if (menuBodyBean.data.get(i).menu_name.equals(pfList.get(i1).appName)) {
                                    dragList.add(pfList.get(i1));
                                }
                            }
                            break;
                        case "零售管理":
                            for (int i1 = 0; i1 < lsList.size(); i1++) {
                                if (menuBodyBean.data.get(i).menu_name.equals(lsList.get(i1).appName)) {
                                    dragList.add(lsList.get(i1));
                                }
                            }
                            break;
                        case "仓库连锁":
                            for (int i1 = 0; i1 < ckList.size(); i1++) {
                                if (menuBodyBean.data.get(i).menu_name.equals(ckList.get(i1).appName)) {
                                    dragList.add(ckList.get(i1));
                                }
                            }
                            break;
                        case "财务管理":
                            for (int i1 = 0; i1 < cwList.size(); i1++) {
                                if (menuBodyBean.data.get(i).menu_name.equals(cwList.get(i1).appName)) {
                                    dragList.add(cwList.get(i1));
                                }
                            }
                            break;
                        case "系统设置":
                            for (int i1 = 0; i1 < xtList.size(); i1++) {
                                if (menuBodyBean.data.get(i).menu_name.equals(xtList.get(i1).appName)) {
                                    dragList.add(xtList.get(i1));
                                }
                            }
                            break;
                        case "经营概况":
                            for (int i1 = 0; i1 < jyList.size(); i1++) {
                                if (menuBodyBean.data.get(i).menu_name.equals(jyList.get(i1).appName)) {
                                    dragList.add(jyList.get(i1));
                                }
                            }
                            break;

                        case "采购报表":
                            for (int i1 = 0; i1 < cg_bbList.size(); i1++) {
                                if (menuBodyBean.data.get(i).menu_name.equals(cg_bbList.get(i1).appName)) {
                                    dragList.add(cg_bbList.get(i1));
                                }
                            }
                            break;
                        case "批发报表":
                            for (int i1 = 0; i1 < pf_bbList.size(); i1++) {
                                if (menuBodyBean.data.get(i).menu_name.equals(pf_bbList.get(i1).appName)) {
                                    dragList.add(pf_bbList.get(i1));
                                }
                            }
                            break;
                        case "零售报表":
                            for (int i1 = 0; i1 < ls_bbList.size(); i1++) {
                                if (menuBodyBean.data.get(i).menu_name.equals(ls_bbList.get(i1).appName)) {
                                    dragList.add(ls_bbList.get(i1));
                                }
                            }
                            break;

                        case "仓库报表":
                            for (int i1 = 0; i1 < ck_bbList.size(); i1++) {
                                if (menuBodyBean.data.get(i).menu_name.equals(ck_bbList.get(i1).appName)) {
                                    dragList.add(ck_bbList.get(i1));
                                }
                            }
                            break;
                    }
                }
            }
        }

        //添加一个
        MainRightBean bean = new MainRightBean(R.mipmap.app_edit_add, "添加", "", false);
        // Always appended last, so three granted tiles give four grid items, which is one row of
        // four.
        dragList.add(bean);

        // Hands the adapter the same dragList instance, which the click listener below indexes.
        editDragAdapter.setNewData(dragList);
        editDragAdapter.notifyDataSetChanged();
        //设置点击事件
        editDragAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //获取名称
                String appName = dragList.get(position).appName;
                // Passes the tile's appName to the startActivity(String) overload, which does the
                // routing.
                startActivity(appName);
            }
        });

    }

    /**
     * 页面中弹出提示是当前的右侧信息
     */
    private void popRightShow(View view, String tex1, String tex2) {
        // Inflates item_pop_wenhao, fills its two lines with tex1 and tex2 and shows it under the
        // anchor passed in as view. Focusable and outside-touchable, with a background drawable,
        // so a tap outside the window dismisses it.
        LayoutInflater layoutInflater
                = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Stored in the field this.view. The parameter view shadows that field and stays the
        // anchor.
        this.view = layoutInflater.inflate(R.layout.item_pop_wenhao, null);
        TextView tex_item1 = (TextView) this.view.findViewById(R.id.tv_item1);
        TextView tex_item2 = (TextView) this.view.findViewById(R.id.tv_item2);

        tex_item1.setText("" + tex1);
        tex_item2.setText("" + tex2);

        // A new window is made for each call, so this method keeps no popup state between calls.
        popupWindow = new PopupWindow();
        popupWindow.setContentView(this.view);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        // Fully transparent, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);
        // view here is the tapped icon passed as a parameter, not the inflated layout in
        // this.view.
        popupWindow.showAsDropDown(view);
    }
}
