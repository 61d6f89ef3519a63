/*
 * Shows the stock overview tab: totals for the day, a pie chart of stock problem counts, and tiles
 * that open stock screens. initViewsAndEvents binds the views, builds the chart with placeholder
 * data, then posts a CK_PAGE request; onUserVisible posts it again so the figures refresh when the
 * user returns to the tab. A successful response fills the total and amount texts and replaces the
 * chart data. Each tile with an action opens its screen only after a BaseApp.queryQx permission
 * check.
 */
package com.quarator.bykSellApp.activity.main.stockroom;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.stockroom.gys_account.GysDzActivity;
import com.quarator.bykSellApp.activity.main.stockroom.make_goods.MakeGoodsActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.Stock_QueryActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_taking.StockTakingActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseFragment;
import com.quarator.bykSellApp.bean.bodyBean.CkOrLsBodyBean;
import com.quarator.bykSellApp.bean.postBean.CkOrXsPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.view.MPPieChartManager;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.Gson;

import java.util.ArrayList;

public class StockFragment extends BaseFragment {


    /**
     * These views are filled by ButterKnife.bind in initViewsAndEvents, so they can't be used
     * before it runs.
     */
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_total_stock)
    TextView txTotalStock;
    @BindView(R.id.tx_cgjh_price)
    TextView txCgjhPrice;
    @BindView(R.id.tx_kccx_jy)
    TextView txKccxJy;
    @BindView(R.id.re_kcpd)
    RelativeLayout reKcpd;
    @BindView(R.id.tx_spbs)
    TextView txSpbs;
    @BindView(R.id.re_mddh)
    RelativeLayout reMddh;
    @BindView(R.id.re_cgjh)
    RelativeLayout reCgjh;
    @BindView(R.id.re_gysdz)
    RelativeLayout reGysdz;
    @BindView(R.id.re_spbs)
    RelativeLayout reSpbs;
    @BindView(R.id.re_kccx)
    RelativeLayout reKccx;
    @BindView(R.id.re_wdsc)
    RelativeLayout reWdsc;
    @BindView(R.id.re_gdgn)
    RelativeLayout reGdgn;
    @BindView(R.id.chart_v_PieChart)
    PieChart mPieChart;
    private MPPieChartManager mpPieChartManager;

    /**
     * Holds the ButterKnife binding so DestroyViewAndThing can release the view references when
     * the view is torn down.
     */
    private Unbinder bind;
    /**
     * Holds the most recent parsed response and is replaced on each successful request.
     */
    private CkOrLsBodyBean ckOrLsBodyBean;

    @Override
    protected void initViewsAndEvents(View view) {
        // Binding must come first, because creatPieChart and the response callback both use the
        // bound views.
        bind = ButterKnife.bind(this, view);
        creatPieChart();
        // sld is passed unchanged to RetrofitUtils.setPost, and both callers pass false.
        postCkPageInfo(false);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_stock;
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {
        // Refetching on each return to the tab keeps the day's figures current without restarting
        // the fragment.
        postCkPageInfo(false);
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void DestroyViewAndThing() {
        bind.unbind();
    }

    /**
     * Builds the query with the stored mall_id and user_id and a window from 00:00:01 to 23:59:59
     * of the date DataUtils.getCurrentDate returns, so only today's activity is requested.
     */
    private void postCkPageInfo(boolean sld) {
        Gson gson = new Gson();
        CkOrXsPostBean kcPostBean = new CkOrXsPostBean();
        kcPostBean.oper = "CK_PAGE";
        kcPostBean.mall_id = SPUtils.getString("mall_id", "") + "";
        kcPostBean.user_id = SPUtils.getString("user_id", "") + "";
        kcPostBean.start_time = DataUtils.getCurrentDate() + " 00:00:01";
        kcPostBean.over_time = DataUtils.getCurrentDate() + " 23:59:59";
        // BaseApp.setPost combines the JSON body with the Get_Min_Page_Data endpoint constant into
        // the string that is actually posted.
        String setPos = BaseApp.setPost(gson.toJson(kcPostBean), HttpUrlApi.Get_Min_Page_Data);
        String userIp = SPUtils.getString("user_ip", "");
        // The host is the user_ip saved in SPUtils, placed between HttpUrlApi.httpl and
        // HttpUrlApi.dk1800 before the query path.
        RetrofitUtils.setPost(HttpUrlApi.httpl + userIp + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, setPos,
                getContext(), sld, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String strData) {
                        ckOrLsBodyBean = gson.fromJson(strData, CkOrLsBodyBean.class);
                        // Only the first data element is used; a null or empty list leaves the
                        // texts and chart as they were.
                        if (ckOrLsBodyBean.data != null && ckOrLsBodyBean.data.size() > 0) {
                            CkOrLsBodyBean.DataBean dataBean = ckOrLsBodyBean.data.get(0);
                            txTotalStock.setText("总库存:" + dataBean.total_stock);
                            // Html.fromHtml renders the value bold in dark grey after a plain
                            // label, e.g. in_money 1200 shows as 金额: followed by a bold 1200.
                            String baohan1 = "<font color='#242424'><b>" + dataBean.in_money + "</b></font>";
                            txCgjhPrice.setText(Html.fromHtml("金额:" + baohan1));
                            String baohan2 = "<font color='#242424'><b>" + dataBean.total_stock + "</b></font>";
                            txKccxJy.setText(Html.fromHtml("结余:" + baohan2));
                            //饼状图
                            ArrayList<PieEntry> entries = new ArrayList<>();
                            // All four entries are added even when a count is zero, so the list
                            // keeps a fixed order and each category keeps its colour by index in
                            // setData. A zero count gets an empty label, so no category name is
                            // drawn for it.
                            if (dataBean.dy_low_stock != 0) {
                                entries.add(new PieEntry(dataBean.dy_low_stock, "低于下限"));
                            } else {
                                entries.add(new PieEntry(dataBean.dy_low_stock, ""));
                            }
                            if (dataBean.dy_max_stock != 0) {
                                entries.add(new PieEntry(dataBean.dy_max_stock, "高于上限"));
                            } else {
                                entries.add(new PieEntry(dataBean.dy_max_stock, ""));
                            }
                            if (dataBean.xy_zero_stock != 0) {
                                entries.add(new PieEntry(dataBean.xy_zero_stock, "负库存"));
                            } else {
                                entries.add(new PieEntry(dataBean.xy_zero_stock, ""));
                            }
                            if (dataBean.zero_stock != 0) {
                                entries.add(new PieEntry(dataBean.zero_stock, "零库存"));
                            } else {
                                entries.add(new PieEntry(dataBean.zero_stock, ""));
                            }
                            setData(entries);
                            mPieChart.requestLayout();
                        }
                    }

                    // On failure nothing here changes, so the chart keeps either the placeholder
                    // data or the previous response.
                    @Override
                    public void Error(String error) {

                    }

                    @Override
                    public void ErrorNoNetWork(String error) {

                    }
                });

    }

    /**
     * Sets up the chart style and seeds placeholder slices so it draws before the first response
     * arrives. With percent values the seed 30, 30, 30, 0 shows each of the first three as 30/90,
     * about 33.3%, and the last as 0%.
     */
    private void creatPieChart() {
        mPieChart.invalidate();
        // Slice values are shown as a share of the total, and the PercentFormatter in setData adds
        // the % sign.
        mPieChart.setUsePercentValues(true);
        // 拖拽滚动时手势捕捉是否灵敏
        mPieChart.setDragDecelerationFrictionCoef(0.95f);
        mPieChart.setExtraOffsets(10, 10, 10, 10);
        //中间有个透明的园  将颜色设置成白色。可使看起来有圈
        mPieChart.setTransparentCircleColor(Color.WHITE);
        mPieChart.setTransparentCircleAlpha(110);
        // The hole takes 60% of the radius and the transparent ring reaches 65%, leaving a 5%
        // white ring at alpha 110 of 255 around the hole.
        mPieChart.setHoleRadius(60f);
        mPieChart.setTransparentCircleRadius(65f);
        Description description = mPieChart.getDescription();
        description.setEnabled(false);
        //设置旋转
        mPieChart.setRotationEnabled(true);
        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setHoleColor(Color.WHITE);
        mPieChart.setRotationEnabled(true);
        // 数据
        ArrayList<PieEntry> list = new ArrayList<>();
        list.add(new PieEntry(30, "低于下限"));
        list.add(new PieEntry(30, "高于上限"));
        list.add(new PieEntry(30, "负库存"));
        list.add(new PieEntry(0, "零库存"));

        setData(list);
        mPieChart.requestLayout();
        // 从小到大的动画方式
        mPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend mLegend = mPieChart.getLegend();
        // 设置标示
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        mLegend.setForm(Legend.LegendForm.CIRCLE);
        mLegend.setFormToTextSpace(10f);
        mLegend.setFormSize(10f);
        mLegend.setTextSize(14f);
        mLegend.setTextColor(Color.parseColor("#242424"));
        mLegend.setDrawInside(false);
        // The legend styling above only shows if the legend is enabled again; until then the entry
        // labels on the chart name the slices.
        mLegend.setEnabled(false);

        mPieChart.setEntryLabelColor(Color.parseColor("#2E74EE"));
        mPieChart.setEntryLabelTextSize(12f);
    }

    /**
     * Replaces the chart's data with one data set. Colours are taken by entry index, so the four
     * categories use the first four colours and holo blue is reached only by a fifth entry. Values
     * and labels sit outside the slices, joined by blue lines.
     */
    private void setData(ArrayList<PieEntry> list) {
        PieDataSet pieDataSet = new PieDataSet(list, "");
        //设置扇区间隔
        pieDataSet.setSliceSpace(1f);
        pieDataSet.setValueTextSize(11f);
        ArrayList<Integer> colors = new ArrayList<>();
        //饼图颜色
        colors.add(Color.parseColor("#1890ff"));
        colors.add(Color.parseColor("#91cb74"));
        colors.add(Color.parseColor("#fac858"));
        colors.add(Color.parseColor("#ee6666"));
        colors.add(ColorTemplate.getHoloBlue());
        pieDataSet.setColors(colors);
        // Each connector line starts at 80% of the slice radius, then runs two segments of 0.3
        // each.
        pieDataSet.setValueLinePart1OffsetPercentage(80.f);
        // 接下来的线的长度
        pieDataSet.setValueLinePart1Length(0.3f);
        pieDataSet.setValueLinePart2Length(0.3f);
        pieDataSet.setValueTextSize(10f);
        pieDataSet.setValueLineColor(Color.parseColor("#2E74EE"));
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData pieData = new PieData(pieDataSet);

        pieData.setValueFormatter(new PercentFormatter());
        // PieData.setValueTextSize applies to every data set, so values are drawn at 12, not the
        // 10 set on the data set.
        pieData.setValueTextSize(12f);
        pieData.setDrawValues(true);
        pieData.setValueTextColor(Color.parseColor("#2E74EE"));
        mPieChart.setData(pieData);
        // Clearing highlights stops a selection from the old data staying on the new slices.
        mPieChart.highlightValues(null);
        // 刷新
        mPieChart.invalidate();
    }

    /**
     * Each tile with an action first asks BaseApp.queryQx for its permission; when the check
     * fails, no screen is opened from here.
     */
    @OnClick({R.id.re_gysdz, R.id.re_spbs, R.id.re_kccx, R.id.re_kcpd, R.id.re_mddh, R.id.re_cgjh, R.id.re_wdsc, R.id.re_gdgn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.re_gysdz:
                if (BaseApp.queryQx(QxNameUtil.cg_gys_zk_query)){
                    startAcitvity(GysDzActivity.class);
                }
                break;
            case R.id.re_spbs:

                break;
            case R.id.re_kccx:
                if (BaseApp.queryQx(QxNameUtil.kc_query)){
                    startAcitvity(Stock_QueryActivity.class);
                }
                break;
            case R.id.re_kcpd:
                if (BaseApp.queryQx(QxNameUtil.kc_pd)){
                    startAcitvity(StockTakingActivity.class);
                }
                break;
            case R.id.re_mddh:

                break;
            case R.id.re_cgjh:
                if (BaseApp.queryQx(QxNameUtil.cg_jin_huo)){
                    startAcitvity(MakeGoodsActivity.class);
                }
                break;
            case R.id.re_wdsc:

                break;
            case R.id.re_gdgn:

                break;
        }
    }
}
