/*
 * Binds each KhBodyBean.DataBean customer to an item_pf_khdz_right row with name, id, store,
 * address and amount. It registers tx_soukuan as a child click, so the owning screen handles that
 * tap.
 */
package com.quarator.bykSellApp.activity.main.market.pf_cust_dz.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.KhBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Pf_Cust_RightAdapter extends BaseQuickAdapter<KhBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;
    public Pf_Cust_RightAdapter(ArrayList<KhBodyBean.DataBean> data) {
        super(R.layout.item_pf_khdz_right, data);
    }

    public Pf_Cust_RightAdapter(Context mContext) {
        super(R.layout.item_pf_khdz_right);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, KhBodyBean.DataBean item) {
        helper.setText(R.id.tx_mall_id, ""+item.kh_name);
        helper.setText(R.id.tx_bianhao, "编码:"+item.kh_id);
        helper.setText(R.id.tx_xmphone, "所属:"+item.mall_name);
        helper.setText(R.id.tx_address, "地址:"+item.bg_address);
        // wl_money is shown as stored, not through DoubleSel. As with the other fields, a null
        // value shows as "null" because of string concatenation.
        helper.setText(R.id.tx_hk, "￥"+item.wl_money);
        //回款
        helper.addOnClickListener(R.id.tx_soukuan);
    }

}
