/*
 * Binds each document summary into item_pfdj_list rows: row number, a state label coloured by its
 * text, document number, amount, customer name, two user names, business time and mall name. Each
 * bind forces the lin_dz block visible and labels the name field 客户. Taps on tx_ckxq reach the
 * hosting screen through the adapter's item-child click listener.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.pf_busin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.PfDjListBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;

public class Order_PfDj_ListAdapter extends BaseQuickAdapter<PfDjListBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public Order_PfDj_ListAdapter(ArrayList<PfDjListBodyBean.DataBean> data) {
        super(R.layout.item_pfdj_list, data);
    }

    public Order_PfDj_ListAdapter(Context mContext) {
        super(R.layout.item_pfdj_list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, PfDjListBodyBean.DataBean item) {
        TextView txCkxq = helper.getView(R.id.tx_ckxq);
        helper.addOnClickListener(R.id.tx_ckxq);
        LinearLayout lin_dz = helper.getView(R.id.lin_dz);
        // Visibility is set on every bind rather than left to the layout default, so each row,
        // recycled or new, shows this block.
        lin_dz.setVisibility(View.VISIBLE);
        TextView tx_type = helper.getView(R.id.tx_type);
        helper.setText(R.id.tx_posin, item.rc + ".");
        helper.setText(R.id.tx_name1, "客户");
        tx_type.setText(item.state);
        // Switching on a String throws NullPointerException when state is null. 已出库 and 已入库 are
        // drawn dark grey, 草稿单 is drawn blue, and any other text is drawn red.
        switch (item.state) {
            case "已出库":
            case "已入库":
                tx_type.setTextColor(Color.parseColor("#242424"));
                break;
            case "草稿单":
                tx_type.setTextColor(Color.parseColor("#2E74EE"));
                break;
            default:
                tx_type.setTextColor(Color.parseColor("#D51B1B"));
                break;
        }
        helper.setText(R.id.tx_bh, item.dh_id);
        // yf_money must be numeric text. It is shown as exact decimal digits, never in exponent
        // form.
        BigDecimal zgys = new BigDecimal(item.yf_money.trim());
        // BigDecimal keeps the scale it was given, so " 12.50 " trims to "12.50" and shows as
        // ￥12.50, while "1E+3" shows as ￥1000.
        helper.setText(R.id.ed_zgys, "￥" + zgys.toPlainString());
        helper.setText(R.id.tx_gys, item.kh_name);
        helper.setText(R.id.tx_jdr, item.chg_user_name);
        helper.setText(R.id.tx_yyy, item.yw_user_name);
        helper.setText(R.id.tx_sj, item.yw_time);
        helper.setText(R.id.tx_md, item.mall_name);
    }
}
