/*
 * Fills each customer row of a list from a KhBodyBean.DataBean, using the item_mall_right layout
 * for name, code, mall name and address. The row's action text reads 修改 (modify) or 选择 (select)
 * according to the mode passed in. Taps on it are reported through the base adapter's child-click
 * listener.
 */
package com.quarator.bykSellApp.activity.main.basis.cust_manage.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.KhBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Cust_RightAdapter extends BaseQuickAdapter<KhBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;
    private int selOrUpData;

    /**
     * Leaves selOrUpData at 0, so rows built this way show 修改.
     */
    public Cust_RightAdapter(ArrayList<KhBodyBean.DataBean> mallItemS) {
        super(R.layout.item_mall_right, mallItemS);
    }

    public Cust_RightAdapter(Context context, int selOrUpData) {
        super(R.layout.item_mall_right);
        this.mContext = context;
        this.selOrUpData = selOrUpData;
    }

    @Override
    protected void convert(BaseViewHolder helper, final KhBodyBean.DataBean item) {
        // String concatenation turns a null name into the text "null" rather than failing.
        helper.setText(R.id.tx_mall_id, ""+item.kh_name);
        helper.setText(R.id.tx_bianhao, "编码:"+item.kh_id);
        helper.setText(R.id.tx_xmphone, "所属:"+item.mall_name);
        helper.setText(R.id.tx_address, "地址:"+item.bg_address);
        // 0 gives 修改, and any other value, e.g. 1, gives 选择.
        if (selOrUpData==0){
            helper.setText(R.id.tx_updata, "修改");
        }else {
            helper.setText(R.id.tx_updata, "选择");
        }
        // Registers the action view so the adapter's item-child click listener receives the tap.
        helper.addOnClickListener(R.id.tx_updata);
    }
}
