/*
 * Binds each item record to an item_vip_cksy_list row with its name, id and remaining count
 * labelled 剩余次数. tx_vip4 is the only child click target, so its action is handled by the host
 * through the adapter's item-child click listener.
 */
package com.quarator.bykSellApp.activity.main.market.retail.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.VipCkYyBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/*
描述：会员基础 --- 次卡使用
 */
public class Vip_CiKaSy_ListAdapter extends BaseQuickAdapter<VipCkYyBodyBean.DataBean,BaseViewHolder> {
    private Context mContext;
    public Vip_CiKaSy_ListAdapter(ArrayList<VipCkYyBodyBean.DataBean> data) {
        super(R.layout.item_vip_cksy_list, data);
    }
    public Vip_CiKaSy_ListAdapter(Context context) {
        super(R.layout.item_vip_cksy_list);
        this.mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, VipCkYyBodyBean.DataBean item) {
        helper.setText(R.id.tx_vip1,""+item.xm_name);
        helper.setText(R.id.tx_vip2,""+item.xm_id);
        helper.setText(R.id.tx_vip3,"剩余次数:"+item.xm_count);
        helper.addOnClickListener(R.id.tx_vip4);
    }
}
