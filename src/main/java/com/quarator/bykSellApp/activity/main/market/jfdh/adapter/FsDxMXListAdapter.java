/*
 * Renders each SmallMsgMxBodyBean.DataBean as an item_dx_mx_hz row, writing the recipient phone,
 * remaining count, message text, change time with t_from, and operator into fixed TextViews;
 * BaseQuickAdapter holds the list and calls convert once per row.
 */
package com.quarator.bykSellApp.activity.main.market.jfdh.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.SmallMsgMxBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class FsDxMXListAdapter extends BaseQuickAdapter<SmallMsgMxBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;
    public FsDxMXListAdapter(ArrayList<SmallMsgMxBodyBean.DataBean> data) {
        super(R.layout.item_dx_mx_hz,data);
    }

    public FsDxMXListAdapter(Context context){
        super(R.layout.item_dx_mx_hz);
        this.mContext = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, SmallMsgMxBodyBean.DataBean item) {
        helper.setText(R.id.tx_phone,item.to_phone);
        helper.setText(R.id.tx_tssy,"剩余条数:"+item.now_count);
        helper.setText(R.id.tx_msg,""+item.sms_content);
        // Time and t_from share one TextView separated by two spaces; the leading "" turns a null
        // field into the text null instead of throwing.
        helper.setText(R.id.tx_dj_time,""+item.chg_time+"  "+item.t_from);
        helper.setText(R.id.tx_czy,"操作员:"+item.chg_person);

    }

}
