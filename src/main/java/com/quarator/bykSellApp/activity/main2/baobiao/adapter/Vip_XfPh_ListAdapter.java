/*
 * Reuses the item_ls_shop_ph layout for member consumption ranking rows, filling it with the
 * member name and id, the balance, the paid amount, and the last mall and time of consumption. The
 * layout's profit slot is left empty.
 */
package com.quarator.bykSellApp.activity.main2.baobiao.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.BaoBiaoXFPhBodyBean;
import com.quarator.bykSellApp.util.DoubleSel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Vip_XfPh_ListAdapter extends BaseQuickAdapter<BaoBiaoXFPhBodyBean.DataBean, BaseViewHolder> {

    private Context mContext;

    public Vip_XfPh_ListAdapter(ArrayList<BaoBiaoXFPhBodyBean.DataBean> dataList) {
        super(R.layout.item_ls_shop_ph, dataList);
    }

    public Vip_XfPh_ListAdapter(Context _contex) {
        super(R.layout.item_ls_shop_ph);
        this.mContext = _contex;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaoBiaoXFPhBodyBean.DataBean item) {
        // The product slots of the shared layout carry member data in this adapter.
        helper.setText(R.id.tx_proname, item.rc + "." + item.vip_name);
        helper.setText(R.id.tx_pro_bm, item.vip_id + "");
        helper.setText(R.id.tx_sl_dj, "余额:" + DoubleSel.bolTwo(item.yf_now_money));
        helper.setText(R.id.tx_price, DoubleSel.bolTwo(item.ss_money)+"");
        helper.setText(R.id.tx_dh, "最近消费门店:" + item.mall_name );
        // Explicitly emptied so a recycled view shows no leftover profit text.
        helper.setText(R.id.tx_ml, "");
        helper.setText(R.id.tx_buttom, "最近消费时间:" + item.last_xf_time);
    }
}
