/*
 * Binds each store into an item_cx_mall row, numbered by position, with the mall id and a checkbox
 * that mirrors the store's check flag.
 */
package com.quarator.bykSellApp.activity.main.market.cuxiao.adpater;

import android.content.Context;
import android.widget.CheckBox;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.MallBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Cx_MallAdapter extends BaseQuickAdapter<MallBodyBean.DataBean, BaseViewHolder> {
private Context mContext;
    public int selOrUpData;

    public Cx_MallAdapter(ArrayList<MallBodyBean.DataBean> data) {
        super(R.layout.item_cx_mall, data);
    }

    public Cx_MallAdapter(Context mContext) {
        super(R.layout.item_cx_mall);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MallBodyBean.DataBean item) {
        helper.setText(R.id.tx_mall_id,helper.getPosition()+1+ "." +item.mall_name);
        helper.setText(R.id.tx_bianhao,item.mall_id);
        CheckBox checkBox = helper.getView(R.id.ck_selmall);
        // The box is reset from item.check on every bind, so a recycled row never keeps another
        // store's tick; convert never writes item.check, so a tap only sticks if the click handler
        // updates the flag.
        checkBox.setChecked(item.check);

        // Checkbox taps go out as child clicks, which reach the hosting screen together with the
        // row position.
        helper.addOnClickListener(R.id.ck_selmall);

    }
}
