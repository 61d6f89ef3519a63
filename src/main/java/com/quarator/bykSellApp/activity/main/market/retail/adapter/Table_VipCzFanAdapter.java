/*
 * Lists recharge rules as selectable rows, with item.check choosing the selected or plain
 * background and text colour. The first line shows the recharge amount, and the second shows the
 * rule name with the gift coupon name. Selection lives in the bean's check field, so a change
 * shows only after that row is rebound.
 */
package com.quarator.bykSellApp.activity.main.market.retail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.VipCzFanBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/*
描述： 充值反的列表
 */
public class Table_VipCzFanAdapter extends BaseQuickAdapter<VipCzFanBodyBean.CzFaBean,BaseViewHolder> {
    private Context mContext;
    public Table_VipCzFanAdapter(ArrayList<VipCzFanBodyBean.CzFaBean> data) {
        super(R.layout.item_vipczfan, data);
    }
    public Table_VipCzFanAdapter(Context context) {
        super(R.layout.item_vipczfan);
        this.mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, VipCzFanBodyBean.CzFaBean item) {
        LinearLayout linearLayout = helper.itemView.findViewById(R.id.lin_bgs);
        TextView tx1 = helper.itemView.findViewById(R.id.tx_tx1);
        TextView tx2 = helper.itemView.findViewById(R.id.tx_tx2);
        // Each branch sets the background and both text colours, so a recycled row carries nothing
        // over from its previous item.
        if(item.check){
            //选择的时候
            linearLayout.setBackgroundResource(R.drawable.bg_blue_radio8_bk);
            tx1.setTextColor(Color.parseColor("#2E74EE"));
            tx2.setTextColor(Color.parseColor("#2E74EE"));
        }else{
            linearLayout.setBackgroundResource(R.drawable.bg_ffffff_bk);
            tx1.setTextColor(Color.parseColor("#808080"));
            tx2.setTextColor(Color.parseColor("#808080"));
        }
        // Example: cz_money 100 gives "充值:100元". A null rule_name or zs_kq_cls_name is rendered by
        // concatenation as the text null.
        helper.setText(R.id.tx_tx1,"充值:"+item.cz_money+"元");

        helper.setText(R.id.tx_tx2,item.rule_name+";赠:"+item.zs_kq_cls_name);

    }
}
