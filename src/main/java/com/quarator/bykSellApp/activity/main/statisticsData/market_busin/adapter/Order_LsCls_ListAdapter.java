/*
 * Binds one category summary row (ProClsOrderBodyBean.DataBean) into item_ls_cls_hz, putting a
 * fixed Chinese label before each figure.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.ProClsOrderBodyBean;
import com.quarator.bykSellApp.util.DoubleSel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Order_LsCls_ListAdapter extends BaseQuickAdapter<ProClsOrderBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;


    /**
     * Leaves mContext null; convert never reads it, so both constructors bind rows the same way.
     */
    public Order_LsCls_ListAdapter(ArrayList<ProClsOrderBodyBean.DataBean> datas) {
        super(R.layout.item_ls_cls_hz, datas);
    }

    public Order_LsCls_ListAdapter(Context context) {
        super(R.layout.item_ls_cls_hz);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProClsOrderBodyBean.DataBean dataBean) {
        // The title joins rc and cls_name with a dot: rc 2 and name X give "2.X".
        baseViewHolder.setText(R.id.tx_proname,dataBean.rc+"."+dataBean.cls_name);
        baseViewHolder.setText(R.id.tx_pro_bm,""+dataBean.cls_id);
        baseViewHolder.setText(R.id.tx_sl_dj,"进价:" + DoubleSel.bolTwo(dataBean.in_money));
        // t_num is shown as received, while the money fields go through DoubleSel.bolTwo.
        baseViewHolder.setText(R.id.tx_price,"销量:" +dataBean.t_num);
        baseViewHolder.setText(R.id.tx_dh,"售价:" + DoubleSel.bolTwo(dataBean.zked_money));
        baseViewHolder.setText(R.id.tx_ml,"毛利:" + DoubleSel.bolTwo(dataBean.ml_money));
    }
}
