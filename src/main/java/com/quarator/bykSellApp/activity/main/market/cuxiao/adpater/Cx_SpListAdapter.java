/*
 * Binds each selected promotional product into an item_cx_splist row: a position-numbered name,
 * code and unit, then sale, member and promotion prices, each passed as a string through
 * DoubleSel.bolTwo. The delete button is forwarded as a child click.
 */
package com.quarator.bykSellApp.activity.main.market.cuxiao.adpater;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.ShopingBodyBean;
import com.quarator.bykSellApp.util.DoubleSel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Cx_SpListAdapter extends BaseQuickAdapter<ShopingBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public Cx_SpListAdapter(ArrayList<ShopingBodyBean.DataBean> data) {
        super(R.layout.item_cx_splist, data);
    }

    public Cx_SpListAdapter(Context mContext) {
        super(R.layout.item_cx_splist);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShopingBodyBean.DataBean item) {
        // Integer addition runs first, so position 0 shows "1." before the name.
        helper.setText(R.id.tx_pro_name, helper.getPosition()+1+"." +item.pro_name);
        helper.setText(R.id.tx_pro_bm, ""+item.pro_id);
        helper.setText(R.id.tx_pro_unit, ""+item.unit);
        // Same layout as CxTc_SpListAdapter, but this column carries the sale price instead of
        // cf_num, and the next one the vip price instead of the sale price.
        helper.setText(R.id.tx_pro_lsj, "" + DoubleSel.bolTwo(""+item.sale_price));
        helper.setText(R.id.tx_hyj,DoubleSel.bolTwo(""+item.vip_price)+"");
        helper.setText(R.id.tx_cxj,DoubleSel.bolTwo(""+item.cx_price)+"");

        helper.addOnClickListener(R.id.tx_delete);
    }
}
