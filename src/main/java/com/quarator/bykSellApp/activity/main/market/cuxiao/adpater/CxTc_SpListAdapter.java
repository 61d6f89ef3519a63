/*
 * Binds each product of a promotion into an item_cx_splist row, numbered by position, with its
 * code, unit and cf_num count. The sale and promotion prices are passed through DoubleSel.bolTwo,
 * and the delete button is registered as a child click for the hosting screen to handle.
 */
package com.quarator.bykSellApp.activity.main.market.cuxiao.adpater;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.ShopingBodyBean;
import com.quarator.bykSellApp.util.DoubleSel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class CxTc_SpListAdapter extends BaseQuickAdapter<ShopingBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public CxTc_SpListAdapter(ArrayList<ShopingBodyBean.DataBean> data) {
        super(R.layout.item_cx_splist, data);
    }

    public CxTc_SpListAdapter(Context mContext) {
        super(R.layout.item_cx_splist);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShopingBodyBean.DataBean item) {
        // getPosition()+1 is evaluated as integer addition before the strings join, so position 0
        // reads "1.name" rather than "01.name".
        helper.setText(R.id.tx_pro_name, helper.getPosition()+1+"." +item.pro_name);
        helper.setText(R.id.tx_pro_bm, ""+item.pro_id);
        helper.setText(R.id.tx_pro_unit, ""+item.unit);
        // Unlike Cx_SpListAdapter, this column shows cf_num as-is rather than a sale price.
        helper.setText(R.id.tx_pro_lsj, "" + item.cf_num);
        helper.setText(R.id.tx_hyj,DoubleSel.bolTwo(""+item.sale_price)+"");
        helper.setText(R.id.tx_cxj,DoubleSel.bolTwo(""+item.cx_price)+"");

        helper.addOnClickListener(R.id.tx_delete);
    }
}
