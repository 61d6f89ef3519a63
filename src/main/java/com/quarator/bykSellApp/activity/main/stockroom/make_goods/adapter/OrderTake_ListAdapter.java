/*
 * Binds purchase-document rows to the item_jhdj_list layout for a RecyclerView. For each DataBean,
 * convert writes the rc value with a dot, the status, number, amount, supplier, staff, time and
 * store into the row. It uses the status to choose which action bar to show, then registers the
 * child views whose taps reach the host screen through the adapter's item-child click listener.
 */
package com.quarator.bykSellApp.activity.main.stockroom.make_goods.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.CgDjDetialBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class OrderTake_ListAdapter extends BaseQuickAdapter<CgDjDetialBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public OrderTake_ListAdapter(ArrayList<CgDjDetialBodyBean.DataBean> data) {
        super(R.layout.item_jhdj_list, data);
    }

    public OrderTake_ListAdapter(Context context) {
        super(R.layout.item_jhdj_list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CgDjDetialBodyBean.DataBean bean) {
        LinearLayout linRth = helper.getView(R.id.lin_th);
        LinearLayout lin_cgd = helper.getView(R.id.lin_cgd);
        TextView tx_type = helper.getView(R.id.tx_type);
        helper.setText(R.id.tx_posin, bean.rc + ".");
        tx_type.setText(bean.state);
        // The status text sets the row's look. 草稿单 shows the lin_cgd actions in blue, 已入库 shows
        // the lin_th actions in dark grey, and any other status hides both bars and turns the
        // label red.
        switch (bean.state) {
            case "草稿单":
                linRth.setVisibility(View.GONE);
                lin_cgd.setVisibility(View.VISIBLE);
                tx_type.setTextColor(Color.parseColor("#2E74EE"));
                break;
            case "已入库":
                linRth.setVisibility(View.VISIBLE);
                lin_cgd.setVisibility(View.GONE);
                tx_type.setTextColor(Color.parseColor("#242424"));
                break;
            default:
                linRth.setVisibility(View.GONE);
                lin_cgd.setVisibility(View.GONE);
                tx_type.setTextColor(Color.parseColor("#D51B1B"));
                break;
        }
        helper.setText(R.id.tx_bh, bean.dh_id);
        // yf_money must be a numeric string, because Float.parseFloat throws on anything else. For
        // example, "12.50" is shown as ￥12.5.
        helper.setText(R.id.ed_zgys, "￥" + Float.parseFloat(bean.yf_money));
        helper.setText(R.id.tx_gys, bean.gys_name);
        helper.setText(R.id.tx_jdr, bean.yw_user_name);
        helper.setText(R.id.tx_yyy, bean.yw_user_name);
        helper.setText(R.id.tx_sj, bean.yw_time);
        helper.setText(R.id.tx_md, bean.mall_name);

        // Only ids registered here reach the item-child click listener, so a new button in the row
        // needs its own call.
        helper.addOnClickListener(R.id.tx_ckxq);
        helper.addOnClickListener(R.id.tx_sc);
        helper.addOnClickListener(R.id.tx_fzxk);
        helper.addOnClickListener(R.id.tx_jxlr);
        helper.addOnClickListener(R.id.tx_th_zdzf);
        helper.addOnClickListener(R.id.tx_th_fzxk);
        helper.addOnClickListener(R.id.tx_th_zdth);
    }

}
