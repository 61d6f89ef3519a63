/*
 * Binds each goods line of an order (OrderDetialDjBodyBean.DetailBean) into item_goods_orderlist:
 * name, id and quantity go into fixed views, then three price columns. The bsOrqt value fixed at
 * construction changes only the last column, which shows pro_total_price when it is 3 and
 * pro_zked_total_price otherwise.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.OrderDetialDjBodyBean;
import com.quarator.bykSellApp.util.DoubleSel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Order_List_GoodsAdapter extends BaseQuickAdapter<OrderDetialDjBodyBean.DetailBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Mode switch read in convert; the list constructor leaves it at 0, so that path always shows
     * pro_zked_total_price.
     */
    private int bsOrqt;

    public Order_List_GoodsAdapter(ArrayList<OrderDetialDjBodyBean.DetailBean> data) {
        super(R.layout.item_goods_orderlist,data);
    }

    public Order_List_GoodsAdapter(Context context,int bsOrqt) {
        super(R.layout.item_goods_orderlist);
        mContext = context;
        this.bsOrqt = bsOrqt;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetialDjBodyBean.DetailBean dataBean) {
        // The empty-string prefix turns non-string fields into text, and a null field shows as the
        // text null.
        holder.setText(R.id.tx_names, ""+dataBean.pro_name);
        holder.setText(R.id.tx_vi1, ""+dataBean.pro_id);
        holder.setText(R.id.tx_vi2, ""+dataBean.pro_num);

        // Only tx_vi5 differs between the branches; tx_vi3 and tx_vi4 get the same values either
        // way.
        if (bsOrqt == 3){

            holder.setText(R.id.tx_vi3, ""+DoubleSel.bolTwo(dataBean.pro_price));
            holder.setText(R.id.tx_vi4, ""+DoubleSel.bolTwo(dataBean.yh_price));
            holder.setText(R.id.tx_vi5, ""+DoubleSel.bolTwo(dataBean.pro_total_price));
        }else {
            holder.setText(R.id.tx_vi3, ""+DoubleSel.bolTwo(dataBean.pro_price));
            holder.setText(R.id.tx_vi4, ""+DoubleSel.bolTwo(dataBean.yh_price));
            holder.setText(R.id.tx_vi5, ""+DoubleSel.bolTwo(dataBean.pro_zked_total_price));
        }
    }
}
