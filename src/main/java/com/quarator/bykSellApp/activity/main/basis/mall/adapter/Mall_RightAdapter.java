/*
 * Binds each mall record to one item_mall_right row, showing its name, id, contact name and phone,
 * and address. The row button's label depends on the mode passed at construction. Clicks on that
 * button are registered as child clicks, so the owning screen handles them.
 */
package com.quarator.bykSellApp.activity.main.basis.mall.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.MallBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Mall_RightAdapter extends BaseQuickAdapter<MallBodyBean.DataBean, BaseViewHolder> {

    private Context mContext;
    /**
     * A value of 0 labels the row button 修改, and any other value labels it 选择. Only the
     * two-argument constructor sets it, so an adapter built from a list keeps 0.
     */
    public int selOrUpData;

    public Mall_RightAdapter(ArrayList<MallBodyBean.DataBean> data) {
        super(R.layout.item_mall_right, data);
    }

    public Mall_RightAdapter(Context context, int selOrUpData) {
        super(R.layout.item_mall_right);
        this.mContext = context;
        this.selOrUpData = selOrUpData;
    }

    @Override
    protected void convert(BaseViewHolder holder, MallBodyBean.DataBean item) {

        holder.setText(R.id.tx_mall_id, item.mall_name);
        holder.setText(R.id.tx_bianhao, item.mall_id);
        holder.setText(R.id.tx_xmphone, "姓名:" + item.user1_name + "  手机号:" + item.user1_phone);
        holder.setText(R.id.tx_address, "地址:" + item.address);

        if (selOrUpData == 0) {
            holder.setText(R.id.tx_updata, "修改");
        } else {
            holder.setText(R.id.tx_updata, "选择");
        }
        // Registering the child id lets the owner's item-child click listener receive the tap
        // along with the row position.
        holder.addOnClickListener(R.id.tx_updata);

    }

}
