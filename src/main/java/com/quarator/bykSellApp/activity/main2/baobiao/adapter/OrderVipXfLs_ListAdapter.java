/*
 * Adapter that fills one item_lsdj_list row per member consumption record with the row number,
 * state, order id, amount, member name and card, operator, time, mall and memo. The memo section
 * is shown only when user_memo has text, while the lin_th and lin_gd sections are hidden for every
 * row. tx_ckxq is registered as a child click, so the host's item-child click listener receives
 * taps on it together with the position. Any exception is logged and ends binding for that row.
 */
package com.quarator.bykSellApp.activity.main2.baobiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.VipXfMxBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;

import me.jessyan.autosize.utils.LogUtils;

public class OrderVipXfLs_ListAdapter extends BaseQuickAdapter<VipXfMxBean.DataBean, BaseViewHolder> {

    private Context mContext;

    /**
     * Stored by the second constructor but not read by convert.
     */
    private int queryOrQt;

    public OrderVipXfLs_ListAdapter(ArrayList<VipXfMxBean.DataBean> data) {
        super(R.layout.item_lsdj_list, data);
    }

    public OrderVipXfLs_ListAdapter(Context _contex, int queryOrQt) {
        super(R.layout.item_lsdj_list);
        this.mContext = _contex;
        this.queryOrQt = queryOrQt;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipXfMxBean.DataBean item) {

        try {
            LinearLayout linTh = helper.getView(R.id.lin_th);
            LinearLayout linGd = helper.getView(R.id.lin_gd);
            LinearLayout linDz = helper.getView(R.id.lin_dz);
            // Made visible first and then decided again by the memo check below; both branches set
            // visibility, which matters because views are recycled.
            linDz.setVisibility(View.VISIBLE);
            TextView txType = helper.getView(R.id.tx_type);
            helper.setText(R.id.tx_posin, item.rc + ".");
            txType.setText(item.state);

            if (TextUtils.isEmpty(item.user_memo)) {
                linDz.setVisibility(View.GONE);
            } else {
                linDz.setVisibility(View.VISIBLE);
            }

            helper.setText(R.id.tx_bh, item.dh_id);
            // toPlainString avoids exponent form; for example "1E+2" displays as "100". trim drops
            // surrounding spaces, but a null or non-numeric yf_money throws into the catch and
            // leaves the later fields unset.
            helper.setText(R.id.ed_zgys, "￥" + new BigDecimal(item.yf_money.trim()).toPlainString());
            helper.setText(R.id.tx_vipName, item.vip_name);
            helper.setText(R.id.tx_vipCard, item.vip_id);
            // tx_syy and tx_yyy both receive check_user_name.
            helper.setText(R.id.tx_syy, item.check_user_name);
            helper.setText(R.id.tx_yyy, item.check_user_name);
            helper.setText(R.id.tx_sj, item.yw_time);
            helper.setText(R.id.tx_md, item.mall_name);
            helper.setText(R.id.tx_dz, item.user_memo);

            // These sections are hidden on every bind because a recycled view may have had them
            // visible.
            linTh.setVisibility(View.GONE);
            linGd.setVisibility(View.GONE);

            // Clicks on tx_ckxq are passed to the adapter's child click listener instead of being
            // handled here.
            helper.addOnClickListener(R.id.tx_ckxq);

        } catch (Exception e) {
            LogUtils.e("错误:" + e);
        }
    }
}
