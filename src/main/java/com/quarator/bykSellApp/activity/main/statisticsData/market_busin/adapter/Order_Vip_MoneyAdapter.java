/*
 * Binds one member record (BaoBiaoVipMxBodyBean.DataBean) into item_vipmoney_list with the same
 * numbering and text fields as Order_Vip_CkDeitalAdapter. It signs and colors ss_money instead of
 * chg_value, and fills tx_vip9 with the gift amount and gift points rather than hiding it.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.BaoBiaoVipMxBodyBean;
import com.quarator.bykSellApp.util.DoubleSel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Order_Vip_MoneyAdapter extends BaseQuickAdapter<BaoBiaoVipMxBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;


    public Order_Vip_MoneyAdapter(ArrayList<BaoBiaoVipMxBodyBean.DataBean> datas) {
        super(R.layout.item_vipmoney_list, datas);
    }

    public Order_Vip_MoneyAdapter(Context context) {
        super(R.layout.item_vipmoney_list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaoBiaoVipMxBodyBean.DataBean dataBean) {
        // Numbering is the holder position plus one, not a field of the bean; the first row reads
        // "1.".
        baseViewHolder.setText(R.id.tx_view1,(baseViewHolder.getPosition()+1)+"."+dataBean.vip_name+" | "+dataBean.vip_id);
        baseViewHolder.setText(R.id.tx_vip3,""+dataBean.t_memo);
        baseViewHolder.setText(R.id.tx_vip4,""+dataBean.now_value);
        baseViewHolder.setText(R.id.tx_vip5,""+dataBean.dh_id);

        baseViewHolder.setText(R.id.tx_vip7,dataBean.chg_time +"  "+ dataBean.t_from);
        baseViewHolder.setText(R.id.tx_vip8,"操作员:"+dataBean.chg_user_name);

        TextView mTxTitle = baseViewHolder.getView(R.id.tx_vip6);
        // ss_money must parse as a float or parseFloat throws; only values above 0 get the "+"
        // prefix and the first color, so "0" shows as "0" in the second color.
        if (Float.parseFloat(dataBean.ss_money) >0){
            mTxTitle.setTextColor(Color.parseColor("#D51B1B"));
            baseViewHolder.setText(R.id.tx_vip6,"+"+dataBean.ss_money);
        }else {
            mTxTitle.setTextColor(Color.parseColor("#2E74EE"));
            baseViewHolder.setText(R.id.tx_vip6,""+dataBean.ss_money);
        }
        // zs_money goes through DoubleSel.bolTwo, while zs_jf_value is shown as received.
        baseViewHolder.setText(R.id.tx_vip9,"赠送金额:"+ DoubleSel.bolTwo(dataBean.zs_money)+ "   赠送积分:" +dataBean.zs_jf_value);
    }
}
