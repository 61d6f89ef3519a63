/*
 * Builds a two-pane report picker: a vertical list of four report categories on the left and a
 * three-column grid of entries on the right. The grid's contents come from one of the
 * App_ListManager lists, chosen by the selected category. getData wires both RecyclerViews,
 * applies an optional "type_name" intent extra to preselect a category, and then attaches click
 * listeners. A left click moves the checked flag and swaps the grid. A right click passes the
 * tapped entry's appName to startActivity(String), which maps the label text to a target screen
 * and, for most labels, asks BaseApp.queryQx first. The check flags in leftList are shared state
 * read by the left adapter, so both adapters are refreshed after each change.
 */
package com.quarator.bykSellApp.activity.main2.baobiao;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.SelClassActivity;
import com.quarator.bykSellApp.activity.main.basis.cust_manage.CustManageActivity;
import com.quarator.bykSellApp.activity.main.basis.expen_project.FyXmActivity;
import com.quarator.bykSellApp.activity.main.basis.fund_accout.FundZjActivity;
import com.quarator.bykSellApp.activity.main.basis.goods_manage.GoodsManageActivity;
import com.quarator.bykSellApp.activity.main.basis.goods_manage.GoodsUpDataActivity;
import com.quarator.bykSellApp.activity.main.basis.gys_manage.GysManageActivity;
import com.quarator.bykSellApp.activity.main.basis.mall.MallGlActivity;
import com.quarator.bykSellApp.activity.main.basis.printbq.PrintBqActivity;
import com.quarator.bykSellApp.activity.main.basis.sc_card.ExPenActivity;
import com.quarator.bykSellApp.activity.main.basis.shop_pl_xg.SpPlXgActivity;
import com.quarator.bykSellApp.activity.main.basis.staffAuth.StaffAuthActivity;
import com.quarator.bykSellApp.activity.main.basis.staff_manage.Staff_ManageActivity;
import com.quarator.bykSellApp.activity.main.basis.vip_czfan.Vip_CzFanActivity;
import com.quarator.bykSellApp.activity.main.basis.vip_manage.VipMangeActivity;
import com.quarator.bykSellApp.activity.main.market.fund_detail.Fund_DetialActivity;
import com.quarator.bykSellApp.activity.main.market.jb_check.JbDzActivity;
import com.quarator.bykSellApp.activity.main.market.jfdh.JfDhShopListActivity;
import com.quarator.bykSellApp.activity.main.market.pf_cust_dz.Pf_BillingActivity;
import com.quarator.bykSellApp.activity.main.market.pf_cust_dz.Pf_Cust_KhDzActivity;
import com.quarator.bykSellApp.activity.main.market.retail.Card_CouponActivity;
import com.quarator.bykSellApp.activity.main.market.retail.CkSyActivity;
import com.quarator.bykSellApp.activity.main.market.retail.Order_Ls_ListActivity;
import com.quarator.bykSellApp.activity.main.market.retail.Vip_CzActivity;
import com.quarator.bykSellApp.activity.main.market.retail.Vip_JcSpActivity;
import com.quarator.bykSellApp.activity.main.market.retail.Vip_JfCZActivity;
import com.quarator.bykSellApp.activity.main.my.operate_log.OperAteLogActivity;
import com.quarator.bykSellApp.activity.main.my.par_setting.CsSz_Activity;
import com.quarator.bykSellApp.activity.main.statisticsData.make_busin.Order_CgDj_DetialActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.make_busin.Order_CgDz_ListActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.Order_LsCls_CollectActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.Order_LsXs_RankedActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.SkMxActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.vip.Vip_CkMxListActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.vip.Vip_Jf_DetialActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.vip.Vip_MoneyDetialActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.pf_busin.Order_PdDj_DetialActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.pf_busin.Order_PfCls_ListActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.pf_busin.Order_Pf_ListActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.pf_busin.Order_Pf_RankedActivity;
import com.quarator.bykSellApp.activity.main.stockroom.gys_account.GysDzActivity;
import com.quarator.bykSellApp.activity.main.stockroom.make_goods.MakeGoodsActivity;
import com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods.MallDhDjMxActivity;
import com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods.MallShopDjActivity;
import com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods.MallZkListActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.KcMxActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.StockBaoSunActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.StockBsMXActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.StockBsTableActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.StockKcBaoBiaoActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.Stock_QueryActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_taking.PdDjMxActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_taking.StockDjActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_taking.StockTakingActivity;
import com.quarator.bykSellApp.activity.main2.app_manage.adapter.App_Manager_LeftAdapter;
import com.quarator.bykSellApp.activity.main2.app_manage.adapter.App_Manager_RightAdapter;
import com.quarator.bykSellApp.activity.main2.bean.MainLeftBean;
import com.quarator.bykSellApp.activity.main2.bean.MainRightBean;
import com.quarator.bykSellApp.activity.main2.gzt.EditDragActivity;
import com.quarator.bykSellApp.activity.main2.gzt.kcyj.KcYjTxActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.util.App_ListManager;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvarix.deviceservice.aidl.Retail_BillingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every label here, on the left and in the grid, is a plain string matched by exact text. If a
 * label in leftList or App_ListManager is renamed without a matching case in this class, the tap
 * silently does nothing.
 */
