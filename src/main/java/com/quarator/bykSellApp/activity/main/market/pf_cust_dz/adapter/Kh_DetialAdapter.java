/*
 * Fills one item_gysdetial_right row from each CgSkMxBodyBean.DataBean in a BaseQuickAdapter list:
 * change time with its source, operator, memo, document id, current value, the signed change
 * amount and the discount amount. The sign of the change amount picks both its prefix and its text
 * color.
 */
package com.quarator.bykSellApp.activity.main.market.pf_cust_dz.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.CgSkMxBodyBean;
import com.quarator.bykSellApp.util.DoubleSel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Kh_DetialAdapter extends BaseQuickAdapter<CgSkMxBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;

    /**
     * Starts with the given rows; on this path mContext stays null.
     */
    public Kh_DetialAdapter(ArrayList<CgSkMxBodyBean.DataBean> data) {
        super(R.layout.item_gysdetial_right, data);
    }

    public Kh_DetialAdapter(Context mContext) {
        super(R.layout.item_gysdetial_right);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CgSkMxBodyBean.DataBean item) {

        helper.setText(R.id.tx_time_id, item.chg_time + "  " + item.t_from);
        helper.setText(R.id.tx_czy, "操作员:" + item.chg_user_name);
        helper.setText(R.id.tx_lx, "" + item.t_memo);
        helper.setText(R.id.tx_bm, "" + item.dh_id);
        helper.setText(R.id.tx_money, "" + DoubleSel.bolTwo(item.now_value));
        // chg_value must be numeric text, because null or non-numeric text throws here while the
        // row is being bound.
        float chg_value = Float.parseFloat(item.chg_value);
        TextView tx_money_jiajian = helper.getView(R.id.tx_money_jiajian);

        // Only strictly positive changes get a "+" and the first color. Zero and negative values
        // take the else branch, so "0" shows with no sign in the second color.
        if (chg_value > 0) {
            helper.setText(R.id.tx_money_jiajian, "+" + DoubleSel.bolTwo(item.chg_value));
            tx_money_jiajian.setTextColor(Color.parseColor("#FF4D4D"));

        } else {
            helper.setText(R.id.tx_money_jiajian, "" + DoubleSel.bolTwo(item.chg_value));
            tx_money_jiajian.setTextColor(Color.parseColor("#2E74EE"));
        }

        helper.setText(R.id.tx_yhje, "优惠金额:" + item.yh_money);
    }

}
