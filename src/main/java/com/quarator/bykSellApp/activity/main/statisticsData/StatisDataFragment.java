/*
 * Drives a statistics dashboard screen. When the view is created it binds the views, sets up a
 * donut pie chart with placeholder slices, shows the stored store name and fetches today's figures
 * for the stored mall and user. postInfo sends the request, and its success callback fills the
 * count and money text views and rebuilds the chart through setData, which holds all dataset
 * styling. The same fetch runs again whenever the fragment becomes visible again and when the
 * img_sx icon is tapped; only the tap shows a progress dialog. Tapping a report tile opens a
 * report activity, in most cases only after a permission check that can stop the navigation.
 */
package com.quarator.bykSellApp.activity.main.statisticsData;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.vip_manage.VipMangeActivity;
import com.quarator.bykSellApp.activity.main.market.retail.Order_Ls_ListActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.make_busin.Order_CgDj_DetialActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.make_busin.Order_CgDz_ListActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.Order_LsCls_CollectActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.Order_LsXs_RankedActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.vip.Vip_CkMxListActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.vip.Vip_Jf_DetialActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.vip.Vip_MoneyDetialActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.pf_busin.Order_PdDj_DetialActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.pf_busin.Order_PfCls_ListActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.pf_busin.Order_Pf_ListActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.pf_busin.Order_Pf_RankedActivity;
import com.quarator.bykSellApp.activity.main2.baobiao.LsMxDetialBbActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseFragment;
import com.quarator.bykSellApp.bean.bodyBean.CkOrLsBodyBean;
import com.quarator.bykSellApp.bean.postBean.CkOrXsPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;

