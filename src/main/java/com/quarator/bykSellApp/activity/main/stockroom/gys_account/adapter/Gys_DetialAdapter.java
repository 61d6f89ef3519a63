/*
 * Fills one row of the item_gysdetial_right layout for each CgSkMxBodyBean.DataBean.
 * BaseQuickAdapter calls convert once per visible row, and convert writes the row's text and the
 * colour of the change amount.
 */
package com.quarator.bykSellApp.activity.main.stockroom.gys_account.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.CgSkMxBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Gys_DetialAdapter extends BaseQuickAdapter<CgSkMxBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;

    /**
     * Starts with the given list as its data. mContext is never assigned on this path.
     */
    public Gys_DetialAdapter(ArrayList<CgSkMxBodyBean.DataBean> listGysDetialRight) {
        super(R.layout.item_gysdetial_right, listGysDetialRight);


    }

    /**
     * Starts with no data, so items must be supplied later through the base adapter.
     */
    public Gys_DetialAdapter(Context context) {
        super(R.layout.item_gysdetial_right);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, CgSkMxBodyBean.DataBean item) {
        helper.setText(R.id.tx_time_id, item.chg_time + "  " + item.t_from);
        helper.setText(R.id.tx_czy, "操作员:" + item.chg_user_name);
        // Concatenating with "" turns a null field into the text "null" instead of throwing.
        helper.setText(R.id.tx_lx, "" + item.t_memo);
        helper.setText(R.id.tx_bm, "" + item.dh_id);
        helper.setText(R.id.tx_money, "" + item.now_value);

        // Positive changes are shown in red with a plus sign, others in blue
        float chg_value = Float.parseFloat(item.chg_value);
        TextView tx_money_jiajian = helper.getView(R.id.tx_money_jiajian);
        if (chg_value > 0) {
            helper.setText(R.id.tx_money_jiajian, "+" + item.chg_value);
            tx_money_jiajian.setTextColor(Color.parseColor("#FF4D4D"));
        } else {
            helper.setText(R.id.tx_money_jiajian, "" + item.chg_value);
            tx_money_jiajian.setTextColor(Color.parseColor("#2E74EE"));
        }


        helper.setText(R.id.tx_yhje, "优惠金额:" + item.yh_money);

    }


}
