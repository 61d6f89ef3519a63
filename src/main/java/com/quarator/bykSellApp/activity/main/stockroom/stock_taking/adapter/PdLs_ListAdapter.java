/*
 * Fills item_pd_list rows from PdZDjBodyBean.DataBean lines of a count being entered. Each row
 * shows current stock, difference count, difference amount and entered quantity, and taps on the
 * edit icon, name or id are reported to the adapter's child-click listener.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_taking.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.PdZDjBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class PdLs_ListAdapter extends BaseQuickAdapter<PdZDjBodyBean.DataBean, BaseViewHolder> {

    private Context mContext;

    public PdLs_ListAdapter(Context mContext) {
        super(R.layout.item_pd_list);
        this.mContext = mContext;
    }

    public PdLs_ListAdapter(ArrayList<PdZDjBodyBean.DataBean> sel_goods_list) {
        super(R.layout.item_pd_list, sel_goods_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PdZDjBodyBean.DataBean item) {
        helper.setText(R.id.tx_poation, ((helper.getPosition() + 1L)) + ".");
        helper.setText(R.id.tx_name, "" + item.pro_name);
        helper.setText(R.id.tx_name_id, "" + item.pro_id);

        // The stock, difference count and entered count are shown as-is under their labels, so a
        // null shows as "null".
        helper.setText(R.id.tx_pro_kc, "当前库存" + "\n" + item.stock);
        helper.setText(R.id.tx_cysl, "差异数量" + "\n" + item.cy_num);
        // Only the amount is parsed; "2.50" is shown as 2.5, and non-numeric text throws
        // NumberFormatException.
        helper.setText(R.id.tx_cyje, "差异金额" + "\n" + Float.parseFloat(item.cy_sale_money));
        helper.setText(R.id.tx_lrsl, "录入数量" + "\n" + item.lr_num);

        // Name, id and the edit icon all report clicks, so the owner must branch on the view id.
        helper.addOnClickListener(R.id.img_bianji);
        helper.addOnClickListener(R.id.tx_name);
        helper.addOnClickListener(R.id.tx_name_id);

    }
}
