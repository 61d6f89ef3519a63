/*
 * Renders CkDcBodyBean.TcDetailBean rows into item_tc_item, showing the sub item's id, name and
 * count. The constructor's adaOrUpData value decides whether the ic_sc delete image is shown. The
 * value 3 hides it and any other value shows it.
 */
package com.quarator.bykSellApp.activity.main.basis.sc_card.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.CkDcBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Tc_Xq_ListAdapter extends BaseQuickAdapter<CkDcBodyBean.TcDetailBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Set only by the two-argument constructor; the list constructor leaves it at 0, so ic_sc
     * stays visible there.
     */
    private int adaOrUpData;

    public Tc_Xq_ListAdapter(ArrayList<CkDcBodyBean.TcDetailBean> array) {
        super(R.layout.item_tc_item, array);
    }

    public Tc_Xq_ListAdapter(Context context, int adaOrUpData) {
        super(R.layout.item_tc_item);
        mContext = context;
        this.adaOrUpData = adaOrUpData;
    }

    protected void convert(BaseViewHolder helper, CkDcBodyBean.TcDetailBean item) {
        helper.setText(R.id.tx_bm, "" + item.sub_xm_id);
        helper.setText(R.id.tx_zxmmc, "" + item.sub_xm_name);
        helper.setText(R.id.tx_cs, "" + item.sub_xm_count);

        ImageView ic_sc = helper.getView(R.id.ic_sc);

        // For example, new Tc_Xq_ListAdapter(ctx, 3) hides ic_sc in every row, while new
        // Tc_Xq_ListAdapter(ctx, 1) shows it.
        if (adaOrUpData == 3) {
            ic_sc.setVisibility(View.GONE);
        } else {
            ic_sc.setVisibility(View.VISIBLE);
        }

        // The listener is attached in every mode, but a GONE view receives no taps, so mode 3
        // produces no ic_sc click events.
        helper.addOnClickListener(R.id.ic_sc);
    }
}
