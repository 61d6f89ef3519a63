/*
 * Binds detail lines of documents to a BaseQuickAdapter list using the item_lsdjmx_detial_list
 * layout, with convert called for each bound row. Each row shows its number and product name,
 * product id, quantity times price, total, document number, a status colored by its value and a
 * profit figure. Only the details view registers a child click.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_query.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.BaoBiaoShopMxBodyBean;
import com.quarator.bykSellApp.util.DoubleSel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Order_BsDzMx_Detial_ListAdapter extends BaseQuickAdapter<BaoBiaoShopMxBodyBean.DataBean, BaseViewHolder> {

    private Context mContext;
    public Order_BsDzMx_Detial_ListAdapter(ArrayList<BaoBiaoShopMxBodyBean.DataBean> data) {
        super(R.layout.item_lsdjmx_detial_list, data);
    }

    public Order_BsDzMx_Detial_ListAdapter(Context ctx) {
        super(R.layout.item_lsdjmx_detial_list);
        mContext = ctx;
    }
    @Override
    protected void convert(BaseViewHolder helper, BaoBiaoShopMxBodyBean.DataBean item) {
        helper.setText(R.id.tx_proname,   item.rc+"."+item.pro_name);
        helper.setText(R.id.tx_pro_bm,   item.pro_id + "");

        // Quantity and unit are joined with no space between them, then " * " and the price as
        // formatted by DoubleSel.bolTwo.
        helper.setText(R.id.tx_sl_dj, item.pro_num + item.pro_unit + " * " + DoubleSel.bolTwo(item.pro_price));
        helper.setText(R.id.tx_price, DoubleSel.bolTwo(item.pro_zked_total_price) + "元");
        helper.setText(R.id.tx_dh, item.dh_id + "");

        final TextView Tx_dj_state = (TextView)helper.getView(R.id.tx_dj_state);

        // state must be non-null because equals is called on it. The color is set before the text,
        // and every branch sets one, so a reused row never keeps a previous status color.
        if (item.state.equals("草稿单") ) {
            Tx_dj_state.setTextColor(Color.parseColor("#2E74EE"));
        } else if (item.state.equals("已报损") ){
            Tx_dj_state.setTextColor(Color.parseColor("#242424"));
        } else {
            Tx_dj_state.setTextColor(Color.parseColor("#FF4D4D"));
        }

        // The trailing space is part of the shown text.
        helper.setText(R.id.tx_dj_state, item.state + " ");  //类型

        // A null or empty mlr_money shows "毛利:0.00" without being passed to DoubleSel.bolTwo; any
        // other value goes through bolTwo.
        if (!TextUtils.isEmpty(item.mlr_money)) {
            helper.setText(R.id.tx_ml, "毛利:" + DoubleSel.bolTwo(item.mlr_money));
        }else {
            helper.setText(R.id.tx_ml, "毛利:" + "0.00");
        }

        helper.addOnClickListener(R.id.tx_ckxq);
    }


}
