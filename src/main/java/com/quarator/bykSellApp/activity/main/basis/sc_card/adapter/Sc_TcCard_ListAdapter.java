/*
 * Fills each item_tc_sccard_list row with the same nine DataBean fields that Sc_Card_ListAdapter
 * shows, all converted to text. It exposes two child click targets, tx_ckmx and img_beij, and both
 * report to the same item-child-click listener. That listener must therefore branch on the clicked
 * view's id to tell the two actions apart.
 */
package com.quarator.bykSellApp.activity.main.basis.sc_card.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.CkDcBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Sc_TcCard_ListAdapter extends BaseQuickAdapter<CkDcBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public Sc_TcCard_ListAdapter(ArrayList<CkDcBodyBean.DataBean> array) {
        super(R.layout.item_tc_sccard_list, array);
    }

    public Sc_TcCard_ListAdapter(Context context) {
        super(R.layout.item_tc_sccard_list);
        mContext = context;
        //保存参数
    }

    protected void convert(BaseViewHolder helper, CkDcBodyBean.DataBean item) {
        // Empty-string concatenation converts each value to text, so a null field shows as "null".
        helper.setText(R.id.ic_mc, "" + item.xm_name);
        helper.setText(R.id.tx_xmbm, "" + item.xm_id);
        helper.setText(R.id.tx_sj, "" + item.sale_price);

        helper.setText(R.id.tx_kyfw, "" + item.use_fw);
        helper.setText(R.id.tx_zt, "" + item.state);
        helper.setText(R.id.tx_kssj, "" + item.start_time);

        helper.setText(R.id.tx_dqsj, "" + item.over_time);
        helper.setText(R.id.tx_xgyg, "" + item.chg_user_name);
        helper.setText(R.id.tx_xgsj, "" + item.chg_time);

        //查看套餐明细--查看项目为该套餐里的哪些项目
        helper.addOnClickListener(R.id.tx_ckmx);
        // Registered after tx_ckmx; both reach the owner's listener, which separates them by view
        // id.
        helper.addOnClickListener(R.id.img_beij);
    }
}
