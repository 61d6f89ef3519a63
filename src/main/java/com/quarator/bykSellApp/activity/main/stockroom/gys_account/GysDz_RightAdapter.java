/*
 * Renders each supplier DataBean into item_gysdz_right as labelled text: name, code, contact and
 * phone, address and amount. The tx_fukuan view is exposed as a child click target, which the host
 * handles through the adapter's child-click listener.
 */
package com.quarator.bykSellApp.activity.main.stockroom.gys_account;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.GysInfoBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class GysDz_RightAdapter extends BaseQuickAdapter<GysInfoBodyBean.DataBean, BaseViewHolder> {

    private Context mContext;

    /**
     * Starts with the given list and leaves mContext null.
     */
    public GysDz_RightAdapter(ArrayList<GysInfoBodyBean.DataBean> dataBeansLs) {
        super(R.layout.item_gysdz_right, dataBeansLs);
    }

    public GysDz_RightAdapter(Context context) {
        super(R.layout.item_gysdz_right);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GysInfoBodyBean.DataBean item) {
        // String concatenation turns a null field into the text "null" rather than failing.
        helper.setText(R.id.tx_mall_id, item.gys_name+"");
        helper.setText(R.id.tx_bianhao, "编码:" + item.gys_id);
        helper.setText(R.id.tx_xmphone, "姓名:" + item.lnk_person+"  手机号:" + item.phone);
        helper.setText(R.id.tx_address, "地址:" + item.bg_address);
        helper.setText(R.id.tx_dzPrice, "￥" + item.wl_money + "");
        helper.addOnClickListener(R.id.tx_fukuan);
    }
}
