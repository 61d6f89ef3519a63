/*
 * Binds each coupon record to one item_kq_right_list row, writing member name, id, name, discount
 * and expiry as labelled text; no child views are registered for clicks.
 */
package com.quarator.bykSellApp.activity.main.market.retail.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.KQBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/*
描述： 卡券界面 --- 卡券信息---右侧列表
 */
public class Card_CoupData_RightAdapter extends BaseQuickAdapter<KQBodyBean.DataBean,BaseViewHolder> {
    private Context mContext;
    public Card_CoupData_RightAdapter(ArrayList<KQBodyBean.DataBean> data) {
        super(R.layout.item_kq_right_list, data);
    }
    public Card_CoupData_RightAdapter(Context context) {
        super(R.layout.item_kq_right_list);
        this.mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, KQBodyBean.DataBean item) {
        // String concatenation renders a null field as the text null instead of failing, so
        // missing values appear literally in the row.
        helper.setText(R.id.tx_kqVipName,"持有会员:"+item.vip_name);
        helper.setText(R.id.tx_kq_id,""+item.kq_id);
        helper.setText(R.id.tx_kq,"名称:"+item.cls_name);
        helper.setText(R.id.tx_zk,"折扣:"+item.zk_value);
        helper.setText(R.id.tx_time,"有效期"+item.cx_over_time);
    }
}
