/*
 * Fills each item_fundzj_list row from a ZjzhBodyBean.DataBean, showing the account name, a fixed
 * label, the creation time and the current amount after a yuan sign.
 */
package com.quarator.bykSellApp.activity.main.basis.fund_accout.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.ZjzhBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class FundZj_ListAdapter extends BaseQuickAdapter<ZjzhBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public FundZj_ListAdapter(ArrayList<ZjzhBodyBean.DataBean> dtat) {
        super(R.layout.item_fundzj_list, dtat);
    }

    /**
     * Starts with no data. Only this constructor sets mContext; the list-based one leaves it null.
     */
    public FundZj_ListAdapter(Context context){
        super(R.layout.item_fundzj_list);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ZjzhBodyBean.DataBean item) {
        // Appending an empty string turns the name into text, so a null name is shown as "null".
        holder.setText(R.id.tx_itemLeftTop1, item.zh_name+"");
        holder.setText(R.id.tx_itemRightTop1, "余额");
        holder.setText(R.id.tx_itemLeftButtom1, "创建日期:"+item.creat_time );
        holder.setText(R.id.tx_itemRightButtom1, "￥ "+item.zh_now_money);


    }
}
