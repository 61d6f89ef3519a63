/*
 * Fills item_pd_detial_list rows from BaoBiaoShopMxBodyBean.DataBean report lines. It uses the
 * same layout and fields as the stock-take detail adapter but without state colouring, and it
 * shows a details button whose tap goes to the child-click listener.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_taking.adapter;

import android.content.Context;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.BaoBiaoShopMxBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class PdDjMx_ListAdapter extends BaseQuickAdapter<BaoBiaoShopMxBodyBean.DataBean, BaseViewHolder> {

    private Context mContext;

    public PdDjMx_ListAdapter(Context mContext) {
        super(R.layout.item_pd_detial_list);
        this.mContext = mContext;
    }

    public PdDjMx_ListAdapter(ArrayList<BaoBiaoShopMxBodyBean.DataBean> sel_goods_list) {
        super(R.layout.item_pd_detial_list, sel_goods_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaoBiaoShopMxBodyBean.DataBean item) {
        // The zero-based position plus one gives the shown row number, so the first row is "1.".
        helper.setText(R.id.tx_poation, ((helper.getPosition() + 1L)) + ".");
        helper.setText(R.id.tx_name, "" + item.pro_name);
        helper.setText(R.id.tx_name_id, "" + item.pro_id);
        helper.setText(R.id.tx_suOrFi, "" + item.state);
        TextView item_tx_suOrFi = helper.getView(R.id.tx_suOrFi);

        helper.setText(R.id.tx_cysl, "差异数量" + "\n" + item.cy_num);
        // cy_sale_money must parse as a float or the row fails with NumberFormatException; for
        // example "7" is shown as 7.0.
        helper.setText(R.id.tx_cyje, "差异金额" + "\n" + Float.parseFloat(item.cy_sale_money));
        helper.setText(R.id.tx_lrsl, "盘点数量" + "\n" + item.lr_num);
        // 明细行可看所属盘点单的详情
        helper.setVisible(R.id.tx_ckxq, true);
        // The tap reaches the owner only through an item-child-click listener set on the adapter.
        helper.addOnClickListener(R.id.tx_ckxq);
    }
}
