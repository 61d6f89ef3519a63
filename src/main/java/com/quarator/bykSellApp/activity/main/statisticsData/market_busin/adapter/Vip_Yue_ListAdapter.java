/*
 * Fills each reused row of a member balance-change list from a BaoBiaoVipMxBodyBean.DataBean. A
 * row shows its 1-based index with member name and id, the change amount with its sign and color,
 * the resulting balance, the time, the operator, and a payment note only when the row has one.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.BaoBiaoVipMxBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Vip_Yue_ListAdapter extends BaseQuickAdapter<BaoBiaoVipMxBodyBean.DataBean, BaseViewHolder> {

    private Context mContext;


    public Vip_Yue_ListAdapter(ArrayList<BaoBiaoVipMxBodyBean.DataBean> dataBeanArr) {
        super(R.layout.item_vip_base_list, dataBeanArr);
    }

    public Vip_Yue_ListAdapter(Context context) {
        super(R.layout.item_vip_base_list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, BaoBiaoVipMxBodyBean.DataBean item) {
        // holder.getPosition() is 0-based, so the third row reads "3.name | id".
        holder.setText(R.id.tx_view1, (holder.getPosition() + 1) + "." + item.vip_name + " | " + item.vip_id);
        holder.setText(R.id.tx_vip3, "" + item.t_memo);
        holder.setText(R.id.tx_vip4, "" + item.now_value);
        holder.setText(R.id.tx_vip5,  "" +item.dh_id);
        holder.setText(R.id.tx_vip7, item.chg_time + "  " + item.t_from);
        holder.setText(R.id.tx_vip8, "操作员:" + item.chg_user_name);
        TextView tx_vip6 = holder.getView(R.id.tx_vip6);
        TextView tx_vip9 = holder.getView(R.id.tx_vip9);
        // chg_value must parse as a float, or parseFloat throws. "5" is shown as red "+5", while
        // "0" and "-5" stay blue with no plus sign.
        if (Float.parseFloat(item.chg_value) > 0) {
            tx_vip6.setTextColor(Color.parseColor("#D51B1B"));
            holder.setText(R.id.tx_vip6, "+" + item.chg_value);
        } else {
            tx_vip6.setTextColor(Color.parseColor("#2E74EE"));
            holder.setText(R.id.tx_vip6, "" + item.chg_value);
        }

        // Rows are reused, so the note is hidden with GONE when empty, and the VISIBLE branch
        // shows it again for rows that have one.
        if (TextUtils.isEmpty(item.pay_memo)) {
            tx_vip9.setVisibility(View.GONE);
        } else {
            tx_vip9.setVisibility(View.VISIBLE);
            holder.setText(R.id.tx_vip9, "" + item.pay_memo);
        }
    }
}
