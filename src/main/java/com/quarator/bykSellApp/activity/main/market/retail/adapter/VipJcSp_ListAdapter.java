/*
 * Binds each stored-product record to an item_vipjcsp_list row, writing the name, id and time, the
 * count labelled 寄存数量 and the user labelled 接受人. Only tx_viptq is registered as a child click
 * target, leaving its action to the host's item-child click listener.
 */
package com.quarator.bykSellApp.activity.main.market.retail.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.VipJCShopBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/*
描述：会员基础 --- 基础商品列表
 */
public class VipJcSp_ListAdapter extends BaseQuickAdapter<VipJCShopBodyBean.DataBean,BaseViewHolder> {
    private Context mContext;
    public VipJcSp_ListAdapter(ArrayList<VipJCShopBodyBean.DataBean> data) {
        super(R.layout.item_vipjcsp_list, data);
    }
    public VipJcSp_ListAdapter(Context context) {
        super(R.layout.item_vipjcsp_list);
        this.mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, VipJCShopBodyBean.DataBean item) {
        // Prefixing an empty string makes any field type print as text, and a null field prints as
        // null.
        helper.setText(R.id.tx_v1,""+item.pro_name);
        helper.setText(R.id.tx_v2,""+item.pro_id);
        helper.setText(R.id.tx_v3,""+item.jc_time);
        helper.setText(R.id.tx_v4,"寄存数量:"+item.jc_num);
        helper.setText(R.id.tx_v5,"接受人:"+item.chg_user_name);
        helper.addOnClickListener(R.id.tx_viptq);
    }
}