public class TypeBaoBiaoActivity extends BaseActivity {
    @BindView(R.id.tx_title)
    TextView txTitle;
    /**
     * Left category adapter. It is fed leftList and redrawn whenever a check flag in that list
     * changes.
     */
    private App_Manager_LeftAdapter app_managerAdapter;
    /**
     * Right grid adapter. Its data is replaced wholesale with one of the App_ListManager lists and
     * is never edited item by item in this class.
     */
    private App_Manager_RightAdapter app_manager_rightAdapter;
    @BindView(R.id.rec_left)
    RecyclerView recLeft;
    @BindView(R.id.rec_right)
    RecyclerView recRight;

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    /**
     * The code compares these entries by display name, never by the numeric id. All four start
     * unchecked, so nothing is highlighted until an intent extra or a click selects one. The
     * anonymous ArrayList subclass initializer gives each activity instance its own list and its
     * own flags.
     */
    List<MainLeftBean> leftList = new ArrayList<MainLeftBean>() {{
        add(new MainLeftBean(1, "采购报表", false));
        add(new MainLeftBean(2, "批发报表", false));
        add(new MainLeftBean(3, "零售报表", false));
        add(new MainLeftBean(4, "仓库报表", false));
    }};


    /**
     * Left empty because every listener is attached at the end of getData, after both adapters
     * exist.
     */
    @Override
    protected void getViewsClick() {

    }

