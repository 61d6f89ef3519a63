/*
 * Serves as the base for the app's fragments. It inflates the layout a subclass names, hands the
 * created view to the subclass for setup, and turns the host's visibility hints plus activity
 * creation into first-visible, visible and invisible callbacks. The flags isPrepared,
 * isFirstVisible and isFirstInvisible are shared between onActivityCreated and setUserVisibleHint,
 * and onFirstUserVisible fires only after both have reported in. It also has launch helpers that
 * build Intents with optional extras, and a label-driven menu dispatcher that checks a permission
 * code through BaseApp.queryQx before opening each guarded screen. A contact dialog reads stored
 * partner details and is kept in a field so that repeated requests while it is open do not stack.
 */
package com.quarator.bykSellApp.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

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
import com.quarator.bykSellApp.activity.main.basis.unit.ProUnitActivity;
import com.quarator.bykSellApp.activity.main.basis.vip_czfan.Vip_CzFanActivity;
import com.quarator.bykSellApp.activity.main.basis.vip_manage.VipMangeActivity;
import com.quarator.bykSellApp.activity.main.market.addvip.BatchAddOrUpDataActivity;
import com.quarator.bykSellApp.activity.main.market.cuxiao.All_CuXiaoActivity;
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
import com.quarator.bykSellApp.activity.main.market.smallmsg.SmallMsgActivity;
import com.quarator.bykSellApp.activity.main.market.wxts.WxTsSettingActivity;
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
import com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods.MallShopDiaoHuoActivity;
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
import com.quarator.bykSellApp.activity.main2.baobiao.JfDhMxActivity;
import com.quarator.bykSellApp.activity.main2.baobiao.LsMxDetialBbActivity;
import com.quarator.bykSellApp.activity.main2.baobiao.MallSkHzActivity;
import com.quarator.bykSellApp.activity.main2.baobiao.VipJcMxActivity;
import com.quarator.bykSellApp.activity.main2.baobiao.VipSpPhActivity;
import com.quarator.bykSellApp.activity.main2.baobiao.VipXfMxActivity;
import com.quarator.bykSellApp.activity.main2.baobiao.VipXfPhActivity;
import com.quarator.bykSellApp.activity.main2.gzt.EditDragActivity;
import com.quarator.bykSellApp.activity.main2.gzt.kcyj.KcYjTxActivity;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.torvarix.deviceservice.aidl.Retail_BillingActivity;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;

/**
 * Subclasses implement six abstract hooks: the layout id, view setup, cleanup, and three
 * visibility callbacks. The usual order is onCreateView, then onViewCreated with
 * initViewsAndEvents, then onActivityCreated and finally onDestroy. setUserVisibleHint calls come
 * from the host and can arrive at any point in between, including before the view exists.
 */
public abstract class BaseFragment extends Fragment {
    private static final String TAG = BaseFragment.class.getSimpleName();
    public Activity mActivity;

    /**
     * 是否进行了可见,如果不可见不加载数据
     */
    private boolean isPrepared;
    /**
     * 第一次见可见
     */
    private boolean isFirstVisible= true;
    /**
     * 第一次不可见
     */
    private boolean isFirstInvisible = true;

