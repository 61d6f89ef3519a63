/*
 * Binds each member record to one item_vip_right row. The row shows the name, card number, phone,
 * owning store, and balance with points. Its action button is labelled by mode: 0 gives 修改 with
 * tx_xq visible, and any other value gives 选择 with tx_xq hidden. Taps on that button reach the
 * host's child-click listener.
 */
package com.quarator.bykSellApp.activity.main.basis.vip_manage.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.VipBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 功能:会员管理右边适配器
 */
public class VipManage_RightAdapter extends BaseQuickAdapter<VipBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;
    private int selOrUpData=0;

    /**
     * Built from a ready list, selOrUpData keeps its default of 0, so every row renders in the 修改
     * mode.
     */
    public VipManage_RightAdapter( ArrayList<VipBodyBean.DataBean> data) {
        super(R.layout.item_vip_right, data);
    }


    /**
     * @param selOrUpData 0是修改，其他是选择
     */
    public VipManage_RightAdapter(Context context,int selOrUpData) {
        // No list is passed here, so rows appear only after the host hands data to the base
        // adapter.
        super(R.layout.item_vip_right);
        this.mContext=context;
        this.selOrUpData=selOrUpData;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipBodyBean.DataBean item) {

        // Concatenating with an empty string turns a null name into the text "null" instead of
        // failing.
        helper.setText(R.id.tx_item1, item.vip_name + "");
        helper.setText(R.id.tx_item2, "卡号:" + item.vip_id);
        helper.setText(R.id.tx_item3, "手机:" + item.phone);
        helper.setText(R.id.tx_item4, "所属:" + item.mall_name);
        helper.setText(R.id.tx_item5, "余额:" + item.yf_now_money + "  积分:" + item.now_jf);
        if (selOrUpData==0){
            helper.setText(R.id.tx_updata,"修改" );
            helper.setVisible(R.id.tx_xq,true);
        }else {
            helper.setText(R.id.tx_updata,"选择" );
            helper.setVisible(R.id.tx_xq,false);
        }
        // Registers the button as a child view, so the click goes to the adapter's child-click
        // listener rather than to the row's item click.
        helper.addOnClickListener(R.id.tx_updata);

    }
}