public class StatisDataFragment extends BaseFragment {
    /**
     * View fields are filled by ButterKnife in initViewsAndEvents and set back to null when
     * DestroyViewAndThing unbinds, so they can only be used between those two points.
     */
    @BindView(R.id.pie_cart)
    PieChart mPieChart;
    @BindView(R.id.img_sx)
    ImageView imgSx;
    @BindView(R.id.lin_xsbb)
    LinearLayout linXsbb;
    @BindView(R.id.lin_kqgl)
    LinearLayout linKqgl;
    @BindView(R.id.lin_hygk)
    RelativeLayout linHygk;
    @BindView(R.id.lin_hyye)
    LinearLayout linHyye;
    @BindView(R.id.lin_jfmx)
    LinearLayout linJfmx;
    @BindView(R.id.lin_cgbb)
    LinearLayout linCgbb;

    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tit)
    TextView tit;
    @BindView(R.id.tx_day_bi)
    TextView txDayBi;
    @BindView(R.id.tx_day_mx)
    TextView txDayMx;
    @BindView(R.id.tx_xs_bb)
    TextView txXsBb;
    @BindView(R.id.tx_xs_mx)
    TextView txXsMx;
    @BindView(R.id.tx_dqmd)
    TextView txDqmd;
    @BindView(R.id.lin_cgdj)
    RelativeLayout linCgdj;
    @BindView(R.id.lin_cgmx)
    RelativeLayout linCgmx;
    @BindView(R.id.lin_lsdj)
    RelativeLayout linLsdj;
    @BindView(R.id.lin_lsfx)
    RelativeLayout linLsfx;
    @BindView(R.id.lin_xsph)
    RelativeLayout linXsph;
    @BindView(R.id.lin_lsmx)
    RelativeLayout linLsmx;
    @BindView(R.id.lin_flhz)
    RelativeLayout linFlhz;
    @BindView(R.id.lin_pf_pfdj)
    RelativeLayout linPfdj;
    @BindView(R.id.lin_pf_pfmx)
    RelativeLayout linPfmx;
    @BindView(R.id.lin_pf_flhz)
    RelativeLayout linPfFlhz;
    @BindView(R.id.lin_pf_xsph)
    RelativeLayout linPfXsph;

    /*****************************************   data   *************************************************************/
    private Unbinder bind;
    /**
     * Holds the most recent parsed response; it is replaced on each successful fetch and read only
     * inside that same callback.
     */
    private CkOrLsBodyBean ckOrLsBodyBean;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_statisdata;
    }

    /**
     * Left empty because the first fetch is already made in initViewsAndEvents.
     */
    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {
        // Fetches again without a dialog each time BaseFragment reports the fragment visible
        // again.
        postInfo(false);
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Binding must come first, because creatPieChart and the text update below use the bound
        // views.
        bind = ButterKnife.bind(this, view);
        creatPieChart();
        postInfo(false);
        String mall_name = SPUtils.getString("mall_name", "");
        // Shows the store name saved in preferences; an unset key gives the default empty text.
        txDqmd.setText("" + mall_name);
    }

    /**
     * Requests today's summary for the stored mall_id and user_id. isShowDialog is passed to
     * RetrofitUtils.setPost and is true only for the manual refresh from img_sx. The result
     * arrives later in the callback below, so the view may already be gone by then.
     */
    private void postInfo(boolean isShowDialog) {
        final Gson gson = new Gson();
        CkOrXsPostBean ckOrXsPostBean = new CkOrXsPostBean();
        ckOrXsPostBean.oper = "TJ_PAGE";
        ckOrXsPostBean.mall_id = "" + SPUtils.getString("mall_id", "");
        ckOrXsPostBean.user_id = "" + SPUtils.getString("user_id", "");
        // The window runs from 00:00:01 to 23:59:59 of the date DataUtils.getCurrentDate returns,
        // which limits the figures to that day.
        ckOrXsPostBean.start_time = DataUtils.getCurrentDate() + " 00:00:01";
        ckOrXsPostBean.over_time = DataUtils.getCurrentDate() + " 23:59:59";
        // The JSON body and the Get_Min_Page_Data value go through BaseApp.setPost, and the string
        // it returns is what gets posted.
        String data = BaseApp.setPost(gson.toJson(ckOrXsPostBean), HttpUrlApi.Get_Min_Page_Data);
        String urlZq = SPUtils.getString("user_ip", "");

        // The target address is built from the httpl prefix, the host stored under user_ip, the
        // dk1800 part and the query path, in that order.
        RetrofitUtils.setPost(HttpUrlApi.httpl + urlZq + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, data, getContext(), isShowDialog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String json) {
                // Parsed before the view check, so the field holds the latest response even when
                // nothing is drawn.
                ckOrLsBodyBean = gson.fromJson(json, CkOrLsBodyBean.class);
                // ButterKnife sets bound fields to null on unbind, so null here means the view was
                // destroyed before the response came back and no view may be touched.
                if (txDayBi == null) {
                    return;
                }
                // Only the first element of data is shown. An empty or missing list leaves the
                // previous figures and chart as they are.
                if (ckOrLsBodyBean.data != null && ckOrLsBodyBean.data.size() > 0) {
                    CkOrLsBodyBean.DataBean dataBean = ckOrLsBodyBean.data.get(0);
                    txDayBi.setText("" + dataBean.in_count);
                    // in_money must be a numeric string, or new BigDecimal throws. The value is
                    // shown in plain notation with all its digits.
                    txDayMx.setText("" + new BigDecimal(dataBean.in_money).toPlainString());
                    // The second pair of views shows pos_pf_num and pos_pf_money; the BigDecimal
                    // conversion on the next line needs pos_pf_money to be a numeric string, as
                    // with in_money.
                    txXsBb.setText("" + dataBean.pos_pf_num);
                    txXsMx.setText("" + new BigDecimal(dataBean.pos_pf_money).toPlainString());
                    // Four slices always go in, in this fixed order, so each keeps the same color
                    // index in setData whether or not its value is zero.
                    ArrayList<PieEntry> refreshList = new ArrayList<>();
                    boolean isH = false;//是否有数据
                    // A zero slice gets an empty label so no text is drawn for it. Example: in_num
                    // 20, pos_num 0, pf_num 5 and stock 75 give a total of 100 and slices of 20%,
                    // 0% (no label), 5% and 75%.
                    if (dataBean.in_num != 0) {
                        isH = true;
                        refreshList.add(new PieEntry(dataBean.in_num, "进货数量"));
                    } else {
                        refreshList.add(new PieEntry(dataBean.in_num, ""));
                    }
                    if (dataBean.pos_num != 0) {
                        isH = true;
                        refreshList.add(new PieEntry(dataBean.pos_num, "零售销量"));
                    } else {
                        refreshList.add(new PieEntry(dataBean.pos_num, ""));
                    }
                    if (dataBean.pf_num != 0) {
                        isH = true;
                        refreshList.add(new PieEntry(dataBean.pf_num, "批发销量"));
                    } else {
                        refreshList.add(new PieEntry(dataBean.pf_num, ""));
                    }
                    if (dataBean.stock != 0) {
                        isH = true;
                        refreshList.add(new PieEntry(dataBean.stock, "当前库存"));
                    } else {
                        refreshList.add(new PieEntry(dataBean.stock, ""));
                    }
                    /*没有数据*/
                    if (!isH) {
                        // When all four values are zero the chart total would be zero, so a fifth
                        // entry of 100 with no label is added. It draws as one full ring at 100%
                        // and takes the fifth color from setData.
                        refreshList.add(new PieEntry(100, ""));
                    }
                    // setData replaces the chart's dataset and invalidates it; requestLayout then
                    // asks for a new layout pass.
                    setData(refreshList);
                    mPieChart.requestLayout();
                }
            }

            // Failures are ignored here, so the last successful figures stay on screen.
            @Override
            public void Error(String fail) {

            }

            @Override
            public void ErrorNoNetWork(String error) {

            }

        });
    }


    @Override
    protected void DestroyViewAndThing() {
        // Releases the bindings and sets the view fields to null, which the txDayBi check in
        // postInfo depends on.
        bind.unbind();
    }

    /**
     * @描述: 显示饼图统计
     */
    private void creatPieChart() {
        // Chart-level settings are made once here. They must come after binding and before any
        // fetched data is drawn, because setData only replaces the dataset and depends on these
        // settings.
        mPieChart.invalidate();//刷新图表
        mPieChart.setUsePercentValues(true);//true ：显示百分数 false: 显示数值
        mPieChart.setDragDecelerationFrictionCoef(0.95f);//控制转盘的滚动阻尼的因数，设置范围0~1
        mPieChart.setExtraOffsets(10.f, 10.f, 10.f, 10.f);//设置饼状图离上、下、左、右的距离
        mPieChart.setTransparentCircleColor(Color.WHITE);//设置透明圆环的颜色
        mPieChart.setTransparentCircleAlpha(110);//设置透明圆环的透明度 0-255
        mPieChart.setHoleRadius(60f);//设置正中间圆圈的半径百分比
        mPieChart.setTransparentCircleRadius(65f);//设置透明圆环的半径百分比
        mPieChart.getDescription().setEnabled(false);//表格描述（位置自己调整）
        mPieChart.setRotationEnabled(true);//设置卡片是否可以旋转，默认true
        mPieChart.setDrawHoleEnabled(true);//设置是否显示正中间圆圈
        mPieChart.setHoleColor(Color.WHITE);//设置正中间圆圈的颜色
        mPieChart.setRotationEnabled(true);//设置是否可以手动旋转
//---------------------------------------------------------------------
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        // Placeholder data shown until the first response. With percent values on, each 30 shows
        // as 33.3% (30 of 90) and the zero slice as 0%.
        pieEntries.add(new PieEntry(30, "进货数量"));
        pieEntries.add(new PieEntry(30, "零售销量"));
        pieEntries.add(new PieEntry(30, "批发销量"));
        pieEntries.add(new PieEntry(0, "当前库存"));
        setData(pieEntries);
        mPieChart.requestLayout();
        // The 1400 ms Y animation plays once here on the placeholder; the later setData calls from
        // postInfo do not start an animation.
        mPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);//y轴动画
        Legend l = mPieChart.getLegend();//图表最底下的描述 颜色值 名称
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);//整个控件竖着位于底部
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);//整个控件横着位于居中
        l.setForm(Legend.LegendForm.CIRCLE);//形状 方块还是圆圈
        l.setFormToTextSpace(10f);//文字和图形的距离
        l.setFormSize(10);//图形大小
        l.setTextSize(14f);//文字大小
        l.setTextColor(Color.parseColor("#242424"));//文字颜色
        l.setDrawInside(false);//设置图形和文字是否在饼状图的里面  false即在外面
        // The legend is switched off, so the style settings above only take effect if it is turned
        // on again.
        l.setEnabled(false);//设置图表最低下的描述开关
        mPieChart.setEntryLabelColor(Color.parseColor("#2E74EE"));//设置标签的颜色
        mPieChart.setEntryLabelTextSize(12f);//设置标签的大小
    }

    /**
     * Wraps the entries in a styled dataset and replaces the chart's data. It is shared by the
     * placeholder setup and every fetch result.
     */
    private void setData(ArrayList<PieEntry> refreshList) {
        // 饼图数据
        PieDataSet pieDataSet = new PieDataSet(refreshList, "");
        pieDataSet.setSliceSpace(1f);//设置每一块之间的间隔，看起来区分开来
        pieDataSet.setValueTextSize(10f);//绘制你写入的值的 字体大小，也可以理解为饼图上font大小
        // add colors to dataset
        ArrayList<Integer> colors = new ArrayList<>();

        // The dataset picks a color by entry index modulo the list size. With five colors, the
        // four regular slices get the first four and the all-zero placeholder gets the fifth.
        colors.add(Color.parseColor("#1890ff"));
        colors.add(Color.parseColor("#91cb74"));
        colors.add(Color.parseColor("#fac858"));
        colors.add(Color.parseColor("#ee6666"));
        colors.add(ColorTemplate.getHoloBlue()); //按需添加颜色


        // 使用颜色集合来绘制某些内容
        pieDataSet.setColors(colors);

        //其他参数设置
        pieDataSet.setValueLinePart1OffsetPercentage(80f);//引线起点的偏移百分比
        pieDataSet.setValueLinePart1Length(0.3f);//引线第一部分的长度
        pieDataSet.setValueLinePart2Length(0.3f);//引线第二部分的长度
        pieDataSet.setValueTextSize(10f);//线内描绘的文字大小
        pieDataSet.setValueLineColor(Color.parseColor("#2E74EE"));  //设置连接线的颜色
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);//外线处的文字位置
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);//外线处的数值

        //添加数据
        // create pie data object
        PieData pieData = new PieData(pieDataSet);
        // PercentFormatter adds a percent sign to the values, which are already percentages
        // because setUsePercentValues(true) was called in creatPieChart.
        pieData.setValueFormatter(new PercentFormatter());//显示成百分比
        pieData.setValueTextSize(12f);//外线处文字大小
        pieData.setDrawValues(true);//绘制描述 value
        pieData.setValueTextColor(Color.parseColor("#2E74EE"));       //在PieChart table 外 线处文字的颜色
        //添加到PieChart
        mPieChart.setData(pieData);
        // Clears any slice the user selected, so a highlight index does not carry over to the new
        // data.
        mPieChart.highlightValues(null);   //清除高亮
        mPieChart.invalidate();//更新视图
    }


    @OnClick({R.id.img_sx, R.id.lin_cgbb, R.id.lin_kqgl, R.id.lin_hygk, R.id.lin_hyye, R.id.lin_jfmx
            , R.id.lin_cgdj, R.id.lin_cgmx, R.id.lin_xsph, R.id.lin_lsfx, R.id.lin_flhz, R.id.lin_lsdj, R.id.lin_lsmx
            , R.id.lin_pf_pfdj, R.id.lin_pf_pfmx, R.id.lin_pf_flhz, R.id.lin_pf_xsph, R.id.lin_xsbb})
    public void onClick(View v) {
        // One Bundle is built per click; only the targets that take extras put values into it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // The refresh icon spins from 720 to 0 degrees around its center over one second while
            // a fetch runs with a progress dialog.
            case R.id.img_sx:
                RotateAnimation rotateAnimation = new RotateAnimation(720F, 0F, RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F);
                rotateAnimation.setDuration(1000L);
                imgSx.startAnimation(rotateAnimation);
                postInfo(true);
                break;

            case R.id.lin_xsbb://零售销售明细
                //查看权限
                if (!BaseApp.queryQx(QxNameUtil.ls_bao_biao)) {
                    return;
                }
                // Order_Ls_ListActivity receives query set to ss from both this tile and lin_lsdj,
                // though the two check different permission names.
                bundle.putString("query", "ss");
                startAcitvity(Order_Ls_ListActivity.class, bundle);
                break;
            case R.id.lin_kqgl://会员次卡管理
                //查看权限
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_ck_xm)) {
                    return;
                }
                // vipCls carries the label that each member detail screen receives along with it.
                bundle.putString("vipCls", "会员次卡明细");
                startAcitvity(Vip_CkMxListActivity.class, bundle);
                break;
            // This tile and lin_xsph open their screens without any permission check.
            case R.id.lin_hygk://会员概况
                startAcitvity(VipMangeActivity.class);
                break;
            case R.id.lin_hyye://会员余额明细
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_yue_jf)) {
                    return;
                }
                bundle.putString("vipCls", "会员余额明细");
                startAcitvity(Vip_MoneyDetialActivity.class, bundle);
                break;
            case R.id.lin_jfmx://会员积分明细
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_yue_jf)) {
                    return;
                }
                bundle.putString("vipCls", "会员积分明细");
                startAcitvity(Vip_Jf_DetialActivity.class, bundle);
                break;
            // lin_cgbb and lin_cgdj both check cg_bao_biao and open Order_CgDz_ListActivity.
            case R.id.lin_cgbb: //采购报表
                //查看权限
                if (!BaseApp.queryQx(QxNameUtil.cg_bao_biao)) {
                    return;
                }
                startAcitvity(Order_CgDz_ListActivity.class);

                break;
            case R.id.lin_cgdj://采购对账
                //查看权限
                if (!BaseApp.queryQx(QxNameUtil.cg_bao_biao)) {
                    return;
                }
                startAcitvity(Order_CgDz_ListActivity.class);
                break;

            case R.id.lin_cgmx: //采购明细
                //查看权限
                if (!BaseApp.queryQx(QxNameUtil.cg_bao_biao)) {
                    return;
                }
                startAcitvity(Order_CgDj_DetialActivity.class);
                break;
            case R.id.lin_flhz://零售分类汇总
                //查看权限
                if (!BaseApp.queryQx(QxNameUtil.ls_goods_hui_zong)) {
                    return;
                }
                startAcitvity(Order_LsCls_CollectActivity.class);
                break;
            case R.id.lin_lsdj: //零售报表 查看权限
                if (!BaseApp.queryQx(QxNameUtil.ls_dan_ju_shou_kuan)) {
                    return;
                }
                bundle.putString("query", "ss");
                startAcitvity(Order_Ls_ListActivity.class, bundle);
                break;
            case R.id.lin_lsmx://零售商品 销售明细报表
                //查看权限
                if (!BaseApp.queryQx(QxNameUtil.ls_min_xi_bao_biao)) {
                    return;
                }
                startAcitvity(LsMxDetialBbActivity.class);
                break;
            case R.id.lin_xsph:// 零售销售排行
                startAcitvity(Order_LsXs_RankedActivity.class);
                break;
            // All four wholesale tiles are gated by the same pf_bao_biao permission.
            case R.id.lin_pf_pfmx: // 批发明细
                //查看权限
                if (!BaseApp.queryQx(QxNameUtil.pf_bao_biao)) {
                    return;
                }
                startAcitvity(Order_PdDj_DetialActivity.class);
                break;
            case R.id.lin_pf_flhz: //批发分类
                if (!BaseApp.queryQx(QxNameUtil.pf_bao_biao)) {
                    return;
                }
                startAcitvity(Order_PfCls_ListActivity.class);
                break;
            case R.id.lin_pf_pfdj: //批发报表
                //查看权限
                if (!BaseApp.queryQx(QxNameUtil.pf_bao_biao)) {
                    return;
                }
                startAcitvity(Order_Pf_ListActivity.class);
                break;
            case R.id.lin_pf_xsph://批发销售排行
                if (!BaseApp.queryQx(QxNameUtil.pf_bao_biao)) {
                    return;
                }
                startAcitvity(Order_Pf_RankedActivity.class);
                break;

        }
    }
    /**
     * Only passes the result on to the superclass; this fragment handles no request codes itself.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
