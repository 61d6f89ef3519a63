/*
 * Drives a fragment that shows a three-image banner, a greeting built from the stored user name,
 * the stored mall name and id, and a set of rows that each open another screen. ButterKnife binds
 * the annotated views in initViewsAndEvents, which also installs the banner's image loader.
 * onFirstUserVisible then fills the banner list and the text views, so binding must already have
 * happened. Most rows check a permission through BaseApp.queryQx first and open their screen only
 * when it passes. DestroyViewAndThing releases the binding.
 */
package com.quarator.bykSellApp.activity.main.basis;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.SelClassActivity;
import com.quarator.bykSellApp.activity.main.basis.cust_manage.CustManageActivity;
import com.quarator.bykSellApp.activity.main.basis.expen_project.FyXmActivity;
import com.quarator.bykSellApp.activity.main.basis.fund_accout.FundZjActivity;
import com.quarator.bykSellApp.activity.main.basis.goods_manage.GoodsManageActivity;
import com.quarator.bykSellApp.activity.main.basis.gys_manage.GysManageActivity;
import com.quarator.bykSellApp.activity.main.basis.mall.MallGlActivity;
import com.quarator.bykSellApp.activity.main.basis.printbq.PrintBqActivity;
import com.quarator.bykSellApp.activity.main.basis.sc_card.ExPenActivity;
import com.quarator.bykSellApp.activity.main.basis.staffAuth.StaffAuthActivity;
import com.quarator.bykSellApp.activity.main.basis.staff_manage.Staff_ManageActivity;
import com.quarator.bykSellApp.activity.main.basis.vip_czfan.Vip_CzFanActivity;
import com.quarator.bykSellApp.activity.main.basis.vip_manage.VipMangeActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseFragment;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class BasisFragment extends BaseFragment {
    @BindView(R.id.tx_hy)
    TextView txHy;
    @BindView(R.id.tx_mall)
    TextView txMall;
    @BindView(R.id.xBander)
    XBanner xBander;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.lin_mdgl)
    LinearLayout linMdgl;
    @BindView(R.id.lin_gysgl)
    LinearLayout linGysgl;
    @BindView(R.id.lin_spflgl)
    LinearLayout linSpflgl;
    @BindView(R.id.lin_spgl)
    LinearLayout linSpgl;
    @BindView(R.id.lin_khgl)
    LinearLayout linKhgl;
    @BindView(R.id.lin_yggl)
    LinearLayout linYggl;
    @BindView(R.id.lin_ygfz)
    LinearLayout linYgfz;
    @BindView(R.id.lin_fyxm)
    LinearLayout linFyxm;
    @BindView(R.id.lin_ckxm)
    LinearLayout linCkxm;
    @BindView(R.id.lin_bqdy)
    LinearLayout linBqdy;
    @BindView(R.id.lin_hygl)
    LinearLayout linHygl;
    @BindView(R.id.lin_hydj)
    LinearLayout linHydj;
    @BindView(R.id.lin_zjzh)
    LinearLayout linZjzh;
    @BindView(R.id.lin_czfan)
    LinearLayout linCzfan;
    /**
     * Unbinder returned by ButterKnife.bind, kept so DestroyViewAndThing can release the bound
     * views.
     */
    private Unbinder bind;
    /**
     * Banner image resource ids. The same list is given to xBander and indexed by position in the
     * image loader, so each page maps to the entry at the same index.
     */
    List<Integer> result2 = new ArrayList<>();
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_basis;
    }

    /**
     * Appends the three banner ids each time it runs and passes the list with null tips. Missing
     * preferences default to empty: with no user_name the greeting is just the suffix, and a mall
     * named "A" with id "7" shows as "A  7".
     */
    @Override
    protected void onFirstUserVisible() {
        result2.add(R.mipmap.banner1);
        result2.add(R.mipmap.banner2);
        result2.add(R.mipmap.banner3);
        xBander.setData(result2, null);
        String user_name = SPUtils.getString("user_name", "");
        txHy.setText(user_name + " 欢迎你!");
        String mall_name = SPUtils.getString("mall_name", "");
        String mall_id = SPUtils.getString("mall_id", "");
        txMall.setText(mall_name + "  " + mall_id);
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Must run before any @BindView field is used. The returned Unbinder is kept for
        // DestroyViewAndThing.
        bind = ButterKnife.bind(this, rootView);

        // Turns off pull-up load-more on the refresh layout.
        refuts.setEnableLoadMore(false);
        // The loader assumes each page view is an ImageView and that position is a valid index
        // into result2. Glide loads that drawable id into the view, and the page change duration
        // is set to 1000 again on every page load.
        xBander.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                Glide.with(getContext()).load(result2.get(position)).into((ImageView) view);
                banner.setPageChangeDuration(1000);
            }
        });
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void DestroyViewAndThing() {
        // Guards against the case where initViewsAndEvents never ran. Unbinder.unbind throws if it
        // is called twice, and bind is not cleared here.
        if (bind != null) {
            bind.unbind();
        }
    }

    /**
     * All fourteen rows route here. An Intent to SelClassActivity is built first but is used only
     * by lin_spflgl and lin_hydj, which pass a clsName label. The other rows call startAcitvity
     * with their own screen class.
     */
    @OnClick({R.id.lin_mdgl, R.id.lin_fyxm, R.id.lin_ygfz, R.id.lin_yggl, R.id.lin_hydj, R.id.lin_hygl, R.id.lin_czfan, R.id.lin_ckxm, R.id.lin_khgl, R.id.lin_gysgl, R.id.lin_spflgl, R.id.lin_spgl, R.id.lin_bqdy, R.id.lin_zjzh})
    public void onClick(View view) {
        Intent intent = new Intent(getContext(), SelClassActivity.class);
        switch (view.getId()) {
            case R.id.lin_mdgl:
                // queryQx gates the screen: when it returns false, this method starts nothing for
                // the row.
                if (BaseApp.queryQx(QxNameUtil.mall_dn_an)) {
                    startAcitvity(MallGlActivity.class);
                }
                break;
            case R.id.lin_gysgl:
                if (BaseApp.queryQx(QxNameUtil.gys_dn_an)) {
                    startAcitvity(GysManageActivity.class);
                }
                break;
            case R.id.lin_spflgl:
                if (BaseApp.queryQx(QxNameUtil.goods_cls)) {
                    // The clsName label is the only difference between this launch and the one for
                    // lin_hydj, since both start the same activity.
                    intent.putExtra("clsName", "商品分类");
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.lin_spgl:
                if (BaseApp.queryQx(QxNameUtil.goods_dn_an)) {
                    startAcitvity(GoodsManageActivity.class);
                }
                break;
            case R.id.lin_khgl:
                if (BaseApp.queryQx(QxNameUtil.pf_kh_dn_an)) {
                    startAcitvity(CustManageActivity.class);
                }
                break;
            case R.id.lin_yggl:
                if (BaseApp.queryQx(QxNameUtil.user_dn_an)) {
                    startAcitvity(Staff_ManageActivity.class);
                }
                break;
            case R.id.lin_ygfz:
                if (BaseApp.queryQx(QxNameUtil.user_cls)) {
                    startAcitvity(StaffAuthActivity.class);
                }
                break;
            // This row, lin_ckxm, lin_hydj and lin_czfan open without any permission check.
            case R.id.lin_fyxm:
                startAcitvity(FyXmActivity.class);
                break;
            case R.id.lin_ckxm:
                startAcitvity(ExPenActivity.class);
                break;
            case R.id.lin_bqdy:
                if (BaseApp.queryQx(QxNameUtil.biao_qian_da_yin)) {
                    startAcitvity(PrintBqActivity.class);
                }
                break;
            case R.id.lin_zjzh:
                if (BaseApp.queryQx(QxNameUtil.zj_gl)) {
                    startAcitvity(FundZjActivity.class);
                }
                break;
            // Unlike lin_spflgl, this launch of SelClassActivity is not gated by queryQx.
            case R.id.lin_hydj:
                intent.putExtra("clsName", "会员等级");
                getActivity().startActivity(intent);
                break;
            case R.id.lin_hygl:
                if (BaseApp.queryQx(QxNameUtil.vip_gl)) {
                    startAcitvity(VipMangeActivity.class);
                }
                break;
            case R.id.lin_czfan:
                startAcitvity(Vip_CzFanActivity.class);
                break;
        }
    }
}
