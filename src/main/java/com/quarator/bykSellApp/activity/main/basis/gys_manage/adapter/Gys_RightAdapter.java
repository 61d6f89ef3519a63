/*
 * Binds supplier rows into item_mall_right, showing name, id, phone and address, with one action
 * button whose label depends on selOrUpData.
 */
package com.quarator.bykSellApp.activity.main.basis.gys_manage.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.GysInfoBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 供应商列表,selOrUpData为0时按钮为"修改",否则为"选择"
 */
public class Gys_RightAdapter extends BaseQuickAdapter<GysInfoBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;
    private int selOrUpData;

    public Gys_RightAdapter(Context context, int selOrUpData) {
        super(R.layout.item_mall_right);
        this.mContext = context;
        this.selOrUpData = selOrUpData;
    }

    @Override
    protected void convert(BaseViewHolder helper, GysInfoBodyBean.DataBean item) {
        // String concatenation shows a null name or id as the text "null", while phone and address
        // fall back to empty.
        helper.setText(R.id.tx_mall_id, "" + item.gys_name);
        helper.setText(R.id.tx_bianhao, "编码:" + item.gys_id);
        helper.setText(R.id.tx_xmphone, "电话:" + (item.phone == null ? "" : item.phone));
        helper.setText(R.id.tx_address, "地址:" + (item.bg_address == null ? "" : item.bg_address));
        if (selOrUpData == 0) {
            helper.setText(R.id.tx_updata, "修改");
        } else {
            helper.setText(R.id.tx_updata, "选择");
        }
        // Registers the button for BaseQuickAdapter's child-click callback, so taps reach the
        // listener the screen sets through that API.
        helper.addOnClickListener(R.id.tx_updata);
    }
}
