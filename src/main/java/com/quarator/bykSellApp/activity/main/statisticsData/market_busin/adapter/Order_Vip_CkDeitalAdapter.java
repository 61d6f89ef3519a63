/*
 * Binds one member change record (VipCkXfBodyBean.DataBean) into item_vipmoney_list, the layout
 * Order_Vip_MoneyAdapter also uses. Member identity, memo, current value, document id, time with
 * source and operator go into fixed views. The sign of chg_value chooses the text color and
 * whether a plus is added, and tx_vip9 is hidden on every bind.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.VipCkXfBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Order_Vip_CkDeitalAdapter extends BaseQuickAdapter<VipCkXfBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;


    public Order_Vip_CkDeitalAdapter(ArrayList<VipCkXfBodyBean.DataBean> datas) {
        super(R.layout.item_vipmoney_list, datas);
    }

    public Order_Vip_CkDeitalAdapter(Context context) {
        super(R.layout.item_vipmoney_list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VipCkXfBodyBean.DataBean dataBean) {
        // Numbering uses the holder position plus one, so the first row reads "1." followed by the
        // name, " | " and the id.
        baseViewHolder.setText(R.id.tx_view1,(baseViewHolder.getPosition()+1)+"."+dataBean.vip_name+" | "+dataBean.vip_id);

        baseViewHolder.setText(R.id.tx_vip3,""+dataBean.t_memo);
        baseViewHolder.setText(R.id.tx_vip4,""+dataBean.now_value);
        baseViewHolder.setText(R.id.tx_vip5,""+dataBean.dh_id);

        baseViewHolder.setText(R.id.tx_vip7,dataBean.chg_time +"  "+ dataBean.t_from);
        baseViewHolder.setText(R.id.tx_vip8,"操作员:"+dataBean.chg_user_name);

        TextView mTxTitle = baseViewHolder.getView(R.id.tx_vip6);
        TextView mTxMdl = baseViewHolder.getView(R.id.tx_vip9);
        // Hidden on every bind because this adapter never writes tx_vip9, while
        // Order_Vip_MoneyAdapter fills it in the same layout.
        mTxMdl.setVisibility(View.GONE);
        // chg_value must parse as a float or parseFloat throws. Values above 0 get a leading "+"
        // and one color; 0 and negatives keep their own text, including any minus sign, and get a
        // second color. "5" shows "+5", "-3" shows "-3".
        if (Float.parseFloat(dataBean.chg_value) >0){
            mTxTitle.setTextColor(Color.parseColor("#D51B1B"));
            baseViewHolder.setText(R.id.tx_vip6,"+"+dataBean.chg_value);
        }else {
            mTxTitle.setTextColor(Color.parseColor("#2E74EE"));
            baseViewHolder.setText(R.id.tx_vip6,""+dataBean.chg_value);
        }
    }
}