    @Override
    protected void getData() {
        // Categories stack vertically in a single non-reversed column.
        recLeft.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        app_managerAdapter = new App_Manager_LeftAdapter(this);
        app_managerAdapter.setNewData(leftList);
        recLeft.setAdapter(app_managerAdapter);

        // Three entries per row. For example, a list of seven entries lays out as rows of 3, 3 and
        // 1.
        recRight.setLayoutManager(new GridLayoutManager(this, 3));
        app_manager_rightAdapter = new App_Manager_RightAdapter(this);
        // App_ListManager.jcList is the default grid content. It stays on screen when type_name is
        // missing, empty or matches no case below.
        app_manager_rightAdapter.setNewData(App_ListManager.jcList);
        recRight.setAdapter(app_manager_rightAdapter);

        // Optional preselection from the launching intent. A null or empty value skips the whole
        // block, because TextUtils.isEmpty treats both as empty.
        String type_name = getIntent().getStringExtra("type_name");

        if (!TextUtils.isEmpty(type_name)) {
            // Every item is rewritten, so a name that matches one entry leaves exactly that entry
            // checked. A name that matches none, such as "经营概况", leaves all four unchecked.
            for (int i = 0; i < leftList.size(); i++) {
                if (leftList.get(i).leftName.equals(type_name)) {
                    leftList.get(i).check = true;
                } else {
                    leftList.get(i).check = false;
                }
            }

            // A String switch compares with equals. For example, "批发报表" checks the second category
            // and shows pf_bbList, while "经营概况" shows jyList with no category highlighted.
            switch (type_name) {
                case "经营概况":
                    app_manager_rightAdapter.setNewData(App_ListManager.jyList);
                    break;
                case "采购报表":
                    app_manager_rightAdapter.setNewData(App_ListManager.cg_bbList);
                    break;
                case "批发报表":
                    app_manager_rightAdapter.setNewData(App_ListManager.pf_bbList);
                    break;
                case "零售报表":
                    app_manager_rightAdapter.setNewData(App_ListManager.ls_bbList);
                    break;
                case "仓库报表":
                    app_manager_rightAdapter.setNewData(App_ListManager.ck_bbList);
                    break;

            }
            // The check flags were changed in place, so the left adapter needs an explicit refresh
            // as well as the grid.
            app_manager_rightAdapter.notifyDataSetChanged();
            app_managerAdapter.notifyDataSetChanged();
        }

        // Left tap: moves the selection to the tapped category and replaces the grid with that
        // category's list.
        app_managerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is read from the adapter's data, but the flags are written through
                // leftList at the same position. The two lists must therefore stay in the same
                // order.
                MainLeftBean mainLeftBean = (MainLeftBean) adapter.getData().get(position);
                // Clearing every flag before setting one keeps exactly one category checked after
                // any tap.
                for (int i = 0; i < leftList.size(); i++) {
                    leftList.get(i).check = false;
                }

                leftList.get(position).check = true;
                // Same label-to-list mapping as the intent branch above. A new category needs a
                // case in both switches, or tapping it leaves the previous grid contents in place.
                switch (mainLeftBean.leftName) {
                    case "经营概况":
                        app_manager_rightAdapter.setNewData(App_ListManager.jyList);
                        break;
                    case "采购报表":
                        app_manager_rightAdapter.setNewData(App_ListManager.cg_bbList);
                        break;
                    case "批发报表":
                        app_manager_rightAdapter.setNewData(App_ListManager.pf_bbList);
                        break;
                    case "零售报表":
                        app_manager_rightAdapter.setNewData(App_ListManager.ls_bbList);
                        break;
                    case "仓库报表":
                        app_manager_rightAdapter.setNewData(App_ListManager.ck_bbList);
                        break;
                }
                app_manager_rightAdapter.notifyDataSetChanged();
                app_managerAdapter.notifyDataSetChanged();
            }
        });
        // Right tap: the entry's label alone decides what opens next.
        app_manager_rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MainRightBean mainRightBean = (MainRightBean) adapter.getData().get(position);
                // Calls this class's startActivity(String) overload, not
                // Activity.startActivity(Intent), because the argument is a String.
                startActivity(mainRightBean.appName);
            }
        });
    }

    /**
     * Dispatches a grid label to its screen. For guarded labels, BaseApp.queryQx is asked first,
     * and a false answer returns before any navigation. A label with no case falls through the
     * switch and nothing happens. One Bundle is made per call, and only some cases put extras in
     * it.
     */
    public void startActivity(String appName) {
        Bundle bundle = new Bundle();
        switch (appName) {
            case "采购单据":
                // The guard pattern used throughout: when queryQx returns false, the method ends
                // at once, so the screen never opens. cg_bao_biao guards both 采购单据 and 采购明细.
                if (!BaseApp.queryQx(QxNameUtil.cg_bao_biao))
                    return;
                startAcitvity(Order_CgDz_ListActivity.class);
                break;
            case "批发单据"://批发单据
                if (!BaseApp.queryQx(QxNameUtil.pf_bao_biao))
                    return;
                startAcitvity(Order_Pf_ListActivity.class);
                break;
            case "调货单据":
                // The same "query" value of "ss" is also passed to Order_Ls_ListActivity and
                // StockDjActivity. What it means is decided by those receiving screens.
                bundle.putString("query", "ss");
                startAcitvity(MallShopDjActivity.class, bundle);
                break;
            case "采购明细":
                if (!BaseApp.queryQx(QxNameUtil.cg_bao_biao))
                    return;
                startAcitvity(Order_CgDj_DetialActivity.class);
                break;
            case "调货明细":
                startAcitvity(MallDhDjMxActivity.class);
                break;
            case "盘点明细":
                startAcitvity(PdDjMxActivity.class);
                break;
            case "零售单据":
                if (!BaseApp.queryQx(QxNameUtil.ls_dan_ju_shou_kuan))
                    return;
                bundle.putString("query", "ss");
                startAcitvity(Order_Ls_ListActivity.class, bundle);
                break;
            case "盘点单据":
                bundle.putString("query", "ss");
                startAcitvity(StockDjActivity.class, bundle);
                break;
            case "采购进货":
                if (!BaseApp.queryQx(QxNameUtil.cg_jin_huo))
                    return;
                // cgJhOrTh selects the mode of the shared MakeGoodsActivity: 0 here and 1 under
                // 采购退货. Each mode sits behind its own permission, cg_jin_huo or cgth_tui_huo.
                bundle.putInt("cgJhOrTh", 0);
                startAcitvity(MakeGoodsActivity.class, bundle);

                break;
            case "库存预警":
                startAcitvity(KcYjTxActivity.class);
                break;
            case "零售明细":
                if (!BaseApp.queryQx(QxNameUtil.ls_min_xi_bao_biao))
                    return;
                // The 零售明细 target is referenced without an import, so it must resolve from this
                // package.
                startAcitvity(LsMxDetialBbActivity.class);
                break;
            case "采购退货":
                if (!BaseApp.queryQx(QxNameUtil.cgth_tui_huo))
                    return;
                bundle.putInt("cgJhOrTh", 1);
                startAcitvity(MakeGoodsActivity.class, bundle);

                break;
            case "零售汇总":
                if (!BaseApp.queryQx(QxNameUtil.ls_mall_sk_hui_zong))
                    return;
                // Passes the bundle with nothing put in it, unlike the neighbouring cases that
                // call startAcitvity with the class alone.
                startAcitvity(MallSkHzActivity.class, bundle);
                break;
            case "调货结算":
                startAcitvity(MallZkListActivity.class);
                break;
            case "客户结算":
                if (!BaseApp.queryQx(QxNameUtil.pf_kh_zk_js))
                    return;
                startAcitvity(Pf_Cust_KhDzActivity.class);
                break;
            case "商品报损":
                startAcitvity(StockBaoSunActivity.class);
                break;
            case "交班对账":
                if (!BaseApp.queryQx(QxNameUtil.ls_yg_jb))
                    return;
                startAcitvity(JbDzActivity.class);
                break;
            case "报损明细":
                startAcitvity(StockBsMXActivity.class);
                break;
            case "报损单据":
                startAcitvity(StockBsTableActivity.class);
                break;
            case "批发明细":
                if (!BaseApp.queryQx(QxNameUtil.pf_bao_biao))
                    return;
                startAcitvity(Order_PdDj_DetialActivity.class);
                break;
            case "报损报表":
                startAcitvity(StockKcBaoBiaoActivity.class);
                break;
            // Opens the same VipMangeActivity as "会员管理", under the same vip_gl check.
            case "会员汇总":
                if (!BaseApp.queryQx(QxNameUtil.vip_gl))
                    return;
                startAcitvity(VipMangeActivity.class);
                break;
            case "会员管理":
                if (!BaseApp.queryQx(QxNameUtil.vip_gl))
                    return;
                startAcitvity(VipMangeActivity.class);
                break;
            case "积分兑换":
                startAcitvity(JfDhShopListActivity.class);
                break;
            case "会员充值":
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_cz))
                    return;
                startAcitvity(Vip_CzActivity.class);
                break;
            case "充值方案":
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_cz_fa_sz))
                    return;
                startAcitvity(Vip_CzFanActivity.class);
                break;
            case "积分充减":
                if (!BaseApp.queryQx(QxNameUtil.ls_jf_cj))
                    return;
                startAcitvity(Vip_JfCZActivity.class);
                break;
            case "数据管理":
                // Shows a toast and opens nothing. Several labels below do the same, some only
                // after their permission check passes.
                showTostView("暂未开放!");
                break;
            case "商品档案":
                if (!BaseApp.queryQx(QxNameUtil.goods_dn_an))
                    return;
                startAcitvity(GoodsManageActivity.class);
                break;
            case "次卡消费明细":
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_ck_xf_mx))
                    return;
                // Each member-detail screen gets a vipCls text value. 会员次卡明细, 会员余额明细 and 会员积分明细 go
                // to three different screens.
                bundle.putString("vipCls", "会员次卡明细");
                startAcitvity(Vip_CkMxListActivity.class, bundle);
                break;
            case "商品分类":
                if (!BaseApp.queryQx(QxNameUtil.goods_cls))
                    return;
                // Both keys are always set, with clsSel given as an empty string rather than left
                // out.
                bundle.putString("clsName", "商品分类");
                bundle.putString("clsSel", "");
                startAcitvity(SelClassActivity.class, bundle);
                break;
            case "会员余额":
                // 会员余额 and 会员积分 share the ls_vip_yue_jf permission but open different screens with
                // different vipCls values.
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_yue_jf))
                    return;
                bundle.putString("vipCls", "会员余额明细");
                startAcitvity(Vip_MoneyDetialActivity.class, bundle);
                break;
            case "会员积分":
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_yue_jf))
                    return;
                bundle.putString("vipCls", "会员积分明细");
                startAcitvity(Vip_Jf_DetialActivity.class, bundle);
                break;
            case "系统参数":
                if (!BaseApp.queryQx(QxNameUtil.cs_sz))
                    return;
                startAcitvity(CsSz_Activity.class);
                break;
            case "会员寄存":
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_ji_cu_sp))
                    return;
                startAcitvity(Vip_JcSpActivity.class);
                break;
            case "客户档案":
                if (!BaseApp.queryQx(QxNameUtil.pf_kh_dn_an))
                    return;
                startAcitvity(CustManageActivity.class);
                break;
            case "寄存明细":
                // 会员寄存 and 寄存明细 share the ls_vip_ji_cu_sp permission, so one grant unlocks both.
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_ji_cu_sp))
                    return;
                startAcitvity(VipJcMxActivity.class);
                break;
            case "消费排行":
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_xf_ph))
                    return;
                startAcitvity(VipXfPhActivity.class);
                break;
            case "次卡项目":
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_ck_xm))
                    return;
                startAcitvity(ExPenActivity.class);
                break;
            case "商品排行":
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_sp_ph))
                    return;
                startAcitvity(VipSpPhActivity.class);
                break;
            case "员工权限":
                if (!BaseApp.queryQx(QxNameUtil.qx_bao_cun))
                    return;
                startAcitvity(StaffAuthActivity.class);
                break;
            case "单位信息":
                // The permission is still checked even though this label only leads to the
                // not-open toast. A user without the permission therefore sees no toast at all.
                if (!BaseApp.queryQx(QxNameUtil.dan_wei_xin_xi))
                    return;
                showTostView("暂未开放!");
                break;
            case "操作日志":
                if (!BaseApp.queryQx(QxNameUtil.cz_rz))
                    return;
                startAcitvity(OperAteLogActivity.class);
                break;
            case "批发销售":
                if (!BaseApp.queryQx(QxNameUtil.pf_xiao_sou))
                    return;
                // pfXsOrTh selects the mode of Pf_BillingActivity: 0 here and 1 under 批发退货. Both
                // are guarded by the same pf_xiao_sou permission.
                bundle.putInt("pfXsOrTh", 0);
                startAcitvity(Pf_BillingActivity.class, bundle);
                break;
            case "供应商档案":
                if (!BaseApp.queryQx(QxNameUtil.gys_dn_an))
                    return;
                startAcitvity(GysManageActivity.class);
                break;
            case "库存明细":
                startAcitvity(KcMxActivity.class);
                break;
            case "批发退货":
                if (!BaseApp.queryQx(QxNameUtil.pf_xiao_sou))
                    return;
                bundle.putInt("pfXsOrTh", 1);
                startAcitvity(Pf_BillingActivity.class, bundle);
                break;
            case "销售排行":
                startAcitvity(Order_LsXs_RankedActivity.class);
                break;
            case "分类汇总":
                if (!BaseApp.queryQx(QxNameUtil.ls_goods_hui_zong))
                    return;
                startAcitvity(Order_LsCls_CollectActivity.class);
                break;
            case "收款明细":
                startAcitvity(SkMxActivity.class);
                break;
            case "资金管理":
                // zj_gl guards both 资金管理 and 资金账户, which open different screens.
                if (!BaseApp.queryQx(QxNameUtil.zj_gl))
                    return;
                startAcitvity(Fund_DetialActivity.class);
                break;
            case "POS零售":
                if (!BaseApp.queryQx(QxNameUtil.pos_ls))
                    return;
                // POS零售 opens Retail_BillingActivity, imported from the
                // com.torvarix.deviceservice.aidl package rather than this app's activity tree.
                startAcitvity(Retail_BillingActivity.class);
                break;
            case "员工档案":
                if (!BaseApp.queryQx(QxNameUtil.user_dn_an))
                    return;
                startAcitvity(Staff_ManageActivity.class);
                break;
            case "门店档案":
                if (!BaseApp.queryQx(QxNameUtil.mall_dn_an))
                    return;
                startAcitvity(MallGlActivity.class);
                break;
            case "供应商结算":
                if (!BaseApp.queryQx(QxNameUtil.cg_gys_zk_query))
                    return;
                startAcitvity(GysDzActivity.class);
                break;
            case "短信通知":
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_dx_tz_sz))
                    return;
                showTostView("暂未开放!");
                break;
            case "次卡销售":
                // Unlike most member and sales labels, 次卡销售 opens with no permission check.
                startAcitvity(CkSyActivity.class);
                break;
            case "短信充值":
                showTostView("暂未开放!");
                break;
            case "微信通知":
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_wx_ts_sz))
                    return;
                showTostView("暂未开放!");
                break;
            case "积分兑换明细":
                if (!BaseApp.queryQx(QxNameUtil.ls_jf_dui_huan_mx))
                    return;
                startAcitvity(JfDhMxActivity.class);
                break;
            case "新增商品":
                if (!BaseApp.queryQx(QxNameUtil.goods_add))
                    return;
                // Opened with addOrUpData 0 and with empty cls_id and cls_name. All three keys are
                // always present in the bundle.
                bundle.putString("cls_id", "");
                bundle.putString("cls_name", "");
                bundle.putInt("addOrUpData", 0);
                // Launched through readyGoForResult with request code BaseRequestCode.KH2001, so a
                // reply from GoodsUpDataActivity comes back tagged with that code.
                readyGoForResult(GoodsUpDataActivity.class, BaseRequestCode.KH2001, bundle);
                break;
            case "标签打印":
                if (!BaseApp.queryQx(QxNameUtil.biao_qian_da_yin))
                    return;
                startAcitvity(PrintBqActivity.class);
                break;
            case "库存查询":
                if (!BaseApp.queryQx(QxNameUtil.kc_query))
                    return;
                startAcitvity(Stock_QueryActivity.class);
                break;
            case "资金账户":
                if (!BaseApp.queryQx(QxNameUtil.zj_gl))
                    return;
                startAcitvity(FundZjActivity.class);
                break;
            case "库存盘点":
                if (!BaseApp.queryQx(QxNameUtil.kc_pd))
                    return;
                startAcitvity(StockTakingActivity.class);
                break;
            case "费用项目":
                if (!BaseApp.queryQx(QxNameUtil.fei_yong_xiang_mu))
                    return;
                startAcitvity(FyXmActivity.class);
                break;
            case "批发分类汇总":
                // pf_bao_biao guards four labels: 批发单据, 批发明细, 批发分类汇总 and 批发销量排行.
                if (!BaseApp.queryQx(QxNameUtil.pf_bao_biao))
                    return;
                startAcitvity(Order_PfCls_ListActivity.class);
                break;
            case "会员批量修改":
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_pl_xg))
                    return;
                showTostView("暂未开放!");
                break;
            case "会员消费明细":
                // Opened with no permission check, unlike 消费排行 and 商品排行 above.
                startAcitvity(VipXfMxActivity.class);
                break;
            case "批发销量排行":
                if (!BaseApp.queryQx(QxNameUtil.pf_bao_biao))
                    return;
                startAcitvity(Order_Pf_RankedActivity.class);
                break;
            case "添加":
                // 添加 opens EditDragActivity unguarded, with no extras.
                startAcitvity(EditDragActivity.class);
                break;
            case "促销管理":
                showTostView("暂未开放!");
                break;
            case "卡券管理":
                if (!BaseApp.queryQx(QxNameUtil.kq_gl))
                    return;
                startAcitvity(Card_CouponActivity.class);
                break;
            case "商品批量修改":
                // 商品批量修改 opens unguarded, while 会员批量修改 is checked and then only shows the toast.
                startAcitvity(SpPlXgActivity.class);
                break;
        }
    }


    /**
     * Back arrow in the title bar: closes this screen and returns to whatever launched it.
     */
    @OnClick(R.id.img_finish)
    public void onClick() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_type_bao_biao;
    }
}
