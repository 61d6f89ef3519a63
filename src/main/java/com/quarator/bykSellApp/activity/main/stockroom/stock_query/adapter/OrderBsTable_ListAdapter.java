/*
 * Renders document rows (layout item_jhdj_list) for a BaseQuickAdapter list, with convert run once
 * for each bound row. Each row hides its top strip and shows a number, status, document id,
 * amount, staff name, time, shop and optional memo. The status decides which action row is visible
 * and the status color. Child clicks on six action views are registered, so the owning screen's
 * child-click listener receives them and tells them apart by view id.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_query.adapter;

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

import java.util.ArrayList;

public class OrderBsTable_ListAdapter extends BaseQuickAdapter<PfDjListBodyBean.DataBean, BaseViewHolder> {


    private Context mContext;
    public OrderBsTable_ListAdapter(ArrayList<PfDjListBodyBean.DataBean> data) {
        super(R.layout.item_jhdj_list, data);
    }
    public OrderBsTable_ListAdapter(Context ctx) {
        super(R.layout.item_jhdj_list);
        mContext = ctx;
    }
    @Override
    protected void convert(BaseViewHolder helper, PfDjListBodyBean.DataBean item) {

        LinearLayout ll_th = (LinearLayout)helper.getView(R.id.lin_th);
        LinearLayout ll_cgd = (LinearLayout)helper.getView(R.id.lin_cgd);
        LinearLayout ll_dz = (LinearLayout)helper.getView(R.id.lin_dz);

        LinearLayout linear_top = (LinearLayout)helper.getView(R.id.lin_top1);
        // lin_top1 is hidden on every bind, so this list never shows that part of the layout.
        linear_top.setVisibility(View.GONE);

        final TextView Tx_type = helper.getView(R.id.tx_type);

        helper.setText(R.id.tx_posin,   item.rc+".");
        Tx_type.setText(item.state);  //类型
        // The memo block is hidden for a null or empty user_memo and shown otherwise. Both states
        // are set because a reused row may still carry the previous row's visibility.
        if (TextUtils.isEmpty(item.user_memo)){
            ll_dz.setVisibility(View.GONE);
        }else {
            ll_dz.setVisibility(View.VISIBLE);
        }
        // state must be non-null, since switching on a null String throws. "草稿单" is blue, "已报损"
        // dark grey, anything else red. Every branch sets both action rows because rows are recycled.
        switch (item.state){
            case "草稿单":
                ll_th.setVisibility(View.GONE);
                ll_cgd.setVisibility(View.VISIBLE);
                Tx_type.setTextColor(Color.parseColor("#2E74EE"));
                break;
            case "已报损":
                ll_th.setVisibility(View.VISIBLE);
                ll_cgd.setVisibility(View.GONE);
                Tx_type.setTextColor(Color.parseColor("#242424"));
                break;
            default:
                ll_th.setVisibility(View.GONE);
                ll_cgd.setVisibility(View.GONE);
                Tx_type.setTextColor(Color.parseColor("#D51B1B"));
                break;
        }

        helper.setText(R.id.tx_bh, item.dh_id);
        // bs_money must parse as a float, and the float is printed by Java's default conversion:
        // "12.50" shows as "￥12.5" and "3" as "￥3.0".
        helper.setText(R.id.ed_zgys, "￥" + Float.parseFloat(item.bs_money));
        helper.setText(R.id.tx_jdr, item.yw_user_name);
        helper.setText(R.id.tx_yyy, item.yw_user_name);
        helper.setText(R.id.tx_sj, item.yw_time);
        helper.setText(R.id.tx_md, item.mall_name);

        helper.setText(R.id.tx_dz, item.user_memo);



        // All six ids are registered on every bind, whichever action row is visible.
        helper.addOnClickListener(R.id.tx_ckxq);
        helper.addOnClickListener(R.id.tx_sc);
        helper.addOnClickListener(R.id.tx_fzxk);
        helper.addOnClickListener(R.id.tx_jxlr);
        helper.addOnClickListener(R.id.tx_th_zdzf);
        helper.addOnClickListener(R.id.tx_th_fzxk);
    }


}
