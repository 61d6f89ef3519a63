/*
 * Binds each YgQxSelBean to one TextView row, showing its qx_name and switching between a
 * highlighted and a plain style by its checks flag. Both constructors fix the row layout to
 * item_base_sx. The list constructor hands the data straight to the base adapter, while the
 * Context constructor stores the context and starts with no data.
 */
package com.quarator.bykSellApp.activity.main2;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.localBean.YgQxSelBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class BaseSxAdapter extends BaseQuickAdapter<YgQxSelBean, BaseViewHolder> {

    private Context mContext;
    public BaseSxAdapter(ArrayList<YgQxSelBean> dataList) {
        super(R.layout.item_base_sx, dataList);
    }

    public BaseSxAdapter(Context mContext) {
        super(R.layout.item_base_sx);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, YgQxSelBean item) {
        TextView text = helper.getView(R.id.rad_but);
        text.setText(item.qx_name);
        // Both branches set the background and the text color, because a recycled row would
        // otherwise keep the style of the item it showed before.
        if (item.checks){
            text.setBackgroundResource(R.drawable.bg_blue_bk_eaf1fd);
            text.setTextColor(Color.parseColor("#2E74EE"));
        }else {
            text.setBackgroundResource(R.drawable.bg_f3f4f6_bk);
            text.setTextColor(Color.parseColor("#242424"));
        }
    }
}
