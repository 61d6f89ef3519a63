/*
 * Binds each promotion record into one row of the all-promotions list. convert reads the status,
 * header fields and memo of a CxListBodyBean.DataBean and writes them into the
 * item_all_cuxiao_list views. The status picks one of three text colours, and the memo row
 * collapses when there is no memo. Taps on tx_cymd are forwarded through the adapter's child-click
 * mechanism rather than handled here.
 */
package com.quarator.bykSellApp.activity.main.market.cuxiao.adpater;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.CxListBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class All_CuXiao_ListAdapter extends BaseQuickAdapter<CxListBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;

    /**
     * Built this way the adapter starts with the given list and leaves mContext null; convert
     * never reads mContext, so either constructor works.
     */
    public All_CuXiao_ListAdapter(ArrayList<CxListBodyBean.DataBean> data) {
        super(R.layout.item_all_cuxiao_list, data);
    }

    public All_CuXiao_ListAdapter(Context mContext) {
        super(R.layout.item_all_cuxiao_list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CxListBodyBean.DataBean item) {
        TextView tx_state = helper.getView(R.id.tx_cx_state);            //状态
        TextView tx_bz = helper.getView(R.id.tx_bzxx);                   //备注

        //        按状态更改颜色
        switch (item.state == null ? "" : item.state) {
            // A null state is mapped to "" before the switch, so it lands in the default branch
            // and shows red, like any state other than these two.
            case "促销中":
                tx_state.setTextColor(Color.parseColor("#2E74EE"));                 //状态选择颜色
                break;
            case "未开始":
                tx_state.setTextColor(Color.parseColor("#242424"));
                break;
            default:
                tx_state.setTextColor(Color.parseColor("#D51B1B"));
                break;
        }

        // A null state is printed as the text "null", because concatenation turns it into that
        // string.
        tx_state.setText(item.state + "");

        // Row number plus a dot, e.g. rc 3 shows "3.".
        helper.setText(R.id.tx_cx_rc, item.rc + ".");
        helper.setText(R.id.tx_zkName, "" + item.title);
        helper.setText(R.id.tx_dhId, "" + item.dh_id);
        helper.setText(R.id.tx_cx_fw, "促销范围:" + item.use_fw);
        helper.setText(R.id.tx_cx_type, "" + item.t_type);
        helper.setText(R.id.tx_startTime, "开始时间:" + item.start_time);
        helper.setText(R.id.tx_overTime, "结束时间:" + item.over_time);
        helper.setText(R.id.tx_jd_md, "建单门店:" + item.mall_name);
        helper.setText(R.id.tx_cartTime, item.creat_time + "");
        helper.setText(R.id.tx_jdyg, "建单员工:" + item.creat_user_name);

        // Rows are reused, so both branches set visibility and text; clearing the text here keeps
        // a previous row's memo from reappearing.
        if (TextUtils.isEmpty(item.user_memo)) {
            tx_bz.setVisibility(View.GONE);
            tx_bz.setText("");
        } else {
            tx_bz.setVisibility(View.VISIBLE);
            tx_bz.setText("备注: " + item.user_memo);
        }

        helper.addOnClickListener(R.id.tx_cymd);
    }
}
