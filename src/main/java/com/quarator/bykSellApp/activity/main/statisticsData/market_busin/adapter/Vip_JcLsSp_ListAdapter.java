/*
 * Binds one VipJCShopBodyBean.DataBean into item_vip_jc_mx: product name and id, now_num, member
 * name and id, and chg_time with t_from each go into a text view with a fixed label or separator,
 * and two views are blanked.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.VipJCShopBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Vip_JcLsSp_ListAdapter extends BaseQuickAdapter<VipJCShopBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;


    public Vip_JcLsSp_ListAdapter(ArrayList<VipJCShopBodyBean.DataBean> datas) {
        super(R.layout.item_vip_jc_mx, datas);
    }

    public Vip_JcLsSp_ListAdapter(Context context) {
        super(R.layout.item_vip_jc_mx);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VipJCShopBodyBean.DataBean dataBean) {
        // Joins rc, a dot, the product name, " | " and the id; rc 1 gives a line starting "1.".
        baseViewHolder.setText(R.id.tx_proname,dataBean.rc+"."+dataBean.pro_name+" | "+dataBean.pro_id);
        baseViewHolder.setText(R.id.tx_sl_dj,"寄存数量:"+dataBean.now_num);
        // tx_price and tx_ml are set to empty strings on every bind, so these views stay blank for
        // every row.
        baseViewHolder.setText(R.id.tx_price,"");
        baseViewHolder.setText(R.id.tx_dh,"接受人:"+dataBean.vip_name+ " | " +dataBean.vip_id);
        baseViewHolder.setText(R.id.tx_ml,"");
        baseViewHolder.setText(R.id.tx_buttom,dataBean.chg_time+ " | " +dataBean.t_from);
    }
}
