/*
 * Fills item_pd_detial_list rows from PdDjDetialBean.DetailBean lines of one stock-take record.
 * Each row shows product name and id, result state, difference count, difference amount and
 * counted quantity, and failed lines are coloured red.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_taking.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.PdDjDetialBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class PdDjDetial_ListAdapter extends BaseQuickAdapter<PdDjDetialBean.DetailBean, BaseViewHolder> {

    private Context mContext;

    public PdDjDetial_ListAdapter(Context mContext) {
        super(R.layout.item_pd_detial_list);
        this.mContext = mContext;
    }

    public PdDjDetial_ListAdapter(ArrayList<PdDjDetialBean.DetailBean> sel_goods_list) {
        super(R.layout.item_pd_detial_list, sel_goods_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PdDjDetialBean.DetailBean item) {
        // getPosition is zero-based, so the first row shows "1.".
        helper.setText(R.id.tx_poation, ((helper.getPosition() + 1L)) + ".");
        // Concatenating with "" makes a null field show as the text "null" instead of throwing.
        helper.setText(R.id.tx_name, "" + item.pro_name);
        helper.setText(R.id.tx_name_id, "" + item.pro_id);
        helper.setText(R.id.tx_suOrFi, "" + item.state);
        TextView item_tx_suOrFi = helper.getView(R.id.tx_suOrFi);

        // Unlike the text above, equals here needs state to be non-null. Only the exact "成功" gets
        // the dark colour, and every other state is red.
        if (item.state.equals("成功")) {
            item_tx_suOrFi.setTextColor(Color.parseColor("#242424"));
        } else {
            item_tx_suOrFi.setTextColor(Color.parseColor("#FF4D4D"));
        }

        helper.setText(R.id.tx_cysl, "差异数量" + "\n" + item.cy_num);
        // The amount is parsed to float and printed back, so "12.5" shows as 12.5 and "3" as 3.0.
        // A non-numeric value throws NumberFormatException, and a null throws
        // NullPointerException.
        helper.setText(R.id.tx_cyje, "差异金额" + "\n" + Float.parseFloat(item.cy_sale_money));
        helper.setText(R.id.tx_lrsl, "盘点数量" + "\n" + item.lr_num);
    }
}
