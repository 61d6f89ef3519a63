/*
 * Fills each RecyclerView row from one CgDjDetialBodyBean.DataBean through BaseQuickAdapter and
 * the item_jhdz_list layout. convert writes the sequence number, the state with a colour chosen by
 * its text, the number, amount, names, time and mall, and registers the detail button for child
 * clicks.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.make_busin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.CgDjDetialBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;

public class Order_CgDz_ListAdapter extends BaseQuickAdapter<CgDjDetialBodyBean.DataBean, BaseViewHolder> {
    /**
     * Only the Context constructor sets mContext; convert never reads it.
     */
    private Context mContext;

    public Order_CgDz_ListAdapter(ArrayList<CgDjDetialBodyBean.DataBean> data) {
        super(R.layout.item_jhdz_list,data);
        }

    public Order_CgDz_ListAdapter(Context mContext) {
        super(R.layout.item_jhdz_list);
        this.mContext=mContext;
        }

    /**
     * yf_money must be numeric text or BigDecimal throws; the amount prints as exact decimal
     * digits, e.g. "12.50" shows as "￥12.50".
     */
    @Override
    protected void convert(BaseViewHolder helper, CgDjDetialBodyBean.DataBean item) {
        // Shown on every bind, whatever the layout default or the row's earlier use.
        LinearLayout lin_dz=helper.getView(R.id.lin_dz);
        lin_dz.setVisibility(View.VISIBLE);

        TextView tx_type=helper.getView(R.id.tx_type);
        //序号
        helper.setText(R.id.tx_posin,item.rc+".");
        //单据状态
        tx_type.setText(item.state);
        // A null state makes this String switch throw NullPointerException; "草稿单" gives blue,
        // "已入库" gives near-black, and any other text gives red.
        switch (item.state){
        case "草稿单":
        tx_type.setTextColor(Color.parseColor("#2E74EE"));
        break;
        case "已入库":
        tx_type.setTextColor(Color.parseColor("#242424"));
        break;
        default:
        tx_type.setTextColor(Color.parseColor("#D51B1B"));
        break;
        }

        //单号
        helper.setText(R.id.tx_bh,item.dh_id);

        // 应付金额
        helper.setText(R.id.ed_zgys,
        "￥"+new BigDecimal(item.yf_money.trim()).toPlainString());
        // 供应商
        helper.setText(R.id.tx_gys,item.gys_name);

        // 经手人  制单员
        helper.setText(R.id.tx_jdr,item.creat_user_name);

        // 业务员
        helper.setText(R.id.tx_yyy,item.yw_user_name);

        // 时间
        helper.setText(R.id.tx_sj,item.yw_time);
        // 门店
        helper.setText(R.id.tx_md,item.mall_name);
        // Clicks on tx_ckxq reach the adapter's child-click listener together with the row
        // position, separate from the row-level click.
        helper.addOnClickListener(R.id.tx_ckxq);
        }
}
