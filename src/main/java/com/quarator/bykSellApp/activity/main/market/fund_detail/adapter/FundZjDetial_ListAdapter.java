/*
 * Binds each fund-account record to one row of item_fundzj_detial_list: the account name, a fixed
 * balance label, the creation date and the current balance. It also registers the row's three
 * action views as child-click targets, which are handled by whatever child-click listener is set
 * on the adapter.
 */
package com.quarator.bykSellApp.activity.main.market.fund_detail.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.ZjzhBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 资金账户Adapter
 */
public class FundZjDetial_ListAdapter extends BaseQuickAdapter<ZjzhBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public FundZjDetial_ListAdapter(ArrayList<ZjzhBodyBean.DataBean> data) {
        super(R.layout.item_fundzj_detial_list, data);
    }

    public FundZjDetial_ListAdapter(Context context) {
        super(R.layout.item_fundzj_detial_list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZjzhBodyBean.DataBean item) {
        helper.setText(R.id.tx_itemLeftTop1, "" + item.zh_name);
        helper.setText(R.id.tx_itemRightTop1, "余额");

        helper.setText(R.id.tx_itemLeftButtom1, "创建日期:" + item.creat_time);
        helper.setText(R.id.tx_itemRightButtom1, "￥ " + item.zh_now_money);

        helper.addOnClickListener(R.id.tx_mx);
        helper.addOnClickListener(R.id.tx_sz);
        helper.addOnClickListener(R.id.tx_hz);
    }
}