    /**
     * getContentViewLayoutID() is read twice on this path, so it must return the same value each
     * time it is called.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getContentViewLayoutID() != 0) {
            // Inflates with a null parent and without attaching, so no parent LayoutParams are
            // generated from the XML root's layout_ attributes, and the container argument is not
            // used on this branch.
            return inflater.inflate(getContentViewLayoutID(), null);
        } else {
            // A subclass that returns 0 gets whatever the base Fragment builds. onViewCreated, and
            // with it initViewsAndEvents, is only reached if this produces a non-null view.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so the view returned above already belongs to the fragment. Widgets
        // bound here are ready by the time onFirstUserVisible runs, because that callback needs
        // onActivityCreated to have happened.
        initViewsAndEvents(view);
    }
    /**
     * 显示tostView
     *
     * @param strValue
     */
    public void showTostView(String strValue) {
        // Concatenating with an empty string turns a null argument into the text null instead of
        // failing; for example, showTostView(null) shows null. getContext() is null while the
        // fragment is detached, so call this only while attached.
        Toast.makeText(getContext(), "" + strValue, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This is one of the two calls that initPrepare counts; the other is the first
        // setUserVisibleHint(true).
        initPrepare();
    }

    /**
     * 这里执行了两次  一次是onActivityCreated  一次是setUserVisibleHint
     *
     */
    private synchronized void initPrepare() {
        // The first call only marks isPrepared; the next one fires onFirstUserVisible, so the
        // callback waits for both the activity and the first visible hint, in either order.
        // Example: in a pager the hint often comes first and sets isPrepared, then
        // onActivityCreated fires the callback. A fragment never given a true hint gets only one
        // call and never sees onFirstUserVisible. isPrepared is never cleared, so every later call
        // also fires it, for instance when onActivityCreated runs again for a rebuilt view.
        if (isPrepared) {
            onFirstUserVisible();
        } else {
            isPrepared = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visible and invisible each keep their own first-time flag, so they are tracked
        // separately. Example: a fragment first hidden (isFirstInvisible cleared, no-op called)
        // and then shown still takes the first-visible path through initPrepare.
        if (isVisibleToUser) {
            if(isFirstVisible){
                isFirstVisible=false;
                // The first visible hint goes through initPrepare instead of calling
                // onFirstUserVisible directly, because the view may not exist yet. Later true
                // hints go straight to onUserVisible.
                initPrepare();
            }else{
                onUserVisible();
            }
        } else
        {
            if(isFirstInvisible){
                isFirstInvisible = false;
                // The first hide goes to the private no-op below, so subclasses are notified of
                // hides only from the second one onward, through onUserInvisible.
                onFirstUserInvisible();
            }else{
                onUserInvisible();
            }
        }
    }

    /**
     * Returning 0 makes onCreateView fall back to the base Fragment's view.
     */
    protected abstract int getContentViewLayoutID();      //在这里写上布局的id
    protected abstract void initViewsAndEvents(View view);//初始化控件事件操作
    /**
     * Called from onDestroy before super.onDestroy, so it runs once per fragment destruction
     * rather than each time the view is torn down.
     */
    protected abstract void DestroyViewAndThing();        //回收资源


    /**
     * Fired by initPrepare on its second and any later call, which means after both
     * onActivityCreated and the first true visibility hint; first-time data loading belongs here.
     */
    protected abstract void onFirstUserVisible();

    /**
     * Called for each true visibility hint after the first one. No other lifecycle step in this
     * class calls it, so onResume alone does not trigger it.
     */
    protected abstract void onUserVisible();

    /**
     * Private and empty, so the first false hint has no effect beyond clearing isFirstInvisible.
     */
    private void onFirstUserInvisible() {
    }

    /**
     * Called for each false visibility hint after the first one.
     */
    protected abstract void onUserInvisible();

    @Override
    public void onDestroy() {
        // Subclass cleanup runs first, before the fragment passes through Fragment.onDestroy.
        DestroyViewAndThing();
        super.onDestroy();
    }




    /**
     * Plain navigation with no extras. getActivity() supplies the context, so the fragment must be
     * attached when this is called.
     */
    protected void startAcitvity(Class<?> tClass) {
        Intent intent = new Intent(getActivity(), tClass);
        startActivity(intent);
    }

    protected void startAcitvity(Class<?> tClass, Bundle bundle) {
        Intent intent = new Intent(getActivity(), tClass);
        // A null bundle is accepted and simply skips putExtras. An empty bundle also adds no
        // extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Starts the screen for a result without extras. The value passed as responseCode is used as
     * the request code, and the result comes back to this fragment's onActivityResult under that
     * code.
     */
    protected void startGoForResult(Class<?> tClass, int responseCode) {
        Intent intent = new Intent(getActivity(), tClass);
        startActivityForResult(intent,responseCode);
    }
    /**
     * 带有值的跳转
     * @param clz
     * @param requestCode
     * @param bundle
     */
    protected void readyGoForResult(Class<?> clz, int requestCode, Bundle bundle) {
        // Like startAcitvity(Class, Bundle), but goes through startActivityForResult, so this
        // fragment's onActivityResult receives requestCode. The 新增商品 case below uses this with
        // BaseRequestCode.KH2001.
        Intent intent = new Intent(getActivity(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }




    /**
     * Maps a menu label to a screen. This overloads Fragment.startActivity(Intent) by parameter
     * type, so a String argument always lands here. Many cases first call BaseApp.queryQx with a
     * QxNameUtil code and return without navigating when it yields false. Labels not listed fall
     * to default and do nothing.
     */
    public void startActivity(String str){
        // One bundle is created per call and filled only by the cases that pass extras; cases that
        // do not pass extras leave it unused.
        Bundle bundle=new Bundle();
        // Switching on a String throws NullPointerException for a null label. Matching is exact
        // and case-sensitive, so callers must pass these literals character for character.
        switch (str){
            case "商品档案":
                // This shows the pattern for every guarded case: the early return skips navigation
                // entirely, so no screen opens when the permission code is refused.
                if (!BaseApp.queryQx(QxNameUtil.goods_dn_an)) return;
                startAcitvity(GoodsManageActivity.class);
                break;
            case "商品分类":
                if (!BaseApp.queryQx(QxNameUtil.goods_cls)) return;
                // Passes the label itself as clsName and an empty clsSel as extras to
                // SelClassActivity.
                bundle.putString("clsName","商品分类");
                bundle.putString("clsSel","");
                startAcitvity(SelClassActivity.class,bundle);
                break;
            case "标签打印":
                if (!BaseApp.queryQx(QxNameUtil.biao_qian_da_yin)) return;
                startAcitvity(PrintBqActivity.class);
                break;
            case "商品排行":
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_sp_ph)) return;
                startAcitvity(VipSpPhActivity.class);
                break;

            // Opens the same screen as 会员管理 below, under the same vip_gl check.
            case "会员汇总":
                if (!BaseApp.queryQx(QxNameUtil.vip_gl)) return;
                startAcitvity(VipMangeActivity.class);
                break;
            case "会员管理":
                if (!BaseApp.queryQx(QxNameUtil.vip_gl)) return;
                startAcitvity(VipMangeActivity.class);
                break;

            case "充值方案":
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_cz_fa_sz)) return;
                startAcitvity(Vip_CzFanActivity.class);
                break;
            case "卡券管理":
                if (!BaseApp.queryQx(QxNameUtil.kq_gl)) return;
                startAcitvity(Card_CouponActivity.class);
                break;
            case "次卡项目":
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_ck_xm)) return;
                startAcitvity(ExPenActivity.class);
                break;
            case "次卡消费明细":
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_ck_xf_mx)) return;
                // The same key vipCls carries a different value for each VIP report: 会员次卡明细 here,
                // and 会员积分明细 and 会员余额明细 below.
                bundle.putString("vipCls","会员次卡明细");
                startAcitvity(Vip_CkMxListActivity.class,bundle);
                break;
            case "会员充值":
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_cz)) return;
                startAcitvity(Vip_CzActivity.class);
                break;

            case "会员寄存":
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_ji_cu_sp)) return;
                startAcitvity(Vip_JcSpActivity.class);
                break;
            case "会员消费明细":
                // Opens with no permission check, unlike the neighbouring VIP reports.
                startAcitvity(VipXfMxActivity.class);
                break;
            case "会员积分":
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_yue_jf)) return;
                bundle.putString("vipCls","会员积分明细");
                startAcitvity(Vip_Jf_DetialActivity.class,bundle);
                break;
            case "会员余额":
                // Shares the ls_vip_yue_jf code with 会员积分, so one permission covers both the
                // points and the balance detail screens.
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_yue_jf)) return;
                bundle.putString("vipCls","会员余额明细");
                startAcitvity(Vip_MoneyDetialActivity.class,bundle);
                break;
            case "积分充减":
                if (!BaseApp.queryQx(QxNameUtil.ls_jf_cj)) return;
                startAcitvity(Vip_JfCZActivity.class);
                break;
            case "积分兑换":
                startAcitvity(JfDhShopListActivity.class);
                break;
            case "寄存明细":
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_ji_cu_sp)) return;
                startAcitvity(VipJcMxActivity.class);
                break;
            case "积分兑换明细":
                if (!BaseApp.queryQx(QxNameUtil.ls_jf_dui_huan_mx)) return;
                startAcitvity(JfDhMxActivity.class);
                break;
            case "会员批量修改":
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_pl_xg)) return;
                startAcitvity(BatchAddOrUpDataActivity.class);
                break;
            case "微信推送":
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_wx_ts_sz)) return;
                startAcitvity(WxTsSettingActivity.class);
                break;
            case "短信通知":
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_dx_tz_sz)) return;
                startAcitvity(SmallMsgActivity.class);
                break;

            case "POS零售":
                if (!BaseApp.queryQx(QxNameUtil.pos_ls)) return;
                startAcitvity(Retail_BillingActivity.class);
                break;
            case "零售单据":
                if (!BaseApp.queryQx(QxNameUtil.ls_dan_ju_shou_kuan)) return;
                // The same query=ss extra is sent to StockDjActivity and MallShopDjActivity below.
                bundle.putString("query","ss");
                startAcitvity(Order_Ls_ListActivity.class,bundle);
                break;
            case "客户档案":
                if (!BaseApp.queryQx(QxNameUtil.pf_kh_dn_an)) return;
                startAcitvity(CustManageActivity.class);
                break;
            case "供应商档案":
                if (!BaseApp.queryQx(QxNameUtil.gys_dn_an)) return;
                startAcitvity(GysManageActivity.class);
                break;
            case "库存查询":
                if (!BaseApp.queryQx(QxNameUtil.kc_query)) return;
                startAcitvity(Stock_QueryActivity.class);
                break;
            case "库存盘点":
                if (!BaseApp.queryQx(QxNameUtil.kc_pd)) return;
                startAcitvity(StockTakingActivity.class);
                break;
            case "库存预警":
                startAcitvity(KcYjTxActivity.class);
                break;

            case "报损单据":
                // The five stock-loss and stocktaking cases from here through 盘点明细 open without a
                // permission check.
                startAcitvity(StockBsTableActivity.class);
                break;
            case "报损报表":
                startAcitvity(StockKcBaoBiaoActivity.class);
                break;
            case "报损明细":
                startAcitvity(StockBsMXActivity.class);
                break;
            case "盘点单据":
                bundle.putString("query","ss");
                startAcitvity(StockDjActivity.class, bundle);
                break;
            case "盘点明细":
                startAcitvity(PdDjMxActivity.class);
                break;


            case "门店调货":
                if (!BaseApp.queryQx(QxNameUtil.mall_diao_huo)) return;
                startAcitvity(MallShopDiaoHuoActivity.class);
                break;
            case "调货单据":
                bundle.putString("query","ss");
                startAcitvity(MallShopDjActivity.class, bundle);
                break;
            case "门店档案":
                if (!BaseApp.queryQx(QxNameUtil.mall_dn_an)) return;
                startAcitvity(MallGlActivity.class);
                break;
            case "零售明细":
                if (!BaseApp.queryQx(QxNameUtil.ls_min_xi_bao_biao)) return;
                startAcitvity(LsMxDetialBbActivity.class);
                break;
            case "零售汇总":
                if (!BaseApp.queryQx(QxNameUtil.ls_mall_sk_hui_zong)) return;
                // Passes the still-empty bundle. Because it is not null, putExtras runs, but it
                // adds nothing.
                startAcitvity(MallSkHzActivity.class,bundle);
                break;
            case "销售排行":
                startAcitvity(Order_LsXs_RankedActivity.class);
                break;
            case "分类汇总":
                if (!BaseApp.queryQx(QxNameUtil.ls_goods_hui_zong)) return;
                startAcitvity(Order_LsCls_CollectActivity.class);
                break;
            case "收款明细":
                startAcitvity(SkMxActivity.class);
                break;

            case "批发销售":
                if (!BaseApp.queryQx(QxNameUtil.pf_xiao_sou)) return;
                // 批发销售 and 批发退货 both open Pf_BillingActivity under pf_xiao_sou. They differ only
                // in pfXsOrTh: 0 for 批发销售 and 1 for 批发退货.
                bundle.putInt("pfXsOrTh",0);
                startAcitvity(Pf_BillingActivity.class,bundle);
                break;
            case "批发退货":
                if (!BaseApp.queryQx(QxNameUtil.pf_xiao_sou)) return;
                bundle.putInt("pfXsOrTh",1);
                startAcitvity(Pf_BillingActivity.class,bundle);
                break;
            case "客户结算":
                if (!BaseApp.queryQx(QxNameUtil.pf_kh_zk_js)) return;
                startAcitvity(Pf_Cust_KhDzActivity.class);
                break;
            case "批发单据":
                if (!BaseApp.queryQx(QxNameUtil.pf_bao_biao)) return;
                startAcitvity(Order_Pf_ListActivity.class);
                break;
            case "供应商结算":
                if (!BaseApp.queryQx(QxNameUtil.cg_gys_zk_query)) return;
                startAcitvity(GysDzActivity.class);
                break;
            case "采购进货":
                if (!BaseApp.queryQx(QxNameUtil.cg_jin_huo)) return;
                // 采购进货 and 采购退货 share MakeGoodsActivity, with cgJhOrTh set to 0 or 1, but each has
                // its own permission code: cg_jin_huo versus cgth_tui_huo.
                bundle.putInt("cgJhOrTh",0);
                startAcitvity(MakeGoodsActivity.class,bundle);
                break;
            case "采购退货":
                if (!BaseApp.queryQx(QxNameUtil.cgth_tui_huo)) return;
                bundle.putInt("cgJhOrTh",1);
                startAcitvity(MakeGoodsActivity.class,bundle);
                break;
            case "采购单据":
                if (!BaseApp.queryQx(QxNameUtil.cg_bao_biao)) return;
                startAcitvity(Order_CgDz_ListActivity.class);
                break;
            case "批发销量排行":
                // pf_bao_biao guards four wholesale reports: 批发单据, 批发销量排行, 批发明细 and 批发分类汇总.
                if (!BaseApp.queryQx(QxNameUtil.pf_bao_biao)) return;
                startAcitvity(Order_Pf_RankedActivity.class);
                break;
            case "批发明细":
                if (!BaseApp.queryQx(QxNameUtil.pf_bao_biao)) return;
                startAcitvity(Order_PdDj_DetialActivity.class);
                break;
            case "批发分类汇总":
                if (!BaseApp.queryQx(QxNameUtil.pf_bao_biao)) return;
                startAcitvity(Order_PfCls_ListActivity.class);
                break;
            case "采购明细":
                if (!BaseApp.queryQx(QxNameUtil.cg_bao_biao)) return;
                startAcitvity(Order_CgDj_DetialActivity.class);
                break;
            case "商品批量修改":
                startAcitvity(SpPlXgActivity.class);
                break;
            case "员工档案":
                if (!BaseApp.queryQx(QxNameUtil.user_dn_an)) return;
                startAcitvity(Staff_ManageActivity.class);
                break;
            case "员工权限":
                if (!BaseApp.queryQx(QxNameUtil.qx_bao_cun)) return;
                startAcitvity(StaffAuthActivity.class);
                break;
            case "资金管理":
                if (!BaseApp.queryQx(QxNameUtil.zj_gl)) return;
                // 资金管理 and 资金账户 share the zj_gl code but open different screens.
                startAcitvity(Fund_DetialActivity.class);
                break;
            case "资金账户":
                if (!BaseApp.queryQx(QxNameUtil.zj_gl)) return;
                startAcitvity(FundZjActivity.class);
                break;
            case "费用项目":
                if (!BaseApp.queryQx(QxNameUtil.fei_yong_xiang_mu)) return;
                startAcitvity(FyXmActivity.class);
                break;
            case "系统参数":
                if (!BaseApp.queryQx(QxNameUtil.cs_sz)) return;
                startAcitvity(CsSz_Activity.class);
                break;
            case "促销管理":
                if (!BaseApp.queryQx(QxNameUtil.cx_gl)) return;
                startAcitvity(All_CuXiaoActivity.class);
                break;
            case "交班对账":
                if (!BaseApp.queryQx(QxNameUtil.ls_yg_jb)) return;
                startAcitvity(JbDzActivity.class);
                break;
            case "商品报损":
                startAcitvity(StockBaoSunActivity.class);
                break;
            case "单位信息":
                if (!BaseApp.queryQx(QxNameUtil.dan_wei_xin_xi)) return;
                startAcitvity(ProUnitActivity.class);
                break;
            case "次卡销售":
                startAcitvity(CkSyActivity.class);
                break;
            case "消费排行":
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_xf_ph)) return;
                startAcitvity(VipXfPhActivity.class);
                break;
            case "库存明细":
                startAcitvity(KcMxActivity.class);
                break;

            case "新增商品":
                if (!BaseApp.queryQx(QxNameUtil.goods_add)) return;
                bundle.putString("cls_id","");
                bundle.putString("cls_name","");
                bundle.putInt("addOrUpData",0);
                // This is the only case that starts a screen for a result. GoodsUpDataActivity
                // gets empty cls_id and cls_name and addOrUpData 0, and its result arrives at the
                // subclass's onActivityResult with request code BaseRequestCode.KH2001.
                readyGoForResult(GoodsUpDataActivity.class, BaseRequestCode.KH2001,bundle);
                break;
            case "调货明细":
                startAcitvity(MallDhDjMxActivity.class);
                break;
            case "调货结算":
                startAcitvity(MallZkListActivity.class);
                break;

            case "联系我们":
                // Opens the contact dialog below instead of a screen, with no permission check.
                dloagLxWm();
                break;
            case "操作日志":
                if (!BaseApp.queryQx(QxNameUtil.cz_rz)) return;
                startAcitvity(OperAteLogActivity.class);
                break;
            case "数据管理":
                // Shows a toast only; no screen is opened for this label.
                showTostView("暂未开放!");
                break;
            case "添加":
                // Opens EditDragActivity with no permission check.
                startAcitvity(EditDragActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Holds the contact dialog while it is shown. Its confirm button resets this to null so that
     * the next call builds a new dialog.
     */
    private BaseCircleDialog showLxWm;

    public void dloagLxWm() {
        // A new dialog is built only when none is held or the held one reports it is not visible,
        // so repeated taps while it is open do nothing. Example: the first call builds it, a
        // second call while it is open skips, and after confirm the field is null, so a third call
        // builds it again.
        if (showLxWm == null || !showLxWm.isVisible() ) {
            // Touching outside does not close the dialog, which leaves the confirm view as the
            // dismiss path set up here.
            showLxWm = new CircleDialog.Builder()
                    .setCanceledOnTouchOutside(false)
                    .setBodyView(R.layout.dialog_lxwm, new OnCreateBodyViewListener() {
                        @Override
                        public void onCreateBodyView(View view) {
                            TextView tvQueding = (TextView) view.findViewById(R.id.tx_queding);
                            TextView tvLxmc = (TextView) view.findViewById(R.id.tx_lxmc);
                            TextView tvLxwm = (TextView)  view.findViewById(R.id.tx_lxwm);
                            // The name and phone come from SPUtils under partner_name and
                            // partner_phone; each shows as empty text when the key is missing.
                            tvLxmc.setText(SPUtils.getString("partner_name",""));
                            tvLxwm.setText(SPUtils.getString("partner_phone",""));
                            tvQueding.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Dismissing and clearing the field together lets the next
                                    // dloagLxWm call rebuild the dialog, which reads the stored
                                    // values again.
                                    showLxWm.dialogDismiss();
                                    showLxWm = null;
                                }
                            });
                        }
                    })
                    .show(getFragmentManager());
        }
    }

}
