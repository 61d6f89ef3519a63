/*
 * Fills each item_sccard_list row with nine fields of a CkDcBodyBean.DataBean, converted to text.
 * It registers img_beij as a child click target, so taps on it reach whatever item-child-click
 * listener the owning screen sets on this adapter, together with the row position.
 */
package com.quarator.bykSellApp.activity.main.basis.sc_card.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.CkDcBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Sc_Card_ListAdapter extends BaseQuickAdapter<CkDcBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public Sc_Card_ListAdapter(ArrayList<CkDcBodyBean.DataBean> array) {
        super(R.layout.item_sccard_list, array);
    }

    public Sc_Card_ListAdapter(Context context) {
        super(R.layout.item_sccard_list);
        mContext = context;
    }

    protected void convert(BaseViewHolder helper, CkDcBodyBean.DataBean item) {
        // Prefixing with an empty string converts numbers and other values to text and shows null
        // as "null".
        helper.setText(R.id.ic_mc, "" + item.xm_name);
        helper.setText(R.id.tx_xmbm, "" + item.xm_id);
        helper.setText(R.id.tx_sj, "" + item.sale_price);

        helper.setText(R.id.tx_kyfw, "" + item.use_fw);
        helper.setText(R.id.tx_zt, "" + item.state);
        helper.setText(R.id.tx_kssj, "" + item.start_time);

        helper.setText(R.id.tx_dqsj, "" + item.over_time);
        helper.setText(R.id.tx_xgyg, "" + item.chg_user_name);
        helper.setText(R.id.tx_xgsj, "" + item.chg_time);

        // Only img_beij is a child click target here; taps elsewhere in the row do not produce
        // child click events.
        helper.addOnClickListener(R.id.img_beij);
    }
}
