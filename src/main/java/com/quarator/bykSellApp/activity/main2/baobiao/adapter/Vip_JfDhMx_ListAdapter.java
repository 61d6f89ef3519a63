/*
 * Fills one item_vip_base_list row per redemption record with the member, the product, the points
 * value, the order id, the time and source, and the operator. The deducted points are shown in red
 * with a minus sign, and the memo line appears only when de_memo has text.
 */
package com.quarator.bykSellApp.activity.main2.baobiao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.VipJfDhMxBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
*
* 积分兑换明细
*/
public class Vip_JfDhMx_ListAdapter extends BaseQuickAdapter<VipJfDhMxBodyBean.DataBean, BaseViewHolder> {

    private Context mContext;

    public Vip_JfDhMx_ListAdapter(ArrayList<VipJfDhMxBodyBean.DataBean> data) {
        super(R.layout.item_vip_base_list, data);
    }

    public Vip_JfDhMx_ListAdapter(Context _contex) {
        super(R.layout.item_vip_base_list);
        this.mContext = _contex;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipJfDhMxBodyBean.DataBean item) {
        // Addition runs left to right before string concatenation, so position 4 gives "5."
        // followed by the name.
        helper.setText(R.id.tx_view1, helper.getPosition() + 1 + "." + item.vip_name + " | " + item.vip_id);

        helper.setText(R.id.tx_vip3, item.pro_name + " | " + item.pro_id);
        helper.setText(R.id.tx_vip4, item.de_jf_value + "");
        helper.setText(R.id.tx_vip5, item.dh_id + "");
        helper.setText(R.id.tx_vip7, item.chg_time + "  " + item.t_from + "");
        helper.setText(R.id.tx_vip8, "操作员:" + item.chg_user_name);
        TextView txv6 = helper.getView(R.id.tx_vip6);
        TextView txv9 = helper.getView(R.id.tx_vip9);

        // The colour is set on every bind, so a recycled view is always red here.
        txv6.setTextColor(Color.parseColor("#D51B1B"));
        // For example, a de_jf_value of 200 displays as "-200".
        helper.setText(R.id.tx_vip6, "-" + item.de_jf_value);

        // Both branches set visibility, so a recycled row cannot keep a memo line left over from
        // another record.
        if (!TextUtils.isEmpty(item.de_memo)) {
            txv9.setVisibility(View.VISIBLE);
            helper.setText(R.id.tx_vip9, "" + item.de_memo);
        } else {
            txv9.setVisibility(View.GONE);
        }
    }

}
