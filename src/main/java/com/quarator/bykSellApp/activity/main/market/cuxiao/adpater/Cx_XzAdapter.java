/*
 * Renders each option of a choice list as a single label in item_base_cx, with the checks flag
 * deciding whether it looks selected.
 */
package com.quarator.bykSellApp.activity.main.market.cuxiao.adpater;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.localBean.YgQxSelBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Cx_XzAdapter extends BaseQuickAdapter<YgQxSelBean, BaseViewHolder> {
private Context mContext;

    public Cx_XzAdapter(ArrayList<YgQxSelBean> data) {
        super(R.layout.item_base_cx, data);
    }

    public Cx_XzAdapter(Context mContext) {
        super(R.layout.item_base_cx);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, YgQxSelBean item) {
        // Despite the variable name, the view is used only as a TextView; selection is shown
        // purely through its background and text colour.
        TextView radioButton=helper.getView(R.id.rad_but);
        radioButton.setText(item.qx_name);
        // Both branches set background and colour, so a recycled label never keeps the previous
        // item's highlight; checked gives the blue style, unchecked the grey one.
        if (item.checks){
            radioButton.setBackgroundResource(R.drawable.bg_blue_bk_eaf1fd);
            radioButton.setTextColor(Color.parseColor("#2E74EE"));
        }else {
            radioButton.setBackgroundResource(R.drawable.bg_f3f4f6_bk);
            radioButton.setTextColor(Color.parseColor("#242424"));
        }
    }
}
