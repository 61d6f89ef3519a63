/*
 * Shows a list of strings, one per item_vipsellist row. Each string is written into tx_phone, and
 * the img_sanchu image is registered as a child click target so the list's owner can react to taps
 * on it.
 */
package com.quarator.bykSellApp.activity.main.market.smallmsg.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class VipYs_ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;
    public VipYs_ListAdapter(ArrayList<String> list) {
        super(R.layout.item_vipsellist,list);
    }
    public VipYs_ListAdapter(Context mContext) {
        super(R.layout.item_vipsellist);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, String data) {
        helper.setText(R.id.tx_phone,data);
        helper.addOnClickListener(R.id.img_sanchu);
    }
}
