/*
 * Binds each product line of a document detail list into item_lsdj_detial_list rows: row number
 * with product name, product id, quantity with unit times unit price, discounted total, document
 * number and a coloured document state. Gross profit is shown only when BaseApp.queryQxGzt grants
 * ck_ml. Taps on tx_ckxq are passed to the hosting screen through the adapter's item-child click
 * listener.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.pf_busin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.bodyBean.PfShopDetialBodyBean;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Order_PfDj_Detial_ListAdapter extends BaseQuickAdapter<PfShopDetialBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public Order_PfDj_Detial_ListAdapter(ArrayList<PfShopDetialBodyBean.DataBean> data) {
        super(R.layout.item_lsdj_detial_list, data);
    }

    public Order_PfDj_Detial_ListAdapter(Context mContext) {
        super(R.layout.item_lsdj_detial_list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, PfShopDetialBodyBean.DataBean item) {
        helper.setText(R.id.tx_proname, item.rc + "." + item.pro_name);
        helper.setText(R.id.tx_pro_bm, item.pro_id + "");
        // Quantity, unit and price form one text, so pro_num 2, pro_unit "箱" and pro_price 5 give
        // "2箱 * " followed by what DoubleSel.bolTwo returns for 5.
        helper.setText(R.id.tx_sl_dj, item.pro_num + item.pro_unit + " * " + DoubleSel.bolTwo(item.pro_price));
        // The discounted total, not the undiscounted one, is shown as the line amount, with the 元
        // currency suffix.
        helper.setText(R.id.tx_price, DoubleSel.bolTwo(item.pro_zked_total_price) + "元");
        helper.setText(R.id.tx_dh, "" + item.dh_id);
        TextView tx_state = helper.getView(R.id.tx_dj_state);
        // State colour matches dj_state by exact text: draft is teal, out-of-stock and in-stock
        // are dark grey, any other state is red. dj_state must not be null. The draft colour is
        // read through the row view's Context, so either constructor works.
        if (item.dj_state.equals("草稿单")) {
            tx_state.setTextColor(tx_state.getContext().getColor(R.color.teal_700));
        } else if (item.dj_state.equals("已出库") || item.dj_state.equals("已入库")) {
            tx_state.setTextColor(Color.parseColor("#242424"));
        } else {
            tx_state.setTextColor(Color.parseColor("#FF4D4D"));
        }
        helper.setText(R.id.tx_dj_state, item.dj_state + " ");
        if (BaseApp.queryQxGzt(QxNameUtil.ck_ml)){
            // TextUtils.isEmpty is true for both null and "", so a missing mlr_money shows a
            // literal 0.00 and never reaches DoubleSel.bolTwo.
            if (!TextUtils.isEmpty(item.mlr_money)){
                helper.setText(R.id.tx_ml, "毛利:" + DoubleSel.bolTwo(item.mlr_money));
            }else {
                helper.setText(R.id.tx_ml, "毛利:0.00");
            }
        }else {
            // Without the permission, the masked text still overwrites tx_ml, so a recycled row
            // never shows another row's profit.
            helper.setText(R.id.tx_ml, "毛利: *.**");
        }
        // Registered on every bind, so the hosting screen's child-click callback receives the
        // position of the row whose detail link was tapped.
        helper.addOnClickListener(R.id.tx_ckxq);
    }
}
