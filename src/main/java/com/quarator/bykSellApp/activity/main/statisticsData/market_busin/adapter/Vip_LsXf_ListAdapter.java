/*
 * Fills each reused row of an order list from a GdListBodyBean.DataBean, showing number, subtotal,
 * member, operator, time and store, and routes taps on the detail view to the adapter's
 * child-click callback.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.GdListBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;

//消费明细adapter
public class Vip_LsXf_ListAdapter extends BaseQuickAdapter<GdListBodyBean.DataBean, BaseViewHolder> {

    /**
     * Set only by the Context constructor; the list constructor leaves it null.
     */
    private Context mContext;

    /**
     * Starts with the given rows, which the base adapter holds as its data.
     */
    public Vip_LsXf_ListAdapter(ArrayList<GdListBodyBean.DataBean> dataBeanArr) {
        super(R.layout.item_xfmx_list, dataBeanArr);
    }

    /**
     * Starts with no rows; data reaches the adapter later through the base class.
     */
    public Vip_LsXf_ListAdapter(Context context) {
        super(R.layout.item_xfmx_list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, GdListBodyBean.DataBean item) {
        // Prefixing "" turns a null field into the text "null" instead of passing null to setText.
        holder.setText(R.id.tx_bh, "" + item.dh_id);
        // yf_money must be numeric text, since BigDecimal throws on null or non-numeric values.
        // The value is printed as exact decimal digits, so "12.50" shows as "小计:12.50".
        holder.setText(R.id.ed_zgys, "小计:" + new BigDecimal(item.yf_money.trim()).toPlainString());
        holder.setText(R.id.tx_gys, "" + item.vip_name);
        holder.setText(R.id.tx_jdr, "" + item.chg_user_name);
        holder.setText(R.id.tx_sj, "" + item.yw_time);
        holder.setText(R.id.tx_md, "" + item.mall_name);
        // Taps on this view go to the child-click listener instead of counting as a row click.
        holder.addOnClickListener(R.id.tx_ckxq);
    }
}
