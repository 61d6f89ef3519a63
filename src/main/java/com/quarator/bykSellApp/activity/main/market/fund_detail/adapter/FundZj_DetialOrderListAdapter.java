/*
 * Renders each fund-account change record into an item_gysdetial_right row showing the time with
 * its source, the operator, the memo, the resulting balance and the signed change amount coloured
 * by direction. The tx_bm and tx_yhje views are blanked, and tx_yhje is also hidden.
 */
package com.quarator.bykSellApp.activity.main.market.fund_detail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.ZjZhOrderBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 资金账户Adapter
 */
public class FundZj_DetialOrderListAdapter extends BaseQuickAdapter<ZjZhOrderBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public FundZj_DetialOrderListAdapter(ArrayList<ZjZhOrderBodyBean.DataBean> data) {
        super(R.layout.item_gysdetial_right, data);
    }

    public FundZj_DetialOrderListAdapter(Context context) {
        super(R.layout.item_gysdetial_right);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZjZhOrderBodyBean.DataBean item) {
        helper.setText(R.id.tx_time_id, "" + item.chg_time + "  " + item.t_from);
        helper.setText(R.id.tx_czy, "操作员:" + item.chg_user_name);
        helper.setText(R.id.tx_lx, "" + item.t_memo);
        helper.setText(R.id.tx_bm, "");
        helper.setText(R.id.tx_money, "" + item.now_value);

        // chg_value must parse as a number, because a null or non-numeric string makes
        // Float.parseFloat throw. A positive value such as "12.5" shows as "+12.5" in #FF4D4D.
        // Zero or a negative value such as "-3" shows unchanged in #2E74EE.
        float chg_value = Float.parseFloat(item.chg_value);
        TextView textView = helper.getView(R.id.tx_money_jiajian);
        if (chg_value > 0.0f) {
            helper.setText(R.id.tx_money_jiajian, "+" + item.chg_value);
            textView.setTextColor(Color.parseColor("#FF4D4D"));
        } else {
            helper.setText(R.id.tx_money_jiajian, "" + item.chg_value);
            textView.setTextColor(Color.parseColor("#2E74EE"));
        }


        helper.setText(R.id.tx_yhje, "");
        TextView textView1 = helper.getView(R.id.tx_yhje);
        textView1.setVisibility(View.GONE);
    }
}
