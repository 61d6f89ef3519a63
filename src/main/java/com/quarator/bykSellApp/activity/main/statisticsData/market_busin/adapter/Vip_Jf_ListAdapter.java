/*
 * Binds one BaoBiaoVipJfBodyBean.DataBean into item_vip_base_list with the same text fields as the
 * other member record adapters: position-based numbering, memo, current value, document id, time
 * with source, and operator. The sign of chg_value chooses the color and whether a plus is added,
 * and user_memo fills tx_vip9.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.BaoBiaoVipJfBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Vip_Jf_ListAdapter extends BaseQuickAdapter<BaoBiaoVipJfBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;


    public Vip_Jf_ListAdapter(ArrayList<BaoBiaoVipJfBodyBean.DataBean> datas) {
        super(R.layout.item_vip_base_list, datas);
    }

    public Vip_Jf_ListAdapter(Context context) {
        super(R.layout.item_vip_base_list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaoBiaoVipJfBodyBean.DataBean dataBean) {
        // The number is the holder position plus one, so the first row reads "1." followed by the
        // name, " | " and the id.
        baseViewHolder.setText(R.id.tx_view1,(baseViewHolder.getPosition()+1)+"."+dataBean.vip_name+" | "+dataBean.vip_id);

        baseViewHolder.setText(R.id.tx_vip3,""+dataBean.t_memo);
        baseViewHolder.setText(R.id.tx_vip4,""+dataBean.now_value);

        baseViewHolder.setText(R.id.tx_vip5,""+dataBean.dh_id);
        baseViewHolder.setText(R.id.tx_vip7,dataBean.chg_time +"  "+ dataBean.t_from);
        baseViewHolder.setText(R.id.tx_vip8,"操作员:"+dataBean.chg_user_name);

        TextView mTxTitle = baseViewHolder.getView(R.id.tx_vip6);
        // chg_value must parse as a float or parseFloat throws. Above 0 it gets "+" and the first
        // color; 0 or negative keeps its own text and the second color, so "-10" shows "-10".
        if (Float.parseFloat(dataBean.chg_value) >0){
            mTxTitle.setTextColor(Color.parseColor("#D51B1B"));
            baseViewHolder.setText(R.id.tx_vip6,"+"+dataBean.chg_value);
        }else {
            mTxTitle.setTextColor(Color.parseColor("#2E74EE"));
            baseViewHolder.setText(R.id.tx_vip6,""+dataBean.chg_value);
        }
        // A null user_memo shows as the text null because of the empty-string prefix.
        baseViewHolder.setText(R.id.tx_vip9,""+dataBean.user_memo);

    }
}
