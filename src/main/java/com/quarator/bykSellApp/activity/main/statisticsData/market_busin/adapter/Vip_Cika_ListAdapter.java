/*
 * Binds one VipCkYyBodyBean.DataBean into item_vip_yyck_list by copying xm_name, xm_id and
 * xm_count into three text views, the count behind the 剩余次数 label; nothing is computed.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.VipCkYyBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Vip_Cika_ListAdapter extends BaseQuickAdapter<VipCkYyBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;


    /**
     * Leaves mContext null; convert never reads it.
     */
    public Vip_Cika_ListAdapter(ArrayList<VipCkYyBodyBean.DataBean> datas) {
        super(R.layout.item_vip_yyck_list, datas);
    }

    public Vip_Cika_ListAdapter(Context context) {
        super(R.layout.item_vip_yyck_list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VipCkYyBodyBean.DataBean dataBean) {
        // The empty-string prefix turns the field into text, and null shows as the text null.
        baseViewHolder.setText(R.id.tx_vip1,""+dataBean.xm_name);
        baseViewHolder.setText(R.id.tx_vip2,""+dataBean.xm_id);
        baseViewHolder.setText(R.id.tx_vip4,"剩余次数:"+dataBean.xm_count);

    }
}
