/*
 * Binds each recharge-bonus rule to one item_czfan_list row, writing nine of its fields as text
 * and registering the img_beij edit icon so that taps on it reach the activity's child-click
 * listener.
 */
package com.quarator.bykSellApp.activity.main.basis.vip_czfan.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.VipCzFanBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Vip_CzFan_ListAdapter extends BaseQuickAdapter<VipCzFanBodyBean.DataBean, BaseViewHolder> {


    private Context mContext;

    /**
     * Starts with the given rows, while the Context constructor starts empty and waits for
     * setNewData.
     */
    public Vip_CzFan_ListAdapter(ArrayList<VipCzFanBodyBean.DataBean> data) {
        super(R.layout.item_czfan_list, data);
    }

    public Vip_CzFan_ListAdapter(Context mContext) {
        super(R.layout.item_czfan_list);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, VipCzFanBodyBean.DataBean item) {

        // Prefixing with "" renders any field type as text, and a null field shows as null.
        helper.setText(R.id.ic_mc, "" + item.rule_name);
        helper.setText(R.id.tx_czjes, "" + item.cz_money);
        helper.setText(R.id.tx_zsje, "" + item.zs_money);
        helper.setText(R.id.tx_zsjf, "" + item.zs_jf_value);
        helper.setText(R.id.tx_zskq, "" + item.zs_kq_cls_name);
        helper.setText(R.id.tx_kyfw, "" + item.use_fw);
        helper.setText(R.id.tx_zt, "" + item.state);
        helper.setText(R.id.tx_kssj, "" + item.start_time);
        helper.setText(R.id.tx_dqsj, "" + item.over_time);
        // Without this registration, taps on img_beij would never reach OnItemChildClickListener.
        helper.addOnClickListener(R.id.img_beij);

    }
}
