/*
 * Shows one row per transfer record: its sequence number and receiving store name, the store id,
 * and the outgoing and incoming amounts formatted by DoubleSel.bolTwo. The lin_zk block is forced
 * visible and tx_fukuan is registered as a child-click target. selOrUpData is public and set by
 * the Context constructor, but convert does not read it.
 */
package com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.MallZkJsBean;
import com.quarator.bykSellApp.util.DoubleSel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class MallZk_RightAdapter extends BaseQuickAdapter<MallZkJsBean.DataBean,BaseViewHolder> {
    private Context mContext;
    public int selOrUpData;

    public MallZk_RightAdapter(ArrayList<MallZkJsBean.DataBean>  list) {
        super(R.layout.item_mall_zk,list);
    }

    public MallZk_RightAdapter(Context mContext,int numFlag) {
        super(R.layout.item_mall_zk);
        this.mContext = mContext;
        this.selOrUpData = numFlag;
    }


    @Override
    protected void convert(BaseViewHolder helper, MallZkJsBean.DataBean item) {


        helper.setText(R.id.tx_dr_mall, item.tr+"."+item.dr_mall_name);
        helper.setText(R.id.tx_bianhao, item.dr_mall_id);
        helper.setText(R.id.tx_dcPrice, "￥:"+ DoubleSel.bolTwo(item.dc_money));
        helper.setText(R.id.tx_drPrice, "￥:"+ DoubleSel.bolTwo(item.dr_money));

        LinearLayout lin_zk = (LinearLayout) helper.getView(R.id.lin_zk);
        // Setting lin_zk visible on every bind means a recycled row can never keep it hidden.
        lin_zk.setVisibility(View.VISIBLE);

        helper.addOnClickListener(R.id.tx_fukuan);

    }
}
