/*
 * Binds each PfDjListBodyBean.DataBean order to an item_jhdj_list row showing its position number,
 * state, document id, amount, customer, staff, time, store and note. The state string picks which
 * action panel is visible and the color of the state text. The note panel is hidden when there is
 * no note. Clicks on seven action views are registered as child clicks, so the screen that owns
 * the adapter handles them by view id.
 */
package com.quarator.bykSellApp.activity.main.market.pf_cust_dz.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.PfDjListBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quarator.bykSellApp.util.DoubleSel;
import java.util.ArrayList;

public class OrderPfTake_ListAdapter extends BaseQuickAdapter<PfDjListBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public OrderPfTake_ListAdapter(ArrayList<PfDjListBodyBean.DataBean> data) {
        super(R.layout.item_jhdj_list, data);
    }

    public OrderPfTake_ListAdapter(Context mContext) {
        super(R.layout.item_jhdj_list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, PfDjListBodyBean.DataBean item) {
        LinearLayout lin_th = helper.getView(R.id.lin_th);//退货
        LinearLayout lin_cgd = helper.getView(R.id.lin_cgd);
        LinearLayout lin_dz = helper.getView(R.id.lin_dz);
        TextView tx_type = helper.getView(R.id.tx_type);
        // rc is shown with a trailing dot, so rc 3 gives "3.".
        helper.setText(R.id.tx_posin, item.rc + ".");

        tx_type.setText(item.state);
        // TextUtils.isEmpty is true for both null and "", so either one hides the note panel.
        if (TextUtils.isEmpty(item.user_memo)) {
            lin_dz.setVisibility(View.GONE);
        } else {
            lin_dz.setVisibility(View.VISIBLE);
        }
        // Each branch sets both panels, because a recycled row keeps the visibility of the last
        // order bound to it. A null state throws here, as any Java string switch does on null.
        switch (item.state) {
            case "草稿单":
                lin_th.setVisibility(View.GONE);
                lin_cgd.setVisibility(View.VISIBLE);
                tx_type.setTextColor(Color.parseColor("#2E74EE"));
                break;
            case "已出库":
                lin_th.setVisibility(View.VISIBLE);
                lin_cgd.setVisibility(View.GONE);
                tx_type.setTextColor(Color.parseColor("#242424"));
                break;
            default:
                lin_th.setVisibility(View.GONE);
                lin_cgd.setVisibility(View.GONE);
                tx_type.setTextColor(Color.parseColor("#D51B1B"));
                break;
        }
        helper.setText(R.id.tx_bh, item.dh_id);
        // Only the label is fixed here; the customer name goes into tx_gys below.
        helper.setText(R.id.tx_khName, "客户:");
        // yf_money must parse as a number. It is shown without trailing zeros and never in
        // exponent form, so "100" shows as "￥100.0" and "12345678" as "￥12345678.0".
        helper.setText(R.id.ed_zgys, "￥" + DoubleSel.bolPlain(item.yf_money));

        helper.setText(R.id.tx_gys, item.kh_name);
        // yw_user_name fills both tx_jdr and tx_yyy.
        helper.setText(R.id.tx_jdr, item.yw_user_name);
        helper.setText(R.id.tx_yyy, item.yw_user_name);
        helper.setText(R.id.tx_sj, item.yw_time);
        helper.setText(R.id.tx_md, item.mall_name);
        helper.setText(R.id.tx_dz, item.user_memo);

        helper.addOnClickListener(R.id.tx_ckxq);
        helper.addOnClickListener(R.id.tx_sc);
        helper.addOnClickListener(R.id.tx_fzxk);
        helper.addOnClickListener(R.id.tx_jxlr);
        helper.addOnClickListener(R.id.tx_th_zdzf);
        helper.addOnClickListener(R.id.tx_th_zdth);
        helper.addOnClickListener(R.id.tx_th_fzxk);
    }

}
